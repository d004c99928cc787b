/*
 * Wraps the views of the half/full odds details layout in typed final fields under a
 * ConstraintLayout root: three image views, six text views, three ConstraintLayout groups and a
 * divider. Both inflate methods build the view tree and pass its root to bind. bind finds all
 * thirteen children by id and only then calls the constructor. The fields are set once there and
 * never change, so a binding keeps pointing at the same views for as long as it is held.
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

/**
 * Implementing ViewBinding lets code that only knows that interface reach the layout root through
 * getRoot.
 */
public final class ItemHalfFullOddsDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAway;

  @NonNull
  public final ImageView ivDraw;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final TextView tvAway;

  @NonNull
  public final TextView tvAwayTitle;

  @NonNull
  public final TextView tvDraw;

  @NonNull
  public final TextView tvDrawTitle;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvHomeTitle;

  @NonNull
  public final ConstraintLayout vgAway;

  @NonNull
  public final ConstraintLayout vgDraw;

  @NonNull
  public final ConstraintLayout vgHome;

  @NonNull
  public final View viewDivision;

  /**
   * Copies each argument into its field as given and checks none of them for null, so any caller
   * other than bind must supply every view itself.
   */
  public ItemHalfFullOddsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAway, @NonNull ImageView ivDraw, @NonNull ImageView ivHome,
      @NonNull TextView tvAway, @NonNull TextView tvAwayTitle, @NonNull TextView tvDraw,
      @NonNull TextView tvDrawTitle, @NonNull TextView tvHome, @NonNull TextView tvHomeTitle,
      @NonNull ConstraintLayout vgAway, @NonNull ConstraintLayout vgDraw,
      @NonNull ConstraintLayout vgHome, @NonNull View viewDivision) {
    this.rootView = rootView;
    this.ivAway = ivAway;
    this.ivDraw = ivDraw;
    this.ivHome = ivHome;
    this.tvAway = tvAway;
    this.tvAwayTitle = tvAwayTitle;
    this.tvDraw = tvDraw;
    this.tvDrawTitle = tvDrawTitle;
    this.tvHome = tvHome;
    this.tvHomeTitle = tvHomeTitle;
    this.vgAway = vgAway;
    this.vgDraw = vgDraw;
    this.vgHome = vgHome;
    this.viewDivision = viewDivision;
  }

  /**
   * Returns the same root object that bind cast, typed as ConstraintLayout rather than plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with a null parent gives the root no layout params from a container and leaves it
   * detached, so the caller attaches it later if needed.
   */
  @NonNull
  public static ItemHalfFullOddsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHalfFullOddsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater create layout params suited to that parent
    // without adding the view, so the flag below decides whether it is attached.
    View root = inflater.inflate(R.layout.item_half_full_odds_details, parent, false);
    // When this flag is true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast with a NullPointerException naming the first absent id in lookup order. For
   * example, "com.zendevo.commain:id/iv_draw" is reported when iv_away exists but iv_draw does not.
   * The root must be a ConstraintLayout or the cast throws ClassCastException.
   */
  @NonNull
  public static ItemHalfFullOddsDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    // The labelled block gives all lookups one exit to the error path. Since id is overwritten
    // before each lookup, after a break it holds the id that was not found.
    missingId: {
      id = R.id.iv_away;
      ImageView ivAway = ViewBindings.findChildViewById(rootView, id);
      if (ivAway == null) {
        break missingId;
      }

      id = R.id.iv_draw;
      ImageView ivDraw = ViewBindings.findChildViewById(rootView, id);
      if (ivDraw == null) {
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

      id = R.id.tv_away_title;
      TextView tvAwayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTitle == null) {
        break missingId;
      }

      id = R.id.tv_draw;
      TextView tvDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvDraw == null) {
        break missingId;
      }

      id = R.id.tv_draw_title;
      TextView tvDrawTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawTitle == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_home_title;
      TextView tvHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTitle == null) {
        break missingId;
      }

      id = R.id.vg_away;
      ConstraintLayout vgAway = ViewBindings.findChildViewById(rootView, id);
      if (vgAway == null) {
        break missingId;
      }

      id = R.id.vg_draw;
      ConstraintLayout vgDraw = ViewBindings.findChildViewById(rootView, id);
      if (vgDraw == null) {
        break missingId;
      }

      id = R.id.vg_home;
      ConstraintLayout vgHome = ViewBindings.findChildViewById(rootView, id);
      if (vgHome == null) {
        break missingId;
      }

      id = R.id.view_division;
      View viewDivision = ViewBindings.findChildViewById(rootView, id);
      if (viewDivision == null) {
        break missingId;
      }

      // This is reached only after all thirteen lookups succeed, so every constructor argument is
      // non-null here.
      return new ItemHalfFullOddsDetailsBinding((ConstraintLayout) rootView, ivAway, ivDraw, ivHome,
          tvAway, tvAwayTitle, tvDraw, tvDrawTitle, tvHome, tvHomeTitle, vgAway, vgDraw, vgHome,
          viewDivision);
    }
    // This runs only after a break. getResourceName maps the numeric id back to its
    // package:type/name form so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
