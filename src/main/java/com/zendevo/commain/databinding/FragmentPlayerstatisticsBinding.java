/*
 * Binds the home and away columns, plus an included empty-state layout, all under a LinearLayout
 * root. Each column has a title text view, a names list and a details list. inflate creates the
 * tree detached, attaches it when asked, and calls bind. bind first finds the include and wraps it
 * in a RecyclerEmptyviewLayoutBinding, then looks up the six other children in order, home before
 * away. It returns the binding only when every lookup succeeds; otherwise it throws with the first
 * missing id.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

/**
 * Binds R.layout.fragment_playerstatistics: both teams' player statistics, names beside figures, and the included empty view.
 */
public final class FragmentPlayerstatisticsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is not a view but the nested binding built from the included layout, so the include's
   * views are reached through this object.
   */
  @NonNull
  public final RecyclerEmptyviewLayoutBinding emptyView;

  @NonNull
  public final TextView tvHomeName;

  /**
   * Each side has two lists. Nothing here links the names list to the details list; keeping them
   * in step is up to callers.
   */
  @NonNull
  public final RecyclerView rvHomeName;

  @NonNull
  public final RecyclerView rvHomeDetails;

  @NonNull
  public final TextView tvAwayName;

  @NonNull
  public final RecyclerView rvAwayName;

  @NonNull
  public final RecyclerView rvAwayDetails;

  public FragmentPlayerstatisticsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerEmptyviewLayoutBinding emptyView, @NonNull TextView tvHomeName, @NonNull RecyclerView rvHomeName, @NonNull RecyclerView rvHomeDetails, @NonNull TextView tvAwayName, @NonNull RecyclerView rvAwayName, @NonNull RecyclerView rvAwayDetails) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.tvHomeName = tvHomeName;
    this.rvHomeName = rvHomeName;
    this.rvHomeDetails = rvHomeDetails;
    this.tvAwayName = tvAwayName;
    this.rvAwayName = rvAwayName;
    this.rvAwayDetails = rvAwayDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerstatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerstatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so the root is added to the parent at most
    // once, below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_playerstatistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerstatisticsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_view;
      // Typed as View because the include's root is handed to the nested binding rather than
      // stored directly.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Runs before the home and away lookups, so the included layout is bound even when a later
      // lookup fails and this binding is never returned.
      RecyclerEmptyviewLayoutBinding binding_emptyView = RecyclerEmptyviewLayoutBinding.bind(emptyView);

      id = R.id.tv_home_name;
      TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.rv_home_name;
      RecyclerView rvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeName == null) {
        break missingId;
      }

      id = R.id.rv_home_details;
      RecyclerView rvHomeDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeDetails == null) {
        break missingId;
      }

      id = R.id.tv_away_name;
      TextView tvAwayName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayName == null) {
        break missingId;
      }

      id = R.id.rv_away_name;
      RecyclerView rvAwayName = ViewBindings.findChildViewById(rootView, id);
      if (rvAwayName == null) {
        break missingId;
      }

      id = R.id.rv_away_details;
      RecyclerView rvAwayDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvAwayDetails == null) {
        break missingId;
      }

      // The constructor stores binding_emptyView, not the raw include view.
      return new FragmentPlayerstatisticsBinding((LinearLayout) rootView, binding_emptyView, tvHomeName, rvHomeName, rvHomeDetails, tvAwayName, rvAwayName, rvAwayDetails);
    }
    // For example, with tv_away_name absent, the three home lookups pass, id is left at
    // R.id.tv_away_name, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
