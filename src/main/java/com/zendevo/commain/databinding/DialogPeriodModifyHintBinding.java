/*
 * Binds dialog_period_modify_hint, a ConstraintLayout root with tv_confirm and tv_content
 * TextViews. inflate produces the views and passes them to bind, which looks up tv_confirm, then
 * tv_content, and throws naming the first id absent. A binding is returned only with both views
 * present.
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

public final class DialogPeriodModifyHintBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmView;

  @NonNull
  public final TextView contentView;

  /**
   * Assigns the views as passed; unlike bind it does no lookup or null check.
   */
  public DialogPeriodModifyHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmView, @NonNull TextView contentView) {
    this.rootView = rootView;
    this.confirmView = confirmView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPeriodModifyHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPeriodModifyHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true; this keeps the returned root equal to
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_period_modify_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPeriodModifyHintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // If tv_confirm is missing, tv_content is not searched and the message names tv_confirm.
      id = R.id.tv_confirm;
      TextView confirmView = ViewBindings.findChildViewById(rootView, id);
      if (confirmView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new DialogPeriodModifyHintBinding((ConstraintLayout) rootView, confirmView,
          contentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Resource name is resolved only on failure, so the success path costs no string work.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
