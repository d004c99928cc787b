/*
 * Binds the bonus-optimization screen to its views: a back image, a title, a tips icon, pass-way
 * and bet-info texts, a RecyclerView of matches, and a minus image, an EditText for plan money and
 * a plus image. It also holds an optimize text, a prize RecyclerView, and save and push texts.
 * Inflating through either inflate overload ends in bind, which resolves all thirteen child ids
 * one at a time in that order. Only when every lookup returns a view does bind build the binding;
 * otherwise it throws a NullPointerException naming the first missing id, and the later ids are
 * never checked. getRoot returns the LinearLayout root given to bind.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

/**
 * Typed references to the views with ids in activity_bonus_optimization.
 */
public final class ActivityBonusOptimizationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final TextView tvPassWay;

  @NonNull
  public final TextView tvBetInfo;

  /**
   * rvMatches and rvPrize are separate RecyclerView fields bound to different ids, rv_matches and
   * rv_prize.
   */
  @NonNull
  public final RecyclerView rvMatches;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final EditText etPlanMoney;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final TextView tvOptimize;

  @NonNull
  public final RecyclerView rvPrize;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvPush;

  /**
   * Public and unchecked: callers building a binding directly must pass the fourteen views in
   * exactly this order. Several neighbours share a type, such as ivMinus and ivPlus or tvSave and
   * tvPush, so a swap would still compile but wire the wrong views.
   */
  public ActivityBonusOptimizationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull ImageView ivTips, @NonNull TextView tvPassWay, @NonNull TextView tvBetInfo, @NonNull RecyclerView rvMatches, @NonNull ImageView ivMinus, @NonNull EditText etPlanMoney, @NonNull ImageView ivPlus, @NonNull TextView tvOptimize, @NonNull RecyclerView rvPrize, @NonNull TextView tvSave, @NonNull TextView tvPush) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.ivTips = ivTips;
    this.tvPassWay = tvPassWay;
    this.tvBetInfo = tvBetInfo;
    this.rvMatches = rvMatches;
    this.ivMinus = ivMinus;
    this.etPlanMoney = etPlanMoney;
    this.ivPlus = ivPlus;
    this.tvOptimize = tvOptimize;
    this.rvPrize = rvPrize;
    this.tvSave = tvSave;
    this.tvPush = tvPush;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBonusOptimizationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root's layout params are left for the caller to set.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBonusOptimizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the layout; addView below does so only when asked, and
    // then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_bonus_optimization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBonusOptimizationBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and leaves id at the lookup that failed.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.tv_pass_way;
      TextView tvPassWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPassWay == null) {
        break missingId;
      }

      id = R.id.tv_bet_info;
      TextView tvBetInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBetInfo == null) {
        break missingId;
      }

      id = R.id.rv_matches;
      RecyclerView rvMatches = ViewBindings.findChildViewById(rootView, id);
      if (rvMatches == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      // If the view with id et_plan_money is not an EditText, this assignment throws
      // ClassCastException rather than the missing-view exception.
      id = R.id.et_plan_money;
      EditText etPlanMoney = ViewBindings.findChildViewById(rootView, id);
      if (etPlanMoney == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.tv_optimize;
      TextView tvOptimize = ViewBindings.findChildViewById(rootView, id);
      if (tvOptimize == null) {
        break missingId;
      }

      id = R.id.rv_prize;
      RecyclerView rvPrize = ViewBindings.findChildViewById(rootView, id);
      if (rvPrize == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_push;
      TextView tvPush = ViewBindings.findChildViewById(rootView, id);
      if (tvPush == null) {
        break missingId;
      }

      // Getting here means all thirteen lookups succeeded; the root itself is cast and must be a
      // LinearLayout.
      return new ActivityBonusOptimizationBinding((LinearLayout) rootView, ivBack, tvTitle, ivTips, tvPassWay, tvBetInfo, rvMatches, ivMinus, etPlanMoney, ivPlus, tvOptimize, rvPrize, tvSave, tvPush);
    }
    // Example: with iv_plus missing, the lookups run through et_plan_money, then ivPlus is null
    // and id is R.id.iv_plus, so the message names iv_plus; tv_optimize through tv_push are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
