/*
 * Holds typed references to the views of R.layout.activity_settings: a RelativeLayout root with a
 * toolbar, a content frame, a list, an image and a text view. inflate builds the tree and hands it
 * to bind, which looks up the five views in turn and only then creates the instance. If a view is
 * missing, bind throws NullPointerException naming that view.
 */
package com.dradetro.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradetro.vpn.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView elapse;

  @NonNull
  public final ImageView imgv;

  /**
   * Bound through the platform ID android.R.id.list instead of an app ID, so the layout must
   * declare that framework ID for bind to succeed.
   */
  @NonNull
  public final ListView list;

  @NonNull
  public final FrameLayout preferenceContent;

  @NonNull
  public final Toolbar preferenceToolbar;

  private ActivitySettingsBinding(@NonNull RelativeLayout rootView, @NonNull TextView elapse,
      @NonNull ImageView imgv, @NonNull ListView list, @NonNull FrameLayout preferenceContent,
      @NonNull Toolbar preferenceToolbar) {
    this.rootView = rootView;
    this.elapse = elapse;
    this.imgv = imgv;
    this.list = list;
    this.preferenceContent = preferenceContent;
    this.preferenceToolbar = preferenceToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the addView call below does that, and it throws
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.elapse;
      TextView elapse = ViewBindings.findChildViewById(rootView, id);
      if (elapse == null) {
        break missingId;
      }

      id = R.id.imgv;
      ImageView imgv = ViewBindings.findChildViewById(rootView, id);
      if (imgv == null) {
        break missingId;
      }

      // If this view is missing, getResourceName resolves the framework ID, so the message ends
      // with android:id/list rather than the app package.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.preferenceContent;
      FrameLayout preferenceContent = ViewBindings.findChildViewById(rootView, id);
      if (preferenceContent == null) {
        break missingId;
      }

      id = R.id.preferenceToolbar;
      Toolbar preferenceToolbar = ViewBindings.findChildViewById(rootView, id);
      if (preferenceToolbar == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a different root type fails with ClassCastException
      // here, after every lookup has passed.
      return new ActivitySettingsBinding((RelativeLayout) rootView, elapse, imgv, list,
          preferenceContent, preferenceToolbar);
    }
    // id still holds the ID of the lookup that broke out. For example, when elapse was found but
    // imgv was not, it is R.id.imgv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
