/*
 * Binds the item_purchased_match_layout tree: a LinearLayout root holding one ImageView and one
 * TextView. Both inflate overloads hand the tree to bind, which resolves img_clash and then
 * tv_clash and throws a NullPointerException naming the first of the two it cannot find.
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

public final class ItemPurchasedMatchLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgClash;

  @NonNull
  public final TextView tvClash;

  public ItemPurchasedMatchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClash, @NonNull TextView tvClash) {
    this.rootView = rootView;
    this.imgClash = imgClash;
    this.tvClash = tvClash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchasedMatchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchasedMatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the item root, which is what bind needs; a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_purchased_match_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchasedMatchLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failure can name it.
    int id;
    // If both views are missing, the break happens at img_clash and tv_clash is never looked up,
    // so only img_clash is reported.
    missingId: {
      id = R.id.img_clash;
      ImageView imgClash = ViewBindings.findChildViewById(rootView, id);
      if (imgClash == null) {
        break missingId;
      }

      id = R.id.tv_clash;
      TextView tvClash = ViewBindings.findChildViewById(rootView, id);
      if (tvClash == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, after both lookups
      // succeed.
      return new ItemPurchasedMatchLayoutBinding((LinearLayout) rootView, imgClash, tvClash);
    }
    // The resource name gives the message a readable package:id/entry identifier for the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
