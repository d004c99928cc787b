/*
 * Binds dialog_save_project_dilatation, a ConstraintLayout root with two TextViews from tv_cancel
 * and tv_confirm. The static inflate methods create the view tree and call bind, which resolves
 * tv_cancel first and tv_confirm second. On a miss it throws with the resource name of the first
 * absent id; otherwise both fields are set.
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

public final class DialogSaveProjectDilatationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView confirmView;

  /**
   * Keeps the views exactly as passed; no lookup or null check happens here.
   */
  public DialogSaveProjectDilatationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelView, @NonNull TextView confirmView) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.confirmView = confirmView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveProjectDilatationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveProjectDilatationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind gets the layout's root rather than the parent even when
    // attaching.
    View root = inflater.inflate(R.layout.dialog_save_project_dilatation, parent, false);
    if (attachToParent) {
      // With attachToParent true a non-null parent is required; null fails here with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveProjectDilatationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // If tv_cancel is absent the search stops and tv_confirm is never checked.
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

      // Assumes the layout root is a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new DialogSaveProjectDilatationBinding((ConstraintLayout) rootView, cancelView,
          confirmView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends here; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
