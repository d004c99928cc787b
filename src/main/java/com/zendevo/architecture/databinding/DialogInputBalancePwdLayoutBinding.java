/*
 * Holds the views of dialog_input_balance_pwd_layout: a LinearLayout root, an EditText, a nested
 * LinearLayout and five TextViews. inflate produces the tree and passes it to bind. bind walks
 * seven IDs in order and either constructs the binding or throws, naming the first absent one.
 * Because the lookup lives in bind, the same class can also wrap a tree inflated by other code.
 */
package com.zendevo.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.architecture.R;

public final class DialogInputBalancePwdLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etPwd;

  /**
   * A LinearLayout inside the root, found by ID like the leaf views; it is separate from rootView,
   * which is taken as given and never looked up.
   */
  @NonNull
  public final LinearLayout llShowbalanceBottom;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvShowInputCancle;

  @NonNull
  public final TextView tvShowInputSure;

  @NonNull
  public final TextView tvShowtipsTips;

  @NonNull
  public final TextView tvShowtipsTitle;

  /**
   * Parameter order matches the field order and the order in which bind resolves IDs, and bind
   * passes them in this same sequence.
   */
  public DialogInputBalancePwdLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPwd, @NonNull LinearLayout llShowbalanceBottom,
      @NonNull TextView tvForgetPwd, @NonNull TextView tvShowInputCancle,
      @NonNull TextView tvShowInputSure, @NonNull TextView tvShowtipsTips,
      @NonNull TextView tvShowtipsTitle) {
    this.rootView = rootView;
    this.etPwd = etPwd;
    this.llShowbalanceBottom = llShowbalanceBottom;
    this.tvForgetPwd = tvForgetPwd;
    this.tvShowInputCancle = tvShowInputCancle;
    this.tvShowInputSure = tvShowInputSure;
    this.tvShowtipsTips = tvShowtipsTips;
    this.tvShowtipsTitle = tvShowtipsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputBalancePwdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputBalancePwdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false. When a parent is given, it only supplies layout
    // params, and attachment is decided by the flag below.
    View root = inflater.inflate(R.layout.dialog_input_balance_pwd_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputBalancePwdLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // rootView itself is never matched, since findChildViewById searches only its descendants. A
      // root that is not a ViewGroup yields null here, so et_pwd would be reported.
      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.ll_showbalance_bottom;
      LinearLayout llShowbalanceBottom = ViewBindings.findChildViewById(rootView, id);
      if (llShowbalanceBottom == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_show_input_cancle;
      TextView tvShowInputCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvShowInputCancle == null) {
        break missingId;
      }

      id = R.id.tv_show_input_sure;
      TextView tvShowInputSure = ViewBindings.findChildViewById(rootView, id);
      if (tvShowInputSure == null) {
        break missingId;
      }

      id = R.id.tv_showtips_tips;
      TextView tvShowtipsTips = ViewBindings.findChildViewById(rootView, id);
      if (tvShowtipsTips == null) {
        break missingId;
      }

      // Last of seven checks; reaching the constructor means every lookup returned a non-null
      // view.
      id = R.id.tv_showtips_title;
      TextView tvShowtipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShowtipsTitle == null) {
        break missingId;
      }

      return new DialogInputBalancePwdLayoutBinding((LinearLayout) rootView, etPwd,
          llShowbalanceBottom, tvForgetPwd, tvShowInputCancle, tvShowInputSure, tvShowtipsTips,
          tvShowtipsTitle);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_forget_pwd reads as
    // Missing required view with ID: <package>:id/tv_forget_pwd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
