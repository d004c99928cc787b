/*
 * Binds dialog_period_picker, a ConstraintLayout root with cancel and confirm TextViews and a
 * WheelView. inflate builds the views and bind looks up tv_cancel, tv_confirm and view_wheel in
 * that order. The first one not found stops binding with a NullPointerException naming its id, so
 * a returned binding always holds all three views.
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

import com.zendevo.architecture.view.WheelView;
import com.zendevo.commain.R;

public final class DialogPeriodPickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView confirmView;

  /**
   * Typed as the project's WheelView; the view under view_wheel must be that class or a subclass,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final WheelView wheelView;

  /**
   * Stores the three children and root without validation; bind is what ensures they exist.
   */
  public DialogPeriodPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelView, @NonNull TextView confirmView, @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.confirmView = confirmView;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPeriodPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent-derived layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPeriodPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets layout params come from the parent while the
    // inflater still returns the layout root.
    View root = inflater.inflate(R.layout.dialog_period_picker, parent, false);
    if (attachToParent) {
      // Needs a non-null parent here; null would throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPeriodPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirmView = ViewBindings.findChildViewById(rootView, id);
      if (confirmView == null) {
        break missingId;
      }

      // view_wheel is checked last, so it is named only when tv_cancel and tv_confirm were both
      // found.
      id = R.id.view_wheel;
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // The cast runs after all three lookups; a root of another type throws ClassCastException.
      return new DialogPeriodPickerBinding((ConstraintLayout) rootView, cancelView, confirmView,
          wheelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
