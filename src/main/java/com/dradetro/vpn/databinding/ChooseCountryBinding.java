/*
 * Binds the choose_country layout, whose root is a LinearLayout, to its single required child, the
 * homeCountryList ListView. inflate creates the views and hands them to bind, which either returns
 * the holder or throws a NullPointerException naming the missing id.
 */
package com.dradetro.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradetro.vpn.R;

public final class ChooseCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView homeCountryList;

  private ChooseCountryBinding(@NonNull LinearLayout rootView,
      @NonNull ListView homeCountryList) {
    this.rootView = rootView;
    this.homeCountryList = homeCountryList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation so the view passed to bind is the layout's
    // root, not the parent. Parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.choose_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseCountryBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // With only one lookup, reaching the code after this block always means homeCountryList was
    // absent.
    missingId: {
      id = R.id.homeCountryList;
      ListView homeCountryList = ViewBindings.findChildViewById(rootView, id);
      if (homeCountryList == null) {
        break missingId;
      }

      return new ChooseCountryBinding((LinearLayout) rootView, homeCountryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
