/*
 * Holds typed references to the views of the item_home_attitude layout, so callers can reach them
 * without repeated lookups. You get an instance in one of two ways: inflate builds the layout and
 * passes its root to bind, or you call bind directly on a view that was already inflated. bind
 * resolves each child ID in a fixed order. It either returns a fully populated binding or throws,
 * naming the first ID it could not find. Once built, the final fields point at the live views
 * inside the root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemHomeAttitudeBinding implements ViewBinding {
  /**
   * The LinearLayout given to bind; getRoot returns it, and it is the view a parent or list should
   * host.
   */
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

  /**
   * Same object as rootView, because bind casts the root itself rather than looking up a child, so
   * both fields affect one view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout llAttitudeTitle;

  @NonNull
  public final TextView tvAttitudeNum;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvClash;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHomeNoteFirst;

  @NonNull
  public final TextView tvHomeNoteSecond;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ConstraintLayout vgShoppingCart;

  /**
   * Stores the given views as they are, without checks; bind is the path that ensures each
   * argument was actually found in the layout.
   */
  public ItemHomeAttitudeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameAttitude, @NonNull ImageView imgHomeNoteBzt,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivPrice, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout llAttitudeTitle, @NonNull TextView tvAttitudeNum,
      @NonNull TextView tvBuy, @NonNull TextView tvClash, @NonNull TextView tvContent,
      @NonNull TextView tvHomeNoteFirst, @NonNull TextView tvHomeNoteSecond,
      @NonNull TextView tvPrice, @NonNull TextView tvTag, @NonNull TextView tvUserName,
      @NonNull ConstraintLayout vgShoppingCart) {
    this.rootView = rootView;
    this.frameAttitude = frameAttitude;
    this.imgHomeNoteBzt = imgHomeNoteBzt;
    this.ivAvatar = ivAvatar;
    this.ivPrice = ivPrice;
    this.rootLayout = rootLayout;
    this.llAttitudeTitle = llAttitudeTitle;
    this.tvAttitudeNum = tvAttitudeNum;
    this.tvBuy = tvBuy;
    this.tvClash = tvClash;
    this.tvContent = tvContent;
    this.tvHomeNoteFirst = tvHomeNoteFirst;
    this.tvHomeNoteSecond = tvHomeNoteSecond;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
    this.tvUserName = tvUserName;
    this.vgShoppingCart = vgShoppingCart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is built without a container's layout params and
   * is not attached anywhere.
   */
  @NonNull
  public static ItemHomeAttitudeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAttitudeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout params fit it; the inflater is
    // told false and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_home_attitude, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; with a null parent this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a child ID is missing the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemHomeAttitudeBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing ID is reported.
    int id;
    // Each step writes the ID into id before the lookup, so a break leaves id holding exactly the
    // ID that failed; for example, if frame_attitude and img_home_note_bzt are found but iv_avatar
    // is not, the message names iv_avatar.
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

      // The root doubles as rootLayout, so it needs no lookup and no null check; the cast throws
      // ClassCastException instead if the layout's root is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.ll_attitude_title;
      LinearLayout llAttitudeTitle = ViewBindings.findChildViewById(rootView, id);
      if (llAttitudeTitle == null) {
        break missingId;
      }

      id = R.id.tv_attitude_num;
      TextView tvAttitudeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAttitudeNum == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_clash;
      TextView tvClash = ViewBindings.findChildViewById(rootView, id);
      if (tvClash == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_home_note_first;
      TextView tvHomeNoteFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeNoteFirst == null) {
        break missingId;
      }

      id = R.id.tv_home_note_second;
      TextView tvHomeNoteSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeNoteSecond == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.vg_shopping_cart;
      ConstraintLayout vgShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (vgShoppingCart == null) {
        break missingId;
      }

      // Reached only when all fifteen child lookups returned non-null.
      return new ItemHomeAttitudeBinding((LinearLayout) rootView, frameAttitude, imgHomeNoteBzt,
          ivAvatar, ivPrice, rootLayout, llAttitudeTitle, tvAttitudeNum, tvBuy, tvClash, tvContent,
          tvHomeNoteFirst, tvHomeNoteSecond, tvPrice, tvTag, tvUserName, vgShoppingCart);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
