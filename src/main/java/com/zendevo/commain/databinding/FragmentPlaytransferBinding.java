/*
 * Holds a SegmentTabLayout, an honour list, a content container, a transfer title, a transfer list
 * and a more text view, all under a LinearLayout root. inflate always creates the tree detached,
 * attaches it only when asked, and passes it to bind. bind looks up the six children in a fixed
 * order, tab_layout first and tv_more last. It throws naming the first one that is missing, so a
 * returned binding always has every field set.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SegmentTabLayout;
import com.zendevo.commain.R;

/**
 * Binds R.layout.fragment_playtransfer: the honour tabs and list, and the transfer list with its expand button.
 */
public final class FragmentPlaytransferBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * bind only locates this view; setting tabs and listeners is left to callers.
   */
  @NonNull
  public final SegmentTabLayout tabLayout;

  @NonNull
  public final RecyclerView rvHonour;

  /**
   * Found by its own id, like the lists; the binding does not record which views sit inside it.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvTransferTitle;

  @NonNull
  public final RecyclerView rvTransfer;

  @NonNull
  public final TextView tvMore;

  public FragmentPlaytransferBinding(@NonNull LinearLayout rootView, @NonNull SegmentTabLayout tabLayout, @NonNull RecyclerView rvHonour, @NonNull LinearLayout llContent, @NonNull TextView tvTransferTitle, @NonNull RecyclerView rvTransfer, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.rvHonour = rvHonour;
    this.llContent = llContent;
    this.tvTransferTitle = tvTransferTitle;
    this.rvTransfer = rvTransfer;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaytransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaytransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater derive layout params from it, while the false flag defers
    // attachment to the next step.
    View root = inflater.inflate(R.layout.fragment_playtransfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaytransferBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_layout;
      SegmentTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.rv_honour;
      RecyclerView rvHonour = ViewBindings.findChildViewById(rootView, id);
      if (rvHonour == null) {
        break missingId;
      }

      id = R.id.ll_content;
      // The local is declared as LinearLayout, so the view with this id must be one, or the
      // assignment from the generic lookup throws ClassCastException.
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_transfer_title;
      TextView tvTransferTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferTitle == null) {
        break missingId;
      }

      id = R.id.rv_transfer;
      RecyclerView rvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (rvTransfer == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      return new FragmentPlaytransferBinding((LinearLayout) rootView, tabLayout, rvHonour, llContent, tvTransferTitle, rvTransfer, tvMore);
    }
    // Reached only through a break, when id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
