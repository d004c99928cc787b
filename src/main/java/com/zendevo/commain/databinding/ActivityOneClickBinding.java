/*
 * Wraps the root of the activity_one_click layout, which exposes no child views by id, so the
 * binding carries only that root as a ConstraintLayout.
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

import java.util.Objects;

public final class ActivityOneClickBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityOneClickBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_one_click, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneClickBinding bind(@NonNull View rootView) {
    // With no children to look up, there are only two checks. This null test throws a
    // NullPointerException with the message rootView, and the cast below throws ClassCastException
    // if the root is not a ConstraintLayout.
    Objects.requireNonNull(rootView, "rootView");

    return new ActivityOneClickBinding((ConstraintLayout) rootView);
  }
}
