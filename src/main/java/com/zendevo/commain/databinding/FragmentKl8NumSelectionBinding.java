/*
 * Binds the sixteen required views of the fragment_kl8_num_selection layout, plus its
 * ConstraintLayout root, to typed final fields. Either inflate overload builds the view tree and
 * passes its root to bind. bind resolves each view by id in a fixed order and calls the
 * constructor only if all of them are found. A missing view ends the lookups at once and raises
 * NullPointerException naming that id, so callers never receive a partly filled binding.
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

@SuppressWarnings("ALL")
public final class FragmentKl8NumSelectionBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it is given to ConstraintLayout after the lookups, so
   * a root of another type fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ImageView machineSelectionImage;

  @NonNull
  public final ImageView numPoolImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewPlay;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView hotText;

  @NonNull
  public final TextView leadIntoText;

  @NonNull
  public final TextView lotteryNoText;

  @NonNull
  public final TextView nextText;

  /**
   * Held as CustomTextView, the one field here typed outside the platform and androidx widgets.
   */
  @NonNull
  public final CustomTextView numPoolHintText;

  @NonNull
  public final TextView omitText;

  @NonNull
  public final TextView setGutsHintText;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout machineSelectionLayout;

  @NonNull
  public final ConstraintLayout numPoolLayout;

  /**
   * Assigns references only, with no null checks. Arguments are matched by position, and the three
   * ConstraintLayout children come last, after the text views, so any reordering here must be
   * mirrored in the call inside bind.
   */
  public FragmentKl8NumSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteImage, @NonNull ImageView machineSelectionImage,
      @NonNull ImageView numPoolImage, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewPlay, @NonNull TextView hintText, @NonNull TextView hotText,
      @NonNull TextView leadIntoText, @NonNull TextView lotteryNoText, @NonNull TextView nextText,
      @NonNull CustomTextView numPoolHintText, @NonNull TextView omitText,
      @NonNull TextView setGutsHintText, @NonNull ConstraintLayout bottomLayout,
      @NonNull ConstraintLayout machineSelectionLayout, @NonNull ConstraintLayout numPoolLayout) {
    this.rootView = rootView;
    this.deleteImage = deleteImage;
    this.machineSelectionImage = machineSelectionImage;
    this.numPoolImage = numPoolImage;
    this.recyclerView = recyclerView;
    this.recyclerViewPlay = recyclerViewPlay;
    this.hintText = hintText;
    this.hotText = hotText;
    this.leadIntoText = leadIntoText;
    this.lotteryNoText = lotteryNoText;
    this.nextText = nextText;
    this.numPoolHintText = numPoolHintText;
    this.omitText = omitText;
    this.setGutsHintText = setGutsHintText;
    this.bottomLayout = bottomLayout;
    this.machineSelectionLayout = machineSelectionLayout;
    this.numPoolLayout = numPoolLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKl8NumSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and does not take layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKl8NumSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout params from parent while
    // attachment stays under the flag. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_kl8_num_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKl8NumSelectionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: any null lookup breaks out with id still
    // set to the view that failed, which skips construction.
    missingId: {
      id = R.id.iv_delete;
      // findChildViewById looks through the views under rootView rather than matching rootView
      // itself, and returns null if the id is absent.
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.iv_machine_selection;
      ImageView machineSelectionImage = ViewBindings.findChildViewById(rootView, id);
      if (machineSelectionImage == null) {
        break missingId;
      }

      id = R.id.iv_num_pool;
      ImageView numPoolImage = ViewBindings.findChildViewById(rootView, id);
      if (numPoolImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_play;
      RecyclerView recyclerViewPlay = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPlay == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView hotText = ViewBindings.findChildViewById(rootView, id);
      if (hotText == null) {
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
      // The generic lookup is cast to CustomTextView on assignment. If the layout uses another
      // view class for tv_num_pool_hint, this throws ClassCastException instead of reaching the
      // missing-view error.
      CustomTextView numPoolHintText = ViewBindings.findChildViewById(rootView, id);
      if (numPoolHintText == null) {
        break missingId;
      }

      id = R.id.tv_omit;
      TextView omitText = ViewBindings.findChildViewById(rootView, id);
      if (omitText == null) {
        break missingId;
      }

      id = R.id.tv_set_guts_hint;
      TextView setGutsHintText = ViewBindings.findChildViewById(rootView, id);
      if (setGutsHintText == null) {
        break missingId;
      }

      id = R.id.vg_bottom;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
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

      // Reached only after all sixteen lookups returned non-null views.
      return new FragmentKl8NumSelectionBinding((ConstraintLayout) rootView, deleteImage,
          machineSelectionImage, numPoolImage, recyclerView, recyclerViewPlay, hintText, hotText,
          leadIntoText, lotteryNoText, nextText, numPoolHintText, omitText, setGutsHintText,
          bottomLayout, machineSelectionLayout, numPoolLayout);
    }
    // When several views are missing, only the first in lookup order is reported. For example, if
    // both tv_hot and vg_bottom were absent, the message names tv_hot, because it is looked up
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
