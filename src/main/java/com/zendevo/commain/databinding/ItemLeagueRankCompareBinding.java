/*
 * Wraps the item_league_rank_compare layout, holding a root ConstraintLayout, eleven TextViews and
 * two nested ConstraintLayouts. The home and away sides have matching fields for draw, league,
 * lose, rank and win, plus one shared tvName. Both inflate overloads hand the tree to bind, which
 * looks up all thirteen children by id in alphabetical field order and stops at the first absent
 * one. A returned binding therefore has every field set, and the references stay fixed for its
 * whole life.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemLeagueRankCompareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAwayDraw;

  @NonNull
  public final TextView tvAwayLeague;

  @NonNull
  public final TextView tvAwayLose;

  @NonNull
  public final TextView tvAwayRank;

  @NonNull
  public final TextView tvAwayWin;

  @NonNull
  public final TextView tvHomeDraw;

  @NonNull
  public final TextView tvHomeLeague;

  @NonNull
  public final TextView tvHomeLose;

  @NonNull
  public final TextView tvHomeRank;

  @NonNull
  public final TextView tvHomeWin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ConstraintLayout vgAwayLeagueRank;

  @NonNull
  public final ConstraintLayout vgHomeLeagueRank;

  /**
   * Takes the thirteen children in the same order bind finds them; the caller is trusted to pass
   * matching views, since this constructor does no checks of its own.
   */
  public ItemLeagueRankCompareBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAwayDraw, @NonNull TextView tvAwayLeague, @NonNull TextView tvAwayLose,
      @NonNull TextView tvAwayRank, @NonNull TextView tvAwayWin, @NonNull TextView tvHomeDraw,
      @NonNull TextView tvHomeLeague, @NonNull TextView tvHomeLose, @NonNull TextView tvHomeRank,
      @NonNull TextView tvHomeWin, @NonNull TextView tvName,
      @NonNull ConstraintLayout vgAwayLeagueRank, @NonNull ConstraintLayout vgHomeLeagueRank) {
    this.rootView = rootView;
    this.tvAwayDraw = tvAwayDraw;
    this.tvAwayLeague = tvAwayLeague;
    this.tvAwayLose = tvAwayLose;
    this.tvAwayRank = tvAwayRank;
    this.tvAwayWin = tvAwayWin;
    this.tvHomeDraw = tvHomeDraw;
    this.tvHomeLeague = tvHomeLeague;
    this.tvHomeLose = tvHomeLose;
    this.tvHomeRank = tvHomeRank;
    this.tvHomeWin = tvHomeWin;
    this.tvName = tvName;
    this.vgAwayLeagueRank = vgAwayLeagueRank;
    this.vgHomeLeagueRank = vgHomeLeagueRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeagueRankCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeagueRankCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent gives the root layout params from that container, but attachToRoot is
    // false, so the returned tree is the item and not the parent; attaching happens through
    // addView only when the flag is set.
    View root = inflater.inflate(R.layout.item_league_rank_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeagueRankCompareBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so breaking out leaves id on the first missing
    // view. Away views are checked before home ones, so if tv_away_rank and tv_home_rank are both
    // absent, the error names tv_away_rank.
    missingId: {
      id = R.id.tv_away_draw;
      TextView tvAwayDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayDraw == null) {
        break missingId;
      }

      id = R.id.tv_away_league;
      TextView tvAwayLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayLeague == null) {
        break missingId;
      }

      id = R.id.tv_away_lose;
      TextView tvAwayLose = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayLose == null) {
        break missingId;
      }

      id = R.id.tv_away_rank;
      TextView tvAwayRank = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayRank == null) {
        break missingId;
      }

      id = R.id.tv_away_win;
      TextView tvAwayWin = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayWin == null) {
        break missingId;
      }

      id = R.id.tv_home_draw;
      TextView tvHomeDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDraw == null) {
        break missingId;
      }

      id = R.id.tv_home_league;
      TextView tvHomeLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeLeague == null) {
        break missingId;
      }

      id = R.id.tv_home_lose;
      TextView tvHomeLose = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeLose == null) {
        break missingId;
      }

      id = R.id.tv_home_rank;
      TextView tvHomeRank = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRank == null) {
        break missingId;
      }

      id = R.id.tv_home_win;
      TextView tvHomeWin = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeWin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The two nested layouts come last, so a missing group is reported only when all eleven
      // TextViews were found.
      id = R.id.vg_away_league_rank;
      ConstraintLayout vgAwayLeagueRank = ViewBindings.findChildViewById(rootView, id);
      if (vgAwayLeagueRank == null) {
        break missingId;
      }

      id = R.id.vg_home_league_rank;
      ConstraintLayout vgHomeLeagueRank = ViewBindings.findChildViewById(rootView, id);
      if (vgHomeLeagueRank == null) {
        break missingId;
      }

      // The argument order here must match the constructor's parameter order, because every
      // argument after rootView is a TextView or ConstraintLayout and a swap within the same type
      // would still compile.
      return new ItemLeagueRankCompareBinding((ConstraintLayout) rootView, tvAwayDraw, tvAwayLeague,
          tvAwayLose, tvAwayRank, tvAwayWin, tvHomeDraw, tvHomeLeague, tvHomeLose, tvHomeRank,
          tvHomeWin, tvName, vgAwayLeagueRank, vgHomeLeagueRank);
    }
    // Runs only on a break; getResourceName gives the id's full resource name, which is appended
    // to the fixed prefix of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
