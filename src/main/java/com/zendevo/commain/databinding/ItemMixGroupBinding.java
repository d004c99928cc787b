/*
 * Binds the item_mix_group layout, exposing two image views, two text views and an inner
 * ConstraintLayout as final fields. The inflate overloads build the view tree and pass its root to
 * bind. bind finds the five children by id in the order arrow, check, header, show/hide, check
 * container, and throws naming the first one that is missing. The fields are set once in the
 * constructor, so an instance stays tied to the single view tree it was built from.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemMixGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ConstraintLayout checkContainer;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView showHide;

  /**
   * checkContainer is the last parameter even though it is declared second among the fields; keep
   * this order when calling the constructor directly.
   */
  public ItemMixGroupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView check, @NonNull TextView header, @NonNull TextView showHide,
      @NonNull ConstraintLayout checkContainer) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.checkContainer = checkContainer;
    this.check = check;
    this.header = header;
    this.showHide = showHide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMixGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMixGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly. With false, the root is returned unattached, but it is still sized with the
    // parent's layout params.
    View root = inflater.inflate(R.layout.item_mix_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMixGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.tv_show_hide;
      TextView showHide = ViewBindings.findChildViewById(rootView, id);
      if (showHide == null) {
        break missingId;
      }

      id = R.id.vg_check;
      ConstraintLayout checkContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkContainer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. A root of any other type throws
      // ClassCastException here, even after all five children were found.
      return new ItemMixGroupBinding((ConstraintLayout) rootView, arrow, check, header,
          showHide, checkContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
