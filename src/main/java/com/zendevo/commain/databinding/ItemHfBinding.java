/*
 * Binds the hf item layout: two text views found by id under a ConstraintLayout root, and the root
 * is exposed a second time as container. inflate builds the tree and passes its root to bind,
 * which checks both ids in order before constructing the binding.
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

public final class ItemHfBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHf;

  @NonNull
  public final TextView tvHfOdds;

  /**
   * Refers to the same object as rootView, because bind passes one cast root for both, so changes
   * made through either field affect the same view.
   */
  @NonNull
  public final ConstraintLayout container;

  public ItemHfBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvHf,
      @NonNull TextView tvHfOdds, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.tvHf = tvHf;
    this.tvHfOdds = tvHfOdds;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_hf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHfBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    missingId: {
      id = R.id.tv_hf;
      TextView tvHf = ViewBindings.findChildViewById(rootView, id);
      if (tvHf == null) {
        break missingId;
      }

      id = R.id.tv_hf_odds;
      TextView tvHfOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvHfOdds == null) {
        break missingId;
      }

      // The root has no id lookup of its own; it is cast once here and reused, so a root of
      // another type throws ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new ItemHfBinding(container, tvHf, tvHfOdds, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
