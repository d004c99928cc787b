/*
 * Wraps the inflated activity_billdetails layout in an object with one final field per child view:
 * a LinearLayout root, one ImageView and nine TextViews. The inflate methods build the tree and
 * delegate to bind. bind finds the ten children by id in field order and constructs the binding
 * only after all are found. Otherwise it throws, naming the first absent id.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ActivityBilldetailsBinding implements ViewBinding {
  /**
   * Outermost view of the layout, typed LinearLayout because bind casts the root to that class;
   * getRoot returns this same reference.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgWalletBack;

  /**
   * The nine TextView fields hold the views as bind found them; this class writes no text into
   * them.
   */
  @NonNull
  public final TextView tvBillBz;

  @NonNull
  public final TextView tvBillDate;

  @NonNull
  public final TextView tvBillJylx;

  @NonNull
  public final TextView tvBillJyzl;

  @NonNull
  public final TextView tvBillMoney;

  @NonNull
  public final TextView tvBillNum;

  @NonNull
  public final TextView tvBillPayment;

  @NonNull
  public final TextView tvBillStatus;

  @NonNull
  public final TextView tvBillUser;

  /**
   * Takes the root and ten children by position; nine parameters share the TextView type, so
   * swapping two still compiles but wires the wrong views. bind passes them in field order.
   */
  public ActivityBilldetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgWalletBack, @NonNull TextView tvBillBz, @NonNull TextView tvBillDate,
      @NonNull TextView tvBillJylx, @NonNull TextView tvBillJyzl, @NonNull TextView tvBillMoney,
      @NonNull TextView tvBillNum, @NonNull TextView tvBillPayment, @NonNull TextView tvBillStatus,
      @NonNull TextView tvBillUser) {
    this.rootView = rootView;
    this.imgWalletBack = imgWalletBack;
    this.tvBillBz = tvBillBz;
    this.tvBillDate = tvBillDate;
    this.tvBillJylx = tvBillJylx;
    this.tvBillJyzl = tvBillJyzl;
    this.tvBillMoney = tvBillMoney;
    this.tvBillNum = tvBillNum;
    this.tvBillPayment = tvBillPayment;
    this.tvBillStatus = tvBillStatus;
    this.tvBillUser = tvBillUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBilldetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the inflater has no parent from which to build layout
    // params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBilldetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root by hand only when asked; a non-null
    // parent still lets the inflater build the root's layout params, and attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_billdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBilldetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Each failed lookup breaks to the code after this block with id still set to the id just
    // tried; the return inside the block runs only when all ten lookups succeed.
    missingId: {
      id = R.id.img_wallet_back;
      ImageView imgWalletBack = ViewBindings.findChildViewById(rootView, id);
      if (imgWalletBack == null) {
        break missingId;
      }

      id = R.id.tv_bill_bz;
      TextView tvBillBz = ViewBindings.findChildViewById(rootView, id);
      if (tvBillBz == null) {
        break missingId;
      }

      id = R.id.tv_bill_date;
      TextView tvBillDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDate == null) {
        break missingId;
      }

      id = R.id.tv_bill_jylx;
      TextView tvBillJylx = ViewBindings.findChildViewById(rootView, id);
      if (tvBillJylx == null) {
        break missingId;
      }

      id = R.id.tv_bill_jyzl;
      TextView tvBillJyzl = ViewBindings.findChildViewById(rootView, id);
      if (tvBillJyzl == null) {
        break missingId;
      }

      id = R.id.tv_bill_money;
      TextView tvBillMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBillMoney == null) {
        break missingId;
      }

      id = R.id.tv_bill_num;
      TextView tvBillNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBillNum == null) {
        break missingId;
      }

      id = R.id.tv_bill_payment;
      TextView tvBillPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvBillPayment == null) {
        break missingId;
      }

      id = R.id.tv_bill_status;
      TextView tvBillStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBillStatus == null) {
        break missingId;
      }

      id = R.id.tv_bill_user;
      TextView tvBillUser = ViewBindings.findChildViewById(rootView, id);
      if (tvBillUser == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new ActivityBilldetailsBinding((LinearLayout) rootView, imgWalletBack, tvBillBz,
          tvBillDate, tvBillJylx, tvBillJyzl, tvBillMoney, tvBillNum, tvBillPayment, tvBillStatus,
          tvBillUser);
    }
    // Example: if tv_bill_money is absent, the five lookups before it succeed and id holds
    // R.id.tv_bill_money, so the NullPointerException names that id; the four ids after it are not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
