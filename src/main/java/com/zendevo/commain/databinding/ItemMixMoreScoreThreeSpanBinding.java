/*
 * Gives typed access to the item_mix_more_score_three_span layout: two text views found by id, and
 * the root ConstraintLayout, which is kept as both rootView and container. inflate builds the
 * tree, optionally attaches it, and calls bind. bind can also wrap an already inflated view, and
 * it fails with a message naming the first missing child.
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

public final class ItemMixMoreScoreThreeSpanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final TextView oddsText;

  public ItemMixMoreScoreThreeSpanBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemMixMoreScoreThreeSpanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMixMoreScoreThreeSpanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params at this point. The root is added to the
    // parent by addView when attachToParent is true, and a null parent cannot take that path.
    View root = inflater.inflate(R.layout.item_mix_more_score_three_span, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMixMoreScoreThreeSpanBinding bind(@NonNull View rootView) {
    int id;
    // The lookups search under rootView only, so these ids, which other score layouts share,
    // resolve to this row's own views. Order matters: tv_score_item is checked first and is
    // reported first when missing.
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
      // Nothing is looked up for the container; the cast above requires the layout root to be a
      // ConstraintLayout, and otherwise a ClassCastException is thrown rather than the
      // missing-view exception.
      return new ItemMixMoreScoreThreeSpanBinding(container, itemText, oddsText, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
