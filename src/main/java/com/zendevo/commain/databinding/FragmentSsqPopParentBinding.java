/*
 * Binds the fragment_ssq_pop_parent layout, rooted at a ConstraintLayout, to its root plus nine
 * required children: a FrameLayout, two ImageViews, two TextViews, three ConstraintLayouts and a
 * plain View. Either inflate overload creates the tree and passes it to bind. bind looks up the
 * nine ids in order and builds the binding only if none is missing; otherwise it throws with the
 * first missing id's resource name.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class FragmentSsqPopParentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bluePopLayout;

  @NonNull
  public final ImageView bluePopIcon;

  @NonNull
  public final TextView bluePopText;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final ImageView redPopIcon;

  @NonNull
  public final ConstraintLayout pageSelectionLayout;

  @NonNull
  public final ConstraintLayout redPopLayout;

  @NonNull
  public final TextView redPopText;

  /**
   * Typed as plain View, so any view class under view_mask satisfies the lookup; only its absence
   * makes bind fail.
   */
  @NonNull
  public final View maskView;

  /**
   * Argument order is by view type and differs from field order. The ImageView, TextView and
   * ConstraintLayout arguments can be swapped within their type without a compile error, so the
   * call in bind must keep this order.
   */
  public FragmentSsqPopParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerLayout, @NonNull ImageView bluePopIcon,
      @NonNull ImageView redPopIcon, @NonNull TextView bluePopText, @NonNull TextView redPopText,
      @NonNull ConstraintLayout pageSelectionLayout, @NonNull ConstraintLayout bluePopLayout,
      @NonNull ConstraintLayout redPopLayout, @NonNull View maskView) {
    this.rootView = rootView;
    this.bluePopLayout = bluePopLayout;
    this.bluePopIcon = bluePopIcon;
    this.bluePopText = bluePopText;
    this.containerLayout = containerLayout;
    this.redPopIcon = redPopIcon;
    this.pageSelectionLayout = pageSelectionLayout;
    this.redPopLayout = redPopLayout;
    this.redPopText = redPopText;
    this.maskView = maskView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSsqPopParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout attributes are ignored, and the caller must attach
    // the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSsqPopParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is left to the step below, so the value passed
    // to bind is the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_ssq_pop_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSsqPopParentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported.
    int id;
    // A failed lookup breaks out with id holding that lookup's id, and the remaining lookups are
    // skipped.
    missingId: {
      id = R.id.fl_container;
      FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.iv_pop_blue;
      ImageView bluePopIcon = ViewBindings.findChildViewById(rootView, id);
      if (bluePopIcon == null) {
        break missingId;
      }

      id = R.id.iv_pop_red;
      ImageView redPopIcon = ViewBindings.findChildViewById(rootView, id);
      if (redPopIcon == null) {
        break missingId;
      }

      id = R.id.tv_pop_blue;
      TextView bluePopText = ViewBindings.findChildViewById(rootView, id);
      if (bluePopText == null) {
        break missingId;
      }

      id = R.id.tv_pop_red;
      TextView redPopText = ViewBindings.findChildViewById(rootView, id);
      if (redPopText == null) {
        break missingId;
      }

      id = R.id.vg_page_selection;
      ConstraintLayout pageSelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageSelectionLayout == null) {
        break missingId;
      }

      id = R.id.vg_pop_blue;
      ConstraintLayout bluePopLayout = ViewBindings.findChildViewById(rootView, id);
      if (bluePopLayout == null) {
        break missingId;
      }

      id = R.id.vg_pop_red;
      ConstraintLayout redPopLayout = ViewBindings.findChildViewById(rootView, id);
      if (redPopLayout == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentSsqPopParentBinding((ConstraintLayout) rootView, containerLayout,
          bluePopIcon, redPopIcon, bluePopText, redPopText, pageSelectionLayout, bluePopLayout,
          redPopLayout, maskView);
    }
    // Turns the id into its package:type/entry resource name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
