/*
 * Binds R.layout.activity_splash: a RelativeLayout root holding two text views, a
 * NumberProgressBar from the daimajia library and two LinearLayout containers. Both inflate
 * overloads end in bind, which finds the five views under the root in a fixed order. It builds the
 * instance only if all of them are found; otherwise it throws NullPointerException naming the
 * first missing ID.
 */
package com.dradetro.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.dradetro.vpn.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commentsText;

  @NonNull
  public final TextView loaderPremiumText;

  /**
   * The view with ID number_progress_bar must be a NumberProgressBar or a subclass of it;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NumberProgressBar numberProgressBar;

  @NonNull
  public final LinearLayout splash;

  @NonNull
  public final LinearLayout splashh;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull TextView commentsText,
      @NonNull TextView loaderPremiumText, @NonNull NumberProgressBar numberProgressBar,
      @NonNull LinearLayout splash, @NonNull LinearLayout splashh) {
    this.rootView = rootView;
    this.commentsText = commentsText;
    this.loaderPremiumText = loaderPremiumText;
    this.numberProgressBar = numberProgressBar;
    this.splash = splash;
    this.splashh = splashh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters built from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so breaking out of this block leaves the failing ID in
    // place for the message after it.
    missingId: {
      id = R.id.commentsText;
      TextView commentsText = ViewBindings.findChildViewById(rootView, id);
      if (commentsText == null) {
        break missingId;
      }

      id = R.id.loaderPremiumText;
      TextView loaderPremiumText = ViewBindings.findChildViewById(rootView, id);
      if (loaderPremiumText == null) {
        break missingId;
      }

      id = R.id.number_progress_bar;
      NumberProgressBar numberProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (numberProgressBar == null) {
        break missingId;
      }

      id = R.id.splash;
      LinearLayout splash = ViewBindings.findChildViewById(rootView, id);
      if (splash == null) {
        break missingId;
      }

      // splash and splashh are separate IDs and each is required on its own, so a layout that has
      // only one of them fails at one of these two checks.
      id = R.id.splashh;
      LinearLayout splashh = ViewBindings.findChildViewById(rootView, id);
      if (splashh == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, commentsText, loaderPremiumText,
          numberProgressBar, splash, splashh);
    }
    // Example: with commentsText and loaderPremiumText present but number_progress_bar absent, id
    // equals R.id.number_progress_bar and the exception text ends with
    // package:id/number_progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
