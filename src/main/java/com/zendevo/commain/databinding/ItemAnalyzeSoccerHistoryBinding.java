/*
 * Binds one row of past-match data: a ConstraintLayout root with team names and ranks, date,
 * handicap, league, score and a divider. Both inflate methods feed bind, which resolves nine child
 * IDs in a fixed order and throws naming the first one missing. Several IDs, such as tv_away_name,
 * tv_date and view_division, are also used by the upcoming-fixture row, and each lookup stays
 * inside the given root's subtree.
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

public final class ItemAnalyzeSoccerHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView awayName;

  @NonNull
  public final TextView awayRank;

  @NonNull
  public final TextView date;

  /**
   * A plain View, so any view type with the view_division ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView handicap;

  @NonNull
  public final TextView homeName;

  @NonNull
  public final TextView homeRank;

  @NonNull
  public final TextView league;

  @NonNull
  public final TextView score;

  public ItemAnalyzeSoccerHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView awayName, @NonNull TextView awayRank, @NonNull TextView date,
      @NonNull TextView handicap, @NonNull TextView homeName, @NonNull TextView homeRank,
      @NonNull TextView league, @NonNull TextView score, @NonNull View divider) {
    this.rootView = rootView;
    this.awayName = awayName;
    this.awayRank = awayRank;
    this.date = date;
    this.divider = divider;
    this.handicap = handicap;
    this.homeName = homeName;
    this.homeRank = homeRank;
    this.league = league;
    this.score = score;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnalyzeSoccerHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnalyzeSoccerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root joins parent only through addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_analyze_soccer_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnalyzeSoccerHistoryBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; after a break it names the first missing view. Example: if
    // tv_handicap is absent, the lookups for away name, away rank and date have succeeded, and the
    // message names tv_handicap.
    int id;
    missingId: {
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

      id = R.id.tv_date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tv_handicap;
      TextView handicap = ViewBindings.findChildViewById(rootView, id);
      if (handicap == null) {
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

      id = R.id.tv_league;
      TextView league = ViewBindings.findChildViewById(rootView, id);
      if (league == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      // The divider lookup is last, so its absence is reported only after all eight text views are
      // found.
      id = R.id.view_division;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if it is not a ConstraintLayout, after
      // every child lookup has passed.
      return new ItemAnalyzeSoccerHistoryBinding((ConstraintLayout) rootView, awayName, awayRank,
          date, handicap, homeName, homeRank, league, score, divider);
    }
    // Only a break leads here; the resource name turns id into a readable string for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
