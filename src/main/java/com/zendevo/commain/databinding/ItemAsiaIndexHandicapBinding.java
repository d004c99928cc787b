/*
 * Binds one row of handicap data with start and latest values for home, away and the handicap
 * line, plus an ad area. Both inflate methods hand the tree to bind, which checks fifteen child
 * IDs in a fixed order, from icons through text views to containers and the divider, and throws
 * naming the first one absent. Three ConstraintLayout fields are children, found by ID, distinct
 * from the root, which is cast rather than looked up. The constructor takes its views in a
 * different order from the fields, grouped by view type, so callers must match its parameter
 * order, not the field order.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemAsiaIndexHandicapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by the vg_ad ID; a FrameLayout typed field, so a view of another type under that ID
   * would fail the cast inside the lookup.
   */
  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final ConstraintLayout adContainer;

  @NonNull
  public final TextView awayLatest;

  @NonNull
  public final ImageView awayLatestIcon;

  @NonNull
  public final ConstraintLayout awayLatestLayout;

  @NonNull
  public final TextView awayStart;

  @NonNull
  public final TextView country;

  /**
   * A plain View, so any view type carrying view_division is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView handicapLatest;

  @NonNull
  public final TextView handicapStart;

  @NonNull
  public final TextView homeLatest;

  @NonNull
  public final ImageView homeLatestIcon;

  @NonNull
  public final ConstraintLayout homeLatestLayout;

  @NonNull
  public final TextView homeStart;

  @NonNull
  public final TextView name;

  /**
   * The vg_root child, not the root itself; bind finds it by ID below rootView, so it is a
   * different object from rootView.
   */
  @NonNull
  public final ConstraintLayout rootGroup;

  /**
   * Parameter order is icons, text views, ad frame, then the four ConstraintLayouts and the
   * divider; several neighbouring parameters share a type, so a swapped argument compiles
   * silently.
   */
  public ItemAsiaIndexHandicapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView awayLatestIcon, @NonNull ImageView homeLatestIcon,
      @NonNull TextView awayLatest, @NonNull TextView awayStart, @NonNull TextView country,
      @NonNull TextView handicapLatest, @NonNull TextView handicapStart,
      @NonNull TextView homeLatest, @NonNull TextView homeStart, @NonNull TextView name,
      @NonNull FrameLayout adLayout, @NonNull ConstraintLayout adContainer,
      @NonNull ConstraintLayout awayLatestLayout, @NonNull ConstraintLayout homeLatestLayout,
      @NonNull ConstraintLayout rootGroup, @NonNull View divider) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.adContainer = adContainer;
    this.awayLatest = awayLatest;
    this.awayLatestIcon = awayLatestIcon;
    this.awayLatestLayout = awayLatestLayout;
    this.awayStart = awayStart;
    this.country = country;
    this.divider = divider;
    this.handicapLatest = handicapLatest;
    this.handicapStart = handicapStart;
    this.homeLatest = homeLatest;
    this.homeLatestIcon = homeLatestIcon;
    this.homeLatestLayout = homeLatestLayout;
    this.homeStart = homeStart;
    this.name = name;
    this.rootGroup = rootGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAsiaIndexHandicapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAsiaIndexHandicapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only shapes the root's layout parameters, and
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_asia_index_handicap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAsiaIndexHandicapBinding bind(@NonNull View rootView) {
    // Always the ID of the lookup in progress, so the failure message names the first missing
    // view; if vg_ad_container is absent, the fourteen lookups before it have already found the
    // icons, text views and ad frame.
    int id;
    missingId: {
      id = R.id.iv_away_latest;
      ImageView awayLatestIcon = ViewBindings.findChildViewById(rootView, id);
      if (awayLatestIcon == null) {
        break missingId;
      }

      id = R.id.iv_home_latest;
      ImageView homeLatestIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeLatestIcon == null) {
        break missingId;
      }

      id = R.id.tv_away_latest;
      TextView awayLatest = ViewBindings.findChildViewById(rootView, id);
      if (awayLatest == null) {
        break missingId;
      }

      id = R.id.tv_away_start;
      TextView awayStart = ViewBindings.findChildViewById(rootView, id);
      if (awayStart == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.tv_handicap_latest;
      TextView handicapLatest = ViewBindings.findChildViewById(rootView, id);
      if (handicapLatest == null) {
        break missingId;
      }

      id = R.id.tv_handicap_start;
      TextView handicapStart = ViewBindings.findChildViewById(rootView, id);
      if (handicapStart == null) {
        break missingId;
      }

      id = R.id.tv_home_latest;
      TextView homeLatest = ViewBindings.findChildViewById(rootView, id);
      if (homeLatest == null) {
        break missingId;
      }

      id = R.id.tv_home_start;
      TextView homeStart = ViewBindings.findChildViewById(rootView, id);
      if (homeStart == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The ad views are required like the rest, so a layout without vg_ad or vg_ad_container
      // makes bind throw.
      id = R.id.vg_ad;
      FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.vg_ad_container;
      ConstraintLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.vg_away_latest;
      ConstraintLayout awayLatestLayout = ViewBindings.findChildViewById(rootView, id);
      if (awayLatestLayout == null) {
        break missingId;
      }

      id = R.id.vg_home_latest;
      ConstraintLayout homeLatestLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeLatestLayout == null) {
        break missingId;
      }

      // Looked up as a descendant, so the root's own ID does not satisfy this check; the layout
      // needs a separate child with vg_root.
      id = R.id.vg_root;
      ConstraintLayout rootGroup = ViewBindings.findChildViewById(rootView, id);
      if (rootGroup == null) {
        break missingId;
      }

      // Last lookup; if only the divider is missing, every earlier view is found before the
      // exception names view_division.
      id = R.id.view_division;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException, not a missing-ID error. Arguments follow the constructor's parameter
      // order, not the field order.
      return new ItemAsiaIndexHandicapBinding((ConstraintLayout) rootView, awayLatestIcon,
          homeLatestIcon, awayLatest, awayStart, country, handicapLatest, handicapStart,
          homeLatest, homeStart, name, adLayout, adContainer, awayLatestLayout, homeLatestLayout,
          rootGroup, divider);
    }
    // Reached only through a break, with id still set to the failed lookup, whose resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
