/*
 * Binds the item_playtransfer_header_layout tree: a LinearLayout root holding two ImageViews and
 * four TextViews, exposed as public final fields. Inflation in either inflate overload ends in
 * bind, which can also wrap a tree the caller already has. bind resolves the six ids one by one in
 * field order and stops at the first missing one, so a returned binding always carries all six
 * views and a failed one carries none.
 */
package com.zendevo.commain.databinding;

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

import com.zendevo.commain.R;

public final class ItemPlaytransferHeaderLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgPlaytrandferHeadNew;

  @NonNull
  public final ImageView imgPlaytrandferHeadOld;

  @NonNull
  public final TextView tvPlaytrandferHeadDesc;

  @NonNull
  public final TextView tvPlaytrandferHeadNew;

  @NonNull
  public final TextView tvPlaytrandferHeadOld;

  @NonNull
  public final TextView tvPlaytrandferHeadTime;

  /**
   * Assigns the views as given with no checks; bind is the path that proves each one exists.
   */
  public ItemPlaytransferHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPlaytrandferHeadNew, @NonNull ImageView imgPlaytrandferHeadOld,
      @NonNull TextView tvPlaytrandferHeadDesc, @NonNull TextView tvPlaytrandferHeadNew,
      @NonNull TextView tvPlaytrandferHeadOld, @NonNull TextView tvPlaytrandferHeadTime) {
    this.rootView = rootView;
    this.imgPlaytrandferHeadNew = imgPlaytrandferHeadNew;
    this.imgPlaytrandferHeadOld = imgPlaytrandferHeadOld;
    this.tvPlaytrandferHeadDesc = tvPlaytrandferHeadDesc;
    this.tvPlaytrandferHeadNew = tvPlaytrandferHeadNew;
    this.tvPlaytrandferHeadOld = tvPlaytrandferHeadOld;
    this.tvPlaytrandferHeadTime = tvPlaytrandferHeadTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaytransferHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attachment, so the root carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaytransferHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the item root itself, which bind requires; when attachToParent
    // is true the root is added to parent below instead.
    View root = inflater.inflate(R.layout.item_playtransfer_header_layout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaytransferHeaderLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failure can name it.
    int id;
    // Worked case: if both images and tv_playtrandfer_head_desc are found but
    // tv_playtrandfer_head_new is missing, id holds R.id.tv_playtrandfer_head_new at the break,
    // the old and time lookups are skipped, and that id is named in the exception.
    missingId: {
      id = R.id.img_playtrandfer_head_new;
      ImageView imgPlaytrandferHeadNew = ViewBindings.findChildViewById(rootView, id);
      if (imgPlaytrandferHeadNew == null) {
        break missingId;
      }

      id = R.id.img_playtrandfer_head_old;
      ImageView imgPlaytrandferHeadOld = ViewBindings.findChildViewById(rootView, id);
      if (imgPlaytrandferHeadOld == null) {
        break missingId;
      }

      id = R.id.tv_playtrandfer_head_desc;
      TextView tvPlaytrandferHeadDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaytrandferHeadDesc == null) {
        break missingId;
      }

      id = R.id.tv_playtrandfer_head_new;
      TextView tvPlaytrandferHeadNew = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaytrandferHeadNew == null) {
        break missingId;
      }

      id = R.id.tv_playtrandfer_head_old;
      TextView tvPlaytrandferHeadOld = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaytrandferHeadOld == null) {
        break missingId;
      }

      id = R.id.tv_playtrandfer_head_time;
      TextView tvPlaytrandferHeadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaytrandferHeadTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the bound view is not a LinearLayout, after
      // all six lookups have already succeeded.
      return new ItemPlaytransferHeaderLayoutBinding((LinearLayout) rootView,
          imgPlaytrandferHeadNew, imgPlaytrandferHeadOld, tvPlaytrandferHeadDesc,
          tvPlaytrandferHeadNew, tvPlaytrandferHeadOld, tvPlaytrandferHeadTime);
    }
    // The resource name gives the exception a readable package:id/entry identifier instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
