/*
 * Binds the dialog_bottom_custom layout: a ConstraintLayout root with four required children,
 * including a nested ConstraintLayout. inflate creates the tree and bind looks up each child in
 * field order. bind returns a binding whose fields are final references, or throws naming the
 * first missing id.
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

public final class DialogBottomCustomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCustomGroup;

  @NonNull
  public final TextView tvCustomGroup;

  @NonNull
  public final ConstraintLayout vgCustomGroup;

  @NonNull
  public final View viewDivision;

  /**
   * Stores the views unchecked, so callers outside bind must supply all four in this order.
   */
  public DialogBottomCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCustomGroup, @NonNull TextView tvCustomGroup,
      @NonNull ConstraintLayout vgCustomGroup, @NonNull View viewDivision) {
    this.rootView = rootView;
    this.ivCustomGroup = ivCustomGroup;
    this.tvCustomGroup = tvCustomGroup;
    this.vgCustomGroup = vgCustomGroup;
    this.viewDivision = viewDivision;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching lets the root take parent's layout params. The
    // manual addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bottom_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a ConstraintLayout, because it is cast when the binding is built.
   */
  @NonNull
  public static DialogBottomCustomBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported after the block.
    int id;
    missingId: {
      id = R.id.iv_custom_group;
      ImageView ivCustomGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomGroup == null) {
        break missingId;
      }

      id = R.id.tv_custom_group;
      TextView tvCustomGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomGroup == null) {
        break missingId;
      }

      id = R.id.vg_custom_group;
      // vgCustomGroup is a child ConstraintLayout found by id, separate from rootView, which is
      // also a ConstraintLayout.
      ConstraintLayout vgCustomGroup = ViewBindings.findChildViewById(rootView, id);
      if (vgCustomGroup == null) {
        break missingId;
      }

      id = R.id.view_division;
      View viewDivision = ViewBindings.findChildViewById(rootView, id);
      if (viewDivision == null) {
        break missingId;
      }

      // Reached only when all four lookups found their views.
      return new DialogBottomCustomBinding((ConstraintLayout) rootView, ivCustomGroup,
          tvCustomGroup, vgCustomGroup, viewDivision);
    }
    // The message names the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
