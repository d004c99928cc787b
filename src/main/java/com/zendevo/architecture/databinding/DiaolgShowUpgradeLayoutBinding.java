/*
 * Holds the root LinearLayout of the diaolg_show_upgrade_layout layout together with an ImageView,
 * a RecyclerView and a TextView found inside it. The inflate overloads create the tree and pass it
 * to bind. bind checks the three ids in order and constructs the binding only when every one
 * resolves.
 */
package com.zendevo.architecture.databinding;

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

import com.zendevo.architecture.R;

public final class DiaolgShowUpgradeLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgUpgradeClose;

  @NonNull
  public final RecyclerView recyclerUpgrade;

  @NonNull
  public final TextView tvUpgradeTips;

  public DiaolgShowUpgradeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgUpgradeClose, @NonNull RecyclerView recyclerUpgrade,
      @NonNull TextView tvUpgradeTips) {
    this.rootView = rootView;
    this.imgUpgradeClose = imgUpgradeClose;
    this.recyclerUpgrade = recyclerUpgrade;
    this.tvUpgradeTips = tvUpgradeTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaolgShowUpgradeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaolgShowUpgradeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.diaolg_show_upgrade_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the first absent id is reported. A tree lacking both recycler_upgrade and tv_upgrade_tips
   * fails with recycler_upgrade.
   */
  @NonNull
  public static DiaolgShowUpgradeLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id left in id.
    int id;
    missingId: {
      id = R.id.img_upgrade_close;
      ImageView imgUpgradeClose = ViewBindings.findChildViewById(rootView, id);
      if (imgUpgradeClose == null) {
        break missingId;
      }

      id = R.id.recycler_upgrade;
      RecyclerView recyclerUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (recyclerUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_tips;
      TextView tvUpgradeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeTips == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DiaolgShowUpgradeLayoutBinding((LinearLayout) rootView, imgUpgradeClose,
          recyclerUpgrade, tvUpgradeTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
