/*
 * Wraps item_playerdetails_desc_layout: a root LinearLayout with title, rank and description
 * TextViews. Only bind builds instances from a view tree, checking each ID in turn. Both inflate
 * overloads funnel into bind after creating the views.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemPlayerdetailsDescLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvPlayerDescDesc;

  @NonNull
  public final TextView tvPlayerDescRank;

  @NonNull
  public final TextView tvPlayerDescTitle;

  /**
   * Argument order is desc, rank, title, matching the field order and the call in bind; the
   * constructor does no null checks.
   */
  public ItemPlayerdetailsDescLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPlayerDescDesc, @NonNull TextView tvPlayerDescRank,
      @NonNull TextView tvPlayerDescTitle) {
    this.rootView = rootView;
    this.tvPlayerDescDesc = tvPlayerDescDesc;
    this.tvPlayerDescRank = tvPlayerDescRank;
    this.tvPlayerDescTitle = tvPlayerDescTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerdetailsDescLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so no container supplies the root's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerdetailsDescLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is not passed on; the view is attached below only when asked, and it is the
    // same root that bind then receives.
    View root = inflater.inflate(R.layout.item_playerdetails_desc_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerdetailsDescLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order desc, rank, title. For example, a root holding only
    // tv_player_desc_title fails on the first check and reports tv_player_desc_desc.
    missingId: {
      id = R.id.tv_player_desc_desc;
      TextView tvPlayerDescDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerDescDesc == null) {
        break missingId;
      }

      id = R.id.tv_player_desc_rank;
      TextView tvPlayerDescRank = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerDescRank == null) {
        break missingId;
      }

      id = R.id.tv_player_desc_title;
      TextView tvPlayerDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerDescTitle == null) {
        break missingId;
      }

      // All three children were found at this point; the root must be a LinearLayout or the cast
      // throws.
      return new ItemPlayerdetailsDescLayoutBinding((LinearLayout) rootView, tvPlayerDescDesc,
          tvPlayerDescRank, tvPlayerDescTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
