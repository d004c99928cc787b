/*
 * Binds the find-password screen, whose single layout holds several step sections. They are an
 * account section, an account-error section, a phone and SMS-code section, a real-name and id-card
 * section, and a set-password section, each with its own inputs, tips and next or submit text.
 * Both inflate overloads inflate the layout and pass its root to bind, which looks up all
 * twenty-five child ids in a fixed order. It builds the binding only when every id is found; the
 * first missing id ends the lookups and is named in a NullPointerException. Because the sections
 * share one binding, all of them must be present in the layout for bind to succeed.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

/**
 * Binding for R.layout.activity_find_password.
 */
public final class ActivityFindPasswordBinding implements ViewBinding {
  /**
   * Also returned by getRoot; it is the same view bind received, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Section containers such as this one, and the views they hold, are all looked up from the root,
   * so their nesting depth in the layout does not matter to bind.
   */
  @NonNull
  public final LinearLayout layoutAccount;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final TextView tvAccountTip;

  @NonNull
  public final TextView tvAccountNext;

  @NonNull
  public final LinearLayout layoutAccountError;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final TextView tvPhoneHint;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvGetVerifyCode;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final TextView tvPhoneTip;

  @NonNull
  public final TextView tvSmsNext;

  @NonNull
  public final LinearLayout layoutRealInfo;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final TextView tvRealInfoNext;

  @NonNull
  public final LinearLayout layoutSetPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etConfirmPassword;

  /**
   * This FrameLayout and the ImageView below have distinct ids and bind checks both, so removing
   * either one from the layout makes binding fail.
   */
  @NonNull
  public final FrameLayout layoutPasswordEye;

  @NonNull
  public final ImageView ivPasswordEye;

  @NonNull
  public final TextView tvSubmitPassword;

  @NonNull
  public final TextView tvPasswordTip;

  @NonNull
  public final TextView tvErrorTip;

