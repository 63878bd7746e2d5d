/*
 * Gives typed access to the four Buttons of the conected layout, whose root is a RelativeLayout.
 * inflate builds the view tree and delegates to bind. bind requires all four buttons and throws,
 * naming the first missing id, or else returns a holder. The holder's final fields keep its root
 * and buttons fixed for its lifetime.
 */
package com.dradetro.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradetro.vpn.R;

public final class ConectedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button successPopUpBtnBrowser;

  @NonNull
  public final Button successPopUpBtnClose;

  @NonNull
  public final Button successPopUpBtnDesktop;

  @NonNull
  public final Button successPopUpBtnPlayMarket;

  private ConectedBinding(@NonNull RelativeLayout rootView,
      @NonNull Button successPopUpBtnBrowser, @NonNull Button successPopUpBtnClose,
      @NonNull Button successPopUpBtnDesktop, @NonNull Button successPopUpBtnPlayMarket) {
    this.rootView = rootView;
    this.successPopUpBtnBrowser = successPopUpBtnBrowser;
    this.successPopUpBtnClose = successPopUpBtnClose;
    this.successPopUpBtnDesktop = successPopUpBtnDesktop;
    this.successPopUpBtnPlayMarket = successPopUpBtnPlayMarket;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added separately, so bind receives the layout root rather than the
    // parent even when attaching.
    View root = inflater.inflate(R.layout.conected, parent, false);
    if (attachToParent) {
      // parent is dereferenced only on this path, so it must be non-null whenever attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConectedBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Buttons are looked up in a fixed order. If successPopUpBtnClose is missing, the block is
    // left with id still holding its value, and the lookups for the desktop and play-market
    // buttons never run.
    missingId: {
      id = R.id.successPopUpBtnBrowser;
      Button successPopUpBtnBrowser = ViewBindings.findChildViewById(rootView, id);
      if (successPopUpBtnBrowser == null) {
        break missingId;
      }

      id = R.id.successPopUpBtnClose;
      Button successPopUpBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (successPopUpBtnClose == null) {
        break missingId;
      }

      id = R.id.successPopUpBtnDesktop;
      Button successPopUpBtnDesktop = ViewBindings.findChildViewById(rootView, id);
      if (successPopUpBtnDesktop == null) {
        break missingId;
      }

      id = R.id.successPopUpBtnPlayMarket;
      Button successPopUpBtnPlayMarket = ViewBindings.findChildViewById(rootView, id);
      if (successPopUpBtnPlayMarket == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ConectedBinding((RelativeLayout) rootView, successPopUpBtnBrowser,
          successPopUpBtnClose, successPopUpBtnDesktop, successPopUpBtnPlayMarket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
