/*
 * Binds the fragment_asia_index_globule layout to a set of typed, final view references. Callers
 * either use one of the two inflate overloads, both of which end in bind, or call bind directly on
 * a root they already have. bind looks up 31 child views by id in a fixed order and throws on the
 * first one that is absent. Otherwise it hands them, with the root, to the constructor, which only
 * stores them. Nothing here reads or changes view state, so text, images and list contents are
 * left to the code holding the binding.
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

/**
 * Implements ViewBinding so that code written against that interface can reach the root through
 * getRoot without knowing this type.
 */
public final class FragmentAsiaIndexGlobuleBinding implements ViewBinding {
  /**
   * The root view given to bind, kept as a ConstraintLayout so that getRoot returns it without a
   * cast.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBigLatestDown;

  @NonNull
  public final ImageView ivBigLatestUp;

  @NonNull
  public final ImageView ivBigStartDown;

  @NonNull
  public final ImageView ivBigStartUp;

  @NonNull
  public final ImageView ivExtreme;

  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final ImageView ivHandicapLatest;

  @NonNull
  public final ImageView ivHandicapStart;

  @NonNull
  public final ImageView ivSmallLatestDown;

  @NonNull
  public final ImageView ivSmallLatestUp;

  @NonNull
  public final ImageView ivSmallStartDown;

  @NonNull
  public final ImageView ivSmallStartUp;

  /**
   * Both RecyclerView fields come straight from the layout. bind sets no adapter or layout manager
   * on either of them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewExtreme;

  @NonNull
  public final TextView tvBigLatest;

  @NonNull
  public final TextView tvBigStart;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvHandicapLatest;

  @NonNull
  public final TextView tvHandicapStart;

  @NonNull
  public final TextView tvSmallLatest;

  @NonNull
  public final TextView tvSmallStart;

  @NonNull
  public final ConstraintLayout vgBigLatest;

  @NonNull
  public final ConstraintLayout vgBigStart;

  @NonNull
  public final ConstraintLayout vgExtreme;

  @NonNull
  public final ConstraintLayout vgGroup;

  @NonNull
  public final ConstraintLayout vgHandicapLatest;

  @NonNull
  public final ConstraintLayout vgHandicapStart;

  @NonNull
  public final ConstraintLayout vgSmallLatest;

  @NonNull
  public final ConstraintLayout vgSmallStart;

  /**
   * viewDivision and viewDivision2 are held as plain View, so only View methods can be reached on
   * them without a cast.
   */
  @NonNull
  public final View viewDivision;

  @NonNull
  public final View viewDivision2;

