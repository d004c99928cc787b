/*
 * Gives typed references to the views of the activity_teamdetails layout, including a nested
 * binding for the included header. bind looks up the app bar, then the header root, which it hands
 * to IncludeTeamdetailsHeaderBinding.bind, then the toolbar views, tab layout and pager. Only when
 * every step succeeds does it build the instance; a missing id ends in a NullPointerException
 * naming it.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.zendevo.commain.R;

/**
 * Binds R.layout.activity_teamdetails: the collapsing team header, the toolbar and the tab pages.
 */
public final class ActivityTeamdetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A binding rather than a view, built from the view found under R.id.ll_header_body.
   */
  @NonNull
  public final IncludeTeamdetailsHeaderBinding llHeaderBody;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final CommonTabLayout tabLayout;

  /**
   * A ViewPager from androidx.viewpager, not ViewPager2 as in the lottery screens, so it takes a
   * PagerAdapter set by the caller.
   */
  @NonNull
  public final ViewPager viewPager;

  public ActivityTeamdetailsBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull IncludeTeamdetailsHeaderBinding llHeaderBody, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull ImageView ivShare, @NonNull CommonTabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.llHeaderBody = llHeaderBody;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.ivShare = ivShare;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_teamdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamdetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ll_header_body;
      // Typed as plain View because only the nested binding needs its children.
      View llHeaderBody = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderBody == null) {
        break missingId;
      }
      // Runs the header's own lookups before the remaining ones here; whatever it throws
      // propagates out of this bind before iv_back is checked.
      IncludeTeamdetailsHeaderBinding binding_llHeaderBody = IncludeTeamdetailsHeaderBinding.bind(llHeaderBody);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Same R.id.view_pager as the ssq binding, but read here as the older ViewPager class. A
      // layout that uses ViewPager2 under this id would fail the assignment with
      // ClassCastException.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The nested binding is passed instead of the raw header view.
      return new ActivityTeamdetailsBinding((LinearLayout) rootView, appBarLayout, binding_llHeaderBody, ivBack, tvTitle, ivShare, tabLayout, viewPager);
    }
    // id still holds the last id set before the break, which is the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
