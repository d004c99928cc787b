/*
 * Exposes every view of R.layout.fragment_lineupchild as a typed final field. inflate inflates the
 * layout and passes its root to bind. bind looks up fifty-six views by id in declaration order,
 * wraps the included sub-stats layout in IncludeLineupSubstatsBinding, and builds the binding in a
 * single constructor call. The first absent id stops the scan and raises a NullPointerException
 * that names it. Nothing here sets text, visibility, tab titles or adapters, so the RecyclerViews
 * and the four SegmentTabLayouts stay empty until the caller fills them.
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

import com.flyco.tablayout.SegmentTabLayout;
import com.zendevo.commain.R;

/**
 * Binds R.layout.fragment_lineupchild: the line-up page (team info, starters as a list or on the pitch, starting and substitute statistics, missing players, formation records).
 */
public final class FragmentLineupchildBinding implements ViewBinding {
  /**
   * Root passed to bind and cast to NestedScrollView once all lookups succeed. Since the search
   * skips the root itself, the root cannot carry one of the ids below and still be found.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView tvLineupTypeHint;

  /**
   * Bound alongside the content containers; nothing in this class changes visibility, so choosing
   * between this TextView and the containers is up to the caller.
   */
  @NonNull
  public final TextView tvEmpty;

  /**
   * Declared as LinearLayout, so the view at R.id.ll_lineup_info must be a LinearLayout or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llLineupInfo;

  /**
   * The seven home fields from tvHomeName to tvHomeMore mirror the seven away fields from
   * tvAwayName to tvAwayMore one for one, and bind looks them up in that same order.
   */
  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvHomeDesc;

  @NonNull
  public final TextView tvHomeFormation;

  @NonNull
  public final TextView tvHomePrice;

  @NonNull
  public final TextView tvHomeAvgAge;

  @NonNull
  public final TextView tvHomeAvgHeight;

  @NonNull
  public final TextView tvHomeMore;

  @NonNull
  public final TextView tvAwayName;

  @NonNull
  public final TextView tvAwayDesc;

  @NonNull
  public final TextView tvAwayFormation;

  @NonNull
  public final TextView tvAwayPrice;

  @NonNull
  public final TextView tvAwayAvgAge;

  @NonNull
  public final TextView tvAwayAvgHeight;

  @NonNull
  public final TextView tvAwayMore;

  @NonNull
  public final LinearLayout llLineupFirst;

  /**
   * Bound without titles or a listener, and this class creates no link between it and the panels
   * declared after it.
   */
  @NonNull
  public final SegmentTabLayout tabPlayer;

  @NonNull
  public final LinearLayout llPlayerPanel;

  /**
   * Named after the id rv_home_zx as it stands; like every RecyclerView here it gets no adapter or
   * layout manager from this class.
   */
  @NonNull
  public final RecyclerView rvHomeZx;

  @NonNull
  public final RecyclerView rvAwayZx;

  @NonNull
  public final LinearLayout llPitchPanel;

  @NonNull
  public final RecyclerView rvHomeLineup;

  @NonNull
  public final RecyclerView rvAwayLineup;

  @NonNull
  public final LinearLayout llCoach;

  /**
   * Title and value are separate TextViews on each side, four in all, each found under its own id.
   */
  @NonNull
  public final TextView tvHomeCoachTitle;

  @NonNull
  public final TextView tvHomeCoach;

  @NonNull
  public final TextView tvAwayCoachTitle;

  @NonNull
  public final TextView tvAwayCoach;

  @NonNull
  public final LinearLayout llLineupSecond;

  @NonNull
  public final LinearLayout llStartingInfo;

  /**
   * tabValue and tabPosition are independent SegmentTabLayouts with no link to each other or to
   * rvFirst here; any combination of their selections must be handled by the caller.
   */
  @NonNull
  public final SegmentTabLayout tabValue;

  @NonNull
  public final SegmentTabLayout tabPosition;

  @NonNull
  public final TextView tvHelpFirst;

  @NonNull
  public final RecyclerView rvFirst;

  @NonNull
  public final LinearLayout llScore;

  /**
   * Each side's score list has its own LinearLayout, besides llScore, so one side can be hidden
   * without touching the other.
   */
  @NonNull
  public final LinearLayout llHomeScore;

  @NonNull
  public final RecyclerView rvHomeScore;

  @NonNull
  public final LinearLayout llAwayScore;

  @NonNull
  public final RecyclerView rvAwayScore;

  @NonNull
  public final LinearLayout llSubstitute;

  @NonNull
  public final SegmentTabLayout tabSubstitute;

