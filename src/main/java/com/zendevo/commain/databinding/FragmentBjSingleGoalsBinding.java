/*
 * Wraps the views of the fragment_bj_single_goals layout in one object, so callers read them as
 * typed final fields instead of looking up each one. Callers either use inflate, which builds the
 * layout and passes the new tree to bind, or call bind on a tree they already hold. bind looks up
 * every required id under the root in a fixed order. Only when all lookups succeed does it call
 * the constructor, which just stores the references. The first missing id stops the whole bind
 * with a NullPointerException naming that id, so a partly filled binding is never returned.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.zendevo.commain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * All fields are final and assigned once in the constructor, so a binding always points at the
 * views it was built with; a newly inflated copy of the layout needs a new binding instance.
 */
public final class FragmentBjSingleGoalsBinding implements ViewBinding {
  /**
   * Root of the tree that every other field was found under. bind casts the view it is given to
   * ConstraintLayout, so the layout's top element must be a ConstraintLayout or binding ends in a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Fields typed as plain View, such as this one and the viewBg and viewLine fields further down,
   * are used only through the View API; bind stores them without any narrower cast.
   */
  @NonNull
  public final View bgTimes;

  @NonNull
  public final View bgTop;

  @NonNull
  public final ImageView ivAdClose;

  @NonNull
  public final ImageView ivAdContainer;

  @NonNull
  public final ImageView ivDeleteSelected;

  @NonNull
  public final ImageView ivGutsIndicator;

  @NonNull
  public final ImageView ivNoMatch;

  @NonNull
  public final ImageView ivParlayIndicator;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ImageView ivString;

  /**
   * This class attaches no adapter or layout manager to any of the RecyclerView fields; they have
   * only what the layout file declares until a caller configures them.
   */
  @NonNull
  public final RecyclerView recyclerViewBonusGuts;

  @NonNull
  public final RecyclerView recyclerViewBonusNoGuts;

  @NonNull
  public final RecyclerView recyclerViewGuts;

  @NonNull
  public final RecyclerView recyclerViewString;

  @NonNull
  public final RecyclerView recyclerViewStringMore;

  @NonNull
  public final RecyclerView recyclerViewTimes;

  @NonNull
  public final RecyclerView recyclerviewGoals;

  @NonNull
  public final RecyclerView recyclerviewRecommend;

  /**
   * Typed as the third-party SmartRefreshLayout, so the view with this id in the layout must be
   * that class or a subclass of it, or bind fails when it assigns the lookup result.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayoutGoals;

  /**
   * The TextView fields below are required just like the containers: a layout without any one of
   * these ids cannot be bound at all, not even partly.
   */
  @NonNull
  public final TextView tv100Times;

  @NonNull
  public final TextView tv10Times;

  @NonNull
  public final TextView tv20Times;

  @NonNull
  public final TextView tv50Times;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBetHint;

  @NonNull
  public final TextView tvBottomAd;

  @NonNull
  public final TextView tvMorePass;

  @NonNull
  public final TextView tvMorePassDescribe;

  @NonNull
  public final TextView tvNoMatch;

  @NonNull
  public final TextView tvParlay;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvRewardEvaluation;

  @NonNull
  public final TextView tvRewardHint;

  @NonNull
  public final TextView tvRewardOptimize;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final TextView tvSetGuts;

  @NonNull
  public final TextView tvString;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvTopAd;

  /**
   * ConstraintLayout fields are child containers found by id; they are distinct from rootView,
   * which is never matched by the child lookups in bind.
   */
  @NonNull
  public final ConstraintLayout vgAdClose;

  @NonNull
  public final ConstraintLayout vgAdCloseTop;

  @NonNull
  public final ConstraintLayout vgAdContainer;

  @NonNull
  public final ConstraintLayout vgBottom;

  @NonNull
  public final ConstraintLayout vgMinus;

  @NonNull
  public final ConstraintLayout vgNotSetGuts;

  @NonNull
  public final ConstraintLayout vgPlus;

  @NonNull
  public final ConstraintLayout vgRecommend;

  @NonNull
  public final ConstraintLayout vgReward;

  @NonNull
  public final ConstraintLayout vgRewardContainer;

  @NonNull
  public final ConstraintLayout vgRewardEvaluation;

  @NonNull
  public final ConstraintLayout vgSelected;

  @NonNull
  public final ConstraintLayout vgSetGuts;

  /**
   * Typed as StickyHeaderLayout from the grouped adapter library, so the view carrying this id
   * must be of that class for bind to succeed.
   */
  @NonNull
  public final StickyHeaderLayout vgShl;

