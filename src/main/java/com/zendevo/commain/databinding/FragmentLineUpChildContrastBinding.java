/*
 * Turns the comparison layout into typed references. inflate inflates
 * R.layout.fragment_line_up_child_contrast and hands the root to bind. bind looks up twenty-four
 * views by id, in the same order as the fields are declared, and then builds the binding in one
 * constructor call. The binding holds only view references, so setting text, changing visibility
 * and attaching adapters to the two RecyclerViews is left to whoever uses it.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

/**
 * Binds R.layout.fragment_line_up_child_contrast: goal digests by season and the tech and strength comparison tables.
 */
public final class FragmentLineUpChildContrastBinding implements ViewBinding {
  /**
   * Root received by bind and cast to NestedScrollView only after every lookup succeeds. It is
   * never searched by id, so a layout with a different root type fails with ClassCastException.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * R.id.tv_home_name is also bound by FragmentLineupchildBinding. Ids are shared constants, so
   * only the root passed to bind decides which view is found.
   */
  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvAwayName;

  /**
   * Declared as LinearLayout, so the view at R.id.layout_scored_season must be a LinearLayout or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutScoredSeason;

  @NonNull
  public final TextView tvScoredSeason;

  /**
   * Sum, Part1 and Part2 form a triple that repeats for home and away, scored and conceded. The
   * four triples are bound in the same order, and the constructor's argument order must keep
   * matching it.
   */
  @NonNull
  public final TextView tvScoredHomeSum;

  @NonNull
  public final TextView tvScoredHomePart1;

  @NonNull
  public final TextView tvScoredHomePart2;

  @NonNull
  public final TextView tvScoredAwaySum;

  @NonNull
  public final TextView tvScoredAwayPart1;

  @NonNull
  public final TextView tvScoredAwayPart2;

  @NonNull
  public final LinearLayout layoutConcededSeason;

  @NonNull
  public final TextView tvConcededSeason;

  @NonNull
  public final TextView tvConcededHomeSum;

  @NonNull
  public final TextView tvConcededHomePart1;

  @NonNull
  public final TextView tvConcededHomePart2;

  @NonNull
  public final TextView tvConcededAwaySum;

  @NonNull
  public final TextView tvConcededAwayPart1;

  @NonNull
  public final TextView tvConcededAwayPart2;

  /**
   * Typed as TextView despite its layout-style name, so the view at R.id.layout_tech_empty must be
   * a TextView and callers get TextView methods on it.
   */
  @NonNull
  public final TextView layoutTechEmpty;

  /**
   * Only the RecyclerView is bound; with no adapter or layout manager set here, it shows nothing
   * until the caller supplies both.
   */
  @NonNull
  public final RecyclerView rvTechCompare;

  /**
   * A second pair of team-name TextViews under separate ids; setting tvHomeName or tvAwayName does
   * not touch these, so both pairs must be filled.
   */
  @NonNull
  public final TextView tvHomeNameAlt;

  @NonNull
  public final TextView tvAwayNameAlt;

  @NonNull
  public final TextView layoutStrengthEmpty;

  @NonNull
  public final RecyclerView rvStrengthCompare;

