/*
 * Binds the one-label item_chart_pop_layout tree, a LinearLayout root around a single TextView, to
 * typed final fields. The inflate overloads build the tree and call bind, which finds the label or
 * throws a NullPointerException naming its ID.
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

public final class ItemChartPopLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvChartPop;

  public ItemChartPopLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChartPop) {
    this.rootView = rootView;
    this.tvChartPop = tvChartPop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chart_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartPopLayoutBinding bind(@NonNull View rootView) {
    // With a single required child there is no labeled block: one failed lookup throws at once.
    int id = R.id.tv_chart_pop;
    TextView tvChartPop = ViewBindings.findChildViewById(rootView, id);
    if (tvChartPop == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a LinearLayout makes this cast throw ClassCastException, even when the
    // label was found.
    return new ItemChartPopLayoutBinding((LinearLayout) rootView, tvChartPop);
  }
}
