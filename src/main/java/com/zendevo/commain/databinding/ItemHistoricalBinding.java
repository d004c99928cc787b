/*
 * Gives typed access to the nineteen text views of the historical item layout under a
 * ConstraintLayout root. By field names they form four groups: all, local and top each have a
 * label plus away, draw, home and total views, while stat has a label plus away, draw and home but
 * no total. inflate builds the view tree and passes the root to bind. bind looks up each view in
 * that group order and builds the binding only when all are present, and the final fields then
 * point at those views for the binding's lifetime.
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

/**
 * Implements ViewBinding, so getRoot gives the top-level view to code that holds the binding only
 * through that interface.
 */
public final class ItemHistoricalBinding implements ViewBinding {
  /**
   * Root of the layout; bind fills it by casting the view it was given, and getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAllAway;

  @NonNull
  public final TextView tvAllDraw;

  @NonNull
  public final TextView tvAllHome;

  @NonNull
  public final TextView tvAllTotal;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvLocalAway;

  @NonNull
  public final TextView tvLocalDraw;

  @NonNull
  public final TextView tvLocalHome;

  @NonNull
  public final TextView tvLocalTotal;

  @NonNull
  public final TextView tvStat;

  @NonNull
  public final TextView tvStatAway;

  @NonNull
  public final TextView tvStatDraw;

  @NonNull
  public final TextView tvStatHome;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvTopAway;

  @NonNull
  public final TextView tvTopDraw;

  @NonNull
  public final TextView tvTopHome;

  @NonNull
  public final TextView tvTopTotal;

  /**
   * Every view argument is a TextView, so swapping two of them still compiles and silently binds
   * the wrong view; the order has to match the field order that bind follows.
   */
  public ItemHistoricalBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAll,
      @NonNull TextView tvAllAway, @NonNull TextView tvAllDraw, @NonNull TextView tvAllHome,
      @NonNull TextView tvAllTotal, @NonNull TextView tvLocal, @NonNull TextView tvLocalAway,
      @NonNull TextView tvLocalDraw, @NonNull TextView tvLocalHome, @NonNull TextView tvLocalTotal,
      @NonNull TextView tvStat, @NonNull TextView tvStatAway, @NonNull TextView tvStatDraw,
      @NonNull TextView tvStatHome, @NonNull TextView tvTop, @NonNull TextView tvTopAway,
      @NonNull TextView tvTopDraw, @NonNull TextView tvTopHome, @NonNull TextView tvTopTotal) {
    this.rootView = rootView;
    this.tvAll = tvAll;
    this.tvAllAway = tvAllAway;
    this.tvAllDraw = tvAllDraw;
    this.tvAllHome = tvAllHome;
    this.tvAllTotal = tvAllTotal;
    this.tvLocal = tvLocal;
    this.tvLocalAway = tvLocalAway;
    this.tvLocalDraw = tvLocalDraw;
    this.tvLocalHome = tvLocalHome;
    this.tvLocalTotal = tvLocalTotal;
    this.tvStat = tvStat;
    this.tvStatAway = tvStatAway;
    this.tvStatDraw = tvStatDraw;
    this.tvStatHome = tvStatHome;
    this.tvTop = tvTop;
    this.tvTopAway = tvTopAway;
    this.tvTopDraw = tvTopDraw;
    this.tvTopHome = tvTopHome;
    this.tvTopTotal = tvTopTotal;
  }

  /**
   * Returns the root passed to the constructor, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the inflated root carries no container layout params and
   * stays detached.
   */
  @NonNull
  public static ItemHistoricalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoricalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater shape layout params for that parent while
    // leaving the attach decision to the flag below.
    View root = inflater.inflate(R.layout.item_historical, parent, false);
    // When true, parent must be non-null, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root, so a layout file lacking one of the nineteen ids fails at
    // inflation time instead of on first use.
    return bind(root);
  }

  @NonNull
  public static ItemHistoricalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    // Because id is reassigned just before each lookup, a break leaves it holding the id that was
    // not found; for example, it holds tv_local_total when every earlier view exists but that one
    // does not.
    missingId: {
      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_all_away;
      TextView tvAllAway = ViewBindings.findChildViewById(rootView, id);
      if (tvAllAway == null) {
        break missingId;
      }

      id = R.id.tv_all_draw;
      TextView tvAllDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvAllDraw == null) {
        break missingId;
      }

      id = R.id.tv_all_home;
      TextView tvAllHome = ViewBindings.findChildViewById(rootView, id);
      if (tvAllHome == null) {
        break missingId;
      }

      id = R.id.tv_all_total;
      TextView tvAllTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTotal == null) {
        break missingId;
      }

      id = R.id.tv_local;
      TextView tvLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvLocal == null) {
        break missingId;
      }

      id = R.id.tv_local_away;
      TextView tvLocalAway = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalAway == null) {
        break missingId;
      }

      id = R.id.tv_local_draw;
      TextView tvLocalDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalDraw == null) {
        break missingId;
      }

      id = R.id.tv_local_home;
      TextView tvLocalHome = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalHome == null) {
        break missingId;
      }

      id = R.id.tv_local_total;
      TextView tvLocalTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalTotal == null) {
        break missingId;
      }

      // The stat group has no total view, so its lookups end at tv_stat_home and continue with the
      // top group.
      id = R.id.tv_stat;
      TextView tvStat = ViewBindings.findChildViewById(rootView, id);
      if (tvStat == null) {
        break missingId;
      }

      id = R.id.tv_stat_away;
      TextView tvStatAway = ViewBindings.findChildViewById(rootView, id);
      if (tvStatAway == null) {
        break missingId;
      }

      id = R.id.tv_stat_draw;
      TextView tvStatDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvStatDraw == null) {
        break missingId;
      }

      id = R.id.tv_stat_home;
      TextView tvStatHome = ViewBindings.findChildViewById(rootView, id);
      if (tvStatHome == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_top_away;
      TextView tvTopAway = ViewBindings.findChildViewById(rootView, id);
      if (tvTopAway == null) {
        break missingId;
      }

      id = R.id.tv_top_draw;
      TextView tvTopDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvTopDraw == null) {
        break missingId;
      }

      id = R.id.tv_top_home;
      TextView tvTopHome = ViewBindings.findChildViewById(rootView, id);
      if (tvTopHome == null) {
        break missingId;
      }

      id = R.id.tv_top_total;
      TextView tvTopTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTotal == null) {
        break missingId;
      }

      // This is reached only when all nineteen lookups returned a view; the cast still throws
      // ClassCastException for a root that is not a ConstraintLayout.
      return new ItemHistoricalBinding((ConstraintLayout) rootView, tvAll, tvAllAway, tvAllDraw,
          tvAllHome, tvAllTotal, tvLocal, tvLocalAway, tvLocalDraw, tvLocalHome, tvLocalTotal,
          tvStat, tvStatAway, tvStatDraw, tvStatHome, tvTop, tvTopAway, tvTopDraw, tvTopHome,
          tvTopTotal);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message names
    // the view, for example com.zendevo.commain:id/tv_stat when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
