/*
 * View binding for the contact-us layout, exposing the message and subject inputs, the send
 * controls, a premium image and the toolbar parts as public final fields. inflate creates the view
 * tree and passes it to bind. bind looks up all eight children in declaration order and builds the
 * binding only when every lookup succeeds. Otherwise it throws a NullPointerException naming the
 * first id it could not find, so later views are not checked once one is missing.
 */
package com.dradetro.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradetro.vpn.R;

public final class ActivityContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText emailMessage;

  @NonNull
  public final EditText emailSubject;

  @NonNull
  public final ImageView premium;

  @NonNull
  public final TextView send;

  @NonNull
  public final LinearLayout sendEmail;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarBackButton;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityContactUsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText emailMessage, @NonNull EditText emailSubject, @NonNull ImageView premium,
      @NonNull TextView send, @NonNull LinearLayout sendEmail, @NonNull Toolbar toolbar,
      @NonNull LinearLayout toolbarBackButton, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.emailMessage = emailMessage;
    this.emailSubject = emailSubject;
    this.premium = premium;
    this.send = send;
    this.sendEmail = sendEmail;
    this.toolbar = toolbar;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the caller places the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards when asked, so attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, from email_message to toolbar_title. If both the subject and the
    // send button were missing, the error would name only the subject, because its lookup comes
    // first.
    missingId: {
      id = R.id.email_message;
      EditText emailMessage = ViewBindings.findChildViewById(rootView, id);
      if (emailMessage == null) {
        break missingId;
      }

      id = R.id.email_Subject;
      EditText emailSubject = ViewBindings.findChildViewById(rootView, id);
      if (emailSubject == null) {
        break missingId;
      }

      id = R.id.premium;
      ImageView premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      // sendEmail is a LinearLayout separate from the send TextView, and both must be present for
      // bind to succeed.
      id = R.id.send_email;
      LinearLayout sendEmail = ViewBindings.findChildViewById(rootView, id);
      if (sendEmail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The back button is looked up as a LinearLayout, so the layout must give
      // toolbar_back_button that view type.
      id = R.id.toolbar_back_button;
      LinearLayout toolbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackButton == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups return views; the root cast requires a LinearLayout.
      return new ActivityContactUsBinding((LinearLayout) rootView, emailMessage, emailSubject,
          premium, send, sendEmail, toolbar, toolbarBackButton, toolbarTitle);
    }
    // Turns the numeric id into its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
