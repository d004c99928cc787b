/*
 * Gives typed access to the two child views of the item_match_header_layout layout, whose root
 * must be a LinearLayout. inflate creates the tree, optionally adds it to a parent, and delegates
 * to bind. bind looks up both children by id and throws if either one is absent.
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

public final class ItemMatchHeaderLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView screenImage;

  @NonNull
  public final TextView headerText;

  public ItemMatchHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView screenImage, @NonNull TextView headerText) {
    this.rootView = rootView;
    this.screenImage = screenImage;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but the root is attached only by the
    // explicit addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_match_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor and falls through to the exception, with id still set to the
    // view that was not found.
    missingId: {
      id = R.id.img_match_item_screen;
      ImageView screenImage = ViewBindings.findChildViewById(rootView, id);
      if (screenImage == null) {
        break missingId;
      }

      id = R.id.tv_match_item_header;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      return new ItemMatchHeaderLayoutBinding((LinearLayout) rootView, screenImage, headerText);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, a layout
    // lacking tv_match_item_header yields a message ending in id/tv_match_item_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
