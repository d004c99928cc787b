/*
 * Wraps the item_kong_banner_more layout: a root ConstraintLayout with two ImageViews and a
 * RecyclerView found by id. It keeps the same field names as ItemKongBannerLessBinding but points
 * at a different layout resource. Every instance comes from bind, which checks each lookup for
 * null and throws with the first missing id's name.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemKongBannerMoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLess;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RecyclerView recyclerView;

  public ItemKongBannerMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLess,
      @NonNull ImageView ivMore, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivLess = ivLess;
    this.ivMore = ivMore;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKongBannerMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKongBannerMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while attaching
    // stays in the caller's hands through the flag below.
    View root = inflater.inflate(R.layout.item_kong_banner_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKongBannerMoreBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block serves as a single exit: every failed lookup breaks to the shared throw,
    // with id already holding the view that was missing.
    missingId: {
      id = R.id.iv_less;
      ImageView ivLess = ViewBindings.findChildViewById(rootView, id);
      if (ivLess == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ItemKongBannerMoreBinding((ConstraintLayout) rootView, ivLess, ivMore,
          recyclerView);
    }
    // Reached only after a break, never after a successful return; the NullPointerException
    // carries the missing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
