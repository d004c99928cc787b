/*
 * Binds the follow_and_fans_empty_view layout, exposing its root and its one image view as final
 * fields. Inflation creates the view tree and passes the root to bind. bind resolves the image by
 * id and either builds the holder or throws an exception naming the missing id.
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

public final class FollowAndFansEmptyViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNoMatch;

  public FollowAndFansEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNoMatch) {
    this.rootView = rootView;
    this.ivNoMatch = ivNoMatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowAndFansEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowAndFansEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null. The inflater itself never attaches, so
    // the returned value is always the layout root.
    View root = inflater.inflate(R.layout.follow_and_fans_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowAndFansEmptyViewBinding bind(@NonNull View rootView) {
    // On a missing child view, falls through to report its resource name.
    int id;
    missingId: {
      id = R.id.iv_no_match;
      ImageView ivNoMatch = ViewBindings.findChildViewById(rootView, id);
      if (ivNoMatch == null) {
        break missingId;
      }

      return new FollowAndFansEmptyViewBinding((ConstraintLayout) rootView, ivNoMatch);
    }
    // id still holds R.id.iv_no_match here, the only id checked, so getResourceName yields that
    // resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
