/*
 * Gives typed, ready-made references to the views of the fragment_lottery_w_l layout, so callers
 * can reach them without repeated lookups. Either inflate overload creates the layout and passes
 * its root to bind. bind finds fifteen child views by id and feeds them, with the root cast to
 * ConstraintLayout, into the constructor. bind is the only place that checks the views are
 * present: it returns a holder only after every lookup succeeds, and otherwise throws with the
 * name of the first missing id.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Every field is final and set once in the constructor, so a holder always reflects the one view
 * tree it was bound to; a new tree needs a new instance.
 */
public final class FragmentLotteryWLBinding implements ViewBinding {
  /**
   * The layout's top-level view; getRoot returns this same reference.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivAdClose;

  @NonNull
  public final ImageView ivAdContainer;

  @NonNull
  public final ImageView ivPeriod;

  @NonNull
  public final RecyclerView recyclerviewRecommend;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvBottomAd;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvStopSaleTime;

  @NonNull
  public final TextView tvTopAd;

  @NonNull
  public final ConstraintLayout vgAdClose;

  @NonNull
  public final ConstraintLayout vgAdCloseTop;

  @NonNull
  public final ConstraintLayout vgAdContainer;

  @NonNull
  public final ConstraintLayout vgPeriod;

  public FragmentLotteryWLBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivAdClose,
      @NonNull ImageView ivAdContainer, @NonNull ImageView ivPeriod,
      @NonNull RecyclerView recyclerviewRecommend, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvBottomAd, @NonNull TextView tvPeriod, @NonNull TextView tvRecommend,
      @NonNull TextView tvStopSaleTime, @NonNull TextView tvTopAd,
      @NonNull ConstraintLayout vgAdClose, @NonNull ConstraintLayout vgAdCloseTop,
      @NonNull ConstraintLayout vgAdContainer, @NonNull ConstraintLayout vgPeriod) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivAdClose = ivAdClose;
    this.ivAdContainer = ivAdContainer;
    this.ivPeriod = ivPeriod;
    this.recyclerviewRecommend = recyclerviewRecommend;
    this.refreshLayout = refreshLayout;
    this.tvBottomAd = tvBottomAd;
    this.tvPeriod = tvPeriod;
    this.tvRecommend = tvRecommend;
    this.tvStopSaleTime = tvStopSaleTime;
    this.tvTopAd = tvTopAd;
    this.vgAdClose = vgAdClose;
    this.vgAdCloseTop = vgAdCloseTop;
    this.vgAdContainer = vgAdContainer;
    this.vgPeriod = vgPeriod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no parent to build layout params for the root, and the
   * root is left detached.
   */
  @NonNull
  public static FragmentLotteryWLBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise it is dereferenced to add the
   * root.
   */
  @NonNull
  public static FragmentLotteryWLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here while passing false lets the inflater build the root's layout params from
    // parent, and attaching is done separately just below.
    View root = inflater.inflate(R.layout.fragment_lottery_w_l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLotteryWLBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup breaks out it still holds the failing id for
    // the message after the block.
    int id;
    // Any break skips the return and falls through to the throw, so no holder is built with a
    // missing view; lookups run in a fixed order, so if both iv_period and tv_top_ad were absent
    // the message would name iv_period.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_ad_close;
      ImageView ivAdClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAdClose == null) {
        break missingId;
      }

      id = R.id.iv_ad_container;
      ImageView ivAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivAdContainer == null) {
        break missingId;
      }

      id = R.id.iv_period;
      ImageView ivPeriod = ViewBindings.findChildViewById(rootView, id);
      if (ivPeriod == null) {
        break missingId;
      }

      id = R.id.recyclerview_recommend;
      RecyclerView recyclerviewRecommend = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewRecommend == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_bottom_ad;
      TextView tvBottomAd = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomAd == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_stop_sale_time;
      TextView tvStopSaleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStopSaleTime == null) {
        break missingId;
      }

      id = R.id.tv_top_ad;
      TextView tvTopAd = ViewBindings.findChildViewById(rootView, id);
      if (tvTopAd == null) {
        break missingId;
      }

      id = R.id.vg_ad_close;
      ConstraintLayout vgAdClose = ViewBindings.findChildViewById(rootView, id);
      if (vgAdClose == null) {
        break missingId;
      }

      id = R.id.vg_ad_close_top;
      ConstraintLayout vgAdCloseTop = ViewBindings.findChildViewById(rootView, id);
      if (vgAdCloseTop == null) {
        break missingId;
      }

      id = R.id.vg_ad_container;
      ConstraintLayout vgAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (vgAdContainer == null) {
        break missingId;
      }

      id = R.id.vg_period;
      ConstraintLayout vgPeriod = ViewBindings.findChildViewById(rootView, id);
      if (vgPeriod == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a ConstraintLayout fails here with
      // ClassCastException rather than the missing-view error.
      return new FragmentLotteryWLBinding((ConstraintLayout) rootView, flContainer, ivAdClose,
          ivAdContainer, ivPeriod, recyclerviewRecommend, refreshLayout, tvBottomAd, tvPeriod,
          tvRecommend, tvStopSaleTime, tvTopAd, vgAdClose, vgAdCloseTop, vgAdContainer, vgPeriod);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