  /**
   * Stores the references as given and checks nothing. Building a binding directly skips the id
   * lookups and type checks that bind performs, and the NonNull marks are annotations only.
   */
  public FragmentLineUpChildContrastBinding(@NonNull NestedScrollView rootView, @NonNull TextView tvHomeName, @NonNull TextView tvAwayName, @NonNull LinearLayout layoutScoredSeason, @NonNull TextView tvScoredSeason, @NonNull TextView tvScoredHomeSum, @NonNull TextView tvScoredHomePart1, @NonNull TextView tvScoredHomePart2, @NonNull TextView tvScoredAwaySum, @NonNull TextView tvScoredAwayPart1, @NonNull TextView tvScoredAwayPart2, @NonNull LinearLayout layoutConcededSeason, @NonNull TextView tvConcededSeason, @NonNull TextView tvConcededHomeSum, @NonNull TextView tvConcededHomePart1, @NonNull TextView tvConcededHomePart2, @NonNull TextView tvConcededAwaySum, @NonNull TextView tvConcededAwayPart1, @NonNull TextView tvConcededAwayPart2, @NonNull TextView layoutTechEmpty, @NonNull RecyclerView rvTechCompare, @NonNull TextView tvHomeNameAlt, @NonNull TextView tvAwayNameAlt, @NonNull TextView layoutStrengthEmpty, @NonNull RecyclerView rvStrengthCompare) {
    this.rootView = rootView;
    this.tvHomeName = tvHomeName;
    this.tvAwayName = tvAwayName;
    this.layoutScoredSeason = layoutScoredSeason;
    this.tvScoredSeason = tvScoredSeason;
    this.tvScoredHomeSum = tvScoredHomeSum;
    this.tvScoredHomePart1 = tvScoredHomePart1;
    this.tvScoredHomePart2 = tvScoredHomePart2;
    this.tvScoredAwaySum = tvScoredAwaySum;
    this.tvScoredAwayPart1 = tvScoredAwayPart1;
    this.tvScoredAwayPart2 = tvScoredAwayPart2;
    this.layoutConcededSeason = layoutConcededSeason;
    this.tvConcededSeason = tvConcededSeason;
    this.tvConcededHomeSum = tvConcededHomeSum;
    this.tvConcededHomePart1 = tvConcededHomePart1;
    this.tvConcededHomePart2 = tvConcededHomePart2;
    this.tvConcededAwaySum = tvConcededAwaySum;
    this.tvConcededAwayPart1 = tvConcededAwayPart1;
    this.tvConcededAwayPart2 = tvConcededAwayPart2;
    this.layoutTechEmpty = layoutTechEmpty;
    this.rvTechCompare = rvTechCompare;
    this.tvHomeNameAlt = tvHomeNameAlt;
    this.tvAwayNameAlt = tvAwayNameAlt;
    this.layoutStrengthEmpty = layoutStrengthEmpty;
    this.rvStrengthCompare = rvStrengthCompare;
  }

  /**
   * Returns the same NestedScrollView on every call, and every bound field lies below it because
   * bind searches only beneath this root.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no LayoutParams are built from the root's layout_ attributes until
   * the view is added to a container.
   */
  @NonNull
  public static FragmentLineUpChildContrastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLineUpChildContrastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root rather than parent. Adding it
    // afterwards is explicit and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_line_up_child_contrast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLineUpChildContrastBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the first view that was
    // not found.
    int id;
    // Labeled block: any break skips the constructor and falls to the throw below, so a half-built
    // binding is never returned.
    missingId: {
      id = R.id.tv_home_name;
      // findChildViewById returns null when rootView is not a ViewGroup. Otherwise it searches
      // each direct child's subtree in order, never the root itself, and returns the first match
      // if an id repeats.
      TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.tv_away_name;
      TextView tvAwayName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayName == null) {
        break missingId;
      }

      id = R.id.layout_scored_season;
      LinearLayout layoutScoredSeason = ViewBindings.findChildViewById(rootView, id);
      if (layoutScoredSeason == null) {
        break missingId;
      }

      id = R.id.tv_scored_season;
      TextView tvScoredSeason = ViewBindings.findChildViewById(rootView, id);
      if (tvScoredSeason == null) {
        break missingId;
      }

      id = R.id.tv_scored_home_sum;
      TextView tvScoredHomeSum = ViewBindings.findChildViewById(rootView, id);
      if (tvScoredHomeSum == null) {
        break missingId;
      }

      id = R.id.tv_scored_home_part1;
      TextView tvScoredHomePart1 = ViewBindings.findChildViewById(rootView, id);
      if (tvScoredHomePart1 == null) {
        break missingId;
      }

      id = R.id.tv_scored_home_part2;
      TextView tvScoredHomePart2 = ViewBindings.findChildViewById(rootView, id);
      if (tvScoredHomePart2 == null) {
        break missingId;
      }

      id = R.id.tv_scored_away_sum;
      TextView tvScoredAwaySum = ViewBindings.findChildViewById(rootView, id);
      if (tvScoredAwaySum == null) {
        break missingId;
      }

      id = R.id.tv_scored_away_part1;
      TextView tvScoredAwayPart1 = ViewBindings.findChildViewById(rootView, id);
      if (tvScoredAwayPart1 == null) {
        break missingId;
      }

