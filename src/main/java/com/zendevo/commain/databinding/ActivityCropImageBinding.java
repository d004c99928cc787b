/*
 * Binds activity_crop_image: inflate() inflates the layout, and bind() finds the two buttons and
 * the CropImageView by ID. It returns them with the LinearLayout root as final fields, or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;
import com.zendevo.commain.infomation.CropImageView;

public final class ActivityCropImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button saveButton;

  /**
   * Bound from the gl_modify_avatar_image ID, not from an ID matching the field name.
   */
  @NonNull
  public final CropImageView cropImage;

  public ActivityCropImageBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull Button saveButton, @NonNull CropImageView cropImage) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
    this.cropImage = cropImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; when attachToParent is true the root is added to parent
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_crop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropImageBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order btnCancel, btnSave, gl_modify_avatar_image decides which ID is reported
    // when several are absent, since id keeps the last one tried.
    missingId: {
      id = R.id.btnCancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.gl_modify_avatar_image;
      CropImageView cropImage = ViewBindings.findChildViewById(rootView, id);
      if (cropImage == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ActivityCropImageBinding((LinearLayout) rootView, cancelButton, saveButton,
          cropImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
