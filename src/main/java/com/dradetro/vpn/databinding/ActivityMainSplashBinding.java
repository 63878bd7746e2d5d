/*
 * Binds the activity_main_splash layout to its LinearLayout root, the app_version_txt TextView and
 * the serverConnectingProgress ProgressBar. inflate builds the tree and defers to bind, which
 * checks the two ids in order and throws with the resource name of the first one missing. A
 * returned binding therefore always holds both views.
 */
package com.dradetro.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradetro.vpn.R;

public final class ActivityMainSplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appVersionTxt;

  @NonNull
  public final ProgressBar serverConnectingProgress;

  private ActivityMainSplashBinding(@NonNull LinearLayout rootView, @NonNull TextView appVersionTxt,
      @NonNull ProgressBar serverConnectingProgress) {
    this.rootView = rootView;
    this.appVersionTxt = appVersionTxt;
    this.serverConnectingProgress = serverConnectingProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; attaching is left to the flag
    // check, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_main_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainSplashBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_version_txt;
      TextView appVersionTxt = ViewBindings.findChildViewById(rootView, id);
      if (appVersionTxt == null) {
        break missingId;
      }

      // This camelCase id is the same text as the field. It is checked only after app_version_txt
      // has been found.
      id = R.id.serverConnectingProgress;
      ProgressBar serverConnectingProgress = ViewBindings.findChildViewById(rootView, id);
      if (serverConnectingProgress == null) {
        break missingId;
      }

      // Both children are non-null at this point. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityMainSplashBinding((LinearLayout) rootView, appVersionTxt,
          serverConnectingProgress);
    }
    // id still holds the lookup that failed, for example R.id.serverConnectingProgress when only
    // the text view exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
