/*
 * Holds typed references to the eight children of the handicap change item layout (two image
 * views, four text views and two ConstraintLayout groups) plus its ConstraintLayout root. The
 * inflate overloads create the view tree and hand its root to bind. bind finds each child by id in
 * a fixed order and only then calls the constructor. A missing child stops the process with an
 * exception instead of yielding a partly filled binding.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemHandicapChangeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAway;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final TextView tvAway;

  @NonNull
  public final TextView tvHandicap;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ConstraintLayout vgAway;

  @NonNull
  public final ConstraintLayout vgHome;

  /**
   * Stores the views without any null check; only bind guarantees that they were all found.
   */
  public ItemHandicapChangeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAway,
      @NonNull ImageView ivHome, @NonNull TextView tvAway, @NonNull TextView tvHandicap,
      @NonNull TextView tvHome, @NonNull TextView tvTime, @NonNull ConstraintLayout vgAway,
      @NonNull ConstraintLayout vgHome) {
    this.rootView = rootView;
    this.ivAway = ivAway;
    this.ivHome = ivHome;
    this.tvAway = tvAway;
    this.tvHandicap = tvHandicap;
    this.tvHome = tvHome;
    this.tvTime = tvTime;
    this.vgAway = vgAway;
    this.vgHome = vgHome;
  }

  /**
   * Returns the root given to the constructor, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and no attachment, so the root is left
   * detached.
   */
  @NonNull
  public static ItemHandicapChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHandicapChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params can be built for it; attaching is left to
    // the check below.
    View root = inflater.inflate(R.layout.item_handicap_change, parent, false);
    // With attachToParent true the parent has to be non-null, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in field order and throws NullPointerException naming the first missing
   * id. For example, "com.zendevo.commain:id/tv_handicap" is reported when only that view is absent.
   * A root that is not a ConstraintLayout throws ClassCastException at the cast.
   */
  @NonNull
  public static ItemHandicapChangeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    // id is reassigned before every lookup, so a break leaves it set to the view that was not
    // found.
    missingId: {
      id = R.id.iv_away;
      ImageView ivAway = ViewBindings.findChildViewById(rootView, id);
      if (ivAway == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.tv_away;
      TextView tvAway = ViewBindings.findChildViewById(rootView, id);
      if (tvAway == null) {
        break missingId;
      }

      id = R.id.tv_handicap;
      TextView tvHandicap = ViewBindings.findChildViewById(rootView, id);
      if (tvHandicap == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vg_away;
      ConstraintLayout vgAway = ViewBindings.findChildViewById(rootView, id);
      if (vgAway == null) {
        break missingId;
      }

      id = R.id.vg_home;
      ConstraintLayout vgHome = ViewBindings.findChildViewById(rootView, id);
      if (vgHome == null) {
        break missingId;
      }

      // All eight children exist at this point, but the root itself must still be a
      // ConstraintLayout for the cast to succeed.
      return new ItemHandicapChangeBinding((ConstraintLayout) rootView, ivAway, ivHome, tvAway,
          tvHandicap, tvHome, tvTime, vgAway, vgHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
