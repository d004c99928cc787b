/*
 * Binds the fragment_find layout: inflate creates the view tree under an optional parent and
 * passes its root to bind, which resolves five child views by ID in a fixed order and keeps them,
 * together with the FrameLayout root, in final public fields. A missing view stops bind at the
 * first absent ID with a NullPointerException naming it, so a binding returned by bind has every
 * field set.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.zendevo.architecture.view.HackyViewPager;
import com.zendevo.commain.R;

public final class FragmentFindBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout frameFindYhq;

  @NonNull
  public final LinearLayout llFindShowYhq;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView tvFindYhqCount;

  @NonNull
  public final HackyViewPager vpFind;

  public FragmentFindBinding(@NonNull FrameLayout rootLayout, @NonNull LinearLayout frameFindYhq,
      @NonNull LinearLayout llFindShowYhq, @NonNull CommonTabLayout tabLayout,
      @NonNull TextView tvFindYhqCount, @NonNull HackyViewPager vpFind) {
    this.rootLayout = rootLayout;
    this.frameFindYhq = frameFindYhq;
    this.llFindShowYhq = llFindShowYhq;
    this.tabLayout = tabLayout;
    this.tvFindYhqCount = tvFindYhqCount;
    this.vpFind = vpFind;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_find, parent, false);
    // With attachToParent true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; when one returns null the later ones are skipped and id still
    // names the failed one, e.g. a missing tab_layout leaves id at R.id.tab_layout with
    // frame_find_yhq and ll_find_show_yhq already found.
    missingId: {
      id = R.id.frame_find_yhq;
      LinearLayout frameFindYhq = ViewBindings.findChildViewById(rootView, id);
      if (frameFindYhq == null) {
        break missingId;
      }

      id = R.id.ll_find_show_yhq;
      LinearLayout llFindShowYhq = ViewBindings.findChildViewById(rootView, id);
      if (llFindShowYhq == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_find_yhq_count;
      TextView tvFindYhqCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFindYhqCount == null) {
        break missingId;
      }

      id = R.id.vp_find;
      HackyViewPager vpFind = ViewBindings.findChildViewById(rootView, id);
      if (vpFind == null) {
        break missingId;
      }

      // rootView is cast without a check, so the layout's root must be a FrameLayout or this
      // throws ClassCastException.
      return new FragmentFindBinding((FrameLayout) rootView, frameFindYhq, llFindShowYhq, tabLayout,
          tvFindYhqCount, vpFind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
