/*
 * Binds item_discuss_pic_layout, a FrameLayout root with two image views, to final typed fields.
 * Both inflate overloads end in bind, which resolves img_news_close and then img_news_pic, and
 * throws naming the first one that is absent.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemDiscussPicLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imgNewsClose;

  @NonNull
  public final ImageView imgNewsPic;

  public ItemDiscussPicLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgNewsClose, @NonNull ImageView imgNewsPic) {
    this.rootView = rootView;
    this.imgNewsClose = imgNewsClose;
    this.imgNewsPic = imgNewsPic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscussPicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params for the root and no attachment, so the caller must add the
    // view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscussPicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_discuss_pic_layout, parent, false);
    // Attaches only when asked. The inflate call above passes false, so the view is added exactly
    // once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscussPicLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_news_close;
      ImageView imgNewsClose = ViewBindings.findChildViewById(rootView, id);
      if (imgNewsClose == null) {
        break missingId;
      }

      id = R.id.img_news_pic;
      ImageView imgNewsPic = ViewBindings.findChildViewById(rootView, id);
      if (imgNewsPic == null) {
        break missingId;
      }

      // Reached only after both lookups returned non-null. The cast fails with ClassCastException
      // if the root is not a FrameLayout.
      return new ItemDiscussPicLayoutBinding((FrameLayout) rootView, imgNewsClose, imgNewsPic);
    }
    // id holds the last id tried, which is the missing one, since every successful lookup falls
    // through to the next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
