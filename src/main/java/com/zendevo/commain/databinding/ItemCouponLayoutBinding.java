/*
 * Gives typed access to the views of the item_coupon_layout row: a LinearLayout root, one
 * ImageView and six TextViews. Callers either inflate through one of the two inflate overloads or
 * wrap an already inflated view with bind. Both paths run the same seven lookups in a fixed order.
 * They return a fully populated binding or throw on the first absent child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemCouponLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView left;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView right;

  /**
   * Assigns each argument as passed and checks none of them; the non-null guarantee comes only
   * from bind.
   */
  public ItemCouponLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView date, @NonNull TextView left, @NonNull TextView money,
      @NonNull TextView tagText, @NonNull TextView name, @NonNull TextView right) {
    this.rootView = rootView;
    this.image = image;
    this.date = date;
    this.left = left;
    this.money = money;
    this.tagText = tagText;
    this.name = name;
    this.right = right;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it while false keeps the root
    // detached. With attachToParent true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_coupon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, skipping the
    // remaining lookups. For example, if tv_c_money is absent, the image, date and left lookups
    // succeed, id is set to R.id.tv_c_money and the null check breaks out. The exception then
    // names that ID, and tv_c_mztj and the later IDs are never searched.
    missingId: {
      id = R.id.img_c_dg;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_c_date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tv_c_left;
      TextView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.tv_c_money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.tv_c_mztj;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.tv_c_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_c_right;
      TextView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      return new ItemCouponLayoutBinding((LinearLayout) rootView, image, date, left, money, tagText,
          name, right);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
