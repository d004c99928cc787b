/*
 * Wraps the item_mix_more_new_score_three_span layout so callers can reach its two text views and
 * its root ConstraintLayout, which is exposed twice as rootView and container. The inflate
 * overloads build the tree and call bind. bind finds the children by id in a fixed order and
 * throws with the resource name of the first one that is absent.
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

public final class ItemMixMoreNewScoreThreeSpanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final TextView oddsText;

  public ItemMixMoreNewScoreThreeSpanBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemMixMoreNewScoreThreeSpanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMixMoreNewScoreThreeSpanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false sizes the root for that parent while leaving it
    // detached. The explicit addView then attaches it on request, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_mix_more_new_score_three_span, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMixMoreNewScoreThreeSpanBinding bind(@NonNull View rootView) {
    int id;
    // If tv_score_item is missing, the lookup for tv_score_odds never runs. The message then names
    // tv_score_item, even if both views are absent.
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
      // The same ConstraintLayout is passed as both the first and the last argument, so rootView
      // and container always refer to one view when built here.
      return new ItemMixMoreNewScoreThreeSpanBinding(container, itemText, oddsText,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
