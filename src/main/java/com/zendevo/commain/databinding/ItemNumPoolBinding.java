/*
 * Binds the item_num_pool layout. It holds a delete icon, a NoTouchRecyclerView of numbers and a
 * divider view, all under a ConstraintLayout root. The root is also exposed a second time as
 * container. bind checks iv_delete, then recycler_view_num, then view_divider, and reports the
 * first absent id. Inflating with an optional parent goes through bind in the same way.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.architecture.view.NoTouchRecyclerView;
import com.zendevo.commain.R;

public final class ItemNumPoolBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final NoTouchRecyclerView recyclerViewNum;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both. Changing
   * the padding or visibility of one changes the other.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View viewDivider;

  public ItemNumPoolBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDelete,
      @NonNull NoTouchRecyclerView recyclerViewNum, @NonNull ConstraintLayout container,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.recyclerViewNum = recyclerViewNum;
    this.container = container;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNumPoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNumPoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_num_pool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNumPoolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.recycler_view_num;
      // Typed as NoTouchRecyclerView, so a plain RecyclerView under recycler_view_num throws
      // ClassCastException on this assignment instead of taking the null path.
      NoTouchRecyclerView recyclerViewNum = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNum == null) {
        break missingId;
      }

      // The root layout doubles as the container view
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The root has already been cast above, before this lookup. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException even when view_divider is also
      // missing.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ItemNumPoolBinding((ConstraintLayout) rootView, ivDelete, recyclerViewNum,
          container, viewDivider);
    }
    // Only the three id lookups can reach this point. The cast of the root never does.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
