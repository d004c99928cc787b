/*
 * Gives typed references to the nine child views of activity_lottery_wl plus its ConstraintLayout
 * root. It uses the same inflate-then-bind path as the football binding: inflate builds the
 * layout, and bind finds each id in turn before constructing the instance. Two name families,
 * optional_nine and wl, each have an icon, a text and a group, beside a FrameLayout container, a
 * page-selection group and a mask. A missing id makes bind throw instead of return.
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

public final class ActivityLotteryWlBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Shares the fl_container id name with the football layout. R.id constants are per name, so one
   * constant serves both layouts, and each lookup stays scoped to its own rootView.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Icon of the optional_nine family, bound from iv_optional_nine_selected; tv_optional_nine and
   * vg_optional_nine give its text and group.
   */
  @NonNull
  public final ImageView optionalNineSelectedIcon;

  /**
   * Bound from iv_wl_selected, while tv_wl and vg_wl give wlText and wlGroup.
   */
  @NonNull
  public final ImageView wlSelectedIcon;

  @NonNull
  public final TextView optionalNineText;

  @NonNull
  public final TextView wlText;

  @NonNull
  public final ConstraintLayout optionalNineGroup;

  /**
   * Bound from vg_page_selection, another id name shared with the football layout.
   */
  @NonNull
  public final ConstraintLayout pageSelectionGroup;

  @NonNull
  public final ConstraintLayout wlGroup;

  @NonNull
  public final View mask;

  /**
   * Stores all ten arguments unchecked; only bind gives the guarantee that none is null.
   */
  public ActivityLotteryWlBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout container,
      @NonNull ImageView optionalNineSelectedIcon, @NonNull ImageView wlSelectedIcon,
      @NonNull TextView optionalNineText, @NonNull TextView wlText,
      @NonNull ConstraintLayout optionalNineGroup, @NonNull ConstraintLayout pageSelectionGroup,
      @NonNull ConstraintLayout wlGroup, @NonNull View mask) {
    this.root = root;
    this.container = container;
    this.optionalNineSelectedIcon = optionalNineSelectedIcon;
    this.wlSelectedIcon = wlSelectedIcon;
    this.optionalNineText = optionalNineText;
    this.wlText = wlText;
    this.optionalNineGroup = optionalNineGroup;
    this.pageSelectionGroup = pageSelectionGroup;
    this.wlGroup = wlGroup;
    this.mask = mask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLotteryWlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the root to the parent only when attachToParent is true, and that case needs a non-null
   * parent.
   */
  @NonNull
  public static ActivityLotteryWlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lottery_wl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLotteryWlBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // Nine lookups run in alphabetical order of id names. A break leaves id at the failed lookup,
    // for example R.id.iv_wl_selected when that view is the first one missing.
    missingId: {
      id = R.id.fl_container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_optional_nine_selected;
      ImageView optionalNineSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (optionalNineSelectedIcon == null) {
        break missingId;
      }

      id = R.id.iv_wl_selected;
      ImageView wlSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (wlSelectedIcon == null) {
        break missingId;
      }

      id = R.id.tv_optional_nine;
      TextView optionalNineText = ViewBindings.findChildViewById(rootView, id);
      if (optionalNineText == null) {
        break missingId;
      }

      id = R.id.tv_wl;
      TextView wlText = ViewBindings.findChildViewById(rootView, id);
      if (wlText == null) {
        break missingId;
      }

      id = R.id.vg_optional_nine;
      ConstraintLayout optionalNineGroup = ViewBindings.findChildViewById(rootView, id);
      if (optionalNineGroup == null) {
        break missingId;
      }

      id = R.id.vg_page_selection;
      ConstraintLayout pageSelectionGroup = ViewBindings.findChildViewById(rootView, id);
      if (pageSelectionGroup == null) {
        break missingId;
      }

      id = R.id.vg_wl;
      ConstraintLayout wlGroup = ViewBindings.findChildViewById(rootView, id);
      if (wlGroup == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if rootView is not a ConstraintLayout, even after
      // all lookups have succeeded.
      return new ActivityLotteryWlBinding((ConstraintLayout) rootView, container,
          optionalNineSelectedIcon, wlSelectedIcon, optionalNineText, wlText, optionalNineGroup,
          pageSelectionGroup, wlGroup, mask);
    }
    // Converts the failed id to its full resource name for the exception thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
