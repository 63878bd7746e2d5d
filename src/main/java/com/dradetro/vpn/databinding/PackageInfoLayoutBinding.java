/*
 * Binds the package_info_layout row, a LinearLayout root with a Switch, an ImageView and a
 * TextView exposed as final fields. Callers either inflate through this class or pass an existing
 * root to bind; either way each child is found once and the binding is built only when all three
 * exist.
 */
package com.dradetro.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradetro.vpn.R;

public final class PackageInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its declared type is Switch, so the view under add_trusted_app must be a Switch or the generic
   * lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final Switch addTrustedApp;

  @NonNull
  public final ImageView packageIcon;

  @NonNull
  public final TextView packageName;

  private PackageInfoLayoutBinding(@NonNull LinearLayout rootView, @NonNull Switch addTrustedApp,
      @NonNull ImageView packageIcon, @NonNull TextView packageName) {
    this.rootView = rootView;
    this.addTrustedApp = addTrustedApp;
    this.packageIcon = packageIcon;
    this.packageName = packageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackageInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackageInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; a non-null parent only shapes layout params, and the attach happens
    // below only when attachToParent is true.
    View root = inflater.inflate(R.layout.package_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackageInfoLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_trusted_app;
      Switch addTrustedApp = ViewBindings.findChildViewById(rootView, id);
      if (addTrustedApp == null) {
        break missingId;
      }

      id = R.id.package_icon;
      ImageView packageIcon = ViewBindings.findChildViewById(rootView, id);
      if (packageIcon == null) {
        break missingId;
      }

      id = R.id.package_name;
      TextView packageName = ViewBindings.findChildViewById(rootView, id);
      if (packageName == null) {
        break missingId;
      }

      return new PackageInfoLayoutBinding((LinearLayout) rootView, addTrustedApp, packageIcon,
          packageName);
    }
    // Turns the numeric id into its resource name in the package:type/entry form, so a missing
    // package_icon yields a message ending in :id/package_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
