/*
 * Binds the views of the powersaving_popup layout to seven typed fields, among them a
 * RecyclerView, a nested LinearLayout and a DecoView from the decoviewlib library. Inflating
 * passes the root to bind, which looks up each ID under it, stops at the first absent one with a
 * NullPointerException naming that ID, and otherwise builds the instance through the private
 * constructor.
 */
package com.dradetro.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hookedonplay.decoviewlib.DecoView;
import com.dradetro.smartvpn.CustomTxTRegular;
import com.dradetro.smartvpn.CustomTxtSemibold;
import com.dradetro.vpn.R;

public final class PowersavingPopupBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts it to LinearLayout, so the layout's top element must
   * be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTxtSemibold addedtime;

  @NonNull
  public final CustomTxTRegular addedtimedetail;

  @NonNull
  public final ImageView applied;

  @NonNull
  public final DecoView dynamicArcView2;

  /**
   * Field name is the camel-case form of the ID ll_battery; like recyclerView from recycler_view,
   * underscores in an ID become camel case.
   */
  @NonNull
  public final LinearLayout llBattery;

  @NonNull
  public final CustomTxTRegular name;

  /**
   * bind only looks this view up and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Reachable only from bind, so every argument has already passed a null check.
   */
  private PowersavingPopupBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTxtSemibold addedtime, @NonNull CustomTxTRegular addedtimedetail,
      @NonNull ImageView applied, @NonNull DecoView dynamicArcView2,
      @NonNull LinearLayout llBattery, @NonNull CustomTxTRegular name,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addedtime = addedtime;
    this.addedtimedetail = addedtimedetail;
    this.applied = applied;
    this.dynamicArcView2 = dynamicArcView2;
    this.llBattery = llBattery;
    this.name = name;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PowersavingPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it without a
   * check.
   */
  @NonNull
  public static PowersavingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, rather than by the inflater, so the view handed
    // to bind is always the popup's root and not the parent.
    View root = inflater.inflate(R.layout.powersaving_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first ID in the order addedtime, addedtimedetail, applied, dynamicArcView2, ll_battery,
   * name, recycler_view that cannot be found is the one reported.
   */
  @NonNull
  public static PowersavingPopupBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.addedtime;
      CustomTxtSemibold addedtime = ViewBindings.findChildViewById(rootView, id);
      if (addedtime == null) {
        break missingId;
      }

      id = R.id.addedtimedetail;
      CustomTxTRegular addedtimedetail = ViewBindings.findChildViewById(rootView, id);
      if (addedtimedetail == null) {
        break missingId;
      }

      id = R.id.applied;
      ImageView applied = ViewBindings.findChildViewById(rootView, id);
      if (applied == null) {
        break missingId;
      }

      id = R.id.dynamicArcView2;
      DecoView dynamicArcView2 = ViewBindings.findChildViewById(rootView, id);
      if (dynamicArcView2 == null) {
        break missingId;
      }

      id = R.id.ll_battery;
      LinearLayout llBattery = ViewBindings.findChildViewById(rootView, id);
      if (llBattery == null) {
        break missingId;
      }

      id = R.id.name;
      CustomTxTRegular name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new PowersavingPopupBinding((LinearLayout) rootView, addedtime, addedtimedetail,
          applied, dynamicArcView2, llBattery, name, recyclerView);
    }
    // Converts the failed numeric ID to its package:type/entry name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
