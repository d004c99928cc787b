/*
 * Binds the dialog_bottom_layout_list layout, a LinearLayout root holding three RadioButtons, two
 * Buttons, a RecyclerView and a SegmentedGroup from the info.hoang8f segmented library. inflate
 * creates the tree and hands its root to bind. bind resolves the seven ids in field order and
 * either builds the binding or throws, naming the first missing id.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class DialogBottomLayoutListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioButton buttonAll;

  @NonNull
  public final RadioButton buttonClear;

  @NonNull
  public final RadioButton buttonFive;

  /**
   * Despite the img prefix, imgCancel and imgConfirm are Buttons, not ImageViews.
   */
  @NonNull
  public final Button imgCancel;

  @NonNull
  public final Button imgConfirm;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A SegmentedGroup, kept as its own field alongside the three RadioButtons.
   */
  @NonNull
  public final SegmentedGroup segmented;

  /**
   * Assigns the seven views as given and checks none of them, so the argument order must match
   * these fields.
   */
  public DialogBottomLayoutListBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton buttonAll, @NonNull RadioButton buttonClear,
      @NonNull RadioButton buttonFive, @NonNull Button imgCancel, @NonNull Button imgConfirm,
      @NonNull RecyclerView recyclerView, @NonNull SegmentedGroup segmented) {
    this.rootView = rootView;
    this.buttonAll = buttonAll;
    this.buttonClear = buttonClear;
    this.buttonFive = buttonFive;
    this.imgCancel = imgCancel;
    this.imgConfirm = imgConfirm;
    this.recyclerView = recyclerView;
    this.segmented = segmented;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomLayoutListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomLayoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here, and attaching is manual and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_layout_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because it is cast after the lookups.
   */
  @NonNull
  public static DialogBottomLayoutListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported after the block.
    int id;
    missingId: {
      id = R.id.button_all;
      // The three RadioButtons share a type, so a wrong id among them would compile and bind the
      // wrong button.
      RadioButton buttonAll = ViewBindings.findChildViewById(rootView, id);
      if (buttonAll == null) {
        break missingId;
      }

      id = R.id.button_clear;
      RadioButton buttonClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.button_five;
      RadioButton buttonFive = ViewBindings.findChildViewById(rootView, id);
      if (buttonFive == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      Button imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_confirm;
      Button imgConfirm = ViewBindings.findChildViewById(rootView, id);
      if (imgConfirm == null) {
        break missingId;
      }

      // This layout uses the id recyclerView, a separate resource id from the recycler_view looked
      // up by DialogBottomOptionsBinding.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.segmented;
      // The assignment types the result as SegmentedGroup, so a view of another class under this
      // id throws ClassCastException.
      SegmentedGroup segmented = ViewBindings.findChildViewById(rootView, id);
      if (segmented == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed.
      return new DialogBottomLayoutListBinding((LinearLayout) rootView, buttonAll, buttonClear,
          buttonFive, imgCancel, imgConfirm, recyclerView, segmented);
    }
    // The message carries the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
