/*
 * Wraps item_playerdetails_badge_layout: the root LinearLayout, an ImageView and a TextView.
 * Inflating creates the views and calls bind, which requires both children before building the
 * instance.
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

public final class ItemPlayerdetailsBadgeLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found by ID beneath rootView in bind, not created by this class.
   */
  @NonNull
  public final ImageView imgBadgeLogo;

  @NonNull
  public final TextView tvBadgeDesc;

  public ItemPlayerdetailsBadgeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBadgeLogo, @NonNull TextView tvBadgeDesc) {
    this.rootView = rootView;
    this.imgBadgeLogo = imgBadgeLogo;
    this.tvBadgeDesc = tvBadgeDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerdetailsBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerdetailsBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so one path serves both the attach and no-attach cases; parent
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_playerdetails_badge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerdetailsBadgeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The ImageView is checked first, so if both children are missing the message names
    // img_badge_logo.
    missingId: {
      id = R.id.img_badge_logo;
      ImageView imgBadgeLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgBadgeLogo == null) {
        break missingId;
      }

      id = R.id.tv_badge_desc;
      TextView tvBadgeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeDesc == null) {
        break missingId;
      }

      return new ItemPlayerdetailsBadgeLayoutBinding((LinearLayout) rootView, imgBadgeLogo,
          tvBadgeDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
