/*
 * Gives typed, final references to the 64 views that R.layout.fragment_contest_basket exposes by
 * id, plus its FrameLayout root. Either inflate overload builds the tree and passes its root to
 * bind, which can also be called on a tree inflated elsewhere. bind resolves every id below the
 * root in a fixed order and only then calls the constructor, so a binding never exists with a view
 * missing. A missing id ends binding with a NullPointerException naming it, and a view of the
 * wrong class ends it with a ClassCastException. The fields point into the live view tree.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

/**
 * Typed references to the views with ids in fragment_contest_basket.
 */
public final class FragmentContestBasketBinding implements ViewBinding {
  /**
   * The inflated root, a FrameLayout rather than the ConstraintLayout used by
   * FragmentBjSingleHalfBinding. bind casts to this type, and getRoot returns it.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Each field takes its camel-case name from its id (layout_popup becomes layoutPopup). It is set
   * once in the constructor and references a live view in the tree.
   */
  @NonNull
  public final LinearLayout layoutPopup;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final ConstraintLayout clPopupMask;

  @NonNull
  public final ImageView ivBannerAd;

  /**
   * Typed as ImageView whatever its cl prefix suggests; bind's cast to ImageView is what the
   * layout must satisfy.
   */
  @NonNull
  public final ImageView clPopupClose;

  @NonNull
  public final TextView tvExplain;

  /**
   * A SmartRefreshLayout from the com.scwang library, found under R.id.refresh_layout, the same id
   * constant FragmentBjSingleHalfBinding uses. Each bind searches only its own root, so the shared
   * id causes no clash.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A StickyHeaderLayout from com.donkingliang.groupedadapter. bind checks only that the view
   * exists and has that class, not what it contains.
   */
  @NonNull
  public final StickyHeaderLayout stickyLayout;

  @NonNull
  public final RecyclerView rvMatches;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvEmpty;

  /**
   * emptyLayout, ivEmpty and tvEmpty are three separate lookups; bind does not check that the
   * image and text sit inside emptyLayout.
   */
  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final RecyclerView rvRecommend;

  /**
   * Field order follows bind's lookup order. It decides which missing id is reported first and
   * says nothing about how the views nest in the layout.
   */
  @NonNull
  public final ConstraintLayout layoutBetBar;

  @NonNull
  public final TextView tvSelectTip;

  @NonNull
  public final LinearLayout layoutBetInfo;

  @NonNull
  public final ImageView ivBetInfoArrow;

  /**
   * Typed as plain View, so any view class under view_mask passes bind's cast.
   */
  @NonNull
  public final View viewMask;

  @NonNull
  public final ConstraintLayout layoutWaySummary;

  @NonNull
  public final TextView tvWaySummaryTitle;

  @NonNull
  public final TextView tvWaySummaryInfo;

  @NonNull
  public final TextView tvWaySummaryTips;

  /**
   * passWayArrow and selectedToggle have no type prefix but are ImageViews like the iv fields.
   */
  @NonNull
  public final ImageView passWayArrow;

  /**
   * A FrameLayout, like layoutTimesPlus and flSelectedList, whereas most layout fields are
   * ConstraintLayouts. Changing the container class in XML needs the field, the constructor
   * parameter and the bind local changed together.
   */
  @NonNull
  public final FrameLayout layoutTimesMinus;

  @NonNull
  public final TextView tvMultiple;

  @NonNull
  public final FrameLayout layoutTimesPlus;

  @NonNull
  public final ConstraintLayout layoutSelectedEmpty;

  @NonNull
  public final ImageView selectedToggle;

  @NonNull
  public final ConstraintLayout layoutSelectedPanel;

  /**
   * Like every ImageView field, bind sets no drawable here; it only locates the view.
   */
  @NonNull
  public final ImageView ivFloatLayer;

  @NonNull
  public final TextView tvSelectedTitle;

  @NonNull
  public final ImageView ivSelectedArrow;

  @NonNull
  public final FrameLayout flSelectedList;

  @NonNull
  public final ImageView ivUnselectedArrow;

  @NonNull
  public final LinearLayout llUnselected;

  @NonNull
  public final ConstraintLayout layoutPassWay;

  @NonNull
  public final TextView tvFirstTab;

  @NonNull
  public final ImageView ivNoGutsIndicator;

