/*
 * Collects typed references to the 27 views of the viewstub_playerdetails layout: the team logo
 * and name, shirt numbers, personal details, price and rank lines, sort labels, three
 * RecyclerViews, an expand toggle, a CommonTabLayout and a loading view. Both inflate overloads
 * end in bind, and bind may also be called by itself on a root inflated some other way. bind walks
 * the ids in the same order as the constructor's parameters. A successful pass yields a binding
 * with every field non-null, and any gap aborts with an exception naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.zendevo.commain.R;

/**
 * Holds the views of R.layout.viewstub_playerdetails, the player's details block that
 * ActivityPlayerdetailsBinding includes as include_player.
 */
public final class ViewstubPlayerdetailsBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; getRoot returns it with that narrower type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgPlayerdetailsTeamlogo;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final TextView firstShirt;

  @NonNull
  public final TextView secondShirt;

  @NonNull
  public final TextView shirtDesc;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final TextView preferredFoot;

  @NonNull
  public final TextView abilityFoot;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final TextView weekPrice;

  @NonNull
  public final TextView ratingRank;

  @NonNull
  public final TextView positionRank;

  @NonNull
  public final TextView priceRank;

  @NonNull
  public final TextView pricePositionRank;

  @NonNull
  public final TextView weekPriceRank;

  @NonNull
  public final TextView weekPricePositionRank;

  @NonNull
  public final TextView ratingSort;

  @NonNull
  public final TextView priceSort;

  @NonNull
  public final TextView weekPriceSort;

  @NonNull
  public final TextView priceLabel;

  /**
   * One of three separate RecyclerViews; each needs its own layout manager and adapter from the
   * caller before it shows any items.
   */
  @NonNull
  public final RecyclerView descRecycler;

  @NonNull
  public final RecyclerView badgeRecyclerTop;

  @NonNull
  public final RecyclerView badgeRecyclerBottom;

  @NonNull
  public final TextView expandToggle;

  /**
   * A CommonTabLayout found under tab_layout, the same id name other bindings in this package use.
   * The lookup only searches under this root, so the shared name causes no clash.
   */
  @NonNull
  public final CommonTabLayout tabLayout;

  /**
   * Typed as a plain View, so any widget can stand at the loading id; callers get only the View
   * API unless they cast.
   */
  @NonNull
  public final View loading;

  /**
   * Takes the 27 views in the same order bind finds them. Swapping two parameters of the same
   * type, such as two of the many TextViews, would still compile but wire the wrong views.
   */
  public ViewstubPlayerdetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPlayerdetailsTeamlogo,
      @NonNull TextView teamName,
      @NonNull TextView firstShirt,
      @NonNull TextView secondShirt,
      @NonNull TextView shirtDesc,
      @NonNull TextView birthday,
      @NonNull TextView preferredFoot,
      @NonNull TextView abilityFoot,
      @NonNull TextView position,
      @NonNull TextView priceValue,
      @NonNull TextView weekPrice,
      @NonNull TextView ratingRank,
      @NonNull TextView positionRank,
      @NonNull TextView priceRank,
      @NonNull TextView pricePositionRank,
      @NonNull TextView weekPriceRank,
      @NonNull TextView weekPricePositionRank,
      @NonNull TextView ratingSort,
      @NonNull TextView priceSort,
      @NonNull TextView weekPriceSort,
      @NonNull TextView priceLabel,
      @NonNull RecyclerView descRecycler,
      @NonNull RecyclerView badgeRecyclerTop,
      @NonNull RecyclerView badgeRecyclerBottom,
      @NonNull TextView expandToggle,
      @NonNull CommonTabLayout tabLayout,
      @NonNull View loading) {
    // Assignments only; no argument is checked here, so direct callers must pass real views
    // themselves.
    this.rootView = rootView;
    this.imgPlayerdetailsTeamlogo = imgPlayerdetailsTeamlogo;
    this.teamName = teamName;
    this.firstShirt = firstShirt;
    this.secondShirt = secondShirt;
    this.shirtDesc = shirtDesc;
    this.birthday = birthday;
    this.preferredFoot = preferredFoot;
    this.abilityFoot = abilityFoot;
    this.position = position;
    this.priceValue = priceValue;
    this.weekPrice = weekPrice;
    this.ratingRank = ratingRank;
    this.positionRank = positionRank;
    this.priceRank = priceRank;
    this.pricePositionRank = pricePositionRank;
    this.weekPriceRank = weekPriceRank;
    this.weekPricePositionRank = weekPricePositionRank;
    this.ratingSort = ratingSort;
    this.priceSort = priceSort;
    this.weekPriceSort = weekPriceSort;
    this.priceLabel = priceLabel;
    this.descRecycler = descRecycler;
    this.badgeRecyclerTop = badgeRecyclerTop;
    this.badgeRecyclerBottom = badgeRecyclerBottom;
    this.expandToggle = expandToggle;
    this.tabLayout = tabLayout;
    this.loading = loading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewstubPlayerdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewstubPlayerdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout root, which bind
    // casts to LinearLayout; passing the parent still supplies its layout parameters.
    View root = inflater.inflate(R.layout.viewstub_playerdetails, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all 27 children one by one and builds the binding only if every lookup succeeded.
   */
  @NonNull
  public static ViewstubPlayerdetailsBinding bind(@NonNull View rootView) {
    // Overwritten before each of the 27 lookups, so on a break it holds the id that returned null.
    int id;
    // Leaving this labelled block by break skips the constructor call and drops straight into the
    // error code after it.
    missingId: {
      // Lookups run from the team logo down to the loading view. If both birthday and loading were
      // absent, only birthday would be reported because it comes first.
      id = R.id.img_playerdetails_teamlogo;
      ImageView imgPlayerdetailsTeamlogo = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayerdetailsTeamlogo == null) {
        break missingId;
      }

      id = R.id.team_name;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.first_shirt;
      TextView firstShirt = ViewBindings.findChildViewById(rootView, id);
      if (firstShirt == null) {
        break missingId;
      }

      id = R.id.second_shirt;
      TextView secondShirt = ViewBindings.findChildViewById(rootView, id);
      if (secondShirt == null) {
        break missingId;
      }

      id = R.id.shirt_desc;
      TextView shirtDesc = ViewBindings.findChildViewById(rootView, id);
      if (shirtDesc == null) {
        break missingId;
      }

      id = R.id.birthday;
      TextView birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.preferred_foot;
      TextView preferredFoot = ViewBindings.findChildViewById(rootView, id);
      if (preferredFoot == null) {
        break missingId;
      }

      id = R.id.ability_foot;
      TextView abilityFoot = ViewBindings.findChildViewById(rootView, id);
      if (abilityFoot == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.price_value;
      TextView priceValue = ViewBindings.findChildViewById(rootView, id);
      if (priceValue == null) {
        break missingId;
      }

      id = R.id.week_price;
      TextView weekPrice = ViewBindings.findChildViewById(rootView, id);
      if (weekPrice == null) {
        break missingId;
      }

      // The rank TextViews come in parallel pairs for rating, price and week price, each overall
      // rank followed by its position rank, and each is looked up separately.
      id = R.id.rating_rank;
      TextView ratingRank = ViewBindings.findChildViewById(rootView, id);
      if (ratingRank == null) {
        break missingId;
      }

      id = R.id.position_rank;
      TextView positionRank = ViewBindings.findChildViewById(rootView, id);
      if (positionRank == null) {
        break missingId;
      }

      id = R.id.price_rank;
      TextView priceRank = ViewBindings.findChildViewById(rootView, id);
      if (priceRank == null) {
        break missingId;
      }

      id = R.id.price_position_rank;
      TextView pricePositionRank = ViewBindings.findChildViewById(rootView, id);
      if (pricePositionRank == null) {
        break missingId;
      }

      id = R.id.week_price_rank;
      TextView weekPriceRank = ViewBindings.findChildViewById(rootView, id);
      if (weekPriceRank == null) {
        break missingId;
      }

      id = R.id.week_price_position_rank;
      TextView weekPricePositionRank = ViewBindings.findChildViewById(rootView, id);
      if (weekPricePositionRank == null) {
        break missingId;
      }

      id = R.id.rating_sort;
      TextView ratingSort = ViewBindings.findChildViewById(rootView, id);
      if (ratingSort == null) {
        break missingId;
      }

      id = R.id.price_sort;
      TextView priceSort = ViewBindings.findChildViewById(rootView, id);
      if (priceSort == null) {
        break missingId;
      }

      id = R.id.week_price_sort;
      TextView weekPriceSort = ViewBindings.findChildViewById(rootView, id);
      if (weekPriceSort == null) {
        break missingId;
      }

      id = R.id.price_label;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      // The three RecyclerViews follow the text views; each is fetched by its own id, so renaming
      // one in the layout breaks only its own lookup.
      id = R.id.desc_recycler;
      RecyclerView descRecycler = ViewBindings.findChildViewById(rootView, id);
      if (descRecycler == null) {
        break missingId;
      }

      id = R.id.badge_recycler_top;
      RecyclerView badgeRecyclerTop = ViewBindings.findChildViewById(rootView, id);
      if (badgeRecyclerTop == null) {
        break missingId;
      }

      id = R.id.badge_recycler_bottom;
      RecyclerView badgeRecyclerBottom = ViewBindings.findChildViewById(rootView, id);
      if (badgeRecyclerBottom == null) {
        break missingId;
      }

      id = R.id.expand_toggle;
      TextView expandToggle = ViewBindings.findChildViewById(rootView, id);
      if (expandToggle == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Last lookup; any view type satisfies it because the result only has to be a View.
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Reached only after all 27 lookups, so each argument is non-null.
      return new ViewstubPlayerdetailsBinding((LinearLayout) rootView,
          imgPlayerdetailsTeamlogo,
          teamName,
          firstShirt,
          secondShirt,
          shirtDesc,
          birthday,
          preferredFoot,
          abilityFoot,
          position,
          priceValue,
          weekPrice,
          ratingRank,
          positionRank,
          priceRank,
          pricePositionRank,
          weekPriceRank,
          weekPricePositionRank,
          ratingSort,
          priceSort,
          weekPriceSort,
          priceLabel,
          descRecycler,
          badgeRecyclerTop,
          badgeRecyclerBottom,
          expandToggle,
          tabLayout,
          loading);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers catching that type also catch a layout that
    // lacks one of the required views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
