/*
 * Binds the views of the fragment_mine layout to typed, final fields so callers can reach them
 * without repeated findViewById calls. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or pass an already inflated root straight to bind.
 * bind looks up each of the 33 required child views by id in a fixed order and casts each to its
 * declared type. Only after every lookup succeeds does it pass them all to the constructor. A
 * missing view aborts the whole binding with a NullPointerException that names the first absent
 * id, so a partly filled binding is never returned.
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

import com.zendevo.architecture.view.CustomTextView;
import com.zendevo.commain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Every field is final and set once in the constructor, so a binding always points at the view
 * instances it was created with; a re-inflated layout needs a new binding.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * The top of the inflated hierarchy. bind casts the view it receives to ConstraintLayout, so the
   * layout's root element must be one, and every other field is found beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdFree;

  @NonNull
  public final ImageView ivAdFreeHint;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarDefault;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivGameAdClose;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final RecyclerView recyclerViewBadge;

  @NonNull
  public final RecyclerView recyclerViewGameAd;

  @NonNull
  public final RecyclerView recyclerViewMyService;

  @NonNull
  public final RecyclerView recyclerViewRecommendService;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final CustomTextView tvMessageHint;

  @NonNull
  public final TextView tvUserHome;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final ConstraintLayout vgAccountInfo;

  @NonNull
  public final ConstraintLayout vgBalance;

  @NonNull
  public final ConstraintLayout vgFans;

  @NonNull
  public final ConstraintLayout vgFollow;

  @NonNull
  public final ConstraintLayout vgGameAd;

  @NonNull
  public final ConstraintLayout vgLogIn;

  @NonNull
  public final ConstraintLayout vgLogOut;

  @NonNull
  public final ConstraintLayout vgMessage;

  @NonNull
  public final ConstraintLayout vgMyService;

  @NonNull
  public final ConstraintLayout vgRecommendService;

  @NonNull
  public final ConstraintLayout vgTitleBar;

  @NonNull
  public final ConstraintLayout vgUserHome;

  @NonNull
  public final ConstraintLayout vgUserInfo;

  public FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdFree,
      @NonNull ImageView ivAdFreeHint, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivAvatarDefault, @NonNull ImageView ivBgTop, @NonNull ImageView ivEdit,
      @NonNull ImageView ivGameAdClose, @NonNull ImageView ivMessage,
      @NonNull ImageView ivSettings, @NonNull RecyclerView recyclerViewBadge,
      @NonNull RecyclerView recyclerViewGameAd, @NonNull RecyclerView recyclerViewMyService,
      @NonNull RecyclerView recyclerViewRecommendService,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvBalance,
      @NonNull TextView tvFans, @NonNull TextView tvFollow,
      @NonNull CustomTextView tvMessageHint, @NonNull TextView tvUserHome,
      @NonNull TextView tvUsername, @NonNull ConstraintLayout vgAccountInfo,
      @NonNull ConstraintLayout vgBalance, @NonNull ConstraintLayout vgFans,
      @NonNull ConstraintLayout vgFollow, @NonNull ConstraintLayout vgGameAd,
      @NonNull ConstraintLayout vgLogIn, @NonNull ConstraintLayout vgLogOut,
      @NonNull ConstraintLayout vgMessage, @NonNull ConstraintLayout vgMyService,
      @NonNull ConstraintLayout vgRecommendService, @NonNull ConstraintLayout vgTitleBar,
      @NonNull ConstraintLayout vgUserHome, @NonNull ConstraintLayout vgUserInfo) {
    this.rootView = rootView;
    this.ivAdFree = ivAdFree;
    this.ivAdFreeHint = ivAdFreeHint;
    this.ivAvatar = ivAvatar;
    this.ivAvatarDefault = ivAvatarDefault;
    this.ivBgTop = ivBgTop;
    this.ivEdit = ivEdit;
    this.ivGameAdClose = ivGameAdClose;
    this.ivMessage = ivMessage;
    this.ivSettings = ivSettings;
    this.recyclerViewBadge = recyclerViewBadge;
    this.recyclerViewGameAd = recyclerViewGameAd;
    this.recyclerViewMyService = recyclerViewMyService;
    this.recyclerViewRecommendService = recyclerViewRecommendService;
    this.refreshLayout = refreshLayout;
    this.tvBalance = tvBalance;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvMessageHint = tvMessageHint;
    this.tvUserHome = tvUserHome;
    this.tvUsername = tvUsername;
    this.vgAccountInfo = vgAccountInfo;
    this.vgBalance = vgBalance;
    this.vgFans = vgFans;
    this.vgFollow = vgFollow;
    this.vgGameAd = vgGameAd;
    this.vgLogIn = vgLogIn;
    this.vgLogOut = vgLogOut;
    this.vgMessage = vgMessage;
    this.vgMyService = vgMyService;
    this.vgRecommendService = vgRecommendService;
    this.vgTitleBar = vgTitleBar;
    this.vgUserHome = vgUserHome;
    this.vgUserInfo = vgUserInfo;
  }

  /**
   * Narrows ViewBinding's getRoot return type to ConstraintLayout and returns the same stored
   * instance on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_ attributes produce no LayoutParams
    // here; use the three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams suited to the parent while
    // leaving attachment to the explicit addView below. The returned view is therefore the
    // layout's own root, not the parent that a true flag would return.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy came from this layout. The cast of rootView to
   * ConstraintLayout happens only after all lookups succeed, so a wrong root type surfaces last,
   * as a ClassCastException.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so it still holds the last attempted id after a break.
    // Each step writes id before its lookup, which lets the code after the block name the missing
    // view.
    int id;
    // The labelled block acts as a single failure exit: any null lookup breaks out, skips the
    // constructor and falls through to the throw.
    missingId: {
      id = R.id.iv_ad_free;
      // Searches the children of rootView and their subtrees, not rootView itself, and returns
      // null when no view has the id. A view with the right id but another type fails at the cast
      // with ClassCastException instead of the missing-view error.
      ImageView ivAdFree = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAdFree == null) {
        break missingId;
      }

      id = R.id.iv_ad_free_hint;
      ImageView ivAdFreeHint = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAdFreeHint == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_default;
      ImageView ivAvatarDefault = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarDefault == null) {
        break missingId;
      }

      id = R.id.iv_bg_top;
      ImageView ivBgTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_game_ad_close;
      ImageView ivGameAdClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGameAdClose == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      ImageView ivSettings = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      // Lookups run in constructor-parameter order, so when several views are absent, the first
      // one in this sequence is the one reported.
      id = R.id.recycler_view_badge;
      RecyclerView recyclerViewBadge = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBadge == null) {
        break missingId;
      }

      id = R.id.recycler_view_game_ad;
      RecyclerView recyclerViewGameAd = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGameAd == null) {
        break missingId;
      }

      id = R.id.recycler_view_my_service;
      RecyclerView recyclerViewMyService = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMyService == null) {
        break missingId;
      }

      id = R.id.recycler_view_recommend_service;
      RecyclerView recyclerViewRecommendService = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecommendService == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_message_hint;
      // The cast is to the project's CustomTextView, so a plain TextView under tv_message_hint
      // fails here with ClassCastException.
      CustomTextView tvMessageHint = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessageHint == null) {
        break missingId;
      }

      id = R.id.tv_user_home;
      TextView tvUserHome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserHome == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The remaining 13 lookups are ConstraintLayout containers; a missing container fails the
      // binding exactly as a missing leaf view does, even though every earlier view was found.
      id = R.id.vg_account_info;
      ConstraintLayout vgAccountInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (vgAccountInfo == null) {
        break missingId;
      }

      id = R.id.vg_balance;
      ConstraintLayout vgBalance = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (vgBalance == null) {
        break missingId;
      }

      id = R.id.vg_fans;
      ConstraintLayout vgFans = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (vgFans == null) {
        break missingId;
      }

      id = R.id.vg_follow;
      ConstraintLayout vgFollow = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (vgFollow == null) {
        break missingId;
      }

      id = R.id.vg_game_ad;
      ConstraintLayout vgGameAd = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (vgGameAd == null) {
        break missingId;
      }

      id = R.id.vg_log_in;
      ConstraintLayout vgLogIn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (vgLogIn == null) {
        break missingId;
      }

      id = R.id.vg_log_out;
      ConstraintLayout vgLogOut = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (vgLogOut == null) {
        break missingId;
      }

      id = R.id.vg_message;
      ConstraintLayout vgMessage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (vgMessage == null) {
        break missingId;
      }

      id = R.id.vg_my_service;
      ConstraintLayout vgMyService = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (vgMyService == null) {
        break missingId;
      }

      id = R.id.vg_recommend_service;
      ConstraintLayout vgRecommendService = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (vgRecommendService == null) {
        break missingId;
      }

      id = R.id.vg_title_bar;
      ConstraintLayout vgTitleBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (vgTitleBar == null) {
        break missingId;
      }

      id = R.id.vg_user_home;
      ConstraintLayout vgUserHome = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (vgUserHome == null) {
        break missingId;
      }

      // Last required lookup; getting past it means all 33 child views exist with compatible
      // types.
      id = R.id.vg_user_info;
      ConstraintLayout vgUserInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (vgUserInfo == null) {
        break missingId;
      }

      // Reached only when every local is non-null.
      return new FragmentMineBinding((ConstraintLayout) rootView, ivAdFree, ivAdFreeHint, ivAvatar,
          ivAvatarDefault, ivBgTop, ivEdit, ivGameAdClose, ivMessage, ivSettings,
          recyclerViewBadge, recyclerViewGameAd, recyclerViewMyService, recyclerViewRecommendService,
          refreshLayout, tvBalance, tvFans, tvFollow, tvMessageHint, tvUserHome, tvUsername,
          vgAccountInfo, vgBalance, vgFans, vgFollow, vgGameAd, vgLogIn, vgLogOut, vgMessage,
          vgMyService, vgRecommendService, vgTitleBar, vgUserHome, vgUserInfo);
    }
    // Worked case: if the layout lacks vg_log_out, every lookup through vg_log_in succeeds, id is
    // set to R.id.vg_log_out, the lookup returns null and the break lands here. getResourceName
    // then turns the integer into a name of the form package:id/vg_log_out, and it throws
    // Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name rather than the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
