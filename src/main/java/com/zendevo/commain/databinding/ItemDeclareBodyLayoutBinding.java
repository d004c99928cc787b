/*
 * Binds item_declare_body_layout, whose root is a FrameLayout holding two image views and a text
 * view, to final typed fields. inflate creates the view tree and hands it to bind. bind checks the
 * three children in the order bottom image, first image, text, and throws on the first one that is
 * absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemDeclareBodyLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imgDeclareBottom;

  @NonNull
  public final ImageView imgDeclareFirst;

  @NonNull
  public final TextView tvDeclareBody;

  public ItemDeclareBodyLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgDeclareBottom, @NonNull ImageView imgDeclareFirst,
      @NonNull TextView tvDeclareBody) {
    this.rootView = rootView;
    this.imgDeclareBottom = imgDeclareBottom;
    this.imgDeclareFirst = imgDeclareFirst;
    this.tvDeclareBody = tvDeclareBody;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeclareBodyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout params of the XML root are not applied and the view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeclareBodyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so bind always receives the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_declare_body_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeclareBodyLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_declare_bottom;
      // Only descendants of rootView are searched, so an id on the root itself would not match
      // here.
      ImageView imgDeclareBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgDeclareBottom == null) {
        break missingId;
      }

      id = R.id.img_declare_first;
      ImageView imgDeclareFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgDeclareFirst == null) {
        break missingId;
      }

      id = R.id.tv_declare_body;
      TextView tvDeclareBody = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclareBody == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a FrameLayout, for
      // instance a view from a different layout.
      return new ItemDeclareBodyLayoutBinding((FrameLayout) rootView, imgDeclareBottom,
          imgDeclareFirst, tvDeclareBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
