/*
 * Binds the activity_main layout. inflate creates the tree from the layout resource, and bind
 * resolves its six children in order, creating the binding only when all six are present. The
 * LinearLayout root stays private behind getRoot, and the six children are public final fields set
 * once by the private constructor.
 */
package com.dradetro.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradetro.vpn.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final LinearLayout startVpn;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull TextView noRecentFiles,
      @NonNull LinearLayout pickFile, @NonNull LinearLayout recentFilesContainer,
      @NonNull TextView recentFilesTitle, @NonNull ListView recentList,
      @NonNull LinearLayout startVpn) {
    this.rootView = rootView;
    this.noRecentFiles = noRecentFiles;
    this.pickFile = pickFile;
    this.recentFilesContainer = recentFilesContainer;
    this.recentFilesTitle = recentFilesTitle;
    this.recentList = recentList;
    this.startVpn = startVpn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters here; attaching is left to
    // the flag check below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.no_recent_files;
      TextView noRecentFiles = ViewBindings.findChildViewById(rootView, id);
      if (noRecentFiles == null) {
        break missingId;
      }

      // pickFile is a camelCase id, so the field name matches it exactly, unlike the snake_case
      // ids around it.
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
      // Typed as the framework ListView. A view with id recent_list of another class fails with
      // ClassCastException at this assignment, not with the missing-view message.
      ListView recentList = ViewBindings.findChildViewById(rootView, id);
      if (recentList == null) {
        break missingId;
      }

      id = R.id.start_vpn;
      LinearLayout startVpn = ViewBindings.findChildViewById(rootView, id);
      if (startVpn == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The cast needs the root to be a
      // LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, noRecentFiles, pickFile,
          recentFilesContainer, recentFilesTitle, recentList, startVpn);
    }
    // For example, if no_recent_files and pickFile are found but recent_files_container is not, id
    // was last set to R.id.recent_files_container, and that resource's full name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
