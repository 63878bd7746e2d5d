/*
 * Holds typed references to the activity_select_country layout under a LinearLayout root: a
 * RadioGroup, a selectCountryWrapper LinearLayout, an appcompat Toolbar and a toolbarBackButton
 * LinearLayout. inflate creates the tree and gives its root to bind, which finds each child by ID
 * and builds the object only when all four are present.
 */
package com.dradetro.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradetro.vpn.R;

public final class ActivitySelectCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup selectCountryRadioGroup;

  @NonNull
  public final LinearLayout selectCountryWrapper;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarBackButton;

  private ActivitySelectCountryBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup selectCountryRadioGroup, @NonNull LinearLayout selectCountryWrapper,
      @NonNull Toolbar toolbar, @NonNull LinearLayout toolbarBackButton) {
    this.rootView = rootView;
    this.selectCountryRadioGroup = selectCountryRadioGroup;
    this.selectCountryWrapper = selectCountryWrapper;
    this.toolbar = toolbar;
    this.toolbarBackButton = toolbarBackButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false so the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_select_country, parent, false);
    // attachToParent true needs a non-null parent for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCountryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      id = R.id.select_country_radio_group;
      RadioGroup selectCountryRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectCountryRadioGroup == null) {
        break missingId;
      }

      id = R.id.select_country_wrapper;
      LinearLayout selectCountryWrapper = ViewBindings.findChildViewById(rootView, id);
      if (selectCountryWrapper == null) {
        break missingId;
      }

      // The same toolbar and toolbar_back_button IDs appear in the report bug binding; the lookup
      // is limited to this rootView.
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

      // The root must be a LinearLayout for this cast to pass.
      return new ActivitySelectCountryBinding((LinearLayout) rootView, selectCountryRadioGroup,
          selectCountryWrapper, toolbar, toolbarBackButton);
    }
    // Example: if select_country_radio_group is missing, the first check breaks and the message
    // names it without the other three being looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
