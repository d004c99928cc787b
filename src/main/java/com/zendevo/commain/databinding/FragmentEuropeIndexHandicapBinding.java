/*
 * Gives typed access to the nine views of an inflated fragment_europe_index_handicap layout. The
 * inflate overloads create the hierarchy and hand it to bind. bind resolves eight child ids in
 * order and throws naming the first one missing; otherwise every field is non-null and fixed. The
 * ids cl_book, tv_book_name, layout_expand, iv_expand and rv_extreme are the same R.id constants
 * that the odds binding looks up.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

/**
 * Binds R.layout.fragment_europe_index_handicap: the company-group and handicap-value pickers, the extreme switch and the company and extreme lists.
 */
public final class FragmentEuropeIndexHandicapBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBook;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final ConstraintLayout clBoundary;

  @NonNull
  public final TextView tvBoundary;

  /**
   * layoutExpand and ivExpand are bound as a container and its icon; this class holds no switch
   * state, so the caller updates the icon when the state changes.
   */
  @NonNull
  public final LinearLayout layoutExpand;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final RecyclerView rvExtreme;

  @NonNull
  public final RecyclerView rvHandicap;

  /**
   * Assigns the arguments without validation; only bind ensures they are non-null and belong to
   * the same hierarchy.
   */
  public FragmentEuropeIndexHandicapBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clBook, @NonNull TextView tvBookName, @NonNull ConstraintLayout clBoundary, @NonNull TextView tvBoundary, @NonNull LinearLayout layoutExpand, @NonNull ImageView ivExpand, @NonNull RecyclerView rvExtreme, @NonNull RecyclerView rvHandicap) {
    this.rootView = rootView;
    this.clBook = clBook;
    this.tvBookName = tvBookName;
    this.clBoundary = clBoundary;
    this.tvBoundary = tvBoundary;
    this.layoutExpand = layoutExpand;
    this.ivExpand = ivExpand;
    this.rvExtreme = rvExtreme;
    this.rvHandicap = rvHandicap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEuropeIndexHandicapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEuropeIndexHandicapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root; when attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_europe_index_handicap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEuropeIndexHandicapBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view, so the lookup order decides
    // which id is reported when several are missing.
    missingId: {
      id = R.id.cl_book;
      ConstraintLayout clBook = ViewBindings.findChildViewById(rootView, id);
      if (clBook == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.cl_boundary;
      ConstraintLayout clBoundary = ViewBindings.findChildViewById(rootView, id);
      if (clBoundary == null) {
        break missingId;
      }

      id = R.id.tv_boundary;
      TextView tvBoundary = ViewBindings.findChildViewById(rootView, id);
      if (tvBoundary == null) {
        break missingId;
      }

      id = R.id.layout_expand;
      LinearLayout layoutExpand = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpand == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.rv_extreme;
      RecyclerView rvExtreme = ViewBindings.findChildViewById(rootView, id);
      if (rvExtreme == null) {
        break missingId;
      }

      id = R.id.rv_handicap;
      RecyclerView rvHandicap = ViewBindings.findChildViewById(rootView, id);
      if (rvHandicap == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentEuropeIndexHandicapBinding((LinearLayout) rootView, clBook, tvBookName, clBoundary, tvBoundary, layoutExpand, ivExpand, rvExtreme, rvHandicap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tv_boundary is absent, the first three lookups succeed, id is left at
    // tv_boundary, and the message carries its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
