/*
 * Binds the bottom_sheet_recyclerview_item tree: a ConstraintLayout root with a divider view, an
 * ImageView and a TextView. inflate builds the tree and calls bind. bind looks up the three
 * children in order, divide, item_image, item_text, and reports the first one missing. The root
 * itself is exposed twice, as rootView and as rootContainer.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class BottomSheetRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divide;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemText;

  /**
   * Always the same object as rootView, because bind assigns it from the root instead of searching
   * for it.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  public BottomSheetRecyclerviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divide, @NonNull ImageView itemImage, @NonNull TextView itemText,
      @NonNull ConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.divide = divide;
    this.itemImage = itemImage;
    this.itemText = itemText;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attaching; a true attachToParent adds the root here afterwards,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.bottom_sheet_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRecyclerviewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // divide is looked up as a plain View, so the layout may give that id to a view of any type.
      id = R.id.divide;
      View divide = ViewBindings.findChildViewById(rootView, id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below the root, so the container is taken
      // from rootView directly instead of by id. The cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      // Reached only after all three lookups succeed; both constructor arguments for the root are
      // the same view.
      return new BottomSheetRecyclerviewItemBinding((ConstraintLayout) rootView, divide, itemImage,
          itemText, rootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
