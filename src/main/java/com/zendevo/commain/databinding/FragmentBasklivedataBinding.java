/*
 * Wraps the fragment_basklivedata view tree in one object holding thirty-three required child
 * views and the LinearLayout root. The children are a SmartRefreshLayout, a home row and an away
 * row of ten TextViews each, four LinearLayouts llFive to llEight, and for each side a players
 * TextView, an empty LinearLayout and two RecyclerViews. Both inflate overloads end in bind, which
 * resolves the children by ID in that order and throws on the first one absent, so every field of
 * a returned binding is set. Fields are final and assigned once in the constructor, and no other
 * state is kept.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zendevo.commain.R;

/**
 * Binds R.layout.fragment_basklivedata: the quarter score table and both teams' player statistics.
 */
public final class FragmentBasklivedataBinding implements ViewBinding {
  /**
   * Root LinearLayout that getRoot returns. bind casts the passed view to this type only after all
   * thirty-three lookups succeed.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under R.id.refresh_layout. fragment_basklivetext uses the same ID name, which causes no
   * clash because each bind searches only its own root.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Starts the home row: tvHomeName, tvHomeOne through tvHomeEight and tvHomeFt, ten TextViews
   * that bind looks up in exactly this order. The away row from tvAwayName repeats the same
   * pattern.
   */
  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvHomeOne;

  @NonNull
  public final TextView tvHomeTwo;

  @NonNull
  public final TextView tvHomeThree;

  @NonNull
  public final TextView tvHomeFour;

  @NonNull
  public final TextView tvHomeFive;

  @NonNull
  public final TextView tvHomeSix;

  @NonNull
  public final TextView tvHomeSeven;

  @NonNull
  public final TextView tvHomeEight;

  @NonNull
  public final TextView tvHomeFt;

  @NonNull
  public final TextView tvAwayName;

  @NonNull
  public final TextView tvAwayOne;

  @NonNull
  public final TextView tvAwayTwo;

  @NonNull
  public final TextView tvAwayThree;

  @NonNull
  public final TextView tvAwayFour;

  @NonNull
  public final TextView tvAwayFive;

  @NonNull
  public final TextView tvAwaySix;

  @NonNull
  public final TextView tvAwaySeven;

  @NonNull
  public final TextView tvAwayEight;

  @NonNull
  public final TextView tvAwayFt;

  /**
   * First of four LinearLayouts, llFive to llEight, looked up after the away row. They are
   * required like every other child, so a layout that leaves one out fails in bind rather than
   * producing a null field.
   */
  @NonNull
  public final LinearLayout llFive;

  @NonNull
  public final LinearLayout llSix;

  @NonNull
  public final LinearLayout llSeven;

  @NonNull
  public final LinearLayout llEight;

  @NonNull
  public final TextView tvHomePlayers;

  /**
   * llHomeEmpty, rvHomeName and rvHomeData belong to the home side. llAwayEmpty, rvAwayName and
   * rvAwayData mirror them for the away side, and the two groups are looked up in that order.
   */
  @NonNull
  public final LinearLayout llHomeEmpty;

  @NonNull
  public final RecyclerView rvHomeName;

  @NonNull
  public final RecyclerView rvHomeData;

  @NonNull
  public final TextView tvAwayPlayers;

  @NonNull
  public final LinearLayout llAwayEmpty;

  @NonNull
  public final RecyclerView rvAwayName;

  @NonNull
  public final RecyclerView rvAwayData;

