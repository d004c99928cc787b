/*
 * Holds direct references to the views of the fragment_ssqchart layout, so callers can reach them
 * without repeated lookups. Both inflate methods end in bind, and bind can also be called on a
 * view that is already inflated. bind looks up nine child views by id, in field order, and throws
 * at the first one that is absent, so a returned instance has every field filled. The root must be
 * a LinearLayout, because bind casts it to that type before calling the constructor.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.zendevo.architecture.view.CustomTextView;
import com.zendevo.architecture.view.NoScrollViewPager;
import com.zendevo.commain.R;

public final class FragmentSsqchartBinding implements ViewBinding {
  /**
   * The same object that getRoot returns; bind fills it with the view it was given, cast to
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameSsqHml;

  @NonNull
  public final FrameLayout frameSsqJx;

  @NonNull
  public final ImageView imgSsqDel;

  @NonNull
  public final RecyclerView recyclerSsq;

  @NonNull
  public final CommonTabLayout tabSsq;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final CustomTextView tvNumPoolHint;

  @NonNull
  public final TextView tvSsqNext;

  @NonNull
  public final NoScrollViewPager vpSsq;

  /**
   * Only stores its arguments, with no lookups or checks, so a caller that skips bind must supply
   * every view itself.
   */
  public FragmentSsqchartBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameSsqHml, @NonNull FrameLayout frameSsqJx,
      @NonNull ImageView imgSsqDel, @NonNull RecyclerView recyclerSsq,
      @NonNull CommonTabLayout tabSsq, @NonNull TextView tvHint,
      @NonNull CustomTextView tvNumPoolHint, @NonNull TextView tvSsqNext,
      @NonNull NoScrollViewPager vpSsq) {
    this.rootView = rootView;
    this.frameSsqHml = frameSsqHml;
    this.frameSsqJx = frameSsqJx;
    this.imgSsqDel = imgSsqDel;
    this.recyclerSsq = recyclerSsq;
    this.tabSsq = tabSsq;
    this.tvHint = tvHint;
    this.tvNumPoolHint = tvNumPoolHint;
    this.tvSsqNext = tvSsqNext;
    this.vpSsq = vpSsq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSsqchartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the view gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSsqchartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attachToParent is true, so parent only supplies layout params
    // during inflation; attaching happens in the addView below, and a true flag with a null parent
    // fails at that call.
    View root = inflater.inflate(R.layout.fragment_ssqchart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSsqchartBinding bind(@NonNull View rootView) {
    // Leaves the block for the exception below as soon as a required view is missing.
    int id;
    // Each lookup sets id before it searches, so after a break id holds the first missing view; if
    // frame_ssq_hml is found but frame_ssq_jx is not, the block is left at the second lookup, the
    // message names frame_ssq_jx, and the other seven ids are never checked.
    missingId: {
      id = R.id.frame_ssq_hml;
      FrameLayout frameSsqHml = ViewBindings.findChildViewById(rootView, id);
      if (frameSsqHml == null) {
        break missingId;
      }

      id = R.id.frame_ssq_jx;
      FrameLayout frameSsqJx = ViewBindings.findChildViewById(rootView, id);
      if (frameSsqJx == null) {
        break missingId;
      }

      id = R.id.img_ssq_del;
      ImageView imgSsqDel = ViewBindings.findChildViewById(rootView, id);
      if (imgSsqDel == null) {
        break missingId;
      }

      id = R.id.recycler_ssq;
      RecyclerView recyclerSsq = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSsq == null) {
        break missingId;
      }

      id = R.id.tab_ssq;
      CommonTabLayout tabSsq = ViewBindings.findChildViewById(rootView, id);
      if (tabSsq == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_num_pool_hint;
      CustomTextView tvNumPoolHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNumPoolHint == null) {
        break missingId;
      }

      id = R.id.tv_ssq_next;
      TextView tvSsqNext = ViewBindings.findChildViewById(rootView, id);
      if (tvSsqNext == null) {
        break missingId;
      }

      id = R.id.vp_ssq;
      NoScrollViewPager vpSsq = ViewBindings.findChildViewById(rootView, id);
      if (vpSsq == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all nine lookups succeed, so a root of another type
      // throws ClassCastException rather than the missing-view exception.
      return new FragmentSsqchartBinding((LinearLayout) rootView, frameSsqHml, frameSsqJx,
          imgSsqDel, recyclerSsq, tabSsq, tvHint, tvNumPoolHint, tvSsqNext, vpSsq);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which keeps the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
