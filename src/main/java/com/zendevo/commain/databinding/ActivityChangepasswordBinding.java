/*
 * Gives an activity typed handles to every view in the activity_changepassword layout, so screen
 * code never has to call findViewById itself. Either inflate overload builds the view tree and
 * passes it to bind. bind looks up each required child in a fixed order and throws on the first
 * one it cannot find. Only a complete set reaches the constructor, and getRoot then returns the
 * LinearLayout at the top of the tree.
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

public final class ActivityChangepasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etPwdNew;

  @NonNull
  public final EditText etPwdOld;

  @NonNull
  public final ImageView imgPwdBack;

  @NonNull
  public final ImageView imgPwdNewHide;

  @NonNull
  public final ImageView imgPwdOldHider;

  @NonNull
  public final TextView tvPwdForget;

  @NonNull
  public final TextView tvPwdNext;

  @NonNull
  public final TextView tvPwdTips;

  /**
   * Stores the views exactly as given and checks nothing; only bind guarantees that each one was
   * actually found beneath rootView.
   */
  public ActivityChangepasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText etPwdNew,
      @NonNull EditText etPwdOld, @NonNull ImageView imgPwdBack, @NonNull ImageView imgPwdNewHide,
      @NonNull ImageView imgPwdOldHider, @NonNull TextView tvPwdForget, @NonNull TextView tvPwdNext,
      @NonNull TextView tvPwdTips) {
    this.rootView = rootView;
    this.etPwdNew = etPwdNew;
    this.etPwdOld = etPwdOld;
    this.imgPwdBack = imgPwdBack;
    this.imgPwdNewHide = imgPwdNewHide;
    this.imgPwdOldHider = imgPwdOldHider;
    this.tvPwdForget = tvPwdForget;
    this.tvPwdNext = tvPwdNext;
    this.tvPwdTips = tvPwdTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout params are not resolved against any container and the
   * tree is left detached.
   */
  @NonNull
  public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated detached and added by hand below. A true attachToParent
    // therefore needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_changepassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangepasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id it is about to search for before the search runs. A break out of
    // this labeled block therefore leaves id naming the first view that was missing, and no later
    // view is looked up.
    missingId: {
      id = R.id.et_pwd_new;
      EditText etPwdNew = ViewBindings.findChildViewById(rootView, id);
      if (etPwdNew == null) {
        break missingId;
      }

      id = R.id.et_pwd_old;
      EditText etPwdOld = ViewBindings.findChildViewById(rootView, id);
      if (etPwdOld == null) {
        break missingId;
      }

      id = R.id.img_pwd_back;
      ImageView imgPwdBack = ViewBindings.findChildViewById(rootView, id);
      if (imgPwdBack == null) {
        break missingId;
      }

      id = R.id.img_pwd_new_hide;
      ImageView imgPwdNewHide = ViewBindings.findChildViewById(rootView, id);
      if (imgPwdNewHide == null) {
        break missingId;
      }

      id = R.id.img_pwd_old_hider;
      ImageView imgPwdOldHider = ViewBindings.findChildViewById(rootView, id);
      if (imgPwdOldHider == null) {
        break missingId;
      }

      id = R.id.tv_pwd_forget;
      TextView tvPwdForget = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdForget == null) {
        break missingId;
      }

      id = R.id.tv_pwd_next;
      TextView tvPwdNext = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdNext == null) {
        break missingId;
      }

      id = R.id.tv_pwd_tips;
      TextView tvPwdTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdTips == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout. Any other root type
      // throws ClassCastException here, even after all eight children were found.
      return new ActivityChangepasswordBinding((LinearLayout) rootView, etPwdNew, etPwdOld,
          imgPwdBack, imgPwdNewHide, imgPwdOldHider, tvPwdForget, tvPwdNext, tvPwdTips);
    }
    // This line is only reached through a break. For example, if et_pwd_old were absent, id would
    // hold R.id.et_pwd_old. The message would then end with that entry's full resource name, which
    // finishes in id/et_pwd_old.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
