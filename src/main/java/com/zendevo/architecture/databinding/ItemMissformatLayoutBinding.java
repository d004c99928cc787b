/*
 * Binds item_missformat_layout, a LinearLayout with five TextViews: tv_miss_miss, tv_miss_miss_yi,
 * tv_miss_name, tv_miss_num and tv_miss_price. Both inflate overloads produce the tree, optionally
 * add it to a parent, and then call bind. bind finds the five views in that order and throws a
 * NullPointerException with the resource name of the first absent one. The root is cast to
 * LinearLayout only after every lookup succeeds.
 */
package com.zendevo.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.architecture.R;

public final class ItemMissformatLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvMissMiss;

  @NonNull
  public final TextView tvMissMissYi;

  @NonNull
  public final TextView tvMissName;

  @NonNull
  public final TextView tvMissNum;

  @NonNull
  public final TextView tvMissPrice;

  /**
   * Keeps the references as given with no null checks; going through bind is what ensures each one
   * is present.
   */
  public ItemMissformatLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMissMiss, @NonNull TextView tvMissMissYi, @NonNull TextView tvMissName,
      @NonNull TextView tvMissNum, @NonNull TextView tvMissPrice) {
    this.rootView = rootView;
    this.tvMissMiss = tvMissMiss;
    this.tvMissMissYi = tvMissMissYi;
    this.tvMissName = tvMissName;
    this.tvMissNum = tvMissNum;
    this.tvMissPrice = tvMissPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMissformatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMissformatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attaching stays under attachToParent; with true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_missformat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMissformatLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With tv_miss_name and tv_miss_price both absent, the break fires at tv_miss_name because it
    // comes first, so only that id appears in the message.
    missingId: {
      id = R.id.tv_miss_miss;
      TextView tvMissMiss = ViewBindings.findChildViewById(rootView, id);
      if (tvMissMiss == null) {
        break missingId;
      }

      id = R.id.tv_miss_miss_yi;
      TextView tvMissMissYi = ViewBindings.findChildViewById(rootView, id);
      if (tvMissMissYi == null) {
        break missingId;
      }

      id = R.id.tv_miss_name;
      TextView tvMissName = ViewBindings.findChildViewById(rootView, id);
      if (tvMissName == null) {
        break missingId;
      }

      id = R.id.tv_miss_num;
      TextView tvMissNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMissNum == null) {
        break missingId;
      }

      id = R.id.tv_miss_price;
      TextView tvMissPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMissPrice == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ItemMissformatLayoutBinding((LinearLayout) rootView, tvMissMiss, tvMissMissYi,
          tvMissName, tvMissNum, tvMissPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
