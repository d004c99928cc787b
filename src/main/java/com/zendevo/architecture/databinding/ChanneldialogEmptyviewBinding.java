/*
 * Wraps the channeldialog_emptyview layout, whose only bound view is its LinearLayout root. Since
 * no children are looked up, bind does no id checks. It only rejects null and casts the root.
 */
package com.zendevo.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendevo.architecture.R;

public final class ChanneldialogEmptyviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public ChanneldialogEmptyviewBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChanneldialogEmptyviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChanneldialogEmptyviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.channeldialog_emptyview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChanneldialogEmptyviewBinding bind(@NonNull View rootView) {
    // This explicit check gives a NullPointerException with the message rootView when no view is
    // passed, despite the NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null view that is not a LinearLayout fails this cast with ClassCastException.
    return new ChanneldialogEmptyviewBinding((LinearLayout) rootView);
  }
}
