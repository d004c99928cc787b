/*
 * Wraps the activity_usersetting layout in an object holding typed references to its root
 * LinearLayout and seventeen child views found by id. Both inflate overloads build the view tree
 * from the layout resource and pass the root to bind. bind does every lookup and either returns a
 * binding with all fields set or throws, naming the first id it could not find. Callers read the
 * public final fields after inflation, and getRoot gives the view to put on screen.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Every field is final and set once in the constructor, so the references stay tied to the one
 * view tree that bind was given.
 */
public final class ActivityUsersettingBinding implements ViewBinding {
  /**
   * The view that bind received, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameUserBanben;

  @NonNull
  public final FrameLayout frameUserBank;

  @NonNull
  public final FrameLayout frameUserMsg;

  @NonNull
  public final FrameLayout frameUserName;

  @NonNull
  public final FrameLayout frameUserPhone;

  @NonNull
  public final FrameLayout frameUserReal;

  @NonNull
  public final FrameLayout frameUserXgmm;

  @NonNull
  public final FrameLayout frameUserZhzx;

  @NonNull
  public final ImageView imgUserBack;

  /**
   * Typed as the scwang SmartRefreshLayout rather than a framework view, so callers reach its
   * refresh API without a cast.
   */
  @NonNull
  public final SmartRefreshLayout smartUsersetting;

  @NonNull
  public final TextView tvUserBanben;

  @NonNull
  public final TextView tvUserBank;

  @NonNull
  public final TextView tvUserExit;

  @NonNull
  public final TextView tvUserLoginname;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView tvUserReal;

  @NonNull
  public final TextView tvUserUsername;

  /**
   * Stores the views as passed and does no lookup or null check of its own; bind is the path that
   * checks each argument is non-null before calling this.
   */
  public ActivityUsersettingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameUserBanben, @NonNull FrameLayout frameUserBank,
      @NonNull FrameLayout frameUserMsg, @NonNull FrameLayout frameUserName,
      @NonNull FrameLayout frameUserPhone, @NonNull FrameLayout frameUserReal,
      @NonNull FrameLayout frameUserXgmm, @NonNull FrameLayout frameUserZhzx,
      @NonNull ImageView imgUserBack, @NonNull SmartRefreshLayout smartUsersetting,
      @NonNull TextView tvUserBanben, @NonNull TextView tvUserBank, @NonNull TextView tvUserExit,
      @NonNull TextView tvUserLoginname, @NonNull TextView tvUserPhone, @NonNull TextView tvUserReal,
      @NonNull TextView tvUserUsername) {
    this.rootView = rootView;
    this.frameUserBanben = frameUserBanben;
    this.frameUserBank = frameUserBank;
    this.frameUserMsg = frameUserMsg;
    this.frameUserName = frameUserName;
    this.frameUserPhone = frameUserPhone;
    this.frameUserReal = frameUserReal;
    this.frameUserXgmm = frameUserXgmm;
    this.frameUserZhzx = frameUserZhzx;
    this.imgUserBack = imgUserBack;
    this.smartUsersetting = smartUsersetting;
    this.tvUserBanben = tvUserBanben;
    this.tvUserBank = tvUserBank;
    this.tvUserExit = tvUserExit;
    this.tvUserLoginname = tvUserLoginname;
    this.tvUserPhone = tvUserPhone;
    this.tvUserReal = tvUserReal;
    this.tvUserUsername = tvUserUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityUsersettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsersettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent without
    // attaching, so attaching happens only once, below. If parent is null while attachToParent is
    // true, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_usersetting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in a fixed order and stops at the first one absent, so a layout missing
   * several ids reports only the earliest in this sequence.
   */
  @NonNull
  public static ActivityUsersettingBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, when a break leaves the block, it still holds the id
    // that failed and the message below can name it.
    int id;
    // Labeled block that serves as the single exit for every failed lookup; the success return
    // sits inside it, so only a break reaches the code after it.
    missingId: {
      id = R.id.frame_user_banben;
      FrameLayout frameUserBanben = ViewBindings.findChildViewById(rootView, id);
      if (frameUserBanben == null) {
        break missingId;
      }

      id = R.id.frame_user_bank;
      FrameLayout frameUserBank = ViewBindings.findChildViewById(rootView, id);
      if (frameUserBank == null) {
        break missingId;
      }

      id = R.id.frame_user_msg;
      FrameLayout frameUserMsg = ViewBindings.findChildViewById(rootView, id);
      if (frameUserMsg == null) {
        break missingId;
      }

      id = R.id.frame_user_name;
      FrameLayout frameUserName = ViewBindings.findChildViewById(rootView, id);
      if (frameUserName == null) {
        break missingId;
      }

      id = R.id.frame_user_phone;
      FrameLayout frameUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (frameUserPhone == null) {
        break missingId;
      }

      id = R.id.frame_user_real;
      FrameLayout frameUserReal = ViewBindings.findChildViewById(rootView, id);
      if (frameUserReal == null) {
        break missingId;
      }

      id = R.id.frame_user_xgmm;
      FrameLayout frameUserXgmm = ViewBindings.findChildViewById(rootView, id);
      if (frameUserXgmm == null) {
        break missingId;
      }

      id = R.id.frame_user_zhzx;
      FrameLayout frameUserZhzx = ViewBindings.findChildViewById(rootView, id);
      if (frameUserZhzx == null) {
        break missingId;
      }

      id = R.id.img_user_back;
      ImageView imgUserBack = ViewBindings.findChildViewById(rootView, id);
      if (imgUserBack == null) {
        break missingId;
      }

      id = R.id.smart_usersetting;
      SmartRefreshLayout smartUsersetting = ViewBindings.findChildViewById(rootView, id);
      if (smartUsersetting == null) {
        break missingId;
      }

      id = R.id.tv_user_banben;
      TextView tvUserBanben = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBanben == null) {
        break missingId;
      }

      id = R.id.tv_user_bank;
      TextView tvUserBank = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBank == null) {
        break missingId;
      }

      id = R.id.tv_user_exit;
      TextView tvUserExit = ViewBindings.findChildViewById(rootView, id);
      if (tvUserExit == null) {
        break missingId;
      }

      id = R.id.tv_user_loginname;
      TextView tvUserLoginname = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLoginname == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      id = R.id.tv_user_real;
      TextView tvUserReal = ViewBindings.findChildViewById(rootView, id);
      if (tvUserReal == null) {
        break missingId;
      }

      id = R.id.tv_user_username;
      TextView tvUserUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUserUsername == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-id error.
      return new ActivityUsersettingBinding((LinearLayout) rootView, frameUserBanben,
          frameUserBank, frameUserMsg, frameUserName, frameUserPhone, frameUserReal, frameUserXgmm,
          frameUserZhzx, imgUserBack, smartUsersetting, tvUserBanben, tvUserBank, tvUserExit,
          tvUserLoginname, tvUserPhone, tvUserReal, tvUserUsername);
    }
    // For example, if tv_user_exit is absent, id still equals R.id.tv_user_exit, getResourceName
    // returns its full package:id/tv_user_exit name, and that text ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
