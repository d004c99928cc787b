/*
 * Holds typed references to the children of the dialog_bjs_wdl_menu layout, so callers reach them
 * through fields instead of separate findViewById calls. Either inflate method builds the view
 * tree from that layout and hands its root to bind. bind looks up the twenty-two child ids one by
 * one and passes the views, with the root cast to ConstraintLayout, to the constructor. The
 * binding keeps no other state, and every field is final and set once. If any required id is
 * absent, bind throws instead of returning a partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class DialogBjsWdlMenuBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, narrowed to ConstraintLayout, and getRoot
   * returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvDayOneDetail;

  @NonNull
  public final TextView tvDayOneResult;

  @NonNull
  public final TextView tvDayThreeDetail;

  @NonNull
  public final TextView tvDayThreeResult;

  @NonNull
  public final TextView tvDayTwoDetail;

  @NonNull
  public final TextView tvDayTwoResult;

  @NonNull
  public final TextView tvLiveScore;

  @NonNull
  public final TextView tvLotteryQuery;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final ConstraintLayout vgContainer;

  @NonNull
  public final ConstraintLayout vgLotteryQuery;

  @NonNull
  public final ConstraintLayout vgParentDayOne;

  @NonNull
  public final ConstraintLayout vgParentDayThree;

  @NonNull
  public final ConstraintLayout vgParentDayTwo;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewLineFour;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineThree;

  @NonNull
  public final View viewLineTwo;

  /**
   * Stores the references as given and checks none of them, since the NonNull marks are not
   * enforced here. A caller that builds the binding directly, rather than through bind, must
   * supply every view and keep this parameter order.
   */
  public DialogBjsWdlMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvDayOneDetail, @NonNull TextView tvDayOneResult,
      @NonNull TextView tvDayThreeDetail, @NonNull TextView tvDayThreeResult,
      @NonNull TextView tvDayTwoDetail, @NonNull TextView tvDayTwoResult,
      @NonNull TextView tvLiveScore, @NonNull TextView tvLotteryQuery, @NonNull TextView tvPlay,
      @NonNull TextView tvSave, @NonNull TextView tvShare, @NonNull ConstraintLayout vgContainer,
      @NonNull ConstraintLayout vgLotteryQuery, @NonNull ConstraintLayout vgParentDayOne,
      @NonNull ConstraintLayout vgParentDayThree, @NonNull ConstraintLayout vgParentDayTwo,
      @NonNull View viewBg, @NonNull View viewLineFour, @NonNull View viewLineOne,
      @NonNull View viewLineThree, @NonNull View viewLineTwo) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvDayOneDetail = tvDayOneDetail;
    this.tvDayOneResult = tvDayOneResult;
    this.tvDayThreeDetail = tvDayThreeDetail;
    this.tvDayThreeResult = tvDayThreeResult;
    this.tvDayTwoDetail = tvDayTwoDetail;
    this.tvDayTwoResult = tvDayTwoResult;
    this.tvLiveScore = tvLiveScore;
    this.tvLotteryQuery = tvLotteryQuery;
    this.tvPlay = tvPlay;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
    this.vgContainer = vgContainer;
    this.vgLotteryQuery = vgLotteryQuery;
    this.vgParentDayOne = vgParentDayOne;
    this.vgParentDayThree = vgParentDayThree;
    this.vgParentDayTwo = vgParentDayTwo;
    this.viewBg = viewBg;
    this.viewLineFour = viewLineFour;
    this.viewLineOne = viewLineOne;
    this.viewLineThree = viewLineThree;
    this.viewLineTwo = viewLineTwo;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBjsWdlMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and stays detached until
    // someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBjsWdlMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from parent. It still returns the inflated root rather than parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.dialog_bjs_wdl_menu, parent, false);
    // Attachment is done here by hand, so a caller passing attachToParent true must also pass a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must already be inflated from this layout and must be a ConstraintLayout, or the cast
   * in the constructor call throws ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static DialogBjsWdlMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported after the block.
    int id;
    // Each break skips the constructor call and lands at the error path with id still holding the
    // id that failed. For example, if tv_play is absent, id equals R.id.tv_play there and the
    // lookups after it never run.
    missingId: {
      id = R.id.iv_back;
      // The result type is taken from the assignment, so a view of the wrong class under this id
      // throws ClassCastException here rather than yielding null.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_day_one_detail;
      TextView tvDayOneDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOneDetail == null) {
        break missingId;
      }

      id = R.id.tv_day_one_result;
      TextView tvDayOneResult = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOneResult == null) {
        break missingId;
      }

      id = R.id.tv_day_three_detail;
      TextView tvDayThreeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDayThreeDetail == null) {
        break missingId;
      }

      id = R.id.tv_day_three_result;
      TextView tvDayThreeResult = ViewBindings.findChildViewById(rootView, id);
      if (tvDayThreeResult == null) {
        break missingId;
      }

      id = R.id.tv_day_two_detail;
      TextView tvDayTwoDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTwoDetail == null) {
        break missingId;
      }

      id = R.id.tv_day_two_result;
      TextView tvDayTwoResult = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTwoResult == null) {
        break missingId;
      }

      id = R.id.tv_live_score;
      TextView tvLiveScore = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveScore == null) {
        break missingId;
      }

      id = R.id.tv_lottery_query;
      TextView tvLotteryQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvLotteryQuery == null) {
        break missingId;
      }

      id = R.id.tv_play;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.vg_container;
      ConstraintLayout vgContainer = ViewBindings.findChildViewById(rootView, id);
      if (vgContainer == null) {
        break missingId;
      }

      id = R.id.vg_lottery_query;
      ConstraintLayout vgLotteryQuery = ViewBindings.findChildViewById(rootView, id);
      if (vgLotteryQuery == null) {
        break missingId;
      }

      id = R.id.vg_parent_day_one;
      ConstraintLayout vgParentDayOne = ViewBindings.findChildViewById(rootView, id);
      if (vgParentDayOne == null) {
        break missingId;
      }

      id = R.id.vg_parent_day_three;
      ConstraintLayout vgParentDayThree = ViewBindings.findChildViewById(rootView, id);
      if (vgParentDayThree == null) {
        break missingId;
      }

      id = R.id.vg_parent_day_two;
      ConstraintLayout vgParentDayTwo = ViewBindings.findChildViewById(rootView, id);
      if (vgParentDayTwo == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_line_four;
      View viewLineFour = ViewBindings.findChildViewById(rootView, id);
      if (viewLineFour == null) {
        break missingId;
      }

      id = R.id.view_line_one;
      View viewLineOne = ViewBindings.findChildViewById(rootView, id);
      if (viewLineOne == null) {
        break missingId;
      }

      id = R.id.view_line_three;
      View viewLineThree = ViewBindings.findChildViewById(rootView, id);
      if (viewLineThree == null) {
        break missingId;
      }

      id = R.id.view_line_two;
      View viewLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTwo == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups found a view. The arguments must follow the
      // constructor's order exactly, because many share a type and a swap would still compile.
      return new DialogBjsWdlMenuBinding((ConstraintLayout) rootView, ivBack, tvDayOneDetail,
          tvDayOneResult, tvDayThreeDetail, tvDayThreeResult, tvDayTwoDetail, tvDayTwoResult,
          tvLiveScore, tvLotteryQuery, tvPlay, tvSave, tvShare, vgContainer, vgLotteryQuery,
          vgParentDayOne, vgParentDayThree, vgParentDayTwo, viewBg, viewLineFour, viewLineOne,
          viewLineThree, viewLineTwo);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // id as declared rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as this exception, never as a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
