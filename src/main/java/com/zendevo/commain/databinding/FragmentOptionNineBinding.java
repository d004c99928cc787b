/*
 * Collects fourteen views under a ConstraintLayout root into one holder: an ad area with an image,
 * text and two close containers, an empty-state container, period and sale-time views, a frame
 * container, and a refreshable schedule list. inflate builds the tree without attaching it, adds
 * it to the parent only on request, then calls bind. bind finds the thirteen children in a fixed
 * order. It builds the binding only when all of them are present; otherwise it throws, naming the
 * first missing id. Callers read the public fields directly once bind returns.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

/**
 * Typed references to the views with ids in fragment_option_nine.
 */
public final class FragmentOptionNineBinding implements ViewBinding {
  /**
   * This is the same object that inflate or bind received, cast to ConstraintLayout; getRoot
   * returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutAd;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ConstraintLayout clImageClose;

  @NonNull
  public final TextView tvAdText;

  @NonNull
  public final ConstraintLayout clTextClose;

  @NonNull
  public final TextView tvAdBottom;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final ImageView ivPeriodSelect;

  @NonNull
  public final TextView tvSaleTime;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSchedule;

  /**
   * Stores references only and checks nothing, so callers that skip bind must supply non-null
   * views themselves.
   */
  public FragmentOptionNineBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layoutAd, @NonNull ImageView ivAd, @NonNull ConstraintLayout clImageClose, @NonNull TextView tvAdText, @NonNull ConstraintLayout clTextClose, @NonNull TextView tvAdBottom, @NonNull ConstraintLayout layoutEmpty, @NonNull TextView tvPeriod, @NonNull ImageView ivPeriodSelect, @NonNull TextView tvSaleTime, @NonNull FrameLayout flContainer, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvSchedule) {
    this.rootView = rootView;
    this.layoutAd = layoutAd;
    this.ivAd = ivAd;
    this.clImageClose = clImageClose;
    this.tvAdText = tvAdText;
    this.clTextClose = clTextClose;
    this.tvAdBottom = tvAdBottom;
    this.layoutEmpty = layoutEmpty;
    this.tvPeriod = tvPeriod;
    this.ivPeriodSelect = ivPeriodSelect;
    this.tvSaleTime = tvSaleTime;
    this.flContainer = flContainer;
    this.refreshLayout = refreshLayout;
    this.rvSchedule = rvSchedule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionNineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionNineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so the root is added to the parent at most
    // once, below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_option_nine, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionNineBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break, it is the id that came back null.
    int id;
    // Breaking out of this labeled block skips the constructor call and goes straight to the error
    // path.
    missingId: {
      id = R.id.layout_ad;
      // findChildViewById searches the root's descendants, not the root itself, so a root carrying
      // this id would not count.
      ConstraintLayout layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.cl_image_close;
      ConstraintLayout clImageClose = ViewBindings.findChildViewById(rootView, id);
      if (clImageClose == null) {
        break missingId;
      }

      id = R.id.tv_ad_text;
      TextView tvAdText = ViewBindings.findChildViewById(rootView, id);
      if (tvAdText == null) {
        break missingId;
      }

      id = R.id.cl_text_close;
      ConstraintLayout clTextClose = ViewBindings.findChildViewById(rootView, id);
      if (clTextClose == null) {
        break missingId;
      }

      id = R.id.tv_ad_bottom;
      TextView tvAdBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvAdBottom == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      ConstraintLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.iv_period_select;
      ImageView ivPeriodSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivPeriodSelect == null) {
        break missingId;
      }

      id = R.id.tv_sale_time;
      TextView tvSaleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleTime == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_schedule;
      RecyclerView rvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (rvSchedule == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentOptionNineBinding((ConstraintLayout) rootView, layoutAd, ivAd, clImageClose, tvAdText, clTextClose, tvAdBottom, layoutEmpty, tvPeriod, ivPeriodSelect, tvSaleTime, flContainer, refreshLayout, rvSchedule);
    }
    // For example, if tv_period is absent, id still equals R.id.tv_period, and getResourceName
    // returns a name of the form package:id/tv_period for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