      id = R.id.tv_scored_away_part2;
      TextView tvScoredAwayPart2 = ViewBindings.findChildViewById(rootView, id);
      if (tvScoredAwayPart2 == null) {
        break missingId;
      }

      // Conceded lookups follow the scored ones; the first absent id stops the scan, so ids after
      // it are never checked.
      id = R.id.layout_conceded_season;
      LinearLayout layoutConcededSeason = ViewBindings.findChildViewById(rootView, id);
      if (layoutConcededSeason == null) {
        break missingId;
      }

      id = R.id.tv_conceded_season;
      TextView tvConcededSeason = ViewBindings.findChildViewById(rootView, id);
      if (tvConcededSeason == null) {
        break missingId;
      }

      id = R.id.tv_conceded_home_sum;
      TextView tvConcededHomeSum = ViewBindings.findChildViewById(rootView, id);
      if (tvConcededHomeSum == null) {
        break missingId;
      }

      id = R.id.tv_conceded_home_part1;
      TextView tvConcededHomePart1 = ViewBindings.findChildViewById(rootView, id);
      if (tvConcededHomePart1 == null) {
        break missingId;
      }

      id = R.id.tv_conceded_home_part2;
      TextView tvConcededHomePart2 = ViewBindings.findChildViewById(rootView, id);
      if (tvConcededHomePart2 == null) {
        break missingId;
      }

      id = R.id.tv_conceded_away_sum;
      TextView tvConcededAwaySum = ViewBindings.findChildViewById(rootView, id);
      if (tvConcededAwaySum == null) {
        break missingId;
      }

      id = R.id.tv_conceded_away_part1;
      TextView tvConcededAwayPart1 = ViewBindings.findChildViewById(rootView, id);
      if (tvConcededAwayPart1 == null) {
        break missingId;
      }

      id = R.id.tv_conceded_away_part2;
      TextView tvConcededAwayPart2 = ViewBindings.findChildViewById(rootView, id);
      if (tvConcededAwayPart2 == null) {
        break missingId;
      }

      id = R.id.layout_tech_empty;
      // If a non-TextView sits at R.id.layout_tech_empty, the implicit cast on this assignment
      // throws ClassCastException instead of reaching the missing-id message.
      TextView layoutTechEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutTechEmpty == null) {
        break missingId;
      }

      id = R.id.rv_tech_compare;
      RecyclerView rvTechCompare = ViewBindings.findChildViewById(rootView, id);
      if (rvTechCompare == null) {
        break missingId;
      }

      id = R.id.tv_home_name_alt;
      TextView tvHomeNameAlt = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeNameAlt == null) {
        break missingId;
      }

      id = R.id.tv_away_name_alt;
      TextView tvAwayNameAlt = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayNameAlt == null) {
        break missingId;
      }

      id = R.id.layout_strength_empty;
      TextView layoutStrengthEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutStrengthEmpty == null) {
        break missingId;
      }

      id = R.id.rv_strength_compare;
      RecyclerView rvStrengthCompare = ViewBindings.findChildViewById(rootView, id);
      if (rvStrengthCompare == null) {
        break missingId;
      }

      // Most arguments share the TextView type, so swapping two of them would still compile but
      // would bind the wrong views.
      return new FragmentLineUpChildContrastBinding((NestedScrollView) rootView, tvHomeName, tvAwayName, layoutScoredSeason, tvScoredSeason, tvScoredHomeSum, tvScoredHomePart1, tvScoredHomePart2, tvScoredAwaySum, tvScoredAwayPart1, tvScoredAwayPart2, layoutConcededSeason, tvConcededSeason, tvConcededHomeSum, tvConcededHomePart1, tvConcededHomePart2, tvConcededAwaySum, tvConcededAwayPart1, tvConcededAwayPart2, layoutTechEmpty, rvTechCompare, tvHomeNameAlt, tvAwayNameAlt, layoutStrengthEmpty, rvStrengthCompare);
    }
    // Worked case: with R.id.tv_away_name absent, id still holds that value, and getResourceName
    // returns a string of the form package:id/tv_away_name, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
