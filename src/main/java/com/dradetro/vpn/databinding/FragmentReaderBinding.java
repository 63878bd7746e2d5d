/*
 * Binds fragment_reader, a ConstraintLayout root with seven required children. It uses the same
 * ids as FragmentAllFilesBinding for those seven views but has no find_et, find_et_icon or
 * btn_cloud_backup. inflate produces the tree, and bind resolves the seven views, throwing on the
 * first one that is missing.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradetro.vpn.R;

public final class FragmentReaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnPro;

  @NonNull
  public final TextView noRecentFiles;

  @NonNull
  public final LinearLayout pickFile;

  @NonNull
  public final LinearLayout recentFilesContainer;

  @NonNull
  public final TextView recentFilesTitle;

  @NonNull
  public final ListView recentList;

  @NonNull
  public final TextView textReader;

  /**
   * Private; bind calls it only after every lookup returned non-null, which is what backs the
   * NonNull annotations on the fields.
   */
  private FragmentReaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnPro,
      @NonNull TextView noRecentFiles, @NonNull LinearLayout pickFile,
      @NonNull LinearLayout recentFilesContainer, @NonNull TextView recentFilesTitle,
      @NonNull ListView recentList, @NonNull TextView textReader) {
    this.rootView = rootView;
    this.btnPro = btnPro;
    this.noRecentFiles = noRecentFiles;
    this.pickFile = pickFile;
    this.recentFilesContainer = recentFilesContainer;
    this.recentFilesTitle = recentFilesTitle;
    this.recentList = recentList;
    this.textReader = textReader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the result is the layout root; attaching, if asked, happens
    // on the next step.
    View root = inflater.inflate(R.layout.fragment_reader, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since this runs only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReaderBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // If no_recent_files is absent, the block exits on the second lookup, and the message carries
    // no_recent_files's full resource name; the five later lookups are skipped.
    missingId: {
      id = R.id.btn_pro;
      ImageView btnPro = ViewBindings.findChildViewById(rootView, id);
      if (btnPro == null) {
        break missingId;
      }

      id = R.id.no_recent_files;
      TextView noRecentFiles = ViewBindings.findChildViewById(rootView, id);
      if (noRecentFiles == null) {
        break missingId;
      }

      id = R.id.pickFile;
      LinearLayout pickFile = ViewBindings.findChildViewById(rootView, id);
      if (pickFile == null) {
        break missingId;
      }

      id = R.id.recent_files_container;
      LinearLayout recentFilesContainer = ViewBindings.findChildViewById(rootView, id);
      if (recentFilesContainer == null) {
        break missingId;
      }

      id = R.id.recent_files_title;
      TextView recentFilesTitle = ViewBindings.findChildViewById(rootView, id);
      if (recentFilesTitle == null) {
        break missingId;
      }

      id = R.id.recent_list;
      ListView recentList = ViewBindings.findChildViewById(rootView, id);
      if (recentList == null) {
        break missingId;
      }

      id = R.id.text_reader;
      TextView textReader = ViewBindings.findChildViewById(rootView, id);
      if (textReader == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentReaderBinding((ConstraintLayout) rootView, btnPro, noRecentFiles, pickFile,
          recentFilesContainer, recentFilesTitle, recentList, textReader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With recent_list missing, for example, the thrown message is the fixed prefix followed by
    // recent_list's package-qualified id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
