/*
 * Wraps the adapter_recyclerview_empty_view layout, which has no child ids to find, so both fields
 * refer to the root LinearLayout itself. inflate builds the tree, and bind only checks and casts
 * the root.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendevo.commain.R;

import java.util.Objects;

public final class AdapterRecyclerviewEmptyViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, set from the root in bind.
   */
  @NonNull
  public final LinearLayout contentRoot;

  public AdapterRecyclerviewEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentRoot) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecyclerviewEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecyclerviewEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; addView attaches when asked and throws
    // NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.adapter_recyclerview_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecyclerviewEmptyViewBinding bind(@NonNull View rootView) {
    // With no lookups there is no missing-id path; a null root fails here with
    // NullPointerException carrying the message rootView, and a root that is not a LinearLayout
    // fails at the cast below.
    Objects.requireNonNull(rootView, "rootView");

    LinearLayout contentRoot = (LinearLayout) rootView;

    return new AdapterRecyclerviewEmptyViewBinding((LinearLayout) rootView, contentRoot);
  }
}
