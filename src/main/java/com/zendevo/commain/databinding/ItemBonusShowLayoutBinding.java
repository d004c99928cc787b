/*
 * Binds the item_bonus_show_layout tree, a LinearLayout root with an inner body container, a
 * RecyclerView and two labels, to typed final fields. inflate builds the tree and bind checks and
 * collects the four required children, throwing for the first one absent. The binding only holds
 * references: filling the labels and setting up the list are left to its callers.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemBonusShowLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBonusBody;

  @NonNull
  public final RecyclerView recyclerBonusItem;

  @NonNull
  public final TextView tvBonusMoney;

  @NonNull
  public final TextView tvBonusNum;

  public ItemBonusShowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBonusBody, @NonNull RecyclerView recyclerBonusItem,
      @NonNull TextView tvBonusMoney, @NonNull TextView tvBonusNum) {
    this.rootView = rootView;
    this.llBonusBody = llBonusBody;
    this.recyclerBonusItem = recyclerBonusItem;
    this.tvBonusMoney = tvBonusMoney;
    this.tvBonusNum = tvBonusNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBonusShowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonusShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value as the new root that bind searches; the optional
    // attach afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.item_bonus_show_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBonusShowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always names the lookup in progress, so a break reports the first missing child in the
    // order body, recycler, money, num.
    missingId: {
      id = R.id.ll_bonus_body;
      LinearLayout llBonusBody = ViewBindings.findChildViewById(rootView, id);
      if (llBonusBody == null) {
        break missingId;
      }

      id = R.id.recycler_bonus_item;
      // This class sets no adapter or layout manager on the list; it only hands the reference to
      // callers.
      RecyclerView recyclerBonusItem = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBonusItem == null) {
        break missingId;
      }

      id = R.id.tv_bonus_money;
      TextView tvBonusMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusMoney == null) {
        break missingId;
      }

      id = R.id.tv_bonus_num;
      TextView tvBonusNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemBonusShowLayoutBinding((LinearLayout) rootView, llBonusBody, recyclerBonusItem,
          tvBonusMoney, tvBonusNum);
    }
    // The ID becomes its full package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
