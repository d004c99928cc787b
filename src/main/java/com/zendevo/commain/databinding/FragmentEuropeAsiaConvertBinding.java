/*
 * Gives typed, direct access to the views of the fragment_europe_asia_convert layout, so callers
 * do not have to look them up by id again. Either inflate overload builds the view tree from that
 * layout and passes its root to bind. bind finds each required child by id and passes them all to
 * the constructor; it can also be called on a tree inflated elsewhere. The resulting object never
 * changes: every field is final and assigned once, and getRoot returns the same top-level
 * ConstraintLayout that bind received. A tree missing any required child makes bind throw instead
 * of returning a partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

/**
 * Implementing ViewBinding lets generic code call getRoot without knowing the concrete layout;
 * views are exposed as public final fields rather than getters.
 */
public final class FragmentEuropeAsiaConvertBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the root it is given to ConstraintLayout, so this field
   * is never some other view type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUnlock;

  /**
   * The twenty-four TextView fields follow one grid: a Start or End prefix, then Index, Handicap
   * or ConvertHandicap, then Title, Home, Draw or Away, giving six groups of four text views each.
   */
  @NonNull
  public final TextView tvEndConvertHandicapAway;

  @NonNull
  public final TextView tvEndConvertHandicapDraw;

  @NonNull
  public final TextView tvEndConvertHandicapHome;

  @NonNull
  public final TextView tvEndConvertHandicapTitle;

  @NonNull
  public final TextView tvEndHandicapAway;

  @NonNull
  public final TextView tvEndHandicapDraw;

  @NonNull
  public final TextView tvEndHandicapHome;

  @NonNull
  public final TextView tvEndHandicapTitle;

  @NonNull
  public final TextView tvEndIndexAway;

  @NonNull
  public final TextView tvEndIndexDraw;

  @NonNull
  public final TextView tvEndIndexHome;

  @NonNull
  public final TextView tvEndIndexTitle;

  @NonNull
  public final TextView tvStartConvertHandicapAway;

  @NonNull
  public final TextView tvStartConvertHandicapDraw;

  @NonNull
  public final TextView tvStartConvertHandicapHome;

  @NonNull
  public final TextView tvStartConvertHandicapTitle;

  @NonNull
  public final TextView tvStartHandicapAway;

  @NonNull
  public final TextView tvStartHandicapDraw;

  @NonNull
  public final TextView tvStartHandicapHome;

  @NonNull
  public final TextView tvStartHandicapTitle;

  @NonNull
  public final TextView tvStartIndexAway;

  @NonNull
  public final TextView tvStartIndexDraw;

  @NonNull
  public final TextView tvStartIndexHome;

  @NonNull
  public final TextView tvStartIndexTitle;

  /**
   * bind finds this among the root's descendants, so it is a different ConstraintLayout from
   * rootView even though both share the type.
   */
  @NonNull
  public final ConstraintLayout vgMask;

  @NonNull
  public final View viewDivision;

  /**
   * Only stores the views and checks none of them; bind guarantees every argument was found, so
   * code calling this constructor directly must supply non-null views itself.
   */
  public FragmentEuropeAsiaConvertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivUnlock, @NonNull TextView tvEndConvertHandicapAway,
      @NonNull TextView tvEndConvertHandicapDraw, @NonNull TextView tvEndConvertHandicapHome,
      @NonNull TextView tvEndConvertHandicapTitle, @NonNull TextView tvEndHandicapAway,
      @NonNull TextView tvEndHandicapDraw, @NonNull TextView tvEndHandicapHome,
      @NonNull TextView tvEndHandicapTitle, @NonNull TextView tvEndIndexAway,
      @NonNull TextView tvEndIndexDraw, @NonNull TextView tvEndIndexHome,
      @NonNull TextView tvEndIndexTitle, @NonNull TextView tvStartConvertHandicapAway,
      @NonNull TextView tvStartConvertHandicapDraw, @NonNull TextView tvStartConvertHandicapHome,
      @NonNull TextView tvStartConvertHandicapTitle, @NonNull TextView tvStartHandicapAway,
      @NonNull TextView tvStartHandicapDraw, @NonNull TextView tvStartHandicapHome,
      @NonNull TextView tvStartHandicapTitle, @NonNull TextView tvStartIndexAway,
      @NonNull TextView tvStartIndexDraw, @NonNull TextView tvStartIndexHome,
      @NonNull TextView tvStartIndexTitle, @NonNull ConstraintLayout vgMask,
      @NonNull View viewDivision) {
    this.rootView = rootView;
    this.ivUnlock = ivUnlock;
    this.tvEndConvertHandicapAway = tvEndConvertHandicapAway;
    this.tvEndConvertHandicapDraw = tvEndConvertHandicapDraw;
    this.tvEndConvertHandicapHome = tvEndConvertHandicapHome;
    this.tvEndConvertHandicapTitle = tvEndConvertHandicapTitle;
    this.tvEndHandicapAway = tvEndHandicapAway;
    this.tvEndHandicapDraw = tvEndHandicapDraw;
    this.tvEndHandicapHome = tvEndHandicapHome;
    this.tvEndHandicapTitle = tvEndHandicapTitle;
    this.tvEndIndexAway = tvEndIndexAway;
    this.tvEndIndexDraw = tvEndIndexDraw;
    this.tvEndIndexHome = tvEndIndexHome;
    this.tvEndIndexTitle = tvEndIndexTitle;
    this.tvStartConvertHandicapAway = tvStartConvertHandicapAway;
    this.tvStartConvertHandicapDraw = tvStartConvertHandicapDraw;
    this.tvStartConvertHandicapHome = tvStartConvertHandicapHome;
    this.tvStartConvertHandicapTitle = tvStartConvertHandicapTitle;
    this.tvStartHandicapAway = tvStartHandicapAway;
    this.tvStartHandicapDraw = tvStartHandicapDraw;
    this.tvStartHandicapHome = tvStartHandicapHome;
    this.tvStartHandicapTitle = tvStartHandicapTitle;
    this.tvStartIndexAway = tvStartIndexAway;
    this.tvStartIndexDraw = tvStartIndexDraw;
    this.tvStartIndexHome = tvStartIndexHome;
    this.tvStartIndexTitle = tvStartIndexTitle;
    this.vgMask = vgMask;
    this.viewDivision = viewDivision;
  }

  /**
   * Returns the same root that bind received; adding or removing this view moves every view
   * referenced by the fields along with it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the returned root has no parent, and its layout
   * parameters are not resolved against any container.
   */
  @NonNull
  public static FragmentEuropeAsiaConvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching is wanted, so the parent only supplies
   * layout parameters; the root is then added by hand. That way bind receives the layout's own
   * root rather than the parent, which is what the inflater would return if it attached.
   */
  @NonNull
  public static FragmentEuropeAsiaConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_europe_asia_convert, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing view is reported only after the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Inflates nothing; it accepts any tree whose root is a ConstraintLayout holding the
   * twenty-seven ids checked below.
   */
  @NonNull
  public static FragmentEuropeAsiaConvertBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The labeled block serves as an early exit: a full pass returns from inside it, so only a
    // failed lookup reaches the code after it.
    missingId: {
      // Lookups run in constructor parameter order. For example, if only tv_end_handicap_draw is
      // absent, the first six lookups succeed, the seventh breaks out, and id still holds
      // R.id.tv_end_handicap_draw for the message.
      id = R.id.iv_unlock;
      ImageView ivUnlock = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlock == null) {
        break missingId;
      }

      id = R.id.tv_end_convert_handicap_away;
      TextView tvEndConvertHandicapAway = ViewBindings.findChildViewById(rootView, id);
      if (tvEndConvertHandicapAway == null) {
        break missingId;
      }

      id = R.id.tv_end_convert_handicap_draw;
      TextView tvEndConvertHandicapDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvEndConvertHandicapDraw == null) {
        break missingId;
      }

      id = R.id.tv_end_convert_handicap_home;
      TextView tvEndConvertHandicapHome = ViewBindings.findChildViewById(rootView, id);
      if (tvEndConvertHandicapHome == null) {
        break missingId;
      }

      id = R.id.tv_end_convert_handicap_title;
      TextView tvEndConvertHandicapTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEndConvertHandicapTitle == null) {
        break missingId;
      }

      id = R.id.tv_end_handicap_away;
      TextView tvEndHandicapAway = ViewBindings.findChildViewById(rootView, id);
      if (tvEndHandicapAway == null) {
        break missingId;
      }

      id = R.id.tv_end_handicap_draw;
      TextView tvEndHandicapDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvEndHandicapDraw == null) {
        break missingId;
      }

      id = R.id.tv_end_handicap_home;
      TextView tvEndHandicapHome = ViewBindings.findChildViewById(rootView, id);
      if (tvEndHandicapHome == null) {
        break missingId;
      }

      id = R.id.tv_end_handicap_title;
      TextView tvEndHandicapTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEndHandicapTitle == null) {
        break missingId;
      }

      id = R.id.tv_end_index_away;
      TextView tvEndIndexAway = ViewBindings.findChildViewById(rootView, id);
      if (tvEndIndexAway == null) {
        break missingId;
      }

      id = R.id.tv_end_index_draw;
      TextView tvEndIndexDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvEndIndexDraw == null) {
        break missingId;
      }

      id = R.id.tv_end_index_home;
      TextView tvEndIndexHome = ViewBindings.findChildViewById(rootView, id);
      if (tvEndIndexHome == null) {
        break missingId;
      }

      id = R.id.tv_end_index_title;
      TextView tvEndIndexTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEndIndexTitle == null) {
        break missingId;
      }

      id = R.id.tv_start_convert_handicap_away;
      TextView tvStartConvertHandicapAway = ViewBindings.findChildViewById(rootView, id);
      if (tvStartConvertHandicapAway == null) {
        break missingId;
      }

      id = R.id.tv_start_convert_handicap_draw;
      TextView tvStartConvertHandicapDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvStartConvertHandicapDraw == null) {
        break missingId;
      }

      id = R.id.tv_start_convert_handicap_home;
      TextView tvStartConvertHandicapHome = ViewBindings.findChildViewById(rootView, id);
      if (tvStartConvertHandicapHome == null) {
        break missingId;
      }

      id = R.id.tv_start_convert_handicap_title;
      TextView tvStartConvertHandicapTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartConvertHandicapTitle == null) {
        break missingId;
      }

      id = R.id.tv_start_handicap_away;
      TextView tvStartHandicapAway = ViewBindings.findChildViewById(rootView, id);
      if (tvStartHandicapAway == null) {
        break missingId;
      }

      id = R.id.tv_start_handicap_draw;
      TextView tvStartHandicapDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvStartHandicapDraw == null) {
        break missingId;
      }

      id = R.id.tv_start_handicap_home;
      TextView tvStartHandicapHome = ViewBindings.findChildViewById(rootView, id);
      if (tvStartHandicapHome == null) {
        break missingId;
      }

      id = R.id.tv_start_handicap_title;
      TextView tvStartHandicapTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartHandicapTitle == null) {
        break missingId;
      }

      id = R.id.tv_start_index_away;
      TextView tvStartIndexAway = ViewBindings.findChildViewById(rootView, id);
      if (tvStartIndexAway == null) {
        break missingId;
      }

      id = R.id.tv_start_index_draw;
      TextView tvStartIndexDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvStartIndexDraw == null) {
        break missingId;
      }

      id = R.id.tv_start_index_home;
      TextView tvStartIndexHome = ViewBindings.findChildViewById(rootView, id);
      if (tvStartIndexHome == null) {
        break missingId;
      }

      id = R.id.tv_start_index_title;
      TextView tvStartIndexTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartIndexTitle == null) {
        break missingId;
      }

      id = R.id.vg_mask;
      // findChildViewById returns whatever type the variable declares, so a view with this id that
      // is not a ConstraintLayout fails here with ClassCastException, not with the missing-view
      // message.
      ConstraintLayout vgMask = ViewBindings.findChildViewById(rootView, id);
      if (vgMask == null) {
        break missingId;
      }

      id = R.id.view_division;
      View viewDivision = ViewBindings.findChildViewById(rootView, id);
      if (viewDivision == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException even after all twenty-seven children were found.
      return new FragmentEuropeAsiaConvertBinding((ConstraintLayout) rootView, ivUnlock,
          tvEndConvertHandicapAway, tvEndConvertHandicapDraw, tvEndConvertHandicapHome,
          tvEndConvertHandicapTitle, tvEndHandicapAway, tvEndHandicapDraw, tvEndHandicapHome,
          tvEndHandicapTitle, tvEndIndexAway, tvEndIndexDraw, tvEndIndexHome, tvEndIndexTitle,
          tvStartConvertHandicapAway, tvStartConvertHandicapDraw, tvStartConvertHandicapHome,
          tvStartConvertHandicapTitle, tvStartHandicapAway, tvStartHandicapDraw,
          tvStartHandicapHome, tvStartHandicapTitle, tvStartIndexAway, tvStartIndexDraw,
          tvStartIndexHome, tvStartIndexTitle, vgMask, viewDivision);
    }
    // Reached only after a break; getResourceName turns the integer id into its package:id/entry
    // form, so the message names the view, ending in id/vg_mask if that was the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The whole bind fails at this point, so callers never receive a binding with some fields left
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
