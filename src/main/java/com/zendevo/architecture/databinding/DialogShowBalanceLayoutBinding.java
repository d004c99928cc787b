/*
 * Holds references to the root LinearLayout of the dialog_show_balance_layout layout and to five
 * views inside it as final fields. Either inflate overload builds the tree and hands it to bind.
 * bind finds each child by id and passes them to the constructor. bind can also wrap a tree
 * inflated elsewhere, and it throws rather than return a binding with a null field.
 */
package com.zendevo.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.architecture.R;

public final class DialogShowBalanceLayoutBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind, narrowed to LinearLayout; getRoot returns it so
   * callers get the concrete type without a cast.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llShowbalanceBottom;

  @NonNull
  public final TextView tvShowBalacneCancle;

  @NonNull
  public final TextView tvShowBalanceMoney;

  @NonNull
  public final TextView tvShowBalanceSure;

  @NonNull
  public final TextView tvShowtipsTitle;

  public DialogShowBalanceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llShowbalanceBottom, @NonNull TextView tvShowBalacneCancle,
      @NonNull TextView tvShowBalanceMoney, @NonNull TextView tvShowBalanceSure,
      @NonNull TextView tvShowtipsTitle) {
    this.rootView = rootView;
    this.llShowbalanceBottom = llShowbalanceBottom;
    this.tvShowBalacneCancle = tvShowBalacneCancle;
    this.tvShowBalanceMoney = tvShowBalanceMoney;
    this.tvShowBalanceSure = tvShowBalanceSure;
    this.tvShowtipsTitle = tvShowtipsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching happens in the next step, so when
    // attachToParent is true parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_show_balance_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in a fixed order and the first absent one ends the search. A tree
   * lacking both tv_show_balance_money and tv_show_balance_sure is therefore reported as missing
   * only tv_show_balance_money.
   */
  @NonNull
  public static DialogShowBalanceLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id left in id.
    int id;
    missingId: {
      id = R.id.ll_showbalance_bottom;
      LinearLayout llShowbalanceBottom = ViewBindings.findChildViewById(rootView, id);
      if (llShowbalanceBottom == null) {
        break missingId;
      }

      id = R.id.tv_show_balacne_cancle;
      TextView tvShowBalacneCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvShowBalacneCancle == null) {
        break missingId;
      }

      id = R.id.tv_show_balance_money;
      TextView tvShowBalanceMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvShowBalanceMoney == null) {
        break missingId;
      }

      id = R.id.tv_show_balance_sure;
      TextView tvShowBalanceSure = ViewBindings.findChildViewById(rootView, id);
      if (tvShowBalanceSure == null) {
        break missingId;
      }

      id = R.id.tv_showtips_title;
      TextView tvShowtipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShowtipsTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout, even if every
      // child was found.
      return new DialogShowBalanceLayoutBinding((LinearLayout) rootView, llShowbalanceBottom,
          tvShowBalacneCancle, tvShowBalanceMoney, tvShowBalanceSure, tvShowtipsTitle);
    }
    // getResourceName returns the full package:type/entry form, so the message ends with something
    // like <package>:id/tv_show_balance_money rather than the bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
