/*
 * Binds the activity_main_vpn layout. inflate creates the view tree, and bind resolves seven
 * children in a fixed order, from connected_to through toolbarr. Each lookup records its id first,
 * so the labelled block can break at the first absent view and report its resource name. Only when
 * all seven are found does bind call the private constructor with the LinearLayout root. The
 * children, among them a SwipeRefreshLayout and an AppCompat Toolbar, become public final fields,
 * while the root is reached through getRoot.
 */
package com.dradetro.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradetro.vpn.R;

public final class ActivityMainVpnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView connectedTo;

  @NonNull
  public final Button disconnect;

  @NonNull
  public final LinearLayout disconnectWrapper;

  @NonNull
  public final RelativeLayout homeContextRL;

  @NonNull
  public final ListView homeCountryList;

  /**
   * SwipeRefreshLayout comes from androidx. Like the other children, it must exist under the root
   * with this type or bind fails.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Typed as the androidx AppCompat Toolbar, so the view under this id must be that class, not the
   * framework android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbarr;

  private ActivityMainVpnBinding(@NonNull LinearLayout rootView, @NonNull TextView connectedTo,
      @NonNull Button disconnect, @NonNull LinearLayout disconnectWrapper,
      @NonNull RelativeLayout homeContextRL, @NonNull ListView homeCountryList,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull Toolbar toolbarr) {
    this.rootView = rootView;
    this.connectedTo = connectedTo;
    this.disconnect = disconnect;
    this.disconnectWrapper = disconnectWrapper;
    this.homeContextRL = homeContextRL;
    this.homeCountryList = homeCountryList;
    this.swipeContainer = swipeContainer;
    this.toolbarr = toolbarr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainVpnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainVpnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; attaching waits for the flag check
    // below.
    View root = inflater.inflate(R.layout.activity_main_vpn, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainVpnBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.connected_to;
      TextView connectedTo = ViewBindings.findChildViewById(rootView, id);
      if (connectedTo == null) {
        break missingId;
      }

      id = R.id.disconnect;
      Button disconnect = ViewBindings.findChildViewById(rootView, id);
      if (disconnect == null) {
        break missingId;
      }

      id = R.id.disconnect_wrapper;
      LinearLayout disconnectWrapper = ViewBindings.findChildViewById(rootView, id);
      if (disconnectWrapper == null) {
        break missingId;
      }

      // homeContextRL, homeCountryList, swipeContainer and toolbarr are camelCase ids, so each
      // field name is the same text as its id.
      id = R.id.homeContextRL;
      RelativeLayout homeContextRL = ViewBindings.findChildViewById(rootView, id);
      if (homeContextRL == null) {
        break missingId;
      }

      id = R.id.homeCountryList;
      ListView homeCountryList = ViewBindings.findChildViewById(rootView, id);
      if (homeCountryList == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.toolbarr;
      Toolbar toolbarr = ViewBindings.findChildViewById(rootView, id);
      if (toolbarr == null) {
        break missingId;
      }

      // All seven children are non-null here. The root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ActivityMainVpnBinding((LinearLayout) rootView, connectedTo, disconnect,
          disconnectWrapper, homeContextRL, homeCountryList, swipeContainer, toolbarr);
    }
    // For example, if disconnect is absent, id is R.id.disconnect: connected_to was found, and the
    // block broke right after the second lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
