/*
 * Wraps the api_confirm layout, whose root is a ScrollView: inflate builds the view tree and bind
 * finds the CheckBox, ImageView and two TextViews inside it by id. A binding exists only when all
 * four are present; otherwise bind throws naming the first one it failed to find.
 */
package com.dradetro.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradetro.vpn.R;

public final class ApiConfirmBinding implements ViewBinding {
  /**
   * Kept as ScrollView because bind casts the root to that type and getRoot returns it unchanged.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView prompt;

  @NonNull
  public final TextView warning;

  private ApiConfirmBinding(@NonNull ScrollView rootView, @NonNull CheckBox check,
      @NonNull ImageView icon, @NonNull TextView prompt, @NonNull TextView warning) {
    this.rootView = rootView;
    this.check = check;
    this.icon = icon;
    this.prompt = prompt;
    this.warning = warning;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ApiConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApiConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns this layout's root; attaching happens
    // through addView only when requested, with a non-null parent.
    View root = inflater.inflate(R.layout.api_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApiConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.prompt;
      TextView prompt = ViewBindings.findChildViewById(rootView, id);
      if (prompt == null) {
        break missingId;
      }

      id = R.id.warning;
      TextView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // The ScrollView cast means the layout's root element must be a ScrollView, or this throws
      // ClassCastException.
      return new ApiConfirmBinding((ScrollView) rootView, check, icon, prompt, warning);
    }
    // id is the last id tried, check, icon, prompt or warning, and getResourceName turns it into a
    // readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
