/*
 * Binds the item_publish_discuss_footer tree: a LinearLayout root holding one ImageView. Both
 * inflate overloads pass the new tree to bind, which throws a NullPointerException naming
 * img_publish_add when that view cannot be found.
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

public final class ItemPublishDiscussFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgPublishAdd;

  public ItemPublishDiscussFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPublishAdd) {
    this.rootView = rootView;
    this.imgPublishAdd = imgPublishAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishDiscussFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, leaving the root detached with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishDiscussFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the item root as the result that bind receives, even when the
    // root is then attached.
    View root = inflater.inflate(R.layout.item_publish_discuss_footer, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishDiscussFooterBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failure can name it.
    int id;
    // Only one lookup, so a failure always reports img_publish_add.
    missingId: {
      id = R.id.img_publish_add;
      ImageView imgPublishAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgPublishAdd == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ItemPublishDiscussFooterBinding((LinearLayout) rootView, imgPublishAdd);
    }
    // The message carries the resource name of the missing id in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
