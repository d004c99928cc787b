/*
 * Inflates R.layout.fragment_europe_index_score, or wraps a root that is already inflated, then
 * finds its single RecyclerView by id and keeps it with the LinearLayout root. Both inflate
 * overloads end in bind. bind either returns a complete binding or throws, so a caller never gets
 * a binding with a null view.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

/**
 * Binds R.layout.fragment_europe_index_score: the list of companies with correct-score odds.
 */
public final class FragmentEuropeIndexScoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * No adapter or layout manager is set here, so the caller must attach both before any rows can
   * show.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public FragmentEuropeIndexScoreBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEuropeIndexScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEuropeIndexScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root and not parent. A given
    // parent still supplies the layout params, and parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_europe_index_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEuropeIndexScoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentEuropeIndexScoreBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