  /**
   * Private: only bind creates instances, and only after all twenty-five lookups succeed, so every
   * field is non-null.
   */
  private ActivityFindPasswordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull LinearLayout layoutAccount, @NonNull EditText etAccount, @NonNull TextView tvAccountTip, @NonNull TextView tvAccountNext, @NonNull LinearLayout layoutAccountError, @NonNull LinearLayout layoutPhone, @NonNull TextView tvPhoneHint, @NonNull EditText etPhone, @NonNull TextView tvGetVerifyCode, @NonNull EditText etSmsCode, @NonNull TextView tvPhoneTip, @NonNull TextView tvSmsNext, @NonNull LinearLayout layoutRealInfo, @NonNull EditText etRealName, @NonNull EditText etIdCard, @NonNull TextView tvRealInfoNext, @NonNull LinearLayout layoutSetPassword, @NonNull EditText etNewPassword, @NonNull EditText etConfirmPassword, @NonNull FrameLayout layoutPasswordEye, @NonNull ImageView ivPasswordEye, @NonNull TextView tvSubmitPassword, @NonNull TextView tvPasswordTip, @NonNull TextView tvErrorTip) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutAccount = layoutAccount;
    this.etAccount = etAccount;
    this.tvAccountTip = tvAccountTip;
    this.tvAccountNext = tvAccountNext;
    this.layoutAccountError = layoutAccountError;
    this.layoutPhone = layoutPhone;
    this.tvPhoneHint = tvPhoneHint;
    this.etPhone = etPhone;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.etSmsCode = etSmsCode;
    this.tvPhoneTip = tvPhoneTip;
    this.tvSmsNext = tvSmsNext;
    this.layoutRealInfo = layoutRealInfo;
    this.etRealName = etRealName;
    this.etIdCard = etIdCard;
    this.tvRealInfoNext = tvRealInfoNext;
    this.layoutSetPassword = layoutSetPassword;
    this.etNewPassword = etNewPassword;
    this.etConfirmPassword = etConfirmPassword;
    this.layoutPasswordEye = layoutPasswordEye;
    this.ivPasswordEye = ivPasswordEye;
    this.tvSubmitPassword = tvSubmitPassword;
    this.tvPasswordTip = tvPasswordTip;
    this.tvErrorTip = tvErrorTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout; attachToParent is honoured by addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_find_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPasswordBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the twenty-five lookups, so a break out of this block always
    // leaves it at the view that was not found.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_account;
      LinearLayout layoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccount == null) {
        break missingId;
      }

      id = R.id.et_account;
      // The generic lookup is assigned to an EditText, so a view with this id of another type
      // throws ClassCastException here rather than reaching the missing-id message.
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_tip;
      TextView tvAccountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTip == null) {
        break missingId;
      }

      id = R.id.tv_account_next;
      TextView tvAccountNext = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNext == null) {
        break missingId;
      }

      id = R.id.layout_account_error;
      LinearLayout layoutAccountError = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountError == null) {
        break missingId;
      }

      // Sections are fetched in the order their fields are declared: account, then phone, then
      // real info, then set password, and finally the shared error tip.
      id = R.id.layout_phone;
      LinearLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_hint;
      TextView tvPhoneHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneHint == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tv_get_verify_code;
      TextView tvGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.et_sms_code;
      EditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.tv_phone_tip;
      TextView tvPhoneTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTip == null) {
        break missingId;
      }

      id = R.id.tv_sms_next;
      TextView tvSmsNext = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsNext == null) {
        break missingId;
      }

      id = R.id.layout_real_info;
      LinearLayout layoutRealInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutRealInfo == null) {
        break missingId;
      }

      id = R.id.et_real_name;
      EditText etRealName = ViewBindings.findChildViewById(rootView, id);
      if (etRealName == null) {
        break missingId;
      }

      id = R.id.et_id_card;
      EditText etIdCard = ViewBindings.findChildViewById(rootView, id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.tv_real_info_next;
      TextView tvRealInfoNext = ViewBindings.findChildViewById(rootView, id);
      if (tvRealInfoNext == null) {
        break missingId;
      }

      // The order matters for which error is reported: lookups stop at the first null, so a layout
      // missing several ids reports the earliest one in this sequence.
      id = R.id.layout_set_password;
      LinearLayout layoutSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetPassword == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.layout_password_eye;
      FrameLayout layoutPasswordEye = ViewBindings.findChildViewById(rootView, id);
      if (layoutPasswordEye == null) {
        break missingId;
      }

      id = R.id.iv_password_eye;
      ImageView ivPasswordEye = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordEye == null) {
        break missingId;
      }

      id = R.id.tv_submit_password;
      TextView tvSubmitPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitPassword == null) {
        break missingId;
      }

      id = R.id.tv_password_tip;
      TextView tvPasswordTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordTip == null) {
        break missingId;
      }

      id = R.id.tv_error_tip;
      TextView tvErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTip == null) {
        break missingId;
      }

      // The argument order matches the constructor. Many neighbours share a type, such as the
      // EditTexts etNewPassword and etConfirmPassword, so a reordering would compile but bind the
      // wrong views. The root must be a LinearLayout.
      return new ActivityFindPasswordBinding((LinearLayout) rootView, ivBack, layoutAccount, etAccount, tvAccountTip, tvAccountNext, layoutAccountError, layoutPhone, tvPhoneHint, etPhone, tvGetVerifyCode, etSmsCode, tvPhoneTip, tvSmsNext, layoutRealInfo, etRealName, etIdCard, tvRealInfoNext, layoutSetPassword, etNewPassword, etConfirmPassword, layoutPasswordEye, ivPasswordEye, tvSubmitPassword, tvPasswordTip, tvErrorTip);
    }
    // Example: if both et_sms_code and tv_error_tip are absent, the lookups stop at et_sms_code,
    // id is R.id.et_sms_code, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
