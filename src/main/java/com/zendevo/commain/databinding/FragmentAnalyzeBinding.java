/*
 * Holds typed references to the views of the fragment_analyze layout so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate methods
 * or hands an already inflated root to bind. Both paths end in bind, which finds every required
 * child by resource id and passes them all to the constructor. The resulting object never changes,
 * since each field is final and set once. If any required child is absent, bind throws a
 * NullPointerException naming the first missing id instead of returning a partial binding.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Implements ViewBinding so generic code can reach the top view through getRoot, while the public
 * fields expose the individual children directly.
 */
public final class FragmentAnalyzeBinding implements ViewBinding {
  /**
   * Top view of the layout. bind obtains it by casting the view it was given, not by a child
   * lookup, so it is the very object passed to bind.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Views from outside libraries, such as this one and refreshLayout, are found with the same
   * generic call as platform widgets. That call infers its return type from the variable it is
   * assigned to.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivAwayArrow;

  @NonNull
  public final ImageView ivClashArrow;

  @NonNull
  public final ImageView ivHomeArrow;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final ImageView ivSwitchGuide;

  @NonNull
  public final RecyclerView recyclerViewAway;

  @NonNull
  public final RecyclerView recyclerViewAwayFuture;

  @NonNull
  public final RecyclerView recyclerViewClash;

  @NonNull
  public final RecyclerView recyclerViewHome;

  @NonNull
  public final RecyclerView recyclerViewHomeFuture;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAwayDigest;

  @NonNull
  public final TextView tvAwayFuture;

  @NonNull
  public final TextView tvAwayName;

  @NonNull
  public final TextView tvClashDigest;

  @NonNull
  public final TextView tvClashName;

  @NonNull
  public final TextView tvHomeDigest;

  @NonNull
  public final TextView tvHomeFuture;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvPin;

  /**
   * Every field starting with vg is typed ConstraintLayout. If the layout holds a different view
   * class under that id, the assignment in bind throws ClassCastException rather than taking the
   * missing-view path.
   */
  @NonNull
  public final ConstraintLayout vgAway;

  @NonNull
  public final ConstraintLayout vgAwayDataContainer;

  @NonNull
  public final ConstraintLayout vgAwayFuture;

  @NonNull
  public final ConstraintLayout vgAwayFutureDataContainer;

  @NonNull
  public final ConstraintLayout vgAwayFutureNoData;

  @NonNull
  public final ConstraintLayout vgAwayName;

  @NonNull
  public final ConstraintLayout vgAwayNoData;

  @NonNull
  public final ConstraintLayout vgAwayTitle;

  @NonNull
  public final ConstraintLayout vgClash;

  @NonNull
  public final ConstraintLayout vgClashDataContainer;

  @NonNull
  public final ConstraintLayout vgClashName;

  @NonNull
  public final ConstraintLayout vgClashNoData;

  @NonNull
  public final ConstraintLayout vgClashTitle;

  @NonNull
  public final ConstraintLayout vgHome;

  @NonNull
  public final ConstraintLayout vgHomeDataContainer;

  @NonNull
  public final ConstraintLayout vgHomeFuture;

  @NonNull
  public final ConstraintLayout vgHomeFutureDataContainer;

  @NonNull
  public final ConstraintLayout vgHomeFutureNoData;

  @NonNull
  public final ConstraintLayout vgHomeName;

  @NonNull
  public final ConstraintLayout vgHomeNoData;

  @NonNull
  public final ConstraintLayout vgHomeTitle;

  @NonNull
  public final ConstraintLayout vgPin;

  @NonNull
  public final ConstraintLayout vgTeamParent;

