/*
 * Binds R.layout.activity_subscription: a LinearLayout root with three subscription option
 * containers (free month, one month, six months), three description texts and an unsubscribe text.
 * Callers get an instance from inflate or bind. bind looks up the seven views in order and
 * constructs the binding only when every one was found. The instance holds only final references
 * and no other state.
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

public final class ActivitySubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView halfYearPriceDesc;

  @NonNull
  public final TextView monthlyPriceDesc;

  @NonNull
  public final TextView subsDesc;

  /**
   * The three subscribe fields are LinearLayout, so each of their IDs must sit on a LinearLayout
   * or a subclass in the layout, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout subscribeFreeMonth;

  @NonNull
  public final LinearLayout subscribeMonth;

  @NonNull
  public final LinearLayout subscribeSixMonth;

  @NonNull
  public final TextView unsubscribe;

  /**
   * Private, so bind is the only path to an instance; it copies the references into fields and
   * does no checks of its own.
   */
  private ActivitySubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView halfYearPriceDesc, @NonNull TextView monthlyPriceDesc,
      @NonNull TextView subsDesc, @NonNull LinearLayout subscribeFreeMonth,
      @NonNull LinearLayout subscribeMonth, @NonNull LinearLayout subscribeSixMonth,
      @NonNull TextView unsubscribe) {
    this.rootView = rootView;
    this.halfYearPriceDesc = halfYearPriceDesc;
    this.monthlyPriceDesc = monthlyPriceDesc;
    this.subsDesc = subsDesc;
    this.subscribeFreeMonth = subscribeFreeMonth;
    this.subscribeMonth = subscribeMonth;
    this.subscribeSixMonth = subscribeSixMonth;
    this.unsubscribe = unsubscribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below; passing true for attachToParent with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each lookup stores its ID before searching, so a break exits with id naming
    // the first view that is absent, and the lines after the block use it to build the message.
    missingId: {
      id = R.id.half_year_price_desc;
      TextView halfYearPriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (halfYearPriceDesc == null) {
        break missingId;
      }

      id = R.id.monthly_price_desc;
      TextView monthlyPriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPriceDesc == null) {
        break missingId;
      }

      id = R.id.subs_desc;
      TextView subsDesc = ViewBindings.findChildViewById(rootView, id);
      if (subsDesc == null) {
        break missingId;
      }

      id = R.id.subscribe_free_month;
      LinearLayout subscribeFreeMonth = ViewBindings.findChildViewById(rootView, id);
      if (subscribeFreeMonth == null) {
        break missingId;
      }

      id = R.id.subscribe_month;
      LinearLayout subscribeMonth = ViewBindings.findChildViewById(rootView, id);
      if (subscribeMonth == null) {
        break missingId;
      }

      id = R.id.subscribe_six_month;
      LinearLayout subscribeSixMonth = ViewBindings.findChildViewById(rootView, id);
      if (subscribeSixMonth == null) {
        break missingId;
      }

      id = R.id.unsubscribe;
      TextView unsubscribe = ViewBindings.findChildViewById(rootView, id);
      if (unsubscribe == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast of rootView to LinearLayout is the
      // last check, and it throws ClassCastException for any other root type.
      return new ActivitySubscriptionBinding((LinearLayout) rootView, halfYearPriceDesc,
          monthlyPriceDesc, subsDesc, subscribeFreeMonth, subscribeMonth, subscribeSixMonth,
          unsubscribe);
    }
    // Example: if the three description texts are found but subscribe_free_month is missing, id
    // holds R.id.subscribe_free_month and the message ends with package:id/subscribe_free_month.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
