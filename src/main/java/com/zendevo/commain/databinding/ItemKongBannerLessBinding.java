/*
 * Wraps the item_kong_banner_less layout: a root ConstraintLayout with two ImageViews and a
 * RecyclerView, resolved by id once. The fields match ItemKongBannerMoreBinding name for name, but
 * this class inflates its own layout resource. inflate hands the new tree to bind, which either
 * fills every field or throws, naming the first id it could not find.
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

public final class ItemKongBannerLessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLess;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RecyclerView recyclerView;

  public ItemKongBannerLessBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLess,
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
  public static ItemKongBannerLessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKongBannerLessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the inflater returns the item root; addView below attaches
    // it only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_kong_banner_less, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKongBannerLessBinding bind(@NonNull View rootView) {
    int id;
    // Checks go iv_less, iv_more, recycler_view; if iv_less is absent, the other two are never
    // looked up and the error names iv_less.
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

      // The root must be a ConstraintLayout for this cast to succeed; any other root type throws
      // ClassCastException instead.
      return new ItemKongBannerLessBinding((ConstraintLayout) rootView, ivLess, ivMore,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
