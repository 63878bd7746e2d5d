/*
 * Inflates or wraps the list_recent_files_row_layout view tree and keeps typed references to its
 * four named children, two TextViews and two ImageViews. Both inflate overloads funnel into bind,
 * which resolves each child once and builds the immutable binding through the private constructor.
 * A missing child ends bind with an exception naming that id, so the fields are never null once an
 * instance exists.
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

public final class ListRecentFilesRowLayoutBinding implements ViewBinding {
  /**
   * Root of the row; bind casts the given view to LinearLayout, so any other root type fails there
   * with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fileDesc;

  @NonNull
  public final ImageView fileImg;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final ImageView more;

  private ListRecentFilesRowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fileDesc, @NonNull ImageView fileImg, @NonNull TextView fileName,
      @NonNull ImageView more) {
    this.rootView = rootView;
    this.fileDesc = fileDesc;
    this.fileImg = fileImg;
    this.fileName = fileName;
    this.more = more;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRecentFilesRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRecentFilesRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so a non-null parent only supplies layout params; attaching below instead
    // of here keeps the returned root the row itself rather than the parent.
    View root = inflater.inflate(R.layout.list_recent_files_row_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRecentFilesRowLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.file_desc;
      TextView fileDesc = ViewBindings.findChildViewById(rootView, id);
      if (fileDesc == null) {
        break missingId;
      }

      id = R.id.file_img;
      ImageView fileImg = ViewBindings.findChildViewById(rootView, id);
      if (fileImg == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      return new ListRecentFilesRowLayoutBinding((LinearLayout) rootView, fileDesc, fileImg,
          fileName, more);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
