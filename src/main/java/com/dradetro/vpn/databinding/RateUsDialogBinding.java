/*
 * Binds the rate_us_dialog layout, a LinearLayout root with an ImageView, a Button and two
 * TextViews exposed as final fields. inflate builds the tree, optionally attaches it and hands it
 * to bind, which checks the four ids in a fixed order and creates the binding only once all are
 * present; otherwise it throws with the first missing id's resource name.
 */
package com.dradetro.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradetro.vpn.R;

public final class RateUsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCloseLineStatus;

  /**
   * Declared as Button, so the view under rate_us_button must be a Button or subclass for the
   * lookup's assignment to succeed.
   */
  @NonNull
  public final Button rateUsButton;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtDia;

  private RateUsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnCloseLineStatus, @NonNull Button rateUsButton,
      @NonNull TextView txtDesc, @NonNull TextView txtDia) {
    this.rootView = rootView;
    this.btnCloseLineStatus = btnCloseLineStatus;
    this.rateUsButton = rateUsButton;
    this.txtDesc = txtDesc;
    this.txtDia = txtDia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached and with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the return value is this layout's root even when a
    // parent is given; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.rate_us_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateUsDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so if it and txt_dia are both missing the message names
      // btn_close_line_status.
      id = R.id.btn_close_line_status;
      ImageView btnCloseLineStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseLineStatus == null) {
        break missingId;
      }

      id = R.id.rate_us_button;
      Button rateUsButton = ViewBindings.findChildViewById(rootView, id);
      if (rateUsButton == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_dia;
      TextView txtDia = ViewBindings.findChildViewById(rootView, id);
      if (txtDia == null) {
        break missingId;
      }

      return new RateUsDialogBinding((LinearLayout) rootView, btnCloseLineStatus, rateUsButton,
          txtDesc, txtDia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
