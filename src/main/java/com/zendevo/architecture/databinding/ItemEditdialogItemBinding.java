/*
 * Binds item_editdialog_item, whose RelativeLayout root holds an add ImageView and a name
 * TextView. The root doubles as rlItemEdit, so rootView and rlItemEdit are one object. inflate
 * hands the tree to bind, which checks the image first and the text second and throws a
 * NullPointerException naming the first missing id.
 */
package com.zendevo.architecture.databinding;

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

import com.zendevo.architecture.R;

public final class ItemEditdialogItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgItemEditAdd;

  /**
   * Same RelativeLayout as rootView, set from the root cast in bind rather than from a separate
   * lookup.
   */
  @NonNull
  public final RelativeLayout rlItemEdit;

  @NonNull
  public final TextView tvItemEditName;

  public ItemEditdialogItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgItemEditAdd, @NonNull RelativeLayout rlItemEdit,
      @NonNull TextView tvItemEditName) {
    this.rootView = rootView;
    this.imgItemEditAdd = imgItemEditAdd;
    this.rlItemEdit = rlItemEdit;
    this.tvItemEditName = tvItemEditName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditdialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditdialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching to parent happens by hand when attachToParent is true
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_editdialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditdialogItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If img_item_edit_add is missing, the break happens before the root cast, so a missing image
    // is reported even when the root is not a RelativeLayout.
    missingId: {
      id = R.id.img_item_edit_add;
      ImageView imgItemEditAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgItemEditAdd == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout; the name lookup after it
      // never runs in that case.
      RelativeLayout rlItemEdit = (RelativeLayout) rootView;

      id = R.id.tv_item_edit_name;
      TextView tvItemEditName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEditName == null) {
        break missingId;
      }

      return new ItemEditdialogItemBinding((RelativeLayout) rootView, imgItemEditAdd, rlItemEdit,
          tvItemEditName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
