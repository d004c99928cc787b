/*
 * Binds the match channel layout, holding references to a SlidingTabLayout, a NoScrollViewPager, a
 * back image, two titles and an included empty-view sublayout. bind finds each required child by
 * id and turns the included layout's root into its own RecyclerEmptyviewLayoutBinding. Only then
 * does it continue with the remaining lookups. The first id that cannot be found ends the search
 * with an exception naming it.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.zendevo.architecture.view.NoScrollViewPager;
import com.zendevo.commain.R;

public final class ActivityMatchchannelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout commontabMacthdatatab;

  @NonNull
  public final ImageView imgChannelBack;

  /**
   * A nested binding built from the view found under include_emptyview, so the included layout's
   * children are reached through it rather than through fields here.
   */
  @NonNull
  public final RecyclerEmptyviewLayoutBinding includeEmptyview;

  @NonNull
  public final TextView tvChannelTitle;

  @NonNull
  public final TextView tvMacthdatatabTitle;

  @NonNull
  public final NoScrollViewPager vpMacthdatatab;

  public ActivityMatchchannelBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout commontabMacthdatatab, @NonNull ImageView imgChannelBack,
      @NonNull RecyclerEmptyviewLayoutBinding includeEmptyview,
      @NonNull TextView tvChannelTitle, @NonNull TextView tvMacthdatatabTitle,
      @NonNull NoScrollViewPager vpMacthdatatab) {
    this.rootView = rootView;
    this.commontabMacthdatatab = commontabMacthdatatab;
    this.imgChannelBack = imgChannelBack;
    this.includeEmptyview = includeEmptyview;
    this.tvChannelTitle = tvChannelTitle;
    this.tvMacthdatatabTitle = tvMacthdatatabTitle;
    this.vpMacthdatatab = vpMacthdatatab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchchannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchchannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation so that bind always sees this layout's root;
    // inflating with attach set would hand back the parent instead.
    View root = inflater.inflate(R.layout.activity_matchchannel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchchannelBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.commontab_macthdatatab;
      SlidingTabLayout commontabMacthdatatab = ViewBindings.findChildViewById(rootView, id);
      if (commontabMacthdatatab == null) {
        break missingId;
      }

      id = R.id.img_channel_back;
      ImageView imgChannelBack = ViewBindings.findChildViewById(rootView, id);
      if (imgChannelBack == null) {
        break missingId;
      }

      id = R.id.include_emptyview;
      // Typed as a plain View because only the include's root is needed here; the nested bind call
      // below works from it.
      View includeEmptyview = ViewBindings.findChildViewById(rootView, id);
      if (includeEmptyview == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested binding is built even when a later
      // required view turns out to be missing and bind throws.
      RecyclerEmptyviewLayoutBinding binding_includeEmptyview = RecyclerEmptyviewLayoutBinding.bind(includeEmptyview);

      id = R.id.tv_channel_title;
      TextView tvChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelTitle == null) {
        break missingId;
      }

      id = R.id.tv_macthdatatab_title;
      TextView tvMacthdatatabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMacthdatatabTitle == null) {
        break missingId;
      }

      id = R.id.vp_macthdatatab;
      NoScrollViewPager vpMacthdatatab = ViewBindings.findChildViewById(rootView, id);
      if (vpMacthdatatab == null) {
        break missingId;
      }

      // All six lookups succeeded; rootView is cast to LinearLayout without a check, so another
      // root type throws ClassCastException.
      return new ActivityMatchchannelBinding((LinearLayout) rootView, commontabMacthdatatab,
          imgChannelBack, binding_includeEmptyview, tvChannelTitle, tvMacthdatatabTitle,
          vpMacthdatatab);
    }
    // For example, a layout lacking only vp_macthdatatab gets this far with id set to
    // R.id.vp_macthdatatab, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
