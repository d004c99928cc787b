/*
 * Binds the fragment_home1 layout to its ConstraintLayout root and fourteen child views: a Banner,
 * a SlidingTabLayout, a HackyViewPager and several ImageView, TextView, ConstraintLayout and plain
 * View children. inflate builds the tree and hands the root to bind, which resolves every child by
 * ID in a fixed order and throws a NullPointerException naming the first that is missing;
 * otherwise the constructor just stores all views in final fields, and getRoot returns the root
 * for the fragment.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.zendevo.architecture.view.HackyViewPager;
import com.zendevo.commain.R;
import com.youth.banner.Banner;

public final class FragmentHome1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Banner bannerSearchHint;

  @NonNull
  public final ImageView ivBrightness;

  @NonNull
  public final ImageView ivCloseBrightness;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvSettingBrightness;

  @NonNull
  public final TextView tvTitleBrightness;

  @NonNull
  public final ConstraintLayout vgBrightness;

  @NonNull
  public final ConstraintLayout vgCloseBrightness;

  @NonNull
  public final ConstraintLayout vgPublish;

  @NonNull
  public final ConstraintLayout vgSearch;

  @NonNull
  public final ConstraintLayout vgTitleBar;

  /**
   * Typed as plain View, so the layout may use any view class under view_divider.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final HackyViewPager viewPager;

  /**
   * Takes the root first and then the children in the same order bind finds them.
   */
  public FragmentHome1Binding(@NonNull ConstraintLayout rootLayout,
      @NonNull Banner bannerSearchHint, @NonNull ImageView ivBrightness,
      @NonNull ImageView ivCloseBrightness, @NonNull ImageView ivPublish,
      @NonNull SlidingTabLayout tabLayout, @NonNull TextView tvSettingBrightness,
      @NonNull TextView tvTitleBrightness, @NonNull ConstraintLayout vgBrightness,
      @NonNull ConstraintLayout vgCloseBrightness, @NonNull ConstraintLayout vgPublish,
      @NonNull ConstraintLayout vgSearch, @NonNull ConstraintLayout vgTitleBar,
      @NonNull View viewDivider, @NonNull HackyViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.bannerSearchHint = bannerSearchHint;
    this.ivBrightness = ivBrightness;
    this.ivCloseBrightness = ivCloseBrightness;
    this.ivPublish = ivPublish;
    this.tabLayout = tabLayout;
    this.tvSettingBrightness = tvSettingBrightness;
    this.tvTitleBrightness = tvTitleBrightness;
    this.vgBrightness = vgBrightness;
    this.vgCloseBrightness = vgCloseBrightness;
    this.vgPublish = vgPublish;
    this.vgSearch = vgSearch;
    this.vgTitleBar = vgTitleBar;
    this.viewDivider = viewDivider;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentHome1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is created with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root, which bind needs; passing true would
    // return parent instead. Attaching, when requested, is done below with addView, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome1Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before searching so the exception can name it. With fourteen lookups
    // in sequence, a missing vg_publish, say, means the nine before it were found and the four
    // after it were never searched for.
    missingId: {
      id = R.id.banner_search_hint;
      Banner bannerSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (bannerSearchHint == null) {
        break missingId;
      }

      id = R.id.iv_brightness;
      ImageView ivBrightness = ViewBindings.findChildViewById(rootView, id);
      if (ivBrightness == null) {
        break missingId;
      }

      id = R.id.iv_close_brightness;
      ImageView ivCloseBrightness = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBrightness == null) {
        break missingId;
      }

      id = R.id.iv_publish;
      ImageView ivPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The result is assigned to SlidingTabLayout, so the view with this ID in fragment_home1
      // must be that class; the same R.id.tab_layout is bound as a CommonTabLayout in
      // FragmentFindBinding, since each binding reads only its own layout.
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_setting_brightness;
      TextView tvSettingBrightness = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingBrightness == null) {
        break missingId;
      }

      id = R.id.tv_title_brightness;
      TextView tvTitleBrightness = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBrightness == null) {
        break missingId;
      }

      id = R.id.vg_brightness;
      ConstraintLayout vgBrightness = ViewBindings.findChildViewById(rootView, id);
      if (vgBrightness == null) {
        break missingId;
      }

      id = R.id.vg_close_brightness;
      ConstraintLayout vgCloseBrightness = ViewBindings.findChildViewById(rootView, id);
      if (vgCloseBrightness == null) {
        break missingId;
      }

      id = R.id.vg_publish;
      ConstraintLayout vgPublish = ViewBindings.findChildViewById(rootView, id);
      if (vgPublish == null) {
        break missingId;
      }

      id = R.id.vg_search;
      ConstraintLayout vgSearch = ViewBindings.findChildViewById(rootView, id);
      if (vgSearch == null) {
        break missingId;
      }

      id = R.id.vg_title_bar;
      ConstraintLayout vgTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (vgTitleBar == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_pager;
      HackyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast is unchecked: fragment_home1 must have a ConstraintLayout root or this
      // throws ClassCastException.
      return new FragmentHome1Binding((ConstraintLayout) rootView, bannerSearchHint, ivBrightness,
          ivCloseBrightness, ivPublish, tabLayout, tvSettingBrightness, tvTitleBrightness,
          vgBrightness, vgCloseBrightness, vgPublish, vgSearch, vgTitleBar, viewDivider, viewPager);
    }
    // Reached only by break with id set to the first missing view; getResourceName converts it to
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
