/*
 * Binds the layout_pro_success layout, whose root is a LinearLayout, to an appcompat Toolbar, two
 * ImageViews and a Button. inflate inflates the layout and delegates to bind. bind returns the
 * binding only when all four children exist, and otherwise throws naming the first one missing.
 */
package com.dradetro.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradetro.vpn.R;

public final class LayoutProSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field actionBar is looked up by R.id.action_bar and typed as the appcompat Toolbar. A view
   * with that ID of another class fails the cast in bind.
   */
  @NonNull
  public final Toolbar actionBar;

  @NonNull
  public final ImageView animationNoMenacesFoundPanelImageView;

  @NonNull
  public final Button home2;

  @NonNull
  public final ImageView imgv;

  private LayoutProSuccessBinding(@NonNull LinearLayout rootView, @NonNull Toolbar actionBar,
      @NonNull ImageView animationNoMenacesFoundPanelImageView, @NonNull Button home2,
      @NonNull ImageView imgv) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.animationNoMenacesFoundPanelImageView = animationNoMenacesFoundPanelImageView;
    this.home2 = home2;
    this.imgv = imgv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root comes back. A null parent with attachToParent
    // true throws NullPointerException on the addView call below.
    View root = inflater.inflate(R.layout.layout_pro_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: action_bar, animationNoMenacesFoundPanelImageView, home2, imgv. The first
    // null breaks out with id set to its ID.
    missingId: {
      id = R.id.action_bar;
      Toolbar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.animationNoMenacesFoundPanelImageView;
      ImageView animationNoMenacesFoundPanelImageView = ViewBindings.findChildViewById(rootView, id);
      if (animationNoMenacesFoundPanelImageView == null) {
        break missingId;
      }

      id = R.id.home2;
      Button home2 = ViewBindings.findChildViewById(rootView, id);
      if (home2 == null) {
        break missingId;
      }

      id = R.id.imgv;
      ImageView imgv = ViewBindings.findChildViewById(rootView, id);
      if (imgv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are found, so a root of
      // another class throws ClassCastException here.
      return new LayoutProSuccessBinding((LinearLayout) rootView, actionBar,
          animationNoMenacesFoundPanelImageView, home2, imgv);
    }
    // For example, if home2 is missing, id still holds R.id.home2 and the message names it, and
    // imgv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
