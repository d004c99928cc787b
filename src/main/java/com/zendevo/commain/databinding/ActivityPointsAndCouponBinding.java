/*
 * Binds the activity_points_and_coupon layout, whose ConstraintLayout root holds a back icon, a
 * CommonTabLayout, the vg_title_bar container and a ViewPager2. inflate creates the tree and hands
 * it to bind, which resolves those four ids and either builds the binding or throws, naming the
 * first id that is absent.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.zendevo.commain.R;

public final class ActivityPointsAndCouponBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CommonTabLayout tabLayout;

  /**
   * A second ConstraintLayout found inside the root, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout vgTitleBar;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityPointsAndCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull CommonTabLayout tabLayout,
      @NonNull ConstraintLayout vgTitleBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.vgTitleBar = vgTitleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsAndCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached from any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsAndCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since attaching goes through
    // parent.addView.
    View root = inflater.inflate(R.layout.activity_points_and_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsAndCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids are tried as iv_back, tab_layout, vg_title_bar, view_pager, so when several are
      // missing the message names the earliest one in that list.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vg_title_bar;
      ConstraintLayout vgTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (vgTitleBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; this class sets no adapter on
      // the ViewPager2 and no tabs on the tab layout.
      return new ActivityPointsAndCouponBinding((ConstraintLayout) rootView, ivBack, tabLayout,
          vgTitleBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends bind with a NullPointerException carrying the id's resource name,
    // instead of yielding a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
