/*
 * Wraps the empty_data_choose_circle layout, which exposes only its root ConstraintLayout and has
 * no child views to look up. Both inflate overloads funnel into bind, which checks the view and
 * casts it.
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
public final class EmptyDataChooseCircleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public EmptyDataChooseCircleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyDataChooseCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyDataChooseCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while attaching is left to the explicit
    // addView below, so bind always receives the inflated root.
    View view = inflater.inflate(R.layout.empty_data_choose_circle, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static EmptyDataChooseCircleBinding bind(@NonNull View rootView) {
    // A null view is still rejected at runtime, with the message rootView, even though the
    // parameter is annotated non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyDataChooseCircleBinding((ConstraintLayout) rootView);
  }
}
