/*
 * Maps the pic_verify_code layout onto typed fields: a ConstraintLayout root, two ImageViews,
 * seven TextViews, three nested ConstraintLayouts and a PicTagsLayout. inflate builds the tree and
 * calls bind. bind finds all thirteen child views by id, in field order, and either returns a
 * binding holding them or throws naming the first one not found. Every field is final, so a
 * binding keeps pointing at the views it was built with.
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

import com.zendevo.architecture.view.PicTagsLayout;
import com.zendevo.commain.R;

public final class PicVerifyCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerifyResult;

  @NonNull
  public final TextView tvVerifyTitle;

  @NonNull
  public final TextView tvWords;

  @NonNull
  public final ConstraintLayout vgLoading;

  @NonNull
  public final ConstraintLayout vgLoginTitle;

  @NonNull
  public final ConstraintLayout vgTitle;

  @NonNull
  public final PicTagsLayout vgVerifyContainer;

  /**
   * The constructor stores its arguments unchecked; only bind guarantees that each one was found
   * under the root.
   */
  public PicVerifyCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivRefresh, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvHint, @NonNull TextView tvTitle, @NonNull TextView tvVerifyResult,
      @NonNull TextView tvVerifyTitle, @NonNull TextView tvWords,
      @NonNull ConstraintLayout vgLoading, @NonNull ConstraintLayout vgLoginTitle,
      @NonNull ConstraintLayout vgTitle, @NonNull PicTagsLayout vgVerifyContainer) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivRefresh = ivRefresh;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
    this.tvVerifyResult = tvVerifyResult;
    this.tvVerifyTitle = tvVerifyTitle;
    this.tvWords = tvWords;
    this.vgLoading = vgLoading;
    this.vgLoginTitle = vgLoginTitle;
    this.vgTitle = vgTitle;
    this.vgVerifyContainer = vgVerifyContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PicVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for layout params but not attached. The manual
    // addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pic_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicVerifyCodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in field order and stop at the first miss. Since id is updated before each
    // search, the break leaves it at the view that was not found, and later views are never
    // searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_verify_result;
      TextView tvVerifyResult = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyResult == null) {
        break missingId;
      }

      id = R.id.tv_verify_title;
      TextView tvVerifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyTitle == null) {
        break missingId;
      }

      id = R.id.tv_words;
      TextView tvWords = ViewBindings.findChildViewById(rootView, id);
      if (tvWords == null) {
        break missingId;
      }

      id = R.id.vg_loading;
      ConstraintLayout vgLoading = ViewBindings.findChildViewById(rootView, id);
      if (vgLoading == null) {
        break missingId;
      }

      id = R.id.vg_login_title;
      ConstraintLayout vgLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (vgLoginTitle == null) {
        break missingId;
      }

      id = R.id.vg_title;
      ConstraintLayout vgTitle = ViewBindings.findChildViewById(rootView, id);
      if (vgTitle == null) {
        break missingId;
      }

      id = R.id.vg_verify_container;
      // PicTagsLayout comes from com.zendevo.architecture.view. A view with this id of any other
      // class makes the assignment throw ClassCastException rather than reaching the break.
      PicTagsLayout vgVerifyContainer = ViewBindings.findChildViewById(rootView, id);
      if (vgVerifyContainer == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast. The arguments follow the
      // constructor's parameter order, and several share a type, so swapping two TextViews here
      // would still compile but give fields the wrong views.
      return new PicVerifyCodeBinding((ConstraintLayout) rootView, ivClose, ivRefresh, tvConfirm,
          tvContent, tvHint, tvTitle, tvVerifyResult, tvVerifyTitle, tvWords, vgLoading,
          vgLoginTitle, vgTitle, vgVerifyContainer);
    }
    // Example: if iv_close and iv_refresh are found but tv_confirm is missing, id is
    // R.id.tv_confirm. getResourceName turns it into its package:type/entry name, and the
    // NullPointerException carries that text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
