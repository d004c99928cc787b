/*
 * Binds item_choose_note, a ConstraintLayout root with three ImageViews, a RecyclerView, seven
 * TextViews and six nested ConstraintLayouts, all required. Either inflate overload produces the
 * view tree and delegates to bind. bind performs seventeen ID lookups in a fixed order and throws
 * a NullPointerException with the resource name of the first view it cannot find; otherwise it
 * returns a binding holding every view. The binding only holds references; setting content,
 * listeners or adapters is left to the caller.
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

public final class ItemChooseNoteBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final ImageView ivPromotion;

  /**
   * Only located here; no adapter or layout manager is set by this binding, so the caller must
   * configure both before items can appear.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvForward;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  /**
   * These six fields are typed as ConstraintLayout. Because findChildViewById casts to the
   * declared type, a layout change to another container class makes bind fail with
   * ClassCastException rather than the missing-ID exception.
   */
  @NonNull
  public final ConstraintLayout vgBuy;

  @NonNull
  public final ConstraintLayout vgComment;

  @NonNull
  public final ConstraintLayout vgContent;

  @NonNull
  public final ConstraintLayout vgForward;

  @NonNull
  public final ConstraintLayout vgLike;

  @NonNull
  public final ConstraintLayout vgSelected;

  /**
   * Copies each reference into its field unchecked; only bind makes sure that none is null.
   */
  public ItemChooseNoteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivChoose,
      @NonNull ImageView ivPrice, @NonNull ImageView ivPromotion,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvBuy, @NonNull TextView tvComment,
      @NonNull TextView tvContent, @NonNull TextView tvForward, @NonNull TextView tvLike,
      @NonNull TextView tvPrice, @NonNull TextView tvTime, @NonNull ConstraintLayout vgBuy,
      @NonNull ConstraintLayout vgComment, @NonNull ConstraintLayout vgContent,
      @NonNull ConstraintLayout vgForward, @NonNull ConstraintLayout vgLike,
      @NonNull ConstraintLayout vgSelected) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.ivPrice = ivPrice;
    this.ivPromotion = ivPromotion;
    this.recyclerView = recyclerView;
    this.tvBuy = tvBuy;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvForward = tvForward;
    this.tvLike = tvLike;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.vgBuy = vgBuy;
    this.vgComment = vgComment;
    this.vgContent = vgContent;
    this.vgForward = vgForward;
    this.vgLike = vgLike;
    this.vgSelected = vgSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root lacks container layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView call below, not by the inflater. Setting it true
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_choose_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseNoteBinding bind(@NonNull View rootView) {
    // The lookup loop relies on id always being set before the lookup it describes, so that a
    // break leaves id naming the failed view.
    int id;
    missingId: {
      // Order matters only for error reporting. For example, if both iv_price and tv_time are
      // absent, the thrown message names iv_price, because it is checked first.
      id = R.id.iv_choose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.iv_price;
      ImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.iv_promotion;
      ImageView ivPromotion = ViewBindings.findChildViewById(rootView, id);
      if (ivPromotion == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_forward;
      TextView tvForward = ViewBindings.findChildViewById(rootView, id);
      if (tvForward == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vg_buy;
      ConstraintLayout vgBuy = ViewBindings.findChildViewById(rootView, id);
      if (vgBuy == null) {
        break missingId;
      }

      id = R.id.vg_comment;
      ConstraintLayout vgComment = ViewBindings.findChildViewById(rootView, id);
      if (vgComment == null) {
        break missingId;
      }

      id = R.id.vg_content;
      ConstraintLayout vgContent = ViewBindings.findChildViewById(rootView, id);
      if (vgContent == null) {
        break missingId;
      }

      id = R.id.vg_forward;
      ConstraintLayout vgForward = ViewBindings.findChildViewById(rootView, id);
      if (vgForward == null) {
        break missingId;
      }

      id = R.id.vg_like;
      ConstraintLayout vgLike = ViewBindings.findChildViewById(rootView, id);
      if (vgLike == null) {
        break missingId;
      }

      id = R.id.vg_selected;
      ConstraintLayout vgSelected = ViewBindings.findChildViewById(rootView, id);
      if (vgSelected == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout separately from the vg children, and only after all
      // seventeen lookups have succeeded.
      return new ItemChooseNoteBinding((ConstraintLayout) rootView, ivChoose, ivPrice, ivPromotion,
          recyclerView, tvBuy, tvComment, tvContent, tvForward, tvLike, tvPrice, tvTime, vgBuy,
          vgComment, vgContent, vgForward, vgLike, vgSelected);
    }
    // getResourceName expands the int ID into its full resource name, so the message reads as the
    // ID name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
