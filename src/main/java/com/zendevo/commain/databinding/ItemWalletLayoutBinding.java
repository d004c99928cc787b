/*
 * Binds the item_wallet_layout layout, a LinearLayout root with four TextViews, to final typed
 * fields. Callers go through inflate or pass an existing root to bind. bind looks up the four
 * children once, and the binding then just carries the references for the caller to set text on.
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

public final class ItemWalletLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvWalletDate;

  @NonNull
  public final TextView tvWalletMoney;

  @NonNull
  public final TextView tvWalletStatus;

  @NonNull
  public final TextView tvWalletType;

  /**
   * Each reference is stored as given; instances built through bind never hold a null field.
   */
  public ItemWalletLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvWalletDate,
      @NonNull TextView tvWalletMoney, @NonNull TextView tvWalletStatus,
      @NonNull TextView tvWalletType) {
    this.rootView = rootView;
    this.tvWalletDate = tvWalletDate;
    this.tvWalletMoney = tvWalletMoney;
    this.tvWalletStatus = tvWalletStatus;
    this.tvWalletType = tvWalletType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the returned root stands alone
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wallet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups go date, money, status, type. id tracks the current one so the code after the block
    // can report it.
    missingId: {
      id = R.id.tv_wallet_date;
      TextView tvWalletDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletDate == null) {
        break missingId;
      }

      id = R.id.tv_wallet_money;
      TextView tvWalletMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletMoney == null) {
        break missingId;
      }

      id = R.id.tv_wallet_status;
      TextView tvWalletStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletStatus == null) {
        break missingId;
      }

      id = R.id.tv_wallet_type;
      TextView tvWalletType = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletType == null) {
        break missingId;
      }

      // Reached only when none of the four lookups broke out of the block. The root must be a
      // LinearLayout for the cast to succeed.
      return new ItemWalletLayoutBinding((LinearLayout) rootView, tvWalletDate, tvWalletMoney,
          tvWalletStatus, tvWalletType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to a fixed prefix, so the message reads as that prefix
    // followed by the package-qualified id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
