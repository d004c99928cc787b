/*
 * Binds the dialog_loss_ratio layout: a ConstraintLayout root with an edit field, a RecyclerView
 * and two TextViews. inflate builds the view tree and hands it to bind, which resolves the four
 * children in a fixed order and stops at the first one absent. Because bind either returns a
 * complete object or throws, code holding a binding can use every field without null checks.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class DialogLossRatioBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText lossRatioEdit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView confirmView;

  @NonNull
  public final TextView lossRatioView;

  /**
   * Stores the views exactly as passed, with no checks; bind is the path that finds them under one
   * root and rules out nulls.
   */
  public DialogLossRatioBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText lossRatioEdit, @NonNull RecyclerView recyclerView,
      @NonNull TextView confirmView, @NonNull TextView lossRatioView) {
    this.rootView = rootView;
    this.lossRatioEdit = lossRatioEdit;
    this.recyclerView = recyclerView;
    this.confirmView = confirmView;
    this.lossRatioView = lossRatioView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLossRatioBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no parent the root receives no
    // parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLossRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loss_ratio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLossRatioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run as et_loss_ratio, recycler_view, tv_confirm, tv_loss_ratio. If tv_confirm and
      // tv_loss_ratio are both missing, the message names tv_confirm, because id still holds that
      // value at the break.
      id = R.id.et_loss_ratio;
      AppCompatEditText lossRatioEdit = ViewBindings.findChildViewById(rootView, id);
      if (lossRatioEdit == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirmView = ViewBindings.findChildViewById(rootView, id);
      if (confirmView == null) {
        break missingId;
      }

      id = R.id.tv_loss_ratio;
      TextView lossRatioView = ViewBindings.findChildViewById(rootView, id);
      if (lossRatioView == null) {
        break missingId;
      }

      return new DialogLossRatioBinding((ConstraintLayout) rootView, lossRatioEdit, recyclerView,
          confirmView, lossRatioView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller can ever receive a partly bound dialog.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
