/*
 * Wraps the item_kl8_play layout: its root ConstraintLayout, one TextView and two plain Views, all
 * looked up once by id. Inflating always passes through bind, so every field is found before an
 * instance exists, and a layout lacking any of the three ids fails fast with the id's name.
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

public final class ItemKl8PlayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider1;

  public ItemKl8PlayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvPlay,
      @NonNull View viewDivider, @NonNull View viewDivider1) {
    this.rootView = rootView;
    this.tvPlay = tvPlay;
    this.viewDivider = viewDivider;
    this.viewDivider1 = viewDivider1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKl8PlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKl8PlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params; the manual addView below does
    // the attaching, so the returned binding always wraps the inflated item itself.
    View root = inflater.inflate(R.layout.item_kl8_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKl8PlayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tv_play, view_divider, view_divider1, and the exception reports whichever is
    // missing first in that sequence.
    missingId: {
      id = R.id.tv_play;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_divider1;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new ItemKl8PlayBinding((ConstraintLayout) rootView, tvPlay, viewDivider, viewDivider1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
