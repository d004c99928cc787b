/*
 * Binds the fragment_macthdatatab layout: a SlidingTabLayout, a title TextView, a
 * NoScrollViewPager and an included empty-view layout under a LinearLayout root. bind finds the
 * children by id in order. The included layout's root is handed on to
 * RecyclerEmptyviewLayoutBinding.bind, and that nested binding is stored instead of the raw view.
 * A holder is built only when every lookup succeeds; otherwise the first missing id is reported in
 * a NullPointerException.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.zendevo.architecture.view.NoScrollViewPager;
import com.zendevo.commain.R;

public final class FragmentMacthdatatabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout commontabMacthdatatab;

  /**
   * A nested binding rather than a view, so the included layout's children are reached through
   * this field's own members.
   */
  @NonNull
  public final RecyclerEmptyviewLayoutBinding includeEmptyview;

  @NonNull
  public final TextView tvMacthdatatabTitle;

  @NonNull
  public final NoScrollViewPager vpMacthdatatab;

  /**
   * Assigns each argument as given; only bind guarantees that these are non-null.
   */
  public FragmentMacthdatatabBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout commontabMacthdatatab,
      @NonNull RecyclerEmptyviewLayoutBinding includeEmptyview,
      @NonNull TextView tvMacthdatatabTitle, @NonNull NoScrollViewPager vpMacthdatatab) {
    this.rootView = rootView;
    this.commontabMacthdatatab = commontabMacthdatatab;
    this.includeEmptyview = includeEmptyview;
    this.tvMacthdatatabTitle = tvMacthdatatabTitle;
    this.vpMacthdatatab = vpMacthdatatab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMacthdatatabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, and the root is added to it before bind
   * can fail.
   */
  @NonNull
  public static FragmentMacthdatatabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_macthdatatab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMacthdatatabBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and falls through to the throw. For example, a missing
    // tv_macthdatatab_title leaves vp_macthdatatab unchecked and puts tv_macthdatatab_title in the
    // message.
    missingId: {
      id = R.id.commontab_macthdatatab;
      SlidingTabLayout commontabMacthdatatab = ViewBindings.findChildViewById(rootView, id);
      if (commontabMacthdatatab == null) {
        break missingId;
      }

      id = R.id.include_emptyview;
      // Looked up as a plain View because only the include's root is needed here, before it is
      // passed to the nested binding.
      View includeEmptyview = ViewBindings.findChildViewById(rootView, id);
      if (includeEmptyview == null) {
        break missingId;
      }
      // Runs as soon as the include is found, before the remaining lookups, so it happens even if
      // a later id then turns out to be missing.
      RecyclerEmptyviewLayoutBinding binding_includeEmptyview = RecyclerEmptyviewLayoutBinding.bind(includeEmptyview);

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

      // The root is cast, so a root that is not a LinearLayout gives ClassCastException rather
      // than the missing-view error.
      return new FragmentMacthdatatabBinding((LinearLayout) rootView, commontabMacthdatatab,
          binding_includeEmptyview, tvMacthdatatabTitle, vpMacthdatatab);
    }
    // id holds the last id tried, the one that failed, which getResourceName turns into a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
