/*
 * Binds an inflated item_team_all_footer_layout view, exposing a LinearLayout root and its single
 * required TextView, tv_team_all_desc. inflate produces the tree and hands it to bind, which finds
 * the child and constructs the binding; bind also wraps views inflated elsewhere.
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

public final class ItemTeamAllFooterLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView descText;

  public ItemTeamAllFooterLayoutBinding(@NonNull LinearLayout root, @NonNull TextView descText) {
    this.root = root;
    this.descText = descText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTeamAllFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamAllFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so the returned view is always the footer root;
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_team_all_footer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamAllFooterLayoutBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_team_all_desc;
      TextView descText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      // The root is cast only after the child lookup succeeds, so a missing tv_team_all_desc is
      // reported before any ClassCastException.
      return new ItemTeamAllFooterLayoutBinding((LinearLayout) rootView, descText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
