/*
 * Binds the three text views of the item_guess_search layout to final fields alongside the root.
 * inflate builds the layout and passes its root to bind. bind fetches tv_away, tv_home and tv_vs
 * in that order. If any is absent it throws a NullPointerException naming the first missing id;
 * otherwise it wraps all three with the root.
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

public final class ItemGuessSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAway;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvVs;

  public ItemGuessSearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAway,
      @NonNull TextView tvHome, @NonNull TextView tvVs) {
    this.rootView = rootView;
    this.tvAway = tvAway;
    this.tvHome = tvHome;
    this.tvVs = tvVs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuessSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuessSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build fitting layout params; attaching is deferred so that bind
    // always gets the layout's root.
    View root = inflater.inflate(R.layout.item_guess_search, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuessSearchBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its id.
    int id;
    // Checks run in the order written, so if tv_home and tv_vs are both absent, only tv_home is
    // reported.
    missingId: {
      id = R.id.tv_away;
      TextView tvAway = ViewBindings.findChildViewById(rootView, id);
      if (tvAway == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_vs;
      TextView tvVs = ViewBindings.findChildViewById(rootView, id);
      if (tvVs == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view passed in is not a ConstraintLayout.
      return new ItemGuessSearchBinding((ConstraintLayout) rootView, tvAway, tvHome, tvVs);
    }
    // The name comes back in package:type/entry form, for example ending in :id/tv_vs when only
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
