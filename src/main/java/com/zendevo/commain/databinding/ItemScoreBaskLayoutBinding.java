/*
 * Wraps the item_score_bask_layout row so callers reach its views through typed final fields
 * instead of repeated lookups. Either inflate overload creates the view tree and hands it to bind,
 * while bind alone attaches to a tree inflated elsewhere. bind resolves every child id in a fixed
 * order and builds the instance only when all are found. The instance holds view references only
 * and keeps no other state.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemScoreBaskLayoutBinding implements ViewBinding {
  /**
   * The LinearLayout at the top of the inflated layout; getRoot returns this field, and it is the
   * view to add to a container.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout framFf;

  @NonNull
  public final FrameLayout frameScoreFollow;

  @NonNull
  public final FrameLayout frameZhuanjiaFirst;

  @NonNull
  public final FrameLayout frameZhuanjiaSe;

  @NonNull
  public final ImageView imgScoreFollow;

  @NonNull
  public final ImageView imgScoreLive;

  @NonNull
  public final ImageView imgZhuanjiaOne;

  @NonNull
  public final ImageView imgZhuanjiaSeOne;

  @NonNull
  public final ImageView imgZhuanjiaSeTwo;

  @NonNull
  public final ImageView imgZhuanjiaTwo;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both constructor
   * arguments rather than looking it up as a child.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llZhuanjia;

  @NonNull
  public final TextView tvScoreBodyAwayName;

  @NonNull
  public final TextView tvScoreBodyHomeName;

  @NonNull
  public final TextView tvScoreBodyOrder;

  @NonNull
  public final TextView tvScoreBodyScore;

  @NonNull
  public final TextView tvScoreBodyStatus;

  @NonNull
  public final TextView tvZhuanjiaDesc;

  @NonNull
  public final TextView tvZhuanjiaDesc1;

  /**
   * Only stores the given references; nothing here enforces the NonNull annotations, so a direct
   * caller that passes null gets a binding with a null field rather than an exception.
   */
  public ItemScoreBaskLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout framFf,
      @NonNull FrameLayout frameScoreFollow, @NonNull FrameLayout frameZhuanjiaFirst,
      @NonNull FrameLayout frameZhuanjiaSe, @NonNull ImageView imgScoreFollow,
      @NonNull ImageView imgScoreLive, @NonNull ImageView imgZhuanjiaOne,
      @NonNull ImageView imgZhuanjiaSeOne, @NonNull ImageView imgZhuanjiaSeTwo,
      @NonNull ImageView imgZhuanjiaTwo, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llZhuanjia, @NonNull TextView tvScoreBodyAwayName,
      @NonNull TextView tvScoreBodyHomeName, @NonNull TextView tvScoreBodyOrder,
      @NonNull TextView tvScoreBodyScore, @NonNull TextView tvScoreBodyStatus,
      @NonNull TextView tvZhuanjiaDesc, @NonNull TextView tvZhuanjiaDesc1) {
    this.rootView = rootView;
    this.framFf = framFf;
    this.frameScoreFollow = frameScoreFollow;
    this.frameZhuanjiaFirst = frameZhuanjiaFirst;
    this.frameZhuanjiaSe = frameZhuanjiaSe;
    this.imgScoreFollow = imgScoreFollow;
    this.imgScoreLive = imgScoreLive;
    this.imgZhuanjiaOne = imgZhuanjiaOne;
    this.imgZhuanjiaSeOne = imgZhuanjiaSeOne;
    this.imgZhuanjiaSeTwo = imgZhuanjiaSeTwo;
    this.imgZhuanjiaTwo = imgZhuanjiaTwo;
    this.llRoot = llRoot;
    this.llZhuanjia = llZhuanjia;
    this.tvScoreBodyAwayName = tvScoreBodyAwayName;
    this.tvScoreBodyHomeName = tvScoreBodyHomeName;
    this.tvScoreBodyOrder = tvScoreBodyOrder;
    this.tvScoreBodyScore = tvScoreBodyScore;
    this.tvScoreBodyStatus = tvScoreBodyStatus;
    this.tvZhuanjiaDesc = tvZhuanjiaDesc;
    this.tvZhuanjiaDesc1 = tvZhuanjiaDesc1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout params derived from a parent and is
   * not attached anywhere.
   */
  @NonNull
  public static ItemScoreBaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since it is then dereferenced by
   * addView.
   */
  @NonNull
  public static ItemScoreBaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root from the
    // parent's type without adding it yet; the add happens below only if asked.
    View root = inflater.inflate(R.layout.item_score_bask_layout, parent, false);
    if (attachToParent) {
      // Adds the root at the end of parent's children, carrying the params the inflater generated.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child with ViewBindings.findChildViewById, which searches below the
   * root and skips the root itself; a view found under an id but of another class fails with
   * ClassCastException at the assignment, while an absent view ends in the NullPointerException
   * below.
   */
  @NonNull
  public static ItemScoreBaskLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, after a break, id still names the view that
      // failed; for example if only tv_score_body_home_name is missing, every earlier lookup
      // passes and id ends up holding R.id.tv_score_body_home_name.
      id = R.id.fram_ff;
      FrameLayout framFf = ViewBindings.findChildViewById(rootView, id);
      if (framFf == null) {
        break missingId;
      }

      id = R.id.frame_score_follow;
      FrameLayout frameScoreFollow = ViewBindings.findChildViewById(rootView, id);
      if (frameScoreFollow == null) {
        break missingId;
      }

      id = R.id.frame_zhuanjia_first;
      FrameLayout frameZhuanjiaFirst = ViewBindings.findChildViewById(rootView, id);
      if (frameZhuanjiaFirst == null) {
        break missingId;
      }

      id = R.id.frame_zhuanjia_se;
      FrameLayout frameZhuanjiaSe = ViewBindings.findChildViewById(rootView, id);
      if (frameZhuanjiaSe == null) {
        break missingId;
      }

      id = R.id.img_score_follow;
      ImageView imgScoreFollow = ViewBindings.findChildViewById(rootView, id);
      if (imgScoreFollow == null) {
        break missingId;
      }

      id = R.id.img_score_live;
      ImageView imgScoreLive = ViewBindings.findChildViewById(rootView, id);
      if (imgScoreLive == null) {
        break missingId;
      }

      id = R.id.img_zhuanjia_one;
      ImageView imgZhuanjiaOne = ViewBindings.findChildViewById(rootView, id);
      if (imgZhuanjiaOne == null) {
        break missingId;
      }

      id = R.id.img_zhuanjia_se_one;
      ImageView imgZhuanjiaSeOne = ViewBindings.findChildViewById(rootView, id);
      if (imgZhuanjiaSeOne == null) {
        break missingId;
      }

      id = R.id.img_zhuanjia_se_two;
      ImageView imgZhuanjiaSeTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgZhuanjiaSeTwo == null) {
        break missingId;
      }

      id = R.id.img_zhuanjia_two;
      ImageView imgZhuanjiaTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgZhuanjiaTwo == null) {
        break missingId;
      }

      // The cast runs after the first ten lookups, so a root that is not a LinearLayout is
      // reported with ClassCastException only when those ten children exist; an earlier missing
      // child is reported as missing instead.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.ll_zhuanjia;
      LinearLayout llZhuanjia = ViewBindings.findChildViewById(rootView, id);
      if (llZhuanjia == null) {
        break missingId;
      }

      id = R.id.tv_score_body_away_name;
      TextView tvScoreBodyAwayName = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreBodyAwayName == null) {
        break missingId;
      }

      id = R.id.tv_score_body_home_name;
      TextView tvScoreBodyHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreBodyHomeName == null) {
        break missingId;
      }

      id = R.id.tv_score_body_order;
      TextView tvScoreBodyOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreBodyOrder == null) {
        break missingId;
      }

      id = R.id.tv_score_body_score;
      TextView tvScoreBodyScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreBodyScore == null) {
        break missingId;
      }

      id = R.id.tv_score_body_status;
      TextView tvScoreBodyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreBodyStatus == null) {
        break missingId;
      }

      id = R.id.tv_zhuanjia_desc;
      TextView tvZhuanjiaDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuanjiaDesc == null) {
        break missingId;
      }

      id = R.id.tv_zhuanjia_desc1;
      TextView tvZhuanjiaDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuanjiaDesc1 == null) {
        break missingId;
      }

      // rootView_ fills both the rootView and llRoot parameters.
      return new ItemScoreBaskLayoutBinding(rootView_, framFf, frameScoreFollow,
          frameZhuanjiaFirst, frameZhuanjiaSe, imgScoreFollow, imgScoreLive, imgZhuanjiaOne,
          imgZhuanjiaSeOne, imgZhuanjiaSeTwo, imgZhuanjiaTwo, rootView_, llZhuanjia,
          tvScoreBodyAwayName, tvScoreBodyHomeName, tvScoreBodyOrder, tvScoreBodyScore,
          tvScoreBodyStatus, tvZhuanjiaDesc, tvZhuanjiaDesc1);
    }
    // Only reached through a break; getResourceName turns the numeric id into "package:type/entry"
    // form, so the message reads like "Missing required view with ID:
    // <package>:id/tv_score_body_home_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
