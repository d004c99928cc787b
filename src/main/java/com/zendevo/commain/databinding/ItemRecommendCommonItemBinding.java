/*
 * Wraps one inflated list-item layout and holds direct references to its root and eighteen child
 * views, so callers can fill them in without repeated id lookups. Callers either use an inflate
 * overload, which always ends in bind, or pass an existing view straight to bind. bind resolves
 * every child by id in a fixed order. It then either builds the holder or throws, naming the first
 * id it could not find. All fields are final, so a holder keeps pointing at the views it was built
 * with.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemRecommendCommonItemBinding implements ViewBinding {
  /**
   * The outermost view of the layout, returned by getRoot; it is the view a caller adds to a
   * parent when inflate was told not to attach.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView priceIcon;

  @NonNull
  public final ImageView promotionIcon;

  /**
   * Only held here, so its adapter and layout manager have to be set up by whoever uses this
   * holder.
   */
  @NonNull
  public final RecyclerView labelRecyclerView;

  @NonNull
  public final TextView attitudeNumText;

  @NonNull
  public final TextView buyText;

  @NonNull
  public final TextView clashText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView professorText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final FrameLayout vgAd;

  @NonNull
  public final ConstraintLayout vgContent;

  @NonNull
  public final ConstraintLayout vgRecommend;

  @NonNull
  public final ConstraintLayout vgShoppingCart;

  @NonNull
  public final ConstraintLayout vgTitle;

  @NonNull
  public final View viewBg;

  /**
   * Stores the given references as they are, without checking them; bind is the path that ensures
   * each argument was actually found.
   */
  public ItemRecommendCommonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarImage, @NonNull ImageView priceIcon,
      @NonNull ImageView promotionIcon, @NonNull RecyclerView labelRecyclerView,
      @NonNull TextView attitudeNumText, @NonNull TextView buyText, @NonNull TextView clashText,
      @NonNull TextView contentText, @NonNull TextView priceText, @NonNull TextView professorText,
      @NonNull TextView tagText, @NonNull TextView userNameText, @NonNull FrameLayout vgAd,
      @NonNull ConstraintLayout vgContent, @NonNull ConstraintLayout vgRecommend,
      @NonNull ConstraintLayout vgShoppingCart, @NonNull ConstraintLayout vgTitle,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.priceIcon = priceIcon;
    this.promotionIcon = promotionIcon;
    this.labelRecyclerView = labelRecyclerView;
    this.attitudeNumText = attitudeNumText;
    this.buyText = buyText;
    this.clashText = clashText;
    this.contentText = contentText;
    this.priceText = priceText;
    this.professorText = professorText;
    this.tagText = tagText;
    this.userNameText = userNameText;
    this.vgAd = vgAd;
    this.vgContent = vgContent;
    this.vgRecommend = vgRecommend;
    this.vgShoppingCart = vgShoppingCart;
    this.vgTitle = vgTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root's own layout params are not applied and the caller
   * must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ItemRecommendCommonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendCommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attaching off, even when a parent is given, because attaching here
    // would make inflate return the parent rather than the item root. The parent then only
    // supplies layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.item_recommend_common_item, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is reassigned before every lookup, so breaking out of the labeled block on the first null
   * leaves the failing id for the message. For example, if tv_buy is missing but the five views
   * before it are found, the exception names tv_buy even when later ids are also absent.
   */
  @NonNull
  public static ItemRecommendCommonItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.iv_price;
      ImageView priceIcon = ViewBindings.findChildViewById(rootView, id);
      if (priceIcon == null) {
        break missingId;
      }

      id = R.id.iv_promotion;
      ImageView promotionIcon = ViewBindings.findChildViewById(rootView, id);
      if (promotionIcon == null) {
        break missingId;
      }

      id = R.id.recycler_view_label;
      RecyclerView labelRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (labelRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_attitude_num;
      TextView attitudeNumText = ViewBindings.findChildViewById(rootView, id);
      if (attitudeNumText == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView buyText = ViewBindings.findChildViewById(rootView, id);
      if (buyText == null) {
        break missingId;
      }

      id = R.id.tv_clash;
      TextView clashText = ViewBindings.findChildViewById(rootView, id);
      if (clashText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_professor;
      TextView professorText = ViewBindings.findChildViewById(rootView, id);
      if (professorText == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.vg_ad;
      FrameLayout vgAd = ViewBindings.findChildViewById(rootView, id);
      if (vgAd == null) {
        break missingId;
      }

      id = R.id.vg_content;
      ConstraintLayout vgContent = ViewBindings.findChildViewById(rootView, id);
      if (vgContent == null) {
        break missingId;
      }

      id = R.id.vg_recommend;
      ConstraintLayout vgRecommend = ViewBindings.findChildViewById(rootView, id);
      if (vgRecommend == null) {
        break missingId;
      }

      id = R.id.vg_shopping_cart;
      ConstraintLayout vgShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (vgShoppingCart == null) {
        break missingId;
      }

      id = R.id.vg_title;
      ConstraintLayout vgTitle = ViewBindings.findChildViewById(rootView, id);
      if (vgTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null; the cast throws
      // ClassCastException if the view given to bind is not a ConstraintLayout.
      return new ItemRecommendCommonItemBinding((ConstraintLayout) rootView, avatarImage, priceIcon,
          promotionIcon, labelRecyclerView, attitudeNumText, buyText, clashText, contentText,
          priceText, professorText, tagText, userNameText, vgAd, vgContent, vgRecommend,
          vgShoppingCart, vgTitle, viewBg);
    }
    // Reached only by a break, so id holds the first missing id; the method throws rather than
    // returning a partly filled holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
