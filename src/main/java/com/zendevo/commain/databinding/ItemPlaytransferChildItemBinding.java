/*
 * Binds the item_playtransfer_child_item tree: a LinearLayout root with two TextViews held as
 * public final fields. Both inflate overloads hand the inflated tree to bind, which resolves the
 * description view and then the season view by id and throws a NullPointerException naming
 * whichever it fails to find first.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemPlaytransferChildItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvPlaytransferChildDesc;

  @NonNull
  public final TextView tvPlaytransferChildSeason;

  /**
   * Stores the views without checking them; only bind ensures each was found in the layout.
   */
  public ItemPlaytransferChildItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPlaytransferChildDesc, @NonNull TextView tvPlaytransferChildSeason) {
    this.rootView = rootView;
    this.tvPlaytransferChildDesc = tvPlaytransferChildDesc;
    this.tvPlaytransferChildSeason = tvPlaytransferChildSeason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaytransferChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is attached nowhere and the caller must
    // add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaytransferChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the item root rather than the parent; the parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_playtransfer_child_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; attachToParent true with null throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaytransferChildItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failure can name it.
    int id;
    // Order matters for the error: if both views are missing, the break happens at
    // tv_playtransfer_child_desc and only that id is reported.
    missingId: {
      id = R.id.tv_playtransfer_child_desc;
      TextView tvPlaytransferChildDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaytransferChildDesc == null) {
        break missingId;
      }

      id = R.id.tv_playtransfer_child_season;
      TextView tvPlaytransferChildSeason = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaytransferChildSeason == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemPlaytransferChildItemBinding((LinearLayout) rootView, tvPlaytransferChildDesc,
          tvPlaytransferChildSeason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
