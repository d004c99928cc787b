/*
 * Gives typed, non-null references to the eight required views of the activity_ssqtuijian layout.
 * inflate creates the tree, optionally adds it to a parent, and always ends in bind; bind can also
 * be called on a root inflated elsewhere. Lookups run from the back image to the source text. The
 * first one that fails stops the rest and is named in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SegmentTabLayout;
import com.zendevo.commain.R;

/**
 * Binds R.layout.activity_ssqtuijian, the recommended numbers: back, the 过滤推荐 / 杀号推荐 tabs, the list,
 * the source line and the bottom bar (select all, generate).
 */
public final class ActivitySsqtuijianBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSelectAll;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Only found here; an adapter and layout manager, if any, are set by the caller after bind
   * returns.
   */
  @NonNull
  public final RecyclerView rvTuiJian;

  /**
   * SegmentTabLayout comes from the com.flyco.tablayout library; its tabs are not configured here.
   */
  @NonNull
  public final SegmentTabLayout tabLayout;

  @NonNull
  public final TextView tvGenerate;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSource;

  /**
   * Views are assigned without checks; only bind's own call has checked each of them for null
   * first.
   */
  public ActivitySsqtuijianBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack, @NonNull ImageView imgSelectAll, @NonNull LinearLayout llBottom, @NonNull RecyclerView rvTuiJian, @NonNull SegmentTabLayout tabLayout, @NonNull TextView tvGenerate, @NonNull TextView tvSelectAll, @NonNull TextView tvSource) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgSelectAll = imgSelectAll;
    this.llBottom = llBottom;
    this.rvTuiJian = rvTuiJian;
    this.tabLayout = tabLayout;
    this.tvGenerate = tvGenerate;
    this.tvSelectAll = tvSelectAll;
    this.tvSource = tvSource;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySsqtuijianBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySsqtuijianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater. When attachToParent is true it is added with
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_ssqtuijian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySsqtuijianBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a null lookup breaks to the code after it with id still set to the id that
    // failed. Full success returns from inside and never reaches the throw.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_select_all;
      ImageView imgSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectAll == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv_tui_jian;
      RecyclerView rvTuiJian = ViewBindings.findChildViewById(rootView, id);
      if (rvTuiJian == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // R.id.tab_layout is also looked up as a CommonTabLayout by the team details binding; the id
      // constant is shared, and the expected class comes from this assignment.
      SegmentTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_generate;
      TextView tvGenerate = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerate == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      return new ActivitySsqtuijianBinding((LinearLayout) rootView, imgBack, imgSelectAll, llBottom, rvTuiJian, tabLayout, tvGenerate, tvSelectAll, tvSource);
    }
    // For example, if tv_source is absent, the message ends with a resource name ending in
    // id/tv_source.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
