/*
 * Gives typed access to the views of the fragment_scorefollow layout: a segment tab bar, an image
 * ad row, a text ad row and a non-scrolling pager. The static inflate overloads create the layout
 * and route its root into bind. bind finds the eight required children one after another and
 * builds the binding only when none is absent. The fields are final and set once, so the binding
 * reflects exactly the views present at bind time.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.flyco.tablayout.SegmentTabLayout;
import com.zendevo.architecture.view.NoScrollViewPager;
import com.zendevo.commain.R;

/**
 * Views of fragment_scorefollow: the followed matches' lottery tabs, banner ad and the pages.
 */
public final class FragmentScorefollowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SegmentTabLayout tabLayout;

  /**
   * Despite the iv prefix, bind looks this up as a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout ivAdPrompt;

  @NonNull
  public final ImageView iBannerAdImgAd;

  @NonNull
  public final LinearLayout llBannerAdImgAd;

  /**
   * Despite the ll prefix, this is a TextView; bind looks up ll_banner_ad_txt_ad with that type.
   */
  @NonNull
  public final TextView llBannerAdTxtAd;

  @NonNull
  public final TextView tvAdText;

  @NonNull
  public final ConstraintLayout constraintLayoutTxtAd;

  @NonNull
  public final NoScrollViewPager viewPager;

  public FragmentScorefollowBinding(@NonNull LinearLayout rootView, @NonNull SegmentTabLayout tabLayout, @NonNull ConstraintLayout ivAdPrompt, @NonNull ImageView iBannerAdImgAd, @NonNull LinearLayout llBannerAdImgAd, @NonNull TextView llBannerAdTxtAd, @NonNull TextView tvAdText, @NonNull ConstraintLayout constraintLayoutTxtAd, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.ivAdPrompt = ivAdPrompt;
    this.iBannerAdImgAd = iBannerAdImgAd;
    this.llBannerAdImgAd = llBannerAdImgAd;
    this.llBannerAdTxtAd = llBannerAdTxtAd;
    this.tvAdText = tvAdText;
    this.constraintLayoutTxtAd = constraintLayoutTxtAd;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScorefollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScorefollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the root pick up layout
    // parameters from that parent while still returning the root itself.
    View root = inflater.inflate(R.layout.fragment_scorefollow, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every child by id; the first one missing is reported. */
  @NonNull
  public static FragmentScorefollowBinding bind(@NonNull View rootView) {
    // The id being searched for; after a failed lookup it names the view that is absent.
    int id;
    missingId: {
      id = R.id.tab_layout;
      SegmentTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.iv_ad_prompt;
      ConstraintLayout ivAdPrompt = ViewBindings.findChildViewById(rootView, id);
      if (ivAdPrompt == null) {
        break missingId;
      }

      id = R.id.i_banner_ad_img_ad;
      ImageView iBannerAdImgAd = ViewBindings.findChildViewById(rootView, id);
      if (iBannerAdImgAd == null) {
        break missingId;
      }

      id = R.id.ll_banner_ad_img_ad;
      LinearLayout llBannerAdImgAd = ViewBindings.findChildViewById(rootView, id);
      if (llBannerAdImgAd == null) {
        break missingId;
      }

      id = R.id.ll_banner_ad_txt_ad;
      TextView llBannerAdTxtAd = ViewBindings.findChildViewById(rootView, id);
      if (llBannerAdTxtAd == null) {
        break missingId;
      }

      id = R.id.tv_ad_text;
      TextView tvAdText = ViewBindings.findChildViewById(rootView, id);
      if (tvAdText == null) {
        break missingId;
      }

      id = R.id.constraint_layout_txt_ad;
      ConstraintLayout constraintLayoutTxtAd = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTxtAd == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so fragment_scorefollow must keep a LinearLayout as
      // its top element.
      return new FragmentScorefollowBinding((LinearLayout) rootView, tabLayout, ivAdPrompt, iBannerAdImgAd, llBannerAdImgAd, llBannerAdTxtAd, tvAdText, constraintLayoutTxtAd, viewPager);
    }
    // getResourceName maps the numeric id back to its name, so the exception says which of the
    // eight views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
