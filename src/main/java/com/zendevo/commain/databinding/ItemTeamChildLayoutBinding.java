/*
 * Binds an inflated item_team_child_layout view, exposing a LinearLayout root and one required
 * TextView, tv_team_child_season. inflate builds the tree and passes it to bind, which finds the
 * child and constructs the binding; bind also wraps a view inflated elsewhere.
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

public final class ItemTeamChildLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView seasonText;

  public ItemTeamChildLayoutBinding(@NonNull LinearLayout root, @NonNull TextView seasonText) {
    this.root = root;
    this.seasonText = seasonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTeamChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attach to false returns the child root itself; the addView below handles attachment
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_team_child_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamChildLayoutBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_team_child_season;
      TextView seasonText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seasonText == null) {
        break missingId;
      }

      return new ItemTeamChildLayoutBinding((LinearLayout) rootView, seasonText);
    }
    // Only a missing tv_team_child_season reaches this line, so the message always names it, e.g.
    // package:id/tv_team_child_season.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
