/*
 * Gives typed access to the root ConstraintLayout of the footer_no_more_data_circle layout, which
 * binds no child views. inflate builds the view tree and passes its root to bind, which
 * null-checks the view and casts it.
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
public final class FooterNoMoreDataCircleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FooterNoMoreDataCircleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterNoMoreDataCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterNoMoreDataCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens separately, so the binding
    // always wraps the footer root.
    View view = inflater.inflate(R.layout.footer_no_more_data_circle, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FooterNoMoreDataCircleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout; any other type throws ClassCastException on this cast.
    return new FooterNoMoreDataCircleBinding((ConstraintLayout) rootView);
  }
}
