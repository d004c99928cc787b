/*
 * Gives field access to the six children of the dialog_bjs_wl_filter layout, whose root is a
 * LinearLayout. inflate builds the tree and passes its root to bind. bind resolves each id in
 * field order and either builds the binding or throws, naming the first id it cannot find.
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

public final class DialogBjsWlFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgWlClose;

  @NonNull
  public final LinearLayout llBjsSport;

  @NonNull
  public final RecyclerView recyclerWlGame;

  @NonNull
  public final RecyclerView recyclerWlSport;

  @NonNull
  public final TextView tvPopular;

  @NonNull
  public final TextView tvWlConfirm;

  /**
   * Assigns the references without checks, so direct callers must pass real views in this order.
   */
  public DialogBjsWlFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgWlClose,
      @NonNull LinearLayout llBjsSport, @NonNull RecyclerView recyclerWlGame,
      @NonNull RecyclerView recyclerWlSport, @NonNull TextView tvPopular,
      @NonNull TextView tvWlConfirm) {
    this.rootView = rootView;
    this.imgWlClose = imgWlClose;
    this.llBjsSport = llBjsSport;
    this.recyclerWlGame = recyclerWlGame;
    this.recyclerWlSport = recyclerWlSport;
    this.tvPopular = tvPopular;
    this.tvWlConfirm = tvWlConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBjsWlFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBjsWlFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the root get parent-based layout params while the inflated root itself
    // is returned. Any attachment happens on the next lines, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bjs_wl_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout inflated from this layout, or the cast before construction
   * throws.
   */
  @NonNull
  public static DialogBjsWlFilterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported after the block.
    int id;
    missingId: {
      // The field imgWlClose is filled from the id img_wl_colse, so code that searches by id must
      // use that spelling.
      id = R.id.img_wl_colse;
      ImageView imgWlClose = ViewBindings.findChildViewById(rootView, id);
      if (imgWlClose == null) {
        break missingId;
      }

      id = R.id.ll_bjs_sport;
      LinearLayout llBjsSport = ViewBindings.findChildViewById(rootView, id);
      if (llBjsSport == null) {
        break missingId;
      }

      id = R.id.recycler_wl_game;
      // Both RecyclerViews are found by their own ids and share one type, so swapping these two
      // ids would still compile.
      RecyclerView recyclerWlGame = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWlGame == null) {
        break missingId;
      }

      id = R.id.recycler_wl_sport;
      RecyclerView recyclerWlSport = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWlSport == null) {
        break missingId;
      }

      id = R.id.tv_popular;
      TextView tvPopular = ViewBindings.findChildViewById(rootView, id);
      if (tvPopular == null) {
        break missingId;
      }

      id = R.id.tv_wl_confirm;
      TextView tvWlConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvWlConfirm == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed.
      return new DialogBjsWlFilterBinding((LinearLayout) rootView, imgWlClose, llBjsSport,
          recyclerWlGame, recyclerWlSport, tvPopular, tvWlConfirm);
    }
    // id holds the first id that was not found, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
