/*
 * Binds item_company, a ConstraintLayout root with an ImageView and two TextViews found by ID.
 * bind looks up those three children in order and throws a NullPointerException naming the first
 * one that is absent. vgContainer is not looked up; it is set to the root itself, so vgContainer,
 * rootView and getRoot all return one object. Either inflate overload produces the view tree and
 * delegates to bind.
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

public final class ItemCompanyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvName;

  /**
   * Holds the same object as rootView, so padding, listeners or visibility set through either
   * field apply to the root.
   */
  @NonNull
  public final ConstraintLayout vgContainer;

  /**
   * Stores the references unchecked. Only bind guarantees that they are non-null and that
   * vgContainer equals rootView.
   */
  public ItemCompanyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheck,
      @NonNull TextView tvCountry, @NonNull TextView tvName,
      @NonNull ConstraintLayout vgContainer) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvCountry = tvCountry;
    this.tvName = tvName;
    this.vgContainer = vgContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done by hand below, and a true
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves it naming the view that was missing. For
    // example, if tv_country is missing, the error reports tv_country even though iv_check was
    // found.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The container is the root view itself
      ConstraintLayout vgContainer = (ConstraintLayout) rootView;

      // The root is passed twice, once as rootView and once as vgContainer. Its cast to
      // ConstraintLayout runs only after the three child lookups have succeeded.
      return new ItemCompanyBinding((ConstraintLayout) rootView, ivCheck, tvCountry, tvName,
          vgContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
