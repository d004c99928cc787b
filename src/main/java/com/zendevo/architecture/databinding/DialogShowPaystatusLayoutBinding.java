/*
 * Wraps the dialog_show_paystatus_layout layout: its root LinearLayout plus five child views kept
 * in final fields. The inflate overloads build the tree and pass it to bind, which resolves each
 * child by id before calling the constructor, so a returned binding never holds a null view.
 * Several ids have the same names the balance dialog binding uses, yet each binding searches only
 * the tree it is given.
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

/**
 * A view binding class for the dialog_show_paystatus_layout.xml layout file.
 */
public final class DialogShowPaystatusLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llShowbalanceBottom;

  @NonNull
  public final TextView tvPaystatusFankui;

  @NonNull
  public final TextView tvPaystatusTips;

  @NonNull
  public final TextView tvShowBalacneCancle;

  @NonNull
  public final TextView tvShowBalanceSure;

  public DialogShowPaystatusLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llShowbalanceBottom, @NonNull TextView tvPaystatusFankui,
      @NonNull TextView tvPaystatusTips, @NonNull TextView tvShowBalacneCancle,
      @NonNull TextView tvShowBalanceSure) {
    this.rootView = rootView;
    this.llShowbalanceBottom = llShowbalanceBottom;
    this.tvPaystatusFankui = tvPaystatusFankui;
    this.tvPaystatusTips = tvPaystatusTips;
    this.tvShowBalacneCancle = tvShowBalacneCancle;
    this.tvShowBalanceSure = tvShowBalanceSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowPaystatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowPaystatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to inflate. The addView below does the attaching, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_show_paystatus_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The search stops at the first id not found, in the order written here. If tv_paystatus_tips
   * and tv_show_balance_sure are both absent, the exception names tv_paystatus_tips.
   */
  @NonNull
  public static DialogShowPaystatusLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id left in id.
    int id;
    missingId: {
      id = R.id.ll_showbalance_bottom;
      LinearLayout llShowbalanceBottom = ViewBindings.findChildViewById(rootView, id);
      if (llShowbalanceBottom == null) {
        break missingId;
      }

      id = R.id.tv_paystatus_fankui;
      TextView tvPaystatusFankui = ViewBindings.findChildViewById(rootView, id);
      if (tvPaystatusFankui == null) {
        break missingId;
      }

      id = R.id.tv_paystatus_tips;
      TextView tvPaystatusTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPaystatusTips == null) {
        break missingId;
      }

      id = R.id.tv_show_balacne_cancle;
      TextView tvShowBalacneCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvShowBalacneCancle == null) {
        break missingId;
      }

      id = R.id.tv_show_balance_sure;
      TextView tvShowBalanceSure = ViewBindings.findChildViewById(rootView, id);
      if (tvShowBalanceSure == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException after all lookups
      // have succeeded.
      return new DialogShowPaystatusLayoutBinding((LinearLayout) rootView, llShowbalanceBottom,
          tvPaystatusFankui, tvPaystatusTips, tvShowBalacneCancle, tvShowBalanceSure);
    }
    // The message carries the readable resource name, not the raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
