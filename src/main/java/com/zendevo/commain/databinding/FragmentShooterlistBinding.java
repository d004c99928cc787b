/*
 * Binds the fragment_shooterlist layout. inflate builds the tree, and bind looks up a
 * RecyclerView, a SmartRefreshLayout and two TextViews before constructing a holder whose final
 * fields all refer to found views, with the root cast to LinearLayout. A missing child stops bind
 * with an exception that names it.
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

import com.zendevo.commain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentShooterlistBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView apTotalText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final RecyclerView shooterListRecycler;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * Parameter order differs from field order, and the call in bind must match it, since the two
   * TextView arguments could be swapped without a compile error.
   */
  public FragmentShooterlistBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView shooterListRecycler, @NonNull SmartRefreshLayout smartLayout,
      @NonNull TextView apTotalText, @NonNull TextView totalText) {
    this.rootView = rootView;
    this.apTotalText = apTotalText;
    this.totalText = totalText;
    this.shooterListRecycler = shooterListRecycler;
    this.smartLayout = smartLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShooterlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShooterlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get layout params. Attachment is done by hand below, and a
    // null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_shooterlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShooterlistBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported.
    int id;
    // A null result breaks here with id left at the failing id, so only the first missing view of
    // the four is reported.
    missingId: {
      id = R.id.recycler_shooterlist;
      RecyclerView shooterListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (shooterListRecycler == null) {
        break missingId;
      }

      id = R.id.smartlayout_shooterlist;
      SmartRefreshLayout smartLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartLayout == null) {
        break missingId;
      }

      id = R.id.tv_shooterlist_aptotal;
      TextView apTotalText = ViewBindings.findChildViewById(rootView, id);
      if (apTotalText == null) {
        break missingId;
      }

      id = R.id.tv_shooterlist_total;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // Even when all four children exist, this cast throws ClassCastException if the layout root
      // is not a LinearLayout.
      return new FragmentShooterlistBinding((LinearLayout) rootView, shooterListRecycler,
          smartLayout, apTotalText, totalText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
