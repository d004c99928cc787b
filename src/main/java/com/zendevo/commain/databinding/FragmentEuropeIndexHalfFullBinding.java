/*
 * Holds typed references to the views of one inflated fragment_europe_index_half_full layout, so
 * callers need no findViewById calls of their own. Either inflate overload creates the hierarchy
 * and passes it to bind. bind looks up every required child id in a fixed order, then either
 * builds the binding or throws naming the first id not found. The constructor only stores its
 * arguments, so a binding built by bind always has all eighteen fields non-null and fixed for its
 * lifetime.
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

import com.zendevo.commain.R;

/**
 * Binds R.layout.fragment_europe_index_half_full: the full-time result options, the half-time column headers, the help entry, the extreme switch and the company and extreme lists.
 */
public final class FragmentEuropeIndexHalfFullBinding implements ViewBinding {
  /**
   * Not found by id like the other fields: bind gets it by casting the view it was given, and
   * getRoot hands back this same instance.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each of the win, draw and loss options is bound as three views, a LinearLayout container, its
   * TextView label and an ImageView check, and bind looks the three triplets up in that same
   * order.
   */
  @NonNull
  public final LinearLayout layoutOptionWin;

  @NonNull
  public final TextView tvOptionWin;

  @NonNull
  public final ImageView ivOptionWinCheck;

  @NonNull
  public final LinearLayout layoutOptionDraw;

  @NonNull
  public final TextView tvOptionDraw;

  @NonNull
  public final ImageView ivOptionDrawCheck;

  @NonNull
  public final LinearLayout layoutOptionLoss;

  @NonNull
  public final TextView tvOptionLoss;

  @NonNull
  public final ImageView ivOptionLossCheck;

  @NonNull
  public final LinearLayout layoutHalfFullHelp;

  /**
   * The three half-time header TextViews are found by their own ids; nothing in this class links
   * them to the option views above.
   */
  @NonNull
  public final TextView tvHeaderHalfWin;

  @NonNull
  public final TextView tvHeaderHalfDraw;

  @NonNull
  public final TextView tvHeaderHalfLoss;

  @NonNull
  public final LinearLayout layoutMaximumSwitch;

  @NonNull
  public final ImageView ivMaximumSwitch;

  /**
   * rvMaximum and rvCompanies are only exposed here; this class sets no adapter on either list.
   */
  @NonNull
  public final RecyclerView rvMaximum;

  @NonNull
  public final RecyclerView rvCompanies;

