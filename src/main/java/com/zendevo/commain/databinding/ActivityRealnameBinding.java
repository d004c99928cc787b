/*
 * Holds typed references to the ten required child views of the activity_realname layout and its
 * LinearLayout root. inflate builds the view tree from that layout and passes its root to bind.
 * bind finds each child by id in turn and either constructs the binding or throws a
 * NullPointerException naming the first id it could not find. Callers then reach the inputs,
 * buttons and labels through the final fields and use getRoot as the view to display.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ActivityRealnameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText idCardEdit;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final ImageView idCardClearImage;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView idCardText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView titleText;

  /**
   * Assigns the views exactly as given, without lookup or checks. bind is the path that guarantees
   * they all come from one layout.
   */
  public ActivityRealnameBinding(@NonNull LinearLayout rootView, @NonNull EditText nameEdit,
      @NonNull EditText idCardEdit, @NonNull ImageView backImage, @NonNull ImageView clearImage,
      @NonNull ImageView idCardClearImage, @NonNull TextView confirmText,
      @NonNull TextView nameText, @NonNull TextView idCardText, @NonNull TextView tipsText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.nameEdit = nameEdit;
    this.idCardEdit = idCardEdit;
    this.backImage = backImage;
    this.clearImage = clearImage;
    this.idCardClearImage = idCardClearImage;
    this.confirmText = confirmText;
    this.nameText = nameText;
    this.idCardText = idCardText;
    this.tipsText = tipsText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealnameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it always returns the layout's own root. Attaching is
    // done below when requested.
    View root = inflater.inflate(R.layout.activity_realname, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealnameBinding bind(@NonNull View rootView) {
    // Each lookup first writes its id here, so after a break it identifies the missing view.
    int id;
    // Breaking out of this labeled block skips construction and reaches the throw. A view found
    // under an id but of the wrong widget class throws ClassCastException at its assignment
    // instead.
    missingId: {
      id = R.id.et_realname_name;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.et_realname_sfz;
      EditText idCardEdit = ViewBindings.findChildViewById(rootView, id);
      if (idCardEdit == null) {
        break missingId;
      }

      id = R.id.img_realname_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.img_realname_clear;
      ImageView clearImage = ViewBindings.findChildViewById(rootView, id);
      if (clearImage == null) {
        break missingId;
      }

      id = R.id.img_realname_sfz_clear;
      ImageView idCardClearImage = ViewBindings.findChildViewById(rootView, id);
      if (idCardClearImage == null) {
        break missingId;
      }

      id = R.id.tv_realname_confirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_realname_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_realname_sfz;
      TextView idCardText = ViewBindings.findChildViewById(rootView, id);
      if (idCardText == null) {
        break missingId;
      }

      id = R.id.tv_realname_tips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      // Example: with only tv_realname_title absent, nine lookups succeed, id ends at
      // R.id.tv_realname_title, and the message carries that name.
      id = R.id.tv_realname_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The passed root must be a LinearLayout, otherwise this cast throws ClassCastException
      // after all lookups pass.
      return new ActivityRealnameBinding((LinearLayout) rootView, nameEdit, idCardEdit, backImage,
          clearImage, idCardClearImage, confirmText, nameText, idCardText, tipsText, titleText);
    }
    // The numeric id becomes its package:type/entry resource name so the error reads clearly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
