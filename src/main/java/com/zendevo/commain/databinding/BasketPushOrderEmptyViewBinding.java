/*
 * Binds the basket_push_order_empty_view tree: a ConstraintLayout root and one ImageView stored as
 * noMatchImage, although its id is iv_no_match. inflate builds the tree and passes it to bind.
 * bind finds that image below the root and returns the binding, or throws a NullPointerException
 * naming the id when the image is not there.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class BasketPushOrderEmptyViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView noMatchImage;

  public BasketPushOrderEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView noMatchImage) {
    this.rootView = rootView;
    this.noMatchImage = noMatchImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketPushOrderEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout parameters from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketPushOrderEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout parameters; with attachToParent true the root is added after
    // inflation, so a null parent then throws.
    View root = inflater.inflate(R.layout.basket_push_order_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketPushOrderEmptyViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Only this one id is checked, so any failure message names iv_no_match.
      id = R.id.iv_no_match;
      ImageView noMatchImage = ViewBindings.findChildViewById(rootView, id);
      if (noMatchImage == null) {
        break missingId;
      }

      // The root is cast only after the image is found; a root that is not a ConstraintLayout
      // fails with ClassCastException.
      return new BasketPushOrderEmptyViewBinding((ConstraintLayout) rootView, noMatchImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
