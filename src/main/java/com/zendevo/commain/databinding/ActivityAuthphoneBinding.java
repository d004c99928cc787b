/*
 * Wraps the phone-authentication screen layout in typed, non-null view references: a back image,
 * title and phone labels, two EditText inputs for phone and code, and send, tips and confirm text
 * views. Instances come only from bind, which either inflate overload calls after inflating the
 * layout. bind checks the eight required child ids in declaration order and throws a
 * NullPointerException naming the first missing one. getRoot hands back the LinearLayout root that
 * bind received.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

/**
 * Binding for R.layout.activity_authphone.
 */
public final class ActivityAuthphoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgAuthBack;

  @NonNull
  public final TextView tvAuthTitle;

  @NonNull
  public final TextView tvAuthPhone;

  @NonNull
  public final EditText etAuthPhone;

  @NonNull
  public final EditText etAuthCode;

  @NonNull
  public final TextView tvAuthSend;

  @NonNull
  public final TextView tvAuthTips;

  @NonNull
  public final TextView tvAuthConfirm;

  /**
   * Private constructor: a binding can never exist with any of its nine views null, because only
   * bind calls it, after checking each one.
   */
  private ActivityAuthphoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAuthBack, @NonNull TextView tvAuthTitle, @NonNull TextView tvAuthPhone, @NonNull EditText etAuthPhone, @NonNull EditText etAuthCode, @NonNull TextView tvAuthSend, @NonNull TextView tvAuthTips, @NonNull TextView tvAuthConfirm) {
    this.rootView = rootView;
    this.imgAuthBack = imgAuthBack;
    this.tvAuthTitle = tvAuthTitle;
    this.tvAuthPhone = tvAuthPhone;
    this.etAuthPhone = etAuthPhone;
    this.etAuthCode = etAuthCode;
    this.tvAuthSend = tvAuthSend;
    this.tvAuthTips = tvAuthTips;
    this.tvAuthConfirm = tvAuthConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthphoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than by inflate, so bind always gets the
    // inflated root. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_authphone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthphoneBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code, with id naming
    // that lookup.
    missingId: {
      id = R.id.img_auth_back;
      ImageView imgAuthBack = ViewBindings.findChildViewById(rootView, id);
      if (imgAuthBack == null) {
        break missingId;
      }

      id = R.id.tv_auth_title;
      TextView tvAuthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthTitle == null) {
        break missingId;
      }

      id = R.id.tv_auth_phone;
      TextView tvAuthPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthPhone == null) {
        break missingId;
      }

      id = R.id.et_auth_phone;
      // Looked up as EditText; a view with id et_auth_phone of an incompatible type throws
      // ClassCastException at this assignment instead of reaching the missing-view message.
      EditText etAuthPhone = ViewBindings.findChildViewById(rootView, id);
      if (etAuthPhone == null) {
        break missingId;
      }

      id = R.id.et_auth_code;
      EditText etAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (etAuthCode == null) {
        break missingId;
      }

      id = R.id.tv_auth_send;
      TextView tvAuthSend = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthSend == null) {
        break missingId;
      }

      id = R.id.tv_auth_tips;
      TextView tvAuthTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthTips == null) {
        break missingId;
      }

      id = R.id.tv_auth_confirm;
      TextView tvAuthConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthConfirm == null) {
        break missingId;
      }

      // Reaching this line proves all eight lookups succeeded; the root cast requires the layout
      // root to be a LinearLayout.
      return new ActivityAuthphoneBinding((LinearLayout) rootView, imgAuthBack, tvAuthTitle, tvAuthPhone, etAuthPhone, etAuthCode, tvAuthSend, tvAuthTips, tvAuthConfirm);
    }
    // getResourceName turns the numeric id into a readable name for the message; if it cannot
    // resolve the id, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