  @NonNull
  public final TextView tvHelpSecond;

  @NonNull
  public final LinearLayout llSubstituteStats;

  /**
   * Not a View but the binding of the included layout. bind finds the include's root under
   * R.id.layout_sub_stats and passes it to IncludeLineupSubstatsBinding.bind, so the inner views
   * are reached through this field.
   */
  @NonNull
  public final IncludeLineupSubstatsBinding layoutSubStats;

  @NonNull
  public final TextView tvHomeEvaluate;

  @NonNull
  public final RecyclerView rvHomeSub;

  @NonNull
  public final TextView tvAwayEvaluate;

  @NonNull
  public final RecyclerView rvAwaySub;

  @NonNull
  public final LinearLayout llMissing;

  @NonNull
  public final RecyclerView rvMissingHome;

  @NonNull
  public final RecyclerView rvMissingAway;

  /**
   * rvHomeScoreSecond and rvAwayScoreSecond are distinct views from rvHomeScore and rvAwayScore,
   * so data set on one pair never shows in the other.
   */
  @NonNull
  public final LinearLayout llScoreNoLineup;

  @NonNull
  public final RecyclerView rvHomeScoreSecond;

  @NonNull
  public final RecyclerView rvAwayScoreSecond;

  /**
   * Stores all references as given without checks. Creating a binding this way skips the id
   * lookups and class checks in bind, and the NonNull marks are not enforced at run time.
   */
  public FragmentLineupchildBinding(@NonNull NestedScrollView rootView, @NonNull TextView tvLineupTypeHint, @NonNull TextView tvEmpty, @NonNull LinearLayout llLineupInfo, @NonNull TextView tvHomeName, @NonNull TextView tvHomeDesc, @NonNull TextView tvHomeFormation, @NonNull TextView tvHomePrice, @NonNull TextView tvHomeAvgAge, @NonNull TextView tvHomeAvgHeight, @NonNull TextView tvHomeMore, @NonNull TextView tvAwayName, @NonNull TextView tvAwayDesc, @NonNull TextView tvAwayFormation, @NonNull TextView tvAwayPrice, @NonNull TextView tvAwayAvgAge, @NonNull TextView tvAwayAvgHeight, @NonNull TextView tvAwayMore, @NonNull LinearLayout llLineupFirst, @NonNull SegmentTabLayout tabPlayer, @NonNull LinearLayout llPlayerPanel, @NonNull RecyclerView rvHomeZx, @NonNull RecyclerView rvAwayZx, @NonNull LinearLayout llPitchPanel, @NonNull RecyclerView rvHomeLineup, @NonNull RecyclerView rvAwayLineup, @NonNull LinearLayout llCoach, @NonNull TextView tvHomeCoachTitle, @NonNull TextView tvHomeCoach, @NonNull TextView tvAwayCoachTitle, @NonNull TextView tvAwayCoach, @NonNull LinearLayout llLineupSecond, @NonNull LinearLayout llStartingInfo, @NonNull SegmentTabLayout tabValue, @NonNull SegmentTabLayout tabPosition, @NonNull TextView tvHelpFirst, @NonNull RecyclerView rvFirst, @NonNull LinearLayout llScore, @NonNull LinearLayout llHomeScore, @NonNull RecyclerView rvHomeScore, @NonNull LinearLayout llAwayScore, @NonNull RecyclerView rvAwayScore, @NonNull LinearLayout llSubstitute, @NonNull SegmentTabLayout tabSubstitute, @NonNull TextView tvHelpSecond, @NonNull LinearLayout llSubstituteStats, @NonNull IncludeLineupSubstatsBinding layoutSubStats, @NonNull TextView tvHomeEvaluate, @NonNull RecyclerView rvHomeSub, @NonNull TextView tvAwayEvaluate, @NonNull RecyclerView rvAwaySub, @NonNull LinearLayout llMissing, @NonNull RecyclerView rvMissingHome, @NonNull RecyclerView rvMissingAway, @NonNull LinearLayout llScoreNoLineup, @NonNull RecyclerView rvHomeScoreSecond, @NonNull RecyclerView rvAwayScoreSecond) {
    this.rootView = rootView;
    this.tvLineupTypeHint = tvLineupTypeHint;
    this.tvEmpty = tvEmpty;
    this.llLineupInfo = llLineupInfo;
    this.tvHomeName = tvHomeName;
    this.tvHomeDesc = tvHomeDesc;
    this.tvHomeFormation = tvHomeFormation;
    this.tvHomePrice = tvHomePrice;
    this.tvHomeAvgAge = tvHomeAvgAge;
    this.tvHomeAvgHeight = tvHomeAvgHeight;
    this.tvHomeMore = tvHomeMore;
    this.tvAwayName = tvAwayName;
    this.tvAwayDesc = tvAwayDesc;
    this.tvAwayFormation = tvAwayFormation;
    this.tvAwayPrice = tvAwayPrice;
    this.tvAwayAvgAge = tvAwayAvgAge;
    this.tvAwayAvgHeight = tvAwayAvgHeight;
    this.tvAwayMore = tvAwayMore;
    this.llLineupFirst = llLineupFirst;
    this.tabPlayer = tabPlayer;
    this.llPlayerPanel = llPlayerPanel;
    this.rvHomeZx = rvHomeZx;
    this.rvAwayZx = rvAwayZx;
    this.llPitchPanel = llPitchPanel;
    this.rvHomeLineup = rvHomeLineup;
    this.rvAwayLineup = rvAwayLineup;
    this.llCoach = llCoach;
    this.tvHomeCoachTitle = tvHomeCoachTitle;
    this.tvHomeCoach = tvHomeCoach;
    this.tvAwayCoachTitle = tvAwayCoachTitle;
    this.tvAwayCoach = tvAwayCoach;
    this.llLineupSecond = llLineupSecond;
    this.llStartingInfo = llStartingInfo;
    this.tabValue = tabValue;
    this.tabPosition = tabPosition;
    this.tvHelpFirst = tvHelpFirst;
    this.rvFirst = rvFirst;
    this.llScore = llScore;
    this.llHomeScore = llHomeScore;
    this.rvHomeScore = rvHomeScore;
    this.llAwayScore = llAwayScore;
    this.rvAwayScore = rvAwayScore;
    this.llSubstitute = llSubstitute;
    this.tabSubstitute = tabSubstitute;
    this.tvHelpSecond = tvHelpSecond;
    this.llSubstituteStats = llSubstituteStats;
    this.layoutSubStats = layoutSubStats;
    this.tvHomeEvaluate = tvHomeEvaluate;
    this.rvHomeSub = rvHomeSub;
    this.tvAwayEvaluate = tvAwayEvaluate;
    this.rvAwaySub = rvAwaySub;
    this.llMissing = llMissing;
    this.rvMissingHome = rvMissingHome;
    this.rvMissingAway = rvMissingAway;
    this.llScoreNoLineup = llScoreNoLineup;
    this.rvHomeScoreSecond = rvHomeScoreSecond;
    this.rvAwayScoreSecond = rvAwayScoreSecond;
  }

