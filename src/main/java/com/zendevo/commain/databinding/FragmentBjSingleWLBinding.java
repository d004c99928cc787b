/*
 * Holds direct references to every view that bind requires from the fragment_bj_single_w_l layout,
 * whose root is a ConstraintLayout. Callers reach an instance either through one of the inflate
 * overloads or by passing an already inflated root to bind, and both routes end in bind. bind
 * looks up each id in a fixed order and hands the results to the constructor. Every lookup must
 * succeed before the constructor runs, so a returned instance has no null fields. The first id
 * that cannot be found ends the whole bind with a NullPointerException naming that id. The
 * instance keeps no state beyond these final view references.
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
 * Implements ViewBinding so that code written against that interface can reach the root through
 * getRoot. Every other member is a final public view reference, set once in the constructor and
 * never reassigned.
 */
public final class FragmentBjSingleWLBinding implements ViewBinding {
  /**
   * The layout's root itself, not one of its children. bind fills it by casting the view it
   * receives rather than by an id lookup, and getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Typed as plain View, so only View methods are available without a cast. The same holds for
   * bgTop, viewBg, viewBgTitle, viewLine and viewLineSetGuts.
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
  public final ImageView ivNumSelector;

  @NonNull
  public final ImageView ivParlayIndicator;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ImageView ivString;

  /**
   * The eight RecyclerView fields from here through recyclerViewWdl each come from their own id.
   * Nothing in this class sets an adapter or layout manager on them, so the caller must do that
   * before any items appear.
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

  /**
   * Bound from R.id.recyclerview_recommend. Unlike the ids of the fields above, it has no
   * underscore between recycler and view, so renaming either the field or the id must keep the
   * lookup in bind in step.
   */
  @NonNull
  public final RecyclerView recyclerViewRecommend;

  @NonNull
  public final RecyclerView recyclerViewWdl;

  /**
   * A SmartRefreshLayout found by R.id.refresh_layout_wdl. bind only requires that a view with
   * that id exists and has this type; no refresh behaviour is configured here.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayoutWdl;

  /**
   * tv100Times, tv10Times, tv20Times and tv50Times are four separate TextViews with their own ids.
   * They are ordered alphabetically by name, not by number, and bind looks them up in that same
   * order.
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
  public final TextView tvRewardEvaluationHint;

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
   * The fields prefixed vg from here on are all ConstraintLayout except vgShl and vgStringWay. A
   * layout change that swaps a container's class must also change the field type here, or bind
   * fails.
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
  public final ConstraintLayout vgRewardEvaluation;

  @NonNull
  public final ConstraintLayout vgSelected;

  @NonNull
  public final ConstraintLayout vgSetGuts;

  /**
   * A StickyHeaderLayout from the groupedadapter library rather than a ConstraintLayout. The view
   * carrying R.id.vg_shl in the layout must be of this class for bind to succeed.
   */
  @NonNull
  public final StickyHeaderLayout vgShl;

  @NonNull
  public final ConstraintLayout vgString;

