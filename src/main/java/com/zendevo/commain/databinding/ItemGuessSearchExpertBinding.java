/*
 * Wraps the item_guess_search_expert layout, whose only required child is a single text view.
 * inflate builds the layout and hands the root to bind. bind fetches that text view, throwing a
 * NullPointerException naming its id if it is absent, and otherwise pairs it with the root cast to
 * ConstraintLayout.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemGuessSearchExpertBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvExpert;

  public ItemGuessSearchExpertBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvExpert) {
    this.rootView = rootView;
    this.tvExpert = tvExpert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuessSearchExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuessSearchExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is done separately so that bind sees
    // the layout's own root.
    View root = inflater.inflate(R.layout.item_guess_search_expert, parent, false);
    // Passing true here with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuessSearchExpertBinding bind(@NonNull View rootView) {
    // With only one lookup there is nothing to fall through, so the missing-view error is thrown
    // on the spot instead of from a labelled block.
    int id = R.id.tv_expert;
    TextView tvExpert = ViewBindings.findChildViewById(rootView, id);
    if (tvExpert == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new ItemGuessSearchExpertBinding((ConstraintLayout) rootView, tvExpert);
  }
}