  /**
   * Returns the same NestedScrollView each call; every field of this binding lies below it.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the root's layout_ attributes produce no
   * LayoutParams until it is added somewhere.
   */
  @NonNull
  public static FragmentLineupchildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLineupchildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root rather than parent, which is
    // the view bind expects. attachToParent true needs a non-null parent because addView is called
    // on it.
    View root = inflater.inflate(R.layout.fragment_lineupchild, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLineupchildBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so that after a break it identifies the view that was not
    // found.
    int id;
    // Every break in this block jumps past the constructor to the throw below, so the method
    // either returns a complete binding or throws.
    missingId: {
      // First of fifty-six lookups; if this id is absent, no later id is even searched.
      id = R.id.tv_lineup_type_hint;
      TextView tvLineupTypeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLineupTypeHint == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.ll_lineup_info;
      LinearLayout llLineupInfo = ViewBindings.findChildViewById(rootView, id);
      if (llLineupInfo == null) {
        break missingId;
      }

      // findChildViewById searches each direct child's subtree in turn, never the root itself, and
      // returns the first match. A repeated id therefore binds whichever view is reached first in
      // child order.
      id = R.id.tv_home_name;
      TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.tv_home_desc;
      TextView tvHomeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDesc == null) {
        break missingId;
      }

      id = R.id.tv_home_formation;
      TextView tvHomeFormation = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFormation == null) {
        break missingId;
      }