  /**
   * Stores views that bind has already resolved. It performs no lookups or null checks of its own,
   * so a direct caller must pass all 45 views in the declared order. Many parameters share a type,
   * so two swapped arguments still compile but wire the wrong view to a field.
   */
  public FragmentAnalyzeBinding(@NonNull ConstraintLayout root, @NonNull Banner banner,
      @NonNull ImageView ivAwayArrow, @NonNull ImageView ivClashArrow,
      @NonNull ImageView ivHomeArrow, @NonNull ImageView ivPin, @NonNull ImageView ivSwitchGuide,
      @NonNull RecyclerView recyclerViewAway, @NonNull RecyclerView recyclerViewAwayFuture,
      @NonNull RecyclerView recyclerViewClash, @NonNull RecyclerView recyclerViewHome,
      @NonNull RecyclerView recyclerViewHomeFuture, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvAwayDigest, @NonNull TextView tvAwayFuture, @NonNull TextView tvAwayName,
      @NonNull TextView tvClashDigest, @NonNull TextView tvClashName, @NonNull TextView tvHomeDigest,
      @NonNull TextView tvHomeFuture, @NonNull TextView tvHomeName, @NonNull TextView tvPin,
      @NonNull ConstraintLayout vgAway, @NonNull ConstraintLayout vgAwayDataContainer,
      @NonNull ConstraintLayout vgAwayFuture,
      @NonNull ConstraintLayout vgAwayFutureDataContainer,
      @NonNull ConstraintLayout vgAwayFutureNoData, @NonNull ConstraintLayout vgAwayName,
      @NonNull ConstraintLayout vgAwayNoData, @NonNull ConstraintLayout vgAwayTitle,
      @NonNull ConstraintLayout vgClash, @NonNull ConstraintLayout vgClashDataContainer,
      @NonNull ConstraintLayout vgClashName, @NonNull ConstraintLayout vgClashNoData,
      @NonNull ConstraintLayout vgClashTitle, @NonNull ConstraintLayout vgHome,
      @NonNull ConstraintLayout vgHomeDataContainer, @NonNull ConstraintLayout vgHomeFuture,
      @NonNull ConstraintLayout vgHomeFutureDataContainer,
      @NonNull ConstraintLayout vgHomeFutureNoData, @NonNull ConstraintLayout vgHomeName,
      @NonNull ConstraintLayout vgHomeNoData, @NonNull ConstraintLayout vgHomeTitle,
      @NonNull ConstraintLayout vgPin, @NonNull ConstraintLayout vgTeamParent) {
    // Each assignment copies one parameter to the same-named field. The order here does not
    // matter, but the parameter order above must match the argument order in bind.
    this.root = root;
    this.banner = banner;
    this.ivAwayArrow = ivAwayArrow;
    this.ivClashArrow = ivClashArrow;
    this.ivHomeArrow = ivHomeArrow;
    this.ivPin = ivPin;
    this.ivSwitchGuide = ivSwitchGuide;
    this.recyclerViewAway = recyclerViewAway;
    this.recyclerViewAwayFuture = recyclerViewAwayFuture;
    this.recyclerViewClash = recyclerViewClash;
    this.recyclerViewHome = recyclerViewHome;
    this.recyclerViewHomeFuture = recyclerViewHomeFuture;
    this.refreshLayout = refreshLayout;
    this.tvAwayDigest = tvAwayDigest;
    this.tvAwayFuture = tvAwayFuture;
    this.tvAwayName = tvAwayName;
    this.tvClashDigest = tvClashDigest;
    this.tvClashName = tvClashName;
    this.tvHomeDigest = tvHomeDigest;
    this.tvHomeFuture = tvHomeFuture;
    this.tvHomeName = tvHomeName;
    this.tvPin = tvPin;
    this.vgAway = vgAway;
    this.vgAwayDataContainer = vgAwayDataContainer;
    this.vgAwayFuture = vgAwayFuture;
    this.vgAwayFutureDataContainer = vgAwayFutureDataContainer;
    this.vgAwayFutureNoData = vgAwayFutureNoData;
    this.vgAwayName = vgAwayName;
    this.vgAwayNoData = vgAwayNoData;
    this.vgAwayTitle = vgAwayTitle;
    this.vgClash = vgClash;
    this.vgClashDataContainer = vgClashDataContainer;
    this.vgClashName = vgClashName;
    this.vgClashNoData = vgClashNoData;
    this.vgClashTitle = vgClashTitle;
    this.vgHome = vgHome;
    this.vgHomeDataContainer = vgHomeDataContainer;
    this.vgHomeFuture = vgHomeFuture;
    this.vgHomeFutureDataContainer = vgHomeFutureDataContainer;
    this.vgHomeFutureNoData = vgHomeFutureNoData;
    this.vgHomeName = vgHomeName;
    this.vgHomeNoData = vgHomeNoData;
    this.vgHomeTitle = vgHomeTitle;
    this.vgPin = vgPin;
    this.vgTeamParent = vgTeamParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind cast. It is the layout's top view whether or not the inflate
    // overload attached it to a parent.
    return root;
  }

