/*
 * Binds the item_cp_hf_child layout to named final fields. The layout is a ConstraintLayout row
 * holding two ImageViews, a nested RecyclerView, eleven TextViews and three inner
 * ConstraintLayouts. inflate builds the view tree and hands it to bind, which resolves all
 * seventeen child IDs one at a time. bind then passes them, with the root cast to
 * ConstraintLayout, to the constructor. Any single missing ID aborts the whole binding, so the
 * layout must contain every ID this class looks up.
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

public final class ItemCpHfChildBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView analyseIcon;

  @NonNull
  public final ImageView skipIcon;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView awayName;

  @NonNull
  public final TextView awayRank;

  @NonNull
  public final TextView betTime;

  @NonNull
  public final TextView drawOdds;

  @NonNull
  public final TextView homeName;

  @NonNull
  public final TextView homeRank;

  @NonNull
  public final TextView leagueName;

  @NonNull
  public final TextView lostOdds;

  @NonNull
  public final TextView matchOrder;

  @NonNull
  public final TextView matchResult;

  @NonNull
  public final TextView winOdds;

  /**
   * The generic lookup casts to the declared type. A view of another class under vg_analyse,
   * vg_league or vg_skip_analyse therefore throws ClassCastException at its assignment in bind.
   */
  @NonNull
  public final ConstraintLayout analyseLayout;

  @NonNull
  public final ConstraintLayout leagueLayout;

  @NonNull
  public final ConstraintLayout skipAnalyseLayout;

  /**
   * Takes the root plus seventeen child views in the same order bind finds them, and stores them
   * unchecked.
   */
  public ItemCpHfChildBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView analyseIcon,
      @NonNull ImageView skipIcon, @NonNull RecyclerView list, @NonNull TextView awayName,
      @NonNull TextView awayRank, @NonNull TextView betTime, @NonNull TextView drawOdds,
      @NonNull TextView homeName, @NonNull TextView homeRank, @NonNull TextView leagueName,
      @NonNull TextView lostOdds, @NonNull TextView matchOrder, @NonNull TextView matchResult,
      @NonNull TextView winOdds, @NonNull ConstraintLayout analyseLayout,
      @NonNull ConstraintLayout leagueLayout, @NonNull ConstraintLayout skipAnalyseLayout) {
    this.rootView = rootView;
    this.analyseIcon = analyseIcon;
    this.skipIcon = skipIcon;
    this.list = list;
    this.awayName = awayName;
    this.awayRank = awayRank;
    this.betTime = betTime;
    this.drawOdds = drawOdds;
    this.homeName = homeName;
    this.homeRank = homeRank;
    this.leagueName = leagueName;
    this.lostOdds = lostOdds;
    this.matchOrder = matchOrder;
    this.matchResult = matchResult;
    this.winOdds = winOdds;
    this.analyseLayout = analyseLayout;
    this.leagueLayout = leagueLayout;
    this.skipAnalyseLayout = skipAnalyseLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCpHfChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCpHfChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the returned View is the row's own root,
    // which bind needs for its cast and lookups. When attachToParent is true the root is added to
    // parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_cp_hf_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCpHfChildBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups run in the constructor's argument order, and the first null result breaks to the
    // error path. For example, if only vg_league were absent, the first fifteen lookups succeed
    // and id is set to R.id.vg_league. The break then skips the constructor call, and
    // vg_skip_analyse is never searched.
    missingId: {
      id = R.id.iv_analyse;
      ImageView analyseIcon = ViewBindings.findChildViewById(rootView, id);
      if (analyseIcon == null) {
        break missingId;
      }

      id = R.id.iv_skip;
      ImageView skipIcon = ViewBindings.findChildViewById(rootView, id);
      if (skipIcon == null) {
        break missingId;
      }

      id = R.id.recycler_view_item_hf;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_away_name;
      TextView awayName = ViewBindings.findChildViewById(rootView, id);
      if (awayName == null) {
        break missingId;
      }

      id = R.id.tv_away_rank;
      TextView awayRank = ViewBindings.findChildViewById(rootView, id);
      if (awayRank == null) {
        break missingId;
      }

      id = R.id.tv_bet_time;
      TextView betTime = ViewBindings.findChildViewById(rootView, id);
      if (betTime == null) {
        break missingId;
      }

      id = R.id.tv_draw_odds;
      TextView drawOdds = ViewBindings.findChildViewById(rootView, id);
      if (drawOdds == null) {
        break missingId;
      }

      id = R.id.tv_home_name;
      TextView homeName = ViewBindings.findChildViewById(rootView, id);
      if (homeName == null) {
        break missingId;
      }

      id = R.id.tv_home_rank;
      TextView homeRank = ViewBindings.findChildViewById(rootView, id);
      if (homeRank == null) {
        break missingId;
      }

      id = R.id.tv_league_name;
      TextView leagueName = ViewBindings.findChildViewById(rootView, id);
      if (leagueName == null) {
        break missingId;
      }

      id = R.id.tv_lost_odds;
      TextView lostOdds = ViewBindings.findChildViewById(rootView, id);
      if (lostOdds == null) {
        break missingId;
      }

      id = R.id.tv_match_order;
      TextView matchOrder = ViewBindings.findChildViewById(rootView, id);
      if (matchOrder == null) {
        break missingId;
      }

      id = R.id.tv_match_result;
      TextView matchResult = ViewBindings.findChildViewById(rootView, id);
      if (matchResult == null) {
        break missingId;
      }

      id = R.id.tv_win_odds;
      TextView winOdds = ViewBindings.findChildViewById(rootView, id);
      if (winOdds == null) {
        break missingId;
      }

      id = R.id.vg_analyse;
      ConstraintLayout analyseLayout = ViewBindings.findChildViewById(rootView, id);
      if (analyseLayout == null) {
        break missingId;
      }

      id = R.id.vg_league;
      ConstraintLayout leagueLayout = ViewBindings.findChildViewById(rootView, id);
      if (leagueLayout == null) {
        break missingId;
      }

      id = R.id.vg_skip_analyse;
      ConstraintLayout skipAnalyseLayout = ViewBindings.findChildViewById(rootView, id);
      if (skipAnalyseLayout == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // ConstraintLayout, even after every lookup succeeded.
      return new ItemCpHfChildBinding((ConstraintLayout) rootView, analyseIcon, skipIcon, list,
          awayName, awayRank, betTime, drawOdds, homeName, homeRank, leagueName, lostOdds,
          matchOrder, matchResult, winOdds, analyseLayout, leagueLayout, skipAnalyseLayout);
    }
    // Reached only via break, so id holds the failing lookup's ID; the failure surfaces as a
    // NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
