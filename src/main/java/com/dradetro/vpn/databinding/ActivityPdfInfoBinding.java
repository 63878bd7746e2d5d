/*
 * Holds typed references to the views of the activity_pdf_info layout: a LinearLayout root, four
 * LinearLayout containers and four TextViews, paired as author, create date, file name and file
 * size. Callers either use an inflate overload, which builds the view tree from the layout and
 * hands its root to bind, or call bind on a tree they already have. bind resolves every child by
 * ID before it constructs the object, so a returned instance has all nine references set. The
 * fields are final, so they never change afterwards.
 */
package com.dradetro.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradetro.vpn.R;

public final class ActivityPdfInfoBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the view given to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout authorContainer;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView createDate;

  @NonNull
  public final LinearLayout createDateContainer;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final LinearLayout fileNameContainer;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final LinearLayout fileSizeContainer;

  private ActivityPdfInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout authorContainer, @NonNull TextView authorName,
      @NonNull TextView createDate, @NonNull LinearLayout createDateContainer,
      @NonNull TextView fileName, @NonNull LinearLayout fileNameContainer,
      @NonNull TextView fileSize, @NonNull LinearLayout fileSizeContainer) {
    this.rootView = rootView;
    this.authorContainer = authorContainer;
    this.authorName = authorName;
    this.createDate = createDate;
    this.createDateContainer = createDateContainer;
    this.fileName = fileName;
    this.fileNameContainer = fileNameContainer;
    this.fileSize = fileSize;
    this.fileSizeContainer = fileSizeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attachment it would return the parent
    // rather than the inflated root, and bind needs that root; parent, when given, only supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.activity_pdf_info, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it; the root is
    // then added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      id = R.id.author_container;
      LinearLayout authorContainer = ViewBindings.findChildViewById(rootView, id);
      if (authorContainer == null) {
        break missingId;
      }

      id = R.id.author_name;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.create_date;
      TextView createDate = ViewBindings.findChildViewById(rootView, id);
      if (createDate == null) {
        break missingId;
      }

      id = R.id.create_date_container;
      LinearLayout createDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (createDateContainer == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.file_name_container;
      LinearLayout fileNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (fileNameContainer == null) {
        break missingId;
      }

      id = R.id.file_size;
      TextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.file_size_container;
      LinearLayout fileSizeContainer = ViewBindings.findChildViewById(rootView, id);
      if (fileSizeContainer == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout; any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new ActivityPdfInfoBinding((LinearLayout) rootView, authorContainer, authorName,
          createDate, createDateContainer, fileName, fileNameContainer, fileSize,
          fileSizeContainer);
    }
    // Reached only through a break, so id still holds the ID whose lookup failed. Example: if
    // author_container and author_name are found but create_date is not, the message names
    // create_date and the five later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
