/*
 * Gives typed, final references to the 52 views that R.layout.fragment_bj_single_half exposes by
 * id, plus its ConstraintLayout root. inflate builds the tree from the layout and hands the root
 * to bind, and bind can also take a tree inflated some other way. bind finds every id below the
 * root in a fixed order and calls the constructor only after all of them are found, so no binding
 * is ever returned with a view missing. An absent view ends in a NullPointerException naming its
 * id, and a view of the wrong class ends in a ClassCastException.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

/**
 * Typed references to the views with ids in fragment_bj_single_half.
 */
public final class FragmentBjSingleHalfBinding implements ViewBinding {
  /**
   * The inflated root itself, not found by id but cast in bind. getRoot returns it, so it is the
   * view a fragment gives the framework, while every other field points below it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each field is named after its id in camel case (tv_reward_optimize becomes tvRewardOptimize).
   * It is assigned once in the constructor and references a view in the live tree, whose state
   * stays mutable.
   */
  @NonNull
  public final TextView tvRewardOptimize;

  @NonNull
  public final ConstraintLayout vgAd;

  @NonNull
  public final TextView tvTopAd;

  @NonNull
  public final ConstraintLayout vgAdCloseTop;

  @NonNull
  public final ImageView ivAdContainer;

  @NonNull
  public final ConstraintLayout vgAdClose;

  @NonNull
  public final TextView tvBottomAd;

  @NonNull
  public final TextView tvSelectHint;

  /**
   * A SmartRefreshLayout from the com.scwang library. bind only requires it somewhere below the
   * root and does not check that rvMatches sits inside it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * One of eight RecyclerViews here. bind sets no adapter or layout manager on any of them, so
   * they show no items until an adapter is set.
   */
  @NonNull
  public final RecyclerView rvMatches;

  /**
   * Declared as plain View, so whatever view class sits under bg_top satisfies bind.
   */
  @NonNull
  public final View bgTop;

  @NonNull
  public final ConstraintLayout vgBetting;

  @NonNull
  public final ConstraintLayout vgString;

  @NonNull
  public final TextView tvStringWay;

  @NonNull
  public final ImageView ivStringArrow;

  @NonNull
  public final ConstraintLayout vgMinus;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final ConstraintLayout vgPlus;

  @NonNull
  public final ConstraintLayout vgSelected;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ImageView ivDeleteSelected;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final ConstraintLayout vgStringPanel;

  @NonNull
  public final TextView tvParlay;

  @NonNull
  public final ImageView ivParlayIndicator;

  @NonNull
  public final ConstraintLayout vgParlay;

  @NonNull
  public final RecyclerView rvStringWay;

  @NonNull
  public final TextView tvStringWayMoreTitle;

  @NonNull
  public final TextView tvStringWayMore;

  @NonNull
  public final RecyclerView rvStringWayMore;

  @NonNull
  public final TextView tvWinHint;

  @NonNull
  public final TextView tvSetGuts;

  @NonNull
  public final ImageView ivSetGutsIndicator;

  @NonNull
  public final RecyclerView rvSelectedMatches;

  @NonNull
  public final ConstraintLayout vgTimesPanel;

  /**
   * tv10Times, tv20Times, tv50Times and tv100Times take their digits from the ids tv_10_times to
   * tv_100_times. The numbers exist only in the names, and this class sets no text on these views.
   */
  @NonNull
  public final TextView tv10Times;

  @NonNull
  public final TextView tv20Times;

  @NonNull
  public final TextView tv50Times;

  @NonNull
  public final TextView tv100Times;

  @NonNull
  public final RecyclerView rvTimesKeyboard;

  @NonNull
  public final ConstraintLayout vgRewardPanel;

  @NonNull
  public final ConstraintLayout vgBonusNoGuts;

  @NonNull
  public final RecyclerView rvBonusNoGuts;

  @NonNull
  public final ConstraintLayout vgBonusGuts;

  @NonNull
  public final RecyclerView rvBonusGuts;

  /**
   * ivEmpty, tvEmpty, tvSave, refreshLayout and several RecyclerViews use ids that
   * FragmentContestBasketBinding also looks up. R ids are global, and each bind searches only its
   * own root, so the shared ids do not clash.
   */
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Field order follows bind's lookup order. That order decides which missing id is reported first
   * and says nothing about how the views nest in the layout.
   */
  @NonNull
  public final ConstraintLayout vgContent;

  @NonNull
  public final ConstraintLayout vgRecommend;

  @NonNull
  public final RecyclerView rvRecommend;

  public FragmentBjSingleHalfBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvRewardOptimize, @NonNull ConstraintLayout vgAd, @NonNull TextView tvTopAd, @NonNull ConstraintLayout vgAdCloseTop, @NonNull ImageView ivAdContainer, @NonNull ConstraintLayout vgAdClose, @NonNull TextView tvBottomAd, @NonNull TextView tvSelectHint, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMatches, @NonNull View bgTop, @NonNull ConstraintLayout vgBetting, @NonNull ConstraintLayout vgString, @NonNull TextView tvStringWay, @NonNull ImageView ivStringArrow, @NonNull ConstraintLayout vgMinus, @NonNull TextView tvTimes, @NonNull ConstraintLayout vgPlus, @NonNull ConstraintLayout vgSelected, @NonNull ImageView ivSelected, @NonNull ImageView ivDeleteSelected, @NonNull TextView tvAmount, @NonNull TextView tvReward, @NonNull TextView tvSave, @NonNull ConstraintLayout vgStringPanel, @NonNull TextView tvParlay, @NonNull ImageView ivParlayIndicator, @NonNull ConstraintLayout vgParlay, @NonNull RecyclerView rvStringWay, @NonNull TextView tvStringWayMoreTitle, @NonNull TextView tvStringWayMore, @NonNull RecyclerView rvStringWayMore, @NonNull TextView tvWinHint, @NonNull TextView tvSetGuts, @NonNull ImageView ivSetGutsIndicator, @NonNull RecyclerView rvSelectedMatches, @NonNull ConstraintLayout vgTimesPanel, @NonNull TextView tv10Times, @NonNull TextView tv20Times, @NonNull TextView tv50Times, @NonNull TextView tv100Times, @NonNull RecyclerView rvTimesKeyboard, @NonNull ConstraintLayout vgRewardPanel, @NonNull ConstraintLayout vgBonusNoGuts, @NonNull RecyclerView rvBonusNoGuts, @NonNull ConstraintLayout vgBonusGuts, @NonNull RecyclerView rvBonusGuts, @NonNull ImageView ivEmpty, @NonNull TextView tvEmpty, @NonNull ConstraintLayout vgContent, @NonNull ConstraintLayout vgRecommend, @NonNull RecyclerView rvRecommend) {
    // Only references are stored, so the binding and the view tree share the same view objects.
    this.rootView = rootView;
    this.tvRewardOptimize = tvRewardOptimize;
    this.vgAd = vgAd;
    this.tvTopAd = tvTopAd;
    this.vgAdCloseTop = vgAdCloseTop;
    this.ivAdContainer = ivAdContainer;
    this.vgAdClose = vgAdClose;
    this.tvBottomAd = tvBottomAd;
    this.tvSelectHint = tvSelectHint;
    this.refreshLayout = refreshLayout;
    this.rvMatches = rvMatches;
    this.bgTop = bgTop;
    this.vgBetting = vgBetting;
    this.vgString = vgString;
    this.tvStringWay = tvStringWay;
    this.ivStringArrow = ivStringArrow;
    this.vgMinus = vgMinus;
    this.tvTimes = tvTimes;
    this.vgPlus = vgPlus;
    this.vgSelected = vgSelected;
    this.ivSelected = ivSelected;
    this.ivDeleteSelected = ivDeleteSelected;
    this.tvAmount = tvAmount;
    this.tvReward = tvReward;
    this.tvSave = tvSave;
    this.vgStringPanel = vgStringPanel;
    this.tvParlay = tvParlay;
    this.ivParlayIndicator = ivParlayIndicator;
    this.vgParlay = vgParlay;
    this.rvStringWay = rvStringWay;
    this.tvStringWayMoreTitle = tvStringWayMoreTitle;
    this.tvStringWayMore = tvStringWayMore;
    this.rvStringWayMore = rvStringWayMore;
    this.tvWinHint = tvWinHint;
    this.tvSetGuts = tvSetGuts;
    this.ivSetGutsIndicator = ivSetGutsIndicator;
    this.rvSelectedMatches = rvSelectedMatches;
    this.vgTimesPanel = vgTimesPanel;
    this.tv10Times = tv10Times;
    this.tv20Times = tv20Times;
    this.tv50Times = tv50Times;
    this.tv100Times = tv100Times;
    this.rvTimesKeyboard = rvTimesKeyboard;
    this.vgRewardPanel = vgRewardPanel;
    this.vgBonusNoGuts = vgBonusNoGuts;
    this.rvBonusNoGuts = rvBonusNoGuts;
    this.vgBonusGuts = vgBonusGuts;
    this.rvBonusGuts = rvBonusGuts;
    this.ivEmpty = ivEmpty;
    this.tvEmpty = tvEmpty;
    this.vgContent = vgContent;
    this.vgRecommend = vgRecommend;
    this.rvRecommend = rvRecommend;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBjSingleHalfBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not turned into LayoutParams, and the
    // returned view stays detached until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBjSingleHalfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the new root rather than parent. A
    // parent, when given, still decides the LayoutParams type.
    View root = inflater.inflate(R.layout.fragment_bj_single_half, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException here, before bind runs.
      parent.addView(root);
    }
    // The root is bound after any attach, so findChildViewById sees the same tree either way.
    return bind(root);
  }

  @NonNull
  public static FragmentBjSingleHalfBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed and can be named in the exception.
    int id;
    // The label lets any failed lookup jump straight past the constructor call to the error path,
    // with no flag or nested ifs. The local String missingId after the block is legal because
    // labels and variables use different namespaces.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only one id is ever
      // reported. For example, with tv_top_ad and vg_ad_close both absent, the message names
      // tv_top_ad because it comes first.
      id = R.id.tv_reward_optimize;
      // findChildViewById searches the root's descendants. The TextView local turns its generic
      // result into a checked cast, so a non-TextView under this id throws ClassCastException
      // rather than the missing-view error.
      TextView tvRewardOptimize = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardOptimize == null) {
        break missingId;
      }

      id = R.id.vg_ad;
      ConstraintLayout vgAd = ViewBindings.findChildViewById(rootView, id);
      if (vgAd == null) {
        break missingId;
      }

      // Each lookup overwrites id before searching, so at any break id equals the id just
      // searched.
      id = R.id.tv_top_ad;
      TextView tvTopAd = ViewBindings.findChildViewById(rootView, id);
      if (tvTopAd == null) {
        break missingId;
      }

      id = R.id.vg_ad_close_top;
      ConstraintLayout vgAdCloseTop = ViewBindings.findChildViewById(rootView, id);
      if (vgAdCloseTop == null) {
        break missingId;
      }

      id = R.id.iv_ad_container;
      ImageView ivAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivAdContainer == null) {
        break missingId;
      }

      id = R.id.vg_ad_close;
      ConstraintLayout vgAdClose = ViewBindings.findChildViewById(rootView, id);
      if (vgAdClose == null) {
        break missingId;
      }

      id = R.id.tv_bottom_ad;
      TextView tvBottomAd = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomAd == null) {
        break missingId;
      }

      id = R.id.tv_select_hint;
      TextView tvSelectHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectHint == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // Checked cast to SmartRefreshLayout: replacing the layout's refresh widget with another
      // class fails here with ClassCastException.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_matches;
      RecyclerView rvMatches = ViewBindings.findChildViewById(rootView, id);
      if (rvMatches == null) {
        break missingId;
      }

      id = R.id.bg_top;
      // Typed as View, this lookup can only fail because the id is absent, never because of a
      // cast.
      View bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.vg_betting;
      ConstraintLayout vgBetting = ViewBindings.findChildViewById(rootView, id);
      if (vgBetting == null) {
        break missingId;
      }

      id = R.id.vg_string;
      ConstraintLayout vgString = ViewBindings.findChildViewById(rootView, id);
      if (vgString == null) {
        break missingId;
      }

      id = R.id.tv_string_way;
      TextView tvStringWay = ViewBindings.findChildViewById(rootView, id);
      if (tvStringWay == null) {
        break missingId;
      }

      id = R.id.iv_string_arrow;
      ImageView ivStringArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivStringArrow == null) {
        break missingId;
      }

      id = R.id.vg_minus;
      ConstraintLayout vgMinus = ViewBindings.findChildViewById(rootView, id);
      if (vgMinus == null) {
        break missingId;
      }

      // If tv_times appears more than once below the root, the search returns one match and the
      // rest stay unbound.
      id = R.id.tv_times;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.vg_plus;
      ConstraintLayout vgPlus = ViewBindings.findChildViewById(rootView, id);
      if (vgPlus == null) {
        break missingId;
      }

      id = R.id.vg_selected;
      ConstraintLayout vgSelected = ViewBindings.findChildViewById(rootView, id);
      if (vgSelected == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.iv_delete_selected;
      ImageView ivDeleteSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteSelected == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.vg_string_panel;
      ConstraintLayout vgStringPanel = ViewBindings.findChildViewById(rootView, id);
      if (vgStringPanel == null) {
        break missingId;
      }

      id = R.id.tv_parlay;
      TextView tvParlay = ViewBindings.findChildViewById(rootView, id);
      if (tvParlay == null) {
        break missingId;
      }

      id = R.id.iv_parlay_indicator;
      ImageView ivParlayIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivParlayIndicator == null) {
        break missingId;
      }

      id = R.id.vg_parlay;
      ConstraintLayout vgParlay = ViewBindings.findChildViewById(rootView, id);
      if (vgParlay == null) {
        break missingId;
      }

      // RecyclerView is cast here and for seven other ids. A layout that swaps a list for another
      // class needs this local's type changed too.
      id = R.id.rv_string_way;
      RecyclerView rvStringWay = ViewBindings.findChildViewById(rootView, id);
      if (rvStringWay == null) {
        break missingId;
      }

      id = R.id.tv_string_way_more_title;
      TextView tvStringWayMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStringWayMoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_string_way_more;
      TextView tvStringWayMore = ViewBindings.findChildViewById(rootView, id);
      if (tvStringWayMore == null) {
        break missingId;
      }

      id = R.id.rv_string_way_more;
      RecyclerView rvStringWayMore = ViewBindings.findChildViewById(rootView, id);
      if (rvStringWayMore == null) {
        break missingId;
      }

      id = R.id.tv_win_hint;
      TextView tvWinHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWinHint == null) {
        break missingId;
      }

      id = R.id.tv_set_guts;
      TextView tvSetGuts = ViewBindings.findChildViewById(rootView, id);
      if (tvSetGuts == null) {
        break missingId;
      }

      id = R.id.iv_set_guts_indicator;
      ImageView ivSetGutsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivSetGutsIndicator == null) {
        break missingId;
      }

      id = R.id.rv_selected_matches;
      RecyclerView rvSelectedMatches = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedMatches == null) {
        break missingId;
      }

      id = R.id.vg_times_panel;
      ConstraintLayout vgTimesPanel = ViewBindings.findChildViewById(rootView, id);
      if (vgTimesPanel == null) {
        break missingId;
      }

      // The 10, 20, 50 and 100 lookups are four separate ids. Removing any one of them from the
      // layout breaks binding of the whole screen, not just that view.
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

      id = R.id.tv_100_times;
      TextView tv100Times = ViewBindings.findChildViewById(rootView, id);
      if (tv100Times == null) {
        break missingId;
      }

      id = R.id.rv_times_keyboard;
      RecyclerView rvTimesKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (rvTimesKeyboard == null) {
        break missingId;
      }

      id = R.id.vg_reward_panel;
      ConstraintLayout vgRewardPanel = ViewBindings.findChildViewById(rootView, id);
      if (vgRewardPanel == null) {
        break missingId;
      }

      id = R.id.vg_bonus_no_guts;
      ConstraintLayout vgBonusNoGuts = ViewBindings.findChildViewById(rootView, id);
      if (vgBonusNoGuts == null) {
        break missingId;
      }

      id = R.id.rv_bonus_no_guts;
      RecyclerView rvBonusNoGuts = ViewBindings.findChildViewById(rootView, id);
      if (rvBonusNoGuts == null) {
        break missingId;
      }

      id = R.id.vg_bonus_guts;
      ConstraintLayout vgBonusGuts = ViewBindings.findChildViewById(rootView, id);
      if (vgBonusGuts == null) {
        break missingId;
      }

      id = R.id.rv_bonus_guts;
      RecyclerView rvBonusGuts = ViewBindings.findChildViewById(rootView, id);
      if (rvBonusGuts == null) {
        break missingId;
      }

      // A null result here breaks out before later ids such as tv_empty, vg_content and
      // rv_recommend are searched.
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.vg_content;
      ConstraintLayout vgContent = ViewBindings.findChildViewById(rootView, id);
      if (vgContent == null) {
        break missingId;
      }

      id = R.id.vg_recommend;
      ConstraintLayout vgRecommend = ViewBindings.findChildViewById(rootView, id);
      if (vgRecommend == null) {
        break missingId;
      }

      // This is the last lookup: reaching the return below means all 52 views exist with the
      // expected types.
      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      // Arguments are positional and many share a type, so their order must match the constructor
      // exactly; swapping two TextViews compiles but binds the wrong views. The cast requires the
      // root to be a ConstraintLayout.
      return new FragmentBjSingleHalfBinding((ConstraintLayout) rootView, tvRewardOptimize, vgAd, tvTopAd, vgAdCloseTop, ivAdContainer, vgAdClose, tvBottomAd, tvSelectHint, refreshLayout, rvMatches, bgTop, vgBetting, vgString, tvStringWay, ivStringArrow, vgMinus, tvTimes, vgPlus, vgSelected, ivSelected, ivDeleteSelected, tvAmount, tvReward, tvSave, vgStringPanel, tvParlay, ivParlayIndicator, vgParlay, rvStringWay, tvStringWayMoreTitle, tvStringWayMore, rvStringWayMore, tvWinHint, tvSetGuts, ivSetGutsIndicator, rvSelectedMatches, vgTimesPanel, tv10Times, tv20Times, tv50Times, tv100Times, rvTimesKeyboard, vgRewardPanel, vgBonusNoGuts, rvBonusNoGuts, vgBonusGuts, rvBonusGuts, ivEmpty, tvEmpty, vgContent, vgRecommend, rvRecommend);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, for example one ending in id/tv_top_ad.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers that do not catch it crash at binding time
    // whenever the layout and this class disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
