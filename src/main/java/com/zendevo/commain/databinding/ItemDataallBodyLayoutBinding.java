/*
 * Gives typed access to the root LinearLayout of item_dataall_body_layout and to its image view
 * and two text views. Both inflate overloads end in bind, which can also take a view inflated
 * elsewhere. bind finds each child by id and builds the binding only once all three exist;
 * otherwise it throws.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemDataallBodyLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgDataallBody;

  @NonNull
  public final TextView tvDataallCount;

  @NonNull
  public final TextView tvDataallName;

  public ItemDataallBodyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDataallBody, @NonNull TextView tvDataallCount,
      @NonNull TextView tvDataallName) {
    this.rootView = rootView;
    this.imgDataallBody = imgDataallBody;
    this.tvDataallCount = tvDataallCount;
    this.tvDataallName = tvDataallName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataallBodyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataallBodyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only lends its layout params. With
    // attachToParent true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_dataall_body_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataallBodyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id set to the view that was missing. For
    // example, if only tv_dataall_count is absent, id ends as R.id.tv_dataall_count and the
    // message names it.
    missingId: {
      id = R.id.img_dataall_body;
      ImageView imgDataallBody = ViewBindings.findChildViewById(rootView, id);
      if (imgDataallBody == null) {
        break missingId;
      }

      id = R.id.tv_dataall_count;
      TextView tvDataallCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDataallCount == null) {
        break missingId;
      }

      id = R.id.tv_dataall_name;
      TextView tvDataallName = ViewBindings.findChildViewById(rootView, id);
      if (tvDataallName == null) {
        break missingId;
      }

      return new ItemDataallBodyLayoutBinding((LinearLayout) rootView, imgDataallBody,
          tvDataallCount, tvDataallName);
    }
    // Turns the missing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
