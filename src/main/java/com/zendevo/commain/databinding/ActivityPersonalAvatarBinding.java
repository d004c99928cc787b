/*
 * Gives typed access to the activity_personal_avatar layout: an ImageView, two TextViews and two
 * ConstraintLayouts found under a ConstraintLayout root. Either inflate method builds the layout
 * and passes its root to bind, and bind can also be called on a root inflated elsewhere. bind
 * checks the five ids in a fixed order. It either returns a binding with every field set or
 * throws, naming the first id it did not find.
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

public final class ActivityPersonalAvatarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvChangeAvatar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vgBack;

  @NonNull
  public final ConstraintLayout vgTitleBar;

  /**
   * Assigns the references unchecked. Only bind enforces that they are non-null.
   */
  public ActivityPersonalAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull TextView tvChangeAvatar, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout vgBack, @NonNull ConstraintLayout vgTitleBar) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvChangeAvatar = tvChangeAvatar;
    this.tvTitle = tvTitle;
    this.vgBack = vgBack;
    this.vgTitleBar = vgTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. Attaching happens next, so bind receives the inflated root,
    // not parent.
    View root = inflater.inflate(R.layout.activity_personal_avatar, parent, false);
    // With attachToParent true, a null parent fails on addView. The view is added before bind, so
    // it stays in parent even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalAvatarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_change_avatar;
      TextView tvChangeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAvatar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vg_back;
      ConstraintLayout vgBack = ViewBindings.findChildViewById(rootView, id);
      if (vgBack == null) {
        break missingId;
      }

      // vg_title_bar is checked last. For example, if only it is absent, the first four views are
      // found and id still holds R.id.vg_title_bar when the block is left.
      id = R.id.vg_title_bar;
      ConstraintLayout vgTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (vgTitleBar == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityPersonalAvatarBinding((ConstraintLayout) rootView, ivAvatar,
          tvChangeAvatar, tvTitle, vgBack, vgTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
