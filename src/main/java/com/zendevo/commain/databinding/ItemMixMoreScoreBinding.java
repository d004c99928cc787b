/*
 * Binds the item_mix_more_score layout, whose root ConstraintLayout doubles as the container
 * field, together with two text views. Either inflate overload builds the view tree and delegates
 * to bind. bind checks the two children by id in order and throws on the first one not found.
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

public final class ItemMixMoreScoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final TextView oddsText;

  public ItemMixMoreScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemText, @NonNull TextView oddsText,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.container = container;
    this.itemText = itemText;
    this.oddsText = oddsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMixMoreScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMixMoreScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent lets inflation use its layout params, while attachment waits for the
    // addView below. That call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mix_more_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMixMoreScoreBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so when the block is left early, id identifies
    // exactly the view whose search returned null.
    missingId: {
      id = R.id.tv_score_item;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.tv_score_odds;
      TextView oddsText = ViewBindings.findChildViewById(rootView, id);
      if (oddsText == null) {
        break missingId;
      }

      // The root view doubles as the container.
      ConstraintLayout container = (ConstraintLayout) rootView;
      // The constructor parameters put container last, after the two text views; bind fills both
      // the first and the last slot with the root.
      return new ItemMixMoreScoreBinding(container, itemText, oddsText, container);
    }
    // The exception text is built from the resource entry name rather than the raw integer. For
    // example, a layout missing the odds view gives a message ending in id/tv_score_odds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
