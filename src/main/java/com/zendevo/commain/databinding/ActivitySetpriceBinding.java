/*
 * Holds typed references to a FrameLayout root and twenty-eight child views of one layout
 * resource, so callers reach each view through a field rather than by id. The inflate overloads
 * create the view tree and hand it to bind, and bind can also wrap a tree inflated elsewhere. bind
 * looks up every child in a fixed order and calls the constructor only after all twenty-eight are
 * found, so a built instance never holds a null field. The first absent child stops the search and
 * raises an exception naming that child's resource.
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

import com.zendevo.commain.R;

public final class ActivitySetpriceBinding implements ViewBinding {
  /**
   * The outermost view of the layout, the same object bind received and getRoot returns.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView imgPriceBack;

  @NonNull
  public final ImageView imgPriceFans;

  @NonNull
  public final ImageView imgPriceFirst;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final LinearLayout llPriceBottom;

  @NonNull
  public final LinearLayout llPriceCenter;

  @NonNull
  public final LinearLayout llPriceFans;

  @NonNull
  public final LinearLayout llPriceFirst;

  @NonNull
  public final LinearLayout llPriceHongbao;

  @NonNull
  public final LinearLayout llSetHongbao;

  @NonNull
  public final LinearLayout llSetPrice;

  @NonNull
  public final RecyclerView recyclerPrice;

  @NonNull
  public final TextView tvPriceBody;

  @NonNull
  public final TextView tvPriceBodyPrice;

  @NonNull
  public final TextView tvPriceBodyTips;

  @NonNull
  public final TextView tvPriceBottomTips;

  @NonNull
  public final TextView tvPriceCancel;

  @NonNull
  public final TextView tvPriceConfirm;

  @NonNull
  public final TextView tvPriceFansBottom;

  @NonNull
  public final TextView tvPriceFansTips;

  @NonNull
  public final TextView tvPriceFirstBottom;

  @NonNull
  public final TextView tvPriceFirstTips;

  @NonNull
  public final TextView tvPriceHongbao;

  @NonNull
  public final TextView tvPriceHongbaoPrice;

  @NonNull
  public final TextView tvPriceHongbaoTips;

  @NonNull
  public final TextView tvPriceNoTips;

  @NonNull
  public final TextView tvPricePriority;

  @NonNull
  public final View vPriceEmpty;

  public ActivitySetpriceBinding(@NonNull FrameLayout root, @NonNull ImageView imgPriceBack,
      @NonNull ImageView imgPriceFans, @NonNull ImageView imgPriceFirst, @NonNull ImageView ivPrice,
      @NonNull LinearLayout llPriceBottom, @NonNull LinearLayout llPriceCenter,
      @NonNull LinearLayout llPriceFans, @NonNull LinearLayout llPriceFirst,
      @NonNull LinearLayout llPriceHongbao, @NonNull LinearLayout llSetHongbao,
      @NonNull LinearLayout llSetPrice, @NonNull RecyclerView recyclerPrice,
      @NonNull TextView tvPriceBody, @NonNull TextView tvPriceBodyPrice,
      @NonNull TextView tvPriceBodyTips, @NonNull TextView tvPriceBottomTips,
      @NonNull TextView tvPriceCancel, @NonNull TextView tvPriceConfirm,
      @NonNull TextView tvPriceFansBottom, @NonNull TextView tvPriceFansTips,
      @NonNull TextView tvPriceFirstBottom, @NonNull TextView tvPriceFirstTips,
      @NonNull TextView tvPriceHongbao, @NonNull TextView tvPriceHongbaoPrice,
      @NonNull TextView tvPriceHongbaoTips, @NonNull TextView tvPriceNoTips,
      @NonNull TextView tvPricePriority, @NonNull View vPriceEmpty) {
    this.root = root;
    this.imgPriceBack = imgPriceBack;
    this.imgPriceFans = imgPriceFans;
    this.imgPriceFirst = imgPriceFirst;
    this.ivPrice = ivPrice;
    this.llPriceBottom = llPriceBottom;
    this.llPriceCenter = llPriceCenter;
    this.llPriceFans = llPriceFans;
    this.llPriceFirst = llPriceFirst;
    this.llPriceHongbao = llPriceHongbao;
    this.llSetHongbao = llSetHongbao;
    this.llSetPrice = llSetPrice;
    this.recyclerPrice = recyclerPrice;
    this.tvPriceBody = tvPriceBody;
    this.tvPriceBodyPrice = tvPriceBodyPrice;
    this.tvPriceBodyTips = tvPriceBodyTips;
    this.tvPriceBottomTips = tvPriceBottomTips;
    this.tvPriceCancel = tvPriceCancel;
    this.tvPriceConfirm = tvPriceConfirm;
    this.tvPriceFansBottom = tvPriceFansBottom;
    this.tvPriceFansTips = tvPriceFansTips;
    this.tvPriceFirstBottom = tvPriceFirstBottom;
    this.tvPriceFirstTips = tvPriceFirstTips;
    this.tvPriceHongbao = tvPriceHongbao;
    this.tvPriceHongbaoPrice = tvPriceHongbaoPrice;
    this.tvPriceHongbaoTips = tvPriceHongbaoTips;
    this.tvPriceNoTips = tvPriceNoTips;
    this.tvPricePriority = tvPricePriority;
    this.vPriceEmpty = vPriceEmpty;
  }

  /**
   * Returns the root as a FrameLayout, narrowing the View type that ViewBinding declares.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySetpriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left detached and takes no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetpriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach fixed at false makes LayoutInflater return the layout's own root; with
    // true it would return the parent, and bind would then receive the parent in place of the
    // root. A given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_setprice, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; attachToParent true with a null parent fails
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, because every child is searched for beneath it and
   * the root itself is cast to FrameLayout once all lookups succeed.
   */
  @NonNull
  public static ActivitySetpriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the same order as the fields, and only the first gap is reported: with
      // img_price_back present and img_price_fans absent, the search stops at the second lookup,
      // skips the other twenty-six, and the message names img_price_fans.
      id = R.id.img_price_back;
      ImageView imgPriceBack = ViewBindings.findChildViewById(rootView, id);
      if (imgPriceBack == null) {
        break missingId;
      }

      id = R.id.img_price_fans;
      ImageView imgPriceFans = ViewBindings.findChildViewById(rootView, id);
      if (imgPriceFans == null) {
        break missingId;
      }

      id = R.id.img_price_first;
      ImageView imgPriceFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgPriceFirst == null) {
        break missingId;
      }

      id = R.id.iv_price;
      ImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.ll_price_bottom;
      LinearLayout llPriceBottom = ViewBindings.findChildViewById(rootView, id);
      if (llPriceBottom == null) {
        break missingId;
      }

      id = R.id.ll_price_center;
      LinearLayout llPriceCenter = ViewBindings.findChildViewById(rootView, id);
      if (llPriceCenter == null) {
        break missingId;
      }

      id = R.id.ll_price_fans;
      LinearLayout llPriceFans = ViewBindings.findChildViewById(rootView, id);
      if (llPriceFans == null) {
        break missingId;
      }

      id = R.id.ll_price_first;
      LinearLayout llPriceFirst = ViewBindings.findChildViewById(rootView, id);
      if (llPriceFirst == null) {
        break missingId;
      }

      id = R.id.ll_price_hongbao;
      LinearLayout llPriceHongbao = ViewBindings.findChildViewById(rootView, id);
      if (llPriceHongbao == null) {
        break missingId;
      }

      id = R.id.ll_set_hongbao;
      LinearLayout llSetHongbao = ViewBindings.findChildViewById(rootView, id);
      if (llSetHongbao == null) {
        break missingId;
      }

      id = R.id.ll_set_price;
      LinearLayout llSetPrice = ViewBindings.findChildViewById(rootView, id);
      if (llSetPrice == null) {
        break missingId;
      }

      // If a view with this id exists but is not a RecyclerView, the generic lookup's result fails
      // its cast on assignment with a ClassCastException, not the missing-view exception below.
      id = R.id.recycler_price;
      RecyclerView recyclerPrice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_body;
      TextView tvPriceBody = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBody == null) {
        break missingId;
      }

      id = R.id.tv_price_body_price;
      TextView tvPriceBodyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBodyPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_body_tips;
      TextView tvPriceBodyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBodyTips == null) {
        break missingId;
      }

      id = R.id.tv_price_bottom_tips;
      TextView tvPriceBottomTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBottomTips == null) {
        break missingId;
      }

      // The resource name tv_price_cancle differs from the field name tvPriceCancel; the lookup
      // depends only on the resource id, so renaming the field leaves it unchanged.
      id = R.id.tv_price_cancle;
      TextView tvPriceCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCancel == null) {
        break missingId;
      }

      id = R.id.tv_price_confirm;
      TextView tvPriceConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceConfirm == null) {
        break missingId;
      }

      id = R.id.tv_price_fans_bottom;
      TextView tvPriceFansBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceFansBottom == null) {
        break missingId;
      }

      id = R.id.tv_price_fans_tips;
      TextView tvPriceFansTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceFansTips == null) {
        break missingId;
      }

      id = R.id.tv_price_first_bottom;
      TextView tvPriceFirstBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceFirstBottom == null) {
        break missingId;
      }

      id = R.id.tv_price_first_tips;
      TextView tvPriceFirstTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceFirstTips == null) {
        break missingId;
      }

      id = R.id.tv_price_hongbao;
      TextView tvPriceHongbao = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHongbao == null) {
        break missingId;
      }

      id = R.id.tv_price_hongbao_price;
      TextView tvPriceHongbaoPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHongbaoPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_hongbao_tips;
      TextView tvPriceHongbaoTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHongbaoTips == null) {
        break missingId;
      }

      id = R.id.tv_price_no_tips;
      TextView tvPriceNoTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceNoTips == null) {
        break missingId;
      }

      // Likewise, tv_price_pricty is the id that fills tvPricePriority.
      id = R.id.tv_price_pricty;
      TextView tvPricePriority = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePriority == null) {
        break missingId;
      }

      // Declared as View, so unlike the other lookups this one cannot fail on the found view's
      // type.
      id = R.id.v_price_empty;
      View vPriceEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vPriceEmpty == null) {
        break missingId;
      }

      // The root cast happens here, after all lookups, so a root that is not a FrameLayout throws
      // ClassCastException only once every child has been found.
      return new ActivitySetpriceBinding((FrameLayout) rootView, imgPriceBack, imgPriceFans,
          imgPriceFirst, ivPrice, llPriceBottom, llPriceCenter, llPriceFans, llPriceFirst,
          llPriceHongbao, llSetHongbao, llSetPrice, recyclerPrice, tvPriceBody, tvPriceBodyPrice,
          tvPriceBodyTips, tvPriceBottomTips, tvPriceCancel, tvPriceConfirm, tvPriceFansBottom,
          tvPriceFansTips, tvPriceFirstBottom, tvPriceFirstTips, tvPriceHongbao, tvPriceHongbaoPrice,
          tvPriceHongbaoTips, tvPriceNoTips, tvPricePriority, vPriceEmpty);
    }
    // Reached only by breaking out of the block, with id left at the failed lookup;
    // getResourceName yields the full package:id/name form, so a missing tv_price_confirm gives a
    // message ending in id/tv_price_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers never receive a partly
    // bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
