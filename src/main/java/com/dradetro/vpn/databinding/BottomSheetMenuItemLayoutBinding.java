/*
 * Binds the bottom_sheet_menu_item_layout layout: inflate builds it and bind finds an ImageView,
 * an inner LinearLayout and a TextView by id under the LinearLayout root. A binding is returned
 * only if all three are found; the first missing one is named in a NullPointerException.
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

public final class BottomSheetMenuItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * A separate LinearLayout found inside the root, distinct from the root view that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout linearLayoutView;

  @NonNull
  public final TextView textView;

  private BottomSheetMenuItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout linearLayoutView,
      @NonNull TextView textView) {
    this.rootView = rootView;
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
  public static BottomSheetMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's root instead of parent; addView
    // attaches it only on request and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_menu_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMenuItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // All three lookups have succeeded by this point; the root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new BottomSheetMenuItemLayoutBinding((LinearLayout) rootView, imageView,
          linearLayoutView, textView);
    }
    // id holds image_view, linear_layout_view or text_view, whichever lookup failed first, and its
    // resource name is placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
