/*
 * Wraps the activity_coupon layout: inflate() builds the view tree from that layout, then bind()
 * finds five required child views by ID and passes them, with the root, to the constructor, which
 * exposes them as final fields. Callers can also call bind() directly on a tree that is already
 * inflated; every path ends in bind(), so the same checks apply.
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

import com.zendevo.commain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCouponBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgCouponBack;

  @NonNull
  public final RecyclerView recyclerCoupon;

  @NonNull
  public final SmartRefreshLayout smartCoupon;

  @NonNull
  public final TextView tvCouponConfirm;

  @NonNull
  public final TextView tvCouponCount;

  /**
   * Stores the views as given with no checks, so the non-null guarantee holds only for instances
   * produced by bind().
   */
  public ActivityCouponBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCouponBack,
      @NonNull RecyclerView recyclerCoupon, @NonNull SmartRefreshLayout smartCoupon,
      @NonNull TextView tvCouponConfirm, @NonNull TextView tvCouponCount) {
    this.rootView = rootView;
    this.imgCouponBack = imgCouponBack;
    this.recyclerCoupon = recyclerCoupon;
    this.smartCoupon = smartCoupon;
    this.tvCouponConfirm = tvCouponConfirm;
    this.tvCouponCount = tvCouponCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply to the root, but the inflater is told not to
    // attach; attaching happens below instead, so a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so breaking out of this block leaves id holding
    // the first missing view in lookup order; the code after the block turns that ID into its
    // resource name for the exception message.
    missingId: {
      id = R.id.img_coupon_back;
      ImageView imgCouponBack = ViewBindings.findChildViewById(rootView, id);
      if (imgCouponBack == null) {
        break missingId;
      }

      id = R.id.recycler_coupon;
      RecyclerView recyclerCoupon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCoupon == null) {
        break missingId;
      }

      id = R.id.smart_coupon;
      SmartRefreshLayout smartCoupon = ViewBindings.findChildViewById(rootView, id);
      if (smartCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_confirm;
      TextView tvCouponConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponConfirm == null) {
        break missingId;
      }

      id = R.id.tv_coupon_count;
      TextView tvCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCouponBinding((LinearLayout) rootView, imgCouponBack, recyclerCoupon,
          smartCoupon, tvCouponConfirm, tvCouponCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
