/*
 * Gives typed access to the views of the bookmarks_row_layout layout. inflate creates the layout
 * and passes its root to bind. bind finds two ImageViews and a TextView by id, then builds the
 * binding around the root cast to LinearLayout, throwing on the first view it cannot find.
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

public final class BookmarksRowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bookmarkChilds;

  @NonNull
  public final ImageView bookmarkParent;

  @NonNull
  public final TextView bookmarkTitle;

  private BookmarksRowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bookmarkChilds, @NonNull ImageView bookmarkParent,
      @NonNull TextView bookmarkTitle) {
    this.rootView = rootView;
    this.bookmarkChilds = bookmarkChilds;
    this.bookmarkParent = bookmarkParent;
    this.bookmarkTitle = bookmarkTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarksRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarksRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the returned view the row's own root rather than parent; it is attached
    // only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bookmarks_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarksRowLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If bookmark_childs is missing, the block exits here with id still R.id.bookmark_childs,
      // even if later views are also absent.
      id = R.id.bookmark_childs;
      ImageView bookmarkChilds = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkChilds == null) {
        break missingId;
      }

      id = R.id.bookmark_parent;
      ImageView bookmarkParent = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkParent == null) {
        break missingId;
      }

      id = R.id.bookmark_title;
      TextView bookmarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkTitle == null) {
        break missingId;
      }

      // Runs only when all three lookups return non-null; the LinearLayout cast throws if the
      // row's root element is another type.
      return new BookmarksRowLayoutBinding((LinearLayout) rootView, bookmarkChilds, bookmarkParent,
          bookmarkTitle);
    }
    // Converts the id of the failed lookup into its resource name so that the exception says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