  @NonNull
  public final ConstraintLayout vgString;

  /**
   * The one NestedScrollView field; as with every other field, bind requires the layout to declare
   * it with exactly this type or a subclass.
   */
  @NonNull
  public final NestedScrollView vgStringWay;

  @NonNull
  public final ConstraintLayout vgStringWayContainer;

  @NonNull
  public final ConstraintLayout vgTimes;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBgTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineSetGuts;

  /**
   * Only stores its arguments and performs no null check despite the annotations, so any caller
   * other than bind must supply every view itself. Parameter order matches both the field order
   * and the lookup order in bind, and bind's single call passes them by position. Adding or
   * removing a view means editing all three in step, or two views of the same type could silently
   * swap.
   */
  public FragmentBjSingleGoalsBinding(@NonNull ConstraintLayout rootView, @NonNull View bgTimes,
      @NonNull View bgTop, @NonNull ImageView ivAdClose, @NonNull ImageView ivAdContainer,
      @NonNull ImageView ivDeleteSelected, @NonNull ImageView ivGutsIndicator,
      @NonNull ImageView ivNoMatch, @NonNull ImageView ivParlayIndicator,
      @NonNull ImageView ivSelected, @NonNull ImageView ivString,
      @NonNull RecyclerView recyclerViewBonusGuts, @NonNull RecyclerView recyclerViewBonusNoGuts,
      @NonNull RecyclerView recyclerViewGuts, @NonNull RecyclerView recyclerViewString,
      @NonNull RecyclerView recyclerViewStringMore, @NonNull RecyclerView recyclerViewTimes,
      @NonNull RecyclerView recyclerviewGoals, @NonNull RecyclerView recyclerviewRecommend,
      @NonNull SmartRefreshLayout refreshLayoutGoals, @NonNull TextView tv100Times,
      @NonNull TextView tv10Times, @NonNull TextView tv20Times, @NonNull TextView tv50Times,
      @NonNull TextView tvAmount, @NonNull TextView tvBetHint, @NonNull TextView tvBottomAd,
      @NonNull TextView tvMorePass, @NonNull TextView tvMorePassDescribe,
      @NonNull TextView tvNoMatch, @NonNull TextView tvParlay, @NonNull TextView tvRecommend,
      @NonNull TextView tvReward, @NonNull TextView tvRewardEvaluation,
      @NonNull TextView tvRewardHint, @NonNull TextView tvRewardOptimize, @NonNull TextView tvSave,
      @NonNull TextView tvSelected, @NonNull TextView tvSetGuts, @NonNull TextView tvString,
      @NonNull TextView tvTimes, @NonNull TextView tvTopAd,
      @NonNull ConstraintLayout vgAdClose, @NonNull ConstraintLayout vgAdCloseTop,
      @NonNull ConstraintLayout vgAdContainer, @NonNull ConstraintLayout vgBottom,
      @NonNull ConstraintLayout vgMinus, @NonNull ConstraintLayout vgNotSetGuts,
      @NonNull ConstraintLayout vgPlus, @NonNull ConstraintLayout vgRecommend,
      @NonNull ConstraintLayout vgReward, @NonNull ConstraintLayout vgRewardContainer,
      @NonNull ConstraintLayout vgRewardEvaluation, @NonNull ConstraintLayout vgSelected,
      @NonNull ConstraintLayout vgSetGuts, @NonNull StickyHeaderLayout vgShl,
      @NonNull ConstraintLayout vgString, @NonNull NestedScrollView vgStringWay,
      @NonNull ConstraintLayout vgStringWayContainer, @NonNull ConstraintLayout vgTimes,
      @NonNull View viewBg, @NonNull View viewBgTitle, @NonNull View viewLine,
      @NonNull View viewLineSetGuts) {
    // Plain assignments with no side effects on the views; the constructor neither reads nor
    // changes any view state.
    this.rootView = rootView;
    this.bgTimes = bgTimes;
    this.bgTop = bgTop;
    this.ivAdClose = ivAdClose;
    this.ivAdContainer = ivAdContainer;
    this.ivDeleteSelected = ivDeleteSelected;
    this.ivGutsIndicator = ivGutsIndicator;
    this.ivNoMatch = ivNoMatch;
    this.ivParlayIndicator = ivParlayIndicator;
    this.ivSelected = ivSelected;
    this.ivString = ivString;
    this.recyclerViewBonusGuts = recyclerViewBonusGuts;
    this.recyclerViewBonusNoGuts = recyclerViewBonusNoGuts;
    this.recyclerViewGuts = recyclerViewGuts;
    this.recyclerViewString = recyclerViewString;
    this.recyclerViewStringMore = recyclerViewStringMore;
    this.recyclerViewTimes = recyclerViewTimes;
    this.recyclerviewGoals = recyclerviewGoals;
    this.recyclerviewRecommend = recyclerviewRecommend;
    this.refreshLayoutGoals = refreshLayoutGoals;
    this.tv100Times = tv100Times;
    this.tv10Times = tv10Times;
    this.tv20Times = tv20Times;
    this.tv50Times = tv50Times;
    this.tvAmount = tvAmount;
    this.tvBetHint = tvBetHint;
    this.tvBottomAd = tvBottomAd;
    this.tvMorePass = tvMorePass;
    this.tvMorePassDescribe = tvMorePassDescribe;
    this.tvNoMatch = tvNoMatch;
    this.tvParlay = tvParlay;
    this.tvRecommend = tvRecommend;
    this.tvReward = tvReward;
    this.tvRewardEvaluation = tvRewardEvaluation;
    this.tvRewardHint = tvRewardHint;
    this.tvRewardOptimize = tvRewardOptimize;
    this.tvSave = tvSave;
    this.tvSelected = tvSelected;
    this.tvSetGuts = tvSetGuts;
    this.tvString = tvString;
    this.tvTimes = tvTimes;
    this.tvTopAd = tvTopAd;
    this.vgAdClose = vgAdClose;
    this.vgAdCloseTop = vgAdCloseTop;
    this.vgAdContainer = vgAdContainer;
    this.vgBottom = vgBottom;
    this.vgMinus = vgMinus;
    this.vgNotSetGuts = vgNotSetGuts;
    this.vgPlus = vgPlus;
    this.vgRecommend = vgRecommend;
    this.vgReward = vgReward;
    this.vgRewardContainer = vgRewardContainer;
    this.vgRewardEvaluation = vgRewardEvaluation;
    this.vgSelected = vgSelected;
    this.vgSetGuts = vgSetGuts;
    this.vgShl = vgShl;
    this.vgString = vgString;
    this.vgStringWay = vgStringWay;
    this.vgStringWayContainer = vgStringWayContainer;
    this.vgTimes = vgTimes;
    this.viewBg = viewBg;
    this.viewBgTitle = viewBgTitle;
    this.viewLine = viewLine;
    this.viewLineSetGuts = viewLineSetGuts;
  }

