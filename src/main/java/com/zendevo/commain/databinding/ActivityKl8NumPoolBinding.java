/*
 * Binds the views of the activity_kl8_num_pool layout to typed final fields so callers can reach
 * them without repeating id lookups. An inflate overload turns the layout resource into a view
 * tree and hands its root to bind. bind looks up each of the 35 required child views by id in a
 * fixed order and passes them, with the root cast to ConstraintLayout, to the constructor. If any
 * lookup comes back null, bind stops at that view and throws a NullPointerException naming its
 * resource id, so a returned binding holds every view. The instance has no mutable state, because
 * every field is set once in the constructor.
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
 * Implements ViewBinding so code written against that interface can get the bound tree through
 * getRoot without knowing this concrete type.
 */
public final class ActivityKl8NumPoolBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the view it is given to this type, so a layout whose root is
   * some other view type fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivStopChase;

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

  @NonNull
  public final TextView tvChasePeriod30;

  @NonNull
  public final TextView tvChasePeriod30Time;

  @NonNull
  public final TextView tvChasePeriod60;

  @NonNull
  public final TextView tvChasePeriod60Time;

  @NonNull
  public final TextView tvChasePeriod90;

  @NonNull
  public final TextView tvChasePeriod90Time;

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
  public final ConstraintLayout vgChasePeriod;

  @NonNull
  public final ConstraintLayout vgChasePeriod30;

  @NonNull
  public final ConstraintLayout vgChasePeriod60;

  @NonNull
  public final ConstraintLayout vgChasePeriod90;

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

  @NonNull
  public final View viewBg;

  /**
   * Stores the views as given and does no checks of its own. bind is the path that ensures none is
   * null, so a direct caller must supply non-null views in the same order as the field list.
   */
  public ActivityKl8NumPoolBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivDelete, @NonNull ImageView ivStopChase, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewPeriod, @NonNull RecyclerView recyclerViewTimes,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountValue, @NonNull TextView tvChasePeriod30,
      @NonNull TextView tvChasePeriod30Time, @NonNull TextView tvChasePeriod60,
      @NonNull TextView tvChasePeriod60Time, @NonNull TextView tvChasePeriod90,
      @NonNull TextView tvChasePeriod90Time, @NonNull TextView tvMachineSelection3,
      @NonNull TextView tvMachineSelection8, @NonNull TextView tvManualAdd,
      @NonNull TextView tvPeriod, @NonNull TextView tvPrizePoolHint, @NonNull TextView tvSave,
      @NonNull TextView tvStopSale, @NonNull TextView tvTimes, @NonNull ConstraintLayout vgBottom,
      @NonNull ConstraintLayout vgChasePeriod, @NonNull ConstraintLayout vgChasePeriod30,
      @NonNull ConstraintLayout vgChasePeriod60, @NonNull ConstraintLayout vgChasePeriod90,
      @NonNull ConstraintLayout vgFunction, @NonNull ConstraintLayout vgPeriod,
      @NonNull ConstraintLayout vgPeriodSelection, @NonNull ConstraintLayout vgStopChase,
      @NonNull ConstraintLayout vgTimes, @NonNull ConstraintLayout vgTimesSelection,
      @NonNull ConstraintLayout vgTitleBar, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivStopChase = ivStopChase;
    this.recyclerView = recyclerView;
    this.recyclerViewPeriod = recyclerViewPeriod;
    this.recyclerViewTimes = recyclerViewTimes;
    this.tvAmount = tvAmount;
    this.tvAmountValue = tvAmountValue;
    this.tvChasePeriod30 = tvChasePeriod30;
    this.tvChasePeriod30Time = tvChasePeriod30Time;
    this.tvChasePeriod60 = tvChasePeriod60;
    this.tvChasePeriod60Time = tvChasePeriod60Time;
    this.tvChasePeriod90 = tvChasePeriod90;
    this.tvChasePeriod90Time = tvChasePeriod90Time;
    this.tvMachineSelection3 = tvMachineSelection3;
    this.tvMachineSelection8 = tvMachineSelection8;
    this.tvManualAdd = tvManualAdd;
    this.tvPeriod = tvPeriod;
    this.tvPrizePoolHint = tvPrizePoolHint;
    this.tvSave = tvSave;
    this.tvStopSale = tvStopSale;
    this.tvTimes = tvTimes;
    this.vgBottom = vgBottom;
    this.vgChasePeriod = vgChasePeriod;
    this.vgChasePeriod30 = vgChasePeriod30;
    this.vgChasePeriod60 = vgChasePeriod60;
    this.vgChasePeriod90 = vgChasePeriod90;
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
   * Returns the exact view bind received, which is the top of the tree holding every other field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
   * The caller attaches the returned root itself.
   */
  @NonNull
  public static ActivityKl8NumPoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKl8NumPoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching, so the inflater uses parent only to build
    // layout params for the root. Attachment is done by the addView below instead, so the view
    // handed to bind is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_kl8_num_pool, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree, not only one produced by inflate. Each lookup either
   * yields the view or leaves its id in id and breaks out of the block.
   */
  @NonNull
  public static ActivityKl8NumPoolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labeled block acts as a single exit. Only a complete set of views reaches the return
    // inside it, and every break falls through to the error after it.
    missingId: {
      // id is set before each lookup so that, at a break, it still holds the id whose view was not
      // found. For example, if iv_back and iv_delete are found but iv_stop_chase is not, the block
      // is left with id equal to R.id.iv_stop_chase.
      id = R.id.iv_back;
      // findChildViewById yields null when no view with this id is found below rootView, which is
      // the only case the null checks handle.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.tv_chase_period_60;
      TextView tvChasePeriod60 = ViewBindings.findChildViewById(rootView, id);
      if (tvChasePeriod60 == null) {
        break missingId;
      }

      id = R.id.tv_chase_period_60_time;
      TextView tvChasePeriod60Time = ViewBindings.findChildViewById(rootView, id);
      if (tvChasePeriod60Time == null) {
        break missingId;
      }

      id = R.id.tv_chase_period_90;
      TextView tvChasePeriod90 = ViewBindings.findChildViewById(rootView, id);
      if (tvChasePeriod90 == null) {
        break missingId;
      }

      id = R.id.tv_chase_period_90_time;
      TextView tvChasePeriod90Time = ViewBindings.findChildViewById(rootView, id);
      if (tvChasePeriod90Time == null) {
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

      id = R.id.vg_chase_period;
      ConstraintLayout vgChasePeriod = ViewBindings.findChildViewById(rootView, id);
      if (vgChasePeriod == null) {
        break missingId;
      }

      id = R.id.vg_chase_period_30;
      ConstraintLayout vgChasePeriod30 = ViewBindings.findChildViewById(rootView, id);
      if (vgChasePeriod30 == null) {
        break missingId;
      }

      id = R.id.vg_chase_period_60;
      ConstraintLayout vgChasePeriod60 = ViewBindings.findChildViewById(rootView, id);
      if (vgChasePeriod60 == null) {
        break missingId;
      }

      id = R.id.vg_chase_period_90;
      ConstraintLayout vgChasePeriod90 = ViewBindings.findChildViewById(rootView, id);
      if (vgChasePeriod90 == null) {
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

      // viewBg is typed as plain View, so a view of any type with id view_bg satisfies this
      // lookup. In the lookups above, a view of the wrong type would instead fail the implicit
      // cast to ImageView, TextView, RecyclerView or ConstraintLayout at assignment.
      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all 35 lookups succeeded. The cast of rootView throws a
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityKl8NumPoolBinding((ConstraintLayout) rootView, ivBack, ivDelete,
          ivStopChase, recyclerView, recyclerViewPeriod, recyclerViewTimes, tvAmount,
          tvAmountValue, tvChasePeriod30, tvChasePeriod30Time, tvChasePeriod60, tvChasePeriod60Time,
          tvChasePeriod90, tvChasePeriod90Time, tvMachineSelection3, tvMachineSelection8,
          tvManualAdd, tvPeriod, tvPrizePoolHint, tvSave, tvStopSale, tvTimes, vgBottom,
          vgChasePeriod, vgChasePeriod30, vgChasePeriod60, vgChasePeriod90, vgFunction, vgPeriod,
          vgPeriodSelection, vgStopChase, vgTimes, vgTimesSelection, vgTitleBar, viewBg);
    }
    // Turns the last id tried into its full resource name for the message. getResourceName throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Every absent view surfaces as this one exception type, and the message says which id to look
    // for in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
