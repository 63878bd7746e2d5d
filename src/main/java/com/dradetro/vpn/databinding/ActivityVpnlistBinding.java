/*
 * Gives typed access to the views of the activity_vpnlist layout: inflate builds the layout and
 * hands its root to bind, which looks up eight child views by id and throws on the first that is
 * absent. homeContextRL is not looked up, because it is the root view itself, so it and getRoot()
 * return the same object.
 */
package com.dradetro.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradetro.vpn.R;

public final class ActivityVpnlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView elapse;

  @NonNull
  public final TextView homeBtnChooseCountry;

  @NonNull
  public final RelativeLayout homeContextRL;

  @NonNull
  public final ImageView imgv;

  @NonNull
  public final TextView ipaddress;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout serverParentLayout;

  @NonNull
  public final TextView serverStatus;

  @NonNull
  public final Toolbar toolbarr;

  private ActivityVpnlistBinding(@NonNull RelativeLayout rootView, @NonNull TextView elapse,
      @NonNull TextView homeBtnChooseCountry, @NonNull RelativeLayout homeContextRL,
      @NonNull ImageView imgv, @NonNull TextView ipaddress, @NonNull ListView list,
      @NonNull LinearLayout serverParentLayout, @NonNull TextView serverStatus,
      @NonNull Toolbar toolbarr) {
    this.rootView = rootView;
    this.elapse = elapse;
    this.homeBtnChooseCountry = homeBtnChooseCountry;
    this.homeContextRL = homeContextRL;
    this.imgv = imgv;
    this.ipaddress = ipaddress;
    this.list = list;
    this.serverParentLayout = serverParentLayout;
    this.serverStatus = serverStatus;
    this.toolbarr = toolbarr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVpnlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVpnlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the layout root rather than parent; parent, if given, only
    // supplies layout params, and a true attachToParent needs it to be non-null for addView.
    View root = inflater.inflate(R.layout.activity_vpnlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVpnlistBinding bind(@NonNull View rootView) {
    // Set before each lookup so that the throw after the labeled block can name the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.elapse;
      TextView elapse = ViewBindings.findChildViewById(rootView, id);
      if (elapse == null) {
        break missingId;
      }

      id = R.id.homeBtnChooseCountry;
      TextView homeBtnChooseCountry = ViewBindings.findChildViewById(rootView, id);
      if (homeBtnChooseCountry == null) {
        break missingId;
      }

      // The root layout itself carries the homeContextRL id
      RelativeLayout homeContextRL = (RelativeLayout) rootView;

      // Because homeContextRL comes from the root instead of a search, it can never be reported as
      // missing; the root cast just above also throws ClassCastException before any later lookup
      // if the root is not a RelativeLayout.
      id = R.id.imgv;
      ImageView imgv = ViewBindings.findChildViewById(rootView, id);
      if (imgv == null) {
        break missingId;
      }

      id = R.id.ipaddress;
      TextView ipaddress = ViewBindings.findChildViewById(rootView, id);
      if (ipaddress == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.serverParentLayout;
      LinearLayout serverParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (serverParentLayout == null) {
        break missingId;
      }

      id = R.id.serverStatus;
      TextView serverStatus = ViewBindings.findChildViewById(rootView, id);
      if (serverStatus == null) {
        break missingId;
      }

      id = R.id.toolbarr;
      Toolbar toolbarr = ViewBindings.findChildViewById(rootView, id);
      if (toolbarr == null) {
        break missingId;
      }

      // Both the first argument and homeContextRL are the same rootView cast to RelativeLayout, so
      // the binding holds that object twice.
      return new ActivityVpnlistBinding((RelativeLayout) rootView, elapse, homeBtnChooseCountry,
          homeContextRL, imgv, ipaddress, list, serverParentLayout, serverStatus, toolbarr);
    }
    // If, say, list is absent but elapse, homeBtnChooseCountry, imgv and ipaddress were found, id
    // is R.id.list here and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
