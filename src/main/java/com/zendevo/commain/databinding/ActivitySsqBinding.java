/*
 * Gives typed, non-null references to the views of the activity_ssq layout. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up nine required children by id in a
 * fixed order and creates the instance only if all are found; otherwise it throws with the
 * resource name of the first missing id. No listeners or adapters are set here, so the caller
 * configures the pager and tabs after getting the binding.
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
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

/**
 * Binds R.layout.activity_ssq, the 双色球 page: the title bar with its four tabs (选号, the popular-numbers
 * panel with its arrow, 预测, 走势), the rules icon and the pager of the four pages.
 */
public final class ActivitySsqBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnLotteryInfo;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutPop;

  @NonNull
  public final TextView tvChart;

  @NonNull
  public final TextView tvNumSelection;

  @NonNull
  public final TextView tvPopTitle;

  @NonNull
  public final TextView tvPrediction;

  /**
   * Only located here; the caller must give it an adapter before it shows any page.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameter order must match the call in bind. Several neighbouring parameters share a type, so
   * a swap still compiles and binds the wrong view.
   */
  public ActivitySsqBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnLotteryInfo, @NonNull ImageView ivArrow, @NonNull ImageView ivBack, @NonNull LinearLayout layoutPop, @NonNull TextView tvChart, @NonNull TextView tvNumSelection, @NonNull TextView tvPopTitle, @NonNull TextView tvPrediction, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnLotteryInfo = btnLotteryInfo;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.layoutPop = layoutPop;
    this.tvChart = tvChart;
    this.tvNumSelection = tvNumSelection;
    this.tvPopTitle = tvPopTitle;
    this.tvPrediction = tvPrediction;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySsqBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root are not resolved against a
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySsqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater. Passing parent still lets
    // the inflater build layout parameters of its type. attachToParent true needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_ssq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySsqBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a check breaks out of this block, id
    // holds the first view not found. With several missing, only the earliest in this order is
    // reported.
    missingId: {
      id = R.id.btn_lottery_info;
      // findChildViewById searches below rootView, not rootView itself, and takes its type from
      // the assignment. A view with this id but another class therefore ends in
      // ClassCastException.
      ImageView btnLotteryInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnLotteryInfo == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_pop;
      LinearLayout layoutPop = ViewBindings.findChildViewById(rootView, id);
      if (layoutPop == null) {
        break missingId;
      }

      id = R.id.tv_chart;
      TextView tvChart = ViewBindings.findChildViewById(rootView, id);
      if (tvChart == null) {
        break missingId;
      }

      id = R.id.tv_num_selection;
      TextView tvNumSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvNumSelection == null) {
        break missingId;
      }

      id = R.id.tv_pop_title;
      TextView tvPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopTitle == null) {
        break missingId;
      }

      id = R.id.tv_prediction;
      TextView tvPrediction = ViewBindings.findChildViewById(rootView, id);
      if (tvPrediction == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new ActivitySsqBinding((LinearLayout) rootView, btnLotteryInfo, ivArrow, ivBack, layoutPop, tvChart, tvNumSelection, tvPopTitle, tvPrediction, viewPager);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
