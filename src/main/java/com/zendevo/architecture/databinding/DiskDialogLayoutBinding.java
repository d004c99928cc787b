/*
 * Wraps the disk_dialog_layout tree, a root LinearLayout with a RecyclerView and a TextView inside
 * it. inflate builds the tree, and bind finds the two children by id. If either is absent, bind
 * throws NullPointerException naming the first one missing instead of returning a partial binding.
 */
package com.zendevo.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.architecture.R;

/**
 * A view binding class for the disk_dialog_layout.xml layout file.
 */
public final class DiskDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerDisk;

  @NonNull
  public final TextView tvDiskTitle;

  public DiskDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerDisk, @NonNull TextView tvDiskTitle) {
    this.rootView = rootView;
    this.recyclerDisk = recyclerDisk;
    this.tvDiskTitle = tvDiskTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiskDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiskDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. With attachToParent true, addView below requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.disk_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * recycler_disk is checked before tv_disk_title, so if both are missing the message names
   * recycler_disk.
   */
  @NonNull
  public static DiskDialogLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id left in id.
    int id;
    missingId: {
      id = R.id.recycler_disk;
      RecyclerView recyclerDisk = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDisk == null) {
        break missingId;
      }

      id = R.id.tv_disk_title;
      TextView tvDiskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiskTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless it is a LinearLayout.
      return new DiskDialogLayoutBinding((LinearLayout) rootView, recyclerDisk, tvDiskTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
