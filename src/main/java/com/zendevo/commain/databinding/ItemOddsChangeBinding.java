/*
 * Binds the item_odds_change layout, which has a ConstraintLayout root and three parallel groups
 * for home, draw and away, plus a tv_time TextView. Each group has a ConstraintLayout container,
 * an ImageView and a TextView. inflate creates the view tree and passes it to bind. bind looks up
 * all ten children by id in a fixed order and either returns a binding with every field set or
 * throws naming the first id it could not find. The binding holds only these references and keeps
 * no other state.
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

public final class ItemOddsChangeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAway;

  @NonNull
  public final ImageView ivDraw;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final TextView tvAway;

  @NonNull
  public final TextView tvDraw;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvTime;

  /**
   * The three vg containers are found by id beneath the root, so each is a descendant view and
   * never the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout vgAway;

  @NonNull
  public final ConstraintLayout vgDraw;

  @NonNull
  public final ConstraintLayout vgHome;

  /**
   * Stores the references as given without checking them; only bind verifies that each view
   * exists, so building a binding directly skips those checks.
   */
  public ItemOddsChangeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAway,
      @NonNull ImageView ivDraw, @NonNull ImageView ivHome, @NonNull TextView tvAway,
      @NonNull TextView tvDraw, @NonNull TextView tvHome, @NonNull TextView tvTime,
      @NonNull ConstraintLayout vgAway, @NonNull ConstraintLayout vgDraw,
      @NonNull ConstraintLayout vgHome) {
    this.rootView = rootView;
    this.ivAway = ivAway;
    this.ivDraw = ivDraw;
    this.ivHome = ivHome;
    this.tvAway = tvAway;
    this.tvDraw = tvDraw;
    this.tvHome = tvHome;
    this.tvTime = tvTime;
    this.vgAway = vgAway;
    this.vgDraw = vgDraw;
    this.vgHome = vgHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOddsChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached from any view hierarchy, and the caller must
    // add it somewhere to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOddsChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent, but attaching is left to the explicit addView
    // below; a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.item_odds_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOddsChangeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, from iv_away through vg_home. If both iv_draw and tv_time were
    // absent, id would hold iv_draw at the break, so only that one would be reported.
    missingId: {
      id = R.id.iv_away;
      ImageView ivAway = ViewBindings.findChildViewById(rootView, id);
      if (ivAway == null) {
        break missingId;
      }

      id = R.id.iv_draw;
      ImageView ivDraw = ViewBindings.findChildViewById(rootView, id);
      if (ivDraw == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.tv_away;
      TextView tvAway = ViewBindings.findChildViewById(rootView, id);
      if (tvAway == null) {
        break missingId;
      }

      id = R.id.tv_draw;
      TextView tvDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvDraw == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vg_away;
      ConstraintLayout vgAway = ViewBindings.findChildViewById(rootView, id);
      if (vgAway == null) {
        break missingId;
      }

      id = R.id.vg_draw;
      ConstraintLayout vgDraw = ViewBindings.findChildViewById(rootView, id);
      if (vgDraw == null) {
        break missingId;
      }

      id = R.id.vg_home;
      ConstraintLayout vgHome = ViewBindings.findChildViewById(rootView, id);
      if (vgHome == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. Any other root type fails
      // here with a ClassCastException instead of the missing-id message.
      return new ItemOddsChangeBinding((ConstraintLayout) rootView, ivAway, ivDraw, ivHome, tvAway,
          tvDraw, tvHome, tvTime, vgAway, vgDraw, vgHome);
    }
    // Reached only through a break; getResourceName turns the stored int id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
