/*
 * Inflates and binds dialog_more_tuidan_layout, a LinearLayout root with two TextViews bound from
 * tv_danchang and tv_more. bind checks tv_danchang first, then tv_more, and reports the first one
 * absent. Instances made through inflate or bind always have both views.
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

public final class DialogMoreTuidanLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView danchangView;

  @NonNull
  public final TextView moreView;

  /**
   * Stores the given views without checking them; only bind verifies that they exist.
   */
  public DialogMoreTuidanLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView danchangView, @NonNull TextView moreView) {
    this.rootView = rootView;
    this.danchangView = danchangView;
    this.moreView = moreView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreTuidanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreTuidanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches by hand afterwards, so the returned object wraps the
    // layout root even when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_more_tuidan_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null on this branch, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreTuidanLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Searched among rootView's descendants by id; if tv_danchang is absent, tv_more is never
      // looked up.
      id = R.id.tv_danchang;
      TextView danchangView = ViewBindings.findChildViewById(rootView, id);
      if (danchangView == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView moreView = ViewBindings.findChildViewById(rootView, id);
      if (moreView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast happens only once both children were found.
      return new DialogMoreTuidanLayoutBinding((LinearLayout) rootView, danchangView, moreView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Never returns null; a missing view always ends in this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
