/*
 * Holds the circle_empty_layout tree: a LinearLayout root, a nested LinearLayout llCircleEmpty and
 * a TextView tvCircleEmpty. inflate builds the tree and passes the root to bind. bind finds both
 * children below that root in a fixed order and returns the binding, or throws a
 * NullPointerException naming the first id it could not find.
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

public final class CircleEmptyLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCircleEmpty;

  @NonNull
  public final TextView tvCircleEmpty;

  public CircleEmptyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCircleEmpty, @NonNull TextView tvCircleEmpty) {
    this.rootView = rootView;
    this.llCircleEmpty = llCircleEmpty;
    this.tvCircleEmpty = tvCircleEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here; with attachToParent true the root is added next,
    // so parent must be non-null.
    View root = inflater.inflate(R.layout.circle_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleEmptyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // ll_circle_empty is checked before tv_circle_empty, so a tree missing both reports
      // ll_circle_empty.
      id = R.id.ll_circle_empty;
      LinearLayout llCircleEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llCircleEmpty == null) {
        break missingId;
      }

      id = R.id.tv_circle_empty;
      TextView tvCircleEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleEmpty == null) {
        break missingId;
      }

      // Only reached when both lookups succeed; a root that is not a LinearLayout fails with
      // ClassCastException at this cast.
      return new CircleEmptyLayoutBinding((LinearLayout) rootView, llCircleEmpty, tvCircleEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
