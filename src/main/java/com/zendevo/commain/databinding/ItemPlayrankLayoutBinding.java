/*
 * Binds the item_playrank_layout tree: a LinearLayout root holding one ImageView and four
 * TextViews, each kept in a public final field. Either inflate overload builds the tree and passes
 * it to bind, and bind can also wrap a tree inflated elsewhere. bind looks the children up by id
 * in field order and throws on the first id it cannot find, so an instance it returns has no null
 * view field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemPlayrankLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgPlayrankLogo;

  @NonNull
  public final TextView tvPlayrankName;

  @NonNull
  public final TextView tvPlayrankPrice;

  @NonNull
  public final TextView tvPlayrankRank;

  @NonNull
  public final TextView tvPlayrankRat;

  public ItemPlayrankLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPlayrankLogo, @NonNull TextView tvPlayrankName,
      @NonNull TextView tvPlayrankPrice, @NonNull TextView tvPlayrankRank,
      @NonNull TextView tvPlayrankRat) {
    this.rootView = rootView;
    this.imgPlayrankLogo = imgPlayrankLogo;
    this.tvPlayrankName = tvPlayrankName;
    this.tvPlayrankPrice = tvPlayrankPrice;
    this.tvPlayrankRank = tvPlayrankRank;
    this.tvPlayrankRat = tvPlayrankRat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayrankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have no container to build layout params
    // from, and the item stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayrankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the item itself rather than the parent,
    // which bind needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_playrank_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayrankLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failure can name it.
    int id;
    // Worked case: with tv_playrank_price absent, id holds R.id.tv_playrank_price at the break,
    // the rank and rat lookups never run, and the message names that id.
    missingId: {
      id = R.id.img_playrank_logo;
      ImageView imgPlayrankLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayrankLogo == null) {
        break missingId;
      }

      id = R.id.tv_playrank_name;
      TextView tvPlayrankName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayrankName == null) {
        break missingId;
      }

      id = R.id.tv_playrank_price;
      TextView tvPlayrankPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayrankPrice == null) {
        break missingId;
      }

      id = R.id.tv_playrank_rank;
      TextView tvPlayrankRank = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayrankRank == null) {
        break missingId;
      }

      id = R.id.tv_playrank_rat;
      TextView tvPlayrankRat = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayrankRat == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ItemPlayrankLayoutBinding((LinearLayout) rootView, imgPlayrankLogo, tvPlayrankName,
          tvPlayrankPrice, tvPlayrankRank, tvPlayrankRat);
    }
    // getResourceName returns the package:type/entry form, so the message ends in id/ followed by
    // the missing entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
