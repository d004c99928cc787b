/*
 * Wraps an inflated item_chart_title_layout view and its one required child, the TextView with ID
 * tv_chart_title, in a binding object. Either inflate overload builds the view tree and passes it
 * to bind. bind looks up the child and either returns a binding holding both views or throws a
 * NullPointerException naming the missing ID.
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

import com.zendevo.commain.R;

public final class ItemChartTitleLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvChartTitle;

  public ItemChartTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChartTitle) {
    this.rootView = rootView;
    this.tvChartTitle = tvChartTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout params and attaching
    // is done by hand below. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_chart_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break out of this block it still holds the ID
    // that was not found.
    missingId: {
      id = R.id.tv_chart_title;
      TextView tvChartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChartTitle == null) {
        break missingId;
      }

      return new ItemChartTitleLayoutBinding((LinearLayout) rootView, tvChartTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
