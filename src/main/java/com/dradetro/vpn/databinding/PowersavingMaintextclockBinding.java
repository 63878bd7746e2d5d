/*
 * Binds the powersaving_maintextclock layout with the same twelve fields, types and lookup order
 * as the powersaving_main binding, but inflates a different layout resource, so each of the two
 * layouts must declare all twelve ids. The three-argument inflate creates the tree detached, adds
 * it to the parent on request and passes it to bind, which either returns a fully populated
 * instance or throws naming the first absent id. Instances do not change: the root and every child
 * reference are final and set once in the private constructor.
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

public final class PowersavingMaintextclockBinding implements ViewBinding {
  /**
   * Exposed through getRoot; every public field below refers to a view inside this root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alaram;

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

  /**
   * Last of the twelve children looked up, so it is reported missing only when the other eleven
   * were all found.
   */
  @NonNull
  public final TextView timeremaning;

  private PowersavingMaintextclockBinding(@NonNull LinearLayout rootView, @NonNull ImageView alaram,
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
  public static PowersavingMaintextclockBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false; the returned root has no parent and no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowersavingMaintextclockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.powersaving_maintextclock, parent, false);
    if (attachToParent) {
      // Runs before bind, so if a child is then missing the exception is thrown with the root
      // already added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowersavingMaintextclockBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.alaram;
      ImageView alaram = ViewBindings.findChildViewById(rootView, id);
      if (alaram == null) {
        break missingId;
      }

      // Each step overwrites id before its lookup, keeping id equal to the view being searched for
      // at the moment a lookup fails.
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

      // Reached only when all twelve lookups found a view; the cast also requires the layout's
      // root element to be a LinearLayout.
      return new PowersavingMaintextclockBinding((LinearLayout) rootView, alaram, batteryremaning,
          calculator, contacts, disable, dots, internet, messages, phone, playstore, settings,
          timeremaning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException here signals a layout whose views do not match this binding, not a null
    // argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
