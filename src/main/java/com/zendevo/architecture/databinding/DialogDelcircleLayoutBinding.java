/*
 * Binds the dialog_delcircle_layout views, a LinearLayout root and two TextViews, into final
 * fields. The static factories are the entry points: inflate creates the views, and bind checks
 * them in declared order, then returns a ready binding or throws.
 */
package com.zendevo.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.architecture.R;

/**
 * Fields are final and set once in the constructor, so a binding keeps pointing at the same view
 * objects it was built from.
 */
public final class DialogDelcircleLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDelCancle;

  @NonNull
  public final TextView tvDelDel;

  public DialogDelcircleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDelCancle, @NonNull TextView tvDelDel) {
    this.rootView = rootView;
    this.tvDelCancle = tvDelCancle;
    this.tvDelDel = tvDelDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDelcircleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDelcircleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_delcircle_layout, parent, false);
    // attachToParent true with a null parent fails on this call; the single-argument overload
    // avoids that by always passing null and false together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDelcircleLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_del_cancle;
      TextView tvDelCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvDelCancle == null) {
        break missingId;
      }

      // Reached only when tv_del_cancle was found; if this lookup fails, id is R.id.tv_del_del and
      // that name is the one reported.
      id = R.id.tv_del_del;
      TextView tvDelDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDelDel == null) {
        break missingId;
      }

      return new DialogDelcircleLayoutBinding((LinearLayout) rootView, tvDelCancle, tvDelDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
