/*
 * Collects the dialog_show_adv_layout views, a LinearLayout root with one ImageView and two
 * TextViews, into an immutable holder. inflate builds the view tree, optionally adds it to a
 * parent, and always ends in bind. bind performs the ID checks and is where this file creates
 * instances from a tree.
 */
package com.zendevo.architecture.databinding;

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

import com.zendevo.architecture.R;

public final class DialogShowAdvLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgShowAdvClose;

  @NonNull
  public final TextView tvShowAdvJump;

  @NonNull
  public final TextView tvShowAdvTime;

  /**
   * Stores the given views as they are; unlike bind, it does not check that they belong to one
   * tree or to this layout.
   */
  public DialogShowAdvLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgShowAdvClose, @NonNull TextView tvShowAdvJump,
      @NonNull TextView tvShowAdvTime) {
    this.rootView = rootView;
    this.imgShowAdvClose = imgShowAdvClose;
    this.tvShowAdvJump = tvShowAdvJump;
    this.tvShowAdvTime = tvShowAdvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowAdvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowAdvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_show_adv_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowAdvLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Three lookups run in this order: img_show_adv_close, tv_show_adv_jump, tv_show_adv_time.
      // The first null ends the block with id set to that entry.
      id = R.id.img_show_adv_close;
      ImageView imgShowAdvClose = ViewBindings.findChildViewById(rootView, id);
      if (imgShowAdvClose == null) {
        break missingId;
      }

      id = R.id.tv_show_adv_jump;
      TextView tvShowAdvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAdvJump == null) {
        break missingId;
      }

      id = R.id.tv_show_adv_time;
      TextView tvShowAdvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAdvTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root element is not a
      // LinearLayout.
      return new DialogShowAdvLayoutBinding((LinearLayout) rootView, imgShowAdvClose, tvShowAdvJump,
          tvShowAdvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
