/*
 * Maps dialog_format_miss_layout to typed references: a LinearLayout root, one ImageView, two
 * RecyclerViews and two TextViews. Callers use inflate to build the tree, or bind on a tree they
 * already have. Both paths end in the same five-step lookup, which stops at the first missing ID
 * and reports it. An instance returned by bind has all six fields non-null.
 */
package com.zendevo.architecture.databinding;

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

import com.zendevo.architecture.R;

public final class DialogFormatMissLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgEditColse;

  @NonNull
  public final RecyclerView recyclerMissAway;

  @NonNull
  public final RecyclerView recyclerMissHome;

  @NonNull
  public final TextView tvMissAwayPrice;

  @NonNull
  public final TextView tvMissHomePrice;

  /**
   * Public, so a binding can be assembled from views obtained elsewhere. Unlike bind, this
   * constructor performs no checks, so non-null fields depend on the caller.
   */
  public DialogFormatMissLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgEditColse, @NonNull RecyclerView recyclerMissAway,
      @NonNull RecyclerView recyclerMissHome, @NonNull TextView tvMissAwayPrice,
      @NonNull TextView tvMissHomePrice) {
    this.rootView = rootView;
    this.imgEditColse = imgEditColse;
    this.recyclerMissAway = recyclerMissAway;
    this.recyclerMissHome = recyclerMissHome;
    this.tvMissAwayPrice = tvMissAwayPrice;
    this.tvMissHomePrice = tvMissHomePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFormatMissLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFormatMissLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_format_miss_layout, parent, false);
    // The root is added only after inflation with attachToRoot false, so it already carries layout
    // params generated by parent when addView runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFormatMissLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this fixed order. If, for example, both RecyclerViews are absent, only
      // recycler_miss_away is named, because the block exits at the first failure.
      id = R.id.img_edit_colse;
      ImageView imgEditColse = ViewBindings.findChildViewById(rootView, id);
      if (imgEditColse == null) {
        break missingId;
      }

      id = R.id.recycler_miss_away;
      RecyclerView recyclerMissAway = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMissAway == null) {
        break missingId;
      }

      id = R.id.recycler_miss_home;
      RecyclerView recyclerMissHome = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMissHome == null) {
        break missingId;
      }

      id = R.id.tv_miss_away_price;
      TextView tvMissAwayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMissAwayPrice == null) {
        break missingId;
      }

      id = R.id.tv_miss_home_price;
      TextView tvMissHomePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMissHomePrice == null) {
        break missingId;
      }

      // All five lookups succeeded; the root cast still requires the inflated root element to be a
      // LinearLayout.
      return new DialogFormatMissLayoutBinding((LinearLayout) rootView, imgEditColse,
          recyclerMissAway, recyclerMissHome, tvMissAwayPrice, tvMissHomePrice);
    }
    // id keeps the last ID tried, which after any break is exactly the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