  @NonNull
  public final ConstraintLayout layoutNoGuts;

  @NonNull
  public final RecyclerView rvStringWay;

  @NonNull
  public final TextView tvMoreWayLabel;

  @NonNull
  public final TextView tvMoreWayValue;

  @NonNull
  public final RecyclerView rvStringWayMore;

  @NonNull
  public final TextView tvSelectedCount;

  @NonNull
  public final ImageView ivGutsIndicator;

  @NonNull
  public final ConstraintLayout layoutGuts;

  @NonNull
  public final RecyclerView rvSelectedMatches;

  @NonNull
  public final ConstraintLayout layoutPassWayMore;

  @NonNull
  public final ConstraintLayout layoutOptions;

  @NonNull
  public final ConstraintLayout layoutKeypadPanel;

  /**
   * tvAmount20, tvAmount50 and tvAmount100 take their digits from the ids tv_amount_20 to
   * tv_amount_100. The numbers exist only in the names, and this class sets no text.
   */
  @NonNull
  public final TextView tvAmount20;

  @NonNull
  public final TextView tvAmount50;

  @NonNull
  public final TextView tvAmount100;

  @NonNull
  public final TextView tvAmountCustom;

  /**
   * One of eight RecyclerViews here. bind sets no adapter or layout manager on any of them, so
   * they show no items until an adapter is set.
   */
  @NonNull
  public final RecyclerView rvKeypad;

  @NonNull
  public final ConstraintLayout layoutMaxBonus;

  @NonNull
  public final LinearLayout layoutNormalBonus;

  @NonNull
  public final RecyclerView rvBonusNoGuts;

  @NonNull
  public final LinearLayout layoutGutsBonus;

  @NonNull
  public final RecyclerView rvBonusGuts;

  @NonNull
  public final TextView tvRealTimeBonus;

  @NonNull
  public final TextView tvMaxPrize;

  @NonNull
  public final TextView tvBonusOptimize;

  /**
   * This is the last field and the last lookup, so a missing tv_save is reported only when no
   * earlier id is missing.
   */
  @NonNull
  public final TextView tvSave;

