/*
 * Binds the activity_cashier layout to twenty child views of mixed types: a frame layout, three
 * image views, three linear layouts, two recycler views, ten text views and a BridgeWebView.
 * Either inflate method builds the tree and calls bind, which looks the children up by id in
 * declaration order and passes them with the root to the constructor. A single absent child stops
 * the whole binding with NullPointerException. The object holds only final references and does no
 * work on the views itself.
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
import com.zendevo.lib_jsbridge.BridgeWebView;

public final class ActivityCashierBinding implements ViewBinding {
  /**
   * Outer LinearLayout of the layout; llCashierMeber, llCashierNeff and llCashierYh are separate
   * LinearLayouts found below it, not this one.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Children are found anywhere below the root, not only among its direct children, since each
   * lookup searches every child's subtree.
   */
  @NonNull
  public final FrameLayout frameCashierYhq;

  @NonNull
  public final ImageView imgCashierBack;

  @NonNull
  public final ImageView imgCashierIcon;

  @NonNull
  public final ImageView ivCashierYhq;

  @NonNull
  public final LinearLayout llCashierMeber;

  @NonNull
  public final LinearLayout llCashierNeff;

  @NonNull
  public final LinearLayout llCashierYh;

  /**
   * This class sets no adapter or layout manager on either recycler view, so each must be
   * configured before it can show items.
   */
  @NonNull
  public final RecyclerView recyclerCashier;

  @NonNull
  public final RecyclerView recyclerCashierPrice;

  @NonNull
  public final TextView tvCahiserDingyueTips;

  @NonNull
  public final TextView tvCashierConfirm;

  @NonNull
  public final TextView tvCashierDesc;

  @NonNull
  public final TextView tvCashierGoodsTips;

  @NonNull
  public final TextView tvCashierMoney;

  @NonNull
  public final TextView tvCashierName;

  @NonNull
  public final TextView tvCashierXy;

  @NonNull
  public final TextView tvCashierYhje;

  @NonNull
  public final TextView tvCashierYhqMoney;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Looked up last, so a missing web view is reported only when all nineteen views before it were
   * found; its type comes from the lib_jsbridge package.
   */
  @NonNull
  public final BridgeWebView webviewPay;

  /**
   * Stores arguments in the same order bind finds them; the public constructor itself does no
   * checking, so the non-null guarantee holds only for objects made by bind.
   */
  public ActivityCashierBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameCashierYhq, @NonNull ImageView imgCashierBack,
      @NonNull ImageView imgCashierIcon, @NonNull ImageView ivCashierYhq,
      @NonNull LinearLayout llCashierMeber, @NonNull LinearLayout llCashierNeff,
      @NonNull LinearLayout llCashierYh, @NonNull RecyclerView recyclerCashier,
      @NonNull RecyclerView recyclerCashierPrice, @NonNull TextView tvCahiserDingyueTips,
      @NonNull TextView tvCashierConfirm, @NonNull TextView tvCashierDesc,
      @NonNull TextView tvCashierGoodsTips, @NonNull TextView tvCashierMoney,
      @NonNull TextView tvCashierName, @NonNull TextView tvCashierXy,
      @NonNull TextView tvCashierYhje, @NonNull TextView tvCashierYhqMoney,
      @NonNull TextView tvTopTitle, @NonNull BridgeWebView webviewPay) {
    this.rootView = rootView;
    this.frameCashierYhq = frameCashierYhq;
    this.imgCashierBack = imgCashierBack;
    this.imgCashierIcon = imgCashierIcon;
    this.ivCashierYhq = ivCashierYhq;
    this.llCashierMeber = llCashierMeber;
    this.llCashierNeff = llCashierNeff;
    this.llCashierYh = llCashierYh;
    this.recyclerCashier = recyclerCashier;
    this.recyclerCashierPrice = recyclerCashierPrice;
    this.tvCahiserDingyueTips = tvCahiserDingyueTips;
    this.tvCashierConfirm = tvCashierConfirm;
    this.tvCashierDesc = tvCashierDesc;
    this.tvCashierGoodsTips = tvCashierGoodsTips;
    this.tvCashierMoney = tvCashierMoney;
    this.tvCashierName = tvCashierName;
    this.tvCashierXy = tvCashierXy;
    this.tvCashierYhje = tvCashierYhje;
    this.tvCashierYhqMoney = tvCashierYhqMoney;
    this.tvTopTitle = tvTopTitle;
    this.webviewPay = webviewPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashierBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when there is no parent: the root is neither attached nor given parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind receives the layout's own root rather than parent; when
    // attachToParent is true the root is added to parent afterwards, which throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_cashier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashierBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Example: with every view present except tv_cashier_money, the first thirteen lookups
      // succeed, id is R.id.tv_cashier_money when the block is left, and the exception names it;
      // the six lookups after it never run.
      id = R.id.frame_cashier_yhq;
      FrameLayout frameCashierYhq = ViewBindings.findChildViewById(rootView, id);
      if (frameCashierYhq == null) {
        break missingId;
      }

      id = R.id.img_cashier_back;
      ImageView imgCashierBack = ViewBindings.findChildViewById(rootView, id);
      if (imgCashierBack == null) {
        break missingId;
      }

      id = R.id.img_cashier_icon;
      ImageView imgCashierIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgCashierIcon == null) {
        break missingId;
      }

      id = R.id.iv_cashier_yhq;
      ImageView ivCashierYhq = ViewBindings.findChildViewById(rootView, id);
      if (ivCashierYhq == null) {
        break missingId;
      }

      id = R.id.ll_cashier_meber;
      LinearLayout llCashierMeber = ViewBindings.findChildViewById(rootView, id);
      if (llCashierMeber == null) {
        break missingId;
      }

      id = R.id.ll_cashier_neff;
      LinearLayout llCashierNeff = ViewBindings.findChildViewById(rootView, id);
      if (llCashierNeff == null) {
        break missingId;
      }

      id = R.id.ll_cashier_yh;
      LinearLayout llCashierYh = ViewBindings.findChildViewById(rootView, id);
      if (llCashierYh == null) {
        break missingId;
      }

      id = R.id.recycler_cashier;
      RecyclerView recyclerCashier = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCashier == null) {
        break missingId;
      }

      id = R.id.recycler_cashier_price;
      RecyclerView recyclerCashierPrice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCashierPrice == null) {
        break missingId;
      }

      id = R.id.tv_cahiser_dingyue_tips;
      TextView tvCahiserDingyueTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCahiserDingyueTips == null) {
        break missingId;
      }

      id = R.id.tv_cashier_confirm;
      TextView tvCashierConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvCashierConfirm == null) {
        break missingId;
      }

      id = R.id.tv_cashier_desc;
      TextView tvCashierDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCashierDesc == null) {
        break missingId;
      }

      id = R.id.tv_cashier_goods_tips;
      TextView tvCashierGoodsTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCashierGoodsTips == null) {
        break missingId;
      }

      id = R.id.tv_cashier_money;
      TextView tvCashierMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCashierMoney == null) {
        break missingId;
      }

      id = R.id.tv_cashier_name;
      TextView tvCashierName = ViewBindings.findChildViewById(rootView, id);
      if (tvCashierName == null) {
        break missingId;
      }

      id = R.id.tv_cashier_xy;
      TextView tvCashierXy = ViewBindings.findChildViewById(rootView, id);
      if (tvCashierXy == null) {
        break missingId;
      }

      id = R.id.tv_cashier_yhje;
      TextView tvCashierYhje = ViewBindings.findChildViewById(rootView, id);
      if (tvCashierYhje == null) {
        break missingId;
      }

      id = R.id.tv_cashier_yhq_money;
      TextView tvCashierYhqMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCashierYhqMoney == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.webview_pay;
      // The generic lookup returns whatever view has this id, typed as BridgeWebView by the
      // assignment; a view of another type there fails with ClassCastException rather than giving
      // null.
      BridgeWebView webviewPay = ViewBindings.findChildViewById(rootView, id);
      if (webviewPay == null) {
        break missingId;
      }

      // The root cast comes after all twenty lookups, so a root that is not a LinearLayout is
      // reported only once every child was found.
      return new ActivityCashierBinding((LinearLayout) rootView, frameCashierYhq, imgCashierBack,
          imgCashierIcon, ivCashierYhq, llCashierMeber, llCashierNeff, llCashierYh,
          recyclerCashier, recyclerCashierPrice, tvCahiserDingyueTips, tvCashierConfirm,
          tvCashierDesc, tvCashierGoodsTips, tvCashierMoney, tvCashierName, tvCashierXy,
          tvCashierYhje, tvCashierYhqMoney, tvTopTitle, webviewPay);
    }
    // Only reached by a break, with id holding the first absent view; getResourceName gives its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
