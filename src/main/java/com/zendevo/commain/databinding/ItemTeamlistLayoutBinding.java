/*
 * Binds the item_teamlist_layout layout to typed references: a LinearLayout root holding one
 * ImageView and five TextViews. Both inflate overloads end in bind, and bind can also take a root
 * that is already inflated. bind resolves each child by id once, and the object then only holds
 * those references in final fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemTeamlistLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up under img_item_team_aptotal. teamMatchtotal, teamName and teamTotal also come from
   * img_item_team_ ids, and only tvItemTeamRank uses a tv_ id.
   */
  @NonNull
  public final TextView teamAptotal;

  @NonNull
  public final ImageView teamLogo;

  @NonNull
  public final TextView teamMatchtotal;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final TextView teamTotal;

  @NonNull
  public final TextView tvItemTeamRank;

  public ItemTeamlistLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView teamAptotal, @NonNull ImageView teamLogo,
      @NonNull TextView teamMatchtotal, @NonNull TextView teamName, @NonNull TextView teamTotal,
      @NonNull TextView tvItemTeamRank) {
    this.rootView = rootView;
    this.teamAptotal = teamAptotal;
    this.teamLogo = teamLogo;
    this.teamMatchtotal = teamMatchtotal;
    this.teamName = teamName;
    this.teamTotal = teamTotal;
    this.tvItemTeamRank = tvItemTeamRank;
  }

  /**
   * Returns the same root that bind received, narrowed to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamlistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to build layout params for the root, while attaching is left to the
    // explicit addView below. That addView needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_teamlist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamlistLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.img_item_team_aptotal;
      TextView teamAptotal = ViewBindings.findChildViewById(rootView, id);
      if (teamAptotal == null) {
        break missingId;
      }

      id = R.id.img_item_team_logo;
      ImageView teamLogo = ViewBindings.findChildViewById(rootView, id);
      if (teamLogo == null) {
        break missingId;
      }

      id = R.id.img_item_team_matchtotal;
      TextView teamMatchtotal = ViewBindings.findChildViewById(rootView, id);
      if (teamMatchtotal == null) {
        break missingId;
      }

      id = R.id.img_item_team_name;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.img_item_team_total;
      TextView teamTotal = ViewBindings.findChildViewById(rootView, id);
      if (teamTotal == null) {
        break missingId;
      }

      id = R.id.tv_item_team_rank;
      TextView tvItemTeamRank = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTeamRank == null) {
        break missingId;
      }

      // The cast runs only after all six children are found, so a root that is not a LinearLayout
      // fails with ClassCastException rather than with the missing-view error.
      return new ItemTeamlistLayoutBinding((LinearLayout) rootView, teamAptotal, teamLogo,
          teamMatchtotal, teamName, teamTotal, tvItemTeamRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only tv_item_team_rank is absent, the first five lookups pass and the
    // message ends with that id's package-qualified resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
