/*
 * Binds a user result row: an ImageView and three TextViews found by ID under a ConstraintLayout
 * root, with a container field that is that root again. Both inflate overloads go through bind,
 * which checks each child in order and either returns a complete holder or throws naming the first
 * ID it could not find. A tree can be inflated elsewhere and passed to bind directly, as long as
 * its root is a ConstraintLayout.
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

public final class ItemSearchResultUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvFollowFans;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final ConstraintLayout userContainer;

  public ItemSearchResultUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull TextView tvFollowFans, @NonNull TextView tvRelation,
      @NonNull TextView tvUsername, @NonNull ConstraintLayout userContainer) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvFollowFans = tvFollowFans;
    this.tvRelation = tvRelation;
    this.tvUsername = tvUsername;
    this.userContainer = userContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout parameters; attaching waits for the flag so row
    // adapters can pass false and let their list attach the view.
    View root = inflater.inflate(R.layout.item_search_result_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultUserBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so on a break the variable names exactly the
      // view that was not found.
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_follow_fans;
      TextView tvFollowFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowFans == null) {
        break missingId;
      }

      id = R.id.tv_relation;
      TextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // userContainer reuses the root rather than a child, so anything set on it, such as a click
      // listener, is set on rootView as well.
      ConstraintLayout userContainer = (ConstraintLayout) rootView;

      // Reached only when all four lookups succeed, so every field of a holder returned from bind
      // is non-null.
      return new ItemSearchResultUserBinding((ConstraintLayout) rootView, ivAvatar, tvFollowFans,
          tvRelation, tvUsername, userContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing view, e.g. "com.zendevo.commain:id/tv_username".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
