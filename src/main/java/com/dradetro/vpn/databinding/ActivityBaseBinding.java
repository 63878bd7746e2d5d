/*
 * View binding for the base activity layout, whose root is a DrawerLayout holding a content frame,
 * a list and a toolbar. inflate creates the view tree and passes it to bind. bind finds the three
 * children in a fixed order and wraps them with the root. If any child is missing, it throws with
 * the resource name of the first one not found.
 */
package com.dradetro.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradetro.vpn.R;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout activityContent;

  @NonNull
  public final ListView list;

  @NonNull
  public final Toolbar toolbar;

  private ActivityBaseBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout activityContent, @NonNull ListView list, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activityContent = activityContent;
    this.list = list;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root that the caller must place,
    // for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the view is added by hand afterwards, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so when the block is left early it still identifies the
    // view whose lookup returned null.
    missingId: {
      id = R.id.activity_content;
      FrameLayout activityContent = ViewBindings.findChildViewById(rootView, id);
      if (activityContent == null) {
        break missingId;
      }

      // Uses the platform android.R.id.list rather than an app id, so a missing list is reported
      // under the android package name.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Cast assumes the layout root is a DrawerLayout; any other root throws ClassCastException.
      return new ActivityBaseBinding((DrawerLayout) rootView, activityContent, list, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