      id = R.id.tv_home_price;
      TextView tvHomePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePrice == null) {
        break missingId;
      }

      id = R.id.tv_home_avg_age;
      TextView tvHomeAvgAge = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeAvgAge == null) {
        break missingId;
      }

      id = R.id.tv_home_avg_height;
      TextView tvHomeAvgHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeAvgHeight == null) {
        break missingId;
      }

      id = R.id.tv_home_more;
      TextView tvHomeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMore == null) {
        break missingId;
      }

      id = R.id.tv_away_name;
      TextView tvAwayName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayName == null) {
        break missingId;
      }

      id = R.id.tv_away_desc;
      TextView tvAwayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayDesc == null) {
        break missingId;
      }

      id = R.id.tv_away_formation;
      TextView tvAwayFormation = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayFormation == null) {
        break missingId;
      }

      id = R.id.tv_away_price;
      TextView tvAwayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayPrice == null) {
        break missingId;
      }

      id = R.id.tv_away_avg_age;
      TextView tvAwayAvgAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayAvgAge == null) {
        break missingId;
      }

      id = R.id.tv_away_avg_height;
      TextView tvAwayAvgHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayAvgHeight == null) {
        break missingId;
      }

      id = R.id.tv_away_more;
      TextView tvAwayMore = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayMore == null) {
        break missingId;
      }

      id = R.id.ll_lineup_first;
      LinearLayout llLineupFirst = ViewBindings.findChildViewById(rootView, id);
      if (llLineupFirst == null) {
        break missingId;
      }

      // SegmentTabLayout comes from com.flyco.tablayout. The implicit cast on this assignment
      // throws ClassCastException if another view class sits at R.id.tab_player.
      id = R.id.tab_player;
      SegmentTabLayout tabPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tabPlayer == null) {
        break missingId;
      }

      id = R.id.ll_player_panel;
      LinearLayout llPlayerPanel = ViewBindings.findChildViewById(rootView, id);
      if (llPlayerPanel == null) {
        break missingId;
      }

      // Each lookup starts again from the root's children, so a view is found wherever it sits
      // below the root, regardless of nesting.
      id = R.id.rv_home_zx;
      RecyclerView rvHomeZx = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeZx == null) {
        break missingId;
      }

      id = R.id.rv_away_zx;
      RecyclerView rvAwayZx = ViewBindings.findChildViewById(rootView, id);
      if (rvAwayZx == null) {
        break missingId;
      }

      id = R.id.ll_pitch_panel;
      LinearLayout llPitchPanel = ViewBindings.findChildViewById(rootView, id);
      if (llPitchPanel == null) {
        break missingId;
      }

      id = R.id.rv_home_lineup;
      RecyclerView rvHomeLineup = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeLineup == null) {
        break missingId;
      }

      id = R.id.rv_away_lineup;
      RecyclerView rvAwayLineup = ViewBindings.findChildViewById(rootView, id);
      if (rvAwayLineup == null) {
        break missingId;
      }

      id = R.id.ll_coach;
      LinearLayout llCoach = ViewBindings.findChildViewById(rootView, id);
      if (llCoach == null) {
        break missingId;
      }

      id = R.id.tv_home_coach_title;
      TextView tvHomeCoachTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCoachTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_coach;
      TextView tvHomeCoach = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCoach == null) {
        break missingId;
      }

      id = R.id.tv_away_coach_title;
      TextView tvAwayCoachTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayCoachTitle == null) {
        break missingId;
      }

      id = R.id.tv_away_coach;
      TextView tvAwayCoach = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayCoach == null) {
        break missingId;
      }

      id = R.id.ll_lineup_second;
      LinearLayout llLineupSecond = ViewBindings.findChildViewById(rootView, id);
      if (llLineupSecond == null) {
        break missingId;
      }

      id = R.id.ll_starting_info;
      LinearLayout llStartingInfo = ViewBindings.findChildViewById(rootView, id);
      if (llStartingInfo == null) {
        break missingId;
      }

      id = R.id.tab_value;
      SegmentTabLayout tabValue = ViewBindings.findChildViewById(rootView, id);
      if (tabValue == null) {
        break missingId;
      }

      id = R.id.tab_position;
      SegmentTabLayout tabPosition = ViewBindings.findChildViewById(rootView, id);
      if (tabPosition == null) {
        break missingId;
      }

      id = R.id.tv_help_first;
      TextView tvHelpFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpFirst == null) {
        break missingId;
      }

      id = R.id.rv_first;
      RecyclerView rvFirst = ViewBindings.findChildViewById(rootView, id);
      if (rvFirst == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.ll_home_score;
      LinearLayout llHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (llHomeScore == null) {
        break missingId;
      }

      id = R.id.rv_home_score;
      RecyclerView rvHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeScore == null) {
        break missingId;
      }

      id = R.id.ll_away_score;
      LinearLayout llAwayScore = ViewBindings.findChildViewById(rootView, id);
      if (llAwayScore == null) {
        break missingId;
      }

      id = R.id.rv_away_score;
      RecyclerView rvAwayScore = ViewBindings.findChildViewById(rootView, id);
      if (rvAwayScore == null) {
        break missingId;
      }

      id = R.id.ll_substitute;
      LinearLayout llSubstitute = ViewBindings.findChildViewById(rootView, id);
      if (llSubstitute == null) {
        break missingId;
      }

      id = R.id.tab_substitute;
      SegmentTabLayout tabSubstitute = ViewBindings.findChildViewById(rootView, id);
      if (tabSubstitute == null) {
        break missingId;
      }

      id = R.id.tv_help_second;
      TextView tvHelpSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpSecond == null) {
        break missingId;
      }

      id = R.id.ll_substitute_stats;
      LinearLayout llSubstituteStats = ViewBindings.findChildViewById(rootView, id);
      if (llSubstituteStats == null) {
        break missingId;
      }

      // Fetched as a plain View because the include's root type is not fixed here; this block only
      // checks that the view is present.
      id = R.id.layout_sub_stats;
      View layoutSubStats = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubStats == null) {
        break missingId;
      }
      // Any checks on views inside the include are made by IncludeLineupSubstatsBinding.bind,
      // which runs here before the ten remaining lookups below.
      IncludeLineupSubstatsBinding binding_layoutSubStats = IncludeLineupSubstatsBinding.bind(layoutSubStats);

      id = R.id.tv_home_evaluate;
      TextView tvHomeEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeEvaluate == null) {
        break missingId;
      }

      id = R.id.rv_home_sub;
      RecyclerView rvHomeSub = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeSub == null) {
        break missingId;
      }

      id = R.id.tv_away_evaluate;
      TextView tvAwayEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayEvaluate == null) {
        break missingId;
      }

      id = R.id.rv_away_sub;
      RecyclerView rvAwaySub = ViewBindings.findChildViewById(rootView, id);
      if (rvAwaySub == null) {
        break missingId;
      }

      // The missing-player container and its two lists are looked up separately, so any one of
      // them being absent stops bind with its own id in the message.
      id = R.id.ll_missing;
      LinearLayout llMissing = ViewBindings.findChildViewById(rootView, id);
      if (llMissing == null) {
        break missingId;
      }

      id = R.id.rv_missing_home;
      RecyclerView rvMissingHome = ViewBindings.findChildViewById(rootView, id);
      if (rvMissingHome == null) {
        break missingId;
      }

      id = R.id.rv_missing_away;
      RecyclerView rvMissingAway = ViewBindings.findChildViewById(rootView, id);
      if (rvMissingAway == null) {
        break missingId;
      }

      id = R.id.ll_score_no_lineup;
      LinearLayout llScoreNoLineup = ViewBindings.findChildViewById(rootView, id);
      if (llScoreNoLineup == null) {
        break missingId;
      }

      id = R.id.rv_home_score_second;
      RecyclerView rvHomeScoreSecond = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeScoreSecond == null) {
        break missingId;
      }

      id = R.id.rv_away_score_second;
      RecyclerView rvAwayScoreSecond = ViewBindings.findChildViewById(rootView, id);
      if (rvAwayScoreSecond == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter order exactly; most arguments share
      // the TextView or RecyclerView type, so a swap would compile and bind the wrong views.
      return new FragmentLineupchildBinding((NestedScrollView) rootView, tvLineupTypeHint, tvEmpty, llLineupInfo, tvHomeName, tvHomeDesc, tvHomeFormation, tvHomePrice, tvHomeAvgAge, tvHomeAvgHeight, tvHomeMore, tvAwayName, tvAwayDesc, tvAwayFormation, tvAwayPrice, tvAwayAvgAge, tvAwayAvgHeight, tvAwayMore, llLineupFirst, tabPlayer, llPlayerPanel, rvHomeZx, rvAwayZx, llPitchPanel, rvHomeLineup, rvAwayLineup, llCoach, tvHomeCoachTitle, tvHomeCoach, tvAwayCoachTitle, tvAwayCoach, llLineupSecond, llStartingInfo, tabValue, tabPosition, tvHelpFirst, rvFirst, llScore, llHomeScore, rvHomeScore, llAwayScore, rvAwayScore, llSubstitute, tabSubstitute, tvHelpSecond, llSubstituteStats, binding_layoutSubStats, tvHomeEvaluate, rvHomeSub, tvAwayEvaluate, rvAwaySub, llMissing, rvMissingHome, rvMissingAway, llScoreNoLineup, rvHomeScoreSecond, rvAwayScoreSecond);
    }
    // Worked case: with R.id.layout_sub_stats absent, the break at that check leaves id equal to
    // R.id.layout_sub_stats. The message then ends in a name of the form
    // package:id/layout_sub_stats, and none of the ten later views were searched.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked, so it reaches callers of bind and both inflate overloads without any
    // declared throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
