/*
 * Gives typed access to every required view of one inflated layout: an edit text, two icons, three
 * recycler views, six text views, six constraint layouts and one plain View. inflate builds the
 * tree and passes its root to bind. bind resolves each id in turn, stops with an exception at the
 * first one missing, and otherwise builds the binding in one constructor call. Several ids match
 * those of the other search layout, but each lookup only searches below the root it is given, so
 * the two bindings never share views.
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

public final class ActivitySearchResultBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind, so that view must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout backLayout;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final RecyclerView historyRecycler;

  @NonNull
  public final ConstraintLayout historyLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final TextView matchMoreText;

  @NonNull
  public final TextView matchText;

  @NonNull
  public final RecyclerView matchRecycler;

  @NonNull
  public final ConstraintLayout matchLayout;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final ConstraintLayout titleBarLayout;

  @NonNull
  public final TextView userMoreText;

  @NonNull
  public final TextView userText;

  @NonNull
  public final RecyclerView userRecycler;

  @NonNull
  public final ConstraintLayout userLayout;

  /**
   * Declared as a plain View, so whatever class the layout uses under view_bg is accepted without
   * a cast failure.
   */
  @NonNull
  public final View backgroundView;

  /**
   * Twenty positional parameters, many of the same type. Swapping two TextViews or
   * ConstraintLayouts still compiles but binds each field to the wrong view.
   */
  public ActivitySearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText searchEditText, @NonNull ImageView clearIcon,
      @NonNull ImageView deleteIcon, @NonNull RecyclerView historyRecycler,
      @NonNull RecyclerView matchRecycler, @NonNull RecyclerView userRecycler,
      @NonNull TextView hintText, @NonNull TextView matchText,
      @NonNull TextView matchMoreText, @NonNull TextView searchText,
      @NonNull TextView userText, @NonNull TextView userMoreText,
      @NonNull ConstraintLayout backLayout, @NonNull ConstraintLayout historyLayout,
      @NonNull ConstraintLayout matchLayout, @NonNull ConstraintLayout searchLayout,
      @NonNull ConstraintLayout titleBarLayout, @NonNull ConstraintLayout userLayout,
      @NonNull View backgroundView) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.clearIcon = clearIcon;
    this.deleteIcon = deleteIcon;
    this.historyRecycler = historyRecycler;
    this.historyLayout = historyLayout;
    this.hintText = hintText;
    this.searchEditText = searchEditText;
    this.matchMoreText = matchMoreText;
    this.matchText = matchText;
    this.matchRecycler = matchRecycler;
    this.matchLayout = matchLayout;
    this.searchText = searchText;
    this.searchLayout = searchLayout;
    this.titleBarLayout = titleBarLayout;
    this.userMoreText = userMoreText;
    this.userText = userText;
    this.userRecycler = userRecycler;
    this.userLayout = userLayout;
    this.backgroundView = backgroundView;
  }

  /**
   * Always the same root that bind received; no new view is made here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout attributes yield no layout parameters until the view
   * is placed somewhere.
   */
  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters. Attaching happens by hand below, so bind
    // always gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the top of this layout. Each lookup searches below it, and the final cast
   * needs a ConstraintLayout.
   */
  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks out of this labeled block, skipping the constructor, and
    // id still names the view that failed.
    missingId: {
      // A view under this id that is not an AppCompatEditText fails with a ClassCastException
      // here, before the null check, because the generic result is cast on assignment.
      id = R.id.et;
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

      id = R.id.recycler_view_history;
      RecyclerView historyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (historyRecycler == null) {
        break missingId;
      }

      id = R.id.recycler_view_match;
      RecyclerView matchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (matchRecycler == null) {
        break missingId;
      }

      id = R.id.recycler_view_user;
      RecyclerView userRecycler = ViewBindings.findChildViewById(rootView, id);
      if (userRecycler == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.tv_match;
      TextView matchText = ViewBindings.findChildViewById(rootView, id);
      if (matchText == null) {
        break missingId;
      }

      id = R.id.tv_match_more;
      TextView matchMoreText = ViewBindings.findChildViewById(rootView, id);
      if (matchMoreText == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView userText = ViewBindings.findChildViewById(rootView, id);
      if (userText == null) {
        break missingId;
      }

      id = R.id.tv_user_more;
      TextView userMoreText = ViewBindings.findChildViewById(rootView, id);
      if (userMoreText == null) {
        break missingId;
      }

      id = R.id.vg_back;
      ConstraintLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.vg_history;
      ConstraintLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.vg_match;
      ConstraintLayout matchLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchLayout == null) {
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

      id = R.id.vg_user;
      ConstraintLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      // Last lookup. If both tv_hint and view_bg were absent, only tv_hint would be reported,
      // because the search stops at the first miss.
      id = R.id.view_bg;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      // Reached only when all 19 lookups succeeded. The arguments must keep the constructor's
      // parameter order.
      return new ActivitySearchResultBinding((ConstraintLayout) rootView, searchEditText,
          clearIcon, deleteIcon, historyRecycler, matchRecycler, userRecycler, hintText,
          matchText, matchMoreText, searchText, userText, userMoreText, backLayout,
          historyLayout, matchLayout, searchLayout, titleBarLayout, userLayout, backgroundView);
    }
    // getResourceName yields the full package:type/entry form of the failed id, which identifies
    // the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means callers either get a binding with every field non-null or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
