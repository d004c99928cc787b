/*
 * Wraps the about-list item layout, whose root is a FrameLayout holding two icons and two text
 * views. Both inflate methods end in bind, which resolves the four children by ID in order and
 * throws naming the first one missing. The root is stored twice, as rootView and rootAlias.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemAboutLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView newIcon;

  @NonNull
  public final TextView date;

  /**
   * The root itself, cast in bind rather than found as a child, so it is the same object as
   * rootView.
   */
  @NonNull
  public final FrameLayout rootAlias;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView uploadIcon;

  public ItemAboutLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootAlias,
      @NonNull ImageView newIcon, @NonNull ImageView uploadIcon, @NonNull TextView date,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.newIcon = newIcon;
    this.date = date;
    this.rootAlias = rootAlias;
    this.title = title;
    this.uploadIcon = uploadIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below; with attachToParent true and a null parent, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_about_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutLayoutBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the failure message names the exact view; if img_about_upload
    // is missing, the new icon has already been found and the message names the upload icon.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException ahead of any missing-ID error.
      FrameLayout rootAlias = (FrameLayout) rootView;
      id = R.id.img_about_new;
      ImageView newIcon = ViewBindings.findChildViewById(rootView, id);
      if (newIcon == null) {
        break missingId;
      }

      id = R.id.img_about_upload;
      ImageView uploadIcon = ViewBindings.findChildViewById(rootView, id);
      if (uploadIcon == null) {
        break missingId;
      }

      id = R.id.tv_about_date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tv_about_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemAboutLayoutBinding((FrameLayout) rootView, rootAlias, newIcon, uploadIcon,
          date, title);
    }
    // Only a break from the block above arrives here, with id still set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
