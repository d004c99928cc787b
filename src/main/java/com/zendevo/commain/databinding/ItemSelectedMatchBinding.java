/*
 * Binds a selected match item: an icon, a RecyclerView for odds, a name TextView, a
 * ConstraintLayout used for closing and a plain View used as a line, all under a ConstraintLayout
 * root. inflate creates the tree and hands it to bind, which resolves the five children in a fixed
 * order and throws on the first one it cannot find. The holder carries only references; filling
 * the RecyclerView with an adapter and data is left to the caller, which reaches it through the
 * field.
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

public final class ItemSelectedMatchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSetGutsSelectedMatch;

  @NonNull
  public final RecyclerView recyclerViewOdds;

  @NonNull
  public final TextView tvSelectedMatchName;

  @NonNull
  public final ConstraintLayout vgCloseSelectedMatch;

  @NonNull
  public final View viewLineSelectedMatch;

  public ItemSelectedMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSetGutsSelectedMatch, @NonNull RecyclerView recyclerViewOdds,
      @NonNull TextView tvSelectedMatchName, @NonNull ConstraintLayout vgCloseSelectedMatch,
      @NonNull View viewLineSelectedMatch) {
    this.rootView = rootView;
    this.ivSetGutsSelectedMatch = ivSetGutsSelectedMatch;
    this.recyclerViewOdds = recyclerViewOdds;
    this.tvSelectedMatchName = tvSelectedMatchName;
    this.vgCloseSelectedMatch = vgCloseSelectedMatch;
    this.viewLineSelectedMatch = viewLineSelectedMatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The single-argument overload passes a null parent and false, which is the only mix that
    // avoids addView on a null parent.
    View root = inflater.inflate(R.layout.item_selected_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedMatchBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      // Checks run top to bottom, so with several IDs absent the message always names the earliest
      // one in this sequence.
      id = R.id.iv_set_guts_selected_match;
      ImageView ivSetGutsSelectedMatch = ViewBindings.findChildViewById(rootView, id);
      if (ivSetGutsSelectedMatch == null) {
        break missingId;
      }

      id = R.id.recycler_view_odds;
      RecyclerView recyclerViewOdds = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOdds == null) {
        break missingId;
      }

      id = R.id.tv_selected_match_name;
      TextView tvSelectedMatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedMatchName == null) {
        break missingId;
      }

      id = R.id.vg_close_selected_match;
      // The generic lookup casts to the declared type, so a view with this ID that is not a
      // ConstraintLayout throws ClassCastException here rather than reaching the null check.
      ConstraintLayout vgCloseSelectedMatch = ViewBindings.findChildViewById(rootView, id);
      if (vgCloseSelectedMatch == null) {
        break missingId;
      }

      id = R.id.view_line_selected_match;
      // Declared as a plain View, this lookup accepts any view type under the ID; only its absence
      // stops the binding.
      View viewLineSelectedMatch = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSelectedMatch == null) {
        break missingId;
      }

      // The root cast is the last check, made only after all five children were found.
      return new ItemSelectedMatchBinding((ConstraintLayout) rootView, ivSetGutsSelectedMatch,
          recyclerViewOdds, tvSelectedMatchName, vgCloseSelectedMatch, viewLineSelectedMatch);
    }
    // Only the break reaches this line; a successful bind has already returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
