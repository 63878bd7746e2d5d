/*
 * Turns the activity_home_tabs layout into a holder of 28 typed view references plus its
 * LinearLayout root. inflate builds the tree and passes its root to bind, which resolves the 28
 * ids one after another in a fixed order. Before each lookup bind stores the current id in a
 * local, so the labelled block can break out at the first miss and report that view by name. Only
 * when every lookup succeeds does bind call the private constructor, so an instance never holds a
 * missing view. Callers read the public final fields directly instead of searching the tree again.
 */
package com.dradetro.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.dradetro.vpn.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public final class ActivityHomeTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the Google Mobile Ads AdView, so the view with id ad_view must be that class for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final AdView adView;

  /**
   * Here the id is addExtraData itself rather than a snake_case name like the others, so the field
   * name and the id are the same text.
   */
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
  public final TextView connectButtonDesc;

  @NonNull
  public final TextView connectButtonText;

  @NonNull
  public final LinearLayout connectCurrent;

  /**
   * ProgressWheel comes from the materialish-progress library, not the Android framework. The view
   * under connecting_wheel must be that class or bind throws ClassCastException.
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
  public final TextView getPro;

  @NonNull
  public final LinearLayout llMainPro;

  @NonNull
  public final LinearLayout llProIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout proxySearch;

  @NonNull
  public final RelativeLayout rrProgressBar;

  @NonNull
  public final LinearLayout selectCountry;

  @NonNull
  public final ImageView selectedVpnFlag;

  @NonNull
  public final LinearLayout subscribe;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView userUrl;

  @NonNull
  public final TextView userUsage;

  @NonNull
  public final TextView userUsageText;

  /**
   * Arguments arrive in the same order bind resolves them, and each is stored unchanged. Several
   * parameters share a type, such as the nine TextViews, so swapping two at the call site would
   * still compile and quietly bind the wrong views.
   */
  private ActivityHomeTabsBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull FrameLayout addExtraData, @NonNull ImageView btnBack,
      @NonNull RelativeLayout btnConnect, @NonNull LinearLayout btnConnectInner,
      @NonNull LinearLayout btnSettings, @NonNull TextView checkIp,
      @NonNull TextView connectButtonDesc, @NonNull TextView connectButtonText,
      @NonNull LinearLayout connectCurrent, @NonNull ProgressWheel connectingWheel,
      @NonNull ImageView connectionIcon, @NonNull ImageView connectionSignal,
      @NonNull TextView connectionTxt, @NonNull TextView currentIp, @NonNull TextView getPro,
      @NonNull LinearLayout llMainPro, @NonNull LinearLayout llProIcon,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout proxySearch,
      @NonNull RelativeLayout rrProgressBar, @NonNull LinearLayout selectCountry,
      @NonNull ImageView selectedVpnFlag, @NonNull LinearLayout subscribe,
      @NonNull LinearLayout titleContainer, @NonNull TextView userUrl, @NonNull TextView userUsage,
      @NonNull TextView userUsageText) {
    this.rootView = rootView;
    this.adView = adView;
    this.addExtraData = addExtraData;
    this.btnBack = btnBack;
    this.btnConnect = btnConnect;
    this.btnConnectInner = btnConnectInner;
    this.btnSettings = btnSettings;
    this.checkIp = checkIp;
    this.connectButtonDesc = connectButtonDesc;
    this.connectButtonText = connectButtonText;
    this.connectCurrent = connectCurrent;
    this.connectingWheel = connectingWheel;
    this.connectionIcon = connectionIcon;
    this.connectionSignal = connectionSignal;
    this.connectionTxt = connectionTxt;
    this.currentIp = currentIp;
    this.getPro = getPro;
    this.llMainPro = llMainPro;
    this.llProIcon = llProIcon;
    this.progressBar = progressBar;
    this.proxySearch = proxySearch;
    this.rrProgressBar = rrProgressBar;
    this.selectCountry = selectCountry;
    this.selectedVpnFlag = selectedVpnFlag;
    this.subscribe = subscribe;
    this.titleContainer = titleContainer;
    this.userUrl = userUrl;
    this.userUsage = userUsage;
    this.userUsageText = userUsageText;
  }

  /**
   * Returns the same LinearLayout that bind received; the binding never creates a second root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters here. Attaching happens in
    // the next step, and bind runs on the same root either way.
    View root = inflater.inflate(R.layout.activity_home_tabs, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, before any binding is
    // attempted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeTabsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order. If both ad_view and btn_back were missing, only ad_view would
      // be reported, because the block breaks at the first null.
      id = R.id.ad_view;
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
      // findChildViewById is generic, so its result is cast to ImageView at this assignment. A
      // view with this id but another class throws ClassCastException instead of reaching the null
      // check.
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

      id = R.id.connect_button_desc;
      TextView connectButtonDesc = ViewBindings.findChildViewById(rootView, id);
      if (connectButtonDesc == null) {
        break missingId;
      }

      id = R.id.connect_button_text;
      TextView connectButtonText = ViewBindings.findChildViewById(rootView, id);
      if (connectButtonText == null) {
        break missingId;
      }

      id = R.id.connect_current;
      LinearLayout connectCurrent = ViewBindings.findChildViewById(rootView, id);
      if (connectCurrent == null) {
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

      id = R.id.get_pro;
      TextView getPro = ViewBindings.findChildViewById(rootView, id);
      if (getPro == null) {
        break missingId;
      }

      id = R.id.ll_main_pro;
      LinearLayout llMainPro = ViewBindings.findChildViewById(rootView, id);
      if (llMainPro == null) {
        break missingId;
      }

      id = R.id.ll_pro_icon;
      LinearLayout llProIcon = ViewBindings.findChildViewById(rootView, id);
      if (llProIcon == null) {
        break missingId;
      }

      // progress_bar and the later rr_progress_bar are separate ids. Only this one is a
      // ProgressBar; the other resolves to a RelativeLayout.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.proxy_search;
      LinearLayout proxySearch = ViewBindings.findChildViewById(rootView, id);
      if (proxySearch == null) {
        break missingId;
      }

      id = R.id.rr_progress_bar;
      RelativeLayout rrProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (rrProgressBar == null) {
        break missingId;
      }

      id = R.id.select_country;
      LinearLayout selectCountry = ViewBindings.findChildViewById(rootView, id);
      if (selectCountry == null) {
        break missingId;
      }

      id = R.id.selected_vpn_flag;
      ImageView selectedVpnFlag = ViewBindings.findChildViewById(rootView, id);
      if (selectedVpnFlag == null) {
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

      // This is the last lookup. Once it passes, all 28 references are non-null, so the
      // constructor call below cannot receive a missing view.
      id = R.id.user_usage_text;
      TextView userUsageText = ViewBindings.findChildViewById(rootView, id);
      if (userUsageText == null) {
        break missingId;
      }

      // The root cast is checked only after every child lookup succeeds. A root that is not a
      // LinearLayout therefore fails with ClassCastException, not with the missing-view message.
      return new ActivityHomeTabsBinding((LinearLayout) rootView, adView, addExtraData, btnBack,
          btnConnect, btnConnectInner, btnSettings, checkIp, connectButtonDesc, connectButtonText,
          connectCurrent, connectingWheel, connectionIcon, connectionSignal, connectionTxt,
          currentIp, getPro, llMainPro, llProIcon, progressBar, proxySearch, rrProgressBar,
          selectCountry, selectedVpnFlag, subscribe, titleContainer, userUrl, userUsage,
          userUsageText);
    }
    // Turns the numeric id into its full resource name for the message, in the form
    // package:id/entry, such as com.dradetro.vpn:id/ad_view.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required id fails here, when bind runs, rather than later on first use
    // of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
