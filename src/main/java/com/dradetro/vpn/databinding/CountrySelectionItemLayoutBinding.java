/*
 * Wraps one inflated country_selection_item_layout so code can reach its views by field instead of
 * findViewById. The layout has a LinearLayout root holding two LinearLayouts, two ImageViews and a
 * TextView. inflate creates a fresh tree, optionally adds it to a parent, and passes it to bind.
 * bind can also be called alone on an already-inflated view of this layout. All five children must
 * exist or bind throws.
 */
package com.dradetro.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradetro.vpn.R;

public final class CountrySelectionItemLayoutBinding implements ViewBinding {
  /**
   * Private; reachable only through getRoot, typed as LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bestConnectionLayout;

  @NonNull
  public final ImageView connectionSignal;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayoutView;

  @NonNull
  public final TextView textView;

  private CountrySelectionItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bestConnectionLayout, @NonNull ImageView connectionSignal,
      @NonNull ImageView imageView, @NonNull LinearLayout linearLayoutView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.bestConnectionLayout = bestConnectionLayout;
    this.connectionSignal = connectionSignal;
    this.imageView = imageView;
    this.linearLayoutView = linearLayoutView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountrySelectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountrySelectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below so that inflate returns this layout's root, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.country_selection_item_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountrySelectionItemLayoutBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Each miss exits the block early. If image_view is absent, id equals R.id.image_view when the
    // message is built, and linear_layout_view and text_view are never looked up.
    missingId: {
      id = R.id.best_connection_layout;
      // findChildViewById searches beneath rootView's children, so these views may be nested at
      // any depth, but rootView itself is never matched.
      LinearLayout bestConnectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (bestConnectionLayout == null) {
        break missingId;
      }

      id = R.id.connection_signal;
      ImageView connectionSignal = ViewBindings.findChildViewById(rootView, id);
      if (connectionSignal == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linear_layout_view;
      LinearLayout linearLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new CountrySelectionItemLayoutBinding((LinearLayout) rootView, bestConnectionLayout,
          connectionSignal, imageView, linearLayoutView, textView);
    }
    // The message joins a fixed prefix with the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
