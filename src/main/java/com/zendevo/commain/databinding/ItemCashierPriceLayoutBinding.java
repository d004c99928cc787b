/*
 * Binds the item_cashier_price_layout tree, a FrameLayout root with one linear container and four
 * labels, to typed final fields. inflate creates the tree and hands it to bind. bind finds all
 * five children or throws, naming the first absent one. The binding holds only these references
 * and sets no text or listeners itself.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemCashierPriceLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout llCp;

  @NonNull
  public final TextView tvCpDesc;

  @NonNull
  public final TextView tvCpPrice;

  @NonNull
  public final TextView tvCpTitle;

  @NonNull
  public final TextView tvTips;

  public ItemCashierPriceLayoutBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llCp,
      @NonNull TextView tvCpDesc, @NonNull TextView tvCpPrice, @NonNull TextView tvCpTitle,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.llCp = llCp;
    this.tvCpDesc = tvCpDesc;
    this.tvCpPrice = tvCpPrice;
    this.tvCpTitle = tvCpTitle;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashierPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it is left unattached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashierPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the new root as the return value; attaching is done afterwards and needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_cashier_price_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashierPriceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The search order is container, description, price, title, tips, and id keeps the current
    // one, so a break reports the first child missing in that order.
    missingId: {
      id = R.id.ll_cp;
      LinearLayout llCp = ViewBindings.findChildViewById(rootView, id);
      if (llCp == null) {
        break missingId;
      }

      id = R.id.tv_cp_desc;
      TextView tvCpDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCpDesc == null) {
        break missingId;
      }

      id = R.id.tv_cp_price;
      TextView tvCpPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCpPrice == null) {
        break missingId;
      }

      id = R.id.tv_cp_title;
      TextView tvCpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCpTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new ItemCashierPriceLayoutBinding((FrameLayout) rootView, llCp, tvCpDesc, tvCpPrice,
          tvCpTitle, tvTips);
    }
    // The message carries the full resource name; for example, a layout without tv_tips names that
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
