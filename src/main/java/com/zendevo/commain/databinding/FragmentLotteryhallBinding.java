/*
 * Binds the fragment_lotteryhall layout, which holds a share image, a progress bar, a
 * SmartRefreshLayout, a text view and a BridgeWebView under a LinearLayout root. inflate creates
 * the layout and passes the root to bind. bind resolves the five children by id in a fixed order
 * and constructs the holder only when all are found. The first missing id ends binding with a
 * NullPointerException naming it.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;
import com.zendevo.lib_jsbridge.BridgeWebView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentLotteryhallBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgHallShare;

  @NonNull
  public final ProgressBar progressBarH5;

  @NonNull
  public final SmartRefreshLayout smartLotteryhall;

  @NonNull
  public final TextView tvHallDy;

  /**
   * Typed as BridgeWebView, so the view found under x5webview_h5 must be that class, or the
   * assignment in bind fails.
   */
  @NonNull
  public final BridgeWebView x5wvH5;

  /**
   * Stores the references unchecked; bind is the path that ensures none is null.
   */
  public FragmentLotteryhallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgHallShare, @NonNull ProgressBar progressBarH5,
      @NonNull SmartRefreshLayout smartLotteryhall, @NonNull TextView tvHallDy,
      @NonNull BridgeWebView x5wvH5) {
    this.rootView = rootView;
    this.imgHallShare = imgHallShare;
    this.progressBarH5 = progressBarH5;
    this.smartLotteryhall = smartLotteryhall;
    this.tvHallDy = tvHallDy;
    this.x5wvH5 = x5wvH5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLotteryhallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The root is attached before bind, so a
   * failed lookup still leaves it in parent.
   */
  @NonNull
  public static FragmentLotteryhallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the root get layout params from parent, and attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.fragment_lotteryhall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLotteryhallBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so the throw after the block can report which id failed.
    int id;
    missingId: {
      id = R.id.img_hall_share;
      ImageView imgHallShare = ViewBindings.findChildViewById(rootView, id);
      if (imgHallShare == null) {
        break missingId;
      }

      // The id is progress_bar_h5title while the field is progressBarH5, so the layout id and
      // field name do not match one to one.
      id = R.id.progress_bar_h5title;
      ProgressBar progressBarH5 = ViewBindings.findChildViewById(rootView, id);
      if (progressBarH5 == null) {
        break missingId;
      }

      id = R.id.smart_lotteryhall;
      SmartRefreshLayout smartLotteryhall = ViewBindings.findChildViewById(rootView, id);
      if (smartLotteryhall == null) {
        break missingId;
      }

      id = R.id.tv_hall_dy;
      TextView tvHallDy = ViewBindings.findChildViewById(rootView, id);
      if (tvHallDy == null) {
        break missingId;
      }

      id = R.id.x5webview_h5;
      BridgeWebView x5wvH5 = ViewBindings.findChildViewById(rootView, id);
      if (x5wvH5 == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a LinearLayout fails with ClassCastException here
      // instead of the missing-view error.
      return new FragmentLotteryhallBinding((LinearLayout) rootView, imgHallShare, progressBarH5,
          smartLotteryhall, tvHallDy, x5wvH5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