  /**
   * A NestedScrollView, while vgStringWayContainer below is a separate ConstraintLayout found by
   * its own id. bind does not check how the two are nested in the layout.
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
   * Stores each argument in the field of the same name without checks. The non-null guarantee
   * therefore comes only from bind, which calls this after all lookups pass. The parameter order
   * must match the argument list in bind exactly: many parameters share a type, so a swapped pair
   * would still compile but point fields at the wrong views.
   */
  public FragmentBjSingleWLBinding(@NonNull ConstraintLayout rootLayout, @NonNull View bgTimes,
      @NonNull View bgTop, @NonNull ImageView ivAdClose, @NonNull ImageView ivAdContainer,
      @NonNull ImageView ivDeleteSelected, @NonNull ImageView ivGutsIndicator,
      @NonNull ImageView ivNoMatch, @NonNull ImageView ivNumSelector,
      @NonNull ImageView ivParlayIndicator, @NonNull ImageView ivSelected,
      @NonNull ImageView ivString, @NonNull RecyclerView recyclerViewBonusGuts,
      @NonNull RecyclerView recyclerViewBonusNoGuts, @NonNull RecyclerView recyclerViewGuts,
      @NonNull RecyclerView recyclerViewString, @NonNull RecyclerView recyclerViewStringMore,
      @NonNull RecyclerView recyclerViewTimes, @NonNull RecyclerView recyclerViewRecommend,
      @NonNull RecyclerView recyclerViewWdl, @NonNull SmartRefreshLayout refreshLayoutWdl,
      @NonNull TextView tv100Times, @NonNull TextView tv10Times, @NonNull TextView tv20Times,
      @NonNull TextView tv50Times, @NonNull TextView tvAmount, @NonNull TextView tvBetHint,
      @NonNull TextView tvBottomAd, @NonNull TextView tvMorePass,
      @NonNull TextView tvMorePassDescribe, @NonNull TextView tvNoMatch, @NonNull TextView tvParlay,
      @NonNull TextView tvRecommend, @NonNull TextView tvReward,
      @NonNull TextView tvRewardEvaluation, @NonNull TextView tvRewardEvaluationHint,
      @NonNull TextView tvRewardHint, @NonNull TextView tvRewardOptimize, @NonNull TextView tvSave,
      @NonNull TextView tvSelected, @NonNull TextView tvSetGuts, @NonNull TextView tvString,
      @NonNull TextView tvTimes, @NonNull TextView tvTopAd, @NonNull ConstraintLayout vgAdClose,
      @NonNull ConstraintLayout vgAdCloseTop, @NonNull ConstraintLayout vgAdContainer,
      @NonNull ConstraintLayout vgBottom, @NonNull ConstraintLayout vgMinus,
      @NonNull ConstraintLayout vgNotSetGuts, @NonNull ConstraintLayout vgPlus,
      @NonNull ConstraintLayout vgRecommend, @NonNull ConstraintLayout vgReward,
      @NonNull ConstraintLayout vgRewardEvaluation, @NonNull ConstraintLayout vgSelected,
      @NonNull ConstraintLayout vgSetGuts, @NonNull StickyHeaderLayout vgShl,
      @NonNull ConstraintLayout vgString, @NonNull NestedScrollView vgStringWay,
      @NonNull ConstraintLayout vgStringWayContainer, @NonNull ConstraintLayout vgTimes,
      @NonNull View viewBg, @NonNull View viewBgTitle, @NonNull View viewLine,
      @NonNull View viewLineSetGuts) {
    // The assignments mirror the parameter list one for one. Because the fields are final, each
    // must be set exactly once here or the class will not compile.
    this.rootLayout = rootLayout;
    this.bgTimes = bgTimes;
    this.bgTop = bgTop;
    this.ivAdClose = ivAdClose;
    this.ivAdContainer = ivAdContainer;
    this.ivDeleteSelected = ivDeleteSelected;
    this.ivGutsIndicator = ivGutsIndicator;
    this.ivNoMatch = ivNoMatch;
    this.ivNumSelector = ivNumSelector;
    this.ivParlayIndicator = ivParlayIndicator;
    this.ivSelected = ivSelected;
    this.ivString = ivString;
    this.recyclerViewBonusGuts = recyclerViewBonusGuts;
    this.recyclerViewBonusNoGuts = recyclerViewBonusNoGuts;
    this.recyclerViewGuts = recyclerViewGuts;
    this.recyclerViewString = recyclerViewString;
    this.recyclerViewStringMore = recyclerViewStringMore;
    this.recyclerViewTimes = recyclerViewTimes;
    this.recyclerViewRecommend = recyclerViewRecommend;
    this.recyclerViewWdl = recyclerViewWdl;
    this.refreshLayoutWdl = refreshLayoutWdl;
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
    this.tvRewardEvaluationHint = tvRewardEvaluationHint;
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
   * Returns the same ConstraintLayout that bind received as rootView. Attaching this view to a
   * container therefore shows the very tree whose descendants the other fields point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * With no parent, LayoutInflater cannot turn the root's layout_ attributes into LayoutParams,
   * and the root is not attached anywhere. The caller must add getRoot to a container later if it
   * is to be shown.
   */
  @NonNull
  public static FragmentBjSingleWLBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is passed to the inflater even when attachToParent is false, so
   * LayoutInflater can build the root's LayoutParams for that parent's type. Passing
   * attachToParent as true with a null parent fails with a NullPointerException at addView.
   */
  @NonNull
  public static FragmentBjSingleWLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false here, so the returned view is always the
    // layout root that bind needs. If LayoutInflater.inflate attached the view itself, it would
    // return the parent instead.
    View root = inflater.inflate(R.layout.fragment_bj_single_w_l, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, using the LayoutParams made during inflation.
      // This happens before bind, so if bind then throws for a missing id, the root is already
      // inside parent.
      parent.addView(root);
    }
    // Both inflate overloads funnel into bind, so the missing-view check is the same whether the
    // layout was inflated here or elsewhere.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants hold every id looked up below, not only one made by
   * inflate. rootView itself must also be a ConstraintLayout, because the cast at the end depends
   * on it.
   */
  @NonNull
  public static FragmentBjSingleWLBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump to the error path with a single break. The
    // block ends in a return, so the code after it runs only when some view is missing.
    missingId: {
      id = R.id.bg_times;
      // ViewBindings.findChildViewById searches among rootView's descendants, not rootView itself,
      // so an id placed on the root view would not satisfy this lookup.
      View bgTimes = ViewBindings.findChildViewById(rootView, id);
      // Each check stops at the first missing view. When several ids are absent, only the one
      // earliest in this sequence is reported, and fixing it may reveal the next.
      if (bgTimes == null) {
        break missingId;
      }

      id = R.id.bg_top;
      View bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.iv_ad_close;
      // The lookup's generic return type is inferred from the ImageView variable. A view with this
      // id but of another class fails here with ClassCastException rather than reaching the
      // missing-id message.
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

      id = R.id.iv_num_selector;
      ImageView ivNumSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivNumSelector == null) {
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

      // This lookup and the next use recyclerview_ ids, so a search of the layout for
      // recycler_view_ will not find these two views.
      id = R.id.recyclerview_recommend;
      RecyclerView recyclerViewRecommend = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecommend == null) {
        break missingId;
      }

      id = R.id.recyclerview_wdl;
      RecyclerView recyclerViewWdl = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewWdl == null) {
        break missingId;
      }

