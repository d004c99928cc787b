/*
 * Binds the item_statistics_one layout, a LinearLayout holding a title TextView and nine included
 * copies of the item_statistics_layout row. For each include, bind first finds the include's root
 * by its id in this tree and then hands that view to ItemStatisticsLayoutBinding.bind, so each
 * field is a complete nested binding rather than a bare View. The two levels fail differently. A
 * missing include id ends in this class's own exception, while a missing view inside an include is
 * thrown by the nested bind and names the inner id.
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

public final class ItemStatisticsOneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each include field is its own binding whose getRoot is the included view, and its inner views
   * are reached through it, for example includeFg.tvLeftTxt.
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
  public final ItemStatisticsLayoutBinding includeRyq;

  @NonNull
  public final ItemStatisticsLayoutBinding includeShem;

  @NonNull
  public final ItemStatisticsLayoutBinding includeYuew;

  @NonNull
  public final TextView tvStatisticsTitle;

  /**
   * Takes nested bindings that are already built, whether they came from
   * ItemStatisticsLayoutBinding.bind or its constructor, and checks none of them.
   */
  public ItemStatisticsOneBinding(@NonNull LinearLayout rootView,
      @NonNull ItemStatisticsLayoutBinding includeFg,
      @NonNull ItemStatisticsLayoutBinding includeJiaoqiu,
      @NonNull ItemStatisticsLayoutBinding includeJwq,
      @NonNull ItemStatisticsLayoutBinding includeKql,
      @NonNull ItemStatisticsLayoutBinding includeMjbq,
      @NonNull ItemStatisticsLayoutBinding includeQmq,
      @NonNull ItemStatisticsLayoutBinding includeRyq,
      @NonNull ItemStatisticsLayoutBinding includeShem,
      @NonNull ItemStatisticsLayoutBinding includeYuew, @NonNull TextView tvStatisticsTitle) {
    this.rootView = rootView;
    this.includeFg = includeFg;
    this.includeJiaoqiu = includeJiaoqiu;
    this.includeJwq = includeJwq;
    this.includeKql = includeKql;
    this.includeMjbq = includeMjbq;
    this.includeQmq = includeQmq;
    this.includeRyq = includeRyq;
    this.includeShem = includeShem;
    this.includeYuew = includeYuew;
    this.tvStatisticsTitle = tvStatisticsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticsOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticsOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_statistics_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticsOneBinding bind(@NonNull View rootView) {
    // id keeps the last attempted id for the failure path below.
    int id;
    missingId: {
      id = R.id.include_fg;
      // Found as a plain View because only the nested bind needs a concrete type, and that bind
      // casts it to LinearLayout.
      View includeFg = ViewBindings.findChildViewById(rootView, id);
      if (includeFg == null) {
        break missingId;
      }
      // This call either returns a full binding or throws straight out of this method, skipping
      // the missingId path. For example, an include_fg that is present but lacks tv_center_title
      // reports tv_center_title, not include_fg.
      ItemStatisticsLayoutBinding binding_includeFg = ItemStatisticsLayoutBinding.bind(includeFg);

      // The remaining includes repeat the same find-then-bind pair in field order, so an earlier
      // include is fully bound before a later one is looked up.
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

      id = R.id.include_yuew;
      View includeYuew = ViewBindings.findChildViewById(rootView, id);
      if (includeYuew == null) {
        break missingId;
      }
      ItemStatisticsLayoutBinding binding_includeYuew = ItemStatisticsLayoutBinding.bind(includeYuew);

      // The title is looked up after all nine includes, so a missing title is reported only when
      // every include has bound successfully.
      id = R.id.tv_statistics_title;
      TextView tvStatisticsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatisticsTitle == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout comes last and throws ClassCastException for any
      // other root type.
      return new ItemStatisticsOneBinding((LinearLayout) rootView, binding_includeFg,
          binding_includeJiaoqiu, binding_includeJwq, binding_includeKql, binding_includeMjbq,
          binding_includeQmq, binding_includeRyq, binding_includeShem, binding_includeYuew,
          tvStatisticsTitle);
    }
    // Names whichever id broke out of the block, either one of the include ids or
    // tv_statistics_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
