/*
 * Wraps the settings screen layout, R.layout.activity_setting, and holds typed references to
 * nineteen of its child views plus the root, so callers can reach them without doing their own
 * lookups. A caller gets an instance either from one of the two inflate overloads, which both end
 * in bind, or by calling bind on a view tree it already has. bind resolves each view by ID under
 * the root and passes them all to the private constructor, so an instance exists only when every
 * listed view was found. Once built, the fields are final and the class keeps no other state.
 */
package com.dradetro.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradetro.vpn.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the view it is given to LinearLayout, so a layout whose top
   * element is another type fails with ClassCastException, and only after all the child lookups
   * have already succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clearData;

  @NonNull
  public final CheckBox clearProxyCacheMode;

  @NonNull
  public final CheckBox connectAutomatic;

  @NonNull
  public final LinearLayout cyberSecLyt;

  @NonNull
  public final LinearLayout defaultCountry;

  @NonNull
  public final ImageView defaultCountryImage;

  @NonNull
  public final TextView defaultCountryMainText;

  @NonNull
  public final LinearLayout lytRate;

  @NonNull
  public final LinearLayout lytReportBug;

  @NonNull
  public final LinearLayout lytSubscribe;

  @NonNull
  public final LinearLayout lytTerm;

  @NonNull
  public final View optoutLine;

  @NonNull
  public final LinearLayout sendUsEmail;

  @NonNull
  public final LinearLayout splitTunneling;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarBackButton;

  @NonNull
  public final TextView tvBuild;

  @NonNull
  public final LinearLayout useTcpLyt;

  @NonNull
  public final CheckBox useTcpMode;

  /**
   * Private, so bind is the only way to create an instance; it stores the arguments as given and
   * does no checks of its own.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clearData,
      @NonNull CheckBox clearProxyCacheMode, @NonNull CheckBox connectAutomatic,
      @NonNull LinearLayout cyberSecLyt, @NonNull LinearLayout defaultCountry,
      @NonNull ImageView defaultCountryImage, @NonNull TextView defaultCountryMainText,
      @NonNull LinearLayout lytRate, @NonNull LinearLayout lytReportBug,
      @NonNull LinearLayout lytSubscribe, @NonNull LinearLayout lytTerm, @NonNull View optoutLine,
      @NonNull LinearLayout sendUsEmail, @NonNull LinearLayout splitTunneling,
      @NonNull Toolbar toolbar, @NonNull LinearLayout toolbarBackButton,
      @NonNull TextView tvBuild, @NonNull LinearLayout useTcpLyt, @NonNull CheckBox useTcpMode) {
    this.rootView = rootView;
    this.clearData = clearData;
    this.clearProxyCacheMode = clearProxyCacheMode;
    this.connectAutomatic = connectAutomatic;
    this.cyberSecLyt = cyberSecLyt;
    this.defaultCountry = defaultCountry;
    this.defaultCountryImage = defaultCountryImage;
    this.defaultCountryMainText = defaultCountryMainText;
    this.lytRate = lytRate;
    this.lytReportBug = lytReportBug;
    this.lytSubscribe = lytSubscribe;
    this.lytTerm = lytTerm;
    this.optoutLine = optoutLine;
    this.sendUsEmail = sendUsEmail;
    this.splitTunneling = splitTunneling;
    this.toolbar = toolbar;
    this.toolbarBackButton = toolbarBackButton;
    this.tvBuild = tvBuild;
    this.useTcpLyt = useTcpLyt;
    this.useTcpMode = useTcpMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and the layout attributes on its XML
    // element get no container to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout parameters and hard-codes false for attaching, so attaching
    // happens in the separate addView step below; when attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each lookup first writes its ID into id, so a break leaves id naming the view
    // that was not found and jumps past the return; because the lookups run in this order, only
    // the earliest missing view is reported when several are absent.
    missingId: {
      id = R.id.clear_data;
      // findChildViewById searches the descendants of rootView; a view with this ID but of the
      // wrong class shows up as a ClassCastException on this assignment, not as null.
      LinearLayout clearData = ViewBindings.findChildViewById(rootView, id);
      if (clearData == null) {
        break missingId;
      }

      id = R.id.clear_proxy_cache_mode;
      CheckBox clearProxyCacheMode = ViewBindings.findChildViewById(rootView, id);
      if (clearProxyCacheMode == null) {
        break missingId;
      }

      id = R.id.connect_automatic;
      CheckBox connectAutomatic = ViewBindings.findChildViewById(rootView, id);
      if (connectAutomatic == null) {
        break missingId;
      }

      id = R.id.cyber_sec_lyt;
      LinearLayout cyberSecLyt = ViewBindings.findChildViewById(rootView, id);
      if (cyberSecLyt == null) {
        break missingId;
      }

      id = R.id.default_country;
      LinearLayout defaultCountry = ViewBindings.findChildViewById(rootView, id);
      if (defaultCountry == null) {
        break missingId;
      }

      id = R.id.default_country_image;
      ImageView defaultCountryImage = ViewBindings.findChildViewById(rootView, id);
      if (defaultCountryImage == null) {
        break missingId;
      }

      id = R.id.default_country_main_text;
      TextView defaultCountryMainText = ViewBindings.findChildViewById(rootView, id);
      if (defaultCountryMainText == null) {
        break missingId;
      }

      id = R.id.lyt_rate;
      LinearLayout lytRate = ViewBindings.findChildViewById(rootView, id);
      if (lytRate == null) {
        break missingId;
      }

      id = R.id.lyt_report_bug;
      LinearLayout lytReportBug = ViewBindings.findChildViewById(rootView, id);
      if (lytReportBug == null) {
        break missingId;
      }

      id = R.id.lyt_subscribe;
      LinearLayout lytSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (lytSubscribe == null) {
        break missingId;
      }

      id = R.id.lyt_term;
      LinearLayout lytTerm = ViewBindings.findChildViewById(rootView, id);
      if (lytTerm == null) {
        break missingId;
      }

      id = R.id.optout_line;
      // Typed as plain View, so any widget class carrying the optout_line ID passes this check.
      View optoutLine = ViewBindings.findChildViewById(rootView, id);
      if (optoutLine == null) {
        break missingId;
      }

      id = R.id.send_us_email;
      LinearLayout sendUsEmail = ViewBindings.findChildViewById(rootView, id);
      if (sendUsEmail == null) {
        break missingId;
      }

      id = R.id.split_tunneling;
      LinearLayout splitTunneling = ViewBindings.findChildViewById(rootView, id);
      if (splitTunneling == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back_button;
      LinearLayout toolbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackButton == null) {
        break missingId;
      }

      id = R.id.tv_build;
      TextView tvBuild = ViewBindings.findChildViewById(rootView, id);
      if (tvBuild == null) {
        break missingId;
      }

      id = R.id.use_tcp_lyt;
      LinearLayout useTcpLyt = ViewBindings.findChildViewById(rootView, id);
      if (useTcpLyt == null) {
        break missingId;
      }

      id = R.id.use_tcp_mode;
      CheckBox useTcpMode = ViewBindings.findChildViewById(rootView, id);
      if (useTcpMode == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null.
      return new ActivitySettingBinding((LinearLayout) rootView, clearData, clearProxyCacheMode,
          connectAutomatic, cyberSecLyt, defaultCountry, defaultCountryImage, defaultCountryMainText,
          lytRate, lytReportBug, lytSubscribe, lytTerm, optoutLine, sendUsEmail, splitTunneling,
          toolbar, toolbarBackButton, tvBuild, useTcpLyt, useTcpMode);
    }
    // Example: if clear_data and clear_proxy_cache_mode are found but connect_automatic is not, id
    // holds R.id.connect_automatic here and the message ends with its name in
    // package:id/connect_automatic form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as this exception and never as a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
