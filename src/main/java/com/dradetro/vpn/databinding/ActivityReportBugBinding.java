/*
 * Holds typed references to the activity_report_bug layout under a LinearLayout root: emailSubject
 * and emailMessage EditTexts, a premium ImageView, a send TextView, a sendEmail LinearLayout, an
 * appcompat Toolbar, its toolbarBackButton LinearLayout and a toolbarTitle TextView. inflate
 * creates the tree and passes its root to bind, which looks up each of the eight children by ID.
 * An object is built only once all of them are found, and the fields are final.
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

public final class ActivityReportBugBinding implements ViewBinding {
  /**
   * Private root, returned unchanged by getRoot.
   */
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

  private ActivityReportBugBinding(@NonNull LinearLayout rootView, @NonNull EditText emailMessage,
      @NonNull EditText emailSubject, @NonNull ImageView premium, @NonNull TextView send,
      @NonNull LinearLayout sendEmail, @NonNull Toolbar toolbar,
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
  public static ActivityReportBugBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no parent-based layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root for bind; parent only
    // influences that root's layout params.
    View root = inflater.inflate(R.layout.activity_report_bug, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBugBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      id = R.id.email_message;
      EditText emailMessage = ViewBindings.findChildViewById(rootView, id);
      if (emailMessage == null) {
        break missingId;
      }

      // The field emailSubject is filled from an ID spelled email_Subject; the two differ in case,
      // and the lookup uses the ID exactly as declared.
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

      id = R.id.send_email;
      LinearLayout sendEmail = ViewBindings.findChildViewById(rootView, id);
      if (sendEmail == null) {
        break missingId;
      }

      // The type check here is against androidx.appcompat.widget.Toolbar, so a platform
      // android.widget.Toolbar under this ID would throw ClassCastException at assignment.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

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

      // Casting the root requires the layout's top-level view to be a LinearLayout.
      return new ActivityReportBugBinding((LinearLayout) rootView, emailMessage, emailSubject,
          premium, send, sendEmail, toolbar, toolbarBackButton, toolbarTitle);
    }
    // Example: if email_message is absent, the very first check breaks, id is R.id.email_message,
    // and none of the other seven IDs are looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
