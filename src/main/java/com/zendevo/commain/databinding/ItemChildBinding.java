/*
 * Binds the item_child layout: a LinearLayout root holding a TableLayout, seventeen TextViews and
 * one plain View, each of them required. Either inflate overload creates the view tree and
 * delegates to bind. bind resolves every child by ID in a fixed order, stops at the first one not
 * found, and throws a NullPointerException carrying that ID's resource name. On success the
 * constructor stores the references in public final fields, so callers can set text on them
 * directly instead of repeating lookups.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

/**
 * Implementing ViewBinding lets generic code ask for getRoot without knowing this concrete layout.
 */
public final class ItemChildBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Like every field below, it was found anywhere beneath the root, not only among direct
   * children, because findChildViewById searches each child's subtree.
   */
  @NonNull
  public final TableLayout table;

  @NonNull
  public final TextView tvAwayName;

  @NonNull
  public final TextView tvFirstHomeGoals;

  @NonNull
  public final TextView tvHalfHomeGoals;

  @NonNull
  public final TextView tvHalffullOdds;

  @NonNull
  public final TextView tvHalffullResultcn;

  @NonNull
  public final TextView tvHandicapNumber;

  @NonNull
  public final TextView tvHandicapnumberOdds;

  @NonNull
  public final TextView tvHandicapnumberResultcn;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvLeagueCnName;

  @NonNull
  public final TextView tvMatchOrderCn;

  @NonNull
  public final TextView tvOverunderOdds;

  @NonNull
  public final TextView tvOverunderResultcn;

  @NonNull
  public final TextView tvScoreOdds;

  @NonNull
  public final TextView tvScoreResultcn;

  @NonNull
  public final TextView tvTotalgoalsOdds;

  @NonNull
  public final TextView tvTotalgoalsResultcn;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLeagueCnName;

  public ItemChildBinding(@NonNull LinearLayout rootView, @NonNull TableLayout table,
      @NonNull TextView tvAwayName, @NonNull TextView tvFirstHomeGoals,
      @NonNull TextView tvHalfHomeGoals, @NonNull TextView tvHalffullOdds,
      @NonNull TextView tvHalffullResultcn, @NonNull TextView tvHandicapNumber,
      @NonNull TextView tvHandicapnumberOdds, @NonNull TextView tvHandicapnumberResultcn,
      @NonNull TextView tvHomeName, @NonNull TextView tvLeagueCnName,
      @NonNull TextView tvMatchOrderCn, @NonNull TextView tvOverunderOdds,
      @NonNull TextView tvOverunderResultcn, @NonNull TextView tvScoreOdds,
      @NonNull TextView tvScoreResultcn, @NonNull TextView tvTotalgoalsOdds,
      @NonNull TextView tvTotalgoalsResultcn, @NonNull View viewLeagueCnName) {
    this.rootView = rootView;
    this.table = table;
    this.tvAwayName = tvAwayName;
    this.tvFirstHomeGoals = tvFirstHomeGoals;
    this.tvHalfHomeGoals = tvHalfHomeGoals;
    this.tvHalffullOdds = tvHalffullOdds;
    this.tvHalffullResultcn = tvHalffullResultcn;
    this.tvHandicapNumber = tvHandicapNumber;
    this.tvHandicapnumberOdds = tvHandicapnumberOdds;
    this.tvHandicapnumberResultcn = tvHandicapnumberResultcn;
    this.tvHomeName = tvHomeName;
    this.tvLeagueCnName = tvLeagueCnName;
    this.tvMatchOrderCn = tvMatchOrderCn;
    this.tvOverunderOdds = tvOverunderOdds;
    this.tvOverunderResultcn = tvOverunderResultcn;
    this.tvScoreOdds = tvScoreOdds;
    this.tvScoreResultcn = tvScoreResultcn;
    this.tvTotalgoalsOdds = tvTotalgoalsOdds;
    this.tvTotalgoalsResultcn = tvTotalgoalsResultcn;
    this.viewLeagueCnName = viewLeagueCnName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, which is the only safe combination when no
    // container exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; it is applied below with addView. With
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so when control breaks out of the labeled block it names
    // the view that was missing.
    int id;
    missingId: {
      // Lookups run in this order, and only the first missing view is reported. For example, if
      // both table and tv_away_name are absent, the message names table. findChildViewById casts
      // its result to the declared local type, so a view of the wrong class throws
      // ClassCastException here rather than the NullPointerException below.
      id = R.id.table;
      TableLayout table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      id = R.id.tv_away_name;
      TextView tvAwayName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayName == null) {
        break missingId;
      }

      id = R.id.tv_first_home_goals;
      TextView tvFirstHomeGoals = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstHomeGoals == null) {
        break missingId;
      }

      id = R.id.tv_half_home_goals;
      TextView tvHalfHomeGoals = ViewBindings.findChildViewById(rootView, id);
      if (tvHalfHomeGoals == null) {
        break missingId;
      }

      id = R.id.tv_halffull_odds;
      TextView tvHalffullOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvHalffullOdds == null) {
        break missingId;
      }

      id = R.id.tv_halffull_resultcn;
      TextView tvHalffullResultcn = ViewBindings.findChildViewById(rootView, id);
      if (tvHalffullResultcn == null) {
        break missingId;
      }

      id = R.id.tv_handicap_number;
      TextView tvHandicapNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHandicapNumber == null) {
        break missingId;
      }

      id = R.id.tv_handicapnumber_odds;
      TextView tvHandicapnumberOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvHandicapnumberOdds == null) {
        break missingId;
      }

      id = R.id.tv_handicapnumber_resultcn;
      TextView tvHandicapnumberResultcn = ViewBindings.findChildViewById(rootView, id);
      if (tvHandicapnumberResultcn == null) {
        break missingId;
      }

      id = R.id.tv_home_name;
      TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.tv_league_cn_name;
      TextView tvLeagueCnName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueCnName == null) {
        break missingId;
      }

      id = R.id.tv_match_order_cn;
      TextView tvMatchOrderCn = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchOrderCn == null) {
        break missingId;
      }

      id = R.id.tv_overunder_odds;
      TextView tvOverunderOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvOverunderOdds == null) {
        break missingId;
      }

      id = R.id.tv_overunder_resultcn;
      TextView tvOverunderResultcn = ViewBindings.findChildViewById(rootView, id);
      if (tvOverunderResultcn == null) {
        break missingId;
      }

      id = R.id.tv_score_odds;
      TextView tvScoreOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreOdds == null) {
        break missingId;
      }

      id = R.id.tv_score_resultcn;
      TextView tvScoreResultcn = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreResultcn == null) {
        break missingId;
      }

      id = R.id.tv_totalgoals_odds;
      TextView tvTotalgoalsOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalgoalsOdds == null) {
        break missingId;
      }

      id = R.id.tv_totalgoals_resultcn;
      TextView tvTotalgoalsResultcn = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalgoalsResultcn == null) {
        break missingId;
      }

      id = R.id.view_league_cn_name;
      View viewLeagueCnName = ViewBindings.findChildViewById(rootView, id);
      if (viewLeagueCnName == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The root is cast to LinearLayout only at
      // this point, so a layout whose root is another type fails with ClassCastException here.
      return new ItemChildBinding((LinearLayout) rootView, table, tvAwayName, tvFirstHomeGoals,
          tvHalfHomeGoals, tvHalffullOdds, tvHalffullResultcn, tvHandicapNumber,
          tvHandicapnumberOdds, tvHandicapnumberResultcn, tvHomeName, tvLeagueCnName,
          tvMatchOrderCn, tvOverunderOdds, tvOverunderResultcn, tvScoreOdds, tvScoreResultcn,
          tvTotalgoalsOdds, tvTotalgoalsResultcn, viewLeagueCnName);
    }
    // getResourceName turns the int ID into its full resource name. For example, a missing
    // tv_home_name yields a name ending in id/tv_home_name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