  /**
   * Returns the instance stored at construction. The narrower ConstraintLayout return type,
   * allowed by Java's covariant overriding, spares callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for when there is no parent: the inflated root gets no layout params from a container
   * and is not attached to anything.
   */
  @NonNull
  public static FragmentBjSingleGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false for attachToParent matters here, because with a null parent a true value would
    // fail on addView.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it, then binds. Binding failures propagate from bind
   * unchanged.
   */
  @NonNull
  public static FragmentBjSingleGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than parent. When parent is non-null it only supplies layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_bj_single_goals, parent, false);
    // With attachToParent true, parent must be non-null; a null parent makes addView throw a
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. If an id is missing, the exception is thrown after the root
    // has already been added to parent, and the caller gets no binding to undo that with.
    return bind(root);
  }

  /**
   * Accepts any view tree rooted in a ConstraintLayout that contains a view for each of the 63
   * required ids. A view with a matching id but the wrong class is not treated as missing: it
   * throws a ClassCastException at the assignment that receives it.
   */
  @NonNull
  public static FragmentBjSingleGoalsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Labeled block used as a single exit for failure. Each missing view breaks out to the code
    // after the block, while success returns from inside it, so the code after the block runs only
    // on failure.
    missingId: {
      // id is assigned before each lookup, so when a break leaves the block it still holds the id
      // that failed. Moving an assignment after its lookup would make the error name the previous
      // view instead.
      id = R.id.bg_times;
      // findChildViewById searches the root's descendants but never matches the root itself. Its
      // generic result is cast to the local's type at assignment, which is where a view of the
      // wrong class fails.
      View bgTimes = ViewBindings.findChildViewById(rootView, id);
      // A null result leaves the block at once and no later lookups run, so only the first missing
      // id in this sequence is reported. For example, if both tv_amount and vg_times are absent,
      // the message names tv_amount, because it is checked first.
      if (bgTimes == null) {
        break missingId;
      }

      id = R.id.bg_top;
      View bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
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

      id = R.id.iv_delete_selected;
      ImageView ivDeleteSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteSelected == null) {
        break missingId;
      }

      id = R.id.iv_guts_indicator;
      ImageView ivGutsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivGutsIndicator == null) {
        break missingId;
      }

      id = R.id.iv_no_match;
      ImageView ivNoMatch = ViewBindings.findChildViewById(rootView, id);
      if (ivNoMatch == null) {
        break missingId;
      }

      id = R.id.iv_parlay_indicator;
      ImageView ivParlayIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivParlayIndicator == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.iv_string;
      ImageView ivString = ViewBindings.findChildViewById(rootView, id);
      if (ivString == null) {
        break missingId;
      }

      // The lookup order follows field order, not the layout's visual order. Reordering these
      // steps changes only which id is named when several are missing at once.
      id = R.id.recycler_view_bonus_guts;
      RecyclerView recyclerViewBonusGuts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBonusGuts == null) {
        break missingId;
      }

      id = R.id.recycler_view_bonus_no_guts;
      RecyclerView recyclerViewBonusNoGuts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBonusNoGuts == null) {
        break missingId;
      }

      id = R.id.recycler_view_guts;
      RecyclerView recyclerViewGuts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGuts == null) {
        break missingId;
      }

      id = R.id.recycler_view_string;
      RecyclerView recyclerViewString = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewString == null) {
        break missingId;
      }

      id = R.id.recycler_view_string_more;
      RecyclerView recyclerViewStringMore = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStringMore == null) {
        break missingId;
      }

      id = R.id.recycler_view_times;
      RecyclerView recyclerViewTimes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTimes == null) {
        break missingId;
      }

      id = R.id.recyclerview_goals;
      RecyclerView recyclerviewGoals = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewGoals == null) {
        break missingId;
      }

      id = R.id.recyclerview_recommend;
      RecyclerView recyclerviewRecommend = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewRecommend == null) {
        break missingId;
      }

      // The declared type of the local decides the runtime cast. Here the view must be a
      // SmartRefreshLayout even though the lookup itself only matches the id.
      id = R.id.refresh_layout_goals;
      SmartRefreshLayout refreshLayoutGoals = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutGoals == null) {
        break missingId;
      }

      id = R.id.tv_100_times;
      TextView tv100Times = ViewBindings.findChildViewById(rootView, id);
      if (tv100Times == null) {
        break missingId;
      }

      id = R.id.tv_10_times;
      TextView tv10Times = ViewBindings.findChildViewById(rootView, id);
      if (tv10Times == null) {
        break missingId;
      }

      id = R.id.tv_20_times;
      TextView tv20Times = ViewBindings.findChildViewById(rootView, id);
      if (tv20Times == null) {
        break missingId;
      }

      id = R.id.tv_50_times;
      TextView tv50Times = ViewBindings.findChildViewById(rootView, id);
      if (tv50Times == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_bet_hint;
      TextView tvBetHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBetHint == null) {
        break missingId;
      }

      id = R.id.tv_bottom_ad;
      TextView tvBottomAd = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomAd == null) {
        break missingId;
      }

      id = R.id.tv_more_pass;
      TextView tvMorePass = ViewBindings.findChildViewById(rootView, id);
      if (tvMorePass == null) {
        break missingId;
      }

      id = R.id.tv_more_pass_describe;
      TextView tvMorePassDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvMorePassDescribe == null) {
        break missingId;
      }

      id = R.id.tv_no_match;
      TextView tvNoMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMatch == null) {
        break missingId;
      }

      id = R.id.tv_parlay;
      TextView tvParlay = ViewBindings.findChildViewById(rootView, id);
      if (tvParlay == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_reward_evaluation;
      TextView tvRewardEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardEvaluation == null) {
        break missingId;
      }

      id = R.id.tv_reward_hint;
      TextView tvRewardHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardHint == null) {
        break missingId;
      }

      id = R.id.tv_reward_optimize;
      TextView tvRewardOptimize = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardOptimize == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.tv_set_guts;
      TextView tvSetGuts = ViewBindings.findChildViewById(rootView, id);
      if (tvSetGuts == null) {
        break missingId;
      }

      id = R.id.tv_string;
      TextView tvString = ViewBindings.findChildViewById(rootView, id);
      if (tvString == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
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

      id = R.id.vg_bottom;
      ConstraintLayout vgBottom = ViewBindings.findChildViewById(rootView, id);
      if (vgBottom == null) {
        break missingId;
      }

      id = R.id.vg_minus;
      ConstraintLayout vgMinus = ViewBindings.findChildViewById(rootView, id);
      if (vgMinus == null) {
        break missingId;
      }

      id = R.id.vg_not_set_guts;
      ConstraintLayout vgNotSetGuts = ViewBindings.findChildViewById(rootView, id);
      if (vgNotSetGuts == null) {
        break missingId;
      }

      id = R.id.vg_plus;
      ConstraintLayout vgPlus = ViewBindings.findChildViewById(rootView, id);
      if (vgPlus == null) {
        break missingId;
      }

      id = R.id.vg_recommend;
      ConstraintLayout vgRecommend = ViewBindings.findChildViewById(rootView, id);
      if (vgRecommend == null) {
        break missingId;
      }

      id = R.id.vg_reward;
      ConstraintLayout vgReward = ViewBindings.findChildViewById(rootView, id);
      if (vgReward == null) {
        break missingId;
      }

      id = R.id.vg_reward_container;
      ConstraintLayout vgRewardContainer = ViewBindings.findChildViewById(rootView, id);
      if (vgRewardContainer == null) {
        break missingId;
      }

      id = R.id.vg_reward_evaluation;
      ConstraintLayout vgRewardEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (vgRewardEvaluation == null) {
        break missingId;
      }

      id = R.id.vg_selected;
      ConstraintLayout vgSelected = ViewBindings.findChildViewById(rootView, id);
      if (vgSelected == null) {
        break missingId;
      }

      id = R.id.vg_set_guts;
      ConstraintLayout vgSetGuts = ViewBindings.findChildViewById(rootView, id);
      if (vgSetGuts == null) {
        break missingId;
      }

      // Same pattern for the library type StickyHeaderLayout: a match by id with another class
      // throws at this assignment rather than breaking out.
      id = R.id.vg_shl;
      StickyHeaderLayout vgShl = ViewBindings.findChildViewById(rootView, id);
      if (vgShl == null) {
        break missingId;
      }

      id = R.id.vg_string;
      ConstraintLayout vgString = ViewBindings.findChildViewById(rootView, id);
      if (vgString == null) {
        break missingId;
      }

      id = R.id.vg_string_way;
      NestedScrollView vgStringWay = ViewBindings.findChildViewById(rootView, id);
      if (vgStringWay == null) {
        break missingId;
      }

      id = R.id.vg_string_way_container;
      ConstraintLayout vgStringWayContainer = ViewBindings.findChildViewById(rootView, id);
      if (vgStringWayContainer == null) {
        break missingId;
      }

      id = R.id.vg_times;
      ConstraintLayout vgTimes = ViewBindings.findChildViewById(rootView, id);
      if (vgTimes == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_bg_title;
      View viewBgTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewBgTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Last required lookup. Once it passes, all 63 locals are non-null and control falls through
      // to the return.
      id = R.id.view_line_set_guts;
      View viewLineSetGuts = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSetGuts == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no argument is null. The root cast is checked
      // only at runtime, so a tree rooted in another class throws a ClassCastException here, after
      // all child lookups have passed.
      return new FragmentBjSingleGoalsBinding((ConstraintLayout) rootView, bgTimes, bgTop, ivAdClose,
          ivAdContainer, ivDeleteSelected, ivGutsIndicator, ivNoMatch, ivParlayIndicator,
          ivSelected, ivString, recyclerViewBonusGuts, recyclerViewBonusNoGuts, recyclerViewGuts,
          recyclerViewString, recyclerViewStringMore, recyclerViewTimes, recyclerviewGoals,
          recyclerviewRecommend, refreshLayoutGoals, tv100Times, tv10Times, tv20Times, tv50Times,
          tvAmount, tvBetHint, tvBottomAd, tvMorePass, tvMorePassDescribe, tvNoMatch, tvParlay,
          tvRecommend, tvReward, tvRewardEvaluation, tvRewardHint, tvRewardOptimize, tvSave,
          tvSelected, tvSetGuts, tvString, tvTimes, tvTopAd, vgAdClose, vgAdCloseTop, vgAdContainer,
          vgBottom, vgMinus, vgNotSetGuts, vgPlus, vgRecommend, vgReward, vgRewardContainer,
          vgRewardEvaluation, vgSelected, vgSetGuts, vgShl, vgString, vgStringWay,
          vgStringWayContainer, vgTimes, viewBg, viewBgTitle, viewLine, viewLineSetGuts);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name of
    // package, type and entry, so the message shows a readable identifier rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so inflate and other callers pass it on without a throws clause.
    // The message is the fixed prefix followed by the resolved name of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
