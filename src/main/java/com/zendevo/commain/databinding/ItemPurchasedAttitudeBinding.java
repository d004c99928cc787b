/*
 * Binds the item_purchased_attitude tree: a LinearLayout root holding a FrameLayout, three
 * ImageViews, a nested LinearLayout, a RecyclerView and six TextViews as public final fields.
 * Either inflate overload produces the tree and passes it to bind, which may also wrap a tree from
 * elsewhere. bind resolves twelve ids in field order and casts the root in between, throwing on
 * the first missing id. The root is stored in two fields, rootView and llRoot, which both hold the
 * same object.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemPurchasedAttitudeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameAttitude;

  @NonNull
  public final ImageView imgHomeNoteBzt;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivPrice;

  // The root layout again, exposed under its own field.
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llAttitudeTitle;

  /**
   * Found here only as a view; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerMatch;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPurchasedTime;

  @NonNull
  public final TextView tvPurchasedTuikuan;

  @NonNull
  public final TextView tvUserName;

  /**
   * Stores whatever it is given; a direct caller could pass distinct objects for rootView and
   * llRoot, while bind always passes the same one.
   */
  public ItemPurchasedAttitudeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameAttitude, @NonNull ImageView imgHomeNoteBzt,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivPrice, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llAttitudeTitle, @NonNull RecyclerView recyclerMatch,
      @NonNull TextView tvBuy, @NonNull TextView tvContent, @NonNull TextView tvPrice,
      @NonNull TextView tvPurchasedTime, @NonNull TextView tvPurchasedTuikuan,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.frameAttitude = frameAttitude;
    this.imgHomeNoteBzt = imgHomeNoteBzt;
    this.ivAvatar = ivAvatar;
    this.ivPrice = ivPrice;
    this.llRoot = llRoot;
    this.llAttitudeTitle = llAttitudeTitle;
    this.recyclerMatch = recyclerMatch;
    this.tvBuy = tvBuy;
    this.tvContent = tvContent;
    this.tvPrice = tvPrice;
    this.tvPurchasedTime = tvPurchasedTime;
    this.tvPurchasedTuikuan = tvPurchasedTuikuan;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchasedAttitudeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchasedAttitudeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the item root rather than the parent; a non-null parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.item_purchased_attitude, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchasedAttitudeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failure can name it.
    int id;
    // Worked case: if tv_content is missing while the seven lookups before it succeed, id holds
    // R.id.tv_content at the break, the four later lookups are skipped, and the exception names
    // tv_content.
    missingId: {
      id = R.id.frame_attitude;
      FrameLayout frameAttitude = ViewBindings.findChildViewById(rootView, id);
      if (frameAttitude == null) {
        break missingId;
      }

      id = R.id.img_home_note_bzt;
      ImageView imgHomeNoteBzt = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeNoteBzt == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_price;
      ImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      // No lookup is done for the root, so this step never breaks; a non-LinearLayout root throws
      // ClassCastException only after the four lookups above succeed, so a missing earlier view is
      // reported first.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_attitude_title;
      LinearLayout llAttitudeTitle = ViewBindings.findChildViewById(rootView, id);
      if (llAttitudeTitle == null) {
        break missingId;
      }

      id = R.id.recycler_match;
      RecyclerView recyclerMatch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMatch == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_purchased_time;
      TextView tvPurchasedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchasedTime == null) {
        break missingId;
      }

      id = R.id.tv_purchased_tuikuan;
      TextView tvPurchasedTuikuan = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchasedTuikuan == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Passing llRoot twice is what makes getRoot() and the llRoot field return the same view.
      return new ItemPurchasedAttitudeBinding(llRoot, frameAttitude, imgHomeNoteBzt, ivAvatar,
          ivPrice, llRoot, llAttitudeTitle, recyclerMatch, tvBuy, tvContent, tvPrice,
          tvPurchasedTime, tvPurchasedTuikuan, tvUserName);
    }
    // Converts the last id tried into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
