/*
 * Gives typed access to the item_attitude_banner layout: its root ConstraintLayout plus sixteen
 * children, made up of six ImageViews, seven TextViews and three nested ConstraintLayouts. The two
 * inflate overloads differ only in whether a parent is supplied, and both end in bind. bind looks
 * the children up one by one and either returns a fully populated binding or throws, naming the
 * first id it could not find. Fields are final and assigned once in the constructor, so a binding
 * never switches to different views after creation.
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

public final class ItemAttitudeBannerBinding implements ViewBinding {
  /**
   * bind casts the inflated root to this class, so changing the layout's root element to another
   * view class makes bind fail at runtime.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDraw;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivLose;

  @NonNull
  public final ImageView ivWin;

  @NonNull
  public final ImageView ivWlLose;

  @NonNull
  public final ImageView ivWlWin;

  @NonNull
  public final TextView tvAway;

  @NonNull
  public final TextView tvDraw;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvLeague;

  @NonNull
  public final TextView tvLose;

  @NonNull
  public final TextView tvUnlock;

  @NonNull
  public final TextView tvWin;

  /**
   * The three vg fields are nested containers typed as ConstraintLayout, so the layout has to keep
   * that class under these ids or the typed lookup in bind fails.
   */
  @NonNull
  public final ConstraintLayout vgUnlock;

  @NonNull
  public final ConstraintLayout vgWdl;

  @NonNull
  public final ConstraintLayout vgWl;

  /**
   * Parameters follow the field order, and bind passes the views in the same sequence, so a
   * reordering here must be matched there.
   */
  public ItemAttitudeBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDraw,
      @NonNull ImageView ivLock, @NonNull ImageView ivLose, @NonNull ImageView ivWin,
      @NonNull ImageView ivWlLose, @NonNull ImageView ivWlWin, @NonNull TextView tvAway,
      @NonNull TextView tvDraw, @NonNull TextView tvHome, @NonNull TextView tvLeague,
      @NonNull TextView tvLose, @NonNull TextView tvUnlock, @NonNull TextView tvWin,
      @NonNull ConstraintLayout vgUnlock, @NonNull ConstraintLayout vgWdl,
      @NonNull ConstraintLayout vgWl) {
    this.rootView = rootView;
    this.ivDraw = ivDraw;
    this.ivLock = ivLock;
    this.ivLose = ivLose;
    this.ivWin = ivWin;
    this.ivWlLose = ivWlLose;
    this.ivWlWin = ivWlWin;
    this.tvAway = tvAway;
    this.tvDraw = tvDraw;
    this.tvHome = tvHome;
    this.tvLeague = tvLeague;
    this.tvLose = tvLose;
    this.tvUnlock = tvUnlock;
    this.tvWin = tvWin;
    this.vgUnlock = vgUnlock;
    this.vgWdl = vgWdl;
    this.vgWl = vgWl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttitudeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttitudeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout's own root
    // instead of the parent, which bind needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_attitude_banner, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, because addView is invoked
      // on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttitudeBannerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_draw;
      // The generic lookup infers ImageView here, so a view of an unrelated class under iv_draw
      // fails with ClassCastException rather than taking the missing-view path.
      ImageView ivDraw = ViewBindings.findChildViewById(rootView, id);
      if (ivDraw == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_lose;
      ImageView ivLose = ViewBindings.findChildViewById(rootView, id);
      if (ivLose == null) {
        break missingId;
      }

      id = R.id.iv_win;
      ImageView ivWin = ViewBindings.findChildViewById(rootView, id);
      if (ivWin == null) {
        break missingId;
      }

      id = R.id.iv_wl_lose;
      ImageView ivWlLose = ViewBindings.findChildViewById(rootView, id);
      if (ivWlLose == null) {
        break missingId;
      }

      id = R.id.iv_wl_win;
      ImageView ivWlWin = ViewBindings.findChildViewById(rootView, id);
      if (ivWlWin == null) {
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

      id = R.id.tv_league;
      TextView tvLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      id = R.id.tv_lose;
      TextView tvLose = ViewBindings.findChildViewById(rootView, id);
      if (tvLose == null) {
        break missingId;
      }

      id = R.id.tv_unlock;
      TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      id = R.id.tv_win;
      TextView tvWin = ViewBindings.findChildViewById(rootView, id);
      if (tvWin == null) {
        break missingId;
      }

      id = R.id.vg_unlock;
      // The lookup searches within rootView, so this container may sit at any depth below the root
      // as long as its id matches.
      ConstraintLayout vgUnlock = ViewBindings.findChildViewById(rootView, id);
      if (vgUnlock == null) {
        break missingId;
      }

      id = R.id.vg_wdl;
      ConstraintLayout vgWdl = ViewBindings.findChildViewById(rootView, id);
      if (vgWdl == null) {
        break missingId;
      }

      id = R.id.vg_wl;
      ConstraintLayout vgWl = ViewBindings.findChildViewById(rootView, id);
      if (vgWl == null) {
        break missingId;
      }

      // All sixteen lookups have succeeded at this point, so every constructor argument is
      // non-null as the annotations require.
      return new ItemAttitudeBannerBinding((ConstraintLayout) rootView, ivDraw, ivLock, ivLose,
          ivWin, ivWlLose, ivWlWin, tvAway, tvDraw, tvHome, tvLeague, tvLose, tvUnlock, tvWin,
          vgUnlock, vgWdl, vgWl);
    }
    // Only the first absent id in lookup order is reported. For example, if tv_league and vg_wl
    // are both missing, nine lookups pass, the tenth breaks out, and the message names tv_league,
    // while vg_wl is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
