/*
 * Binds an inflated item_team_all_layout view, exposing a LinearLayout root, two ImageViews, two
 * nested RecyclerViews and two TextViews. inflate builds the tree and delegates to bind, which
 * resolves the six children in order, casts them and constructs the binding. bind also accepts a
 * view inflated elsewhere, and the binding keeps only final references to one tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemTeamAllLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView showImage;

  @NonNull
  public final RecyclerView firstRecycler;

  @NonNull
  public final RecyclerView secondRecycler;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView sizeText;

  /**
   * Stores the references only; nothing checks that they come from one tree.
   */
  public ItemTeamAllLayoutBinding(@NonNull LinearLayout root, @NonNull ImageView logoImage,
      @NonNull ImageView showImage, @NonNull RecyclerView firstRecycler,
      @NonNull RecyclerView secondRecycler, @NonNull TextView nameText,
      @NonNull TextView sizeText) {
    this.root = root;
    this.logoImage = logoImage;
    this.showImage = showImage;
    this.firstRecycler = firstRecycler;
    this.secondRecycler = secondRecycler;
    this.nameText = nameText;
    this.sizeText = sizeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTeamAllLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamAllLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attach to false keeps the item root as the returned view while parent still shapes
    // its layout params; the addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.item_team_all_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a missing child throws after the view is already in parent.
    return bind(root);
  }

  @NonNull
  public static ItemTeamAllLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The order is images, then recyclers, then texts. Example: if recycler_all_second and
    // tv_team_all_name are both missing, three lookups succeed, the fourth breaks with id set to
    // recycler_all_second, and tv_team_all_name is never looked up.
    missingId: {
      id = R.id.img_team_all_logo;
      ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.img_team_all_show;
      ImageView showImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (showImage == null) {
        break missingId;
      }

      id = R.id.recycler_all_first;
      RecyclerView firstRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (firstRecycler == null) {
        break missingId;
      }

      id = R.id.recycler_all_second;
      RecyclerView secondRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (secondRecycler == null) {
        break missingId;
      }

      id = R.id.tv_team_all_name;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_team_all_size;
      TextView sizeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all six lookups succeed, so a missing
      // child is reported ahead of a wrong root type.
      return new ItemTeamAllLayoutBinding((LinearLayout) rootView, logoImage, showImage,
          firstRecycler, secondRecycler, nameText, sizeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
