/*
 * Binds view_empty_layout, which has a LinearLayout root with one ImageView and one TextView. The
 * root is also stored as llEmptyParent. inflate ends in bind, which needs both children present.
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

public final class ViewEmptyLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llEmptyParent;

  @NonNull
  public final TextView tvNoData;

  public ViewEmptyLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoData,
      @NonNull LinearLayout llEmptyParent, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.llEmptyParent = llEmptyParent;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for layout params only. The addView below then
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The image is searched first and the text second. A missing image skips the text lookup, so
    // only the first absent view is ever reported.
    missingId: {
      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      // The root view itself is also exposed as llEmptyParent.
      LinearLayout llEmptyParent = (LinearLayout) rootView;

      // llEmptyParent comes from the root with no lookup, so by this point only the image has been
      // checked and this is the last search.
      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the root is a LinearLayout; the same object is
      // passed as both rootView and llEmptyParent.
      return new ViewEmptyLayoutBinding((LinearLayout) rootView, ivNoData, llEmptyParent, tvNoData);
    }
    // Example: with iv_no_data present and tv_no_data absent, id is R.id.tv_no_data, and the
    // exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
