/*
 * Binds the item_statistics_layout view tree: two RxTextRoundProgress views and three TextViews
 * under a LinearLayout root, found once by bind and kept in final fields. inflate creates the tree
 * and delegates to bind, which fails on the first missing id. ItemStatisticsOneBinding also calls
 * bind directly on each of its included rows.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.architecture.view.RxTextRoundProgress;
import com.zendevo.commain.R;

public final class ItemStatisticsLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RxTextRoundProgress rxprogressLeft;

  @NonNull
  public final RxTextRoundProgress rxprogressRight;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvLeftTxt;

  @NonNull
  public final TextView tvRightTxt;

  public ItemStatisticsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RxTextRoundProgress rxprogressLeft, @NonNull RxTextRoundProgress rxprogressRight,
      @NonNull TextView tvCenterTitle, @NonNull TextView tvLeftTxt, @NonNull TextView tvRightTxt) {
    this.rootView = rootView;
    this.rxprogressLeft = rxprogressLeft;
    this.rxprogressRight = rxprogressRight;
    this.tvCenterTitle = tvCenterTitle;
    this.tvLeftTxt = tvLeftTxt;
    this.tvRightTxt = tvRightTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root, but attaching is done separately below, so a
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_statistics_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticsLayoutBinding bind(@NonNull View rootView) {
    // id outlives the labeled block so the failure path can name the lookup that broke out.
    int id;
    missingId: {
      // Views are checked in declaration order, rxprogress_left first and tv_right_txt last, so
      // the reported id is always the earliest missing one.
      id = R.id.rxprogress_left;
      RxTextRoundProgress rxprogressLeft = ViewBindings.findChildViewById(rootView, id);
      if (rxprogressLeft == null) {
        break missingId;
      }

      id = R.id.rxprogress_right;
      RxTextRoundProgress rxprogressRight = ViewBindings.findChildViewById(rootView, id);
      if (rxprogressRight == null) {
        break missingId;
      }

      id = R.id.tv_center_title;
      TextView tvCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      id = R.id.tv_left_txt;
      TextView tvLeftTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTxt == null) {
        break missingId;
      }

      id = R.id.tv_right_txt;
      TextView tvRightTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTxt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five views are found, so a root of another
      // type throws ClassCastException here.
      return new ItemStatisticsLayoutBinding((LinearLayout) rootView, rxprogressLeft,
          rxprogressRight, tvCenterTitle, tvLeftTxt, tvRightTxt);
    }
    // Converts the failed id to its resource name for the message, for example id/tv_left_txt when
    // that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
