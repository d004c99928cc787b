/*
 * Groups a year text view and three lists (season, head and league) under a LinearLayout root.
 * inflate always creates the tree detached, attaches it only on request, and then delegates to
 * bind. bind resolves the four children in the order tv_year, rv_season, rv_head, rv_league. It
 * returns a binding only when every one of them exists.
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

import com.zendevo.commain.R;

/**
 * Binds R.layout.fragment_playclub: the year picker, the season and head lists and the per-league list.
 */
public final class FragmentPlayclubBinding implements ViewBinding {
  /**
   * getRoot hands back this view, which is the root passed to bind, not a child found by id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final RecyclerView rvSeason;

  @NonNull
  public final RecyclerView rvHead;

  @NonNull
  public final RecyclerView rvLeague;

  public FragmentPlayclubBinding(@NonNull LinearLayout rootView, @NonNull TextView tvYear, @NonNull RecyclerView rvSeason, @NonNull RecyclerView rvHead, @NonNull RecyclerView rvLeague) {
    this.rootView = rootView;
    this.tvYear = tvYear;
    this.rvSeason = rvSeason;
    this.rvHead = rvHead;
    this.rvLeague = rvLeague;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayclubBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayclubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_playclub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayclubBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the error path can report which id was missing.
    int id;
    missingId: {
      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.rv_season;
      RecyclerView rvSeason = ViewBindings.findChildViewById(rootView, id);
      if (rvSeason == null) {
        break missingId;
      }

      id = R.id.rv_head;
      RecyclerView rvHead = ViewBindings.findChildViewById(rootView, id);
      if (rvHead == null) {
        break missingId;
      }

      id = R.id.rv_league;
      RecyclerView rvLeague = ViewBindings.findChildViewById(rootView, id);
      if (rvLeague == null) {
        break missingId;
      }

      // All four references are non-null here. The root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new FragmentPlayclubBinding((LinearLayout) rootView, tvYear, rvSeason, rvHead, rvLeague);
    }
    // If two views are missing, only the first in lookup order is reported, because the block is
    // left at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
