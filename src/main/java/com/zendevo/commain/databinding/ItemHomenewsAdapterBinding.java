/*
 * Gives typed access to the views of the item_homenews_adapter layout: a LinearLayout root holding
 * three ImageViews, two nested LinearLayouts and seven TextViews. inflate creates the view tree
 * and passes its root to bind, and bind can also be called on a root inflated elsewhere. bind
 * looks up each child ID in order, stops at the first missing one and throws with its resource
 * name, so a returned binding has every field set.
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

public final class ItemHomenewsAdapterBinding implements ViewBinding {
  /**
   * The root passed to bind and returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgHomeNewsK;

  @NonNull
  public final ImageView imgHomeNewsPic;

  @NonNull
  public final ImageView ivPrice;

  /**
   * Refers to the same LinearLayout as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout llNewsTitle;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvHomeNewsBody;

  @NonNull
  public final TextView tvHomeNewsName;

  @NonNull
  public final TextView tvHomeNewsTime;

  @NonNull
  public final TextView tvHomeNewsTitle;

  @NonNull
  public final TextView tvHomeNewsYgrs;

  @NonNull
  public final TextView tvHomeNewsYj;

  @NonNull
  public final TextView tvHomeNewsZkj;

  /**
   * Assigns the views without checks; use bind or inflate to get a binding whose views were all
   * found.
   */
  public ItemHomenewsAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgHomeNewsK, @NonNull ImageView imgHomeNewsPic,
      @NonNull ImageView ivPrice, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout llNewsTitle, @NonNull LinearLayout llPrice,
      @NonNull TextView tvHomeNewsBody, @NonNull TextView tvHomeNewsName,
      @NonNull TextView tvHomeNewsTime, @NonNull TextView tvHomeNewsTitle,
      @NonNull TextView tvHomeNewsYgrs, @NonNull TextView tvHomeNewsYj,
      @NonNull TextView tvHomeNewsZkj) {
    this.rootView = rootView;
    this.imgHomeNewsK = imgHomeNewsK;
    this.imgHomeNewsPic = imgHomeNewsPic;
    this.ivPrice = ivPrice;
    this.rootLayout = rootLayout;
    this.llNewsTitle = llNewsTitle;
    this.llPrice = llPrice;
    this.tvHomeNewsBody = tvHomeNewsBody;
    this.tvHomeNewsName = tvHomeNewsName;
    this.tvHomeNewsTime = tvHomeNewsTime;
    this.tvHomeNewsTitle = tvHomeNewsTitle;
    this.tvHomeNewsYgrs = tvHomeNewsYgrs;
    this.tvHomeNewsYj = tvHomeNewsYj;
    this.tvHomeNewsZkj = tvHomeNewsZkj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the root with no parent, so it carries no container layout params and is attached
   * nowhere.
   */
  @NonNull
  public static ItemHomenewsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomenewsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets the root get layout params for
    // that parent; the attach is then done by hand below.
    View root = inflater.inflate(R.layout.item_homenews_adapter, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    // Any missing-ID exception from bind comes after addView, so the root stays in parent.
    return bind(root);
  }

  @NonNull
  public static ItemHomenewsAdapterBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing ID is reported.
    int id;
    missingId: {
      // Assigning id before each lookup keeps the failing ID in it when the block is left early;
      // if img_home_news_k is present but img_home_news_pic is absent, id ends as
      // img_home_news_pic.
      id = R.id.img_home_news_k;
      ImageView imgHomeNewsK = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeNewsK == null) {
        break missingId;
      }

      id = R.id.img_home_news_pic;
      ImageView imgHomeNewsPic = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeNewsPic == null) {
        break missingId;
      }

      id = R.id.iv_price;
      ImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      // Cast, not lookup: the root is this layout, so there is no null check; a root of another
      // type throws ClassCastException here, after the three image lookups have passed.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.ll_news_title;
      LinearLayout llNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (llNewsTitle == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tv_home_news_body;
      TextView tvHomeNewsBody = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeNewsBody == null) {
        break missingId;
      }

      id = R.id.tv_home_news_name;
      TextView tvHomeNewsName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeNewsName == null) {
        break missingId;
      }

      id = R.id.tv_home_news_time;
      TextView tvHomeNewsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeNewsTime == null) {
        break missingId;
      }

      id = R.id.tv_home_news_title;
      TextView tvHomeNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_news_ygrs;
      TextView tvHomeNewsYgrs = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeNewsYgrs == null) {
        break missingId;
      }

      id = R.id.tv_home_news_yj;
      TextView tvHomeNewsYj = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeNewsYj == null) {
        break missingId;
      }

      id = R.id.tv_home_news_zkj;
      TextView tvHomeNewsZkj = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeNewsZkj == null) {
        break missingId;
      }

      // Reached only after all twelve child lookups succeed.
      return new ItemHomenewsAdapterBinding((LinearLayout) rootView, imgHomeNewsK, imgHomeNewsPic,
          ivPrice, rootLayout, llNewsTitle, llPrice, tvHomeNewsBody, tvHomeNewsName, tvHomeNewsTime,
          tvHomeNewsTitle, tvHomeNewsYgrs, tvHomeNewsYj, tvHomeNewsZkj);
    }
    // Runs only after a break; getResourceName converts the ID to its package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
