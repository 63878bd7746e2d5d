/*
 * Holds typed references to the LinearLayout root of the bottom_sheet_menu_layout resource and
 * four views inside it: a list view, a title row, and the image and text in that row. Both inflate
 * overloads end in bind, which looks up each child by id. Bind either builds the holder with every
 * field non-null or throws, naming the first id it could not find.
 */
package com.dradetro.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradetro.vpn.R;

public final class BottomSheetMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView bottomSheetMenuListView;

  @NonNull
  public final LinearLayout bottomSheetMenuTitle;

  @NonNull
  public final ImageView bottomSheetMenuTitleImage;

  @NonNull
  public final TextView bottomSheetMenuTitleText;

  private BottomSheetMenuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ListView bottomSheetMenuListView, @NonNull LinearLayout bottomSheetMenuTitle,
      @NonNull ImageView bottomSheetMenuTitleImage,
      @NonNull TextView bottomSheetMenuTitleText) {
    this.rootView = rootView;
    this.bottomSheetMenuListView = bottomSheetMenuListView;
    this.bottomSheetMenuTitle = bottomSheetMenuTitle;
    this.bottomSheetMenuTitleImage = bottomSheetMenuTitleImage;
    this.bottomSheetMenuTitleText = bottomSheetMenuTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is wanted. The parent still supplies
    // layout params, and inflate returns the layout's own root, which bind needs; passing true
    // would return the parent instead.
    View root = inflater.inflate(R.layout.bottom_sheet_menu_layout, parent, false);
    if (attachToParent) {
      // A caller passing true must also pass a non-null parent; the one-argument overload passes
      // null with false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMenuLayoutBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first null jumps past the constructor call with id
    // still set to the view that failed.
    missingId: {
      id = R.id.bottom_sheet_menu_list_view;
      ListView bottomSheetMenuListView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetMenuListView == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_menu_title;
      LinearLayout bottomSheetMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetMenuTitle == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_menu_title_image;
      ImageView bottomSheetMenuTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetMenuTitleImage == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_menu_title_text;
      TextView bottomSheetMenuTitleText = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetMenuTitleText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type would throw
      // ClassCastException here.
      return new BottomSheetMenuLayoutBinding((LinearLayout) rootView, bottomSheetMenuListView,
          bottomSheetMenuTitle, bottomSheetMenuTitleImage, bottomSheetMenuTitleText);
    }
    // getResourceName turns the int id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
