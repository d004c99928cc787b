/*
 * Binds the item_mix_more_goals layout, whose root ConstraintLayout is exposed both as rootView
 * and as container, alongside two text views. inflate builds the tree and calls bind. bind
 * resolves the two text views by id and throws with the resource name of the first one absent.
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

public final class ItemMixMoreGoalsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final TextView oddsText;

  /**
   * When built by bind, rootView and container are the same object, but the constructor itself
   * accepts two separate layouts.
   */
  public ItemMixMoreGoalsBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemMixMoreGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMixMoreGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mix_more_goals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMixMoreGoalsBinding bind(@NonNull View rootView) {
    int id;
    // Only the two text views are looked up, so theirs are the only ids that can appear in the
    // exception. The container cannot be missing because it is the root itself.
    missingId: {
      id = R.id.tv_goals_item;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.tv_goals_odds;
      TextView oddsText = ViewBindings.findChildViewById(rootView, id);
      if (oddsText == null) {
        break missingId;
      }

      // The root view doubles as the container.
      ConstraintLayout container = (ConstraintLayout) rootView;
      // Because the same reference is passed twice, any change made through container, such as
      // setting a click listener, also applies to the view returned by getRoot.
      return new ItemMixMoreGoalsBinding(container, itemText, oddsText, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
