/*
 * Binds the powersaving_main layout, giving typed access to twelve children, nine ImageViews and
 * three TextViews, under a LinearLayout root. Both inflate overloads end in bind, which resolves
 * the children one by one in a fixed order and constructs the binding only if all twelve are
 * present. The constructor is private, so each instance comes from bind and its fields never
 * change after that. Nothing here reads or changes the views' content; callers work with the views
 * through the public fields.
 */
package com.dradetro.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradetro.vpn.R;

public final class PowersavingMainBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, typed as LinearLayout because bind casts the root
   * to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alaram;

  /**
   * Three of the twelve fields, this one, disable and timeremaning, are TextViews and the rest are
   * ImageViews; each layout id must hold a view of the declared type.
   */
  @NonNull
  public final TextView batteryremaning;

  @NonNull
  public final ImageView calculator;

  @NonNull
  public final ImageView contacts;

  @NonNull
  public final TextView disable;

  @NonNull
  public final ImageView dots;

  @NonNull
  public final ImageView internet;

  @NonNull
  public final ImageView messages;

  @NonNull
  public final ImageView phone;

  @NonNull
  public final ImageView playstore;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final TextView timeremaning;

  private PowersavingMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView alaram,
      @NonNull TextView batteryremaning, @NonNull ImageView calculator,
      @NonNull ImageView contacts, @NonNull TextView disable, @NonNull ImageView dots,
      @NonNull ImageView internet, @NonNull ImageView messages, @NonNull ImageView phone,
      @NonNull ImageView playstore, @NonNull ImageView settings, @NonNull TextView timeremaning) {
    this.rootView = rootView;
    this.alaram = alaram;
    this.batteryremaning = batteryremaning;
    this.calculator = calculator;
    this.contacts = contacts;
    this.disable = disable;
    this.dots = dots;
    this.internet = internet;
    this.messages = messages;
    this.phone = phone;
    this.playstore = playstore;
    this.settings = settings;
    this.timeremaning = timeremaning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PowersavingMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not turned into layout params, and the tree
    // comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowersavingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent, if any, only supplies layout params; attaching is a
    // separate step below so the method always returns this layout's own root.
    View root = inflater.inflate(R.layout.powersaving_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowersavingMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order matches the field order; with both alaram and dots missing, id still holds
      // alaram when the block is left, so only that name is reported.
      id = R.id.alaram;
      ImageView alaram = ViewBindings.findChildViewById(rootView, id);
      if (alaram == null) {
        break missingId;
      }

      id = R.id.batteryremaning;
      TextView batteryremaning = ViewBindings.findChildViewById(rootView, id);
      if (batteryremaning == null) {
        break missingId;
      }

      id = R.id.calculator;
      ImageView calculator = ViewBindings.findChildViewById(rootView, id);
      if (calculator == null) {
        break missingId;
      }

      id = R.id.contacts;
      ImageView contacts = ViewBindings.findChildViewById(rootView, id);
      if (contacts == null) {
        break missingId;
      }

      id = R.id.disable;
      TextView disable = ViewBindings.findChildViewById(rootView, id);
      if (disable == null) {
        break missingId;
      }

      id = R.id.dots;
      ImageView dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.internet;
      ImageView internet = ViewBindings.findChildViewById(rootView, id);
      if (internet == null) {
        break missingId;
      }

      id = R.id.messages;
      ImageView messages = ViewBindings.findChildViewById(rootView, id);
      if (messages == null) {
        break missingId;
      }

      id = R.id.phone;
      ImageView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.playstore;
      ImageView playstore = ViewBindings.findChildViewById(rootView, id);
      if (playstore == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.timeremaning;
      TextView timeremaning = ViewBindings.findChildViewById(rootView, id);
      if (timeremaning == null) {
        break missingId;
      }

      return new PowersavingMainBinding((LinearLayout) rootView, alaram, batteryremaning, calculator,
          contacts, disable, dots, internet, messages, phone, playstore, settings, timeremaning);
    }
    // The message joins the fixed prefix with the resource name, for example ending in
    // :id/timeremaning when only that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
