/*
 * Exposes the views of the team-details header layout through typed final fields so callers skip
 * repeated lookups. Both inflate methods build the view tree and pass its root to bind, which
 * looks up each required child by ID in a fixed order and throws on the first one absent. The root
 * is a LinearLayout and is stored twice, as rootView and as headerLayout.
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

public final class IncludeTeamdetailsHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView logo;

  /**
   * Same object as rootView, because bind casts the root into this slot instead of looking up a
   * child.
   */
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView enName;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView rank;

  @NonNull
  public final TextView rankDesc;

  @NonNull
  public final TextView recent;

  public IncludeTeamdetailsHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView logo,
      @NonNull LinearLayout headerLayout, @NonNull TextView enName, @NonNull TextView name,
      @NonNull TextView price, @NonNull TextView rank, @NonNull TextView rankDesc,
      @NonNull TextView recent) {
    this.rootView = rootView;
    this.logo = logo;
    this.headerLayout = headerLayout;
    this.enName = enName;
    this.name = name;
    this.price = price;
    this.rank = rank;
    this.rankDesc = rankDesc;
    this.recent = recent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTeamdetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTeamdetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only lets the root's layout parameters resolve
    // against it, and attaching happens by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_teamdetails_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTeamdetailsHeaderBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress, so after a break it names the first missing view:
    // if tv_teamheader_name is absent, the message names it even though logo and English name were
    // found.
    int id;
    missingId: {
      id = R.id.img_teamheader_logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      LinearLayout headerLayout = (LinearLayout) rootView;

      id = R.id.tv_teamheader_enname;
      TextView enName = ViewBindings.findChildViewById(rootView, id);
      if (enName == null) {
        break missingId;
      }

      id = R.id.tv_teamheader_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_teamheader_price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_teamheader_rank;
      TextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.tv_teamheader_rank_desc;
      TextView rankDesc = ViewBindings.findChildViewById(rootView, id);
      if (rankDesc == null) {
        break missingId;
      }

      id = R.id.tv_teamheader_recent;
      TextView recent = ViewBindings.findChildViewById(rootView, id);
      if (recent == null) {
        break missingId;
      }

      return new IncludeTeamdetailsHeaderBinding((LinearLayout) rootView, logo, headerLayout,
          enName, name, price, rank, rankDesc, recent);
    }
    // Reached only through a break; the resource name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
