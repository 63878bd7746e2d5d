/*
 * Holds typed references to the activity_proxy_browser layout under a LinearLayout root: btnBack
 * and countryFlag ImageViews, country, expandable and header LinearLayouts, a countryName
 * TextView, a SwipeRefreshLayout, the userUrl EditText and an ObservableWebView. inflate builds
 * the tree from the layout and passes its root to bind, and bind can also wrap a tree that the
 * caller inflated. An instance is returned only after all nine lookups succeed. Its fields are
 * final, so the references stay fixed for the object's life.
 */
package com.dradetro.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradetro.smartvpn.views.ObservableWebView;
import com.dradetro.vpn.R;

public final class ActivityProxyBrowserBinding implements ViewBinding {
  /**
   * Private; the same view that bind received, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout country;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final LinearLayout expandable;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final EditText userUrl;

  @NonNull
  public final ObservableWebView webview;

  private ActivityProxyBrowserBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull LinearLayout country, @NonNull ImageView countryFlag, @NonNull TextView countryName,
      @NonNull LinearLayout expandable, @NonNull LinearLayout header,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull EditText userUrl,
      @NonNull ObservableWebView webview) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.country = country;
    this.countryFlag = countryFlag;
    this.countryName = countryName;
    this.expandable = expandable;
    this.header = header;
    this.swipeContainer = swipeContainer;
    this.userUrl = userUrl;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProxyBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root keeps no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProxyBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so that the inflated root, not the parent, comes back and
    // can go to bind; a non-null parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_proxy_browser, parent, false);
    // Calling with attachToParent true and a null parent fails on addView, so a parent is required
    // whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProxyBrowserBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.country;
      LinearLayout country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.country_flag;
      ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.country_name;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.expandable;
      LinearLayout expandable = ViewBindings.findChildViewById(rootView, id);
      if (expandable == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.user_url;
      EditText userUrl = ViewBindings.findChildViewById(rootView, id);
      if (userUrl == null) {
        break missingId;
      }

      id = R.id.webview;
      // The lookup result is assigned to ObservableWebView, so the view under R.id.webview must be
      // that class or a subclass; a view of another type raises ClassCastException at this
      // assignment rather than taking the break.
      ObservableWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The top-level view of the layout must be a LinearLayout for this cast to succeed.
      return new ActivityProxyBrowserBinding((LinearLayout) rootView, btnBack, country, countryFlag,
          countryName, expandable, header, swipeContainer, userUrl, webview);
    }
    // id names the first lookup that failed. Example: with btn_back through swipeContainer all
    // present but user_url absent, the message names user_url and webview is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
