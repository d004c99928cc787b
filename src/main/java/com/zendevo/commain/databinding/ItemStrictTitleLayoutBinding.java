/*
 * Binds an inflated item_strict_title_layout row, exposing its LinearLayout root and its single
 * required TextView, tv_chance_title. inflate produces the tree and passes it to bind, which finds
 * the child and builds the binding; bind can also wrap a view inflated elsewhere.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemStrictTitleLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView chanceTitleText;

  public ItemStrictTitleLayoutBinding(@NonNull LinearLayout root,
      @NonNull TextView chanceTitleText) {
    this.root = root;
    this.chanceTitleText = chanceTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemStrictTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStrictTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; attachment happens separately
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_strict_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStrictTitleLayoutBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_chance_title;
      TextView chanceTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chanceTitleText == null) {
        break missingId;
      }

      return new ItemStrictTitleLayoutBinding((LinearLayout) rootView, chanceTitleText);
    }
    // Reached only when tv_chance_title is absent, so the message always names it, in
    // getResourceName's package:id/tv_chance_title form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
