/*
 * Binds the match item details layout, whose root is a FrameLayout, to typed references for its
 * tab bar, view pager, toolbar, score and team text views, several ConstraintLayout groups, a
 * BridgeWebView and an included header layout. inflate builds the tree and defers to bind. bind
 * resolves twenty-nine ids one after another in field order, converting the ll_header_body include
 * into an IncludeMatchitemdetailsHeaderBinding along the way. It constructs the instance only once
 * every lookup has succeeded. A single missing id aborts the whole bind with an exception naming
 * it, so bind never returns a partly filled instance.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.zendevo.commain.R;
import com.zendevo.lib_jsbridge.BridgeWebView;

public final class ActivityMatchitemdetailsBinding implements ViewBinding {
  /**
   * The FrameLayout passed to bind; getRoot returns it, and bind's unchecked cast means any other
   * root type throws ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CommonTabLayout commontabItemdetails;

  @NonNull
  public final ImageView imgShowNote;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackAnimLive;

  @NonNull
  public final ImageView ivShare;

  /**
   * Holds a nested binding for the included header rather than a View, so the header's children
   * are reached through that binding.
   */
  @NonNull
  public final IncludeMatchitemdetailsHeaderBinding llHeaderBody;

  @NonNull
  public final ConstraintLayout toolbarItemdetails;

  @NonNull
  public final ImageView toolbarShare;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView toolbarTitle1;

  @NonNull
  public final TextView tvAwayValue;

  @NonNull
  public final TextView tvAwayname;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvHomeValue;

  @NonNull
  public final TextView tvHomename;

  @NonNull
  public final TextView tvInit;

  @NonNull
  public final TextView tvLatest;

  @NonNull
  public final TextView tvLeague;

  @NonNull
  public final TextView tvMatchStatus;

  @NonNull
  public final TextView tvStart;

  /**
   * The seven ConstraintLayout fields from here on are view groups looked up like any other child;
   * this class only stores them and never changes their visibility or content.
   */
  @NonNull
  public final ConstraintLayout vgAniLive;

  @NonNull
  public final ConstraintLayout vgCollapsed;

  @NonNull
  public final ConstraintLayout vgExpand;

  @NonNull
  public final ConstraintLayout vgHeaderBody;

  @NonNull
  public final ConstraintLayout vgInitEnd;

  @NonNull
  public final ConstraintLayout vgLeague;

  @NonNull
  public final ConstraintLayout vgStartLatest;

  @NonNull
  public final ViewPager vpItemdetails;

  /**
   * Typed as BridgeWebView, so the element under webView_anim_live must be that class or a
   * subclass. findChildViewById's generic result is cast on assignment in bind, so a mismatch
   * surfaces there as ClassCastException.
   */
  @NonNull
  public final BridgeWebView webViewAnimLive;

  /**
   * Takes the root followed by the twenty-nine children in the same order bind looks them up. It
   * assigns without checking, so calling it directly bypasses the missing-view check.
   */
  public ActivityMatchitemdetailsBinding(@NonNull FrameLayout rootView,
      @NonNull CommonTabLayout commontabItemdetails, @NonNull ImageView imgShowNote,
      @NonNull ImageView ivBack, @NonNull ImageView ivBackAnimLive, @NonNull ImageView ivShare,
      @NonNull IncludeMatchitemdetailsHeaderBinding llHeaderBody,
      @NonNull ConstraintLayout toolbarItemdetails, @NonNull ImageView toolbarShare,
      @NonNull TextView toolbarTitle, @NonNull TextView toolbarTitle1, @NonNull TextView tvAwayValue,
      @NonNull TextView tvAwayname, @NonNull TextView tvEnd, @NonNull TextView tvHomeValue,
      @NonNull TextView tvHomename, @NonNull TextView tvInit, @NonNull TextView tvLatest,
      @NonNull TextView tvLeague, @NonNull TextView tvMatchStatus, @NonNull TextView tvStart,
      @NonNull ConstraintLayout vgAniLive, @NonNull ConstraintLayout vgCollapsed,
      @NonNull ConstraintLayout vgExpand, @NonNull ConstraintLayout vgHeaderBody,
      @NonNull ConstraintLayout vgInitEnd, @NonNull ConstraintLayout vgLeague,
      @NonNull ConstraintLayout vgStartLatest, @NonNull ViewPager vpItemdetails,
      @NonNull BridgeWebView webViewAnimLive) {
    // Each field is final and assigned exactly once here, so a binding never switches to different
    // views after construction.
    this.rootView = rootView;
    this.commontabItemdetails = commontabItemdetails;
    this.imgShowNote = imgShowNote;
    this.ivBack = ivBack;
    this.ivBackAnimLive = ivBackAnimLive;
    this.ivShare = ivShare;
    this.llHeaderBody = llHeaderBody;
    this.toolbarItemdetails = toolbarItemdetails;
    this.toolbarShare = toolbarShare;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitle1 = toolbarTitle1;
    this.tvAwayValue = tvAwayValue;
    this.tvAwayname = tvAwayname;
    this.tvEnd = tvEnd;
    this.tvHomeValue = tvHomeValue;
    this.tvHomename = tvHomename;
    this.tvInit = tvInit;
    this.tvLatest = tvLatest;
    this.tvLeague = tvLeague;
    this.tvMatchStatus = tvMatchStatus;
    this.tvStart = tvStart;
    this.vgAniLive = vgAniLive;
    this.vgCollapsed = vgCollapsed;
    this.vgExpand = vgExpand;
    this.vgHeaderBody = vgHeaderBody;
    this.vgInitEnd = vgInitEnd;
    this.vgLeague = vgLeague;
    this.vgStartLatest = vgStartLatest;
    this.vpItemdetails = vpItemdetails;
    this.webViewAnimLive = webViewAnimLive;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchitemdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the returned root carries no layout parameters from its XML
    // and the caller supplies them when adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchitemdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes can be resolved. Attaching is
    // deferred because inflate with attach on would return the parent, not this layout's root, and
    // bind needs the latter.
    View root = inflater.inflate(R.layout.activity_matchitemdetails, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; null with attachToParent true throws NullPointerException at
      // addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchitemdetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups search the descendants of rootView, not rootView itself, so a root element
      // carrying one of these ids would still count as missing.
      id = R.id.commontab_itemdetails;
      CommonTabLayout commontabItemdetails = ViewBindings.findChildViewById(rootView, id);
      if (commontabItemdetails == null) {
        break missingId;
      }

      id = R.id.img_show_note;
      ImageView imgShowNote = ViewBindings.findChildViewById(rootView, id);
      if (imgShowNote == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_anim_live;
      ImageView ivBackAnimLive = ViewBindings.findChildViewById(rootView, id);
      if (ivBackAnimLive == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_header_body;
      // Only the include's root is fetched here, as a plain View. Converting it right away means
      // IncludeMatchitemdetailsHeaderBinding.bind runs before the lookups from toolbar_itemdetails
      // onward, even if one of those later fails.
      View llHeaderBody = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderBody == null) {
        break missingId;
      }
      IncludeMatchitemdetailsHeaderBinding binding_llHeaderBody = IncludeMatchitemdetailsHeaderBinding.bind(llHeaderBody);

      id = R.id.toolbar_itemdetails;
      ConstraintLayout toolbarItemdetails = ViewBindings.findChildViewById(rootView, id);
      if (toolbarItemdetails == null) {
        break missingId;
      }

      id = R.id.toolbar_share;
      ImageView toolbarShare = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShare == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_title1;
      TextView toolbarTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_away_value;
      TextView tvAwayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayValue == null) {
        break missingId;
      }

      id = R.id.tv_awayname;
      TextView tvAwayname = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayname == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_home_value;
      TextView tvHomeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeValue == null) {
        break missingId;
      }

      id = R.id.tv_homename;
      TextView tvHomename = ViewBindings.findChildViewById(rootView, id);
      if (tvHomename == null) {
        break missingId;
      }

      id = R.id.tv_init;
      TextView tvInit = ViewBindings.findChildViewById(rootView, id);
      if (tvInit == null) {
        break missingId;
      }

      id = R.id.tv_latest;
      TextView tvLatest = ViewBindings.findChildViewById(rootView, id);
      if (tvLatest == null) {
        break missingId;
      }

      id = R.id.tv_league;
      TextView tvLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      id = R.id.tv_match_status;
      TextView tvMatchStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchStatus == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.vg_ani_live;
      ConstraintLayout vgAniLive = ViewBindings.findChildViewById(rootView, id);
      if (vgAniLive == null) {
        break missingId;
      }

      id = R.id.vg_collapsed;
      ConstraintLayout vgCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (vgCollapsed == null) {
        break missingId;
      }

      id = R.id.vg_expand;
      ConstraintLayout vgExpand = ViewBindings.findChildViewById(rootView, id);
      if (vgExpand == null) {
        break missingId;
      }

      id = R.id.vg_header_body;
      ConstraintLayout vgHeaderBody = ViewBindings.findChildViewById(rootView, id);
      if (vgHeaderBody == null) {
        break missingId;
      }

      id = R.id.vg_init_end;
      ConstraintLayout vgInitEnd = ViewBindings.findChildViewById(rootView, id);
      if (vgInitEnd == null) {
        break missingId;
      }

      id = R.id.vg_league;
      ConstraintLayout vgLeague = ViewBindings.findChildViewById(rootView, id);
      if (vgLeague == null) {
        break missingId;
      }

      id = R.id.vg_start_latest;
      ConstraintLayout vgStartLatest = ViewBindings.findChildViewById(rootView, id);
      if (vgStartLatest == null) {
        break missingId;
      }

      id = R.id.vp_itemdetails;
      ViewPager vpItemdetails = ViewBindings.findChildViewById(rootView, id);
      if (vpItemdetails == null) {
        break missingId;
      }

      id = R.id.webView_anim_live;
      BridgeWebView webViewAnimLive = ViewBindings.findChildViewById(rootView, id);
      if (webViewAnimLive == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups found a view. The arguments follow the
      // constructor's parameter order exactly, which matters since many share the TextView or
      // ConstraintLayout type and a swap would still compile.
      return new ActivityMatchitemdetailsBinding((FrameLayout) rootView, commontabItemdetails,
          imgShowNote, ivBack, ivBackAnimLive, ivShare, binding_llHeaderBody, toolbarItemdetails,
          toolbarShare, toolbarTitle, toolbarTitle1, tvAwayValue, tvAwayname, tvEnd, tvHomeValue,
          tvHomename, tvInit, tvLatest, tvLeague, tvMatchStatus, tvStart, vgAniLive, vgCollapsed,
          vgExpand, vgHeaderBody, vgInitEnd, vgLeague, vgStartLatest, vpItemdetails,
          webViewAnimLive);
    }
    // With id left at the failed lookup, for example R.id.tv_match_status when only that view is
    // absent, getResourceName yields its package:id/tv_match_status name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
