/*
 * Binds the fragment_ssq_num_selection layout, whose root is a ConstraintLayout, to twenty typed,
 * final references: the root plus nineteen children, among them three RecyclerViews and a
 * CustomTextView. Either inflate overload creates the tree and calls bind. bind looks up the
 * nineteen ids in a fixed order and constructs the binding only once every lookup has succeeded.
 * On the first missing id, bind throws with that id's resource name, so it never returns a binding
 * with an unset view.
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

import com.zendevo.architecture.view.CustomTextView;
import com.zendevo.commain.R;

public final class FragmentSsqNumSelectionBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to ConstraintLayout, so any other root type
   * throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView blueRecycler;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView leadIntoText;

  @NonNull
  public final ImageView lotteryNoIcon;

  @NonNull
  public final ConstraintLayout lotteryNoLayout;

  @NonNull
  public final TextView lotteryNoText;

  @NonNull
  public final ImageView machineSelectionIcon;

  @NonNull
  public final ConstraintLayout machineSelectionLayout;

  @NonNull
  public final ConstraintLayout historyLayout;

  @NonNull
  public final RecyclerView historyRecycler;

  @NonNull
  public final ConstraintLayout numPoolLayout;

  @NonNull
  public final ImageView numPoolIcon;

  /**
   * Declared as CustomTextView rather than TextView, so the view under tv_num_pool_hint must be
   * that class or a subclass; a plain TextView there makes bind throw ClassCastException.
   */
  @NonNull
  public final CustomTextView numPoolHintText;

  @NonNull
  public final TextView omitText;

  @NonNull
  public final TextView recommendText;

  @NonNull
  public final RecyclerView redRecycler;

  @NonNull
  public final TextView nextText;

  /**
   * Parameters are grouped by type: ImageViews, RecyclerViews, then TextViews with the
   * CustomTextView among them, then ConstraintLayouts. Several parameters share a type, so a
   * swapped argument compiles silently, and the call in bind must keep this order.
   */
  public FragmentSsqNumSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteIcon, @NonNull ImageView lotteryNoIcon,
      @NonNull ImageView machineSelectionIcon, @NonNull ImageView numPoolIcon,
      @NonNull RecyclerView blueRecycler, @NonNull RecyclerView historyRecycler,
      @NonNull RecyclerView redRecycler, @NonNull TextView hintText, @NonNull TextView leadIntoText,
      @NonNull TextView lotteryNoText, @NonNull TextView nextText,
      @NonNull CustomTextView numPoolHintText, @NonNull TextView omitText,
      @NonNull TextView recommendText, @NonNull ConstraintLayout bottomLayout,
      @NonNull ConstraintLayout historyLayout, @NonNull ConstraintLayout lotteryNoLayout,
      @NonNull ConstraintLayout machineSelectionLayout, @NonNull ConstraintLayout numPoolLayout) {
    this.rootView = rootView;
    this.blueRecycler = blueRecycler;
    this.bottomLayout = bottomLayout;
    this.deleteIcon = deleteIcon;
    this.hintText = hintText;
    this.leadIntoText = leadIntoText;
    this.lotteryNoIcon = lotteryNoIcon;
    this.lotteryNoLayout = lotteryNoLayout;
    this.lotteryNoText = lotteryNoText;
    this.machineSelectionIcon = machineSelectionIcon;
    this.machineSelectionLayout = machineSelectionLayout;
    this.historyLayout = historyLayout;
    this.historyRecycler = historyRecycler;
    this.numPoolLayout = numPoolLayout;
    this.numPoolIcon = numPoolIcon;
    this.numPoolHintText = numPoolHintText;
    this.omitText = omitText;
    this.recommendText = recommendText;
    this.redRecycler = redRecycler;
    this.nextText = nextText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSsqNumSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's XML layout attributes are dropped, and the
    // caller must add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSsqNumSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to create layout params for the root. false keeps the inflater from
    // attaching, which is done below, so that bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_ssq_num_selection, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and throws NullPointerException if parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSsqNumSelectionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // not found. Lookups after the first failure are not attempted.
    missingId: {
      id = R.id.iv_delete;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no descendant has the id.
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.iv_lottery_no;
      ImageView lotteryNoIcon = ViewBindings.findChildViewById(rootView, id);
      if (lotteryNoIcon == null) {
        break missingId;
      }

      id = R.id.iv_machine_selection;
      ImageView machineSelectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (machineSelectionIcon == null) {
        break missingId;
      }

      id = R.id.iv_num_pool;
      ImageView numPoolIcon = ViewBindings.findChildViewById(rootView, id);
      if (numPoolIcon == null) {
        break missingId;
      }

      id = R.id.recycler_view_blue;
      RecyclerView blueRecycler = ViewBindings.findChildViewById(rootView, id);
      if (blueRecycler == null) {
        break missingId;
      }

      id = R.id.recycler_view_history;
      RecyclerView historyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (historyRecycler == null) {
        break missingId;
      }

      id = R.id.recycler_view_red;
      RecyclerView redRecycler = ViewBindings.findChildViewById(rootView, id);
      if (redRecycler == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.tv_lead_into;
      TextView leadIntoText = ViewBindings.findChildViewById(rootView, id);
      if (leadIntoText == null) {
        break missingId;
      }

      id = R.id.tv_lottery_no;
      TextView lotteryNoText = ViewBindings.findChildViewById(rootView, id);
      if (lotteryNoText == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.tv_num_pool_hint;
      // The generic result is cast on assignment, so a view of the wrong class under this id
      // throws ClassCastException here instead of breaking to the missing-id message.
      CustomTextView numPoolHintText = ViewBindings.findChildViewById(rootView, id);
      if (numPoolHintText == null) {
        break missingId;
      }

      id = R.id.tv_omit;
      TextView omitText = ViewBindings.findChildViewById(rootView, id);
      if (omitText == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView recommendText = ViewBindings.findChildViewById(rootView, id);
      if (recommendText == null) {
        break missingId;
      }

      id = R.id.vg_bottom;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.vg_history;
      ConstraintLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.vg_lottery_no;
      ConstraintLayout lotteryNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (lotteryNoLayout == null) {
        break missingId;
      }

      id = R.id.vg_machine_selection;
      ConstraintLayout machineSelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (machineSelectionLayout == null) {
        break missingId;
      }

      id = R.id.vg_num_pool;
      ConstraintLayout numPoolLayout = ViewBindings.findChildViewById(rootView, id);
      if (numPoolLayout == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned non-null views.
      return new FragmentSsqNumSelectionBinding((ConstraintLayout) rootView, deleteIcon,
          lotteryNoIcon, machineSelectionIcon, numPoolIcon, blueRecycler, historyRecycler,
          redRecycler, hintText, leadIntoText, lotteryNoText, nextText, numPoolHintText, omitText,
          recommendText, bottomLayout, historyLayout, lotteryNoLayout, machineSelectionLayout,
          numPoolLayout);
    }
    // Resolves the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