  public FragmentContestBasketBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layoutPopup, @NonNull TextView tvNotice, @NonNull ConstraintLayout clPopupMask, @NonNull ImageView ivBannerAd, @NonNull ImageView clPopupClose, @NonNull TextView tvExplain, @NonNull SmartRefreshLayout refreshLayout, @NonNull StickyHeaderLayout stickyLayout, @NonNull RecyclerView rvMatches, @NonNull ImageView ivEmpty, @NonNull TextView tvEmpty, @NonNull ConstraintLayout emptyLayout, @NonNull RecyclerView rvRecommend, @NonNull ConstraintLayout layoutBetBar, @NonNull TextView tvSelectTip, @NonNull LinearLayout layoutBetInfo, @NonNull ImageView ivBetInfoArrow, @NonNull View viewMask, @NonNull ConstraintLayout layoutWaySummary, @NonNull TextView tvWaySummaryTitle, @NonNull TextView tvWaySummaryInfo, @NonNull TextView tvWaySummaryTips, @NonNull ImageView passWayArrow, @NonNull FrameLayout layoutTimesMinus, @NonNull TextView tvMultiple, @NonNull FrameLayout layoutTimesPlus, @NonNull ConstraintLayout layoutSelectedEmpty, @NonNull ImageView selectedToggle, @NonNull ConstraintLayout layoutSelectedPanel, @NonNull ImageView ivFloatLayer, @NonNull TextView tvSelectedTitle, @NonNull ImageView ivSelectedArrow, @NonNull FrameLayout flSelectedList, @NonNull ImageView ivUnselectedArrow, @NonNull LinearLayout llUnselected, @NonNull ConstraintLayout layoutPassWay, @NonNull TextView tvFirstTab, @NonNull ImageView ivNoGutsIndicator, @NonNull ConstraintLayout layoutNoGuts, @NonNull RecyclerView rvStringWay, @NonNull TextView tvMoreWayLabel, @NonNull TextView tvMoreWayValue, @NonNull RecyclerView rvStringWayMore, @NonNull TextView tvSelectedCount, @NonNull ImageView ivGutsIndicator, @NonNull ConstraintLayout layoutGuts, @NonNull RecyclerView rvSelectedMatches, @NonNull ConstraintLayout layoutPassWayMore, @NonNull ConstraintLayout layoutOptions, @NonNull ConstraintLayout layoutKeypadPanel, @NonNull TextView tvAmount20, @NonNull TextView tvAmount50, @NonNull TextView tvAmount100, @NonNull TextView tvAmountCustom, @NonNull RecyclerView rvKeypad, @NonNull ConstraintLayout layoutMaxBonus, @NonNull LinearLayout layoutNormalBonus, @NonNull RecyclerView rvBonusNoGuts, @NonNull LinearLayout layoutGutsBonus, @NonNull RecyclerView rvBonusGuts, @NonNull TextView tvRealTimeBonus, @NonNull TextView tvMaxPrize, @NonNull TextView tvBonusOptimize, @NonNull TextView tvSave) {
    // Only references are stored. The binding and the view tree share the same view objects, so
    // changes made through a field show on screen.
    this.rootView = rootView;
    this.layoutPopup = layoutPopup;
    this.tvNotice = tvNotice;
    this.clPopupMask = clPopupMask;
    this.ivBannerAd = ivBannerAd;
    this.clPopupClose = clPopupClose;
    this.tvExplain = tvExplain;
    this.refreshLayout = refreshLayout;
    this.stickyLayout = stickyLayout;
    this.rvMatches = rvMatches;
    this.ivEmpty = ivEmpty;
    this.tvEmpty = tvEmpty;
    this.emptyLayout = emptyLayout;
    this.rvRecommend = rvRecommend;
    this.layoutBetBar = layoutBetBar;
    this.tvSelectTip = tvSelectTip;
    this.layoutBetInfo = layoutBetInfo;
    this.ivBetInfoArrow = ivBetInfoArrow;
    this.viewMask = viewMask;
    this.layoutWaySummary = layoutWaySummary;
    this.tvWaySummaryTitle = tvWaySummaryTitle;
    this.tvWaySummaryInfo = tvWaySummaryInfo;
    this.tvWaySummaryTips = tvWaySummaryTips;
    this.passWayArrow = passWayArrow;
    this.layoutTimesMinus = layoutTimesMinus;
    this.tvMultiple = tvMultiple;
    this.layoutTimesPlus = layoutTimesPlus;
    this.layoutSelectedEmpty = layoutSelectedEmpty;
    this.selectedToggle = selectedToggle;
    this.layoutSelectedPanel = layoutSelectedPanel;
    this.ivFloatLayer = ivFloatLayer;
    this.tvSelectedTitle = tvSelectedTitle;
    this.ivSelectedArrow = ivSelectedArrow;
    this.flSelectedList = flSelectedList;
    this.ivUnselectedArrow = ivUnselectedArrow;
    this.llUnselected = llUnselected;
    this.layoutPassWay = layoutPassWay;
    this.tvFirstTab = tvFirstTab;
    this.ivNoGutsIndicator = ivNoGutsIndicator;
    this.layoutNoGuts = layoutNoGuts;
    this.rvStringWay = rvStringWay;
    this.tvMoreWayLabel = tvMoreWayLabel;
    this.tvMoreWayValue = tvMoreWayValue;
    this.rvStringWayMore = rvStringWayMore;
    this.tvSelectedCount = tvSelectedCount;
    this.ivGutsIndicator = ivGutsIndicator;
    this.layoutGuts = layoutGuts;
    this.rvSelectedMatches = rvSelectedMatches;
    this.layoutPassWayMore = layoutPassWayMore;
    this.layoutOptions = layoutOptions;
    this.layoutKeypadPanel = layoutKeypadPanel;
    this.tvAmount20 = tvAmount20;
    this.tvAmount50 = tvAmount50;
    this.tvAmount100 = tvAmount100;
    this.tvAmountCustom = tvAmountCustom;
    this.rvKeypad = rvKeypad;
    this.layoutMaxBonus = layoutMaxBonus;
    this.layoutNormalBonus = layoutNormalBonus;
    this.rvBonusNoGuts = rvBonusNoGuts;
    this.layoutGutsBonus = layoutGutsBonus;
    this.rvBonusGuts = rvBonusGuts;
    this.tvRealTimeBonus = tvRealTimeBonus;
    this.tvMaxPrize = tvMaxPrize;
    this.tvBonusOptimize = tvBonusOptimize;
    this.tvSave = tvSave;
  }

  /**
   * Returns the FrameLayout, narrowed from ViewBinding's View return type.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContestBasketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_* attributes are not turned into LayoutParams, and the view
    // comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContestBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the new root instead of parent. A
    // supplied parent still decides the LayoutParams class.
    View root = inflater.inflate(R.layout.fragment_contest_basket, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent; otherwise this line throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    // bind runs after any attach, on the same tree, so attaching does not change what the lookups
    // find.
    return bind(root);
  }

  @NonNull
  public static FragmentContestBasketBinding bind(@NonNull View rootView) {
    // Declared before the labelled block so it outlives a break and still names the failed lookup
    // afterwards.
    int id;
    // Any lookup that returns null breaks out of this block. That skips every later lookup and the
    // constructor call and lands in the error path below. Labels and variables live in different
    // namespaces, so the local String missingId below compiles.
    missingId: {
      // Lookups run in this fixed order, 64 in all, and stop at the first miss. For example, with
      // tv_notice and rv_keypad both absent, only tv_notice is named; rv_keypad surfaces on the
      // next run after tv_notice is restored.
      id = R.id.layout_popup;
      // findChildViewById searches the root's descendants, and the LinearLayout local makes its
      // generic result a checked cast. A view of another class under layout_popup throws
      // ClassCastException instead of the missing-view error.
      LinearLayout layoutPopup = ViewBindings.findChildViewById(rootView, id);
      if (layoutPopup == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.cl_popup_mask;
      ConstraintLayout clPopupMask = ViewBindings.findChildViewById(rootView, id);
      if (clPopupMask == null) {
        break missingId;
      }

      id = R.id.iv_banner_ad;
      ImageView ivBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerAd == null) {
        break missingId;
      }

      id = R.id.cl_popup_close;
      // The ImageView cast applies here even though the id begins with cl, so the view under
      // cl_popup_close must be an ImageView or a subclass.
      ImageView clPopupClose = ViewBindings.findChildViewById(rootView, id);
      if (clPopupClose == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sticky_layout;
      // The cast needs the view under sticky_layout to be a StickyHeaderLayout or a subclass.
      StickyHeaderLayout stickyLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickyLayout == null) {
        break missingId;
      }

      id = R.id.rv_matches;
      RecyclerView rvMatches = ViewBindings.findChildViewById(rootView, id);
      if (rvMatches == null) {
        break missingId;
      }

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

      id = R.id.empty_layout;
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.layout_bet_bar;
      ConstraintLayout layoutBetBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBetBar == null) {
        break missingId;
      }

      id = R.id.tv_select_tip;
      TextView tvSelectTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTip == null) {
        break missingId;
      }

      id = R.id.layout_bet_info;
      LinearLayout layoutBetInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutBetInfo == null) {
        break missingId;
      }

      id = R.id.iv_bet_info_arrow;
      ImageView ivBetInfoArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBetInfoArrow == null) {
        break missingId;
      }

      id = R.id.view_mask;
      // Typed as View, this lookup fails only when the id is absent, never through a cast.
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      id = R.id.layout_way_summary;
      ConstraintLayout layoutWaySummary = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaySummary == null) {
        break missingId;
      }

      id = R.id.tv_way_summary_title;
      TextView tvWaySummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWaySummaryTitle == null) {
        break missingId;
      }

      id = R.id.tv_way_summary_info;
      TextView tvWaySummaryInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWaySummaryInfo == null) {
        break missingId;
      }

      id = R.id.tv_way_summary_tips;
      TextView tvWaySummaryTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWaySummaryTips == null) {
        break missingId;
      }

      id = R.id.pass_way_arrow;
      ImageView passWayArrow = ViewBindings.findChildViewById(rootView, id);
      if (passWayArrow == null) {
        break missingId;
      }

      id = R.id.layout_times_minus;
      // If an id like layout_times_minus occurs more than once below the root, the search returns
      // one match and the others stay unbound.
      FrameLayout layoutTimesMinus = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimesMinus == null) {
        break missingId;
      }

      id = R.id.tv_multiple;
      TextView tvMultiple = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiple == null) {
        break missingId;
      }

      id = R.id.layout_times_plus;
      FrameLayout layoutTimesPlus = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimesPlus == null) {
        break missingId;
      }

      id = R.id.layout_selected_empty;
      // Each lookup overwrites id before searching, so at any break id equals the id just
      // searched, here R.id.layout_selected_empty.
      ConstraintLayout layoutSelectedEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectedEmpty == null) {
        break missingId;
      }

      id = R.id.selected_toggle;
      ImageView selectedToggle = ViewBindings.findChildViewById(rootView, id);
      if (selectedToggle == null) {
        break missingId;
      }

      id = R.id.layout_selected_panel;
      ConstraintLayout layoutSelectedPanel = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectedPanel == null) {
        break missingId;
      }

      id = R.id.iv_float_layer;
      ImageView ivFloatLayer = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatLayer == null) {
        break missingId;
      }

      id = R.id.tv_selected_title;
      TextView tvSelectedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedTitle == null) {
        break missingId;
      }

      id = R.id.iv_selected_arrow;
      ImageView ivSelectedArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedArrow == null) {
        break missingId;
      }

      id = R.id.fl_selected_list;
      // fl_selected_list is cast to FrameLayout. bind does not look into its children, so views
      // added into it at runtime are outside this binding.
      FrameLayout flSelectedList = ViewBindings.findChildViewById(rootView, id);
      if (flSelectedList == null) {
        break missingId;
      }

      id = R.id.iv_unselected_arrow;
      ImageView ivUnselectedArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivUnselectedArrow == null) {
        break missingId;
      }

      id = R.id.ll_unselected;
      LinearLayout llUnselected = ViewBindings.findChildViewById(rootView, id);
      if (llUnselected == null) {
        break missingId;
      }

      id = R.id.layout_pass_way;
      ConstraintLayout layoutPassWay = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassWay == null) {
        break missingId;
      }

      id = R.id.tv_first_tab;
      TextView tvFirstTab = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTab == null) {
        break missingId;
      }

      id = R.id.iv_no_guts_indicator;
      ImageView ivNoGutsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivNoGutsIndicator == null) {
        break missingId;
      }

      id = R.id.layout_no_guts;
      ConstraintLayout layoutNoGuts = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoGuts == null) {
        break missingId;
      }

      // rv_string_way, rv_string_way_more, rv_selected_matches, rv_bonus_no_guts and rv_bonus_guts
      // are also looked up by FragmentBjSingleHalfBinding. Each bind searches only its own root,
      // so one R constant can serve both layouts.
      id = R.id.rv_string_way;
      RecyclerView rvStringWay = ViewBindings.findChildViewById(rootView, id);
      if (rvStringWay == null) {
        break missingId;
      }

      id = R.id.tv_more_way_label;
      TextView tvMoreWayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreWayLabel == null) {
        break missingId;
      }

      id = R.id.tv_more_way_value;
      TextView tvMoreWayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreWayValue == null) {
        break missingId;
      }

      id = R.id.rv_string_way_more;
      RecyclerView rvStringWayMore = ViewBindings.findChildViewById(rootView, id);
      if (rvStringWayMore == null) {
        break missingId;
      }

      id = R.id.tv_selected_count;
      TextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      id = R.id.iv_guts_indicator;
      // A null here skips layout_guts and every lookup after it, down to tv_save.
      ImageView ivGutsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivGutsIndicator == null) {
        break missingId;
      }

      id = R.id.layout_guts;
      ConstraintLayout layoutGuts = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuts == null) {
        break missingId;
      }

      id = R.id.rv_selected_matches;
      RecyclerView rvSelectedMatches = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedMatches == null) {
        break missingId;
      }

      id = R.id.layout_pass_way_more;
      ConstraintLayout layoutPassWayMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassWayMore == null) {
        break missingId;
      }

      id = R.id.layout_options;
      ConstraintLayout layoutOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptions == null) {
        break missingId;
      }

      id = R.id.layout_keypad_panel;
      ConstraintLayout layoutKeypadPanel = ViewBindings.findChildViewById(rootView, id);
      if (layoutKeypadPanel == null) {
        break missingId;
      }

      // Each amount id is a separate requirement; removing any one of them from the layout makes
      // the whole binding fail, not just that view.
      id = R.id.tv_amount_20;
      TextView tvAmount20 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount20 == null) {
        break missingId;
      }

      id = R.id.tv_amount_50;
      TextView tvAmount50 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount50 == null) {
        break missingId;
      }

      id = R.id.tv_amount_100;
      TextView tvAmount100 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount100 == null) {
        break missingId;
      }

      id = R.id.tv_amount_custom;
      TextView tvAmountCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountCustom == null) {
        break missingId;
      }

      id = R.id.rv_keypad;
      RecyclerView rvKeypad = ViewBindings.findChildViewById(rootView, id);
      if (rvKeypad == null) {
        break missingId;
      }

      id = R.id.layout_max_bonus;
      ConstraintLayout layoutMaxBonus = ViewBindings.findChildViewById(rootView, id);
      if (layoutMaxBonus == null) {
        break missingId;
      }

      // layout_normal_bonus and layout_guts_bonus are LinearLayouts while layout_max_bonus is a
      // ConstraintLayout, so each local's type must track its own XML element.
      id = R.id.layout_normal_bonus;
      LinearLayout layoutNormalBonus = ViewBindings.findChildViewById(rootView, id);
      if (layoutNormalBonus == null) {
        break missingId;
      }

      id = R.id.rv_bonus_no_guts;
      RecyclerView rvBonusNoGuts = ViewBindings.findChildViewById(rootView, id);
      if (rvBonusNoGuts == null) {
        break missingId;
      }

      id = R.id.layout_guts_bonus;
      LinearLayout layoutGutsBonus = ViewBindings.findChildViewById(rootView, id);
      if (layoutGutsBonus == null) {
        break missingId;
      }

      id = R.id.rv_bonus_guts;
      RecyclerView rvBonusGuts = ViewBindings.findChildViewById(rootView, id);
      if (rvBonusGuts == null) {
        break missingId;
      }

      // tv_real_time_bonus, tv_max_prize and tv_bonus_optimize are cast to TextView, so a subclass
      // of TextView such as Button in the layout still passes the cast.
      id = R.id.tv_real_time_bonus;
      TextView tvRealTimeBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvRealTimeBonus == null) {
        break missingId;
      }

      id = R.id.tv_max_prize;
      TextView tvMaxPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPrize == null) {
        break missingId;
      }

      id = R.id.tv_bonus_optimize;
      TextView tvBonusOptimize = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusOptimize == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means all 64 views exist with the expected
      // classes.
      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Arguments are positional and many share a type, so their order must match the constructor
      // parameter list exactly; swapping two TextViews still compiles but wires the wrong views.
      // The cast throws ClassCastException if the root is not a FrameLayout, for example when bind
      // is called on another layout's root.
      return new FragmentContestBasketBinding((FrameLayout) rootView, layoutPopup, tvNotice, clPopupMask, ivBannerAd, clPopupClose, tvExplain, refreshLayout, stickyLayout, rvMatches, ivEmpty, tvEmpty, emptyLayout, rvRecommend, layoutBetBar, tvSelectTip, layoutBetInfo, ivBetInfoArrow, viewMask, layoutWaySummary, tvWaySummaryTitle, tvWaySummaryInfo, tvWaySummaryTips, passWayArrow, layoutTimesMinus, tvMultiple, layoutTimesPlus, layoutSelectedEmpty, selectedToggle, layoutSelectedPanel, ivFloatLayer, tvSelectedTitle, ivSelectedArrow, flSelectedList, ivUnselectedArrow, llUnselected, layoutPassWay, tvFirstTab, ivNoGutsIndicator, layoutNoGuts, rvStringWay, tvMoreWayLabel, tvMoreWayValue, rvStringWayMore, tvSelectedCount, ivGutsIndicator, layoutGuts, rvSelectedMatches, layoutPassWayMore, layoutOptions, layoutKeypadPanel, tvAmount20, tvAmount50, tvAmount100, tvAmountCustom, rvKeypad, layoutMaxBonus, layoutNormalBonus, rvBonusNoGuts, layoutGutsBonus, rvBonusGuts, tvRealTimeBonus, tvMaxPrize, tvBonusOptimize, tvSave);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, for example one ending in id/tv_notice.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so a caller that does not catch it fails at binding time
    // whenever this class and the layout disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
