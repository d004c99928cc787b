/*
 * Holds typed references to the views of the fragment_asia_index layout so that callers do not
 * repeat id lookups. Either inflate overload inflates the layout and hands the new root to bind.
 * bind finds each required child by id, stops and throws at the first one that is missing, and
 * otherwise passes all 21 children and the root to the constructor. The fields are final and set
 * once, so a binding stays tied to the view tree it was built from, and a new tree needs a new
 * bind call.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SegmentTabLayout;
import com.zendevo.architecture.view.CompanyStatBarChartView;
import com.zendevo.commain.R;

public final class FragmentAsiaIndexBinding implements ViewBinding {
  /**
   * The view given to bind, kept with its ConstraintLayout type so that getRoot needs no cast.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CompanyStatBarChartView barHighAway;

  @NonNull
  public final CompanyStatBarChartView barHighHome;

  @NonNull
  public final CompanyStatBarChartView barLowAway;

  @NonNull
  public final CompanyStatBarChartView barLowHome;

  @NonNull
  public final FrameLayout flAsiaContainer;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivCollapsed;

  @NonNull
  public final ImageView ivDjp;

  @NonNull
  public final ImageView ivStat;

  @NonNull
  public final ImageView ivStatCollapsed;

  @NonNull
  public final ImageView ivStatMore;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SegmentTabLayout tabLayout;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final ConstraintLayout vgCollapsed;

  @NonNull
  public final ConstraintLayout vgContainer;

  @NonNull
  public final ConstraintLayout vgStat;

  @NonNull
  public final ConstraintLayout vgStatExpand;

  @NonNull
  public final ConstraintLayout vgToolExpand;

  @NonNull
  public final View viewDivider;

  /**
   * Only stores its arguments and checks nothing. Instances built by bind hold no null fields,
   * because bind calls this only after every lookup has returned a view.
   */
  public FragmentAsiaIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompanyStatBarChartView barHighAway, @NonNull CompanyStatBarChartView barHighHome,
      @NonNull CompanyStatBarChartView barLowAway, @NonNull CompanyStatBarChartView barLowHome,
      @NonNull FrameLayout flAsiaContainer, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivCollapsed, @NonNull ImageView ivDjp, @NonNull ImageView ivStat,
      @NonNull ImageView ivStatCollapsed, @NonNull ImageView ivStatMore,
      @NonNull NestedScrollView nestedScrollView, @NonNull SegmentTabLayout tabLayout,
      @NonNull TextView tvHigh, @NonNull TextView tvLow, @NonNull ConstraintLayout vgCollapsed,
      @NonNull ConstraintLayout vgContainer, @NonNull ConstraintLayout vgStat,
      @NonNull ConstraintLayout vgStatExpand, @NonNull ConstraintLayout vgToolExpand,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.barHighAway = barHighAway;
    this.barHighHome = barHighHome;
    this.barLowAway = barLowAway;
    this.barLowHome = barLowHome;
    this.flAsiaContainer = flAsiaContainer;
    this.flContainer = flContainer;
    this.ivCollapsed = ivCollapsed;
    this.ivDjp = ivDjp;
    this.ivStat = ivStat;
    this.ivStatCollapsed = ivStatCollapsed;
    this.ivStatMore = ivStatMore;
    this.nestedScrollView = nestedScrollView;
    this.tabLayout = tabLayout;
    this.tvHigh = tvHigh;
    this.tvLow = tvLow;
    this.vgCollapsed = vgCollapsed;
    this.vgContainer = vgContainer;
    this.vgStat = vgStat;
    this.vgStatExpand = vgStatExpand;
    this.vgToolExpand = vgToolExpand;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAsiaIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Example: inflate(inflater) becomes inflate(inflater, null, false), so the root gets no
    // parent and is not attached, and the caller has to place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAsiaIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout parameters that suit it. The attach
    // flag is fixed to false so the inflater returns the layout root rather than the parent, which
    // lets bind receive the right view; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_asia_index, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that already holds this layout. Each call repeats every lookup and returns a
   * new object.
   */
  @NonNull
  public static FragmentAsiaIndexBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup below breaks out of this labeled block to the throw after it. Reaching
    // the end of the block means every view was found.
    missingId: {
      // id is assigned before each lookup so that after a break it still names the view that was
      // not found. findChildViewById searches only the descendants of rootView, never rootView
      // itself.
      id = R.id.bar_high_away;
      CompanyStatBarChartView barHighAway = ViewBindings.findChildViewById(rootView, id);
      if (barHighAway == null) {
        break missingId;
      }

      id = R.id.bar_high_home;
      CompanyStatBarChartView barHighHome = ViewBindings.findChildViewById(rootView, id);
      if (barHighHome == null) {
        break missingId;
      }

      id = R.id.bar_low_away;
      CompanyStatBarChartView barLowAway = ViewBindings.findChildViewById(rootView, id);
      if (barLowAway == null) {
        break missingId;
      }

      id = R.id.bar_low_home;
      CompanyStatBarChartView barLowHome = ViewBindings.findChildViewById(rootView, id);
      if (barLowHome == null) {
        break missingId;
      }

      id = R.id.fl_asia_container;
      FrameLayout flAsiaContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAsiaContainer == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_collapsed;
      ImageView ivCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapsed == null) {
        break missingId;
      }

      id = R.id.iv_djp;
      ImageView ivDjp = ViewBindings.findChildViewById(rootView, id);
      if (ivDjp == null) {
        break missingId;
      }

      id = R.id.iv_stat;
      ImageView ivStat = ViewBindings.findChildViewById(rootView, id);
      if (ivStat == null) {
        break missingId;
      }

      id = R.id.iv_stat_collapsed;
      ImageView ivStatCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (ivStatCollapsed == null) {
        break missingId;
      }

      id = R.id.iv_stat_more;
      ImageView ivStatMore = ViewBindings.findChildViewById(rootView, id);
      if (ivStatMore == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SegmentTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_high;
      TextView tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tv_low;
      TextView tvLow = ViewBindings.findChildViewById(rootView, id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.vg_collapsed;
      ConstraintLayout vgCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (vgCollapsed == null) {
        break missingId;
      }

      id = R.id.vg_container;
      ConstraintLayout vgContainer = ViewBindings.findChildViewById(rootView, id);
      if (vgContainer == null) {
        break missingId;
      }

      id = R.id.vg_stat;
      ConstraintLayout vgStat = ViewBindings.findChildViewById(rootView, id);
      if (vgStat == null) {
        break missingId;
      }

      id = R.id.vg_stat_expand;
      ConstraintLayout vgStatExpand = ViewBindings.findChildViewById(rootView, id);
      if (vgStatExpand == null) {
        break missingId;
      }

      id = R.id.vg_tool_expand;
      ConstraintLayout vgToolExpand = ViewBindings.findChildViewById(rootView, id);
      if (vgToolExpand == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after all 21 lookups have passed.
      return new FragmentAsiaIndexBinding((ConstraintLayout) rootView, barHighAway, barHighHome,
          barLowAway, barLowHome, flAsiaContainer, flContainer, ivCollapsed, ivDjp, ivStat,
          ivStatCollapsed, ivStatMore, nestedScrollView, tabLayout, tvHigh, tvLow, vgCollapsed,
          vgContainer, vgStat, vgStatExpand, vgToolExpand, viewDivider);
    }
    // Reached only through a break. Example: if bar_high_home is absent, the bar_high_away lookup
    // succeeds and the next returns null, so id still equals R.id.bar_high_home. getResourceName
    // then gives its full name in the package:id/bar_high_home form.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups after the failing one never run. If several views are absent, only the first in this
    // order is reported, and adding it back can expose the next one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
