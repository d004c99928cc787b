/*
 * Binds item_disk_footer_layout, a LinearLayout wrapping a single TextView, tv_hint. inflate
 * builds the tree and hands it to bind, which requires tv_hint and otherwise throws a
 * NullPointerException naming it.
 */
package com.zendevo.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.architecture.R;

public final class ItemDiskFooterLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvHint;

  public ItemDiskFooterLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiskFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiskFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; attachToParent set to true with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_disk_footer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiskFooterLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With a single lookup, a break here can only mean tv_hint is missing.
    missingId: {
      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a different root class throws ClassCastException even
      // when tv_hint exists.
      return new ItemDiskFooterLayoutBinding((LinearLayout) rootView, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
