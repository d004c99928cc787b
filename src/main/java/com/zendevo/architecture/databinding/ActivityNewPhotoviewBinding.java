/*
 * Binds activity_new_photoview to typed fields: a back image, a count text and a HackyViewPager.
 * Callers get an instance either by inflating through an overload or by passing an existing root
 * to bind. bind resolves img_photo_back, tv_photo_count and vp_photo in that order. It either
 * returns a binding whose root is cast to LinearLayout or throws, naming the first id that was
 * missing.
 */
package com.zendevo.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.architecture.R;
import com.zendevo.architecture.view.HackyViewPager;

public final class ActivityNewPhotoviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgPhotoBack;

  /**
   * Filled from id tv_photo_count.
   */
  @NonNull
  public final TextView photoCount;

  /**
   * Filled from id vp_photo; the element there must be a HackyViewPager or a subclass.
   */
  @NonNull
  public final HackyViewPager photoPager;

  public ActivityNewPhotoviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPhotoBack, @NonNull TextView photoCount,
      @NonNull HackyViewPager photoPager) {
    this.rootView = rootView;
    this.imgPhotoBack = imgPhotoBack;
    this.photoCount = photoCount;
    this.photoPager = photoPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPhotoviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPhotoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that adding to the parent happens only when attachToParent is
    // true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_photoview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPhotoviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each search, so after a break it identifies the missing view. For
    // example, if only vp_photo is absent, the message names vp_photo.
    missingId: {
      id = R.id.img_photo_back;
      ImageView imgPhotoBack = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoBack == null) {
        break missingId;
      }

      id = R.id.tv_photo_count;
      TextView photoCount = ViewBindings.findChildViewById(rootView, id);
      if (photoCount == null) {
        break missingId;
      }

      id = R.id.vp_photo;
      HackyViewPager photoPager = ViewBindings.findChildViewById(rootView, id);
      if (photoPager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout as the layout's top element.
      return new ActivityNewPhotoviewBinding((LinearLayout) rootView, imgPhotoBack, photoCount,
          photoPager);
    }
    // The resource name, not the raw number, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
