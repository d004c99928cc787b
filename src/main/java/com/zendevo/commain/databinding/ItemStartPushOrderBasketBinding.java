/*
 * Holds direct references to the views of the item_start_push_order_basket layout, so callers can
 * fill and show them without repeated lookups. Either inflate overload builds the view tree and
 * hands it to bind. bind looks up every required child by id, stops at the first one that is
 * absent, and otherwise passes them all to the constructor. The resulting object keeps the root
 * ConstraintLayout, twenty-one TextViews and seven nested ConstraintLayouts in final fields, so
 * one binding stays tied to the single tree it was built from.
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

public final class ItemStartPushOrderBasketBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to ConstraintLayout. getRoot returns it, so it is
   * what a caller adds to a list row or parent.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAway;

  @NonNull
  public final TextView tvAwayName;

  @NonNull
  public final TextView tvAwayOdds;

  @NonNull
  public final TextView tvB;

  @NonNull
  public final TextView tvBOdds;

  @NonNull
  public final TextView tvBs;

  @NonNull
  public final TextView tvHAway;

  @NonNull
  public final TextView tvHAwayOdds;

  @NonNull
  public final TextView tvHHome;

  @NonNull
  public final TextView tvHHomeOdds;

  @NonNull
  public final TextView tvHWl;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvHomeOdds;

  @NonNull
  public final TextView tvLeague;

  @NonNull
  public final TextView tvMatchTime;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvS;

  @NonNull
  public final TextView tvSOdds;

  @NonNull
  public final TextView tvWl;

  @NonNull
  public final TextView tvWlNotSale;

  @NonNull
  public final ConstraintLayout vgAway;

  @NonNull
  public final ConstraintLayout vgB;

  @NonNull
  public final ConstraintLayout vgClashInfo;

  @NonNull
  public final ConstraintLayout vgHAway;

  @NonNull
  public final ConstraintLayout vgHHome;

  @NonNull
  public final ConstraintLayout vgHome;

  @NonNull
  public final ConstraintLayout vgS;

  /**
   * Stores each reference as given without checking it. bind is the path that guarantees none of
   * them is null, so building an instance directly leaves that duty to the caller.
   */
  public ItemStartPushOrderBasketBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAway, @NonNull TextView tvAwayName, @NonNull TextView tvAwayOdds,
      @NonNull TextView tvB, @NonNull TextView tvBOdds, @NonNull TextView tvBs,
      @NonNull TextView tvHAway, @NonNull TextView tvHAwayOdds, @NonNull TextView tvHHome,
      @NonNull TextView tvHHomeOdds, @NonNull TextView tvHWl, @NonNull TextView tvHome,
      @NonNull TextView tvHomeName, @NonNull TextView tvHomeOdds, @NonNull TextView tvLeague,
      @NonNull TextView tvMatchTime, @NonNull TextView tvOrder, @NonNull TextView tvS,
      @NonNull TextView tvSOdds, @NonNull TextView tvWl, @NonNull TextView tvWlNotSale,
      @NonNull ConstraintLayout vgAway, @NonNull ConstraintLayout vgB,
      @NonNull ConstraintLayout vgClashInfo, @NonNull ConstraintLayout vgHAway,
      @NonNull ConstraintLayout vgHHome, @NonNull ConstraintLayout vgHome,
      @NonNull ConstraintLayout vgS) {
    this.rootView = rootView;
    this.tvAway = tvAway;
    this.tvAwayName = tvAwayName;
    this.tvAwayOdds = tvAwayOdds;
    this.tvB = tvB;
    this.tvBOdds = tvBOdds;
    this.tvBs = tvBs;
    this.tvHAway = tvHAway;
    this.tvHAwayOdds = tvHAwayOdds;
    this.tvHHome = tvHHome;
    this.tvHHomeOdds = tvHHomeOdds;
    this.tvHWl = tvHWl;
    this.tvHome = tvHome;
    this.tvHomeName = tvHomeName;
    this.tvHomeOdds = tvHomeOdds;
    this.tvLeague = tvLeague;
    this.tvMatchTime = tvMatchTime;
    this.tvOrder = tvOrder;
    this.tvS = tvS;
    this.tvSOdds = tvSOdds;
    this.tvWl = tvWl;
    this.tvWlNotSale = tvWlNotSale;
    this.vgAway = vgAway;
    this.vgB = vgB;
    this.vgClashInfo = vgClashInfo;
    this.vgHAway = vgHAway;
    this.vgHHome = vgHHome;
    this.vgHome = vgHome;
    this.vgS = vgS;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStartPushOrderBasketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout
    // width and height attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStartPushOrderBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater create layout params suited to parent's type
    // while leaving attachment to the next step. The layout is always inflated fresh, so this
    // never returns an existing view.
    View root = inflater.inflate(R.layout.item_start_push_order_basket, parent, false);
    // When attachToParent is true, parent must be non-null, because a null parent reaches addView
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ItemStartPushOrderBasketBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the resource
    // id whose lookup failed, which the failure path turns into a name.
    int id;
    missingId: {
      // Each step sets id first and then searches under rootView. The lookups run in this fixed
      // order, so if tv_away and vg_s were both absent, only tv_away would be reported.
      id = R.id.tv_away;
      TextView tvAway = ViewBindings.findChildViewById(rootView, id);
      if (tvAway == null) {
        break missingId;
      }

      id = R.id.tv_away_name;
      TextView tvAwayName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayName == null) {
        break missingId;
      }

      id = R.id.tv_away_odds;
      TextView tvAwayOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayOdds == null) {
        break missingId;
      }

      id = R.id.tv_b;
      TextView tvB = ViewBindings.findChildViewById(rootView, id);
      if (tvB == null) {
        break missingId;
      }

      id = R.id.tv_b_odds;
      TextView tvBOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvBOdds == null) {
        break missingId;
      }

      id = R.id.tv_bs;
      TextView tvBs = ViewBindings.findChildViewById(rootView, id);
      if (tvBs == null) {
        break missingId;
      }

      id = R.id.tv_h_away;
      TextView tvHAway = ViewBindings.findChildViewById(rootView, id);
      if (tvHAway == null) {
        break missingId;
      }

      id = R.id.tv_h_away_odds;
      TextView tvHAwayOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvHAwayOdds == null) {
        break missingId;
      }

      id = R.id.tv_h_home;
      TextView tvHHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHHome == null) {
        break missingId;
      }

      id = R.id.tv_h_home_odds;
      TextView tvHHomeOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvHHomeOdds == null) {
        break missingId;
      }

      id = R.id.tv_h_wl;
      TextView tvHWl = ViewBindings.findChildViewById(rootView, id);
      if (tvHWl == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_home_name;
      TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.tv_home_odds;
      TextView tvHomeOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeOdds == null) {
        break missingId;
      }

      id = R.id.tv_league;
      TextView tvLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      id = R.id.tv_match_time;
      TextView tvMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTime == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_s;
      TextView tvS = ViewBindings.findChildViewById(rootView, id);
      if (tvS == null) {
        break missingId;
      }

      id = R.id.tv_s_odds;
      TextView tvSOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvSOdds == null) {
        break missingId;
      }

      id = R.id.tv_wl;
      TextView tvWl = ViewBindings.findChildViewById(rootView, id);
      if (tvWl == null) {
        break missingId;
      }

      id = R.id.tv_wl_not_sale;
      TextView tvWlNotSale = ViewBindings.findChildViewById(rootView, id);
      if (tvWlNotSale == null) {
        break missingId;
      }

      id = R.id.vg_away;
      ConstraintLayout vgAway = ViewBindings.findChildViewById(rootView, id);
      if (vgAway == null) {
        break missingId;
      }

      id = R.id.vg_b;
      ConstraintLayout vgB = ViewBindings.findChildViewById(rootView, id);
      if (vgB == null) {
        break missingId;
      }

      id = R.id.vg_clash_info;
      ConstraintLayout vgClashInfo = ViewBindings.findChildViewById(rootView, id);
      if (vgClashInfo == null) {
        break missingId;
      }

      id = R.id.vg_h_away;
      ConstraintLayout vgHAway = ViewBindings.findChildViewById(rootView, id);
      if (vgHAway == null) {
        break missingId;
      }

      id = R.id.vg_h_home;
      ConstraintLayout vgHHome = ViewBindings.findChildViewById(rootView, id);
      if (vgHHome == null) {
        break missingId;
      }

      id = R.id.vg_home;
      ConstraintLayout vgHome = ViewBindings.findChildViewById(rootView, id);
      if (vgHome == null) {
        break missingId;
      }

      id = R.id.vg_s;
      ConstraintLayout vgS = ViewBindings.findChildViewById(rootView, id);
      if (vgS == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The cast to ConstraintLayout happens
      // last, so a root of any other type passes all the lookups and then fails with a
      // ClassCastException instead of the missing-id error.
      return new ItemStartPushOrderBasketBinding((ConstraintLayout) rootView, tvAway, tvAwayName,
          tvAwayOdds, tvB, tvBOdds, tvBs, tvHAway, tvHAwayOdds, tvHHome, tvHHomeOdds, tvHWl, tvHome,
          tvHomeName, tvHomeOdds, tvLeague, tvMatchTime, tvOrder, tvS, tvSOdds, tvWl, tvWlNotSale,
          vgAway, vgB, vgClashInfo, vgHAway, vgHHome, vgHome, vgS);
    }
    // getResourceName gives the package:type/entry form of the failed id, so a missing tv_order
    // yields a message ending in id/tv_order.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is signalled as a NullPointerException, so callers that catch only other
    // exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
