/*
 * Gives typed access to every required view of one inflated layout: an edit text, two icons, four
 * recycler views, three text views and six constraint layouts. inflate builds the tree and passes
 * its root to bind. bind looks up each child by id, stops at the first one missing, and otherwise
 * hands them all to the constructor. The resulting object keeps those references unchanged and
 * returns the root ConstraintLayout from getRoot.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Set from the view given to bind, so that view must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout backLayout;

  @NonNull
  public final TextView guessExpertText;

  @NonNull
  public final ConstraintLayout guessExpertLayout;

  @NonNull
  public final RecyclerView guessExpertRecycler;

  @NonNull
  public final TextView guessText;

  @NonNull
  public final ConstraintLayout guessLayout;

  @NonNull
  public final RecyclerView guessRecycler;

  @NonNull
  public final ConstraintLayout historyLayout;

  @NonNull
  public final RecyclerView historyRecycler;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final RecyclerView recommendRecycler;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final ConstraintLayout titleBarLayout;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView deleteIcon;

  /**
   * The parameter order here differs from the order the fields are declared in. Fields are
   * assigned by name, so the constructor itself is unaffected, but bind must pass arguments in
   * this parameter order.
   */
  public ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText searchEditText, @NonNull ImageView clearIcon,
      @NonNull ImageView deleteIcon, @NonNull RecyclerView guessRecycler,
      @NonNull RecyclerView guessExpertRecycler, @NonNull RecyclerView historyRecycler,
      @NonNull RecyclerView recommendRecycler, @NonNull TextView guessText,
      @NonNull TextView guessExpertText, @NonNull TextView searchText,
      @NonNull ConstraintLayout backLayout, @NonNull ConstraintLayout guessLayout,
      @NonNull ConstraintLayout guessExpertLayout, @NonNull ConstraintLayout historyLayout,
      @NonNull ConstraintLayout searchLayout, @NonNull ConstraintLayout titleBarLayout) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.guessExpertText = guessExpertText;
    this.guessExpertLayout = guessExpertLayout;
    this.guessExpertRecycler = guessExpertRecycler;
    this.guessText = guessText;
    this.guessLayout = guessLayout;
    this.guessRecycler = guessRecycler;
    this.historyLayout = historyLayout;
    this.historyRecycler = historyRecycler;
    this.searchEditText = searchEditText;
    this.searchLayout = searchLayout;
    this.recommendRecycler = recommendRecycler;
    this.searchText = searchText;
    this.titleBarLayout = titleBarLayout;
    this.clearIcon = clearIcon;
    this.deleteIcon = deleteIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout parameters are built for the root from its layout
   * attributes.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching is done by hand below so that the
    // inflated root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the top of this layout. Lookups search below it, and the final cast requires
   * a ConstraintLayout.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block, and id keeps the id that failed so the error below
    // can name it.
    missingId: {
      id = R.id.et;
      // findChildViewById is generic. A view found under this id but of another class fails with a
      // ClassCastException at this assignment, before the null check is reached.
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      // Lookups are ordered by id name, not by field order. Only the first missing id in this
      // sequence is ever reported.
      id = R.id.recycler_view_guess;
      RecyclerView guessRecycler = ViewBindings.findChildViewById(rootView, id);
      if (guessRecycler == null) {
        break missingId;
      }

      id = R.id.recycler_view_guess_expert;
      RecyclerView guessExpertRecycler = ViewBindings.findChildViewById(rootView, id);
      if (guessExpertRecycler == null) {
        break missingId;
      }

      id = R.id.recycler_view_history;
      RecyclerView historyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (historyRecycler == null) {
        break missingId;
      }

      id = R.id.recycler_view_recommend;
      RecyclerView recommendRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recommendRecycler == null) {
        break missingId;
      }

      id = R.id.tv_guess;
      TextView guessText = ViewBindings.findChildViewById(rootView, id);
      if (guessText == null) {
        break missingId;
      }

      id = R.id.tv_guess_expert;
      TextView guessExpertText = ViewBindings.findChildViewById(rootView, id);
      if (guessExpertText == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.vg_back;
      ConstraintLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.vg_guess;
      ConstraintLayout guessLayout = ViewBindings.findChildViewById(rootView, id);
      if (guessLayout == null) {
        break missingId;
      }

      id = R.id.vg_guess_expert;
      ConstraintLayout guessExpertLayout = ViewBindings.findChildViewById(rootView, id);
      if (guessExpertLayout == null) {
        break missingId;
      }

      id = R.id.vg_history;
      ConstraintLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.vg_search;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.vg_title_bar;
      ConstraintLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      // Reached only when all 16 views were found. The arguments follow the constructor's
      // parameter order, which is not the field order.
      return new ActivitySearchBinding((ConstraintLayout) rootView, searchEditText, clearIcon,
          deleteIcon, guessRecycler, guessExpertRecycler, historyRecycler, recommendRecycler,
          guessText, guessExpertText, searchText, backLayout, guessLayout, guessExpertLayout,
          historyLayout, searchLayout, titleBarLayout);
    }
    // Turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException ends binding instead of returning null, so no partly built binding
    // escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
