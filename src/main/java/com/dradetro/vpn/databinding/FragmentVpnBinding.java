/*
 * Gives typed access to the views of the fragment_vpn layout, so callers reach its twenty-five
 * child views through fields instead of repeated lookups. A caller either calls inflate, which
 * inflates the layout and hands the result to bind, or calls bind directly on a view tree that was
 * inflated elsewhere. bind finds each child by ID inside a labeled block. It builds the instance
 * only when every lookup has succeeded, and otherwise reports the first ID it could not find. All
 * fields are final, so a binding stays tied to the one view tree it was built from.
 */
package com.dradetro.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.dradetro.vpn.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public final class FragmentVpnBinding implements ViewBinding {
  /**
   * The top-level view of the layout, which is the exact object passed to bind, cast to
   * LinearLayout. It is reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final FrameLayout addExtraData;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout btnConnect;

  @NonNull
  public final LinearLayout btnConnectInner;

  @NonNull
  public final LinearLayout btnSettings;

  @NonNull
  public final TextView checkIp;

  @NonNull
  public final LinearLayout connectCurrent;

  @NonNull
  public final TextView connectDisconnect;

  @NonNull
  public final LinearLayout connectUsa;

  /**
   * ProgressWheel comes from the materialish-progress library, not the platform. The lookup in
   * bind casts to this type, so a view with this ID of any other class fails with
   * ClassCastException.
   */
  @NonNull
  public final ProgressWheel connectingWheel;

  @NonNull
  public final ImageView connectionIcon;

  @NonNull
  public final ImageView connectionSignal;

  @NonNull
  public final TextView connectionTxt;

  @NonNull
  public final TextView currentIp;

  @NonNull
  public final LinearLayout disconnect;

  @NonNull
  public final TextView getPro;

  @NonNull
  public final LinearLayout proxySearch;

  @NonNull
  public final LinearLayout selectCountry;

  @NonNull
  public final LinearLayout subscribe;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView usage;

  @NonNull
  public final TextView userUrl;

  @NonNull
  public final TextView userUsage;

  @NonNull
  public final TextView vpn;

  private FragmentVpnBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull FrameLayout addExtraData, @NonNull ImageView btnBack,
      @NonNull RelativeLayout btnConnect, @NonNull LinearLayout btnConnectInner,
      @NonNull LinearLayout btnSettings, @NonNull TextView checkIp,
      @NonNull LinearLayout connectCurrent, @NonNull TextView connectDisconnect,
      @NonNull LinearLayout connectUsa, @NonNull ProgressWheel connectingWheel,
      @NonNull ImageView connectionIcon, @NonNull ImageView connectionSignal,
      @NonNull TextView connectionTxt, @NonNull TextView currentIp,
      @NonNull LinearLayout disconnect, @NonNull TextView getPro, @NonNull LinearLayout proxySearch,
      @NonNull LinearLayout selectCountry, @NonNull LinearLayout subscribe,
      @NonNull LinearLayout titleContainer, @NonNull TextView usage, @NonNull TextView userUrl,
      @NonNull TextView userUsage, @NonNull TextView vpn) {
    this.rootView = rootView;
    this.adView = adView;
    this.addExtraData = addExtraData;
    this.btnBack = btnBack;
    this.btnConnect = btnConnect;
    this.btnConnectInner = btnConnectInner;
    this.btnSettings = btnSettings;
    this.checkIp = checkIp;
    this.connectCurrent = connectCurrent;
    this.connectDisconnect = connectDisconnect;
    this.connectUsa = connectUsa;
    this.connectingWheel = connectingWheel;
    this.connectionIcon = connectionIcon;
    this.connectionSignal = connectionSignal;
    this.connectionTxt = connectionTxt;
    this.currentIp = currentIp;
    this.disconnect = disconnect;
    this.getPro = getPro;
    this.proxySearch = proxySearch;
    this.selectCountry = selectCountry;
    this.subscribe = subscribe;
    this.titleContainer = titleContainer;
    this.usage = usage;
    this.userUrl = userUrl;
    this.userUsage = userUsage;
    this.vpn = vpn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVpnBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflater has nothing to build layout params from, so layout_
    // attributes on the root element are not applied until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVpnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. This makes the inflater return the
    // layout root rather than the parent, which bind needs. The parent, when given, still supplies
    // the root's layout params.
    View root = inflater.inflate(R.layout.fragment_vpn, parent, false);
    if (attachToParent) {
      // parent is @Nullable, but it is dereferenced here. Passing attachToParent true with a null
      // parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVpnBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup currently being tried. After a break it still names the view that
    // was not found, and the error path reads it.
    int id;
    // Every break leaves this block and skips the return, so control reaches the error path only
    // when a lookup fails. A successful run always ends in the return inside the block.
    missingId: {
      id = R.id.ad_view;
      // findChildViewById searches the descendants of rootView. Its result is cast to the declared
      // local type, so an ID on a view of the wrong class throws ClassCastException instead of the
      // missing-view error.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.addExtraData;
      FrameLayout addExtraData = ViewBindings.findChildViewById(rootView, id);
      if (addExtraData == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_connect;
      RelativeLayout btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.btn_connect_inner;
      LinearLayout btnConnectInner = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectInner == null) {
        break missingId;
      }

      id = R.id.btn_settings;
      LinearLayout btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.check_ip;
      TextView checkIp = ViewBindings.findChildViewById(rootView, id);
      if (checkIp == null) {
        break missingId;
      }

      id = R.id.connect_current;
      LinearLayout connectCurrent = ViewBindings.findChildViewById(rootView, id);
      if (connectCurrent == null) {
        break missingId;
      }

      id = R.id.connect_disconnect;
      TextView connectDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (connectDisconnect == null) {
        break missingId;
      }

      id = R.id.connect_usa;
      LinearLayout connectUsa = ViewBindings.findChildViewById(rootView, id);
      if (connectUsa == null) {
        break missingId;
      }

      id = R.id.connecting_wheel;
      ProgressWheel connectingWheel = ViewBindings.findChildViewById(rootView, id);
      if (connectingWheel == null) {
        break missingId;
      }

      id = R.id.connection_icon;
      ImageView connectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (connectionIcon == null) {
        break missingId;
      }

      id = R.id.connection_signal;
      ImageView connectionSignal = ViewBindings.findChildViewById(rootView, id);
      if (connectionSignal == null) {
        break missingId;
      }

      id = R.id.connection_txt;
      TextView connectionTxt = ViewBindings.findChildViewById(rootView, id);
      if (connectionTxt == null) {
        break missingId;
      }

      id = R.id.current_ip;
      TextView currentIp = ViewBindings.findChildViewById(rootView, id);
      if (currentIp == null) {
        break missingId;
      }

      id = R.id.disconnect;
      LinearLayout disconnect = ViewBindings.findChildViewById(rootView, id);
      if (disconnect == null) {
        break missingId;
      }

      id = R.id.get_pro;
      TextView getPro = ViewBindings.findChildViewById(rootView, id);
      if (getPro == null) {
        break missingId;
      }

      id = R.id.proxy_search;
      LinearLayout proxySearch = ViewBindings.findChildViewById(rootView, id);
      if (proxySearch == null) {
        break missingId;
      }

      id = R.id.select_country;
      LinearLayout selectCountry = ViewBindings.findChildViewById(rootView, id);
      if (selectCountry == null) {
        break missingId;
      }

      id = R.id.subscribe;
      LinearLayout subscribe = ViewBindings.findChildViewById(rootView, id);
      if (subscribe == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.usage;
      TextView usage = ViewBindings.findChildViewById(rootView, id);
      if (usage == null) {
        break missingId;
      }

      id = R.id.user_url;
      TextView userUrl = ViewBindings.findChildViewById(rootView, id);
      if (userUrl == null) {
        break missingId;
      }

      id = R.id.user_usage;
      TextView userUsage = ViewBindings.findChildViewById(rootView, id);
      if (userUsage == null) {
        break missingId;
      }

      id = R.id.vpn;
      TextView vpn = ViewBindings.findChildViewById(rootView, id);
      if (vpn == null) {
        break missingId;
      }

      // The root is cast only after all twenty-five lookups pass. A root that is not a
      // LinearLayout therefore throws ClassCastException here, and only when every child exists.
      return new FragmentVpnBinding((LinearLayout) rootView, adView, addExtraData, btnBack,
          btnConnect, btnConnectInner, btnSettings, checkIp, connectCurrent, connectDisconnect,
          connectUsa, connectingWheel, connectionIcon, connectionSignal, connectionTxt, currentIp,
          disconnect, getPro, proxySearch, selectCountry, subscribe, titleContainer, usage, userUrl,
          userUsage, vpn);
    }
    // Suppose ad_view and addExtraData are found but btn_back returns null. The code breaks with
    // id still equal to R.id.btn_back, so the message names that resource, in the
    // package:id/btn_back form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull promise on bind. Lookups after
    // the failed one are never attempted, so only the first missing view is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
