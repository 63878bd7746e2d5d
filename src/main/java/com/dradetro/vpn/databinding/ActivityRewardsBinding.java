/*
 * Holds typed references to the activity_rewards layout under a LinearLayout root: a closeRewards
 * ImageView, an expandable LinearLayout, a rewardCounter TextView, a SwipeRefreshLayout and an
 * ObservableWebView. inflate builds the tree and forwards its root to bind. bind resolves all five
 * children before constructing the object, which then keeps them in final fields.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradetro.smartvpn.views.ObservableWebView;
import com.dradetro.vpn.R;

public final class ActivityRewardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeRewards;

  @NonNull
  public final LinearLayout expandable;

  @NonNull
  public final TextView rewardCounter;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final ObservableWebView webview;

  private ActivityRewardsBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeRewards,
      @NonNull LinearLayout expandable, @NonNull TextView rewardCounter,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull ObservableWebView webview) {
    this.rootView = rootView;
    this.closeRewards = closeRewards;
    this.expandable = expandable;
    this.rewardCounter = rewardCounter;
    this.swipeContainer = swipeContainer;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root keeps no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaching at inflate time makes the inflater return the layout root, which is what
    // bind expects; parent only provides layout params.
    View root = inflater.inflate(R.layout.activity_rewards, parent, false);
    // A parent must be supplied when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      id = R.id.closeRewards;
      ImageView closeRewards = ViewBindings.findChildViewById(rootView, id);
      if (closeRewards == null) {
        break missingId;
      }

      id = R.id.expandable;
      LinearLayout expandable = ViewBindings.findChildViewById(rootView, id);
      if (expandable == null) {
        break missingId;
      }

      id = R.id.rewardCounter;
      TextView rewardCounter = ViewBindings.findChildViewById(rootView, id);
      if (rewardCounter == null) {
        break missingId;
      }

      // R.id.swipeContainer, R.id.webview and R.id.expandable are also used by the proxy browser
      // binding; each lookup searches only under the rootView passed in, so the two bindings do
      // not see each other's views.
      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.webview;
      ObservableWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's top-level view is a LinearLayout.
      return new ActivityRewardsBinding((LinearLayout) rootView, closeRewards, expandable,
          rewardCounter, swipeContainer, webview);
    }
    // Example: with closeRewards and expandable found but rewardCounter missing, the message names
    // rewardCounter and the last two IDs go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
