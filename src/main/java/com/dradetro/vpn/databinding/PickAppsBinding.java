/*
 * Binds the pick_apps layout, whose LinearLayout root holds six ImageViews exposed as final
 * fields. inflate creates the tree and optionally attaches it, then bind looks up the six children
 * in declaration order and constructs the binding only if every one is found. Because lookups stop
 * at the first gap, a layout missing several of these ids reports just the earliest one in that
 * order.
 */
package com.dradetro.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradetro.vpn.R;

public final class PickAppsBinding implements ViewBinding {
  /**
   * Returned by getRoot; each of the six public fields refers to a view inside this root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addcalculator;

  @NonNull
  public final ImageView addcamera;

  @NonNull
  public final ImageView addclock;

  @NonNull
  public final ImageView addcontacts;

  @NonNull
  public final ImageView addmap;

  @NonNull
  public final ImageView addplaystore;

  private PickAppsBinding(@NonNull LinearLayout rootView, @NonNull ImageView addcalculator,
      @NonNull ImageView addcamera, @NonNull ImageView addclock, @NonNull ImageView addcontacts,
      @NonNull ImageView addmap, @NonNull ImageView addplaystore) {
    this.rootView = rootView;
    this.addcalculator = addcalculator;
    this.addcamera = addcamera;
    this.addclock = addclock;
    this.addcontacts = addcontacts;
    this.addmap = addmap;
    this.addplaystore = addplaystore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, so the returned root has no parent-derived
    // layout params until it is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pick_apps, parent, false);
    if (attachToParent) {
      // Attachment happens before bind runs, so if a child is missing the root is already added to
      // parent when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickAppsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.addcalculator;
      ImageView addcalculator = ViewBindings.findChildViewById(rootView, id);
      if (addcalculator == null) {
        break missingId;
      }

      id = R.id.addcamera;
      ImageView addcamera = ViewBindings.findChildViewById(rootView, id);
      if (addcamera == null) {
        break missingId;
      }

      id = R.id.addclock;
      ImageView addclock = ViewBindings.findChildViewById(rootView, id);
      if (addclock == null) {
        break missingId;
      }

      id = R.id.addcontacts;
      ImageView addcontacts = ViewBindings.findChildViewById(rootView, id);
      if (addcontacts == null) {
        break missingId;
      }

      id = R.id.addmap;
      ImageView addmap = ViewBindings.findChildViewById(rootView, id);
      if (addmap == null) {
        break missingId;
      }

      id = R.id.addplaystore;
      ImageView addplaystore = ViewBindings.findChildViewById(rootView, id);
      if (addplaystore == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed, so every field of the new binding is non-null.
      return new PickAppsBinding((LinearLayout) rootView, addcalculator, addcamera, addclock,
          addcontacts, addmap, addplaystore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
