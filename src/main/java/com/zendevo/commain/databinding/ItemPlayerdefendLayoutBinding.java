/*
 * Wraps item_playerdefend_layout, exposing its root LinearLayout and five TextViews. A binding
 * exists only if bind finds all five under the root. inflate is a front end that creates the views
 * first and then defers to bind.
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

public final class ItemPlayerdefendLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDefendFsdq;

  @NonNull
  public final TextView tvDefendName;

  @NonNull
  public final TextView tvDefendOwngoal;

  @NonNull
  public final TextView tvDefendRed;

  @NonNull
  public final TextView tvDefendYellow;

  /**
   * Stores the references as given; because the fields are final, a binding points at the same
   * views for its whole lifetime.
   */
  public ItemPlayerdefendLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDefendFsdq, @NonNull TextView tvDefendName,
      @NonNull TextView tvDefendOwngoal, @NonNull TextView tvDefendRed,
      @NonNull TextView tvDefendYellow) {
    this.rootView = rootView;
    this.tvDefendFsdq = tvDefendFsdq;
    this.tvDefendName = tvDefendName;
    this.tvDefendOwngoal = tvDefendOwngoal;
    this.tvDefendRed = tvDefendRed;
    this.tvDefendYellow = tvDefendYellow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerdefendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerdefendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, the root is added
    // at the end of parent's children, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_playerdefend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerdefendLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If the root has none of the five IDs, the first check fails and the error names
    // tv_defend_fsdq; later IDs are never tried.
    missingId: {
      id = R.id.tv_defend_fsdq;
      TextView tvDefendFsdq = ViewBindings.findChildViewById(rootView, id);
      if (tvDefendFsdq == null) {
        break missingId;
      }

      id = R.id.tv_defend_name;
      TextView tvDefendName = ViewBindings.findChildViewById(rootView, id);
      if (tvDefendName == null) {
        break missingId;
      }

      id = R.id.tv_defend_owngoal;
      TextView tvDefendOwngoal = ViewBindings.findChildViewById(rootView, id);
      if (tvDefendOwngoal == null) {
        break missingId;
      }

      id = R.id.tv_defend_red;
      TextView tvDefendRed = ViewBindings.findChildViewById(rootView, id);
      if (tvDefendRed == null) {
        break missingId;
      }

      id = R.id.tv_defend_yellow;
      TextView tvDefendYellow = ViewBindings.findChildViewById(rootView, id);
      if (tvDefendYellow == null) {
        break missingId;
      }

      // The cast requires the inflated or passed root to be a LinearLayout.
      return new ItemPlayerdefendLayoutBinding((LinearLayout) rootView, tvDefendFsdq, tvDefendName,
          tvDefendOwngoal, tvDefendRed, tvDefendYellow);
    }
    // A missing view surfaces as a NullPointerException whose message carries the resource name
    // rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
