/*
 * Binds item_disk_dialog_layout, a LinearLayout with five TextViews for away name, date, goal,
 * home name and league name. Both inflate overloads inflate detached and finish in bind. bind
 * looks up the five views in the order awayname, date, goal, homename, leaguename and stops at the
 * first missing one with a NullPointerException carrying its resource name.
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

public final class ItemDiskDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDiskAwayname;

  @NonNull
  public final TextView tvDiskDate;

  @NonNull
  public final TextView tvDiskGoal;

  @NonNull
  public final TextView tvDiskHomename;

  @NonNull
  public final TextView tvDiskLeaguename;

  /**
   * Assigns the six references without checking them; only bind guarantees they are non-null and
   * come from one layout.
   */
  public ItemDiskDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDiskAwayname, @NonNull TextView tvDiskDate, @NonNull TextView tvDiskGoal,
      @NonNull TextView tvDiskHomename, @NonNull TextView tvDiskLeaguename) {
    this.rootView = rootView;
    this.tvDiskAwayname = tvDiskAwayname;
    this.tvDiskDate = tvDiskDate;
    this.tvDiskGoal = tvDiskGoal;
    this.tvDiskHomename = tvDiskHomename;
    this.tvDiskLeaguename = tvDiskLeaguename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiskDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiskDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added to parent afterwards only when attachToParent
    // is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_disk_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiskDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With only tv_disk_goal absent, the first two lookups succeed, id is set to
    // R.id.tv_disk_goal, the break skips the homename and leaguename lookups, and the message
    // names tv_disk_goal.
    missingId: {
      id = R.id.tv_disk_awayname;
      TextView tvDiskAwayname = ViewBindings.findChildViewById(rootView, id);
      if (tvDiskAwayname == null) {
        break missingId;
      }

      id = R.id.tv_disk_date;
      TextView tvDiskDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDiskDate == null) {
        break missingId;
      }

      id = R.id.tv_disk_goal;
      TextView tvDiskGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvDiskGoal == null) {
        break missingId;
      }

      id = R.id.tv_disk_homename;
      TextView tvDiskHomename = ViewBindings.findChildViewById(rootView, id);
      if (tvDiskHomename == null) {
        break missingId;
      }

      id = R.id.tv_disk_leaguename;
      TextView tvDiskLeaguename = ViewBindings.findChildViewById(rootView, id);
      if (tvDiskLeaguename == null) {
        break missingId;
      }

      return new ItemDiskDialogLayoutBinding((LinearLayout) rootView, tvDiskAwayname, tvDiskDate,
          tvDiskGoal, tvDiskHomename, tvDiskLeaguename);
    }
    // Reached only through a break, so id always names the lookup that returned null; the name
    // comes out in package:type/entry form and is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
