/*
 * Binds the item_mix_more_new_score layout to two text views and its root ConstraintLayout, which
 * also serves as the container field. inflate creates the view tree and passes it to bind. bind
 * looks up tv_score_item, then tv_score_odds, and either builds the binding or throws an exception
 * naming the first id it could not find.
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

public final class ItemMixMoreNewScoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final TextView oddsText;

  public ItemMixMoreNewScoreBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemMixMoreNewScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMixMoreNewScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; the root joins the parent solely through
    // addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mix_more_new_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMixMoreNewScoreBinding bind(@NonNull View rootView) {
    int id;
    // The ids tv_score_item and tv_score_odds are also used by other score layouts.
    // findChildViewById searches only beneath this rootView, so the same ids in other rows do not
    // clash.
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
      // No lookup is made for the container, so a layout whose root is a ConstraintLayout always
      // satisfies it once both text views are found.
      return new ItemMixMoreNewScoreBinding(container, itemText, oddsText, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
