/*
 * Binds the item_bonus_prize_layout view tree, a FrameLayout root with two images, two linear
 * containers, five labels and a line view, to typed final fields. Inflation always goes through
 * bind, which checks every child in a fixed order and stops at the first one it cannot find. The
 * frameLayout member is not a separate child: it is the root itself, so rootView and frameLayout
 * point to the same object. Nothing here sets text, images or listeners; callers fill the views
 * through these fields.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemBonusPrizeLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Set from the same cast root as rootView, so changes through either field affect one and the
   * same FrameLayout.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgOptCk;

  @NonNull
  public final ImageView imgOptJump;

  @NonNull
  public final LinearLayout llOptJump;

  @NonNull
  public final LinearLayout llOptSelect;

  @NonNull
  public final TextView tvOptBzc;

  @NonNull
  public final TextView tvOptDesc;

  @NonNull
  public final TextView tvOptMoney;

  @NonNull
  public final TextView tvOptMoneyDesc;

  @NonNull
  public final TextView tvOptName;

  @NonNull
  public final View vJjyhLine;

  public ItemBonusPrizeLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imgOptCk,
      @NonNull ImageView imgOptJump, @NonNull LinearLayout llOptJump,
      @NonNull LinearLayout llOptSelect, @NonNull TextView tvOptBzc, @NonNull TextView tvOptDesc,
      @NonNull TextView tvOptMoney, @NonNull TextView tvOptMoneyDesc, @NonNull TextView tvOptName,
      @NonNull View vJjyhLine) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imgOptCk = imgOptCk;
    this.imgOptJump = imgOptJump;
    this.llOptJump = llOptJump;
    this.llOptSelect = llOptSelect;
    this.tvOptBzc = tvOptBzc;
    this.tvOptDesc = tvOptDesc;
    this.tvOptMoney = tvOptMoney;
    this.tvOptMoneyDesc = tvOptMoneyDesc;
    this.tvOptName = tvOptName;
    this.vJjyhLine = vJjyhLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBonusPrizeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root unattached and without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonusPrizeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the new root; with true it
    // would be the parent and bind would search the wrong tree. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_bonus_prize_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBonusPrizeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every break out of this block lands on the throw below, with id still set to the child whose
    // lookup just returned null.
    missingId: {
      // The root needs no lookup, so it can never cause a missing-ID failure. A root that is not a
      // FrameLayout throws ClassCastException here, before any child is searched.
      FrameLayout frameLayout = (FrameLayout) rootView;

      // Children are checked in this order, so when several are absent only the first, here
      // img_opt_ck, is reported.
      id = R.id.img_opt_ck;
      ImageView imgOptCk = ViewBindings.findChildViewById(rootView, id);
      if (imgOptCk == null) {
        break missingId;
      }

      id = R.id.img_opt_jump;
      ImageView imgOptJump = ViewBindings.findChildViewById(rootView, id);
      if (imgOptJump == null) {
        break missingId;
      }

      id = R.id.ll_opt_jump;
      LinearLayout llOptJump = ViewBindings.findChildViewById(rootView, id);
      if (llOptJump == null) {
        break missingId;
      }

      id = R.id.ll_opt_select;
      LinearLayout llOptSelect = ViewBindings.findChildViewById(rootView, id);
      if (llOptSelect == null) {
        break missingId;
      }

      id = R.id.tv_opt_bzc;
      TextView tvOptBzc = ViewBindings.findChildViewById(rootView, id);
      if (tvOptBzc == null) {
        break missingId;
      }

      id = R.id.tv_opt_desc;
      TextView tvOptDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOptDesc == null) {
        break missingId;
      }

      // The tvOptMoney field is bound from the resource ID tv_opt_moeny. Renaming either side of
      // this pairing means updating the other, or bind will throw for a layout that seems
      // complete.
      id = R.id.tv_opt_moeny;
      TextView tvOptMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOptMoney == null) {
        break missingId;
      }

      id = R.id.tv_opt_money_desc;
      TextView tvOptMoneyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOptMoneyDesc == null) {
        break missingId;
      }

      id = R.id.tv_opt_name;
      TextView tvOptName = ViewBindings.findChildViewById(rootView, id);
      if (tvOptName == null) {
        break missingId;
      }

      id = R.id.v_jjyh_line;
      View vJjyhLine = ViewBindings.findChildViewById(rootView, id);
      if (vJjyhLine == null) {
        break missingId;
      }

      // This second cast is of the same object as frameLayout, so the constructor receives that
      // view twice.
      return new ItemBonusPrizeLayoutBinding((FrameLayout) rootView, frameLayout, imgOptCk,
          imgOptJump, llOptJump, llOptSelect, tvOptBzc, tvOptDesc, tvOptMoney, tvOptMoneyDesc,
          tvOptName, vJjyhLine);
    }
    // For example, a layout without the line view would produce a message ending in the full
    // resource name of v_jjyh_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
