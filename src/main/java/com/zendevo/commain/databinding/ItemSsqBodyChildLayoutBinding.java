/*
 * Wraps a small layout item with a FrameLayout root and one TextView, giving callers a field for
 * that TextView. Inflation passes the new tree to bind, which finds the child, checks it and
 * builds the holder; a tree built elsewhere can be bound directly.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemSsqBodyChildLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvSsqBodyNum;

  public ItemSsqBodyChildLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvSsqBodyNum) {
    this.rootView = rootView;
    this.tvSsqBodyNum = tvSsqBodyNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSsqBodyChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSsqBodyChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Both overloads pass the parent, which may be null, to inflate without attaching; for the
    // single-argument overload this leaves the root without container layout parameters.
    View root = inflater.inflate(R.layout.item_ssq_body_child_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSsqBodyChildLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_ssq_body_num;
      TextView tvSsqBodyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSsqBodyNum == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the child lookup passes, so a root of another
      // type fails with ClassCastException, while a missing child fails with the named-ID
      // exception.
      return new ItemSsqBodyChildLayoutBinding((FrameLayout) rootView, tvSsqBodyNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
