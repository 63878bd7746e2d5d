/*
 * Binds the views of the revert_to_normal layout to fifteen typed, non-null fields. inflate
 * creates the tree and forwards its root to bind, which can also be called directly on an existing
 * root. bind resolves each child by ID under that root and passes all of them to the private
 * constructor. The first child not found ends the call with a NullPointerException that names its
 * ID, so no instance is ever built with a missing view.
 */
package com.dradetro.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hookedonplay.decoviewlib.DecoView;
import com.dradetro.smartvpn.CustomTxTRegular;
import com.dradetro.vpn.R;

public final class RevertToNormalBinding implements ViewBinding {
  /**
   * Private root kept for getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTxTRegular completion;

  @NonNull
  public final DecoView dynamicArcView2;

  @NonNull
  public final CustomTxTRegular fou;

  @NonNull
  public final ImageView foupic;

  @NonNull
  public final CustomTxTRegular ist;

  @NonNull
  public final ImageView istpic;

  @NonNull
  public final CustomTxTRegular name;

  @NonNull
  public final CustomTxTRegular sec;

  @NonNull
  public final ImageView secpic;

  @NonNull
  public final CustomTxTRegular thi;

  @NonNull
  public final ImageView thipic;

  /**
   * IDs with underscores map to camel-case fields, so view_four becomes viewFour; the four View
   * fields are typed as plain View.
   */
  @NonNull
  public final View viewFour;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  /**
   * Private so that instances come only from bind, after all fifteen lookups have returned
   * non-null references; it stores them as given.
   */
  private RevertToNormalBinding(@NonNull LinearLayout rootView, @NonNull CustomTxTRegular completion,
      @NonNull DecoView dynamicArcView2, @NonNull CustomTxTRegular fou, @NonNull ImageView foupic,
      @NonNull CustomTxTRegular ist, @NonNull ImageView istpic, @NonNull CustomTxTRegular name,
      @NonNull CustomTxTRegular sec, @NonNull ImageView secpic, @NonNull CustomTxTRegular thi,
      @NonNull ImageView thipic, @NonNull View viewFour, @NonNull View viewOne,
      @NonNull View viewThree, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.completion = completion;
    this.dynamicArcView2 = dynamicArcView2;
    this.fou = fou;
    this.foupic = foupic;
    this.ist = ist;
    this.istpic = istpic;
    this.name = name;
    this.sec = sec;
    this.secpic = secpic;
    this.thi = thi;
    this.thipic = thipic;
    this.viewFour = viewFour;
    this.viewOne = viewOne;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching; the caller must add the returned root to a container itself.
   */
  @NonNull
  public static RevertToNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static RevertToNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the layout root rather than the parent,
    // which bind needs. The parent still supplies layout parameters, and the root is added to it
    // afterwards when requested.
    View root = inflater.inflate(R.layout.revert_to_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The exception names the first missing ID in the order completion through view_two. For
   * example, if ist and view_three are both absent, ist is reported and view_three is never
   * checked.
   */
  @NonNull
  public static RevertToNormalBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    // Breaking out of this labelled block is the only path to the throw; a full pass returns from
    // inside it.
    missingId: {
      id = R.id.completion;
      CustomTxTRegular completion = ViewBindings.findChildViewById(rootView, id);
      if (completion == null) {
        break missingId;
      }

      id = R.id.dynamicArcView2;
      DecoView dynamicArcView2 = ViewBindings.findChildViewById(rootView, id);
      if (dynamicArcView2 == null) {
        break missingId;
      }

      id = R.id.fou;
      CustomTxTRegular fou = ViewBindings.findChildViewById(rootView, id);
      if (fou == null) {
        break missingId;
      }

      id = R.id.foupic;
      ImageView foupic = ViewBindings.findChildViewById(rootView, id);
      if (foupic == null) {
        break missingId;
      }

      id = R.id.ist;
      CustomTxTRegular ist = ViewBindings.findChildViewById(rootView, id);
      if (ist == null) {
        break missingId;
      }

      id = R.id.istpic;
      ImageView istpic = ViewBindings.findChildViewById(rootView, id);
      if (istpic == null) {
        break missingId;
      }

      id = R.id.name;
      CustomTxTRegular name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sec;
      CustomTxTRegular sec = ViewBindings.findChildViewById(rootView, id);
      if (sec == null) {
        break missingId;
      }

      id = R.id.secpic;
      ImageView secpic = ViewBindings.findChildViewById(rootView, id);
      if (secpic == null) {
        break missingId;
      }

      id = R.id.thi;
      CustomTxTRegular thi = ViewBindings.findChildViewById(rootView, id);
      if (thi == null) {
        break missingId;
      }

      id = R.id.thipic;
      ImageView thipic = ViewBindings.findChildViewById(rootView, id);
      if (thipic == null) {
        break missingId;
      }

      id = R.id.view_four;
      View viewFour = ViewBindings.findChildViewById(rootView, id);
      if (viewFour == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_three;
      View viewThree = ViewBindings.findChildViewById(rootView, id);
      if (viewThree == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; a root that is not a LinearLayout makes this cast
      // throw ClassCastException.
      return new RevertToNormalBinding((LinearLayout) rootView, completion, dynamicArcView2, fou,
          foupic, ist, istpic, name, sec, secpic, thi, thipic, viewFour, viewOne, viewThree,
          viewTwo);
    }
    // getResourceName renders the failed ID as a package:type/entry string for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
