/*
 * Binds the activity_photoview layout, whose LinearLayout root is exposed twice, as rootView and
 * as llPhotoview. bind looks up only img_photoview among the root's children and reuses the cast
 * root for the second field.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ActivityPhotoviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgPhotoview;

  @NonNull
  public final LinearLayout llPhotoview;

  public ActivityPhotoviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPhotoview, @NonNull LinearLayout llPhotoview) {
    this.rootView = rootView;
    this.imgPhotoview = imgPhotoview;
    this.llPhotoview = llPhotoview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photoview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_photoview;
      // findChildViewById searches the root's descendants but not the root, so img_photoview must
      // sit below the root.
      ImageView imgPhotoview = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoview == null) {
        break missingId;
      }

      // The root layout itself carries this id.
      LinearLayout llPhotoview = (LinearLayout) rootView;

      // Both LinearLayout fields refer to the same object, so a change made through either one
      // affects that single view.
      return new ActivityPhotoviewBinding(llPhotoview, imgPhotoview, llPhotoview);
    }
    // img_photoview is the only lookup that can fail, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
