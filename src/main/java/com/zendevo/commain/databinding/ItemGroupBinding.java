/*
 * Gives typed access to the item_group layout's check icon, name label and divider, along with its
 * root. inflate builds the layout and forwards the root to bind. bind looks up the three children
 * in order and throws a NullPointerException naming the first one missing.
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

public final class ItemGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvName;

  /**
   * Refers to the very same object as rootView. It comes from casting the root, not from an id
   * lookup, so the two fields can be used interchangeably.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View viewDivision;

  public ItemGroupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheck,
      @NonNull TextView tvName, @NonNull ConstraintLayout rootLayout,
      @NonNull View viewDivision) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvName = tvName;
    this.rootLayout = rootLayout;
    this.viewDivision = viewDivision;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so that bind receives
    // the layout's root and not the parent.
    View root = inflater.inflate(R.layout.item_group, parent, false);
    // A true attachToParent needs a non-null parent, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // No null check is needed because the root is already in hand. A root that is not a
      // ConstraintLayout throws ClassCastException at this cast, before the divider is ever looked
      // up.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.view_division;
      View viewDivision = ViewBindings.findChildViewById(rootView, id);
      if (viewDivision == null) {
        break missingId;
      }

      return new ItemGroupBinding((ConstraintLayout) rootView, ivCheck, tvName, rootLayout,
          viewDivision);
    }
    // id still holds the last id searched; for example, if only the divider is absent, the message
    // names view_division.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
