/*
 * Binds item_edit_left_layout, a FrameLayout root kept as both rootView and rootAlias, with a text
 * view and a plain View below it. bind casts the root first, then looks up the two children and
 * throws if either is missing.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemEditLeftLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootAlias;

  @NonNull
  public final TextView tvEditLeftName;

  /**
   * Held as View, so only View members are reachable without a cast.
   */
  @NonNull
  public final View viewEditLeft;

  public ItemEditLeftLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootAlias, @NonNull TextView tvEditLeftName,
      @NonNull View viewEditLeft) {
    this.rootView = rootView;
    this.rootAlias = rootAlias;
    this.tvEditLeftName = tvEditLeftName;
    this.viewEditLeft = viewEditLeft;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditLeftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditLeftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_edit_left_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditLeftLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException before any child is searched.
      FrameLayout rootAlias0 = (FrameLayout) rootView;
      FrameLayout rootAlias = rootAlias0;

      id = R.id.tv_edit_left_name;
      TextView tvEditLeftName = ViewBindings.findChildViewById(rootView, id);
      if (tvEditLeftName == null) {
        break missingId;
      }

      id = R.id.view_edit_left;
      View viewEditLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewEditLeft == null) {
        break missingId;
      }

      // rootAlias0 and rootAlias are the same object, so rootView and rootAlias in the binding
      // refer to one view.
      return new ItemEditLeftLayoutBinding(rootAlias0, rootAlias, tvEditLeftName, viewEditLeft);
    }
    // If tv_edit_left_name is missing, id is R.id.tv_edit_left_name and view_edit_left is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
