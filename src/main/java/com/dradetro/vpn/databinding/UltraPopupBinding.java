/*
 * Binds the views of the ultra_popup layout to typed fields. The inflate methods build the view
 * tree and can add it to a parent, then pass the root to bind. bind finds each of the seven
 * required children by ID and builds the binding only when all of them are present. The private
 * constructor sets every field once, and getRoot hands back the root LinearLayout.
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

public final class UltraPopupBinding implements ViewBinding {
  /**
   * Root of the view tree passed to bind, cast to LinearLayout there; getRoot returns it.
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

  @NonNull
  public final LinearLayout llBattery;

  @NonNull
  public final CustomTxTRegular name;

  @NonNull
  public final RecyclerView recyclerView;

  private UltraPopupBinding(@NonNull LinearLayout rootView, @NonNull CustomTxtSemibold addedtime,
      @NonNull CustomTxTRegular addedtimedetail, @NonNull ImageView applied,
      @NonNull DecoView dynamicArcView2, @NonNull LinearLayout llBattery,
      @NonNull CustomTxTRegular name, @NonNull RecyclerView recyclerView) {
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
  public static UltraPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UltraPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root rather than the parent; the
    // addView call below does the attaching instead. With attachToParent true, parent must be
    // non-null or that call throws.
    View root = inflater.inflate(R.layout.ultra_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UltraPopupBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Each break leaves this labeled block with id still holding the lookup that failed. For
    // example, if the name view is absent, id is R.id.name and the error below names that
    // resource.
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

      // The cast runs only after all children are found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new UltraPopupBinding((LinearLayout) rootView, addedtime, addedtimedetail, applied,
          dynamicArcView2, llBattery, name, recyclerView);
    }
    // getResourceName turns the numeric ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
