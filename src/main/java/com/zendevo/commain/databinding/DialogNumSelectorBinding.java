/*
 * Binds the dialog_num_selector layout: a ConstraintLayout root containing an ImageView, a
 * RecyclerView, two TextViews and a nested ConstraintLayout. inflate builds the tree and bind
 * resolves all five children by id in declaration order, throwing on the first miss. A binding
 * therefore exists only when every view is present, and getRoot returns the outer
 * ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class DialogNumSelectorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from iv_sort_99, not from an id containing "icon".
   */
  @NonNull
  public final ImageView sortIconView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sortView;

  @NonNull
  public final TextView sort99View;

  /**
   * A second ConstraintLayout, bound from vg_sort_99, distinct from rootView; both fields share
   * the type but refer to different views.
   */
  @NonNull
  public final ConstraintLayout sort99Layout;

  public DialogNumSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView sortIconView, @NonNull RecyclerView recyclerView,
      @NonNull TextView sortView, @NonNull TextView sort99View,
      @NonNull ConstraintLayout sort99Layout) {
    this.rootView = rootView;
    this.sortIconView = sortIconView;
    this.recyclerView = recyclerView;
    this.sortView = sortView;
    this.sort99View = sort99View;
    this.sort99Layout = sort99Layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNumSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNumSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; attaching is done below only if asked, so bind always
    // receives the layout root itself.
    View root = inflater.inflate(R.layout.dialog_num_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNumSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Order: iv_sort_99, recycler_view, tv_sort, tv_sort_99, vg_sort_99. For example, if only
      // tv_sort and vg_sort_99 are missing, the loop stops at tv_sort and that name appears in the
      // exception.
      id = R.id.iv_sort_99;
      ImageView sortIconView = ViewBindings.findChildViewById(rootView, id);
      if (sortIconView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView sortView = ViewBindings.findChildViewById(rootView, id);
      if (sortView == null) {
        break missingId;
      }

      id = R.id.tv_sort_99;
      TextView sort99View = ViewBindings.findChildViewById(rootView, id);
      if (sort99View == null) {
        break missingId;
      }

      id = R.id.vg_sort_99;
      ConstraintLayout sort99Layout = ViewBindings.findChildViewById(rootView, id);
      if (sort99Layout == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout with another root type throws
      // ClassCastException even though all children were found.
      return new DialogNumSelectorBinding((ConstraintLayout) rootView, sortIconView, recyclerView,
          sortView, sort99View, sort99Layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name, e.g. the prefix followed by a
    // package:id/tv_sort name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
