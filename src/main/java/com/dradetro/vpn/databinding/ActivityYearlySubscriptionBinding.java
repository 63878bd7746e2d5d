/*
 * Provides typed fields for the activity_yearly_subscription layout, whose root is a LinearLayout.
 * Either inflate overload inflates the layout and hands its root to bind. bind looks up seven
 * child views in a fixed order and throws a NullPointerException naming the first one missing.
 * Three of the fields are LinearLayouts, and the field names are camel-case forms of the
 * snake-case resource ids.
 */
package com.dradetro.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradetro.vpn.R;

public final class ActivityYearlySubscriptionBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelSubscriptionDesc;

  @NonNull
  public final LinearLayout closeSubs;

  @NonNull
  public final TextView freeTrailTitle;

  @NonNull
  public final TextView mainCurrency;

  @NonNull
  public final TextView mainPrice;

  @NonNull
  public final LinearLayout sendButton;

  @NonNull
  public final LinearLayout subscribe;

  private ActivityYearlySubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelSubscriptionDesc, @NonNull LinearLayout closeSubs,
      @NonNull TextView freeTrailTitle, @NonNull TextView mainCurrency,
      @NonNull TextView mainPrice, @NonNull LinearLayout sendButton,
      @NonNull LinearLayout subscribe) {
    this.rootView = rootView;
    this.cancelSubscriptionDesc = cancelSubscriptionDesc;
    this.closeSubs = closeSubs;
    this.freeTrailTitle = freeTrailTitle;
    this.mainCurrency = mainCurrency;
    this.mainPrice = mainPrice;
    this.sendButton = sendButton;
    this.subscribe = subscribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYearlySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYearlySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root; addView attaches it only on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_yearly_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYearlySubscriptionBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup under way so that a failure can be reported by name after the
    // block.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the earliest one, here
      // cancel_subscription_desc, is the one reported.
      id = R.id.cancel_subscription_desc;
      TextView cancelSubscriptionDesc = ViewBindings.findChildViewById(rootView, id);
      if (cancelSubscriptionDesc == null) {
        break missingId;
      }

      id = R.id.close_subs;
      LinearLayout closeSubs = ViewBindings.findChildViewById(rootView, id);
      if (closeSubs == null) {
        break missingId;
      }

      id = R.id.free_trail_title;
      TextView freeTrailTitle = ViewBindings.findChildViewById(rootView, id);
      if (freeTrailTitle == null) {
        break missingId;
      }

      id = R.id.main_currency;
      TextView mainCurrency = ViewBindings.findChildViewById(rootView, id);
      if (mainCurrency == null) {
        break missingId;
      }

      id = R.id.main_price;
      TextView mainPrice = ViewBindings.findChildViewById(rootView, id);
      if (mainPrice == null) {
        break missingId;
      }

      id = R.id.sendButton;
      LinearLayout sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.subscribe;
      LinearLayout subscribe = ViewBindings.findChildViewById(rootView, id);
      if (subscribe == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityYearlySubscriptionBinding((LinearLayout) rootView, cancelSubscriptionDesc,
          closeSubs, freeTrailTitle, mainCurrency, mainPrice, sendButton, subscribe);
    }
    // For example, a layout lacking only subscribe exits the block at the last check with id set
    // to R.id.subscribe, and its full resource name is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
