/*
 * Binds the dialog_payment layout, a ConstraintLayout root holding a RecyclerView, five TextViews
 * and a nested ConstraintLayout. inflate creates the tree and calls bind, which resolves the seven
 * children one after another, keeping the current id so a failure can name it. The result is
 * either a binding whose fields are all set or a NullPointerException naming the first missing id.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class DialogPaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from recycler_view_pay_way; it is the first lookup, so its absence is reported before
   * any other child is checked.
   */
  @NonNull
  public final RecyclerView payWayRecycler;

  @NonNull
  public final TextView beanNumView;

  @NonNull
  public final TextView payView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView priceUnitView;

  @NonNull
  public final TextView titleView;

  /**
   * Nested ConstraintLayout from vg_price, separate from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout priceLayout;

  /**
   * Stores the eight views unchecked; the order of parameters matters because several share the
   * TextView type and could be swapped without a compile error.
   */
  public DialogPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView payWayRecycler, @NonNull TextView beanNumView,
      @NonNull TextView payView, @NonNull TextView priceView, @NonNull TextView priceUnitView,
      @NonNull TextView titleView, @NonNull ConstraintLayout priceLayout) {
    this.rootView = rootView;
    this.payWayRecycler = payWayRecycler;
    this.beanNumView = beanNumView;
    this.payView = payView;
    this.priceView = priceView;
    this.priceUnitView = priceUnitView;
    this.titleView = titleView;
    this.priceLayout = priceLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attachToRoot stays false so bind
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_payment, parent, false);
    if (attachToParent) {
      // Attaching with a null parent throws NullPointerException, so a parent is required whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.recycler_view_pay_way;
      RecyclerView payWayRecycler = ViewBindings.findChildViewById(rootView, id);
      if (payWayRecycler == null) {
        break missingId;
      }

      // Each of the seven steps overwrites id before searching; at a break id holds the failing
      // view's id.
      id = R.id.tv_bean_num;
      TextView beanNumView = ViewBindings.findChildViewById(rootView, id);
      if (beanNumView == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView payView = ViewBindings.findChildViewById(rootView, id);
      if (payView == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView priceUnitView = ViewBindings.findChildViewById(rootView, id);
      if (priceUnitView == null) {
        break missingId;
      }

      // tv_title comes after the price views, so a layout missing both tv_price and tv_title
      // reports tv_price.
      id = R.id.tv_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.vg_price;
      ConstraintLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      // Casts the root only after all seven lookups succeed; a non-ConstraintLayout root throws
      // ClassCastException.
      return new DialogPaymentBinding((ConstraintLayout) rootView, payWayRecycler, beanNumView,
          payView, priceView, priceUnitView, titleView, priceLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a partial binding, so no field is ever null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