      id = R.id.refresh_layout_wdl;
      SmartRefreshLayout refreshLayoutWdl = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutWdl == null) {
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

      id = R.id.tv_reward_evaluation_hint;
      TextView tvRewardEvaluationHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardEvaluationHint == null) {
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

      id = R.id.vg_shl;
      // If the view carrying R.id.vg_shl is not a StickyHeaderLayout, this assignment throws
      // ClassCastException instead of taking the missing-id path.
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
      // Like vgShl, this needs a specific container class. Changing the layout's scroll container
      // to another type breaks bind at this line.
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

      id = R.id.view_line_set_guts;
      // The final lookup. Passing its check means every required view exists with its expected
      // type.
      View viewLineSetGuts = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSetGuts == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups. A root that is not a ConstraintLayout
      // therefore passes every id check and then throws ClassCastException. The arguments follow
      // the constructor's parameter order exactly.
      return new FragmentBjSingleWLBinding((ConstraintLayout) rootView, bgTimes, bgTop, ivAdClose,
          ivAdContainer, ivDeleteSelected, ivGutsIndicator, ivNoMatch, ivNumSelector,
          ivParlayIndicator, ivSelected, ivString, recyclerViewBonusGuts, recyclerViewBonusNoGuts,
          recyclerViewGuts, recyclerViewString, recyclerViewStringMore, recyclerViewTimes,
          recyclerViewRecommend, recyclerViewWdl, refreshLayoutWdl, tv100Times, tv10Times,
          tv20Times, tv50Times, tvAmount, tvBetHint, tvBottomAd, tvMorePass, tvMorePassDescribe,
          tvNoMatch, tvParlay, tvRecommend, tvReward, tvRewardEvaluation, tvRewardEvaluationHint,
          tvRewardHint, tvRewardOptimize, tvSave, tvSelected, tvSetGuts, tvString, tvTimes,
          tvTopAd, vgAdClose, vgAdCloseTop, vgAdContainer, vgBottom, vgMinus, vgNotSetGuts, vgPlus,
          vgRecommend, vgReward, vgRewardEvaluation, vgSelected, vgSetGuts, vgShl, vgString,
          vgStringWay, vgStringWayContainer, vgTimes, viewBg, viewBgTitle, viewLine,
          viewLineSetGuts);
    }
    // Reached only through a break, with id still holding the id whose lookup failed.
    // getResourceName turns that integer into a package:type/entry string, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance. The
    // message names only the first missing id in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
