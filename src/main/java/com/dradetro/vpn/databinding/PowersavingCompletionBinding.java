/*
 * Binds the views of the powersaving_completion layout to fifteen typed, non-null fields. An
 * inflate overload creates the tree and passes the root to bind, or a caller passes an existing
 * root to bind itself. bind looks up each child under the root and builds the instance through the
 * private constructor. The first child it cannot find ends the call with a NullPointerException
 * carrying that child's resource name, so a returned instance never holds a null view.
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

public final class PowersavingCompletionBinding implements ViewBinding {
  /**
   * Private root reference returned by getRoot; it is the view given to bind, cast to
   * LinearLayout.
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
   * These IDs contain no underscores, so the four View fields carry exactly the ID names, such as
   * viewfour for R.id.viewfour; they are typed as plain View.
   */
  @NonNull
  public final View viewfour;

  @NonNull
  public final View viewone;

  @NonNull
  public final View viewthree;

  @NonNull
  public final View viewtwo;

  /**
   * Only bind calls this, after checking each argument for null, which is what lets every public
   * field carry the NonNull annotation.
   */
  private PowersavingCompletionBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTxTRegular completion, @NonNull DecoView dynamicArcView2,
      @NonNull CustomTxTRegular fou, @NonNull ImageView foupic, @NonNull CustomTxTRegular ist,
      @NonNull ImageView istpic, @NonNull CustomTxTRegular name, @NonNull CustomTxTRegular sec,
      @NonNull ImageView secpic, @NonNull CustomTxTRegular thi, @NonNull ImageView thipic,
      @NonNull View viewfour, @NonNull View viewone, @NonNull View viewthree,
      @NonNull View viewtwo) {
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
    this.viewfour = viewfour;
    this.viewone = viewone;
    this.viewthree = viewthree;
    this.viewtwo = viewtwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with a null parent and no attaching, leaving the root
   * detached for the caller to place.
   */
  @NonNull
  public static PowersavingCompletionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent fails at addView with a
   * NullPointerException.
   */
  @NonNull
  public static PowersavingCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the layout root itself; when
    // requested, the root is added to parent afterwards, before bind runs.
    View root = inflater.inflate(R.layout.powersaving_completion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is completion first and viewtwo last. For example, if both foupic and viewone
   * are absent, the exception names foupic, because it is reached first.
   */
  @NonNull
  public static PowersavingCompletionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    // Breaking out of this block is the only way to reach the throw below; a full pass ends in the
    // return instead.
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

      id = R.id.viewfour;
      View viewfour = ViewBindings.findChildViewById(rootView, id);
      if (viewfour == null) {
        break missingId;
      }

      id = R.id.viewone;
      View viewone = ViewBindings.findChildViewById(rootView, id);
      if (viewone == null) {
        break missingId;
      }

      id = R.id.viewthree;
      View viewthree = ViewBindings.findChildViewById(rootView, id);
      if (viewthree == null) {
        break missingId;
      }

      id = R.id.viewtwo;
      View viewtwo = ViewBindings.findChildViewById(rootView, id);
      if (viewtwo == null) {
        break missingId;
      }

      // Every local here has been checked for null above. rootView must be a LinearLayout, or this
      // cast throws ClassCastException.
      return new PowersavingCompletionBinding((LinearLayout) rootView, completion, dynamicArcView2,
          fou, foupic, ist, istpic, name, sec, secpic, thi, thipic, viewfour, viewone, viewthree,
          viewtwo);
    }
    // id still holds the ID whose lookup returned null, and getResourceName gives its name in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