  @NonNull
  public static FragmentAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so LayoutInflater has no parent to build
    // layout params from. The root's own layout size attributes therefore have no effect until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when attaching is requested. When LayoutInflater
    // attaches, it returns the parent instead of the inflated view, and bind needs the inflated
    // view itself. Passing the parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.fragment_analyze, parent, false);
    // Attachment is done here by hand instead. With attachToParent true, parent must be non-null
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads finish here, so a view missing from the inflated layout surfaces as
    // bind's exception.
    return bind(root);
  }

  /**
   * Resolves each required child of rootView by id in a fixed order and builds the binding only
   * when all are found. rootView must also be a ConstraintLayout because of the cast at
   * construction. That cast comes after the lookups, so a missing child is reported before a wrong
   * root type would be.
   */
  @NonNull
  public static FragmentAnalyzeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the throw below. At that point id still holds the id that failed. The
    // success path returns from inside the block, so the code after it runs only on failure.
    missingId: {
      // The order of lookups matters only for reporting: the earliest missing id in this sequence
      // is the one named. For example, if both iv_pin and tv_pin were absent, the message would
      // name iv_pin because it is checked first.
      id = R.id.banner;
      // findChildViewById searches beneath rootView and returns null when nothing matches. That
      // null is the only case that breaks out of the block; a match of the wrong class throws on
      // assignment instead.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_away_arrow;
      ImageView ivAwayArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayArrow == null) {
        break missingId;
      }

      id = R.id.iv_clash_arrow;
      ImageView ivClashArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivClashArrow == null) {
        break missingId;
      }

      id = R.id.iv_home_arrow;
      ImageView ivHomeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeArrow == null) {
        break missingId;
      }

      id = R.id.iv_pin;
      ImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.iv_switch_guide;
      ImageView ivSwitchGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchGuide == null) {
        break missingId;
      }

      id = R.id.recycler_view_away;
      RecyclerView recyclerViewAway = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAway == null) {
        break missingId;
      }

      id = R.id.recycler_view_away_future;
      RecyclerView recyclerViewAwayFuture = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAwayFuture == null) {
        break missingId;
      }

      id = R.id.recycler_view_clash;
      RecyclerView recyclerViewClash = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewClash == null) {
        break missingId;
      }

      id = R.id.recycler_view_home;
      RecyclerView recyclerViewHome = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHome == null) {
        break missingId;
      }

      id = R.id.recycler_view_home_future;
      RecyclerView recyclerViewHomeFuture = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHomeFuture == null) {
        break missingId;
      }

      // The refresh container is checked like any other child. A null here stops bind just as an
      // absent text view would, since every view listed is required.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_away_digest;
      TextView tvAwayDigest = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayDigest == null) {
        break missingId;
      }

      id = R.id.tv_away_future;
      TextView tvAwayFuture = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayFuture == null) {
        break missingId;
      }

      id = R.id.tv_away_name;
      TextView tvAwayName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayName == null) {
        break missingId;
      }

      id = R.id.tv_clash_digest;
      TextView tvClashDigest = ViewBindings.findChildViewById(rootView, id);
      if (tvClashDigest == null) {
        break missingId;
      }

      id = R.id.tv_clash_name;
      TextView tvClashName = ViewBindings.findChildViewById(rootView, id);
      if (tvClashName == null) {
        break missingId;
      }

      id = R.id.tv_home_digest;
      TextView tvHomeDigest = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDigest == null) {
        break missingId;
      }

      id = R.id.tv_home_future;
      TextView tvHomeFuture = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFuture == null) {
        break missingId;
      }

      id = R.id.tv_home_name;
      TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      // tv_pin is checked well after iv_pin. If both are missing, the exception names iv_pin, and
      // tv_pin is never looked up.
      id = R.id.tv_pin;
      TextView tvPin = ViewBindings.findChildViewById(rootView, id);
      if (tvPin == null) {
        break missingId;
      }

      id = R.id.vg_away;
      ConstraintLayout vgAway = ViewBindings.findChildViewById(rootView, id);
      if (vgAway == null) {
        break missingId;
      }

      id = R.id.vg_away_data_container;
      ConstraintLayout vgAwayDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (vgAwayDataContainer == null) {
        break missingId;
      }

      id = R.id.vg_away_future;
      ConstraintLayout vgAwayFuture = ViewBindings.findChildViewById(rootView, id);
      if (vgAwayFuture == null) {
        break missingId;
      }

      id = R.id.vg_away_future_data_container;
      ConstraintLayout vgAwayFutureDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (vgAwayFutureDataContainer == null) {
        break missingId;
      }

      id = R.id.vg_away_future_no_data;
      ConstraintLayout vgAwayFutureNoData = ViewBindings.findChildViewById(rootView, id);
      if (vgAwayFutureNoData == null) {
        break missingId;
      }

      id = R.id.vg_away_name;
      ConstraintLayout vgAwayName = ViewBindings.findChildViewById(rootView, id);
      if (vgAwayName == null) {
        break missingId;
      }

      id = R.id.vg_away_no_data;
      ConstraintLayout vgAwayNoData = ViewBindings.findChildViewById(rootView, id);
      if (vgAwayNoData == null) {
        break missingId;
      }

      id = R.id.vg_away_title;
      ConstraintLayout vgAwayTitle = ViewBindings.findChildViewById(rootView, id);
      if (vgAwayTitle == null) {
        break missingId;
      }

      id = R.id.vg_clash;
      ConstraintLayout vgClash = ViewBindings.findChildViewById(rootView, id);
      if (vgClash == null) {
        break missingId;
      }

      id = R.id.vg_clash_data_container;
      ConstraintLayout vgClashDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (vgClashDataContainer == null) {
        break missingId;
      }

      id = R.id.vg_clash_name;
      ConstraintLayout vgClashName = ViewBindings.findChildViewById(rootView, id);
      if (vgClashName == null) {
        break missingId;
      }

      id = R.id.vg_clash_no_data;
      ConstraintLayout vgClashNoData = ViewBindings.findChildViewById(rootView, id);
      if (vgClashNoData == null) {
        break missingId;
      }

      id = R.id.vg_clash_title;
      ConstraintLayout vgClashTitle = ViewBindings.findChildViewById(rootView, id);
      if (vgClashTitle == null) {
        break missingId;
      }

      id = R.id.vg_home;
      ConstraintLayout vgHome = ViewBindings.findChildViewById(rootView, id);
      if (vgHome == null) {
        break missingId;
      }

      id = R.id.vg_home_data_container;
      ConstraintLayout vgHomeDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (vgHomeDataContainer == null) {
        break missingId;
      }

      id = R.id.vg_home_future;
      ConstraintLayout vgHomeFuture = ViewBindings.findChildViewById(rootView, id);
      if (vgHomeFuture == null) {
        break missingId;
      }

      id = R.id.vg_home_future_data_container;
      ConstraintLayout vgHomeFutureDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (vgHomeFutureDataContainer == null) {
        break missingId;
      }

      id = R.id.vg_home_future_no_data;
      ConstraintLayout vgHomeFutureNoData = ViewBindings.findChildViewById(rootView, id);
      if (vgHomeFutureNoData == null) {
        break missingId;
      }

      id = R.id.vg_home_name;
      ConstraintLayout vgHomeName = ViewBindings.findChildViewById(rootView, id);
      if (vgHomeName == null) {
        break missingId;
      }

      id = R.id.vg_home_no_data;
      ConstraintLayout vgHomeNoData = ViewBindings.findChildViewById(rootView, id);
      if (vgHomeNoData == null) {
        break missingId;
      }

      id = R.id.vg_home_title;
      ConstraintLayout vgHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (vgHomeTitle == null) {
        break missingId;
      }

      // The lookups near the end run only if all earlier ones succeeded. A layout missing several
      // views therefore needs one run per missing view to discover each through this exception.
      id = R.id.vg_pin;
      ConstraintLayout vgPin = ViewBindings.findChildViewById(rootView, id);
      if (vgPin == null) {
        break missingId;
      }

      // Last lookup. Getting past this check means all 44 children were found, leaving only the
      // root cast below as a possible failure.
      id = R.id.vg_team_parent;
      ConstraintLayout vgTeamParent = ViewBindings.findChildViewById(rootView, id);
      if (vgTeamParent == null) {
        break missingId;
      }

      // The lookups above do not check the root's class. A root of another type throws
      // ClassCastException here even though every child was found. Arguments are positional and
      // must follow the constructor's parameter order exactly.
      return new FragmentAnalyzeBinding((ConstraintLayout) rootView, banner, ivAwayArrow,
          ivClashArrow, ivHomeArrow, ivPin, ivSwitchGuide, recyclerViewAway, recyclerViewAwayFuture,
          recyclerViewClash, recyclerViewHome, recyclerViewHomeFuture, refreshLayout, tvAwayDigest,
          tvAwayFuture, tvAwayName, tvClashDigest, tvClashName, tvHomeDigest, tvHomeFuture,
          tvHomeName, tvPin, vgAway, vgAwayDataContainer, vgAwayFuture, vgAwayFutureDataContainer,
          vgAwayFutureNoData, vgAwayName, vgAwayNoData, vgAwayTitle, vgClash,
          vgClashDataContainer, vgClashName, vgClashNoData, vgClashTitle, vgHome,
          vgHomeDataContainer, vgHomeFuture, vgHomeFutureDataContainer, vgHomeFutureNoData,
          vgHomeName, vgHomeNoData, vgHomeTitle, vgPin, vgTeamParent);
    }
    // Converts the failing numeric id into its resource name, of the form package:type/entry, so
    // the message is readable. getResourceName itself throws Resources.NotFoundException if the id
    // has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The absent view is signalled with a NullPointerException. No binding object is constructed
    // on this path, so callers never receive one with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
