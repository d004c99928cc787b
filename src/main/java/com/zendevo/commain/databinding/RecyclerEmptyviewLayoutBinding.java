/*
 * Binds recycler_emptyview_layout, which has a LinearLayout root holding an image and three
 * TextViews. The root is exposed twice, as rootView and as llEmptview, and both fields hold the
 * same object. bind looks up the four children by id and throws naming the first one missing, and
 * both inflate overloads end in bind.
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

public final class RecyclerEmptyviewLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgEmptyview;

  @NonNull
  public final LinearLayout llEmptview;

  @NonNull
  public final TextView tvEmptviewAdd;

  @NonNull
  public final TextView tvEmptviewMsg;

  @NonNull
  public final TextView tvEmptviewRefresh;

  public RecyclerEmptyviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgEmptyview, @NonNull LinearLayout llEmptview,
      @NonNull TextView tvEmptviewAdd, @NonNull TextView tvEmptviewMsg,
      @NonNull TextView tvEmptviewRefresh) {
    this.rootView = rootView;
    this.imgEmptyview = imgEmptyview;
    this.llEmptview = llEmptview;
    this.tvEmptviewAdd = tvEmptviewAdd;
    this.tvEmptviewMsg = tvEmptviewMsg;
    this.tvEmptviewRefresh = tvEmptviewRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerEmptyviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerEmptyviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is the separate step
    // below, and attachToParent true needs parent non-null.
    View root = inflater.inflate(R.layout.recycler_emptyview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerEmptyviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in order: image, add, msg, refresh. id is assigned before each search,
    // so the break leaves it at the first view not found.
    missingId: {
      id = R.id.img_emptyview;
      ImageView imgEmptyview = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyview == null) {
        break missingId;
      }

      // The root view itself is also exposed as llEmptview.
      LinearLayout llEmptview = (LinearLayout) rootView;

      // llEmptview needs no lookup and cannot fail, so after the image the next check that can
      // break is tv_emptview_add.
      id = R.id.tv_emptview_add;
      TextView tvEmptviewAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptviewAdd == null) {
        break missingId;
      }

      id = R.id.tv_emptview_msg;
      TextView tvEmptviewMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptviewMsg == null) {
        break missingId;
      }

      id = R.id.tv_emptview_refresh;
      TextView tvEmptviewRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptviewRefresh == null) {
        break missingId;
      }

      // The same root object fills both rootView and llEmptview, so a change made through either
      // field affects the same view.
      return new RecyclerEmptyviewLayoutBinding((LinearLayout) rootView, imgEmptyview, llEmptview,
          tvEmptviewAdd, tvEmptviewMsg, tvEmptviewRefresh);
    }
    // Example: if img_emptyview and tv_emptview_add are found but tv_emptview_msg is not, id is
    // R.id.tv_emptview_msg, refresh is never searched, and the message names msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
