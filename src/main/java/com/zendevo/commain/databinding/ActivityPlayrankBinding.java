/*
 * Binds the activity_playrank layout. inflate builds the tree and passes its root to bind, which
 * finds five required views by id in alphabetical id order and creates the binding only if all
 * five exist. The toolbar section is not kept as a raw view; it is wrapped in a
 * BasicToolbarLayoutBinding from the architecture module's databinding package.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.zendevo.architecture.databinding.BasicToolbarLayoutBinding;
import com.zendevo.commain.R;

public final class ActivityPlayrankBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout commontabPlayrank;

  @NonNull
  public final RecyclerView recyclerPlayrank;

  /**
   * A binding object rather than a view; bind builds it from the view found under
   * toolbar_playrank.
   */
  @NonNull
  public final BasicToolbarLayoutBinding toolbarPlayrank;

  @NonNull
  public final TextView tvPlayrankPrice;

  @NonNull
  public final TextView tvPlayrankRat;

  public ActivityPlayrankBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout commontabPlayrank, @NonNull RecyclerView recyclerPlayrank,
      @NonNull BasicToolbarLayoutBinding toolbarPlayrank, @NonNull TextView tvPlayrankPrice,
      @NonNull TextView tvPlayrankRat) {
    this.rootView = rootView;
    this.commontabPlayrank = commontabPlayrank;
    this.recyclerPlayrank = recyclerPlayrank;
    this.toolbarPlayrank = toolbarPlayrank;
    this.tvPlayrankPrice = tvPlayrankPrice;
    this.tvPlayrankRat = tvPlayrankRat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayrankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayrankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the LayoutParams here; attaching, when requested, goes through
    // parent.addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_playrank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayrankBinding bind(@NonNull View rootView) {
    // Keeps the id of the latest lookup so the error path can report which one failed.
    int id;
    missingId: {
      id = R.id.commontab_playrank;
      CommonTabLayout commontabPlayrank = ViewBindings.findChildViewById(rootView, id);
      if (commontabPlayrank == null) {
        break missingId;
      }

      id = R.id.recycler_playrank;
      RecyclerView recyclerPlayrank = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPlayrank == null) {
        break missingId;
      }

      id = R.id.toolbar_playrank;
      // Fetched as a plain View and null-checked before BasicToolbarLayoutBinding.bind wraps it.
      View toolbarPlayrank = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPlayrank == null) {
        break missingId;
      }
      BasicToolbarLayoutBinding binding_toolbarPlayrank = BasicToolbarLayoutBinding.bind(toolbarPlayrank);

      id = R.id.tv_playrank_price;
      TextView tvPlayrankPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayrankPrice == null) {
        break missingId;
      }

      id = R.id.tv_playrank_rat;
      TextView tvPlayrankRat = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayrankRat == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast assumes the layout root is a
      // LinearLayout.
      return new ActivityPlayrankBinding((LinearLayout) rootView, commontabPlayrank,
          recyclerPlayrank, binding_toolbarPlayrank, tvPlayrankPrice, tvPlayrankRat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives a package:type/entry string, so a missing tv_playrank_rat yields a
    // message ending in id/tv_playrank_rat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
