/*
 * Gives typed access to R.layout.fragment_competitive_mix_parent. It holds a ConstraintLayout
 * root, a row of ImageViews and TextViews, the LinearLayout under layout_title and a ViewPager2.
 * inflate builds the tree and hands its root to bind, which resolves the nine ids in a fixed order
 * before calling the constructor. A missing view ends binding with a NullPointerException naming
 * its id, so no half-filled binding is returned. The fields reference views in the live tree.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

/**
 * Typed references to the views with ids in fragment_competitive_mix_parent.
 */
public final class FragmentCompetitiveMixParentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final ImageView ivCustom;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentCompetitiveMixParentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull LinearLayout layoutTitle, @NonNull TextView tvTitle, @NonNull ImageView ivArrow, @NonNull TextView tvSubtitle, @NonNull ImageView ivCustom, @NonNull ImageView ivFilter, @NonNull ImageView ivMenu, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutTitle = layoutTitle;
    this.tvTitle = tvTitle;
    this.ivArrow = ivArrow;
    this.tvSubtitle = tvSubtitle;
    this.ivCustom = ivCustom;
    this.ivFilter = ivFilter;
    this.ivMenu = ivMenu;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompetitiveMixParentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into LayoutParams, and the
    // view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompetitiveMixParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the new root. Attaching is done by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_competitive_mix_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompetitiveMixParentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that id. For example, if
    // tv_title and iv_menu are both missing, the message names tv_title, the first in order.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.iv_custom;
      ImageView ivCustom = ViewBindings.findChildViewById(rootView, id);
      if (ivCustom == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The ViewPager2 local forces a checked cast, so a different view class under view_pager
      // throws ClassCastException rather than the missing-view error.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentCompetitiveMixParentBinding((ConstraintLayout) rootView, ivBack, layoutTitle, tvTitle, ivArrow, tvSubtitle, ivCustom, ivFilter, ivMenu, viewPager);
    }
    // getResourceName returns the full package:type/entry name, so the message shows which id in
    // the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