  /**
   * Stores each reference as given without checking it; bind is the path that ensures the
   * arguments are non-null and come from one hierarchy, so direct callers take on that duty.
   */
  public FragmentEuropeIndexHalfFullBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutOptionWin, @NonNull TextView tvOptionWin, @NonNull ImageView ivOptionWinCheck, @NonNull LinearLayout layoutOptionDraw, @NonNull TextView tvOptionDraw, @NonNull ImageView ivOptionDrawCheck, @NonNull LinearLayout layoutOptionLoss, @NonNull TextView tvOptionLoss, @NonNull ImageView ivOptionLossCheck, @NonNull LinearLayout layoutHalfFullHelp, @NonNull TextView tvHeaderHalfWin, @NonNull TextView tvHeaderHalfDraw, @NonNull TextView tvHeaderHalfLoss, @NonNull LinearLayout layoutMaximumSwitch, @NonNull ImageView ivMaximumSwitch, @NonNull RecyclerView rvMaximum, @NonNull RecyclerView rvCompanies) {
    this.rootView = rootView;
    this.layoutOptionWin = layoutOptionWin;
    this.tvOptionWin = tvOptionWin;
    this.ivOptionWinCheck = ivOptionWinCheck;
    this.layoutOptionDraw = layoutOptionDraw;
    this.tvOptionDraw = tvOptionDraw;
    this.ivOptionDrawCheck = ivOptionDrawCheck;
    this.layoutOptionLoss = layoutOptionLoss;
    this.tvOptionLoss = tvOptionLoss;
    this.ivOptionLossCheck = ivOptionLossCheck;
    this.layoutHalfFullHelp = layoutHalfFullHelp;
    this.tvHeaderHalfWin = tvHeaderHalfWin;
    this.tvHeaderHalfDraw = tvHeaderHalfDraw;
    this.tvHeaderHalfLoss = tvHeaderHalfLoss;
    this.layoutMaximumSwitch = layoutMaximumSwitch;
    this.ivMaximumSwitch = ivMaximumSwitch;
    this.rvMaximum = rvMaximum;
    this.rvCompanies = rvCompanies;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEuropeIndexHalfFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not resolved against
    // any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEuropeIndexHalfFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets LayoutParams built for that container; attachToRoot
    // is always false so inflate returns the layout root itself rather than parent, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.fragment_europe_index_half_full, parent, false);
    // attachToParent true needs a non-null parent, since parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws only once the view is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentEuropeIndexHalfFullBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break out of the labelled block it names the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.layout_option_win;
      // findChildViewById searches through the children of rootView and returns null rather than
      // throwing when the id is absent, which lets each step break to the shared error path.
      LinearLayout layoutOptionWin = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptionWin == null) {
        break missingId;
      }

      id = R.id.tv_option_win;
      TextView tvOptionWin = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionWin == null) {
        break missingId;
      }

      id = R.id.iv_option_win_check;
      ImageView ivOptionWinCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionWinCheck == null) {
        break missingId;
      }

      id = R.id.layout_option_draw;
      LinearLayout layoutOptionDraw = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptionDraw == null) {
        break missingId;
      }

      id = R.id.tv_option_draw;
      TextView tvOptionDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionDraw == null) {
        break missingId;
      }

      id = R.id.iv_option_draw_check;
      ImageView ivOptionDrawCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionDrawCheck == null) {
        break missingId;
      }

      id = R.id.layout_option_loss;
      LinearLayout layoutOptionLoss = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptionLoss == null) {
        break missingId;
      }

      id = R.id.tv_option_loss;
      TextView tvOptionLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionLoss == null) {
        break missingId;
      }

      id = R.id.iv_option_loss_check;
      ImageView ivOptionLossCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionLossCheck == null) {
        break missingId;
      }

      id = R.id.layout_half_full_help;
      LinearLayout layoutHalfFullHelp = ViewBindings.findChildViewById(rootView, id);
      if (layoutHalfFullHelp == null) {
        break missingId;
      }

      id = R.id.tv_header_half_win;
      TextView tvHeaderHalfWin = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderHalfWin == null) {
        break missingId;
      }

      id = R.id.tv_header_half_draw;
      TextView tvHeaderHalfDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderHalfDraw == null) {
        break missingId;
      }

      id = R.id.tv_header_half_loss;
      TextView tvHeaderHalfLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderHalfLoss == null) {
        break missingId;
      }

      id = R.id.layout_maximum_switch;
      LinearLayout layoutMaximumSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutMaximumSwitch == null) {
        break missingId;
      }

      id = R.id.iv_maximum_switch;
      ImageView ivMaximumSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivMaximumSwitch == null) {
        break missingId;
      }

      id = R.id.rv_maximum;
      RecyclerView rvMaximum = ViewBindings.findChildViewById(rootView, id);
      if (rvMaximum == null) {
        break missingId;
      }

      id = R.id.rv_companies;
      RecyclerView rvCompanies = ViewBindings.findChildViewById(rootView, id);
      if (rvCompanies == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the cast throws ClassCastException if the
      // given root is not a LinearLayout, so bind must receive the layout's own root.
      return new FragmentEuropeIndexHalfFullBinding((LinearLayout) rootView, layoutOptionWin, tvOptionWin, ivOptionWinCheck, layoutOptionDraw, tvOptionDraw, ivOptionDrawCheck, layoutOptionLoss, tvOptionLoss, ivOptionLossCheck, layoutHalfFullHelp, tvHeaderHalfWin, tvHeaderHalfDraw, tvHeaderHalfLoss, layoutMaximumSwitch, ivMaximumSwitch, rvMaximum, rvCompanies);
    }
    // The local String may share the label's name because Java keeps labels in a separate
    // namespace; getResourceName turns the numeric id into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if rv_companies is absent, the sixteen lookups before it succeed, id is left at
    // rv_companies, and the exception names it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
