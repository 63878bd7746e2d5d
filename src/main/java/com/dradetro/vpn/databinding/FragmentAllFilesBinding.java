/*
 * Holds the ConstraintLayout root of fragment_all_files and ten required children, each referenced
 * under the name of its id. The constructor is private, so instances come only from inflate or
 * bind. bind checks all ten ids in order and either returns a fully populated holder or throws,
 * naming the first absent view. Fields are final, so a holder always refers to the view tree it
 * was bound to.
 */
package com.dradetro.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class FragmentAllFilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnCloudBackup;

  @NonNull
  public final ImageView btnPro;

  @NonNull
  public final EditText findEt;

  @NonNull
  public final ImageView findEtIcon;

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
   * Private so every instance comes from bind, which has already checked that none of these
   * arguments is null.
   */
  private FragmentAllFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnCloudBackup, @NonNull ImageView btnPro, @NonNull EditText findEt,
      @NonNull ImageView findEtIcon, @NonNull TextView noRecentFiles,
      @NonNull LinearLayout pickFile, @NonNull LinearLayout recentFilesContainer,
      @NonNull TextView recentFilesTitle, @NonNull ListView recentList,
      @NonNull TextView textReader) {
    this.rootView = rootView;
    this.btnCloudBackup = btnCloudBackup;
    this.btnPro = btnPro;
    this.findEt = findEt;
    this.findEtIcon = findEtIcon;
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
  public static FragmentAllFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false creates the view detached; it can be added to a hierarchy later
    // through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the returned view is this layout's root
    // even when attaching; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_all_files, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllFilesBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Ten lookups run in sequence, and a null from any of them breaks out with id set to that
    // view's id. A layout lacking recent_list fails after eight successful lookups, and
    // text_reader is never searched.
    missingId: {
      id = R.id.btn_cloud_backup;
      LinearLayout btnCloudBackup = ViewBindings.findChildViewById(rootView, id);
      if (btnCloudBackup == null) {
        break missingId;
      }

      id = R.id.btn_pro;
      ImageView btnPro = ViewBindings.findChildViewById(rootView, id);
      if (btnPro == null) {
        break missingId;
      }

      id = R.id.find_et;
      // The local's type comes from findChildViewById's generic return. A view with this id but a
      // different class fails here with ClassCastException, not with the missing-view message.
      EditText findEt = ViewBindings.findChildViewById(rootView, id);
      if (findEt == null) {
        break missingId;
      }

      id = R.id.find_et_icon;
      ImageView findEtIcon = ViewBindings.findChildViewById(rootView, id);
      if (findEtIcon == null) {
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

      // The cast requires the inflated root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown after all ten lookups succeed.
      return new FragmentAllFilesBinding((ConstraintLayout) rootView, btnCloudBackup, btnPro,
          findEt, findEtIcon, noRecentFiles, pickFile, recentFilesContainer, recentFilesTitle,
          recentList, textReader);
    }
    // Only reached by a break, so id always holds a real id from R and getResourceName can name
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
