/*
 * Binds the item_score_beidan_header_layout tree to four typed child views plus its LinearLayout
 * root. Both inflate overloads end in bind, which checks every child id in turn and throws a
 * NullPointerException naming the first one missing.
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

public final class ItemScoreBeidanHeaderLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgScoreBdShow;

  @NonNull
  public final LinearLayout llScoreBdTitle;

  @NonNull
  public final TextView tvScoreBdDate;

  @NonNull
  public final TextView tvScoreBdNum;

  public ItemScoreBeidanHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgScoreBdShow, @NonNull LinearLayout llScoreBdTitle,
      @NonNull TextView tvScoreBdDate, @NonNull TextView tvScoreBdNum) {
    this.rootView = rootView;
    this.imgScoreBdShow = imgScoreBdShow;
    this.llScoreBdTitle = llScoreBdTitle;
    this.tvScoreBdDate = tvScoreBdDate;
    this.tvScoreBdNum = tvScoreBdNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoreBeidanHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoreBeidanHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the addView below happens only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_score_beidan_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoreBeidanHeaderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing: with both the date and
      // num text views absent, the break happens at tv_score_bd_date and only that name appears in
      // the message.
      id = R.id.img_score_bd_show;
      ImageView imgScoreBdShow = ViewBindings.findChildViewById(rootView, id);
      if (imgScoreBdShow == null) {
        break missingId;
      }

      id = R.id.ll_score_bd_title;
      LinearLayout llScoreBdTitle = ViewBindings.findChildViewById(rootView, id);
      if (llScoreBdTitle == null) {
        break missingId;
      }

      id = R.id.tv_score_bd_date;
      TextView tvScoreBdDate = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreBdDate == null) {
        break missingId;
      }

      id = R.id.tv_score_bd_num;
      TextView tvScoreBdNum = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreBdNum == null) {
        break missingId;
      }

      // Here the root cast comes after all four lookups, so a root that is not a LinearLayout
      // fails with ClassCastException only once every child has been found.
      return new ItemScoreBeidanHeaderLayoutBinding((LinearLayout) rootView, imgScoreBdShow,
          llScoreBdTitle, tvScoreBdDate, tvScoreBdNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
