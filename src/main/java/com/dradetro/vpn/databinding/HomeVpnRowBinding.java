/*
 * Binds the home_vpn_row layout, whose root is a CardView, to seven typed child references: three
 * images, one container and three text fields. inflate inflates the row and delegates to bind.
 * bind resolves the children in a fixed order and creates the binding only if all seven are
 * present.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradetro.vpn.R;

public final class HomeVpnRowBinding implements ViewBinding {
  /**
   * The row's root view, cast to CardView in bind and returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageConnectView;

  @NonNull
  public final ImageView imageFlag;

  @NonNull
  public final ImageView selectedServer;

  @NonNull
  public final LinearLayout serverItem;

  @NonNull
  public final TextView textCity;

  @NonNull
  public final TextView textHostName;

  @NonNull
  public final TextView textIP;

  /**
   * Reachable only from bind, after every argument has been checked for null.
   */
  private HomeVpnRowBinding(@NonNull CardView rootView, @NonNull ImageView imageConnectView,
      @NonNull ImageView imageFlag, @NonNull ImageView selectedServer,
      @NonNull LinearLayout serverItem, @NonNull TextView textCity, @NonNull TextView textHostName,
      @NonNull TextView textIP) {
    this.rootView = rootView;
    this.imageConnectView = imageConnectView;
    this.imageFlag = imageFlag;
    this.selectedServer = selectedServer;
    this.serverItem = serverItem;
    this.textCity = textCity;
    this.textHostName = textHostName;
    this.textIP = textIP;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeVpnRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeVpnRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the row itself; any attaching happens on
    // the next line. When parent is null, the root's layout_ attributes are not applied.
    View root = inflater.inflate(R.layout.home_vpn_row, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVpnRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, starting with imageConnectView. The first null jumps to
    // the error path with id still set to that view's ID.
    missingId: {
      id = R.id.imageConnectView;
      ImageView imageConnectView = ViewBindings.findChildViewById(rootView, id);
      if (imageConnectView == null) {
        break missingId;
      }

      id = R.id.imageFlag;
      ImageView imageFlag = ViewBindings.findChildViewById(rootView, id);
      if (imageFlag == null) {
        break missingId;
      }

      id = R.id.selectedServer;
      ImageView selectedServer = ViewBindings.findChildViewById(rootView, id);
      if (selectedServer == null) {
        break missingId;
      }

      // The ID here is server_item, while the field is serverItem. A search for the field name
      // alone will not find the ID.
      id = R.id.server_item;
      LinearLayout serverItem = ViewBindings.findChildViewById(rootView, id);
      if (serverItem == null) {
        break missingId;
      }

      id = R.id.textCity;
      TextView textCity = ViewBindings.findChildViewById(rootView, id);
      if (textCity == null) {
        break missingId;
      }

      id = R.id.textHostName;
      TextView textHostName = ViewBindings.findChildViewById(rootView, id);
      if (textHostName == null) {
        break missingId;
      }

      id = R.id.textIP;
      TextView textIP = ViewBindings.findChildViewById(rootView, id);
      if (textIP == null) {
        break missingId;
      }

      // The root is cast to CardView only after all seven children are found. Any other root class
      // throws ClassCastException at this point.
      return new HomeVpnRowBinding((CardView) rootView, imageConnectView, imageFlag, selectedServer,
          serverItem, textCity, textHostName, textIP);
    }
    // For example, if textCity and textHostName were both missing, only textCity would be
    // reported, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
