/*
 * Gives typed access to the layout_custom_right layout, which has a RelativeLayout root and three
 * ImageViews found by id. Both inflate overloads end in bind, so every instance goes through the
 * same lookup and the same failure path.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class LayoutCustomRightBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView selectedFilter;

  @NonNull
  public final ImageView selectedHistory;

  @NonNull
  public final ImageView selectedSearch;

  public LayoutCustomRightBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView selectedFilter, @NonNull ImageView selectedHistory,
      @NonNull ImageView selectedSearch) {
    this.rootView = rootView;
    this.selectedFilter = selectedFilter;
    this.selectedHistory = selectedHistory;
    this.selectedSearch = selectedSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching happens below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_custom_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomRightBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break carries out the id of the first view not found.
    // Views after it (filter, then history, then search) are never searched.
    missingId: {
      id = R.id.selected_filter;
      ImageView selectedFilter = ViewBindings.findChildViewById(rootView, id);
      if (selectedFilter == null) {
        break missingId;
      }

      id = R.id.selected_history;
      ImageView selectedHistory = ViewBindings.findChildViewById(rootView, id);
      if (selectedHistory == null) {
        break missingId;
      }

      id = R.id.selected_search;
      ImageView selectedSearch = ViewBindings.findChildViewById(rootView, id);
      if (selectedSearch == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutCustomRightBinding((RelativeLayout) rootView, selectedFilter,
          selectedHistory, selectedSearch);
    }
    // Example: if selected_filter is found but selected_history is not, id holds
    // R.id.selected_history and the message names it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
