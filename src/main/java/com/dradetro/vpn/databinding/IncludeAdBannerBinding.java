/*
 * Binds the include_ad_banner layout, whose root RelativeLayout holds a single AdView found by ID.
 * inflate inflates the layout and delegates to bind. bind either returns the binding or throws
 * naming the missing ad_view.
 */
package com.dradetro.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.dradetro.vpn.R;

public final class IncludeAdBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adBannerContainer;

  @NonNull
  public final AdView adView;

  private IncludeAdBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adBannerContainer, @NonNull AdView adView) {
    this.rootView = rootView;
    this.adBannerContainer = adBannerContainer;
    this.adView = adView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_ad_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAdBannerBinding bind(@NonNull View rootView) {
    // The root itself is exposed as adBannerContainer, and this cast runs before any lookup. A
    // root of the wrong class therefore throws ClassCastException even when ad_view is present.
    RelativeLayout adBannerContainer = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.ad_view;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // rootView and adBannerContainer refer to the same object, so getRoot and the public field
      // return one view.
      return new IncludeAdBannerBinding((RelativeLayout) rootView, adBannerContainer, adView);
    }
    // ad_view is the only lookup, so this path always reports R.id.ad_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
