/*
 * Binds R.layout.activity_user: a RelativeLayout root with name, email and password text fields,
 * three buttons, an image, a text view and a LinearLayout. inflate turns the layout into a view
 * tree, and bind resolves the nine children by ID. bind returns a binding only if all of them are
 * found; otherwise it throws NullPointerException naming the first missing one.
 */
package com.dradetro.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradetro.vpn.R;

public final class ActivityUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnRegister;

  /**
   * The field name matches the ID btnSKIP exactly, including its capitals.
   */
  @NonNull
  public final Button btnSKIP;

  /**
   * email, name and password are all required EditText fields, so a layout without any one of them
   * cannot be bound.
   */
  @NonNull
  public final EditText email;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView textView;

  /**
   * Private constructor reached only from bind, after every argument has been checked against
   * null.
   */
  private ActivityUserBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull Button btnRegister, @NonNull Button btnSKIP, @NonNull EditText email,
      @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull EditText name,
      @NonNull EditText password, @NonNull TextView textView) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.btnSKIP = btnSKIP;
    this.email = email;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.name = name;
    this.password = password;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its ID in id before searching, so the first null result breaks out with
    // that ID ready for the error message.
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.btnSKIP;
      Button btnSKIP = ViewBindings.findChildViewById(rootView, id);
      if (btnSKIP == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; any other root type throws ClassCastException here,
      // after all nine lookups have passed.
      return new ActivityUserBinding((RelativeLayout) rootView, btnLogin, btnRegister, btnSKIP,
          email, imageView, linearLayout, name, password, textView);
    }
    // Example: with btnLogin and btnRegister found but btnSKIP absent, id equals R.id.btnSKIP and
    // the message ends with package:id/btnSKIP.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
