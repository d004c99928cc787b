/*
 * Gives typed access to pop_chart_layout, which has a FrameLayout root wrapping one RecyclerView,
 * recycler_chart_pop. inflate creates the tree and passes it to bind, which checks that the list
 * is present before building the binding.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class PopChartLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerChartPop;

  public PopChartLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerChartPop) {
    this.rootView = rootView;
    this.recyclerChartPop = recyclerChartPop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and never attaches the root itself. The
    // addView below handles attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_chart_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChartLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_chart_pop;
      // A view with this id that is not a RecyclerView makes the assignment throw
      // ClassCastException; a missing one takes the break.
      RecyclerView recyclerChartPop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChartPop == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new PopChartLayoutBinding((FrameLayout) rootView, recyclerChartPop);
    }
    // Reached only through the break, so id is R.id.recycler_chart_pop and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
