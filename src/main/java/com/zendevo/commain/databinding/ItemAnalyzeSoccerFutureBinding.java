/*
 * Binds one row of upcoming-fixture data: a ConstraintLayout root holding six text views and a
 * divider. Both inflate methods finish in bind, which checks seven child IDs in a fixed order and
 * throws naming the first one absent, so a binding exists only when every field is non-null.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemAnalyzeSoccerFutureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView awayName;

  @NonNull
  public final TextView date;

  /**
   * Typed as plain View, so whatever view type carries view_division in the layout is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView gap;

  @NonNull
  public final TextView homeName;

  @NonNull
  public final TextView league;

  @NonNull
  public final TextView vs;

  public ItemAnalyzeSoccerFutureBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView awayName, @NonNull TextView date, @NonNull TextView gap,
      @NonNull TextView homeName, @NonNull TextView league, @NonNull TextView vs,
      @NonNull View divider) {
    this.rootView = rootView;
    this.awayName = awayName;
    this.date = date;
    this.divider = divider;
    this.gap = gap;
    this.homeName = homeName;
    this.league = league;
    this.vs = vs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnalyzeSoccerFutureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnalyzeSoccerFutureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually below; a true attachToParent with a null parent makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_analyze_soccer_future, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnalyzeSoccerFutureBinding bind(@NonNull View rootView) {
    // Lookups are scoped to rootView's subtree, so IDs such as tv_date that other layouts also use
    // resolve to this row's view; id keeps the current lookup for the error message.
    int id;
    missingId: {
      id = R.id.tv_away_name;
      TextView awayName = ViewBindings.findChildViewById(rootView, id);
      if (awayName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tv_gap;
      TextView gap = ViewBindings.findChildViewById(rootView, id);
      if (gap == null) {
        break missingId;
      }

      id = R.id.tv_home_name;
      TextView homeName = ViewBindings.findChildViewById(rootView, id);
      if (homeName == null) {
        break missingId;
      }

      id = R.id.tv_league;
      TextView league = ViewBindings.findChildViewById(rootView, id);
      if (league == null) {
        break missingId;
      }

      id = R.id.tv_vs;
      TextView vs = ViewBindings.findChildViewById(rootView, id);
      if (vs == null) {
        break missingId;
      }

      // Checked last; if only the divider is missing, all six text views are found first and the
      // exception names view_division.
      id = R.id.view_division;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a non-ConstraintLayout root fails
      // with ClassCastException, not a missing-ID error.
      return new ItemAnalyzeSoccerFutureBinding((ConstraintLayout) rootView, awayName, date, gap,
          homeName, league, vs, divider);
    }
    // Converts the numeric ID left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
