/*
 * Binds the fragment_datahot layout, whose root is a SmartRefreshLayout, to eleven typed fields
 * covering images, a list, text views and constraint layouts. inflate builds the tree unattached,
 * optionally adds it to a parent, and passes it to bind. bind resolves each child by id in a fixed
 * order and throws on the first one absent; otherwise it returns an object that only holds these
 * references and keeps no other state. The refresh layout field and the root field point at the
 * same view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentDatahotBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView adCloseImage;

  @NonNull
  public final ImageView adContainerImage;

  @NonNull
  public final RecyclerView datahotRecycler;

  /**
   * Same instance as rootView, since bind fills both from the root view itself.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView bottomAdText;

  @NonNull
  public final TextView hotallTipsText;

  @NonNull
  public final TextView topAdText;

  @NonNull
  public final ConstraintLayout adCloseLayout;

  @NonNull
  public final ConstraintLayout adCloseTopLayout;

  @NonNull
  public final ConstraintLayout adContainerLayout;

  /**
   * Takes references as given; bind passes the root twice, once as rootView and once as
   * refreshLayout.
   */
  public FragmentDatahotBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageView adCloseImage, @NonNull ImageView adContainerImage,
      @NonNull RecyclerView datahotRecycler, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView bottomAdText, @NonNull TextView hotallTipsText,
      @NonNull TextView topAdText, @NonNull ConstraintLayout adCloseLayout,
      @NonNull ConstraintLayout adCloseTopLayout, @NonNull ConstraintLayout adContainerLayout) {
    this.rootView = rootView;
    this.adCloseImage = adCloseImage;
    this.adContainerImage = adContainerImage;
    this.datahotRecycler = datahotRecycler;
    this.refreshLayout = refreshLayout;
    this.bottomAdText = bottomAdText;
    this.hotallTipsText = hotallTipsText;
    this.topAdText = topAdText;
    this.adCloseLayout = adCloseLayout;
    this.adCloseTopLayout = adCloseTopLayout;
    this.adContainerLayout = adContainerLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDatahotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDatahotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means parent only supplies layout params; attaching is left to addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_datahot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDatahotBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_ad_close;
      ImageView adCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (adCloseImage == null) {
        break missingId;
      }

      id = R.id.iv_ad_container;
      ImageView adContainerImage = ViewBindings.findChildViewById(rootView, id);
      if (adContainerImage == null) {
        break missingId;
      }

      id = R.id.recycler_datahot;
      RecyclerView datahotRecycler = ViewBindings.findChildViewById(rootView, id);
      if (datahotRecycler == null) {
        break missingId;
      }

      // Taken by cast rather than by id, because findChildViewById searches only the root's
      // descendants. The cast sits between lookups: if the three views above are found but the
      // root is not a SmartRefreshLayout, a ClassCastException is thrown before the remaining six
      // ids are checked.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tv_bottom_ad;
      TextView bottomAdText = ViewBindings.findChildViewById(rootView, id);
      if (bottomAdText == null) {
        break missingId;
      }

      id = R.id.tv_hotall_tips;
      TextView hotallTipsText = ViewBindings.findChildViewById(rootView, id);
      if (hotallTipsText == null) {
        break missingId;
      }

      id = R.id.tv_top_ad;
      TextView topAdText = ViewBindings.findChildViewById(rootView, id);
      if (topAdText == null) {
        break missingId;
      }

      id = R.id.vg_ad_close;
      ConstraintLayout adCloseLayout = ViewBindings.findChildViewById(rootView, id);
      if (adCloseLayout == null) {
        break missingId;
      }

      id = R.id.vg_ad_close_top;
      ConstraintLayout adCloseTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (adCloseTopLayout == null) {
        break missingId;
      }

      id = R.id.vg_ad_container;
      ConstraintLayout adContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (adContainerLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view; the root is cast again for the
      // rootView argument.
      return new FragmentDatahotBinding((SmartRefreshLayout) rootView, adCloseImage,
          adContainerImage, datahotRecycler, refreshLayout, bottomAdText, hotallTipsText, topAdText,
          adCloseLayout, adCloseTopLayout, adContainerLayout);
    }
    // id still holds the value set just before the failed lookup. For example, if the two images
    // and recycler_datahot are found but tv_bottom_ad is not, id is R.id.tv_bottom_ad and
    // getResourceName turns it into its package:id/tv_bottom_ad form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
