/*
 * Binds the item_banner_analyze_fragment layout, exposing its root ConstraintLayout and twenty-two
 * children as final fields: two ImageViews, six RxTextRoundProgress views and fourteen TextViews.
 * Most children come in left and right pairs, such as progressWinLeft and progressWinRight, while
 * tv_draw, tv_lose, tv_title and tv_win have no side. Control runs from either inflate overload
 * into bind, or straight into bind for an already inflated tree. bind resolves the children in a
 * fixed sequence and calls the constructor only when none is missing.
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

import com.zendevo.architecture.view.RxTextRoundProgress;
import com.zendevo.commain.R;

/**
 * Instances hold view references only; setting what the views display is left to the code that
 * holds the binding.
 */
public final class ItemBannerAnalyzeFragmentBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it, so the layout's top element has
   * to match.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTeamHintLeft;

  @NonNull
  public final ImageView ivTeamHintRight;

  /**
   * The six progress fields use the RxTextRoundProgress class, so the layout must declare that
   * class, or a subclass, under each progress_ id for bind's typed lookups to succeed.
   */
  @NonNull
  public final RxTextRoundProgress progressDrawLeft;

  @NonNull
  public final RxTextRoundProgress progressDrawRight;

  @NonNull
  public final RxTextRoundProgress progressLoseLeft;

  @NonNull
  public final RxTextRoundProgress progressLoseRight;

  @NonNull
  public final RxTextRoundProgress progressWinLeft;

  @NonNull
  public final RxTextRoundProgress progressWinRight;

  @NonNull
  public final TextView tvDraw;

  @NonNull
  public final TextView tvLeftDrawHint;

  @NonNull
  public final TextView tvLeftLoseHint;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvLeftTotalHint;

  @NonNull
  public final TextView tvLeftWinHint;

  @NonNull
  public final TextView tvLose;

  @NonNull
  public final TextView tvRightDrawHint;

  @NonNull
  public final TextView tvRightLoseHint;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvRightTotalHint;

  @NonNull
  public final TextView tvRightWinHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWin;

  /**
   * Accepts the twenty-two children in field order. bind supplies them only after checking that
   * none is null, but the constructor itself performs no such check, so direct callers must do it.
   */
  public ItemBannerAnalyzeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTeamHintLeft, @NonNull ImageView ivTeamHintRight,
      @NonNull RxTextRoundProgress progressDrawLeft,
      @NonNull RxTextRoundProgress progressDrawRight,
      @NonNull RxTextRoundProgress progressLoseLeft,
      @NonNull RxTextRoundProgress progressLoseRight, @NonNull RxTextRoundProgress progressWinLeft,
      @NonNull RxTextRoundProgress progressWinRight, @NonNull TextView tvDraw,
      @NonNull TextView tvLeftDrawHint, @NonNull TextView tvLeftLoseHint,
      @NonNull TextView tvLeftTitle, @NonNull TextView tvLeftTotalHint,
      @NonNull TextView tvLeftWinHint, @NonNull TextView tvLose,
      @NonNull TextView tvRightDrawHint, @NonNull TextView tvRightLoseHint,
      @NonNull TextView tvRightTitle, @NonNull TextView tvRightTotalHint,
      @NonNull TextView tvRightWinHint, @NonNull TextView tvTitle, @NonNull TextView tvWin) {
    this.rootView = rootView;
    this.ivTeamHintLeft = ivTeamHintLeft;
    this.ivTeamHintRight = ivTeamHintRight;
    this.progressDrawLeft = progressDrawLeft;
    this.progressDrawRight = progressDrawRight;
    this.progressLoseLeft = progressLoseLeft;
    this.progressLoseRight = progressLoseRight;
    this.progressWinLeft = progressWinLeft;
    this.progressWinRight = progressWinRight;
    this.tvDraw = tvDraw;
    this.tvLeftDrawHint = tvLeftDrawHint;
    this.tvLeftLoseHint = tvLeftLoseHint;
    this.tvLeftTitle = tvLeftTitle;
    this.tvLeftTotalHint = tvLeftTotalHint;
    this.tvLeftWinHint = tvLeftWinHint;
    this.tvLose = tvLose;
    this.tvRightDrawHint = tvRightDrawHint;
    this.tvRightLoseHint = tvRightLoseHint;
    this.tvRightTitle = tvRightTitle;
    this.tvRightTotalHint = tvRightTotalHint;
    this.tvRightWinHint = tvRightWinHint;
    this.tvTitle = tvTitle;
    this.tvWin = tvWin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout passed to the constructor; the narrower return type lets
    // callers use it as a ConstraintLayout without a cast.
    return rootView;
  }

  @NonNull
  public static ItemBannerAnalyzeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the inflated root carries no layout params until some
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerAnalyzeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the layout root rather than the parent, which
    // bind requires; attachment, if requested, happens separately below.
    View root = inflater.inflate(R.layout.item_banner_analyze_fragment, parent, false);
    // Passing true for attachToParent with a null parent fails on addView, so callers that want
    // attachment must pass the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerAnalyzeFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // Lookups run in a fixed order, and the first failure stops the rest, so no later child is
    // searched once one is absent.
    missingId: {
      id = R.id.iv_team_hint_left;
      ImageView ivTeamHintLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamHintLeft == null) {
        break missingId;
      }

      id = R.id.iv_team_hint_right;
      ImageView ivTeamHintRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamHintRight == null) {
        break missingId;
      }

      id = R.id.progress_draw_left;
      // findChildViewById infers RxTextRoundProgress from this assignment, so a view of an
      // unrelated class under progress_draw_left throws ClassCastException here and never reaches
      // the missing-id message.
      RxTextRoundProgress progressDrawLeft = ViewBindings.findChildViewById(rootView, id);
      if (progressDrawLeft == null) {
        break missingId;
      }

      id = R.id.progress_draw_right;
      RxTextRoundProgress progressDrawRight = ViewBindings.findChildViewById(rootView, id);
      if (progressDrawRight == null) {
        break missingId;
      }

      id = R.id.progress_lose_left;
      RxTextRoundProgress progressLoseLeft = ViewBindings.findChildViewById(rootView, id);
      if (progressLoseLeft == null) {
        break missingId;
      }

      id = R.id.progress_lose_right;
      RxTextRoundProgress progressLoseRight = ViewBindings.findChildViewById(rootView, id);
      if (progressLoseRight == null) {
        break missingId;
      }

      id = R.id.progress_win_left;
      RxTextRoundProgress progressWinLeft = ViewBindings.findChildViewById(rootView, id);
      if (progressWinLeft == null) {
        break missingId;
      }

      id = R.id.progress_win_right;
      RxTextRoundProgress progressWinRight = ViewBindings.findChildViewById(rootView, id);
      if (progressWinRight == null) {
        break missingId;
      }

      // Reaching this point means both images and all six progress views resolved; the remaining
      // fourteen lookups are all TextViews.
      id = R.id.tv_draw;
      TextView tvDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvDraw == null) {
        break missingId;
      }

      id = R.id.tv_left_draw_hint;
      TextView tvLeftDrawHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftDrawHint == null) {
        break missingId;
      }

      id = R.id.tv_left_lose_hint;
      TextView tvLeftLoseHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftLoseHint == null) {
        break missingId;
      }

      id = R.id.tv_left_title;
      TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_left_total_hint;
      TextView tvLeftTotalHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTotalHint == null) {
        break missingId;
      }

      id = R.id.tv_left_win_hint;
      TextView tvLeftWinHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftWinHint == null) {
        break missingId;
      }

      id = R.id.tv_lose;
      TextView tvLose = ViewBindings.findChildViewById(rootView, id);
      if (tvLose == null) {
        break missingId;
      }

      id = R.id.tv_right_draw_hint;
      TextView tvRightDrawHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRightDrawHint == null) {
        break missingId;
      }

      id = R.id.tv_right_lose_hint;
      TextView tvRightLoseHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRightLoseHint == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tv_right_total_hint;
      TextView tvRightTotalHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTotalHint == null) {
        break missingId;
      }

      id = R.id.tv_right_win_hint;
      TextView tvRightWinHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRightWinHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_win;
      TextView tvWin = ViewBindings.findChildViewById(rootView, id);
      if (tvWin == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups found a view, so every argument satisfies the
      // constructor's NonNull annotations.
      return new ItemBannerAnalyzeFragmentBinding((ConstraintLayout) rootView, ivTeamHintLeft,
          ivTeamHintRight, progressDrawLeft, progressDrawRight, progressLoseLeft, progressLoseRight,
          progressWinLeft, progressWinRight, tvDraw, tvLeftDrawHint, tvLeftLoseHint, tvLeftTitle,
          tvLeftTotalHint, tvLeftWinHint, tvLose, tvRightDrawHint, tvRightLoseHint, tvRightTitle,
          tvRightTotalHint, tvRightWinHint, tvTitle, tvWin);
    }
    // Example: if tv_left_title is missing, eleven lookups succeed and the twelfth breaks out with
    // id set to R.id.tv_left_title. getResourceName then turns that id into a string of the form
    // package:id/tv_left_title for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as an exception carrying its resource name rather than a null
    // return, so bind never yields a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