  /**
   * Stores the root and the thirty-three views as given, with no checks. Because most parameters
   * share the TextView or LinearLayout type, a reordered argument list still compiles and silently
   * binds the wrong views.
   */
  public FragmentBasklivedataBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvHomeName, @NonNull TextView tvHomeOne, @NonNull TextView tvHomeTwo, @NonNull TextView tvHomeThree, @NonNull TextView tvHomeFour, @NonNull TextView tvHomeFive, @NonNull TextView tvHomeSix, @NonNull TextView tvHomeSeven, @NonNull TextView tvHomeEight, @NonNull TextView tvHomeFt, @NonNull TextView tvAwayName, @NonNull TextView tvAwayOne, @NonNull TextView tvAwayTwo, @NonNull TextView tvAwayThree, @NonNull TextView tvAwayFour, @NonNull TextView tvAwayFive, @NonNull TextView tvAwaySix, @NonNull TextView tvAwaySeven, @NonNull TextView tvAwayEight, @NonNull TextView tvAwayFt, @NonNull LinearLayout llFive, @NonNull LinearLayout llSix, @NonNull LinearLayout llSeven, @NonNull LinearLayout llEight, @NonNull TextView tvHomePlayers, @NonNull LinearLayout llHomeEmpty, @NonNull RecyclerView rvHomeName, @NonNull RecyclerView rvHomeData, @NonNull TextView tvAwayPlayers, @NonNull LinearLayout llAwayEmpty, @NonNull RecyclerView rvAwayName, @NonNull RecyclerView rvAwayData) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.tvHomeName = tvHomeName;
    this.tvHomeOne = tvHomeOne;
    this.tvHomeTwo = tvHomeTwo;
    this.tvHomeThree = tvHomeThree;
    this.tvHomeFour = tvHomeFour;
    this.tvHomeFive = tvHomeFive;
    this.tvHomeSix = tvHomeSix;
    this.tvHomeSeven = tvHomeSeven;
    this.tvHomeEight = tvHomeEight;
    this.tvHomeFt = tvHomeFt;
    this.tvAwayName = tvAwayName;
    this.tvAwayOne = tvAwayOne;
    this.tvAwayTwo = tvAwayTwo;
    this.tvAwayThree = tvAwayThree;
    this.tvAwayFour = tvAwayFour;
    this.tvAwayFive = tvAwayFive;
    this.tvAwaySix = tvAwaySix;
    this.tvAwaySeven = tvAwaySeven;
    this.tvAwayEight = tvAwayEight;
    this.tvAwayFt = tvAwayFt;
    this.llFive = llFive;
    this.llSix = llSix;
    this.llSeven = llSeven;
    this.llEight = llEight;
    this.tvHomePlayers = tvHomePlayers;
    this.llHomeEmpty = llHomeEmpty;
    this.rvHomeName = rvHomeName;
    this.rvHomeData = rvHomeData;
    this.tvAwayPlayers = tvAwayPlayers;
    this.llAwayEmpty = llAwayEmpty;
    this.rvAwayName = rvAwayName;
    this.rvAwayData = rvAwayData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasklivedataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasklivedataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is this layout's root, which
    // bind needs. If attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_basklivedata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasklivedataBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its ID in id before searching, and a null result breaks
    // out to the throw with that ID. The block ends in a return, so control never falls through to
    // the throw after a full success.
    missingId: {
      id = R.id.refresh_layout;
      // findChildViewById searches below rootView and returns null when no view has the ID. The
      // result is assigned to the declared type, so a view of another class under that ID throws
      // ClassCastException.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_home_name;
      TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.tv_home_one;
      TextView tvHomeOne = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeOne == null) {
        break missingId;
      }

      id = R.id.tv_home_two;
      TextView tvHomeTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTwo == null) {
        break missingId;
      }

      id = R.id.tv_home_three;
      TextView tvHomeThree = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeThree == null) {
        break missingId;
      }

      id = R.id.tv_home_four;
      TextView tvHomeFour = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFour == null) {
        break missingId;
      }

      id = R.id.tv_home_five;
      TextView tvHomeFive = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFive == null) {
        break missingId;
      }

      id = R.id.tv_home_six;
      TextView tvHomeSix = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSix == null) {
        break missingId;
      }

      id = R.id.tv_home_seven;
      TextView tvHomeSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSeven == null) {
        break missingId;
      }

      id = R.id.tv_home_eight;
      TextView tvHomeEight = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeEight == null) {
        break missingId;
      }

      id = R.id.tv_home_ft;
      TextView tvHomeFt = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFt == null) {
        break missingId;
      }

      // Away row lookups begin only after all ten home views were found, so if both rows are
      // incomplete the error names a home view.
      id = R.id.tv_away_name;
      TextView tvAwayName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayName == null) {
        break missingId;
      }

      id = R.id.tv_away_one;
      TextView tvAwayOne = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayOne == null) {
        break missingId;
      }

      id = R.id.tv_away_two;
      TextView tvAwayTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTwo == null) {
        break missingId;
      }

      id = R.id.tv_away_three;
      TextView tvAwayThree = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayThree == null) {
        break missingId;
      }

      id = R.id.tv_away_four;
      TextView tvAwayFour = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayFour == null) {
        break missingId;
      }

      id = R.id.tv_away_five;
      TextView tvAwayFive = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayFive == null) {
        break missingId;
      }

      id = R.id.tv_away_six;
      TextView tvAwaySix = ViewBindings.findChildViewById(rootView, id);
      if (tvAwaySix == null) {
        break missingId;
      }

      id = R.id.tv_away_seven;
      TextView tvAwaySeven = ViewBindings.findChildViewById(rootView, id);
      if (tvAwaySeven == null) {
        break missingId;
      }

      id = R.id.tv_away_eight;
      TextView tvAwayEight = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayEight == null) {
        break missingId;
      }

      id = R.id.tv_away_ft;
      TextView tvAwayFt = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayFt == null) {
        break missingId;
      }

      // Lookup order, not layout order, decides which ID is reported. For example, if tv_away_ft
      // and ll_five are both absent, id holds R.id.tv_away_ft when the break happens and ll_five
      // is never searched.
      id = R.id.ll_five;
      LinearLayout llFive = ViewBindings.findChildViewById(rootView, id);
      if (llFive == null) {
        break missingId;
      }

      id = R.id.ll_six;
      LinearLayout llSix = ViewBindings.findChildViewById(rootView, id);
      if (llSix == null) {
        break missingId;
      }

      id = R.id.ll_seven;
      LinearLayout llSeven = ViewBindings.findChildViewById(rootView, id);
      if (llSeven == null) {
        break missingId;
      }

      id = R.id.ll_eight;
      LinearLayout llEight = ViewBindings.findChildViewById(rootView, id);
      if (llEight == null) {
        break missingId;
      }

      id = R.id.tv_home_players;
      TextView tvHomePlayers = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePlayers == null) {
        break missingId;
      }

      id = R.id.ll_home_empty;
      LinearLayout llHomeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llHomeEmpty == null) {
        break missingId;
      }

      id = R.id.rv_home_name;
      RecyclerView rvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeName == null) {
        break missingId;
      }

      id = R.id.rv_home_data;
      RecyclerView rvHomeData = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeData == null) {
        break missingId;
      }

      id = R.id.tv_away_players;
      TextView tvAwayPlayers = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayPlayers == null) {
        break missingId;
      }

      id = R.id.ll_away_empty;
      LinearLayout llAwayEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llAwayEmpty == null) {
        break missingId;
      }

      id = R.id.rv_away_name;
      RecyclerView rvAwayName = ViewBindings.findChildViewById(rootView, id);
      if (rvAwayName == null) {
        break missingId;
      }

      id = R.id.rv_away_data;
      RecyclerView rvAwayData = ViewBindings.findChildViewById(rootView, id);
      if (rvAwayData == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The argument order matches the constructor's
      // parameter order one to one and must be kept in step with it.
      return new FragmentBasklivedataBinding((LinearLayout) rootView, refreshLayout, tvHomeName, tvHomeOne, tvHomeTwo, tvHomeThree, tvHomeFour, tvHomeFive, tvHomeSix, tvHomeSeven, tvHomeEight, tvHomeFt, tvAwayName, tvAwayOne, tvAwayTwo, tvAwayThree, tvAwayFour, tvAwayFive, tvAwaySix, tvAwaySeven, tvAwayEight, tvAwayFt, llFive, llSix, llSeven, llEight, tvHomePlayers, llHomeEmpty, rvHomeName, rvHomeData, tvAwayPlayers, llAwayEmpty, rvAwayName, rvAwayData);
    }
    // getResourceName maps the failed id to its full resource name, so a missing ll_home_empty
    // gives a message like Missing required view with ID: package:id/ll_home_empty, thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
