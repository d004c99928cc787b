/*
 * Binds the item_options_bottom layout: a ConstraintLayout root with an iv_check ImageView, a
 * tv_name TextView and a view_division View. The root is also exposed a second time as itemRoot.
 * inflate builds the tree and calls bind. bind looks up the three children, casts the root rather
 * than searching for it, and throws naming the first absent id.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemOptionsBottomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvName;

  /**
   * Always the same object as rootView, since bind passes the cast root into both constructor
   * slots.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewDivision;

  public ItemOptionsBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheck, @NonNull TextView tvName, @NonNull ConstraintLayout itemRoot,
      @NonNull View viewDivision) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvName = tvName;
    this.itemRoot = itemRoot;
    this.viewDivision = viewDivision;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionsBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionsBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from the parent but is only attached by the addView below, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_options_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionsBottomBinding bind(@NonNull View rootView) {
    int id;
    // iv_check, tv_name and view_division are checked in that order. The root is never searched
    // for, because findChildViewById only looks beneath it.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root view is also exposed as its own field
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.view_division;
      View viewDivision = ViewBindings.findChildViewById(rootView, id);
      if (viewDivision == null) {
        break missingId;
      }

      // itemRoot fills both the rootView and itemRoot slots, so getRoot() and itemRoot return the
      // same ConstraintLayout.
      return new ItemOptionsBottomBinding(itemRoot, ivCheck, tvName, itemRoot, viewDivision);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