  /**
   * Stores each argument in the field of the same name and checks nothing. The fields are non-null
   * for instances made by bind, because bind calls this only after every lookup has found its
   * view.
   */
  public FragmentAsiaIndexGlobuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBigLatestDown, @NonNull ImageView ivBigLatestUp,
      @NonNull ImageView ivBigStartDown, @NonNull ImageView ivBigStartUp,
      @NonNull ImageView ivExtreme, @NonNull ImageView ivGroup,
      @NonNull ImageView ivHandicapLatest, @NonNull ImageView ivHandicapStart,
      @NonNull ImageView ivSmallLatestDown, @NonNull ImageView ivSmallLatestUp,
      @NonNull ImageView ivSmallStartDown, @NonNull ImageView ivSmallStartUp,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewExtreme,
      @NonNull TextView tvBigLatest, @NonNull TextView tvBigStart, @NonNull TextView tvGroup,
      @NonNull TextView tvHandicapLatest, @NonNull TextView tvHandicapStart,
      @NonNull TextView tvSmallLatest, @NonNull TextView tvSmallStart,
      @NonNull ConstraintLayout vgBigLatest, @NonNull ConstraintLayout vgBigStart,
      @NonNull ConstraintLayout vgExtreme, @NonNull ConstraintLayout vgGroup,
      @NonNull ConstraintLayout vgHandicapLatest, @NonNull ConstraintLayout vgHandicapStart,
      @NonNull ConstraintLayout vgSmallLatest, @NonNull ConstraintLayout vgSmallStart,
      @NonNull View viewDivision, @NonNull View viewDivision2) {
    this.rootView = rootView;
    this.ivBigLatestDown = ivBigLatestDown;
    this.ivBigLatestUp = ivBigLatestUp;
    this.ivBigStartDown = ivBigStartDown;
    this.ivBigStartUp = ivBigStartUp;
    this.ivExtreme = ivExtreme;
    this.ivGroup = ivGroup;
    this.ivHandicapLatest = ivHandicapLatest;
    this.ivHandicapStart = ivHandicapStart;
    this.ivSmallLatestDown = ivSmallLatestDown;
    this.ivSmallLatestUp = ivSmallLatestUp;
    this.ivSmallStartDown = ivSmallStartDown;
    this.ivSmallStartUp = ivSmallStartUp;
    this.recyclerView = recyclerView;
    this.recyclerViewExtreme = recyclerViewExtreme;
    this.tvBigLatest = tvBigLatest;
    this.tvBigStart = tvBigStart;
    this.tvGroup = tvGroup;
    this.tvHandicapLatest = tvHandicapLatest;
    this.tvHandicapStart = tvHandicapStart;
    this.tvSmallLatest = tvSmallLatest;
    this.tvSmallStart = tvSmallStart;
    this.vgBigLatest = vgBigLatest;
    this.vgBigStart = vgBigStart;
    this.vgExtreme = vgExtreme;
    this.vgGroup = vgGroup;
    this.vgHandicapLatest = vgHandicapLatest;
    this.vgHandicapStart = vgHandicapStart;
    this.vgSmallLatest = vgSmallLatest;
    this.vgSmallStart = vgSmallStart;
    this.viewDivision = viewDivision;
    this.viewDivision2 = viewDivision2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call, since the field is final and set once in the
    // constructor.
    return rootView;
  }

  @NonNull
  public static FragmentAsiaIndexGlobuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, identical to inflate(inflater, null, false). The root gets no
    // parent layout parameters and stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAsiaIndexGlobuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false in this call, so the inflater returns the layout root rather
    // than the parent, and bind receives the view it expects. When attaching is wanted, it happens
    // on the next lines instead.
    View root = inflater.inflate(R.layout.fragment_asia_index_globule, parent, false);
    if (attachToParent) {
      // Requires a non-null parent. attachToParent true with a null parent fails here with
      // NullPointerException before bind is reached.
      parent.addView(root);
    }
    // The returned binding wraps the root inflated just above, whether or not it was added to the
    // parent.
    return bind(root);
  }

  /**
   * Usable on any root that already holds this layout, such as one inflated elsewhere. Each call
   * performs all 31 lookups again and returns a new object.
   */
  @NonNull
  public static FragmentAsiaIndexGlobuleBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked. If the labeled block is left early, this value becomes
    // the key for the error message.
    int id;
    // Every null check below leaves this block with break, so any failure skips the constructor
    // and lands on the throw after the block. Falling off the end of the block cannot happen,
    // because the last statement inside it returns.
    missingId: {
      // Lookups run in the same order as the fields. findChildViewById searches only among the
      // descendants of rootView, so an id carried by rootView itself would not be found.
      id = R.id.iv_big_latest_down;
      ImageView ivBigLatestDown = ViewBindings.findChildViewById(rootView, id);
      if (ivBigLatestDown == null) {
        break missingId;
      }

      id = R.id.iv_big_latest_up;
      ImageView ivBigLatestUp = ViewBindings.findChildViewById(rootView, id);
      if (ivBigLatestUp == null) {
        break missingId;
      }

      id = R.id.iv_big_start_down;
      ImageView ivBigStartDown = ViewBindings.findChildViewById(rootView, id);
      if (ivBigStartDown == null) {
        break missingId;
      }

      id = R.id.iv_big_start_up;
      ImageView ivBigStartUp = ViewBindings.findChildViewById(rootView, id);
      if (ivBigStartUp == null) {
        break missingId;
      }

      id = R.id.iv_extreme;
      ImageView ivExtreme = ViewBindings.findChildViewById(rootView, id);
      if (ivExtreme == null) {
        break missingId;
      }

      id = R.id.iv_group;
      ImageView ivGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivGroup == null) {
        break missingId;
      }

      id = R.id.iv_handicap_latest;
      ImageView ivHandicapLatest = ViewBindings.findChildViewById(rootView, id);
      if (ivHandicapLatest == null) {
        break missingId;
      }

      id = R.id.iv_handicap_start;
      ImageView ivHandicapStart = ViewBindings.findChildViewById(rootView, id);
      if (ivHandicapStart == null) {
        break missingId;
      }

      id = R.id.iv_small_latest_down;
      ImageView ivSmallLatestDown = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallLatestDown == null) {
        break missingId;
      }

      id = R.id.iv_small_latest_up;
      ImageView ivSmallLatestUp = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallLatestUp == null) {
        break missingId;
      }

      id = R.id.iv_small_start_down;
      ImageView ivSmallStartDown = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallStartDown == null) {
        break missingId;
      }

      id = R.id.iv_small_start_up;
      ImageView ivSmallStartUp = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallStartUp == null) {
        break missingId;
      }

      // The first of two list lookups. It is checked like every other view, so a layout without
      // recycler_view fails here even if everything else is present.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_extreme;
      RecyclerView recyclerViewExtreme = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewExtreme == null) {
        break missingId;
      }

      id = R.id.tv_big_latest;
      TextView tvBigLatest = ViewBindings.findChildViewById(rootView, id);
      if (tvBigLatest == null) {
        break missingId;
      }

      id = R.id.tv_big_start;
      TextView tvBigStart = ViewBindings.findChildViewById(rootView, id);
      if (tvBigStart == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_handicap_latest;
      TextView tvHandicapLatest = ViewBindings.findChildViewById(rootView, id);
      if (tvHandicapLatest == null) {
        break missingId;
      }

      id = R.id.tv_handicap_start;
      TextView tvHandicapStart = ViewBindings.findChildViewById(rootView, id);
      if (tvHandicapStart == null) {
        break missingId;
      }

      id = R.id.tv_small_latest;
      TextView tvSmallLatest = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallLatest == null) {
        break missingId;
      }

      id = R.id.tv_small_start;
      TextView tvSmallStart = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallStart == null) {
        break missingId;
      }

      id = R.id.vg_big_latest;
      ConstraintLayout vgBigLatest = ViewBindings.findChildViewById(rootView, id);
      if (vgBigLatest == null) {
        break missingId;
      }

      id = R.id.vg_big_start;
      ConstraintLayout vgBigStart = ViewBindings.findChildViewById(rootView, id);
      if (vgBigStart == null) {
        break missingId;
      }

      id = R.id.vg_extreme;
      ConstraintLayout vgExtreme = ViewBindings.findChildViewById(rootView, id);
      if (vgExtreme == null) {
        break missingId;
      }

      id = R.id.vg_group;
      ConstraintLayout vgGroup = ViewBindings.findChildViewById(rootView, id);
      if (vgGroup == null) {
        break missingId;
      }

      id = R.id.vg_handicap_latest;
      ConstraintLayout vgHandicapLatest = ViewBindings.findChildViewById(rootView, id);
      if (vgHandicapLatest == null) {
        break missingId;
      }

      id = R.id.vg_handicap_start;
      ConstraintLayout vgHandicapStart = ViewBindings.findChildViewById(rootView, id);
      if (vgHandicapStart == null) {
        break missingId;
      }

      id = R.id.vg_small_latest;
      ConstraintLayout vgSmallLatest = ViewBindings.findChildViewById(rootView, id);
      if (vgSmallLatest == null) {
        break missingId;
      }

      id = R.id.vg_small_start;
      ConstraintLayout vgSmallStart = ViewBindings.findChildViewById(rootView, id);
      if (vgSmallStart == null) {
        break missingId;
      }

      id = R.id.view_division;
      View viewDivision = ViewBindings.findChildViewById(rootView, id);
      if (viewDivision == null) {
        break missingId;
      }

      // The last of 31 checks. Once it passes, the constructor receives the views in the same
      // order they were found.
      id = R.id.view_division2;
      View viewDivision2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivision2 == null) {
        break missingId;
      }

      // The cast assumes the inflated or supplied root is a ConstraintLayout. A different root
      // type throws ClassCastException here, even though every child was found.
      return new FragmentAsiaIndexGlobuleBinding((ConstraintLayout) rootView, ivBigLatestDown,
          ivBigLatestUp, ivBigStartDown, ivBigStartUp, ivExtreme, ivGroup, ivHandicapLatest,
          ivHandicapStart, ivSmallLatestDown, ivSmallLatestUp, ivSmallStartDown, ivSmallStartUp,
          recyclerView, recyclerViewExtreme, tvBigLatest, tvBigStart, tvGroup, tvHandicapLatest,
          tvHandicapStart, tvSmallLatest, tvSmallStart, vgBigLatest, vgBigStart, vgExtreme, vgGroup,
          vgHandicapLatest, vgHandicapStart, vgSmallLatest, vgSmallStart, viewDivision,
          viewDivision2);
    }
    // Example: with iv_group absent, the five lookups before it succeed and the sixth returns
    // null, so id still equals R.id.iv_group. getResourceName turns it into a full name of the
    // form package:id/iv_group for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because later lookups are skipped. A layout lacking
    // both tv_group and vg_group reports tv_group alone, since it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
