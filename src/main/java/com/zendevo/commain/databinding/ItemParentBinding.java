/*
 * Wraps the item_parent layout: a RelativeLayout root with a tv_content TextView and a
 * tv_imageview ImageView. inflate produces the views and forwards them to bind. bind fetches both
 * by id and returns the binding, or throws naming whichever id was not found first.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemParentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ImageView tvImageview;

  public ItemParentBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvContent,
      @NonNull ImageView tvImageview) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvImageview = tvImageview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params; the explicit addView attaches, and it
    // fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParentBinding bind(@NonNull View rootView) {
    int id;
    // tv_content is looked up before tv_imageview, so when both are absent the message names
    // tv_content.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_imageview;
      ImageView tvImageview = ViewBindings.findChildViewById(rootView, id);
      if (tvImageview == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a RelativeLayout; another root type throws
      // ClassCastException here.
      return new ItemParentBinding((RelativeLayout) rootView, tvContent, tvImageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
