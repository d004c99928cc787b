/*
 * Binds a ranking row whose root is a LinearLayout holding one ImageView and six TextViews. Either
 * inflate overload creates the tree and passes it to bind, which resolves the seven children by ID
 * in a fixed order and casts the root. The first ID that cannot be found ends binding with a
 * NullPointerException that names it, so no holder ever has a null field. The holder stores
 * references only; setting text and images on them is left to the caller.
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

public final class ItemShooterlistLayoutBinding implements ViewBinding {
  /**
   * The root type is LinearLayout, so both the getRoot return type and the cast in bind depend on
   * the layout keeping that outer element.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView imgItemShooterApTotal;

  @NonNull
  public final ImageView imgItemShooterLogo;

  @NonNull
  public final TextView imgItemShooterMatchtotal;

  @NonNull
  public final TextView imgItemShooterName;

  @NonNull
  public final TextView imgItemShooterPosition;

  @NonNull
  public final TextView imgItemShooterTotal;

  @NonNull
  public final TextView tvItemShooterRank;

  /**
   * The parameters follow the field order, and bind passes the found views in the same order, so
   * reordering one without the other would swap views of the same type without any compile error.
   */
  public ItemShooterlistLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView imgItemShooterApTotal, @NonNull ImageView imgItemShooterLogo,
      @NonNull TextView imgItemShooterMatchtotal, @NonNull TextView imgItemShooterName,
      @NonNull TextView imgItemShooterPosition, @NonNull TextView imgItemShooterTotal,
      @NonNull TextView tvItemShooterRank) {
    this.rootView = rootView;
    this.imgItemShooterApTotal = imgItemShooterApTotal;
    this.imgItemShooterLogo = imgItemShooterLogo;
    this.imgItemShooterMatchtotal = imgItemShooterMatchtotal;
    this.imgItemShooterName = imgItemShooterName;
    this.imgItemShooterPosition = imgItemShooterPosition;
    this.imgItemShooterTotal = imgItemShooterTotal;
    this.tvItemShooterRank = tvItemShooterRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShooterlistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShooterlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching happens below and requires a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_shooterlist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShooterlistLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      // Each field's declared type is what the lookup casts to, so the view under this ID must be
      // a TextView, or ClassCastException is thrown before the null check runs.
      id = R.id.img_item_shooter_apTotal;
      TextView imgItemShooterApTotal = ViewBindings.findChildViewById(rootView, id);
      if (imgItemShooterApTotal == null) {
        break missingId;
      }

      id = R.id.img_item_shooter_logo;
      // This is the only ImageView among the seven lookups, and it is checked in the same order as
      // the rest.
      ImageView imgItemShooterLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgItemShooterLogo == null) {
        break missingId;
      }

      id = R.id.img_item_shooter_matchtotal;
      TextView imgItemShooterMatchtotal = ViewBindings.findChildViewById(rootView, id);
      if (imgItemShooterMatchtotal == null) {
        break missingId;
      }

      id = R.id.img_item_shooter_name;
      TextView imgItemShooterName = ViewBindings.findChildViewById(rootView, id);
      if (imgItemShooterName == null) {
        break missingId;
      }

      id = R.id.img_item_shooter_position;
      TextView imgItemShooterPosition = ViewBindings.findChildViewById(rootView, id);
      if (imgItemShooterPosition == null) {
        break missingId;
      }

      id = R.id.img_item_shooter_total;
      TextView imgItemShooterTotal = ViewBindings.findChildViewById(rootView, id);
      if (imgItemShooterTotal == null) {
        break missingId;
      }

      id = R.id.tv_item_shooter_rank;
      TextView tvItemShooterRank = ViewBindings.findChildViewById(rootView, id);
      if (tvItemShooterRank == null) {
        break missingId;
      }

      // Reached only when all seven lookups return non-null views; the root cast is the last check
      // and fails with ClassCastException if the root is not a LinearLayout.
      return new ItemShooterlistLayoutBinding((LinearLayout) rootView, imgItemShooterApTotal,
          imgItemShooterLogo, imgItemShooterMatchtotal, imgItemShooterName, imgItemShooterPosition,
          imgItemShooterTotal, tvItemShooterRank);
    }
    // At this point id holds the last value assigned before the break, which is the first ID in
    // the sequence that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child ends here with, e.g., "Missing required view with ID:
    // com.zendevo.commain:id/tv_item_shooter_rank".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
