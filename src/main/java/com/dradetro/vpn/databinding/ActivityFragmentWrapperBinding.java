/*
 * Wraps the activity_fragment_wrapper layout, whose root is also its only bound view. inflate
 * builds the tree, and bind casts that root to LinearLayout without looking up any child.
 */
package com.dradetro.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradetro.vpn.R;

public final class ActivityFragmentWrapperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout wrapper;

  private ActivityFragmentWrapperBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout wrapper) {
    this.rootView = rootView;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fragment_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentWrapperBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would pass both casts and yield a
    // binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Because no id lookup is done, wrapper and the private root field refer to the same
    // LinearLayout. A root of any other type throws ClassCastException.
    LinearLayout wrapper = (LinearLayout) rootView;

    return new ActivityFragmentWrapperBinding((LinearLayout) rootView, wrapper);
  }
}
