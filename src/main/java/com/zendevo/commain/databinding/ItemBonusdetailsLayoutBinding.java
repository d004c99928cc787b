/*
 * Binds the item_bonusdetails_layout tree, a LinearLayout root with minus and plus images, a body
 * container, a RecyclerView and two labels, to typed final fields. The child set matches
 * item_bonus_show_layout, plus the two images. inflate always delegates to bind, which finds all
 * six children by ID in a fixed order and returns the binding only when every one is present.
 * Otherwise it throws once, naming the first missing ID. Listeners on the images and content for
 * the list are not set here and come from whoever holds the binding.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemBonusdetailsLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgBonusMinus;

  @NonNull
  public final ImageView imgBonusPlus;

  @NonNull
  public final LinearLayout llBonusBody;

  @NonNull
  public final RecyclerView recyclerBonusItem;

  @NonNull
  public final TextView tvBonusMoney;

  @NonNull
  public final TextView tvBonusNum;

  public ItemBonusdetailsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBonusMinus, @NonNull ImageView imgBonusPlus,
      @NonNull LinearLayout llBonusBody, @NonNull RecyclerView recyclerBonusItem,
      @NonNull TextView tvBonusMoney, @NonNull TextView tvBonusNum) {
    this.rootView = rootView;
    this.imgBonusMinus = imgBonusMinus;
    this.imgBonusPlus = imgBonusPlus;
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
  public static ItemBonusdetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row is built detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonusdetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the new root for bind; when attachToParent is true the root
    // is added by hand, so parent must not be null.
    View root = inflater.inflate(R.layout.item_bonusdetails_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBonusdetailsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Because id is written before every lookup, the throw after this block always names the child
    // whose search just failed.
    missingId: {
      // The two images come first, so a layout missing an image and a label reports the image.
      id = R.id.img_bonus_minus;
      ImageView imgBonusMinus = ViewBindings.findChildViewById(rootView, id);
      if (imgBonusMinus == null) {
        break missingId;
      }

      id = R.id.img_bonus_plus;
      ImageView imgBonusPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgBonusPlus == null) {
        break missingId;
      }

      id = R.id.ll_bonus_body;
      LinearLayout llBonusBody = ViewBindings.findChildViewById(rootView, id);
      if (llBonusBody == null) {
        break missingId;
      }

      // Only the reference is kept; no adapter or layout manager is set on the list in this class.
      id = R.id.recycler_bonus_item;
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

      // The root itself is not looked up; if it is not a LinearLayout this cast throws
      // ClassCastException.
      return new ItemBonusdetailsLayoutBinding((LinearLayout) rootView, imgBonusMinus, imgBonusPlus,
          llBonusBody, recyclerBonusItem, tvBonusMoney, tvBonusNum);
    }
    // The package:id/name string from getResourceName makes the failure message point at one exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
