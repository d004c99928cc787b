/*
 * Binds the item_basket_child layout to typed fields so callers reach its views without their own
 * lookups. Either inflate overload builds the view tree and hands it to bind. bind resolves each
 * required child by id in a fixed order and stops at the first one absent. Only when all are found
 * does it call the constructor, which just stores the references. The resulting object is
 * immutable and shares no state with other instances, and getRoot returns the top-level
 * ConstraintLayout that the caller places on screen.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

/**
 * Each instance wraps one inflated copy of the layout, so keep a separate instance per copy: the
 * fields point at the views of the tree that bind was given.
 */
public final class ItemBasketChildBinding implements ViewBinding {
  /**
   * The top-level view of the layout, which is the same object bind was called with, cast to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Like every field below, this is assigned once in the constructor. When built through bind it
   * comes from a lookup that was checked for null, so it is not null afterward.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final FrameLayout frameZhuanjiaFirst;

  @NonNull
  public final FrameLayout frameZhuanjiaSe;

  @NonNull
  public final ImageView imgZhuanjiaOne;

  @NonNull
  public final ImageView imgZhuanjiaSeOne;

  @NonNull
  public final ImageView imgZhuanjiaSeTwo;

  @NonNull
  public final ImageView imgZhuanjiaTwo;

  @NonNull
  public final ImageView ivAnalyse;

  @NonNull
  public final ImageView ivManner;

  @NonNull
  public final ImageView ivSkip;

  @NonNull
  public final LinearLayout llBiaotai;

  @NonNull
  public final LinearLayout llZhuanjia;

  @NonNull
  public final TextView tvAwayName;

  @NonNull
  public final TextView tvAwayRank;

  @NonNull
  public final TextView tvAwayWin;

  @NonNull
  public final TextView tvAwayWinOdds;

  @NonNull
  public final TextView tvBetTime;

  @NonNull
  public final TextView tvBigScore;

  @NonNull
  public final TextView tvBigScoreOdds;

  @NonNull
  public final TextView tvHandicap;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvHomeRank;

  @NonNull
  public final TextView tvHomeWin;

  @NonNull
  public final TextView tvHomeWinOdds;

  @NonNull
  public final TextView tvLeagueName;

  @NonNull
  public final TextView tvMatchOrder;

  @NonNull
  public final TextView tvMatchResult;

  @NonNull
  public final TextView tvMorePlay;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreNotSale;

  @NonNull
  public final TextView tvSmallScore;

  @NonNull
  public final TextView tvSmallScoreOdds;

  @NonNull
  public final TextView tvWlNotSale;

  @NonNull
  public final TextView tvZhuanjiaDesc;

  @NonNull
  public final TextView tvZhuanjiaDesc1;

  /**
   * The vg-prefixed fields are typed ConstraintLayout. If the matching tag in item_basket_child
   * becomes another class, this type and the variable in bind must change with it, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout vgAnalyse;

  @NonNull
  public final ConstraintLayout vgAwayWin;

  @NonNull
  public final ConstraintLayout vgBigScore;

  @NonNull
  public final ConstraintLayout vgHomeWin;

  @NonNull
  public final ConstraintLayout vgLeague;

  @NonNull
  public final ConstraintLayout vgManner;

  @NonNull
  public final ConstraintLayout vgSkipAnalyse;

  @NonNull
  public final ConstraintLayout vgSmallScore;

  /**
   * Stores the given views without checking them. Many parameters share the TextView type, so
   * swapping two arguments still compiles but binds the wrong views; the argument order in bind
   * must match this parameter order.
   */
  public ItemBasketChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2,
      @NonNull FrameLayout frameZhuanjiaFirst, @NonNull FrameLayout frameZhuanjiaSe,
      @NonNull ImageView imgZhuanjiaOne, @NonNull ImageView imgZhuanjiaSeOne,
      @NonNull ImageView imgZhuanjiaSeTwo, @NonNull ImageView imgZhuanjiaTwo,
      @NonNull ImageView ivAnalyse, @NonNull ImageView ivManner, @NonNull ImageView ivSkip,
      @NonNull LinearLayout llBiaotai, @NonNull LinearLayout llZhuanjia,
      @NonNull TextView tvAwayName, @NonNull TextView tvAwayRank, @NonNull TextView tvAwayWin,
      @NonNull TextView tvAwayWinOdds, @NonNull TextView tvBetTime, @NonNull TextView tvBigScore,
      @NonNull TextView tvBigScoreOdds, @NonNull TextView tvHandicap, @NonNull TextView tvHomeName,
      @NonNull TextView tvHomeRank, @NonNull TextView tvHomeWin, @NonNull TextView tvHomeWinOdds,
      @NonNull TextView tvLeagueName, @NonNull TextView tvMatchOrder,
      @NonNull TextView tvMatchResult, @NonNull TextView tvMorePlay, @NonNull TextView tvScore,
      @NonNull TextView tvScoreNotSale, @NonNull TextView tvSmallScore,
      @NonNull TextView tvSmallScoreOdds, @NonNull TextView tvWlNotSale,
      @NonNull TextView tvZhuanjiaDesc, @NonNull TextView tvZhuanjiaDesc1,
      @NonNull ConstraintLayout vgAnalyse, @NonNull ConstraintLayout vgAwayWin,
      @NonNull ConstraintLayout vgBigScore, @NonNull ConstraintLayout vgHomeWin,
      @NonNull ConstraintLayout vgLeague, @NonNull ConstraintLayout vgManner,
      @NonNull ConstraintLayout vgSkipAnalyse, @NonNull ConstraintLayout vgSmallScore) {
    // These are plain assignments. @NonNull is an annotation for tools, not a runtime check, so a
    // null passed directly here would be stored.
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.frameZhuanjiaFirst = frameZhuanjiaFirst;
    this.frameZhuanjiaSe = frameZhuanjiaSe;
    this.imgZhuanjiaOne = imgZhuanjiaOne;
    this.imgZhuanjiaSeOne = imgZhuanjiaSeOne;
    this.imgZhuanjiaSeTwo = imgZhuanjiaSeTwo;
    this.imgZhuanjiaTwo = imgZhuanjiaTwo;
    this.ivAnalyse = ivAnalyse;
    this.ivManner = ivManner;
    this.ivSkip = ivSkip;
    this.llBiaotai = llBiaotai;
    this.llZhuanjia = llZhuanjia;
    this.tvAwayName = tvAwayName;
    this.tvAwayRank = tvAwayRank;
    this.tvAwayWin = tvAwayWin;
    this.tvAwayWinOdds = tvAwayWinOdds;
    this.tvBetTime = tvBetTime;
    this.tvBigScore = tvBigScore;
    this.tvBigScoreOdds = tvBigScoreOdds;
    this.tvHandicap = tvHandicap;
    this.tvHomeName = tvHomeName;
    this.tvHomeRank = tvHomeRank;
    this.tvHomeWin = tvHomeWin;
    this.tvHomeWinOdds = tvHomeWinOdds;
    this.tvLeagueName = tvLeagueName;
    this.tvMatchOrder = tvMatchOrder;
    this.tvMatchResult = tvMatchResult;
    this.tvMorePlay = tvMorePlay;
    this.tvScore = tvScore;
    this.tvScoreNotSale = tvScoreNotSale;
    this.tvSmallScore = tvSmallScore;
    this.tvSmallScoreOdds = tvSmallScoreOdds;
    this.tvWlNotSale = tvWlNotSale;
    this.tvZhuanjiaDesc = tvZhuanjiaDesc;
    this.tvZhuanjiaDesc1 = tvZhuanjiaDesc1;
    this.vgAnalyse = vgAnalyse;
    this.vgAwayWin = vgAwayWin;
    this.vgBigScore = vgBigScore;
    this.vgHomeWin = vgHomeWin;
    this.vgLeague = vgLeague;
    this.vgManner = vgManner;
    this.vgSkipAnalyse = vgSkipAnalyse;
    this.vgSmallScore = vgSmallScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the instance stored at construction each time; this is the view to add to a parent
    // or hand to whatever displays the item.
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root element are not turned into
   * LayoutParams until the caller adds the view somewhere.
   */
  @NonNull
  public static ItemBasketChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. With a
   * parent but false, the parent only supplies LayoutParams and the view is left detached.
   */
  @NonNull
  public static ItemBasketChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root. LayoutInflater would return the
    // parent instead if asked to attach, and bind needs the inflated root.
    View root = inflater.inflate(R.layout.item_basket_child, parent, false);
    if (attachToParent) {
      // The view is attached before bind runs, so if bind throws for a missing view, the inflated
      // tree is already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of an item_basket_child tree, or any view whose descendants carry
   * all the ids below. Missing ids are checked before the root is cast. A missing child is
   * therefore reported as NullPointerException, and a root that is not a ConstraintLayout fails
   * with ClassCastException only after every child was found.
   */
  @NonNull
  public static ItemBasketChildBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Control leaves this block in one of two ways. The return at its end is reached only if every
    // lookup succeeded. A break skips to the error code with id still holding the failed lookup.
    missingId: {
      // id is set before each lookup, not after, so that a break leaves it naming the view that
      // was not found.
      id = R.id.constraintLayout;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, so an id placed on the root element would count as missing. Its result is cast to
      // the variable's type, so a view of another class under this id throws ClassCastException.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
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

      // The image lookups follow the same pattern; the cast accepts any ImageView subclass under
      // these ids.
      id = R.id.iv_analyse;
      ImageView ivAnalyse = ViewBindings.findChildViewById(rootView, id);
      if (ivAnalyse == null) {
        break missingId;
      }

      id = R.id.iv_manner;
      ImageView ivManner = ViewBindings.findChildViewById(rootView, id);
      if (ivManner == null) {
        break missingId;
      }

      id = R.id.iv_skip;
      ImageView ivSkip = ViewBindings.findChildViewById(rootView, id);
      if (ivSkip == null) {
        break missingId;
      }

      id = R.id.ll_biaotai;
      LinearLayout llBiaotai = ViewBindings.findChildViewById(rootView, id);
      if (llBiaotai == null) {
        break missingId;
      }

      id = R.id.ll_zhuanjia;
      LinearLayout llZhuanjia = ViewBindings.findChildViewById(rootView, id);
      if (llZhuanjia == null) {
        break missingId;
      }

      id = R.id.tv_away_name;
      TextView tvAwayName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayName == null) {
        break missingId;
      }

      id = R.id.tv_away_rank;
      TextView tvAwayRank = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayRank == null) {
        break missingId;
      }

      id = R.id.tv_away_win;
      TextView tvAwayWin = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayWin == null) {
        break missingId;
      }

      id = R.id.tv_away_win_odds;
      TextView tvAwayWinOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayWinOdds == null) {
        break missingId;
      }

      id = R.id.tv_bet_time;
      TextView tvBetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBetTime == null) {
        break missingId;
      }

      id = R.id.tv_big_score;
      TextView tvBigScore = ViewBindings.findChildViewById(rootView, id);
      if (tvBigScore == null) {
        break missingId;
      }

      id = R.id.tv_big_score_odds;
      TextView tvBigScoreOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvBigScoreOdds == null) {
        break missingId;
      }

      id = R.id.tv_handicap;
      TextView tvHandicap = ViewBindings.findChildViewById(rootView, id);
      if (tvHandicap == null) {
        break missingId;
      }

      // Lookups stop at the first miss. If tv_home_name and tv_score were both absent, the break
      // happens here and the message names tv_home_name, while tv_score is never searched for.
      id = R.id.tv_home_name;
      TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.tv_home_rank;
      TextView tvHomeRank = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRank == null) {
        break missingId;
      }

      id = R.id.tv_home_win;
      TextView tvHomeWin = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeWin == null) {
        break missingId;
      }

      id = R.id.tv_home_win_odds;
      TextView tvHomeWinOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeWinOdds == null) {
        break missingId;
      }

      id = R.id.tv_league_name;
      TextView tvLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueName == null) {
        break missingId;
      }

      id = R.id.tv_match_order;
      TextView tvMatchOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchOrder == null) {
        break missingId;
      }

      id = R.id.tv_match_result;
      TextView tvMatchResult = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchResult == null) {
        break missingId;
      }

      id = R.id.tv_more_play;
      TextView tvMorePlay = ViewBindings.findChildViewById(rootView, id);
      if (tvMorePlay == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score_not_sale;
      TextView tvScoreNotSale = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreNotSale == null) {
        break missingId;
      }

      id = R.id.tv_small_score;
      TextView tvSmallScore = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallScore == null) {
        break missingId;
      }

      id = R.id.tv_small_score_odds;
      TextView tvSmallScoreOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallScoreOdds == null) {
        break missingId;
      }

      id = R.id.tv_wl_not_sale;
      TextView tvWlNotSale = ViewBindings.findChildViewById(rootView, id);
      if (tvWlNotSale == null) {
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

      // From here on the vg ids resolve the ConstraintLayout groups; each must sit below the root,
      // not be the root itself.
      id = R.id.vg_analyse;
      ConstraintLayout vgAnalyse = ViewBindings.findChildViewById(rootView, id);
      if (vgAnalyse == null) {
        break missingId;
      }

      id = R.id.vg_away_win;
      ConstraintLayout vgAwayWin = ViewBindings.findChildViewById(rootView, id);
      if (vgAwayWin == null) {
        break missingId;
      }

      id = R.id.vg_big_score;
      ConstraintLayout vgBigScore = ViewBindings.findChildViewById(rootView, id);
      if (vgBigScore == null) {
        break missingId;
      }

      id = R.id.vg_home_win;
      ConstraintLayout vgHomeWin = ViewBindings.findChildViewById(rootView, id);
      if (vgHomeWin == null) {
        break missingId;
      }

      id = R.id.vg_league;
      ConstraintLayout vgLeague = ViewBindings.findChildViewById(rootView, id);
      if (vgLeague == null) {
        break missingId;
      }

      id = R.id.vg_manner;
      ConstraintLayout vgManner = ViewBindings.findChildViewById(rootView, id);
      if (vgManner == null) {
        break missingId;
      }

      id = R.id.vg_skip_analyse;
      ConstraintLayout vgSkipAnalyse = ViewBindings.findChildViewById(rootView, id);
      if (vgSkipAnalyse == null) {
        break missingId;
      }

      // This is the last check; passing it means every required view exists and the constructor
      // can be called.
      id = R.id.vg_small_score;
      ConstraintLayout vgSmallScore = ViewBindings.findChildViewById(rootView, id);
      if (vgSmallScore == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups. The arguments follow the constructor's
      // parameter order one for one.
      return new ItemBasketChildBinding((ConstraintLayout) rootView, constraintLayout,
          constraintLayout2, frameZhuanjiaFirst, frameZhuanjiaSe, imgZhuanjiaOne, imgZhuanjiaSeOne,
          imgZhuanjiaSeTwo, imgZhuanjiaTwo, ivAnalyse, ivManner, ivSkip, llBiaotai, llZhuanjia,
          tvAwayName, tvAwayRank, tvAwayWin, tvAwayWinOdds, tvBetTime, tvBigScore, tvBigScoreOdds,
          tvHandicap, tvHomeName, tvHomeRank, tvHomeWin, tvHomeWinOdds, tvLeagueName, tvMatchOrder,
          tvMatchResult, tvMorePlay, tvScore, tvScoreNotSale, tvSmallScore, tvSmallScoreOdds,
          tvWlNotSale, tvZhuanjiaDesc, tvZhuanjiaDesc1, vgAnalyse, vgAwayWin, vgBigScore,
          vgHomeWin, vgLeague, vgManner, vgSkipAnalyse, vgSmallScore);
    }
    // This runs only after a break. getResourceName turns the last id assigned into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, for example with a message ending in
    // id/tv_score, and no partly built binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
