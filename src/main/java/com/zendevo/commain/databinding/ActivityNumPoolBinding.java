/*
 * Holds typed references to the views of the activity_num_pool layout, so callers can reach them
 * without their own findViewById calls. Callers get an instance from either inflate method, which
 * inflates the layout and passes its root to bind, or by calling bind directly on a root that is
 * already inflated. bind looks up each of the 37 child views by id in a fixed order and passes
 * them, with the root cast to ConstraintLayout, to the constructor. The object keeps no state
 * beyond these final references, and a single missing view makes bind throw instead of returning a
 * partial binding.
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

public final class ActivityNumPoolBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind fills it by casting the view it was given, so the
   * layout root must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChase;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivStopChase;

  /**
   * Three RecyclerViews are bound, with ids recycler_view, recycler_view_period and
   * recycler_view_times. This class sets no adapter or layout manager on any of them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewPeriod;

  @NonNull
  public final RecyclerView recyclerViewTimes;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountValue;

  /**
   * Each of tv_chase_period_15, 30 and 45 has a matching _time TextView below it and a
   * vg_chase_period_N container further down, and bind requires all nine of these views.
   */
  @NonNull
  public final TextView tvChasePeriod15;

  @NonNull
  public final TextView tvChasePeriod15Time;

  @NonNull
  public final TextView tvChasePeriod30;

  @NonNull
  public final TextView tvChasePeriod30Time;

  @NonNull
  public final TextView tvChasePeriod45;

  @NonNull
  public final TextView tvChasePeriod45Time;

  @NonNull
  public final TextView tvMachineSelection3;

  @NonNull
  public final TextView tvMachineSelection8;

  @NonNull
  public final TextView tvManualAdd;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvPrizePoolHint;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvStopSale;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final ConstraintLayout vgBottom;

  @NonNull
  public final ConstraintLayout vgChase;

  @NonNull
  public final ConstraintLayout vgChasePeriod;

  @NonNull
  public final ConstraintLayout vgChasePeriod15;

  @NonNull
  public final ConstraintLayout vgChasePeriod30;

  @NonNull
  public final ConstraintLayout vgChasePeriod45;

  /**
   * Every vg_ field is typed ConstraintLayout. If one of those ids sits on another widget class,
   * bind fails with a ClassCastException at the assignment, not with the missing-view error.
   */
  @NonNull
  public final ConstraintLayout vgFunction;

  @NonNull
  public final ConstraintLayout vgPeriod;

  @NonNull
  public final ConstraintLayout vgPeriodSelection;

  @NonNull
  public final ConstraintLayout vgStopChase;

  @NonNull
  public final ConstraintLayout vgTimes;

  @NonNull
  public final ConstraintLayout vgTimesSelection;

  @NonNull
  public final ConstraintLayout vgTitleBar;

  /**
   * Declared as a plain View, so any widget class with id view_bg satisfies bind. The other fields
   * would fail a cast if the layout changed their widget type.
   */
  @NonNull
  public final View viewBg;

  /**
   * Stores each reference as given without checking it. Only bind ensures that all of them are
   * non-null, so code that calls the constructor directly must keep that rule itself.
   */
  public ActivityNumPoolBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivChase, @NonNull ImageView ivDelete, @NonNull ImageView ivStopChase,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewPeriod,
      @NonNull RecyclerView recyclerViewTimes, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountValue, @NonNull TextView tvChasePeriod15,
      @NonNull TextView tvChasePeriod15Time, @NonNull TextView tvChasePeriod30,
      @NonNull TextView tvChasePeriod30Time, @NonNull TextView tvChasePeriod45,
      @NonNull TextView tvChasePeriod45Time, @NonNull TextView tvMachineSelection3,
      @NonNull TextView tvMachineSelection8, @NonNull TextView tvManualAdd, @NonNull TextView tvPeriod,
      @NonNull TextView tvPrizePoolHint, @NonNull TextView tvSave, @NonNull TextView tvStopSale,
      @NonNull TextView tvTimes, @NonNull ConstraintLayout vgBottom,
      @NonNull ConstraintLayout vgChase, @NonNull ConstraintLayout vgChasePeriod,
      @NonNull ConstraintLayout vgChasePeriod15, @NonNull ConstraintLayout vgChasePeriod30,
      @NonNull ConstraintLayout vgChasePeriod45, @NonNull ConstraintLayout vgFunction,
      @NonNull ConstraintLayout vgPeriod, @NonNull ConstraintLayout vgPeriodSelection,
      @NonNull ConstraintLayout vgStopChase, @NonNull ConstraintLayout vgTimes,
      @NonNull ConstraintLayout vgTimesSelection, @NonNull ConstraintLayout vgTitleBar,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivChase = ivChase;
    this.ivDelete = ivDelete;
    this.ivStopChase = ivStopChase;
    this.recyclerView = recyclerView;
    this.recyclerViewPeriod = recyclerViewPeriod;
    this.recyclerViewTimes = recyclerViewTimes;
    this.tvAmount = tvAmount;
    this.tvAmountValue = tvAmountValue;
    this.tvChasePeriod15 = tvChasePeriod15;
    this.tvChasePeriod15Time = tvChasePeriod15Time;
    this.tvChasePeriod30 = tvChasePeriod30;
    this.tvChasePeriod30Time = tvChasePeriod30Time;
    this.tvChasePeriod45 = tvChasePeriod45;
    this.tvChasePeriod45Time = tvChasePeriod45Time;
    this.tvMachineSelection3 = tvMachineSelection3;
    this.tvMachineSelection8 = tvMachineSelection8;
    this.tvManualAdd = tvManualAdd;
    this.tvPeriod = tvPeriod;
    this.tvPrizePoolHint = tvPrizePoolHint;
    this.tvSave = tvSave;
    this.tvStopSale = tvStopSale;
    this.tvTimes = tvTimes;
    this.vgBottom = vgBottom;
    this.vgChase = vgChase;
    this.vgChasePeriod = vgChasePeriod;
    this.vgChasePeriod15 = vgChasePeriod15;
    this.vgChasePeriod30 = vgChasePeriod30;
    this.vgChasePeriod45 = vgChasePeriod45;
    this.vgFunction = vgFunction;
    this.vgPeriod = vgPeriod;
    this.vgPeriodSelection = vgPeriodSelection;
    this.vgStopChase = vgStopChase;
    this.vgTimes = vgTimes;
    this.vgTimesSelection = vgTimesSelection;
    this.vgTitleBar = vgTitleBar;
    this.viewBg = viewBg;
  }

  /**
   * Narrows ViewBinding's getRoot to ConstraintLayout, which saves callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached.
   * The caller must attach it or set it as content.
   */
  @NonNull
  public static ActivityNumPoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNumPoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here even when the caller asks to attach. parent only supplies
    // layout params, and attaching is done separately below, because inflating with true would
    // return parent rather than the inflated layout that bind needs.
    View root = inflater.inflate(R.layout.activity_num_pool, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it. The view
    // is added before bind runs, so if bind throws, the view stays in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root inflated from activity_num_pool, as long as the root is a ConstraintLayout
   * and all 37 ids are found. findChildViewById searches the root's descendants, not the root
   * itself.
   */
  @NonNull
  public static ActivityNumPoolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it names exactly the view that
      // failed. For example, if iv_back is found but iv_chase is absent, the second check breaks
      // while id is R.id.iv_chase, and the error names that resource.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_chase;
      ImageView ivChase = ViewBindings.findChildViewById(rootView, id);
      if (ivChase == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_stop_chase;
      ImageView ivStopChase = ViewBindings.findChildViewById(rootView, id);
      if (ivStopChase == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_period;
      RecyclerView recyclerViewPeriod = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPeriod == null) {
        break missingId;
      }

      id = R.id.recycler_view_times;
      RecyclerView recyclerViewTimes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTimes == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_value;
      TextView tvAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_chase_period_15;
      TextView tvChasePeriod15 = ViewBindings.findChildViewById(rootView, id);
      if (tvChasePeriod15 == null) {
        break missingId;
      }

      id = R.id.tv_chase_period_15_time;
      TextView tvChasePeriod15Time = ViewBindings.findChildViewById(rootView, id);
      if (tvChasePeriod15Time == null) {
        break missingId;
      }

      id = R.id.tv_chase_period_30;
      TextView tvChasePeriod30 = ViewBindings.findChildViewById(rootView, id);
      if (tvChasePeriod30 == null) {
        break missingId;
      }

      id = R.id.tv_chase_period_30_time;
      TextView tvChasePeriod30Time = ViewBindings.findChildViewById(rootView, id);
      if (tvChasePeriod30Time == null) {
        break missingId;
      }

      id = R.id.tv_chase_period_45;
      TextView tvChasePeriod45 = ViewBindings.findChildViewById(rootView, id);
      if (tvChasePeriod45 == null) {
        break missingId;
      }

      id = R.id.tv_chase_period_45_time;
      TextView tvChasePeriod45Time = ViewBindings.findChildViewById(rootView, id);
      if (tvChasePeriod45Time == null) {
        break missingId;
      }

      id = R.id.tv_machine_selection3;
      TextView tvMachineSelection3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMachineSelection3 == null) {
        break missingId;
      }

      id = R.id.tv_machine_selection8;
      TextView tvMachineSelection8 = ViewBindings.findChildViewById(rootView, id);
      if (tvMachineSelection8 == null) {
        break missingId;
      }

      id = R.id.tv_manual_add;
      TextView tvManualAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvManualAdd == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_prize_pool_hint;
      TextView tvPrizePoolHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizePoolHint == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_stop_sale;
      TextView tvStopSale = ViewBindings.findChildViewById(rootView, id);
      if (tvStopSale == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.vg_bottom;
      ConstraintLayout vgBottom = ViewBindings.findChildViewById(rootView, id);
      if (vgBottom == null) {
        break missingId;
      }

      id = R.id.vg_chase;
      ConstraintLayout vgChase = ViewBindings.findChildViewById(rootView, id);
      if (vgChase == null) {
        break missingId;
      }

      id = R.id.vg_chase_period;
      ConstraintLayout vgChasePeriod = ViewBindings.findChildViewById(rootView, id);
      if (vgChasePeriod == null) {
        break missingId;
      }

      id = R.id.vg_chase_period_15;
      ConstraintLayout vgChasePeriod15 = ViewBindings.findChildViewById(rootView, id);
      if (vgChasePeriod15 == null) {
        break missingId;
      }

      id = R.id.vg_chase_period_30;
      ConstraintLayout vgChasePeriod30 = ViewBindings.findChildViewById(rootView, id);
      if (vgChasePeriod30 == null) {
        break missingId;
      }

      id = R.id.vg_chase_period_45;
      ConstraintLayout vgChasePeriod45 = ViewBindings.findChildViewById(rootView, id);
      if (vgChasePeriod45 == null) {
        break missingId;
      }

      id = R.id.vg_function;
      ConstraintLayout vgFunction = ViewBindings.findChildViewById(rootView, id);
      if (vgFunction == null) {
        break missingId;
      }

      id = R.id.vg_period;
      ConstraintLayout vgPeriod = ViewBindings.findChildViewById(rootView, id);
      if (vgPeriod == null) {
        break missingId;
      }

      id = R.id.vg_period_selection;
      ConstraintLayout vgPeriodSelection = ViewBindings.findChildViewById(rootView, id);
      if (vgPeriodSelection == null) {
        break missingId;
      }

      id = R.id.vg_stop_chase;
      ConstraintLayout vgStopChase = ViewBindings.findChildViewById(rootView, id);
      if (vgStopChase == null) {
        break missingId;
      }

      id = R.id.vg_times;
      ConstraintLayout vgTimes = ViewBindings.findChildViewById(rootView, id);
      if (vgTimes == null) {
        break missingId;
      }

      id = R.id.vg_times_selection;
      ConstraintLayout vgTimesSelection = ViewBindings.findChildViewById(rootView, id);
      if (vgTimesSelection == null) {
        break missingId;
      }

      id = R.id.vg_title_bar;
      ConstraintLayout vgTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (vgTitleBar == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // Typed as View, so this check fails only when no descendant has id view_bg, whatever its
      // widget class.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all 37 lookups succeeded. The cast of rootView is not checked
      // beforehand, so a root that is not a ConstraintLayout throws ClassCastException here.
      return new ActivityNumPoolBinding((ConstraintLayout) rootView, ivBack, ivChase, ivDelete,
          ivStopChase, recyclerView, recyclerViewPeriod, recyclerViewTimes, tvAmount,
          tvAmountValue, tvChasePeriod15, tvChasePeriod15Time, tvChasePeriod30, tvChasePeriod30Time,
          tvChasePeriod45, tvChasePeriod45Time, tvMachineSelection3, tvMachineSelection8,
          tvManualAdd, tvPeriod, tvPrizePoolHint, tvSave, tvStopSale, tvTimes, vgBottom, vgChase,
          vgChasePeriod, vgChasePeriod15, vgChasePeriod30, vgChasePeriod45, vgFunction, vgPeriod,
          vgPeriodSelection, vgStopChase, vgTimes, vgTimesSelection, vgTitleBar, viewBg);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry, so
    // the message ends in something like id/iv_chase rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull return honest: a layout that matches only partly never
    // yields a binding object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
