/*
 * Wraps the activity_wallet layout in typed references to its root LinearLayout, the
 * img_wallet_back ImageView, the ll_wallet_szmx LinearLayout and seven TextViews. inflate builds
 * the tree from the resource and passes its root to bind. bind finds the nine children by id and
 * either returns the binding or throws on the first one absent.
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

/**
 * Holds only final view references fixed at construction, so one instance maps to exactly one
 * inflated tree.
 */
public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgWalletBack;

  @NonNull
  public final LinearLayout llWalletSzmx;

  @NonNull
  public final TextView tvWalletBaochou;

  @NonNull
  public final TextView tvWalletBlance;

  @NonNull
  public final TextView tvWalletDongjie;

  @NonNull
  public final TextView tvWalletOne;

  @NonNull
  public final TextView tvWalletTikuan;

  @NonNull
  public final TextView tvWalletTips;

  @NonNull
  public final TextView tvWalletTwo;

  /**
   * Stores the views without checking them; bind is the path that ensures none is null.
   */
  public ActivityWalletBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgWalletBack,
      @NonNull LinearLayout llWalletSzmx, @NonNull TextView tvWalletBaochou,
      @NonNull TextView tvWalletBlance, @NonNull TextView tvWalletDongjie,
      @NonNull TextView tvWalletOne, @NonNull TextView tvWalletTikuan, @NonNull TextView tvWalletTips,
      @NonNull TextView tvWalletTwo) {
    this.rootView = rootView;
    this.imgWalletBack = imgWalletBack;
    this.llWalletSzmx = llWalletSzmx;
    this.tvWalletBaochou = tvWalletBaochou;
    this.tvWalletBlance = tvWalletBlance;
    this.tvWalletDongjie = tvWalletDongjie;
    this.tvWalletOne = tvWalletOne;
    this.tvWalletTikuan = tvWalletTikuan;
    this.tvWalletTips = tvWalletTips;
    this.tvWalletTwo = tvWalletTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params. Attaching, when asked for, is done by
    // addView so that bind always gets the new root. A null parent with attachToParent true fails
    // there with NullPointerException.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the nine ids in declaration order, from img_wallet_back to tv_wallet_two; the first
   * null result jumps past the return to the exception.
   */
  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_wallet_back;
      ImageView imgWalletBack = ViewBindings.findChildViewById(rootView, id);
      if (imgWalletBack == null) {
        break missingId;
      }

      id = R.id.ll_wallet_szmx;
      LinearLayout llWalletSzmx = ViewBindings.findChildViewById(rootView, id);
      if (llWalletSzmx == null) {
        break missingId;
      }

      id = R.id.tv_wallet_baochou;
      TextView tvWalletBaochou = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBaochou == null) {
        break missingId;
      }

      id = R.id.tv_wallet_blance;
      TextView tvWalletBlance = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBlance == null) {
        break missingId;
      }

      id = R.id.tv_wallet_dongjie;
      TextView tvWalletDongjie = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletDongjie == null) {
        break missingId;
      }

      id = R.id.tv_wallet_one;
      TextView tvWalletOne = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletOne == null) {
        break missingId;
      }

      id = R.id.tv_wallet_tikuan;
      TextView tvWalletTikuan = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletTikuan == null) {
        break missingId;
      }

      id = R.id.tv_wallet_tips;
      TextView tvWalletTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletTips == null) {
        break missingId;
      }

      id = R.id.tv_wallet_two;
      TextView tvWalletTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletTwo == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root must be a LinearLayout or this
      // cast throws ClassCastException.
      return new ActivityWalletBinding((LinearLayout) rootView, imgWalletBack, llWalletSzmx,
          tvWalletBaochou, tvWalletBlance, tvWalletDongjie, tvWalletOne, tvWalletTikuan,
          tvWalletTips, tvWalletTwo);
    }
    // id holds the failing lookup. If tv_wallet_tips is missing, the message ends with the full
    // resource name of tv_wallet_tips, since the tv_wallet_two lookup after it never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
