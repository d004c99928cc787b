/*
 * Holds the root ConstraintLayout of the empty_view_custom_kong_less layout, which binds no child
 * views, so creating the binding is just inflating and casting. The one-argument inflate passes no
 * parent and does not attach, and both paths end in bind.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendevo.commain.R;

@SuppressWarnings("unused")
public final class EmptyViewCustomKongLessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public EmptyViewCustomKongLessBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewCustomKongLessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewCustomKongLessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the new root itself rather than the parent. addView then
    // attaches it only on request, which requires a non-null parent.
    View view = inflater.inflate(R.layout.empty_view_custom_kong_less, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static EmptyViewCustomKongLessBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with ClassCastException.
    return new EmptyViewCustomKongLessBinding((ConstraintLayout) rootView);
  }
}
