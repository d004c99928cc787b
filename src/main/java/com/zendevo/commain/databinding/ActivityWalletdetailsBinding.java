/*
 * Wraps the activity_walletdetails layout in typed references to its root LinearLayout and eleven
 * children: an ImageView, three LinearLayouts, a RecyclerView, a SmartRefreshLayout and five
 * TextViews. Both inflate overloads build the tree from the resource and defer to bind, which
 * looks up each child by id in a fixed order. The result is either a binding with every field set
 * or a NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Uses the id img_wallet_back, as the wallet screen binding does, but lookups search only the tree
 * passed to bind, so the two bindings never pick up each other's views.
 */
public final class ActivityWalletdetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgWalletBack;

  @NonNull
  public final LinearLayout llListTitle;

  @NonNull
  public final LinearLayout llWalletInorout;

  @NonNull
  public final LinearLayout llWalletTop;

  /**
   * Typed as RecyclerView, so callers can set its adapter and layout manager directly.
   */
  @NonNull
  public final RecyclerView recyclerWallet;

  /**
   * Typed as the scwang SmartRefreshLayout, so its refresh callbacks are reachable without a cast.
   */
  @NonNull
  public final SmartRefreshLayout smartWallet;

  @NonNull
  public final TextView tvWalletIn;

  @NonNull
  public final TextView tvWalletInDesc;

  @NonNull
  public final TextView tvWalletOut;

  @NonNull
  public final TextView tvWalletOutDesc;

  @NonNull
  public final TextView tvWalletTitle;

  /**
   * Takes already-found views and checks none of them; use bind or inflate to get an instance
   * whose fields are guaranteed non-null.
   */
  public ActivityWalletdetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgWalletBack, @NonNull LinearLayout llListTitle,
      @NonNull LinearLayout llWalletInorout, @NonNull LinearLayout llWalletTop,
      @NonNull RecyclerView recyclerWallet, @NonNull SmartRefreshLayout smartWallet,
      @NonNull TextView tvWalletIn, @NonNull TextView tvWalletInDesc, @NonNull TextView tvWalletOut,
      @NonNull TextView tvWalletOutDesc, @NonNull TextView tvWalletTitle) {
    this.rootView = rootView;
    this.imgWalletBack = imgWalletBack;
    this.llListTitle = llListTitle;
    this.llWalletInorout = llWalletInorout;
    this.llWalletTop = llWalletTop;
    this.recyclerWallet = recyclerWallet;
    this.smartWallet = smartWallet;
    this.tvWalletIn = tvWalletIn;
    this.tvWalletInDesc = tvWalletInDesc;
    this.tvWalletOut = tvWalletOut;
    this.tvWalletOutDesc = tvWalletOutDesc;
    this.tvWalletTitle = tvWalletTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  @NonNull
  public static ActivityWalletdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that bind works on the inflated root either way;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_walletdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the eleven lookups in declaration order and breaks out at the first null, leaving id on
   * the view that was missing.
   */
  @NonNull
  public static ActivityWalletdetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_wallet_back;
      ImageView imgWalletBack = ViewBindings.findChildViewById(rootView, id);
      if (imgWalletBack == null) {
        break missingId;
      }

      id = R.id.ll_list_title;
      LinearLayout llListTitle = ViewBindings.findChildViewById(rootView, id);
      if (llListTitle == null) {
        break missingId;
      }

      id = R.id.ll_wallet_inorout;
      LinearLayout llWalletInorout = ViewBindings.findChildViewById(rootView, id);
      if (llWalletInorout == null) {
        break missingId;
      }

      id = R.id.ll_wallet_top;
      LinearLayout llWalletTop = ViewBindings.findChildViewById(rootView, id);
      if (llWalletTop == null) {
        break missingId;
      }

      // A view with id recycler_wallet that is not a RecyclerView throws ClassCastException at
      // this assignment, not the missing-id error.
      id = R.id.recycler_wallet;
      RecyclerView recyclerWallet = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWallet == null) {
        break missingId;
      }

      id = R.id.smart_wallet;
      SmartRefreshLayout smartWallet = ViewBindings.findChildViewById(rootView, id);
      if (smartWallet == null) {
        break missingId;
      }

      id = R.id.tv_wallet_in;
      TextView tvWalletIn = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletIn == null) {
        break missingId;
      }

      id = R.id.tv_wallet_in_desc;
      TextView tvWalletInDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletInDesc == null) {
        break missingId;
      }

      id = R.id.tv_wallet_out;
      TextView tvWalletOut = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletOut == null) {
        break missingId;
      }

      id = R.id.tv_wallet_out_desc;
      TextView tvWalletOutDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletOutDesc == null) {
        break missingId;
      }

      id = R.id.tv_wallet_title;
      TextView tvWalletTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ActivityWalletdetailsBinding((LinearLayout) rootView, imgWalletBack, llListTitle,
          llWalletInorout, llWalletTop, recyclerWallet, smartWallet, tvWalletIn, tvWalletInDesc,
          tvWalletOut, tvWalletOutDesc, tvWalletTitle);
    }
    // For example, if tv_wallet_in_desc is absent, the lookups stop there, and the message ends
    // with the full resource name of tv_wallet_in_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
