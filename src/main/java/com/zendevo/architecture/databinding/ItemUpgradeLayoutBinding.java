/*
 * Binds the item_upgrade_layout resource, whose LinearLayout root holds three text views, to an
 * object that exposes them as the final fields upgradeDesc1 to upgradeDesc3. Callers either
 * inflate the layout through one of the inflate overloads or pass an existing root to bind; both
 * paths end in the single constructor call inside bind. The three lookups run in the order 1, 2,
 * 3, and the first missing view ends the search.
 */
package com.zendevo.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.architecture.R;

public final class ItemUpgradeLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView upgradeDesc1;

  @NonNull
  public final TextView upgradeDesc2;

  @NonNull
  public final TextView upgradeDesc3;

  public ItemUpgradeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView upgradeDesc1, @NonNull TextView upgradeDesc2,
      @NonNull TextView upgradeDesc3) {
    this.rootView = rootView;
    this.upgradeDesc1 = upgradeDesc1;
    this.upgradeDesc2 = upgradeDesc2;
    this.upgradeDesc3 = upgradeDesc3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpgradeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form uses no parent, so the root gets no layout params from a container and
    // is not attached anywhere; the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpgradeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_upgrade_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpgradeLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // If both tv_upgrade_desc2 and tv_upgrade_desc3 are missing, the check on desc2 breaks first,
    // so only tv_upgrade_desc2 is named in the exception.
    missingId: {
      id = R.id.tv_upgrade_desc1;
      TextView upgradeDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (upgradeDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_desc2;
      TextView upgradeDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (upgradeDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_desc3;
      TextView upgradeDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (upgradeDesc3 == null) {
        break missingId;
      }

      return new ItemUpgradeLayoutBinding((LinearLayout) rootView, upgradeDesc1, upgradeDesc2,
          upgradeDesc3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
