/*
 * Binds layout dialog_trend_chart: a ConstraintLayout root with a FrameLayout container, an
 * iv_close image and a tv_title text view. inflate builds the tree and calls bind. bind resolves
 * the three children and returns a binding that only stores them, or throws naming the first
 * missing child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class DialogTrendChartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as FrameLayout, so the lookup casts to that class, and a view with ID
   * fl_container_trend_chart of another class throws ClassCastException.
   */
  @NonNull
  public final FrameLayout flContainerTrendChart;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  public DialogTrendChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainerTrendChart, @NonNull ImageView ivClose,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flContainerTrendChart = flContainerTrendChart;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrendChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrendChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new view is added to parent only when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_trend_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrendChartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The container is checked first, then iv_close, then tv_title. Example: if only tv_title is
    // absent, two lookups succeed and the message ends with id/tv_title.
    missingId: {
      id = R.id.fl_container_trend_chart;
      FrameLayout flContainerTrendChart = ViewBindings.findChildViewById(rootView, id);
      if (flContainerTrendChart == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogTrendChartBinding((ConstraintLayout) rootView, flContainerTrendChart, ivClose,
          tvTitle);
    }
    // getResourceName throws Resources.NotFoundException if the ID has no resource entry, and in
    // that case that exception is raised instead of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
