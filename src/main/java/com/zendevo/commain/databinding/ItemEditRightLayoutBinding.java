/*
 * Binds item_edit_right_layout, a FrameLayout root kept as both rootView and rootAlias, with two
 * image views and a text view. inflate builds the tree and calls bind. bind casts the root, then
 * resolves img_edit_add, img_edit_right_logo and tv_edit_right_name in that order, and throws on
 * the first one that is absent.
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

public final class ItemEditRightLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView. It comes from the cast in bind, not from an id
   * lookup.
   */
  @NonNull
  public final FrameLayout rootAlias;

  @NonNull
  public final ImageView imgEditAdd;

  @NonNull
  public final ImageView imgEditRightLogo;

  @NonNull
  public final TextView tvEditRightName;

  public ItemEditRightLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootAlias, @NonNull ImageView imgEditAdd,
      @NonNull ImageView imgEditRightLogo, @NonNull TextView tvEditRightName) {
    this.rootView = rootView;
    this.rootAlias = rootAlias;
    this.imgEditAdd = imgEditAdd;
    this.imgEditRightLogo = imgEditRightLogo;
    this.tvEditRightName = tvEditRightName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditRightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditRightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the layout's own FrameLayout rather than parent,
    // which is what bind expects to cast.
    View root = inflater.inflate(R.layout.item_edit_right_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditRightLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Done before any id is set, so a root of another type fails here with ClassCastException
      // instead of the missing-view exception.
      FrameLayout rootAlias0 = (FrameLayout) rootView;
      FrameLayout rootAlias = rootAlias0;

      id = R.id.img_edit_add;
      ImageView imgEditAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgEditAdd == null) {
        break missingId;
      }

      id = R.id.img_edit_right_logo;
      ImageView imgEditRightLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgEditRightLogo == null) {
        break missingId;
      }

      id = R.id.tv_edit_right_name;
      TextView tvEditRightName = ViewBindings.findChildViewById(rootView, id);
      if (tvEditRightName == null) {
        break missingId;
      }

      return new ItemEditRightLayoutBinding(rootAlias0, rootAlias, imgEditAdd, imgEditRightLogo,
          tvEditRightName);
    }
    // With only img_edit_right_logo absent, the first lookup succeeds, id moves to
    // R.id.img_edit_right_logo, and the break brings it here for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
