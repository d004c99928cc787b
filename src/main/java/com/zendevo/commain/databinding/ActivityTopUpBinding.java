/*
 * Gives typed references to the thirteen required views of the activity_top_up layout, among them
 * an EditText, a RecyclerView and a BridgeWebView from lib_jsbridge. The constructor is private,
 * so instances come only from bind, directly or through the inflate overloads. bind checks every
 * id in order and either returns a complete binding or throws naming the first missing id. Nothing
 * here sets text, listeners or web content; the caller does that after binding.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;
import com.zendevo.lib_jsbridge.BridgeWebView;

/**
 * Binding for R.layout.activity_top_up.
 */
public final class ActivityTopUpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTopUpTitle;

  @NonNull
  public final ImageView ivTopUpBack;

  @NonNull
  public final ConstraintLayout clTopUpRecord;

  @NonNull
  public final TextView tvTopUpBalance;

  /**
   * Found only; adapter and layout manager come from the caller.
   */
  @NonNull
  public final RecyclerView rvTopUpBean;

  @NonNull
  public final ConstraintLayout clTopUpCustom;

  /**
   * The only editable view in this binding; reading its text is up to the caller.
   */
  @NonNull
  public final EditText etTopUpCustom;

  @NonNull
  public final TextView tvTopUpCustomHint;

  @NonNull
  public final TextView tvTopUpConfirm;

  @NonNull
  public final ImageView ivTopUpAgree;

  @NonNull
  public final TextView tvTopUpAgreement;

  /**
   * BridgeWebView comes from com.zendevo.lib_jsbridge. It is located here like any other child,
   * with no page loaded or bridge registered.
   */
  @NonNull
  public final BridgeWebView webviewTopUp;

  /**
   * Private, unlike the constructors of the other bindings here, so no caller can assemble an
   * instance from arbitrary views; bind is the only entry.
   */
  private ActivityTopUpBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clTopUpTitle, @NonNull ImageView ivTopUpBack, @NonNull ConstraintLayout clTopUpRecord, @NonNull TextView tvTopUpBalance, @NonNull RecyclerView rvTopUpBean, @NonNull ConstraintLayout clTopUpCustom, @NonNull EditText etTopUpCustom, @NonNull TextView tvTopUpCustomHint, @NonNull TextView tvTopUpConfirm, @NonNull ImageView ivTopUpAgree, @NonNull TextView tvTopUpAgreement, @NonNull BridgeWebView webviewTopUp) {
    this.rootView = rootView;
    this.clTopUpTitle = clTopUpTitle;
    this.ivTopUpBack = ivTopUpBack;
    this.clTopUpRecord = clTopUpRecord;
    this.tvTopUpBalance = tvTopUpBalance;
    this.rvTopUpBean = rvTopUpBean;
    this.clTopUpCustom = clTopUpCustom;
    this.etTopUpCustom = etTopUpCustom;
    this.tvTopUpCustomHint = tvTopUpCustomHint;
    this.tvTopUpConfirm = tvTopUpConfirm;
    this.ivTopUpAgree = ivTopUpAgree;
    this.tvTopUpAgreement = tvTopUpAgreement;
    this.webviewTopUp = webviewTopUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. attachToParent true makes addView run on parent, which then
    // must not be null.
    View root = inflater.inflate(R.layout.activity_top_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopUpBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from cl_top_up_title to webview_top_up. A missing earlier view hides any later
    // missing one, since only the first failure is reported.
    missingId: {
      id = R.id.cl_top_up_title;
      ConstraintLayout clTopUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTopUpTitle == null) {
        break missingId;
      }

      id = R.id.iv_top_up_back;
      ImageView ivTopUpBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTopUpBack == null) {
        break missingId;
      }

      id = R.id.cl_top_up_record;
      ConstraintLayout clTopUpRecord = ViewBindings.findChildViewById(rootView, id);
      if (clTopUpRecord == null) {
        break missingId;
      }

      id = R.id.tv_top_up_balance;
      TextView tvTopUpBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvTopUpBalance == null) {
        break missingId;
      }

      id = R.id.rv_top_up_bean;
      RecyclerView rvTopUpBean = ViewBindings.findChildViewById(rootView, id);
      if (rvTopUpBean == null) {
        break missingId;
      }

      id = R.id.cl_top_up_custom;
      ConstraintLayout clTopUpCustom = ViewBindings.findChildViewById(rootView, id);
      if (clTopUpCustom == null) {
        break missingId;
      }

      id = R.id.et_top_up_custom;
      // The assignment sets the expected class: a view under this id that is not an EditText fails
      // with ClassCastException, not with the NullPointerException below.
      EditText etTopUpCustom = ViewBindings.findChildViewById(rootView, id);
      if (etTopUpCustom == null) {
        break missingId;
      }

      id = R.id.tv_top_up_custom_hint;
      TextView tvTopUpCustomHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTopUpCustomHint == null) {
        break missingId;
      }

      id = R.id.tv_top_up_confirm;
      TextView tvTopUpConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvTopUpConfirm == null) {
        break missingId;
      }

      id = R.id.iv_top_up_agree;
      ImageView ivTopUpAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivTopUpAgree == null) {
        break missingId;
      }

      id = R.id.tv_top_up_agreement;
      TextView tvTopUpAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvTopUpAgreement == null) {
        break missingId;
      }

      id = R.id.webview_top_up;
      BridgeWebView webviewTopUp = ViewBindings.findChildViewById(rootView, id);
      if (webviewTopUp == null) {
        break missingId;
      }

      // Several TextViews and ConstraintLayouts repeat among these arguments, so the order must
      // match the constructor exactly; a swap still compiles.
      return new ActivityTopUpBinding((LinearLayout) rootView, clTopUpTitle, ivTopUpBack, clTopUpRecord, tvTopUpBalance, rvTopUpBean, clTopUpCustom, etTopUpCustom, tvTopUpCustomHint, tvTopUpConfirm, ivTopUpAgree, tvTopUpAgreement, webviewTopUp);
    }
    // Converts the failing id to its resource name, for example one ending in id/webview_top_up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
