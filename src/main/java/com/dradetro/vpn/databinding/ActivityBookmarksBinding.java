/*
 * View binding for the bookmarks layout, whose single required child is the bookmarks ListView.
 * inflate creates the view tree and hands it to bind. bind looks up the list by id and either
 * wraps it with the root or throws with the resource name of the missing id.
 */
package com.dradetro.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradetro.vpn.R;

public final class ActivityBookmarksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView bookmarksList;

  private ActivityBookmarksBinding(@NonNull LinearLayout rootView,
      @NonNull ListView bookmarksList) {
    this.rootView = rootView;
    this.bookmarksList = bookmarksList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookmarksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, returning a standalone root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; a true attachToParent then adds the root to parent, which must
    // not be null.
    View root = inflater.inflate(R.layout.activity_bookmarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookmarksBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, breaking out of this block can only mean the bookmarks list is missing, and
    // id already names it.
    missingId: {
      id = R.id.bookmarks_list;
      ListView bookmarksList = ViewBindings.findChildViewById(rootView, id);
      if (bookmarksList == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another layout root type throws ClassCastException
      // here.
      return new ActivityBookmarksBinding((LinearLayout) rootView, bookmarksList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
