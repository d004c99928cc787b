/*
 * Binds a selection item of nine views under a ConstraintLayout root: an icon, five TextViews and
 * two nested ConstraintLayouts. Creation always ends in bind, which looks up the eight children
 * one after another, stops at the first one it cannot find and throws with that ID's resource
 * name. When every lookup succeeds, the root and children go into a holder whose final fields are
 * set once and never reassigned. The same bind path serves views inflated here and trees inflated
 * by other code.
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

public final class ItemSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPool;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vgBall;

  @NonNull
  public final ConstraintLayout vgPool;

  public ItemSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvHint, @NonNull TextView tvName, @NonNull TextView tvPool,
      @NonNull TextView tvPrize, @NonNull TextView tvTitle, @NonNull ConstraintLayout vgBall,
      @NonNull ConstraintLayout vgPool) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvPool = tvPool;
    this.tvPrize = tvPrize;
    this.tvTitle = tvTitle;
    this.vgBall = vgBall;
    this.vgPool = vgPool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; the later addView is the one place the root
    // joins the parent, so it is added at most once.
    View root = inflater.inflate(R.layout.item_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectionBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      // The eight IDs are tried in the order shown, so a layout missing tv_pool and vg_ball
      // reports tv_pool, because the tv_pool lookup runs first.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pool;
      TextView tvPool = ViewBindings.findChildViewById(rootView, id);
      if (tvPool == null) {
        break missingId;
      }

      id = R.id.tv_prize;
      TextView tvPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vg_ball;
      // Like the TextViews, the two nested groups are children found by ID, unlike the root, which
      // is cast directly without any lookup.
      ConstraintLayout vgBall = ViewBindings.findChildViewById(rootView, id);
      if (vgBall == null) {
        break missingId;
      }

      id = R.id.vg_pool;
      ConstraintLayout vgPool = ViewBindings.findChildViewById(rootView, id);
      if (vgPool == null) {
        break missingId;
      }

      // The constructor takes its arguments in the order of the fields, so a new view in the
      // layout needs a matching lookup above and a matching parameter here.
      return new ItemSelectionBinding((ConstraintLayout) rootView, ivIcon, tvHint, tvName, tvPool,
          tvPrize, tvTitle, vgBall, vgPool);
    }
    // getResourceName turns the numeric ID into package, type and entry, as the shared exception
    // message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
