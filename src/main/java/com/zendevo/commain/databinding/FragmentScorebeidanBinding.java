/*
 * Keeps typed references to the views of the fragment_scorebeidan layout, from the segment tabs
 * through the ad block to the pager at the bottom. Callers either inflate the layout through one
 * of the two inflate methods, both of which end in bind, or call bind on an already inflated root.
 * bind checks the ten children in a fixed order and either returns a filled binding or throws, so
 * a returned object never carries a null view.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.flyco.tablayout.SegmentTabLayout;
import com.zendevo.architecture.view.NoScrollViewPager;
import com.zendevo.commain.R;

/**
 * Views of fragment_scorebeidan: 即时/完场 tabs, filter and quick-bet buttons, banner ad and the pages.
 */
public final class FragmentScorebeidanBinding implements ViewBinding {
  /**
   * Always the view bind was given, cast to LinearLayout; a different root element type would fail
   * at that cast with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SegmentTabLayout tabLayout;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivQuick;

  @NonNull
  public final ConstraintLayout layoutAd;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final FrameLayout layoutAdClose;

  @NonNull
  public final TextView tvAdSubtitle;

  @NonNull
  public final TextView tvAdTitle;

  @NonNull
  public final FrameLayout layoutTitleClose;

  @NonNull
  public final NoScrollViewPager viewPager;

  public FragmentScorebeidanBinding(@NonNull LinearLayout rootView, @NonNull SegmentTabLayout tabLayout, @NonNull ImageView ivFilter, @NonNull ImageView ivQuick, @NonNull ConstraintLayout layoutAd, @NonNull ImageView ivAd, @NonNull FrameLayout layoutAdClose, @NonNull TextView tvAdSubtitle, @NonNull TextView tvAdTitle, @NonNull FrameLayout layoutTitleClose, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.ivFilter = ivFilter;
    this.ivQuick = ivQuick;
    this.layoutAd = layoutAd;
    this.ivAd = ivAd;
    this.layoutAdClose = layoutAdClose;
    this.tvAdSubtitle = tvAdSubtitle;
    this.tvAdTitle = tvAdTitle;
    this.layoutTitleClose = layoutTitleClose;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScorebeidanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching; the caller must place the returned root
    // into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScorebeidanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is done separately below instead of through the inflater, so that inflate always
    // returns the layout's root view to hand to bind.
    View root = inflater.inflate(R.layout.fragment_scorebeidan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every child by id; the first one missing is reported. */
  @NonNull
  public static FragmentScorebeidanBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; the labelled block's breaks jump straight to the
    // error code below with this value intact.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are absent. If both
      // tab_layout and view_pager were absent, only tab_layout would be named.
      id = R.id.tab_layout;
      SegmentTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_quick;
      ImageView ivQuick = ViewBindings.findChildViewById(rootView, id);
      if (ivQuick == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      ConstraintLayout layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.layout_ad_close;
      FrameLayout layoutAdClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdClose == null) {
        break missingId;
      }

      id = R.id.tv_ad_subtitle;
      TextView tvAdSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_ad_title;
      TextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      id = R.id.layout_title_close;
      FrameLayout layoutTitleClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleClose == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All ten children were found, so each constructor argument is non-null.
      return new FragmentScorebeidanBinding((LinearLayout) rootView, tabLayout, ivFilter, ivQuick, layoutAd, ivAd, layoutAdClose, tvAdSubtitle, tvAdTitle, layoutTitleClose, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An absent child is reported as a NullPointerException carrying the resource name, not as a
    // null return, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
