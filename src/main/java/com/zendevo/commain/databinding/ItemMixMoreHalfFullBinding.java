/*
 * Gives typed access to the item_mix_more_half_full layout: two text views plus the root
 * ConstraintLayout, which is stored as both rootView and container. Both inflate overloads end in
 * bind, and bind can also wrap a view inflated elsewhere. A missing child view stops binding with
 * an exception naming its id.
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

public final class ItemMixMoreHalfFullBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final TextView oddsText;

  public ItemMixMoreHalfFullBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemMixMoreHalfFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMixMoreHalfFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false lets the root pick up the parent's layout params without
    // being attached. Attaching is left to addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mix_more_half_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMixMoreHalfFullBinding bind(@NonNull View rootView) {
    int id;
    // For example, a root that has tv_half_full_item but not tv_half_full_odds passes the first
    // check and breaks at the second. The resulting message names tv_half_full_odds.
    missingId: {
      id = R.id.tv_half_full_item;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.tv_half_full_odds;
      TextView oddsText = ViewBindings.findChildViewById(rootView, id);
      if (oddsText == null) {
        break missingId;
      }

      // The root view doubles as the container.
      ConstraintLayout container = (ConstraintLayout) rootView;
      // The cast above runs only after both lookups succeed. A root that lacks a text view
      // therefore reports the missing id before any ClassCastException for a wrong root type.
      return new ItemMixMoreHalfFullBinding(container, itemText, oddsText, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
