/*
 * Binds the footer_handicap_change layout, exposing an image, a text label and a content layout as
 * final fields. inflate creates the view tree and hands its root to bind, which looks up the image
 * first and then the text. Whichever child is missing first is named in the error. The content
 * layout is not looked up by id: it is the root view itself, so contentLayout and rootView refer
 * to the same object.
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

public final class FooterHandicapChangeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFooter;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final ConstraintLayout contentLayout;

  public FooterHandicapChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFooter, @NonNull TextView tvFooter,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.ivFooter = ivFooter;
    this.tvFooter = tvFooter;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterHandicapChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterHandicapChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view the footer root. The explicit addView
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.footer_handicap_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterHandicapChangeBinding bind(@NonNull View rootView) {
    // On the first missing child view, falls through to report its resource name.
    int id;
    missingId: {
      id = R.id.iv_footer;
      ImageView ivFooter = ViewBindings.findChildViewById(rootView, id);
      if (ivFooter == null) {
        break missingId;
      }

      id = R.id.tv_footer;
      TextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      // Because the root doubles as the content layout, changes made through either field affect
      // the same view.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new FooterHandicapChangeBinding((ConstraintLayout) rootView, ivFooter, tvFooter,
          contentLayout);
    }
    // id holds whichever lookup failed. For example, if the image was found but the text was not,
    // it is R.id.tv_footer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
