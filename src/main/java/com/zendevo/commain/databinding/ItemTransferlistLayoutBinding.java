/*
 * Binds the item_transferlist_layout layout, a LinearLayout root with one ImageView and three
 * TextViews, to final typed fields. inflate produces the view tree and hands it to bind, which
 * finds each child by id and builds the binding. Code that already holds a root can call bind
 * alone. Once built, the object only exposes the references and getRoot.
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

public final class ItemTransferlistLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemTransferLogo;

  @NonNull
  public final TextView tvItemTransferName;

  @NonNull
  public final TextView tvItemTransferNewteam;

  @NonNull
  public final TextView tvItemTransferOldteam;

  /**
   * bind passes imgItemTransferLogo, tvItemTransferName, tvItemTransferNewteam and
   * tvItemTransferOldteam in this order. The last three are all TextViews, so swapping any two of
   * them would still compile.
   */
  public ItemTransferlistLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgItemTransferLogo, @NonNull TextView tvItemTransferName,
      @NonNull TextView tvItemTransferNewteam, @NonNull TextView tvItemTransferOldteam) {
    this.rootView = rootView;
    this.imgItemTransferLogo = imgItemTransferLogo;
    this.tvItemTransferName = tvItemTransferName;
    this.tvItemTransferNewteam = tvItemTransferNewteam;
    this.tvItemTransferOldteam = tvItemTransferOldteam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferlistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_transferlist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferlistLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run logo, name, newteam, oldteam. If several children are missing, only the first in
    // this order is named in the exception.
    missingId: {
      id = R.id.img_item_transfer_logo;
      ImageView imgItemTransferLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgItemTransferLogo == null) {
        break missingId;
      }

      id = R.id.tv_item_transfer_name;
      TextView tvItemTransferName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTransferName == null) {
        break missingId;
      }

      id = R.id.tv_item_transfer_newteam;
      TextView tvItemTransferNewteam = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTransferNewteam == null) {
        break missingId;
      }

      id = R.id.tv_item_transfer_oldteam;
      TextView tvItemTransferOldteam = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTransferOldteam == null) {
        break missingId;
      }

      return new ItemTransferlistLayoutBinding((LinearLayout) rootView, imgItemTransferLogo,
          tvItemTransferName, tvItemTransferNewteam, tvItemTransferOldteam);
    }
    // For example, if only tv_item_transfer_oldteam is absent, the first three lookups pass and
    // the message names that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
