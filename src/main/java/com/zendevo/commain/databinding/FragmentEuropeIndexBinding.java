/*
 * Binds the fragment_europe_index layout into one object of final public fields. The layout's
 * children include six CompanyStatBarChartView instances, a SegmentTabLayout, a NestedScrollView
 * and several nested ConstraintLayout and FrameLayout containers. inflate builds the tree from the
 * layout resource and forwards its root to bind. bind resolves twenty-three children by id, in the
 * order the constructor takes them, and throws on the first one absent. The custom and third-party
 * view classes must be available for inflation and for the type conversions in bind to succeed.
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

/**
 * Same shape as the other binding class: final fields, a constructor that only assigns, and static
 * factories that handle lookup and errors.
 */
public final class FragmentEuropeIndexBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The six bar charts form an Up/Down by Win/Draw/Lose grid; each id must resolve to a
   * CompanyStatBarChartView or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final CompanyStatBarChartView barDownDraw;

  @NonNull
  public final CompanyStatBarChartView barDownLose;

  @NonNull
  public final CompanyStatBarChartView barDownWin;

  @NonNull
  public final CompanyStatBarChartView barUpDraw;

  @NonNull
  public final CompanyStatBarChartView barUpLose;

  @NonNull
  public final CompanyStatBarChartView barUpWin;

  /**
   * bind locates both FrameLayouts beneath the root, so neither one is the root itself.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flEuropeContainer;

  @NonNull
  public final ImageView ivCollapsed;

  @NonNull
  public final ImageView ivOpb;

  @NonNull
  public final ImageView ivStat;

  @NonNull
  public final ImageView ivStatCollapsed;

  @NonNull
  public final ImageView ivStatMore;

  /**
   * Found by id like any other child; the lookup searches below the root's direct children as
   * well, so this view may sit at any depth.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Comes from the imported com.flyco.tablayout library; this class only holds the reference and
   * configures no tabs.
   */
  @NonNull
  public final SegmentTabLayout tabLayout;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvUp;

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
   * Assigns only, with no lookup and no null check; validating the views is left to bind.
   */
  public FragmentEuropeIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompanyStatBarChartView barDownDraw, @NonNull CompanyStatBarChartView barDownLose,
      @NonNull CompanyStatBarChartView barDownWin, @NonNull CompanyStatBarChartView barUpDraw,
      @NonNull CompanyStatBarChartView barUpLose, @NonNull CompanyStatBarChartView barUpWin,
      @NonNull FrameLayout flContainer, @NonNull FrameLayout flEuropeContainer,
      @NonNull ImageView ivCollapsed, @NonNull ImageView ivOpb, @NonNull ImageView ivStat,
      @NonNull ImageView ivStatCollapsed, @NonNull ImageView ivStatMore,
      @NonNull NestedScrollView nestedScrollView, @NonNull SegmentTabLayout tabLayout,
      @NonNull TextView tvDown, @NonNull TextView tvUp, @NonNull ConstraintLayout vgCollapsed,
      @NonNull ConstraintLayout vgContainer, @NonNull ConstraintLayout vgStat,
      @NonNull ConstraintLayout vgStatExpand, @NonNull ConstraintLayout vgToolExpand,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.barDownDraw = barDownDraw;
    this.barDownLose = barDownLose;
    this.barDownWin = barDownWin;
    this.barUpDraw = barUpDraw;
    this.barUpLose = barUpLose;
    this.barUpWin = barUpWin;
    this.flContainer = flContainer;
    this.flEuropeContainer = flEuropeContainer;
    this.ivCollapsed = ivCollapsed;
    this.ivOpb = ivOpb;
    this.ivStat = ivStat;
    this.ivStatCollapsed = ivStatCollapsed;
    this.ivStatMore = ivStatMore;
    this.nestedScrollView = nestedScrollView;
    this.tabLayout = tabLayout;
    this.tvDown = tvDown;
    this.tvUp = tvUp;
    this.vgCollapsed = vgCollapsed;
    this.vgContainer = vgContainer;
    this.vgStat = vgStat;
    this.vgStatExpand = vgStatExpand;
    this.vgToolExpand = vgToolExpand;
    this.viewDivider = viewDivider;
  }

  /**
   * Returns the ConstraintLayout that bind cast from the view it was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the inflater has no container to build layout parameters from, so the root's
   * layout attributes are not applied until the root is added somewhere.
   */
  @NonNull
  public static FragmentEuropeIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes attachToRoot false to the inflater, so bind always receives the layout's own root and
   * not the parent; attaching, when requested, is done separately afterwards.
   */
  @NonNull
  public static FragmentEuropeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_europe_index, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a tree whose root is a ConstraintLayout holding all twenty-three ids looked up below.
   */
  @NonNull
  public static FragmentEuropeIndexBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Breaking out of this block is the only way to reach the exception after it; a successful
    // pass returns from inside.
    missingId: {
      // Ids are tried in constructor parameter order. For example, if bar_up_lose is the first one
      // absent, the four lookups before it succeed, the fifth breaks out, and id still holds
      // R.id.bar_up_lose.
      id = R.id.bar_down_draw;
      CompanyStatBarChartView barDownDraw = ViewBindings.findChildViewById(rootView, id);
      if (barDownDraw == null) {
        break missingId;
      }

      id = R.id.bar_down_lose;
      CompanyStatBarChartView barDownLose = ViewBindings.findChildViewById(rootView, id);
      if (barDownLose == null) {
        break missingId;
      }

      id = R.id.bar_down_win;
      CompanyStatBarChartView barDownWin = ViewBindings.findChildViewById(rootView, id);
      if (barDownWin == null) {
        break missingId;
      }

      id = R.id.bar_up_draw;
      CompanyStatBarChartView barUpDraw = ViewBindings.findChildViewById(rootView, id);
      if (barUpDraw == null) {
        break missingId;
      }

      id = R.id.bar_up_lose;
      CompanyStatBarChartView barUpLose = ViewBindings.findChildViewById(rootView, id);
      if (barUpLose == null) {
        break missingId;
      }

      id = R.id.bar_up_win;
      CompanyStatBarChartView barUpWin = ViewBindings.findChildViewById(rootView, id);
      if (barUpWin == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fl_europe_container;
      FrameLayout flEuropeContainer = ViewBindings.findChildViewById(rootView, id);
      if (flEuropeContainer == null) {
        break missingId;
      }

      id = R.id.iv_collapsed;
      ImageView ivCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapsed == null) {
        break missingId;
      }

      id = R.id.iv_opb;
      ImageView ivOpb = ViewBindings.findChildViewById(rootView, id);
      if (ivOpb == null) {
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
      // The result is converted to SegmentTabLayout at assignment, so a differently typed view
      // with this id throws ClassCastException rather than reporting a missing view.
      SegmentTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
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

      // Converting the root to ConstraintLayout throws ClassCastException for any other root type,
      // even when every child was found.
      return new FragmentEuropeIndexBinding((ConstraintLayout) rootView, barDownDraw, barDownLose,
          barDownWin, barUpDraw, barUpLose, barUpWin, flContainer, flEuropeContainer, ivCollapsed,
          ivOpb, ivStat, ivStatCollapsed, ivStatMore, nestedScrollView, tabLayout, tvDown, tvUp,
          vgCollapsed, vgContainer, vgStat, vgStatExpand, vgToolExpand, viewDivider);
    }
    // Reached only after a break; getResourceName gives the failing id in package:id/entry form,
    // so the message names the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // No partially filled binding escapes, so callers never see one of the fields left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
