/*
 * Wraps the item_push_order_option_common layout with typed references to its two text views and
 * its root. Callers either call inflate, which inflates the layout and hands the root to bind, or
 * call bind on a root they already have. bind looks up each child by id and throws on the first
 * one that is absent, so an instance exists only when every field is non-null.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemPushOrderOptionCommonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOdds;

  @NonNull
  public final TextView tvTitle;

  /**
   * Refers to the same object as rootView, because bind assigns the root here rather than
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout vgContent;

  public ItemPushOrderOptionCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvOdds, @NonNull TextView tvTitle, @NonNull ConstraintLayout vgContent) {
    this.rootView = rootView;
    this.tvOdds = tvOdds;
    this.tvTitle = tvTitle;
    this.vgContent = vgContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushOrderOptionCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushOrderOptionCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params. Attaching is
    // done by hand below, so passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_push_order_option_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushOrderOptionCommonBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block while id still holds the id being sought, so the
    // exception below names the first missing view.
    missingId: {
      id = R.id.tv_odds;
      TextView tvOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvOdds == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      ConstraintLayout vgContent = (ConstraintLayout) rootView;

      return new ItemPushOrderOptionCommonBinding((ConstraintLayout) rootView, tvOdds, tvTitle,
          vgContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tv_odds is found but tv_title is absent, id is R.id.tv_title here, and the
    // message ends with a resource name of the form package:id/tv_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
