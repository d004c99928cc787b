/*
 * Binds item_circle_talk, a ConstraintLayout root whose single required child is the TextView
 * tv_topic. Either inflate overload builds the view tree and passes it to bind. bind returns a
 * binding holding both views, or throws a NullPointerException naming tv_topic if that view is not
 * found.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemCircleTalkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTopic;

  public ItemCircleTalkBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent only provides layout params. Attaching happens by hand
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_circle_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleTalkBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup, so the code after this block can turn it into a resource name
    // for the error.
    missingId: {
      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the child was
      // found.
      return new ItemCircleTalkBinding((ConstraintLayout) rootView, tvTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
