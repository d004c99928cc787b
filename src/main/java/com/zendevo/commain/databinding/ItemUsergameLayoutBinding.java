/*
 * Binds the item_usergame_layout layout, a LinearLayout root with a single ImageView, to a typed
 * binding. Both inflate overloads finish in bind. bind finds the one child by id, and if it is
 * absent it throws a NullPointerException that names it.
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

public final class ItemUsergameLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivGame;

  public ItemUsergameLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGame) {
    this.rootView = rootView;
    this.ivGame = ivGame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsergameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsergameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by the explicit addView
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_usergame_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsergameLayoutBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_game;
      ImageView ivGame = ViewBindings.findChildViewById(rootView, id);
      if (ivGame == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root is a LinearLayout. It runs after the child
      // check, so a missing iv_game is reported first.
      return new ItemUsergameLayoutBinding((LinearLayout) rootView, ivGame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
