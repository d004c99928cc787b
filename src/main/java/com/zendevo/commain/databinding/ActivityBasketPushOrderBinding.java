/*
 * Binds the activity_basket_push_order layout to typed, final view fields so callers reach them
 * without their own lookups. Either inflate method builds the view tree and hands it to bind. bind
 * finds nine child views by id and passes them, with the root, to the constructor. bind can also
 * run directly on a tree that is already inflated. It fails on the first id it cannot find rather
 * than return a binding with null fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ActivityBasketPushOrderBinding implements ViewBinding {
  /**
   * Outermost view of the layout, typed ConstraintLayout because bind casts the root to that
   * class; getRoot returns this same reference.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOptionHint;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCountHint;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvReturnRate;

  @NonNull
  public final ConstraintLayout vgBack;

  @NonNull
  public final ConstraintLayout vgBottom;

  @NonNull
  public final ConstraintLayout vgOptionHint;

  @NonNull
  public final ConstraintLayout vgTitleBar;

  /**
   * Only stores references, with no lookup or null check, so any caller other than bind must pass
   * views already found in the same tree, in parameter order.
   */
  public ActivityBasketPushOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOptionHint, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCountHint, @NonNull TextView tvNext, @NonNull TextView tvReturnRate,
      @NonNull ConstraintLayout vgBack, @NonNull ConstraintLayout vgBottom,
      @NonNull ConstraintLayout vgOptionHint, @NonNull ConstraintLayout vgTitleBar) {
    this.rootView = rootView;
    this.ivOptionHint = ivOptionHint;
    this.recyclerView = recyclerView;
    this.tvCountHint = tvCountHint;
    this.tvNext = tvNext;
    this.tvReturnRate = tvReturnRate;
    this.vgBack = vgBack;
    this.vgBottom = vgBottom;
    this.vgOptionHint = vgOptionHint;
    this.vgTitleBar = vgTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasketPushOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the inflater has no parent from which to build layout
    // params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasketPushOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root by hand only when asked; a non-null
    // parent still lets the inflater build the root's layout params, and attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_basket_push_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so they share bind's missing-view check.
    return bind(root);
  }

  @NonNull
  public static ActivityBasketPushOrderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Each failed lookup breaks to the code after this block with id still set to the id just
    // tried; the return inside the block runs only when all nine lookups succeed.
    missingId: {
      id = R.id.iv_option_hint;
      ImageView ivOptionHint = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionHint == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_count_hint;
      TextView tvCountHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCountHint == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_return_rate;
      TextView tvReturnRate = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnRate == null) {
        break missingId;
      }

      id = R.id.vg_back;
      ConstraintLayout vgBack = ViewBindings.findChildViewById(rootView, id);
      if (vgBack == null) {
        break missingId;
      }

      id = R.id.vg_bottom;
      ConstraintLayout vgBottom = ViewBindings.findChildViewById(rootView, id);
      if (vgBottom == null) {
        break missingId;
      }

      id = R.id.vg_option_hint;
      ConstraintLayout vgOptionHint = ViewBindings.findChildViewById(rootView, id);
      if (vgOptionHint == null) {
        break missingId;
      }

      id = R.id.vg_title_bar;
      ConstraintLayout vgTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (vgTitleBar == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new ActivityBasketPushOrderBinding((ConstraintLayout) rootView, ivOptionHint,
          recyclerView, tvCountHint, tvNext, tvReturnRate, vgBack, vgBottom, vgOptionHint,
          vgTitleBar);
    }
    // Example: if tv_next is absent, the four lookups before it succeed and id was last set to
    // R.id.tv_next, so getResourceName gives that id's name in package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
