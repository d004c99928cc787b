/*
 * Binds the item_payment_layout layout. It has a FrameLayout root, which is also exposed as
 * paymentFrame, holding two ImageViews, an ll_payment_ye LinearLayout and four TextViews. inflate
 * creates the tree and passes it to bind. bind casts the root first and then finds the seven
 * children by id in a fixed order. It returns a complete binding, or throws naming the first id it
 * could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemPaymentLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final FrameLayout paymentFrame;

  @NonNull
  public final ImageView imgPaymentCk;

  @NonNull
  public final ImageView imgPaymentIcon;

  @NonNull
  public final LinearLayout llPaymentYe;

  @NonNull
  public final TextView tvPaymentDesc;

  @NonNull
  public final TextView tvPaymentName;

  @NonNull
  public final TextView tvPaymentYe;

  @NonNull
  public final TextView tvPaymentYeDesc;

  public ItemPaymentLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout paymentFrame, @NonNull ImageView imgPaymentCk,
      @NonNull ImageView imgPaymentIcon, @NonNull LinearLayout llPaymentYe,
      @NonNull TextView tvPaymentDesc, @NonNull TextView tvPaymentName,
      @NonNull TextView tvPaymentYe, @NonNull TextView tvPaymentYeDesc) {
    this.rootView = rootView;
    this.paymentFrame = paymentFrame;
    this.imgPaymentCk = imgPaymentCk;
    this.imgPaymentIcon = imgPaymentIcon;
    this.llPaymentYe = llPaymentYe;
    this.tvPaymentDesc = tvPaymentDesc;
    this.tvPaymentName = tvPaymentName;
    this.tvPaymentYe = tvPaymentYe;
    this.tvPaymentYeDesc = tvPaymentYeDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only, and attaching is done by the addView below,
    // which needs a parent that is not null when the flag is true.
    View root = inflater.inflate(R.layout.item_payment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The root cast comes before any lookup. A layout whose top element is not a FrameLayout
    // therefore fails with ClassCastException before any missing child can be reported.
    missingId: {
      // The root view is also exposed as its own field
      FrameLayout paymentFrame = (FrameLayout) rootView;

      id = R.id.img_payment_ck;
      ImageView imgPaymentCk = ViewBindings.findChildViewById(rootView, id);
      if (imgPaymentCk == null) {
        break missingId;
      }

      id = R.id.img_payment_icon;
      ImageView imgPaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPaymentIcon == null) {
        break missingId;
      }

      // The child found here must actually be a LinearLayout; the generic lookup returns it as
      // that type, and a mismatch only shows when the reference is used.
      id = R.id.ll_payment_ye;
      LinearLayout llPaymentYe = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentYe == null) {
        break missingId;
      }

      id = R.id.tv_payment_desc;
      TextView tvPaymentDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDesc == null) {
        break missingId;
      }

      id = R.id.tv_payment_name;
      TextView tvPaymentName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentName == null) {
        break missingId;
      }

      id = R.id.tv_payment_ye;
      TextView tvPaymentYe = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentYe == null) {
        break missingId;
      }

      id = R.id.tv_payment_ye_desc;
      TextView tvPaymentYeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentYeDesc == null) {
        break missingId;
      }

      // rootView is cast again here, so the rootView and paymentFrame fields point to one object.
      return new ItemPaymentLayoutBinding((FrameLayout) rootView, paymentFrame, imgPaymentCk,
          imgPaymentIcon, llPaymentYe, tvPaymentDesc, tvPaymentName, tvPaymentYe, tvPaymentYeDesc);
    }
    // Reached only through a break. id still holds the lookup that failed, so its resource name
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
