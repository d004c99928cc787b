/*
 * Binds the item_price_show_layout tree: a LinearLayout root with a single TextView body. Both
 * inflate overloads end in bind, which throws a NullPointerException naming tv_price_show_body if
 * that view is absent.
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

public final class ItemPriceShowLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvPriceShowBody;

  public ItemPriceShowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPriceShowBody) {
    this.rootView = rootView;
    this.tvPriceShowBody = tvPriceShowBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceShowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the caller owns adding the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the item root, not the parent.
    View root = inflater.inflate(R.layout.item_price_show_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceShowLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failure can name it.
    int id;
    // With a single lookup, any failure always names tv_price_show_body.
    missingId: {
      id = R.id.tv_price_show_body;
      TextView tvPriceShowBody = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceShowBody == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemPriceShowLayoutBinding((LinearLayout) rootView, tvPriceShowBody);
    }
    // Turns the integer id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
