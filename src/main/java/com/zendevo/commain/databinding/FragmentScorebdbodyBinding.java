/*
 * Holds direct references to the views of the fragment_scorebdbody layout so callers avoid
 * repeated lookups. Either inflate overload builds the layout and passes its root to bind, which
 * resolves every required child by id and hands them all to the constructor. bind can also be
 * called alone on a view that was inflated elsewhere. Once built, the object only exposes its
 * final fields and shares no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zendevo.commain.R;

/**
 * Views of fragment_scorebdbody: the 北单 score list with its follow header and banner ad.
 */
public final class FragmentScorebdbodyBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the view it receives to LinearLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFollowTop;

  @NonNull
  public final ConstraintLayout adContainer;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView adImgClose;

  @NonNull
  public final TextView tvAdImgTitle;

  @NonNull
  public final TextView tvAdTitle;

  @NonNull
  public final ImageView adTextClose;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvScore;

  /**
   * Stores the views as given without checking them; bind is the path that guarantees each one is
   * non-null.
   */
  public FragmentScorebdbodyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFollowTop, @NonNull ConstraintLayout adContainer, @NonNull ImageView ivAd, @NonNull ImageView adImgClose, @NonNull TextView tvAdImgTitle, @NonNull TextView tvAdTitle, @NonNull ImageView adTextClose, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvScore) {
    this.rootView = rootView;
    this.llFollowTop = llFollowTop;
    this.adContainer = adContainer;
    this.ivAd = ivAd;
    this.adImgClose = adImgClose;
    this.tvAdImgTitle = tvAdImgTitle;
    this.tvAdTitle = tvAdTitle;
    this.adTextClose = adTextClose;
    this.refreshLayout = refreshLayout;
    this.rvScore = rvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScorebdbodyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's own layout attributes take effect only once something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScorebdbodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is always false here so the returned view is the layout's own root, which bind
    // needs, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_scorebdbody, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every child by id; the first one missing is reported. */
  @NonNull
  public static FragmentScorebdbodyBinding bind(@NonNull View rootView) {
    // Each step writes the id it is about to look up into this variable before the lookup, so when
    // a break leaves the block it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.ll_follow_top;
      LinearLayout llFollowTop = ViewBindings.findChildViewById(rootView, id);
      if (llFollowTop == null) {
        break missingId;
      }

      id = R.id.ad_container;
      ConstraintLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.ad_img_close;
      ImageView adImgClose = ViewBindings.findChildViewById(rootView, id);
      if (adImgClose == null) {
        break missingId;
      }

      id = R.id.tv_ad_img_title;
      TextView tvAdImgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdImgTitle == null) {
        break missingId;
      }

      id = R.id.tv_ad_title;
      TextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      id = R.id.ad_text_close;
      ImageView adTextClose = ViewBindings.findChildViewById(rootView, id);
      if (adTextClose == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_score;
      RecyclerView rvScore = ViewBindings.findChildViewById(rootView, id);
      if (rvScore == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view.
      return new FragmentScorebdbodyBinding((LinearLayout) rootView, llFollowTop, adContainer, ivAd, adImgClose, tvAdImgTitle, tvAdTitle, adTextClose, refreshLayout, rvScore);
    }
    // Turns the id into its resource name so the message names the absent view. For example, an
    // absent rv_score is reported under its full resource name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
