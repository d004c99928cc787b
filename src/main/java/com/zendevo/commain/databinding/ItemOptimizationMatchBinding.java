/*
 * Wraps the item_optimization_match layout. It has a ConstraintLayout root and nine required
 * children: an iv_empty image, TextViews for the away and home names, buy, league, time and vs,
 * and two ConstraintLayouts, vg_empty and vg_root. inflate creates the tree and delegates to bind.
 * bind searches for each child by id in a fixed order and gives back a complete binding, or throws
 * naming the first id not present.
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

public final class ItemOptimizationMatchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvAwayName;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvLeague;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVs;

  @NonNull
  public final ConstraintLayout vgEmpty;

  /**
   * vgRoot comes from a lookup under the root, so it is a descendant container and a different
   * object from rootView, despite the name.
   */
  @NonNull
  public final ConstraintLayout vgRoot;

  /**
   * Takes references as given with no checks; bind is where their presence is verified.
   */
  public ItemOptimizationMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmpty, @NonNull TextView tvAwayName, @NonNull TextView tvBuy,
      @NonNull TextView tvHomeName, @NonNull TextView tvLeague, @NonNull TextView tvTime,
      @NonNull TextView tvVs, @NonNull ConstraintLayout vgEmpty,
      @NonNull ConstraintLayout vgRoot) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.tvAwayName = tvAwayName;
    this.tvBuy = tvBuy;
    this.tvHomeName = tvHomeName;
    this.tvLeague = tvLeague;
    this.tvTime = tvTime;
    this.tvVs = tvVs;
    this.vgEmpty = vgEmpty;
    this.vgRoot = vgRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptimizationMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and returns the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptimizationMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView below adds the root only when asked, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_optimization_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptimizationMatchBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run iv_empty, tv_away_name, tv_buy, tv_home_name, tv_league, tv_time, tv_vs,
    // vg_empty, vg_root, and id always holds the current one. If tv_buy and vg_root were both
    // missing, the break would happen at tv_buy, so only tv_buy is reported.
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tv_away_name;
      TextView tvAwayName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayName == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_home_name;
      TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.tv_league;
      TextView tvLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_vs;
      TextView tvVs = ViewBindings.findChildViewById(rootView, id);
      if (tvVs == null) {
        break missingId;
      }

      id = R.id.vg_empty;
      ConstraintLayout vgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vgEmpty == null) {
        break missingId;
      }

      // findChildViewById searches the root's children and their subtrees, never the root itself.
      // So this succeeds only if a descendant carries vg_root; an id placed on the outer element
      // would not be found.
      id = R.id.vg_root;
      ConstraintLayout vgRoot = ViewBindings.findChildViewById(rootView, id);
      if (vgRoot == null) {
        break missingId;
      }

      // The cast at this point needs the layout's top element to be a ConstraintLayout, or it
      // throws ClassCastException.
      return new ItemOptimizationMatchBinding((ConstraintLayout) rootView, ivEmpty, tvAwayName,
          tvBuy, tvHomeName, tvLeague, tvTime, tvVs, vgEmpty, vgRoot);
    }
    // Reached only by a break; the int id is turned into its resource name so the exception says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
