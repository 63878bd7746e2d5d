/*
 * Holds typed references to every view the activity_vpninfo layout must contain, so callers use
 * fields instead of repeated id lookups. Both inflate overloads build the layout and pass its root
 * to bind, and bind can also wrap a view tree inflated elsewhere. bind looks up twenty child views
 * by id in a fixed order and stops at the first one that is absent. Only when all twenty are found
 * does it call the private constructor, so no field of a returned binding is ever null.
 */
package com.dradetro.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradetro.vpn.R;

public final class ActivityVpninfoBinding implements ViewBinding {
  /**
   * Outermost view of the layout, exposed only through getRoot; every public field below refers to
   * a view found inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView circleView;

  @NonNull
  public final TextView circleView2;

  @NonNull
  public final TextView circleView3;

  @NonNull
  public final TextView elapse;

  @NonNull
  public final RelativeLayout homeContextRL;

  @NonNull
  public final Button serverConnect;

  @NonNull
  public final ProgressBar serverConnectingProgress;

  @NonNull
  public final ImageView serverFlag;

  @NonNull
  public final LinearLayout serverParentLayout;

  @NonNull
  public final TextView serverStatus;

  @NonNull
  public final TextView serverTrafficIn;

  @NonNull
  public final TextView serverTrafficInTotally;

  @NonNull
  public final TextView serverTrafficOut;

  @NonNull
  public final TextView serverTrafficOutTotally;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final Toolbar toolbarr;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument
   * before this simply stores them.
   */
  private ActivityVpninfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView circleView,
      @NonNull TextView circleView2, @NonNull TextView circleView3, @NonNull TextView elapse,
      @NonNull RelativeLayout homeContextRL, @NonNull Button serverConnect,
      @NonNull ProgressBar serverConnectingProgress, @NonNull ImageView serverFlag,
      @NonNull LinearLayout serverParentLayout, @NonNull TextView serverStatus,
      @NonNull TextView serverTrafficIn, @NonNull TextView serverTrafficInTotally,
      @NonNull TextView serverTrafficOut, @NonNull TextView serverTrafficOutTotally,
      @NonNull TextView textView, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull Toolbar toolbarr) {
    this.rootView = rootView;
    this.circleView = circleView;
    this.circleView2 = circleView2;
    this.circleView3 = circleView3;
    this.elapse = elapse;
    this.homeContextRL = homeContextRL;
    this.serverConnect = serverConnect;
    this.serverConnectingProgress = serverConnectingProgress;
    this.serverFlag = serverFlag;
    this.serverParentLayout = serverParentLayout;
    this.serverStatus = serverStatus;
    this.serverTrafficIn = serverTrafficIn;
    this.serverTrafficInTotally = serverTrafficInTotally;
    this.serverTrafficOut = serverTrafficOut;
    this.serverTrafficOutTotally = serverTrafficOutTotally;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.toolbarr = toolbarr;
  }

  /**
   * Returns the exact view passed to bind, typed as RelativeLayout because bind casts it to that
   * type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere;
   * the caller must place getRoot() in a view hierarchy itself.
   */
  @NonNull
  public static ActivityVpninfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVpninfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflater returns the layout's own root rather than parent,
    // which bind needs; parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_vpninfo, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVpninfoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup being attempted, so after a failed lookup it still names the
    // missing view once the labeled block is left.
    int id;
    // Each break jumps past the return at the end of this block straight to the throw below.
    missingId: {
      id = R.id.circleView;
      // findChildViewById yields null when no view with this id is found under the root; the
      // result is also cast to TextView, so a view of another type under this id throws
      // ClassCastException.
      TextView circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.circleView2;
      TextView circleView2 = ViewBindings.findChildViewById(rootView, id);
      if (circleView2 == null) {
        break missingId;
      }

      id = R.id.circleView3;
      TextView circleView3 = ViewBindings.findChildViewById(rootView, id);
      if (circleView3 == null) {
        break missingId;
      }

      id = R.id.elapse;
      TextView elapse = ViewBindings.findChildViewById(rootView, id);
      if (elapse == null) {
        break missingId;
      }

      id = R.id.homeContextRL;
      RelativeLayout homeContextRL = ViewBindings.findChildViewById(rootView, id);
      if (homeContextRL == null) {
        break missingId;
      }

      id = R.id.serverConnect;
      Button serverConnect = ViewBindings.findChildViewById(rootView, id);
      if (serverConnect == null) {
        break missingId;
      }

      id = R.id.serverConnectingProgress;
      ProgressBar serverConnectingProgress = ViewBindings.findChildViewById(rootView, id);
      if (serverConnectingProgress == null) {
        break missingId;
      }

      id = R.id.serverFlag;
      ImageView serverFlag = ViewBindings.findChildViewById(rootView, id);
      if (serverFlag == null) {
        break missingId;
      }

      id = R.id.serverParentLayout;
      LinearLayout serverParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (serverParentLayout == null) {
        break missingId;
      }

      id = R.id.serverStatus;
      TextView serverStatus = ViewBindings.findChildViewById(rootView, id);
      if (serverStatus == null) {
        break missingId;
      }

      id = R.id.serverTrafficIn;
      TextView serverTrafficIn = ViewBindings.findChildViewById(rootView, id);
      if (serverTrafficIn == null) {
        break missingId;
      }

      id = R.id.serverTrafficInTotally;
      TextView serverTrafficInTotally = ViewBindings.findChildViewById(rootView, id);
      if (serverTrafficInTotally == null) {
        break missingId;
      }

      id = R.id.serverTrafficOut;
      TextView serverTrafficOut = ViewBindings.findChildViewById(rootView, id);
      if (serverTrafficOut == null) {
        break missingId;
      }

      id = R.id.serverTrafficOutTotally;
      TextView serverTrafficOutTotally = ViewBindings.findChildViewById(rootView, id);
      if (serverTrafficOutTotally == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.toolbarr;
      Toolbar toolbarr = ViewBindings.findChildViewById(rootView, id);
      if (toolbarr == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout, and runs only after
      // all twenty lookups succeed.
      return new ActivityVpninfoBinding((RelativeLayout) rootView, circleView, circleView2,
          circleView3, elapse, homeContextRL, serverConnect, serverConnectingProgress, serverFlag,
          serverParentLayout, serverStatus, serverTrafficIn, serverTrafficInTotally,
          serverTrafficOut, serverTrafficOutTotally, textView, textView1, textView2, textView3,
          textView4, toolbarr);
    }
    // Turns the numeric id into its full package:type/entry name for the message; for example, a
    // layout with every view except toolbarr reaches here with id set to R.id.toolbarr, and if
    // several views are absent only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
