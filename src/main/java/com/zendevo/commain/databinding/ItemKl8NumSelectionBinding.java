/*
 * Wraps the item_kl8_num_selection layout in an object whose final fields hold its root
 * ConstraintLayout and the six child views found by id, so callers never repeat the lookups. Both
 * inflate overloads end in bind, which resolves every child and throws on the first one that is
 * absent, so a returned instance never carries a null field. Callers either inflate a fresh tree
 * or bind a tree that already exists.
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

public final class ItemKl8NumSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGuts;

  @NonNull
  public final TextView tvGuts;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final ConstraintLayout vgGuts;

  @NonNull
  public final ConstraintLayout vgNum;

  public ItemKl8NumSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGuts,
      @NonNull TextView tvGuts, @NonNull TextView tvHint, @NonNull TextView tvNum,
      @NonNull ConstraintLayout vgGuts, @NonNull ConstraintLayout vgNum) {
    this.rootView = rootView;
    this.ivGuts = ivGuts;
    this.tvGuts = tvGuts;
    this.tvHint = tvHint;
    this.tvNum = tvNum;
    this.vgGuts = vgGuts;
    this.vgNum = vgNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKl8NumSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKl8NumSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so parent only supplies
    // layout params and bind always gets the item root rather than the parent; parent must be
    // non-null whenever attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_kl8_num_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKl8NumSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break leaves id naming the first missing view
    // in this order; with both tv_guts and tv_num absent, the error names tv_guts.
    missingId: {
      id = R.id.iv_guts;
      ImageView ivGuts = ViewBindings.findChildViewById(rootView, id);
      if (ivGuts == null) {
        break missingId;
      }

      id = R.id.tv_guts;
      TextView tvGuts = ViewBindings.findChildViewById(rootView, id);
      if (tvGuts == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.vg_guts;
      ConstraintLayout vgGuts = ViewBindings.findChildViewById(rootView, id);
      if (vgGuts == null) {
        break missingId;
      }

      id = R.id.vg_num;
      ConstraintLayout vgNum = ViewBindings.findChildViewById(rootView, id);
      if (vgNum == null) {
        break missingId;
      }

      return new ItemKl8NumSelectionBinding((ConstraintLayout) rootView, ivGuts, tvGuts, tvHint,
          tvNum, vgGuts, vgNum);
    }
    // Reached only by a break; getResourceName turns the numeric id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
