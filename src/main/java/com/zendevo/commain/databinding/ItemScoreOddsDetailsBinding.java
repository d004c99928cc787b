/*
 * Inflates item_score_odds_details and binds its ConstraintLayout root plus 16 required children:
 * three ImageViews, six TextViews, six nested ConstraintLayouts and a plain View. The inflate
 * overloads lead into bind, which looks up each id in a fixed order. The first id not found stops
 * the search and becomes the resource name in a NullPointerException. When every lookup succeeds,
 * the constructor stores the references in final fields that callers read directly.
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

public final class ItemScoreOddsDetailsBinding implements ViewBinding {

    /**
     * No parent is given, so the root's layout_ attributes are not turned into LayoutParams, and
     * the view is left unattached.
     */
    @NonNull
    public static ItemScoreOddsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the root typed as ConstraintLayout, narrower than the View that ViewBinding
     * declares.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The inflater always receives false for attaching. addView does the attaching when
     * attachToParent is true, and then parent must be non-null.
     */
    @NonNull
    public static ItemScoreOddsDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_score_odds_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScoreOddsDetailsBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that the value left after a break identifies the missing
        // view. For example, if iv_away through tv_away are found but tv_away_score is not, id is
        // R.id.tv_away_score.
        int id;
        // Every failed lookup breaks out of this block and skips the rest. The return inside it
        // runs only when all 16 succeed.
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

            id = R.id.tv_away_score;
            TextView tvAwayScore = ViewBindings.findChildViewById(rootView, id);
            if (tvAwayScore == null) {
                break missingId;
            }

            id = R.id.tv_draw;
            TextView tvDraw = ViewBindings.findChildViewById(rootView, id);
            if (tvDraw == null) {
                break missingId;
            }

            id = R.id.tv_draw_score;
            TextView tvDrawScore = ViewBindings.findChildViewById(rootView, id);
            if (tvDrawScore == null) {
                break missingId;
            }

            id = R.id.tv_home;
            TextView tvHome = ViewBindings.findChildViewById(rootView, id);
            if (tvHome == null) {
                break missingId;
            }

            id = R.id.tv_home_score;
            TextView tvHomeScore = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeScore == null) {
                break missingId;
            }

            id = R.id.vg_away;
            // The target type comes from the variable. A view with id vg_away that is not a
            // ConstraintLayout therefore fails with ClassCastException instead of the missing-id
            // error.
            ConstraintLayout vgAway = ViewBindings.findChildViewById(rootView, id);
            if (vgAway == null) {
                break missingId;
            }

            id = R.id.vg_away_root;
            ConstraintLayout vgAwayRoot = ViewBindings.findChildViewById(rootView, id);
            if (vgAwayRoot == null) {
                break missingId;
            }

            id = R.id.vg_draw;
            ConstraintLayout vgDraw = ViewBindings.findChildViewById(rootView, id);
            if (vgDraw == null) {
                break missingId;
            }

            id = R.id.vg_draw_root;
            ConstraintLayout vgDrawRoot = ViewBindings.findChildViewById(rootView, id);
            if (vgDrawRoot == null) {
                break missingId;
            }

            id = R.id.vg_home;
            ConstraintLayout vgHome = ViewBindings.findChildViewById(rootView, id);
            if (vgHome == null) {
                break missingId;
            }

            id = R.id.vg_home_root;
            ConstraintLayout vgHomeRoot = ViewBindings.findChildViewById(rootView, id);
            if (vgHomeRoot == null) {
                break missingId;
            }

            id = R.id.view_division;
            // Declared as a plain View, so any view class with this id satisfies the lookup.
            View viewDivision = ViewBindings.findChildViewById(rootView, id);
            if (viewDivision == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after all lookups. A root of another
            // type fails with ClassCastException only once every child has been found.
            return new ItemScoreOddsDetailsBinding((ConstraintLayout) rootView, ivAway, ivDraw,
                    ivHome, tvAway, tvAwayScore, tvDraw, tvDrawScore, tvHome, tvHomeScore, vgAway,
                    vgAwayRoot, vgDraw, vgDrawRoot, vgHome, vgHomeRoot, viewDivision);
        }
        // getResourceName supplies the name of the failed id for the message. An id unknown to
        // these resources would raise Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    /**
     * The same object bind received, kept with its ConstraintLayout type for getRoot.
     */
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
  public final TextView tvAwayScore;

  @NonNull
  public final TextView tvDraw;

  @NonNull
  public final TextView tvDrawScore;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvHomeScore;

  @NonNull
  public final ConstraintLayout vgAway;

  @NonNull
  public final ConstraintLayout vgAwayRoot;

  @NonNull
  public final ConstraintLayout vgDraw;

  @NonNull
  public final ConstraintLayout vgDrawRoot;

  @NonNull
  public final ConstraintLayout vgHome;

  @NonNull
  public final ConstraintLayout vgHomeRoot;

  @NonNull
  public final View viewDivision;

  /**
   * Stores the given references as they are, without lookups or null checks, so bind is the path
   * that guarantees the NonNull fields.
   */
  public ItemScoreOddsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAway, @NonNull ImageView ivDraw, @NonNull ImageView ivHome,
      @NonNull TextView tvAway, @NonNull TextView tvAwayScore, @NonNull TextView tvDraw,
      @NonNull TextView tvDrawScore, @NonNull TextView tvHome, @NonNull TextView tvHomeScore,
      @NonNull ConstraintLayout vgAway, @NonNull ConstraintLayout vgAwayRoot,
      @NonNull ConstraintLayout vgDraw, @NonNull ConstraintLayout vgDrawRoot,
      @NonNull ConstraintLayout vgHome, @NonNull ConstraintLayout vgHomeRoot,
      @NonNull View viewDivision) {
    this.rootView = rootView;
    this.ivAway = ivAway;
    this.ivDraw = ivDraw;
    this.ivHome = ivHome;
    this.tvAway = tvAway;
    this.tvAwayScore = tvAwayScore;
    this.tvDraw = tvDraw;
    this.tvDrawScore = tvDrawScore;
    this.tvHome = tvHome;
    this.tvHomeScore = tvHomeScore;
    this.vgAway = vgAway;
    this.vgAwayRoot = vgAwayRoot;
    this.vgDraw = vgDraw;
    this.vgDrawRoot = vgDrawRoot;
    this.vgHome = vgHome;
    this.vgHomeRoot = vgHomeRoot;
    this.viewDivision = viewDivision;
  }
}
