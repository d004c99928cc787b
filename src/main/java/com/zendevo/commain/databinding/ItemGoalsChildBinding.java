/*
 * Holds typed references to the views of the item_goals_child layout so callers never repeat id
 * lookups. inflate builds the view tree and hands its root to bind. bind looks up each required
 * child by id in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names that id. When every child is found, bind passes them all to the
 * constructor, so each field is filled once and never changes.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

/**
 * Exposes seventeen child views plus the root, all final and non-null, so code using a binding
 * never needs its own null checks.
 */
public final class ItemGoalsChildBinding implements ViewBinding {
  /**
   * The layout's own root rather than a looked-up child; bind gets it by casting the view it was
   * given.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAnalyse;

  @NonNull
  public final ImageView ivSkip;

  /**
   * Only the reference is held here; nothing in this class sets the list's adapter or layout
   * manager, so the caller has to set them before the list can show items.
   */
  @NonNull
  public final RecyclerView recyclerViewItemGoals;

  @NonNull
  public final TextView tvAwayName;

  @NonNull
  public final TextView tvAwayRank;

  @NonNull
  public final TextView tvBetTime;

  @NonNull
  public final TextView tvDrawOdds;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvHomeRank;

  @NonNull
  public final TextView tvLeagueName;

  @NonNull
  public final TextView tvLostOdds;

  @NonNull
  public final TextView tvMatchOrder;

  @NonNull
  public final TextView tvMatchResult;

  @NonNull
  public final TextView tvWinOdds;

  @NonNull
  public final ConstraintLayout vgAnalyse;

  @NonNull
  public final ConstraintLayout vgLeague;

  @NonNull
  public final ConstraintLayout vgSkipAnalyse;

  /**
   * Stores the views as given without checking them, so a caller that bypasses bind must pass
   * views from one inflated tree or the fields will point at unrelated views.
   */
  public ItemGoalsChildBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAnalyse,
      @NonNull ImageView ivSkip, @NonNull RecyclerView recyclerViewItemGoals,
      @NonNull TextView tvAwayName, @NonNull TextView tvAwayRank, @NonNull TextView tvBetTime,
      @NonNull TextView tvDrawOdds, @NonNull TextView tvHomeName, @NonNull TextView tvHomeRank,
      @NonNull TextView tvLeagueName, @NonNull TextView tvLostOdds, @NonNull TextView tvMatchOrder,
      @NonNull TextView tvMatchResult, @NonNull TextView tvWinOdds,
      @NonNull ConstraintLayout vgAnalyse, @NonNull ConstraintLayout vgLeague,
      @NonNull ConstraintLayout vgSkipAnalyse) {
    this.rootView = rootView;
    this.ivAnalyse = ivAnalyse;
    this.ivSkip = ivSkip;
    this.recyclerViewItemGoals = recyclerViewItemGoals;
    this.tvAwayName = tvAwayName;
    this.tvAwayRank = tvAwayRank;
    this.tvBetTime = tvBetTime;
    this.tvDrawOdds = tvDrawOdds;
    this.tvHomeName = tvHomeName;
    this.tvHomeRank = tvHomeRank;
    this.tvLeagueName = tvLeagueName;
    this.tvLostOdds = tvLostOdds;
    this.tvMatchOrder = tvMatchOrder;
    this.tvMatchResult = tvMatchResult;
    this.tvWinOdds = tvWinOdds;
    this.vgAnalyse = vgAnalyse;
    this.vgLeague = vgLeague;
    this.vgSkipAnalyse = vgSkipAnalyse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoalsChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for, so the width
    // and height set on the layout's root may give way to the defaults of whatever container later
    // receives it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoalsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make layout params that suit it. Attaching is
    // done separately below, because inflating with attach set to true returns the parent, while
    // bind needs the layout's own root.
    View root = inflater.inflate(R.layout.item_goals_child, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoalsChildBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its id.
    int id;
    // Because the lookups run in this order, when several views are absent only the first one
    // listed is reported, and id still holds the id that was being searched at the moment of the
    // break.
    missingId: {
      id = R.id.iv_analyse;
      ImageView ivAnalyse = ViewBindings.findChildViewById(rootView, id);
      if (ivAnalyse == null) {
        break missingId;
      }

      id = R.id.iv_skip;
      ImageView ivSkip = ViewBindings.findChildViewById(rootView, id);
      if (ivSkip == null) {
        break missingId;
      }

      id = R.id.recycler_view_item_goals;
      RecyclerView recyclerViewItemGoals = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewItemGoals == null) {
        break missingId;
      }

      id = R.id.tv_away_name;
      TextView tvAwayName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayName == null) {
        break missingId;
      }

      id = R.id.tv_away_rank;
      TextView tvAwayRank = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayRank == null) {
        break missingId;
      }

      id = R.id.tv_bet_time;
      TextView tvBetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBetTime == null) {
        break missingId;
      }

      id = R.id.tv_draw_odds;
      TextView tvDrawOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawOdds == null) {
        break missingId;
      }

      id = R.id.tv_home_name;
      TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.tv_home_rank;
      TextView tvHomeRank = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRank == null) {
        break missingId;
      }

      id = R.id.tv_league_name;
      TextView tvLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueName == null) {
        break missingId;
      }

      id = R.id.tv_lost_odds;
      TextView tvLostOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvLostOdds == null) {
        break missingId;
      }

      id = R.id.tv_match_order;
      TextView tvMatchOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchOrder == null) {
        break missingId;
      }

      id = R.id.tv_match_result;
      TextView tvMatchResult = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchResult == null) {
        break missingId;
      }

      id = R.id.tv_win_odds;
      TextView tvWinOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvWinOdds == null) {
        break missingId;
      }

      id = R.id.vg_analyse;
      ConstraintLayout vgAnalyse = ViewBindings.findChildViewById(rootView, id);
      if (vgAnalyse == null) {
        break missingId;
      }

      id = R.id.vg_league;
      ConstraintLayout vgLeague = ViewBindings.findChildViewById(rootView, id);
      if (vgLeague == null) {
        break missingId;
      }

      id = R.id.vg_skip_analyse;
      ConstraintLayout vgSkipAnalyse = ViewBindings.findChildViewById(rootView, id);
      if (vgSkipAnalyse == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the given view is not a ConstraintLayout, for
      // example when bind is handed the root of some other layout.
      return new ItemGoalsChildBinding((ConstraintLayout) rootView, ivAnalyse, ivSkip,
          recyclerViewItemGoals, tvAwayName, tvAwayRank, tvBetTime, tvDrawOdds, tvHomeName,
          tvHomeRank, tvLeagueName, tvLostOdds, tvMatchOrder, tvMatchResult, tvWinOdds, vgAnalyse,
          vgLeague, vgSkipAnalyse);
    }
    // getResourceName returns the full package:type/entry form, so a missing iv_skip is reported
    // as the app package followed by :id/iv_skip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
