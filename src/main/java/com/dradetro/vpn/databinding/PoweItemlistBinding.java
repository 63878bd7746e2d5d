/*
 * Binds the powe_itemlist layout, a LinearLayout root with one CustomTxTRegular child exposed as
 * the items field. bind is the shared path for both inflate overloads and throws as soon as that
 * child is absent.
 */
package com.dradetro.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradetro.smartvpn.CustomTxTRegular;
import com.dradetro.vpn.R;

public final class PoweItemlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CustomTxTRegular, so the view under R.id.items must be that class or a subclass,
   * otherwise the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final CustomTxTRegular items;

  private PoweItemlistBinding(@NonNull LinearLayout rootView, @NonNull CustomTxTRegular items) {
    this.rootView = rootView;
    this.items = items;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoweItemlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoweItemlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.powe_itemlist, parent, false);
    if (attachToParent) {
      // Needs a non-null parent here; passing null with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoweItemlistBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.items;
      CustomTxTRegular items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      return new PoweItemlistBinding((LinearLayout) rootView, items);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
