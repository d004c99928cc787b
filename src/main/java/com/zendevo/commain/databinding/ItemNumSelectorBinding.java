/*
 * Gives typed access to the item_num_selector layout: a tv_group_name label and a
 * recycler_view_option list under a ConstraintLayout root. inflate builds the layout and passes it
 * to bind. bind resolves recycler_view_option before tv_group_name and throws on the first id it
 * cannot find.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemNumSelectorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only the reference is held here. Options appear only after a caller sets an adapter and a
   * layout manager on this list.
   */
  @NonNull
  public final RecyclerView recyclerViewOption;

  @NonNull
  public final TextView tvGroupName;

  public ItemNumSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewOption, @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.recyclerViewOption = recyclerViewOption;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNumSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNumSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply LayoutParams, while
    // the returned view stays the layout root that bind expects.
    View root = inflater.inflate(R.layout.item_num_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNumSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view_option;
      RecyclerView recyclerViewOption = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOption == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      return new ItemNumSelectorBinding((ConstraintLayout) rootView, recyclerViewOption,
          tvGroupName);
    }
    // id still holds whichever lookup failed, so the message names recycler_view_option when both
    // children are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
