/*
 * Holds typed references to the views of the item_half_child layout. It uses the same field set,
 * ids and lookup order as the goals item binding, so both layouts must define every one of these
 * ids for bind to succeed. inflate builds the tree and passes its root to bind. bind checks each
 * child in turn and throws a NullPointerException naming the first absent id; otherwise it builds
 * the binding from all seventeen children and the root.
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
 * Every field is final and non-null once construction finishes, so holders of a binding read the
 * views directly without further lookups.
 */
public final class ItemHalfChildBinding implements ViewBinding {
  /**
   * The inflated layout's root itself, obtained in bind by a cast rather than a lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAnalyse;

  @NonNull
  public final ImageView ivSkip;

  /**
   * The list nested in this item; this class never configures it, so its adapter and layout
   * manager must come from the caller.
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
   * Assigns the views as given with no checks, so callers other than bind must pass views from the
   * same inflated tree.
   */
  public ItemHalfChildBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAnalyse,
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
  public static ItemHalfChildBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no container to base layout params on, so the root's own
    // width and height may be replaced by the defaults of the container it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHalfChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Inflating with attach set to true would return
    // the parent instead of the layout's root, which is why attaching is handled below.
    View root = inflater.inflate(R.layout.item_half_child, parent, false);
    // attachToParent set to true assumes a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHalfChildBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its id.
    int id;
    // The order of the lookups decides which id is reported when several views are absent:
    // iv_analyse wins over all the others, and vg_skip_analyse is reported only if everything
    // before it was found.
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

      // Throws ClassCastException here if the given view is not a ConstraintLayout, for example
      // when bind is called on a root from a different layout.
      return new ItemHalfChildBinding((ConstraintLayout) rootView, ivAnalyse, ivSkip,
          recyclerViewItemGoals, tvAwayName, tvAwayRank, tvBetTime, tvDrawOdds, tvHomeName,
          tvHomeRank, tvLeagueName, tvLostOdds, tvMatchOrder, tvMatchResult, tvWinOdds, vgAnalyse,
          vgLeague, vgSkipAnalyse);
    }
    // The reported name is in package:type/entry form, for example ending in :id/vg_league when
    // that is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
