/*
 * Binds a match result row: three TextViews found by ID under a ConstraintLayout root, plus a
 * container field that points at that root. inflate always delegates to bind, which checks the
 * three children one by one and stops at the first absent ID. The holder keeps references only and
 * carries no state of its own.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemSearchResultMatchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvClash;

  @NonNull
  public final TextView tvLeague;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ConstraintLayout matchContainer;

  public ItemSearchResultMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvClash, @NonNull TextView tvLeague, @NonNull TextView tvTime,
      @NonNull ConstraintLayout matchContainer) {
    this.rootView = rootView;
    this.tvClash = tvClash;
    this.tvLeague = tvLeague;
    this.tvTime = tvTime;
    this.matchContainer = matchContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is passed to bind whether or not it was attached, so the returned holder
    // wraps the same tree that may now sit inside the parent.
    View root = inflater.inflate(R.layout.item_search_result_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultMatchBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      // The lookups run in a fixed order, and only the first failure is reported: if both
      // tv_league and tv_time are absent, the exception names tv_league.
      id = R.id.tv_clash;
      TextView tvClash = ViewBindings.findChildViewById(rootView, id);
      if (tvClash == null) {
        break missingId;
      }

      id = R.id.tv_league;
      TextView tvLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // No lookup is done for the container; it is the root cast once more, so matchContainer and
      // rootView refer to one and the same object.
      ConstraintLayout matchContainer = (ConstraintLayout) rootView;

      return new ItemSearchResultMatchBinding((ConstraintLayout) rootView, tvClash, tvLeague,
          tvTime, matchContainer);
    }
    // The numeric ID becomes a readable resource name here; getResourceName throws its own
    // exception if the ID is not in the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
