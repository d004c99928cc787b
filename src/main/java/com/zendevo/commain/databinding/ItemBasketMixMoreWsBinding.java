/*
 * Binds the item_basket_mix_more_ws layout, whose root is a ConstraintLayout holding two text
 * views. inflate creates the tree and passes it to bind. bind looks up the two TextViews by id,
 * fails on the first missing one, and then builds the immutable binding.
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

public final class ItemBasketMixMoreWsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOdds;

  @NonNull
  public final TextView tvScoreGap;

  /**
   * The same object as rootView, exposed under a second name; it is not found by id lookup.
   */
  @NonNull
  public final ConstraintLayout vgRoot;

  public ItemBasketMixMoreWsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvOdds,
      @NonNull TextView tvScoreGap, @NonNull ConstraintLayout vgRoot) {
    this.rootView = rootView;
    this.tvOdds = tvOdds;
    this.tvScoreGap = tvScoreGap;
    this.vgRoot = vgRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasketMixMoreWsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketMixMoreWsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value. Attaching is done by addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_basket_mix_more_ws, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketMixMoreWsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tv_odds;
      TextView tvOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvOdds == null) {
        break missingId;
      }

      id = R.id.tv_score_gap;
      TextView tvScoreGap = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreGap == null) {
        break missingId;
      }

      // Taken by cast rather than by findChildViewById, which only searches below the root. A root
      // of another class throws ClassCastException here, after both text views were found.
      ConstraintLayout vgRoot = (ConstraintLayout) rootView;

      return new ItemBasketMixMoreWsBinding((ConstraintLayout) rootView, tvOdds, tvScoreGap,
          vgRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
