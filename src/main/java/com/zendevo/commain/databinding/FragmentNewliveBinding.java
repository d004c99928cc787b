/*
 * Binds the views of the fragment_newlive layout to final fields, exposing fifteen included
 * sub-layouts as their own binding objects rather than as raw views. Both inflate methods end in
 * bind, which looks up 21 child views by id in a fixed order. It wraps each included view in its
 * nested binding as soon as that view is found, and builds this binding only after every lookup
 * succeeds. The root must be a NestedScrollView, and it also fills the nestedScroll field. The
 * first missing id aborts binding with a NullPointerException that names it.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.zendevo.commain.R;

public final class FragmentNewliveBinding implements ViewBinding {
  /**
   * The root of the layout; bind stores this same object in nestedScroll as well, so after bind
   * the two fields refer to one instance.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final CheckBox ckLiveevent;

  @NonNull
  public final CommonTabLayout commontabNewlive;

  @NonNull
  public final FrameLayout frameEvent;

  /**
   * Holds the nested binding for an included subtree rather than a View, so the included layout's
   * children are reached through that object.
   */
  @NonNull
  public final RecyclerEmptyviewLayoutBinding includeEmptyview;

  /**
   * Fourteen fields share ItemStatisticsLayoutBinding; each wraps a different included view found
   * under its own id, so the bindings are independent of one another.
   */
  @NonNull
  public final ItemStatisticsLayoutBinding includeFg;

  @NonNull
  public final ItemStatisticsLayoutBinding includeJiaoqiu;

  @NonNull
  public final ItemStatisticsLayoutBinding includeJwq;

  @NonNull
  public final ItemStatisticsLayoutBinding includeKql;

  @NonNull
  public final ItemStatisticsLayoutBinding includeMjbq;

  @NonNull
  public final ItemStatisticsLayoutBinding includeQmq;

  @NonNull
  public final ItemStatisticsLayoutBinding includeRed;

  @NonNull
  public final ItemStatisticsLayoutBinding includeRyq;

  @NonNull
  public final ItemStatisticsLayoutBinding includeShem;

  @NonNull
  public final ItemStatisticsLayoutBinding includeShems;

  @NonNull
  public final ItemStatisticsLayoutBinding includeSheps;

  @NonNull
  public final ItemStatisticsLayoutBinding includeShezs;

  @NonNull
  public final ItemStatisticsLayoutBinding includeYellow;

  @NonNull
  public final ItemStatisticsLayoutBinding includeYuew;

  @NonNull
  public final LinearLayout llEventCheck;

  @NonNull
  public final LinearLayout llStatistics;

  /**
   * Not looked up by id: bind assigns the root itself here, since the child search used for the
   * other fields never returns the root.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView recyclerLiveevent;

  /**
   * Stores its arguments as given; nothing here checks that rootView and nestedScroll are the same
   * object, which only bind ensures.
   */
  public FragmentNewliveBinding(@NonNull NestedScrollView rootView, @NonNull CheckBox ckLiveevent,
      @NonNull CommonTabLayout commontabNewlive, @NonNull FrameLayout frameEvent,
      @NonNull RecyclerEmptyviewLayoutBinding includeEmptyview,
      @NonNull ItemStatisticsLayoutBinding includeFg,
      @NonNull ItemStatisticsLayoutBinding includeJiaoqiu,
      @NonNull ItemStatisticsLayoutBinding includeJwq,
      @NonNull ItemStatisticsLayoutBinding includeKql,
      @NonNull ItemStatisticsLayoutBinding includeMjbq,
      @NonNull ItemStatisticsLayoutBinding includeQmq,
      @NonNull ItemStatisticsLayoutBinding includeRed,
      @NonNull ItemStatisticsLayoutBinding includeRyq,
      @NonNull ItemStatisticsLayoutBinding includeShem,
      @NonNull ItemStatisticsLayoutBinding includeShems,
      @NonNull ItemStatisticsLayoutBinding includeSheps,
      @NonNull ItemStatisticsLayoutBinding includeShezs,
      @NonNull ItemStatisticsLayoutBinding includeYellow,
      @NonNull ItemStatisticsLayoutBinding includeYuew,
      @NonNull LinearLayout llEventCheck, @NonNull LinearLayout llStatistics,
      @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView recyclerLiveevent) {
    this.rootView = rootView;
    this.ckLiveevent = ckLiveevent;
    this.commontabNewlive = commontabNewlive;
    this.frameEvent = frameEvent;
    this.includeEmptyview = includeEmptyview;
    this.includeFg = includeFg;
    this.includeJiaoqiu = includeJiaoqiu;
    this.includeJwq = includeJwq;
    this.includeKql = includeKql;
    this.includeMjbq = includeMjbq;
    this.includeQmq = includeQmq;
    this.includeRed = includeRed;
    this.includeRyq = includeRyq;
    this.includeShem = includeShem;
    this.includeShems = includeShems;
    this.includeSheps = includeSheps;
    this.includeShezs = includeShezs;
    this.includeYellow = includeYellow;
    this.includeYuew = includeYuew;
    this.llEventCheck = llEventCheck;
    this.llStatistics = llStatistics;
    this.nestedScroll = nestedScroll;
    this.recyclerLiveevent = recyclerLiveevent;
  }

  /**
   * Returns the stored root, typed as NestedScrollView, unchanged on every call.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewliveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it without a
   * check.
   */
  @NonNull
  public static FragmentNewliveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout's own root, which bind needs
    // as a NestedScrollView; a true flag here would return parent instead.
    View root = inflater.inflate(R.layout.fragment_newlive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is cast to NestedScrollView partway through the lookups, so a wrong root type throws
   * ClassCastException before recycler_liveevent is searched.
   */
  @NonNull
  public static FragmentNewliveBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Any null lookup breaks out of this block and skips straight to the throw, so no binding
    // object exists for a layout with a missing view.
    missingId: {
      id = R.id.ck_liveevent;
      CheckBox ckLiveevent = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (ckLiveevent == null) {
        break missingId;
      }

      id = R.id.commontab_newlive;
      CommonTabLayout commontabNewlive = (CommonTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (commontabNewlive == null) {
        break missingId;
      }

      id = R.id.frame_event;
      FrameLayout frameEvent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameEvent == null) {
        break missingId;
      }

      id = R.id.include_emptyview;
      // Found as a plain View with no cast, because only the nested binding knows the types inside
      // the included layout.
      View includeEmptyview = ViewBindings.findChildViewById(rootView, id);
      if (includeEmptyview == null) {
        break missingId;
      }
      // The nested bind runs right away, before the next lookup, so anything it throws propagates
      // from here ahead of any later missing id in this method.
      RecyclerEmptyviewLayoutBinding binding_includeEmptyview = RecyclerEmptyviewLayoutBinding.bind(includeEmptyview);

      id = R.id.include_fg;
      View includeFg = ViewBindings.findChildViewById(rootView, id);
      if (includeFg == null) {
        break missingId;
      }
      // The same two steps (find the include's view, then wrap it with
      // ItemStatisticsLayoutBinding.bind) repeat for the thirteen other statistics includes, each
      // producing a separate binding object.
      ItemStatisticsLayoutBinding binding_includeFg = ItemStatisticsLayoutBinding.bind(includeFg);

      id = R.id.include_jiaoqiu;
      View includeJiaoqiu = ViewBindings.findChildViewById(rootView, id);
      if (includeJiaoqiu == null) {
        break missingId;
      }
      ItemStatisticsLayoutBinding binding_includeJiaoqiu = ItemStatisticsLayoutBinding.bind(includeJiaoqiu);

      id = R.id.include_jwq;
      View includeJwq = ViewBindings.findChildViewById(rootView, id);
      if (includeJwq == null) {
        break missingId;
      }
      ItemStatisticsLayoutBinding binding_includeJwq = ItemStatisticsLayoutBinding.bind(includeJwq);

      id = R.id.include_kql;
      View includeKql = ViewBindings.findChildViewById(rootView, id);
      if (includeKql == null) {
        break missingId;
      }
      ItemStatisticsLayoutBinding binding_includeKql = ItemStatisticsLayoutBinding.bind(includeKql);

      id = R.id.include_mjbq;
      View includeMjbq = ViewBindings.findChildViewById(rootView, id);
      if (includeMjbq == null) {
        break missingId;
      }
      ItemStatisticsLayoutBinding binding_includeMjbq = ItemStatisticsLayoutBinding.bind(includeMjbq);

      id = R.id.include_qmq;
      View includeQmq = ViewBindings.findChildViewById(rootView, id);
      if (includeQmq == null) {
        break missingId;
      }
      ItemStatisticsLayoutBinding binding_includeQmq = ItemStatisticsLayoutBinding.bind(includeQmq);

      id = R.id.include_red;
      View includeRed = ViewBindings.findChildViewById(rootView, id);
      if (includeRed == null) {
        break missingId;
      }
      ItemStatisticsLayoutBinding binding_includeRed = ItemStatisticsLayoutBinding.bind(includeRed);

      id = R.id.include_ryq;
      View includeRyq = ViewBindings.findChildViewById(rootView, id);
      if (includeRyq == null) {
        break missingId;
      }
      ItemStatisticsLayoutBinding binding_includeRyq = ItemStatisticsLayoutBinding.bind(includeRyq);

      id = R.id.include_shem;
      View includeShem = ViewBindings.findChildViewById(rootView, id);
      if (includeShem == null) {
        break missingId;
      }
      ItemStatisticsLayoutBinding binding_includeShem = ItemStatisticsLayoutBinding.bind(includeShem);

      id = R.id.include_shems;
      View includeShems = ViewBindings.findChildViewById(rootView, id);
      if (includeShems == null) {
        break missingId;
      }
      ItemStatisticsLayoutBinding binding_includeShems = ItemStatisticsLayoutBinding.bind(includeShems);

      id = R.id.include_sheps;
      View includeSheps = ViewBindings.findChildViewById(rootView, id);
      if (includeSheps == null) {
        break missingId;
      }
      ItemStatisticsLayoutBinding binding_includeSheps = ItemStatisticsLayoutBinding.bind(includeSheps);

      id = R.id.include_shezs;
      View includeShezs = ViewBindings.findChildViewById(rootView, id);
      if (includeShezs == null) {
        break missingId;
      }
      ItemStatisticsLayoutBinding binding_includeShezs = ItemStatisticsLayoutBinding.bind(includeShezs);

      id = R.id.include_yellow;
      View includeYellow = ViewBindings.findChildViewById(rootView, id);
      if (includeYellow == null) {
        break missingId;
      }
      ItemStatisticsLayoutBinding binding_includeYellow = ItemStatisticsLayoutBinding.bind(includeYellow);

      id = R.id.include_yuew;
      View includeYuew = ViewBindings.findChildViewById(rootView, id);
      if (includeYuew == null) {
        break missingId;
      }
      ItemStatisticsLayoutBinding binding_includeYuew = ItemStatisticsLayoutBinding.bind(includeYuew);

      id = R.id.ll_event_check;
      // Lookups keep constructor-parameter order, so of several absent views, the earliest in this
      // sequence is reported.
      LinearLayout llEventCheck = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEventCheck == null) {
        break missingId;
      }

      id = R.id.ll_statistics;
      LinearLayout llStatistics = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llStatistics == null) {
        break missingId;
      }

      // Assigned without writing id, so the root can never be the one reported as missing.
      NestedScrollView nestedScroll = (NestedScrollView) rootView;

      id = R.id.recycler_liveevent;
      // Final lookup. If only this view is absent, all fifteen nested bindings have already been
      // built and are dropped when the exception is thrown.
      RecyclerView recyclerLiveevent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerLiveevent == null) {
        break missingId;
      }

      // rootView appears twice, once as the root and once as nestedScroll, and both arguments are
      // the same instance.
      return new FragmentNewliveBinding((NestedScrollView) rootView, ckLiveevent, commontabNewlive,
          frameEvent, binding_includeEmptyview, binding_includeFg, binding_includeJiaoqiu,
          binding_includeJwq, binding_includeKql, binding_includeMjbq, binding_includeQmq,
          binding_includeRed, binding_includeRyq, binding_includeShem, binding_includeShems,
          binding_includeSheps, binding_includeShezs, binding_includeYellow, binding_includeYuew,
          llEventCheck, llStatistics, nestedScroll, recyclerLiveevent);
    }
    // id still holds the failing value. For example, if include_yuew is absent, the message names
    // package:id/include_yuew, and no ItemStatisticsLayoutBinding is created for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
