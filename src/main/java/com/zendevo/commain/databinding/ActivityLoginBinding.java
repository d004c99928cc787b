/*
 * Gives typed, final references to the views of the activity_login layout, so callers can reach
 * each view without their own lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up all thirty-three child ids in a fixed order. Only when every one is found does it
 * call the constructor, with the root cast to ConstraintLayout; otherwise it throws, naming the
 * first missing id. Once built, an instance only hands out these references and keeps no other
 * state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.architecture.view.NullMenuEditText;
import com.zendevo.commain.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Top view of the layout: the same object passed to bind, stored after the cast to
   * ConstraintLayout and returned by getRoot. It is not one of the looked-up children.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * The four NullMenuEditText fields are bound from et_account, et_message_verify_number,
   * et_password and et_phone_number. findChildViewById is generic, so a view of another type under
   * one of these ids fails with a ClassCastException at its assignment in bind.
   */
  @NonNull
  public final NullMenuEditText accountEdit;

  @NonNull
  public final NullMenuEditText messageVerifyNumberEdit;

  @NonNull
  public final NullMenuEditText passwordEdit;

  @NonNull
  public final NullMenuEditText phoneNumberEdit;

  /**
   * Eight ImageViews, each bound from the iv_ id of matching name, for example accountClearIcon
   * from iv_account_clear and smsCheckResultIcon from iv_sms_check_result.
   */
  @NonNull
  public final ImageView accountClearIcon;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView passwordIcon;

  @NonNull
  public final ImageView qqIcon;

  @NonNull
  public final ImageView smsCheckResultIcon;

  @NonNull
  public final ImageView wechatIcon;

  /**
   * Nine TextViews bound from tv_ ids: the field name drops the tv_ prefix and ends in Text, so
   * forgetPasswordText comes from tv_forget_password.
   */
  @NonNull
  public final TextView forgetPasswordText;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final TextView messageLoginText;

  @NonNull
  public final TextView messageLoginHintText;

  @NonNull
  public final TextView passwordLoginText;

  @NonNull
  public final TextView passwordLoginHintText;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView sendVerifyNumberText;

  @NonNull
  public final TextView thirdText;

  /**
   * Six nested ConstraintLayouts bound from vg_ ids, for example messageLoginGroup from
   * vg_message_login. Views inside them, such as the edit fields, are still found by bind, because
   * each lookup searches below every child of the root, not only the direct children.
   */
  @NonNull
  public final ConstraintLayout messageGroup;

  @NonNull
  public final ConstraintLayout messageLoginGroup;

  @NonNull
  public final ConstraintLayout passwordGroup;

  @NonNull
  public final ConstraintLayout passwordLoginGroup;

  @NonNull
  public final ConstraintLayout qqGroup;

  @NonNull
  public final ConstraintLayout wechatGroup;

  /**
   * Plain Views bound from view_line through view_line3 and the two view_*_indicator ids. They are
   * typed only as View, so any widget class under those ids is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View messageLoginIndicator;

  @NonNull
  public final View passwordLoginIndicator;

  public ActivityLoginBinding(@NonNull ConstraintLayout root,
      @NonNull NullMenuEditText accountEdit, @NonNull NullMenuEditText messageVerifyNumberEdit,
      @NonNull NullMenuEditText passwordEdit, @NonNull NullMenuEditText phoneNumberEdit,
      @NonNull ImageView accountClearIcon, @NonNull ImageView checkIcon,
      @NonNull ImageView clearIcon, @NonNull ImageView closeIcon, @NonNull ImageView passwordIcon,
      @NonNull ImageView qqIcon, @NonNull ImageView smsCheckResultIcon,
      @NonNull ImageView wechatIcon, @NonNull TextView forgetPasswordText,
      @NonNull TextView loginText, @NonNull TextView messageLoginText,
      @NonNull TextView messageLoginHintText, @NonNull TextView passwordLoginText,
      @NonNull TextView passwordLoginHintText, @NonNull TextView privacyText,
      @NonNull TextView sendVerifyNumberText, @NonNull TextView thirdText,
      @NonNull ConstraintLayout messageGroup, @NonNull ConstraintLayout messageLoginGroup,
      @NonNull ConstraintLayout passwordGroup, @NonNull ConstraintLayout passwordLoginGroup,
      @NonNull ConstraintLayout qqGroup, @NonNull ConstraintLayout wechatGroup,
      @NonNull View line, @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull View messageLoginIndicator, @NonNull View passwordLoginIndicator) {
    this.root = root;
    this.accountEdit = accountEdit;
    this.messageVerifyNumberEdit = messageVerifyNumberEdit;
    this.passwordEdit = passwordEdit;
    this.phoneNumberEdit = phoneNumberEdit;
    this.accountClearIcon = accountClearIcon;
    this.checkIcon = checkIcon;
    this.clearIcon = clearIcon;
    this.closeIcon = closeIcon;
    this.passwordIcon = passwordIcon;
    this.qqIcon = qqIcon;
    this.smsCheckResultIcon = smsCheckResultIcon;
    this.wechatIcon = wechatIcon;
    this.forgetPasswordText = forgetPasswordText;
    this.loginText = loginText;
    this.messageLoginText = messageLoginText;
    this.messageLoginHintText = messageLoginHintText;
    this.passwordLoginText = passwordLoginText;
    this.passwordLoginHintText = passwordLoginHintText;
    this.privacyText = privacyText;
    this.sendVerifyNumberText = sendVerifyNumberText;
    this.thirdText = thirdText;
    this.messageGroup = messageGroup;
    this.messageLoginGroup = messageLoginGroup;
    this.passwordGroup = passwordGroup;
    this.passwordLoginGroup = passwordLoginGroup;
    this.qqGroup = qqGroup;
    this.wechatGroup = wechatGroup;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.messageLoginIndicator = messageLoginIndicator;
    this.passwordLoginIndicator = passwordLoginIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is attached
   * nowhere; the caller must place it itself.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent serves only as the source of layout params; the root is added to it below, and only
   * when attachToParent is true. That case needs a non-null parent, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout root itself rather
    // than the parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if an id is missing, the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Checks every required id under rootView and builds the binding. rootView must itself be a
   * ConstraintLayout, or the cast at the end throws a ClassCastException after all lookups have
   * succeeded.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // Each break skips the return and lands on the throw after this labeled block, with id still
    // holding the id that just failed. For example, if et_account is found but
    // et_message_verify_number is not, id equals R.id.et_message_verify_number at the break.
    missingId: {
      // Lookups run in alphabetical order of id names, from et_ through iv_, tv_ and vg_ to view_.
      // When several views are missing, only the first in that order is reported.
      id = R.id.et_account;
      NullMenuEditText accountEdit = ViewBindings.findChildViewById(rootView, id);
      if (accountEdit == null) {
        break missingId;
      }

      id = R.id.et_message_verify_number;
      NullMenuEditText messageVerifyNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (messageVerifyNumberEdit == null) {
        break missingId;
      }

      id = R.id.et_password;
      NullMenuEditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      NullMenuEditText phoneNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEdit == null) {
        break missingId;
      }

      id = R.id.iv_account_clear;
      ImageView accountClearIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountClearIcon == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_password;
      ImageView passwordIcon = ViewBindings.findChildViewById(rootView, id);
      if (passwordIcon == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      ImageView qqIcon = ViewBindings.findChildViewById(rootView, id);
      if (qqIcon == null) {
        break missingId;
      }

      id = R.id.iv_sms_check_result;
      ImageView smsCheckResultIcon = ViewBindings.findChildViewById(rootView, id);
      if (smsCheckResultIcon == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView wechatIcon = ViewBindings.findChildViewById(rootView, id);
      if (wechatIcon == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView forgetPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordText == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.tv_message_login;
      TextView messageLoginText = ViewBindings.findChildViewById(rootView, id);
      if (messageLoginText == null) {
        break missingId;
      }

      id = R.id.tv_message_login_hint;
      TextView messageLoginHintText = ViewBindings.findChildViewById(rootView, id);
      if (messageLoginHintText == null) {
        break missingId;
      }

      id = R.id.tv_password_login;
      TextView passwordLoginText = ViewBindings.findChildViewById(rootView, id);
      if (passwordLoginText == null) {
        break missingId;
      }

      id = R.id.tv_password_login_hint;
      TextView passwordLoginHintText = ViewBindings.findChildViewById(rootView, id);
      if (passwordLoginHintText == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.tv_send_verify_number;
      TextView sendVerifyNumberText = ViewBindings.findChildViewById(rootView, id);
      if (sendVerifyNumberText == null) {
        break missingId;
      }

      id = R.id.tv_third;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.vg_message;
      ConstraintLayout messageGroup = ViewBindings.findChildViewById(rootView, id);
      if (messageGroup == null) {
        break missingId;
      }

      id = R.id.vg_message_login;
      ConstraintLayout messageLoginGroup = ViewBindings.findChildViewById(rootView, id);
      if (messageLoginGroup == null) {
        break missingId;
      }

      id = R.id.vg_password;
      ConstraintLayout passwordGroup = ViewBindings.findChildViewById(rootView, id);
      if (passwordGroup == null) {
        break missingId;
      }

      id = R.id.vg_password_login;
      ConstraintLayout passwordLoginGroup = ViewBindings.findChildViewById(rootView, id);
      if (passwordLoginGroup == null) {
        break missingId;
      }

      id = R.id.vg_qq;
      ConstraintLayout qqGroup = ViewBindings.findChildViewById(rootView, id);
      if (qqGroup == null) {
        break missingId;
      }

      id = R.id.vg_wechat;
      ConstraintLayout wechatGroup = ViewBindings.findChildViewById(rootView, id);
      if (wechatGroup == null) {
        break missingId;
      }

      id = R.id.view_line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.view_message_login_indicator;
      View messageLoginIndicator = ViewBindings.findChildViewById(rootView, id);
      if (messageLoginIndicator == null) {
        break missingId;
      }

      id = R.id.view_password_login_indicator;
      View passwordLoginIndicator = ViewBindings.findChildViewById(rootView, id);
      if (passwordLoginIndicator == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups returned non-null, so every constructor
      // argument satisfies its @NonNull mark.
      return new ActivityLoginBinding((ConstraintLayout) rootView, accountEdit,
          messageVerifyNumberEdit, passwordEdit, phoneNumberEdit, accountClearIcon, checkIcon,
          clearIcon, closeIcon, passwordIcon, qqIcon, smsCheckResultIcon, wechatIcon,
          forgetPasswordText, loginText, messageLoginText, messageLoginHintText, passwordLoginText,
          passwordLoginHintText, privacyText, sendVerifyNumberText, thirdText, messageGroup,
          messageLoginGroup, passwordGroup, passwordLoginGroup, qqGroup, wechatGroup, line, line1,
          line2, line3, messageLoginIndicator, passwordLoginIndicator);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // shows a readable name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view ends bind with this exception; no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
