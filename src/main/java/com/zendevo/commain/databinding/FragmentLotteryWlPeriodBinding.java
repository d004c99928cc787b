/*
 * Gives typed access to the views of the fragment_lottery_wl_period layout. inflate creates the
 * layout and hands its root to bind. bind finds eleven child views by id in a fixed order and,
 * only if all are present, builds the holder with the root cast to ConstraintLayout. A missing
 * view stops binding at once and is raised as a NullPointerException that carries that view's
 * resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentLotteryWlPeriodBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned unchanged by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNoMatch;

  @NonNull
  public final ImageView ivNumSelector;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvNoMatch;

  @NonNull
  public final TextView tvPushOrder;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final ConstraintLayout vgBottom;

  @NonNull
  public final ConstraintLayout vgDelete;

  /**
   * Assigns each reference without checks; only bind guarantees that none is null.
   */
  public FragmentLotteryWlPeriodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNoMatch, @NonNull ImageView ivNumSelector,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvAmount, @NonNull TextView tvDelete, @NonNull TextView tvNoMatch,
      @NonNull TextView tvPushOrder, @NonNull TextView tvSave, @NonNull ConstraintLayout vgBottom,
      @NonNull ConstraintLayout vgDelete) {
    this.rootView = rootView;
    this.ivNoMatch = ivNoMatch;
    this.ivNumSelector = ivNumSelector;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvAmount = tvAmount;
    this.tvDelete = tvDelete;
    this.tvNoMatch = tvNoMatch;
    this.tvPushOrder = tvPushOrder;
    this.tvSave = tvSave;
    this.vgBottom = vgBottom;
    this.vgDelete = vgDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached.
   */
  @NonNull
  public static FragmentLotteryWlPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static FragmentLotteryWlPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params that match parent, and leaves
    // attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_lottery_wl_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added before bind runs, so a failed lookup throws after parent already holds the
    // root.
    return bind(root);
  }

  @NonNull
  public static FragmentLotteryWlPeriodBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it names the view that was not found.
    int id;
    // A break from this labeled block skips the return and reaches the throw. For example, if
    // tv_amount is absent, tv_delete and the later ids are never looked up and the message names
    // tv_amount.
    missingId: {
      id = R.id.iv_no_match;
      ImageView ivNoMatch = ViewBindings.findChildViewById(rootView, id);
      if (ivNoMatch == null) {
        break missingId;
      }

      id = R.id.iv_num_selector;
      ImageView ivNumSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivNumSelector == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_no_match;
      TextView tvNoMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMatch == null) {
        break missingId;
      }

      id = R.id.tv_push_order;
      TextView tvPushOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPushOrder == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.vg_bottom;
      ConstraintLayout vgBottom = ViewBindings.findChildViewById(rootView, id);
      if (vgBottom == null) {
        break missingId;
      }

      id = R.id.vg_delete;
      ConstraintLayout vgDelete = ViewBindings.findChildViewById(rootView, id);
      if (vgDelete == null) {
        break missingId;
      }

      // The root itself is cast, so a root of any other type fails with ClassCastException rather
      // than the missing-view error.
      return new FragmentLotteryWlPeriodBinding((ConstraintLayout) rootView, ivNoMatch,
          ivNumSelector, recyclerView, refreshLayout, tvAmount, tvDelete, tvNoMatch, tvPushOrder,
          tvSave, vgBottom, vgDelete);
    }
    // Converts the numeric id into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
