/*
 * View binding for the app list layout, which holds a RecyclerView and a toolbar. inflate creates
 * the view tree and passes it to bind. bind finds both views by id, checking the list first and
 * then the toolbar. It returns a binding only when both are present; otherwise it throws and names
 * the missing id.
 */
package com.dradetro.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradetro.vpn.R;

public final class ActivityAppListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView appList;

  @NonNull
  public final Toolbar preferenceToolbar;

  private ActivityAppListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView appList,
      @NonNull Toolbar preferenceToolbar) {
    this.rootView = rootView;
    this.appList = appList;
    this.preferenceToolbar = preferenceToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root view comes back
    // standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and then attached manually, so passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_app_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block replaces nested ifs: any failed lookup breaks out with id still holding
    // the resource that was not found.
    missingId: {
      id = R.id.app_list;
      RecyclerView appList = ViewBindings.findChildViewById(rootView, id);
      if (appList == null) {
        break missingId;
      }

      id = R.id.preferenceToolbar;
      Toolbar preferenceToolbar = ViewBindings.findChildViewById(rootView, id);
      if (preferenceToolbar == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityAppListBinding((LinearLayout) rootView, appList, preferenceToolbar);
    }
    // Converts the numeric id to its resource name, so the exception names the view rather than a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
