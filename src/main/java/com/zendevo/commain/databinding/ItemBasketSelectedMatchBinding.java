/*
 * Binds the item_basket_selected_match layout: a ConstraintLayout root holding an ImageView, a
 * RecyclerView, a TextView, a ConstraintLayout group and a plain View. inflate builds the tree and
 * hands it to bind. bind resolves each child by id in order and throws on the first missing one;
 * otherwise it stores the references in the immutable binding.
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

public final class ItemBasketSelectedMatchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSetGuts;

  @NonNull
  public final RecyclerView recyclerOdds;

  @NonNull
  public final TextView tvSelectedMatchName;

  @NonNull
  public final ConstraintLayout vgCloseSelectedMatch;

  /**
   * Typed as plain View, so any view class under this id passes the lookup without a cast failure.
   */
  @NonNull
  public final View viewLine;

  public ItemBasketSelectedMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSetGuts, @NonNull RecyclerView recyclerOdds,
      @NonNull TextView tvSelectedMatchName,
      @NonNull ConstraintLayout vgCloseSelectedMatch, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivSetGuts = ivSetGuts;
    this.recyclerOdds = recyclerOdds;
    this.tvSelectedMatchName = tvSelectedMatchName;
    this.vgCloseSelectedMatch = vgCloseSelectedMatch;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasketSelectedMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketSelectedMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the inflated root, not the parent, is returned and bound.
    // Attaching happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_basket_selected_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketSelectedMatchBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Field names are shorter than their ids. ivSetGuts comes from iv_set_guts_selected_match
      // and recyclerOdds from recycler_view_odds, so match fields to the layout by id.
      id = R.id.iv_set_guts_selected_match;
      ImageView ivSetGuts = ViewBindings.findChildViewById(rootView, id);
      if (ivSetGuts == null) {
        break missingId;
      }

      id = R.id.recycler_view_odds;
      RecyclerView recyclerOdds = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOdds == null) {
        break missingId;
      }

      id = R.id.tv_selected_match_name;
      TextView tvSelectedMatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedMatchName == null) {
        break missingId;
      }

      id = R.id.vg_close_selected_match;
      ConstraintLayout vgCloseSelectedMatch = ViewBindings.findChildViewById(rootView, id);
      if (vgCloseSelectedMatch == null) {
        break missingId;
      }

      // The id carries a _selected_match suffix that the field name drops, and a missing view is
      // reported under the full id name.
      id = R.id.view_line_selected_match;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeded. The arguments follow the constructor's
      // parameter order.
      return new ItemBasketSelectedMatchBinding((ConstraintLayout) rootView, ivSetGuts,
          recyclerOdds, tvSelectedMatchName, vgCloseSelectedMatch, viewLine);
    }
    // Reached only by a break; the message names the first id, in the order above, that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
