/*
 * Binds layout dialog_share_app: a ConstraintLayout root holding three ConstraintLayout groups
 * (vg_qq, vg_wechat, vg_wechat_circle), three image views, a cancel text view and a plain View
 * named view_bg. inflate builds the tree and hands it to bind. bind needs all eight children
 * before the constructor stores them; if any one is missing, the whole binding fails with an
 * exception and no partial object is returned.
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

/**
 * 分享 app 弹窗 包含 qq、微信好友、微信朋友圈 三种分享方式
 */
public final class DialogShareAppBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView ivWechatCircle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ConstraintLayout vgQq;

  @NonNull
  public final ConstraintLayout vgWechat;

  @NonNull
  public final ConstraintLayout vgWechatCircle;

  /**
   * Declared as plain View, so a child of any widget class with ID view_bg satisfies the lookup.
   */
  @NonNull
  public final View viewBg;

  /**
   * Stores the references without any checks; only bind verifies that the views exist.
   */
  public DialogShareAppBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivQq,
      @NonNull ImageView ivWechat, @NonNull ImageView ivWechatCircle, @NonNull TextView tvCancel,
      @NonNull ConstraintLayout vgQq, @NonNull ConstraintLayout vgWechat,
      @NonNull ConstraintLayout vgWechatCircle, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivQq = ivQq;
    this.ivWechat = ivWechat;
    this.ivWechatCircle = ivWechatCircle;
    this.tvCancel = tvCancel;
    this.vgQq = vgQq;
    this.vgWechat = vgWechat;
    this.vgWechatCircle = vgWechatCircle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the root is added to parent, and only when asked; the children are found later by bind
    // inside this tree.
    View root = inflater.inflate(R.layout.dialog_share_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The eight lookups run in field order and stop at the first null. Example: if only view_bg is
    // absent, the first seven succeed and the message names view_bg.
    missingId: {
      id = R.id.iv_qq;
      // findChildViewById is generic, so the assignment casts the result, and a view with this ID
      // that is not an ImageView throws ClassCastException here instead of being reported as
      // missing.
      ImageView ivQq = ViewBindings.findChildViewById(rootView, id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.iv_wechat_circle;
      ImageView ivWechatCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatCircle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.vg_qq;
      ConstraintLayout vgQq = ViewBindings.findChildViewById(rootView, id);
      if (vgQq == null) {
        break missingId;
      }

      id = R.id.vg_wechat;
      ConstraintLayout vgWechat = ViewBindings.findChildViewById(rootView, id);
      if (vgWechat == null) {
        break missingId;
      }

      id = R.id.vg_wechat_circle;
      ConstraintLayout vgWechatCircle = ViewBindings.findChildViewById(rootView, id);
      if (vgWechatCircle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new DialogShareAppBinding((ConstraintLayout) rootView, ivQq, ivWechat, ivWechatCircle,
          tvCancel, vgQq, vgWechat, vgWechatCircle, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
