/*
 * Binds the views of the applying_ultra layout to typed, non-null fields so callers need no
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind.
 * Callers that already hold an inflated root can call bind directly. bind finds each of the
 * eighteen required children by ID and passes them, with the root, to the private constructor. A
 * missing child stops construction with a NullPointerException naming its ID, so any instance
 * returned has every field set.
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

public final class ApplyingUltraBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; it is the same object
   * bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTxTRegular completion;

  @NonNull
  public final DecoView dynamicArcView2;

  @NonNull
  public final CustomTxTRegular fif;

  @NonNull
  public final ImageView fifthpic;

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
   * Field names here are the camel-case form of their IDs, so the ID view_five becomes viewFive;
   * these five are typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewFive;

  @NonNull
  public final View viewFour;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  /**
   * Private so that only bind, after every lookup has succeeded, can create an instance; it stores
   * each reference as given and does no checks of its own.
   */
  private ApplyingUltraBinding(@NonNull LinearLayout rootView, @NonNull CustomTxTRegular completion,
      @NonNull DecoView dynamicArcView2, @NonNull CustomTxTRegular fif,
      @NonNull ImageView fifthpic, @NonNull CustomTxTRegular fou, @NonNull ImageView foupic,
      @NonNull CustomTxTRegular ist, @NonNull ImageView istpic, @NonNull CustomTxTRegular name,
      @NonNull CustomTxTRegular sec, @NonNull ImageView secpic, @NonNull CustomTxTRegular thi,
      @NonNull ImageView thipic, @NonNull View viewFive, @NonNull View viewFour,
      @NonNull View viewOne, @NonNull View viewThree, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.completion = completion;
    this.dynamicArcView2 = dynamicArcView2;
    this.fif = fif;
    this.fifthpic = fifthpic;
    this.fou = fou;
    this.foupic = foupic;
    this.ist = ist;
    this.istpic = istpic;
    this.name = name;
    this.sec = sec;
    this.secpic = secpic;
    this.thi = thi;
    this.thipic = thipic;
    this.viewFive = viewFive;
    this.viewFour = viewFour;
    this.viewOne = viewOne;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  /**
   * Returns the stored root unchanged, typed as LinearLayout rather than View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so layout_ attributes on the root element have no
   * container to resolve against until a caller adds the root somewhere.
   */
  @NonNull
  public static ApplyingUltraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ApplyingUltraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false but with the parent still supplied lets the inflater
    // build layout parameters from that parent. The adding is done by hand below, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.applying_ultra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first missing child decides the error, checked in the order completion through view_two.
   * For example, a root that holds completion, dynamicArcView2 and fif but lacks fifthpic fails on
   * fifthpic, even if later IDs are also missing.
   */
  @NonNull
  public static ApplyingUltraBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    // A break out of this labelled block skips the return, so control falls to the error path with
    // id still holding the lookup that failed.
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

      id = R.id.fif;
      CustomTxTRegular fif = ViewBindings.findChildViewById(rootView, id);
      if (fif == null) {
        break missingId;
      }

      id = R.id.fifthpic;
      ImageView fifthpic = ViewBindings.findChildViewById(rootView, id);
      if (fifthpic == null) {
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

      id = R.id.view_five;
      View viewFive = ViewBindings.findChildViewById(rootView, id);
      if (viewFive == null) {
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

      // Reached only after all eighteen lookups returned non-null. The cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new ApplyingUltraBinding((LinearLayout) rootView, completion, dynamicArcView2, fif,
          fifthpic, fou, foupic, ist, istpic, name, sec, secpic, thi, thipic, viewFive, viewFour,
          viewOne, viewThree, viewTwo);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // a readable ID instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
