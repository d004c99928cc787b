/*
 * Binds the fragment_scorewdl layout to typed, final view references. Either inflate overload
 * builds the view tree and passes it to bind. bind resolves fourteen child ids one after another
 * and hands the results, with the root cast to LinearLayout, to the constructor. If any child is
 * absent, bind throws rather than returning a partly filled binding, so every field of an instance
 * it returns refers to a found view. Fields are never reassigned, so a caller can keep the binding
 * for as long as it uses that view tree.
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

import com.zendevo.commain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentScorewdlBinding implements ViewBinding {
  /**
   * Root of the tree, which getRoot returns. bind casts the incoming view to LinearLayout, so a
   * layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView adCloseIcon;

  @NonNull
  public final ImageView adContainerIcon;

  @NonNull
  public final ConstraintLayout adCloseLayout;

  @NonNull
  public final ConstraintLayout adCloseTopLayout;

  @NonNull
  public final ConstraintLayout adContainerLayout;

  @NonNull
  public final TextView bottomAdText;

  @NonNull
  public final ImageView historyIcon;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView numIcon;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView screenIcon;

  @NonNull
  public final TextView topAdText;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Parameters are grouped by view type, not in field order. Arguments of the same type can be
   * swapped without a compile error, so the call at the end of bind must keep this exact order.
   */
  public FragmentScorewdlBinding(@NonNull LinearLayout rootView, @NonNull ImageView historyIcon,
      @NonNull ImageView numIcon, @NonNull ImageView screenIcon, @NonNull ImageView adCloseIcon,
      @NonNull ImageView adContainerIcon, @NonNull LinearLayout topLayout,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView bottomAdText, @NonNull TextView headerText, @NonNull TextView topAdText,
      @NonNull ConstraintLayout adCloseLayout, @NonNull ConstraintLayout adCloseTopLayout,
      @NonNull ConstraintLayout adContainerLayout) {
    this.rootView = rootView;
    this.adCloseIcon = adCloseIcon;
    this.adContainerIcon = adContainerIcon;
    this.adCloseLayout = adCloseLayout;
    this.adCloseTopLayout = adCloseTopLayout;
    this.adContainerLayout = adContainerLayout;
    this.bottomAdText = bottomAdText;
    this.historyIcon = historyIcon;
    this.headerText = headerText;
    this.numIcon = numIcon;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.screenIcon = screenIcon;
    this.topAdText = topAdText;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScorewdlBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout attributes from the XML, and the
    // caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScorewdlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. Passing false keeps the
    // root detached; with true, inflate would return the parent rather than the layout root.
    View root = inflater.inflate(R.layout.fragment_scorewdl, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScorewdlBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id that was not
    // found, and later lookups are skipped. The return at the bottom is the only way out without
    // an exception.
    missingId: {
      id = R.id.img_swdl_history;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null if none has the id. The generic result is cast to the declared type, so a view of
      // another class under this id throws ClassCastException.
      ImageView historyIcon = ViewBindings.findChildViewById(rootView, id);
      if (historyIcon == null) {
        break missingId;
      }

      id = R.id.img_swdl_num;
      ImageView numIcon = ViewBindings.findChildViewById(rootView, id);
      if (numIcon == null) {
        break missingId;
      }

      id = R.id.img_swdl_screen;
      ImageView screenIcon = ViewBindings.findChildViewById(rootView, id);
      if (screenIcon == null) {
        break missingId;
      }

      id = R.id.iv_ad_close;
      ImageView adCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (adCloseIcon == null) {
        break missingId;
      }

      id = R.id.iv_ad_container;
      ImageView adContainerIcon = ViewBindings.findChildViewById(rootView, id);
      if (adContainerIcon == null) {
        break missingId;
      }

      id = R.id.ll_swdl_top;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.recycler_swdl;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.smart_scorewdl;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_bottom_ad;
      TextView bottomAdText = ViewBindings.findChildViewById(rootView, id);
      if (bottomAdText == null) {
        break missingId;
      }

      id = R.id.tv_swdl_header;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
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

      return new FragmentScorewdlBinding((LinearLayout) rootView, historyIcon, numIcon,
          screenIcon, adCloseIcon, adContainerIcon, topLayout, recycler, refreshLayout,
          bottomAdText, headerText, topAdText, adCloseLayout, adCloseTopLayout, adContainerLayout);
    }
    // getResourceName gives the id in package:type/entry form, so the message names the missing
    // view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
