/*
 * Binds the views of the activity_user_home_page layout to typed public fields: an app bar, image
 * and text views, two RecyclerViews, a SmartRefreshLayout, two CommonTabLayouts, several
 * ConstraintLayout groups and a NoScrollViewPager. The inflate methods inflate the layout and pass
 * the root to bind, and callers holding an inflated root can call bind directly. bind makes 37 id
 * lookups in a fixed order and builds the instance only if all of them succeed. It throws on the
 * first lookup that fails, naming that id. The root view must be a ConstraintLayout, because bind
 * casts it.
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

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.zendevo.architecture.view.NoScrollViewPager;
import com.zendevo.commain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds final references, so each field points at the same view for the life of the binding;
 * keeping the binding alive keeps the whole inflated tree reachable.
 */
public final class ActivityUserHomePageBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; all other fields are descendants looked up beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Field names are camel-case forms of the layout ids that bind looks up, for example
   * app_bar_layout becomes appBarLayout and iv_bg_top becomes ivBgTop.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivDetails;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivIdentify;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final ImageView ivRemind;

  @NonNull
  public final ImageView ivSkipCircle;

  /**
   * Two separate RecyclerViews with their own ids, recycler_view_badge and recycler_view_record;
   * bind assigns each from its own id, so swapping the ids in the layout swaps these fields.
   */
  @NonNull
  public final RecyclerView recyclerViewBadge;

  @NonNull
  public final RecyclerView recyclerViewRecord;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * tabLayout and tabLayoutMine share the CommonTabLayout type but come from the distinct ids
   * tab_layout and tab_layout_mine.
   */
  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final CommonTabLayout tabLayoutMine;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final TextView tvCircleContentNum;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFansTitle;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvFollowTitle;

  @NonNull
  public final TextView tvOperateDesc;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsername;

  /**
   * These ConstraintLayout fields are container groups inside the root, each matched by a vg_ id;
   * they are separate from rootView, which is also a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout vgCircle;

  @NonNull
  public final ConstraintLayout vgDesc;

  @NonNull
  public final ConstraintLayout vgFans;

  @NonNull
  public final ConstraintLayout vgFollow;

  @NonNull
  public final ConstraintLayout vgFollowAndFans;

  @NonNull
  public final ConstraintLayout vgOperateDesc;

  @NonNull
  public final ConstraintLayout vgRemind;

  @NonNull
  public final ConstraintLayout vgTitleBar;

  /**
   * NoScrollViewPager comes from the project's architecture module; bind requires the view_pager
   * id to resolve to a view assignable to this type.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  public ActivityUserHomePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivAvatar, @NonNull ImageView ivBack,
      @NonNull ImageView ivBgTop, @NonNull ImageView ivCircle, @NonNull ImageView ivDetails,
      @NonNull ImageView ivEdit, @NonNull ImageView ivIdentify, @NonNull ImageView ivRecommend,
      @NonNull ImageView ivRemind, @NonNull ImageView ivSkipCircle,
      @NonNull RecyclerView recyclerViewBadge, @NonNull RecyclerView recyclerViewRecord,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CommonTabLayout tabLayout,
      @NonNull CommonTabLayout tabLayoutMine, @NonNull TextView tvCircle,
      @NonNull TextView tvCircleContentNum, @NonNull TextView tvDesc, @NonNull TextView tvFansNum,
      @NonNull TextView tvFansTitle, @NonNull TextView tvFollow, @NonNull TextView tvFollowNum,
      @NonNull TextView tvFollowTitle, @NonNull TextView tvOperateDesc,
      @NonNull TextView tvRemind, @NonNull TextView tvTitle, @NonNull TextView tvUsername,
      @NonNull ConstraintLayout vgCircle, @NonNull ConstraintLayout vgDesc,
      @NonNull ConstraintLayout vgFans, @NonNull ConstraintLayout vgFollow,
      @NonNull ConstraintLayout vgFollowAndFans, @NonNull ConstraintLayout vgOperateDesc,
      @NonNull ConstraintLayout vgRemind, @NonNull ConstraintLayout vgTitleBar,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBgTop = ivBgTop;
    this.ivCircle = ivCircle;
    this.ivDetails = ivDetails;
    this.ivEdit = ivEdit;
    this.ivIdentify = ivIdentify;
    this.ivRecommend = ivRecommend;
    this.ivRemind = ivRemind;
    this.ivSkipCircle = ivSkipCircle;
    this.recyclerViewBadge = recyclerViewBadge;
    this.recyclerViewRecord = recyclerViewRecord;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.tabLayoutMine = tabLayoutMine;
    this.tvCircle = tvCircle;
    this.tvCircleContentNum = tvCircleContentNum;
    this.tvDesc = tvDesc;
    this.tvFansNum = tvFansNum;
    this.tvFansTitle = tvFansTitle;
    this.tvFollow = tvFollow;
    this.tvFollowNum = tvFollowNum;
    this.tvFollowTitle = tvFollowTitle;
    this.tvOperateDesc = tvOperateDesc;
    this.tvRemind = tvRemind;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
    this.vgCircle = vgCircle;
    this.vgDesc = vgDesc;
    this.vgFans = vgFans;
    this.vgFollow = vgFollow;
    this.vgFollowAndFans = vgFollowAndFans;
    this.vgOperateDesc = vgOperateDesc;
    this.vgRemind = vgRemind;
    this.vgTitleBar = vgTitleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, narrowing the View return type that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static ActivityUserHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() into an
    // activity or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so root is the inflated layout root; with true,
    // LayoutInflater would return the parent, and bind would then search under and cast the
    // parent.
    View root = inflater.inflate(R.layout.activity_user_home_page, parent, false);
    if (attachToParent) {
      // parent is @Nullable, but attachToParent true with a null parent throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserHomePageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a single error exit: each null lookup breaks out with id still set
    // to the failing id, so the constructor is never reached with a missing view.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches the descendants of rootView for the id; the result is typed by
      // assignment, so a view of the wrong class would fail at this assignment rather than return
      // null.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg_top;
      ImageView ivBgTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.iv_circle;
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.iv_details;
      ImageView ivDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivDetails == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_identify;
      ImageView ivIdentify = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentify == null) {
        break missingId;
      }

      id = R.id.iv_recommend;
      ImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.iv_remind;
      ImageView ivRemind = ViewBindings.findChildViewById(rootView, id);
      if (ivRemind == null) {
        break missingId;
      }

      // The lookups run in a fixed order and stop at the first failure. For example, if both
      // iv_skip_circle and view_pager are absent, the exception names iv_skip_circle, and
      // view_pager is never searched.
      id = R.id.iv_skip_circle;
      ImageView ivSkipCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivSkipCircle == null) {
        break missingId;
      }

      id = R.id.recycler_view_badge;
      RecyclerView recyclerViewBadge = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBadge == null) {
        break missingId;
      }

      id = R.id.recycler_view_record;
      RecyclerView recyclerViewRecord = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecord == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_mine;
      CommonTabLayout tabLayoutMine = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutMine == null) {
        break missingId;
      }

      id = R.id.tv_circle;
      TextView tvCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.tv_circle_content_num;
      TextView tvCircleContentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleContentNum == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_fans_title;
      TextView tvFansTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFansTitle == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow_num;
      TextView tvFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tv_follow_title;
      TextView tvFollowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowTitle == null) {
        break missingId;
      }

      id = R.id.tv_operate_desc;
      TextView tvOperateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOperateDesc == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Each lookup reassigns id before searching, which keeps the error message in step with
      // whichever lookup just failed.
      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.vg_circle;
      ConstraintLayout vgCircle = ViewBindings.findChildViewById(rootView, id);
      if (vgCircle == null) {
        break missingId;
      }

      id = R.id.vg_desc;
      ConstraintLayout vgDesc = ViewBindings.findChildViewById(rootView, id);
      if (vgDesc == null) {
        break missingId;
      }

      id = R.id.vg_fans;
      ConstraintLayout vgFans = ViewBindings.findChildViewById(rootView, id);
      if (vgFans == null) {
        break missingId;
      }

      id = R.id.vg_follow;
      ConstraintLayout vgFollow = ViewBindings.findChildViewById(rootView, id);
      if (vgFollow == null) {
        break missingId;
      }

      id = R.id.vg_follow_and_fans;
      ConstraintLayout vgFollowAndFans = ViewBindings.findChildViewById(rootView, id);
      if (vgFollowAndFans == null) {
        break missingId;
      }

      id = R.id.vg_operate_desc;
      ConstraintLayout vgOperateDesc = ViewBindings.findChildViewById(rootView, id);
      if (vgOperateDesc == null) {
        break missingId;
      }

      id = R.id.vg_remind;
      ConstraintLayout vgRemind = ViewBindings.findChildViewById(rootView, id);
      if (vgRemind == null) {
        break missingId;
      }

      id = R.id.vg_title_bar;
      ConstraintLayout vgTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (vgTitleBar == null) {
        break missingId;
      }

      // Last of the 37 lookups; reaching the return below means every view was found.
      id = R.id.view_pager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout,
      // even when all child lookups succeeded.
      return new ActivityUserHomePageBinding((ConstraintLayout) rootView, appBarLayout, ivAvatar,
          ivBack, ivBgTop, ivCircle, ivDetails, ivEdit, ivIdentify, ivRecommend, ivRemind,
          ivSkipCircle, recyclerViewBadge, recyclerViewRecord, refreshLayout, tabLayout,
          tabLayoutMine, tvCircle, tvCircleContentNum, tvDesc, tvFansNum, tvFansTitle, tvFollow,
          tvFollowNum, tvFollowTitle, tvOperateDesc, tvRemind, tvTitle, tvUsername, vgCircle,
          vgDesc, vgFans, vgFollow, vgFollowAndFans, vgOperateDesc, vgRemind, vgTitleBar,
          viewPager);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, for example
    // one ending in id/vg_title_bar. The message then names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers catching other exception
    // types will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
