/*
 * Wraps the inflated fragment_asia_index_kelly view tree in one object whose final fields hold its
 * fifteen required child views plus the LinearLayout root. Callers can use either inflate
 * overload, and both end in bind, or they can pass an already inflated root straight to bind. bind
 * resolves every child by ID in a fixed order and fails on the first one that is absent, so a
 * returned binding always has every field set. The object keeps no state besides these view
 * references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

/**
 * Binds R.layout.fragment_asia_index_kelly: the company-group, payout and display switches, the help, notice and FAQ entries and the Kelly and extreme lists.
 */
public final class FragmentAsiaIndexKellyBinding implements ViewBinding {
  /**
   * Root of the layout and the view that getRoot returns. bind casts the passed view to
   * LinearLayout, so a layout whose root is another type fails at that cast.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBooks;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final ImageView ivBookSelected;

  @NonNull
  public final TextView tvPayoffRate;

  @NonNull
  public final LinearLayout layoutConvert;

  @NonNull
  public final TextView tvConvert;

  @NonNull
  public final LinearLayout layoutSwitch;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ConstraintLayout clNotice;

  @NonNull
  public final ConstraintLayout clFaq;

  @NonNull
  public final TextView tvProbabilityTitle;

  @NonNull
  public final TextView tvKellyTitle;

  @NonNull
  public final RecyclerView rvExtreme;

  @NonNull
  public final RecyclerView rvKelly;

  /**
   * Only stores the references and does no lookup or checking, so direct callers must supply the
   * right views themselves. Several parameters share a type, so swapping two of them still
   * compiles but binds the wrong views.
   */
  public FragmentAsiaIndexKellyBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clBooks, @NonNull TextView tvBookName, @NonNull ImageView ivBookSelected, @NonNull TextView tvPayoffRate, @NonNull LinearLayout layoutConvert, @NonNull TextView tvConvert, @NonNull LinearLayout layoutSwitch, @NonNull ImageView ivSwitch, @NonNull ImageView ivHelp, @NonNull ConstraintLayout clNotice, @NonNull ConstraintLayout clFaq, @NonNull TextView tvProbabilityTitle, @NonNull TextView tvKellyTitle, @NonNull RecyclerView rvExtreme, @NonNull RecyclerView rvKelly) {
    this.rootView = rootView;
    this.clBooks = clBooks;
    this.tvBookName = tvBookName;
    this.ivBookSelected = ivBookSelected;
    this.tvPayoffRate = tvPayoffRate;
    this.layoutConvert = layoutConvert;
    this.tvConvert = tvConvert;
    this.layoutSwitch = layoutSwitch;
    this.ivSwitch = ivSwitch;
    this.ivHelp = ivHelp;
    this.clNotice = clNotice;
    this.clFaq = clFaq;
    this.tvProbabilityTitle = tvProbabilityTitle;
    this.tvKellyTitle = tvKellyTitle;
    this.rvExtreme = rvExtreme;
    this.rvKelly = rvKelly;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAsiaIndexKellyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAsiaIndexKellyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the returned View is
    // the layout's own root rather than parent. A given parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_asia_index_kelly, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAsiaIndexKellyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so on a break id names the view that was
    // not found. Lookups stop at the first missing view, so only that one is reported.
    missingId: {
      id = R.id.cl_books;
      // findChildViewById searches below rootView and yields null when nothing matches. Its result
      // is assigned to the declared type, so a view of another class under this ID throws
      // ClassCastException.
      ConstraintLayout clBooks = ViewBindings.findChildViewById(rootView, id);
      if (clBooks == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.iv_book_selected;
      ImageView ivBookSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivBookSelected == null) {
        break missingId;
      }

      id = R.id.tv_payoff_rate;
      TextView tvPayoffRate = ViewBindings.findChildViewById(rootView, id);
      if (tvPayoffRate == null) {
        break missingId;
      }

      id = R.id.layout_convert;
      LinearLayout layoutConvert = ViewBindings.findChildViewById(rootView, id);
      if (layoutConvert == null) {
        break missingId;
      }

      id = R.id.tv_convert;
      TextView tvConvert = ViewBindings.findChildViewById(rootView, id);
      if (tvConvert == null) {
        break missingId;
      }

      id = R.id.layout_switch;
      LinearLayout layoutSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitch == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.cl_notice;
      ConstraintLayout clNotice = ViewBindings.findChildViewById(rootView, id);
      if (clNotice == null) {
        break missingId;
      }

      id = R.id.cl_faq;
      ConstraintLayout clFaq = ViewBindings.findChildViewById(rootView, id);
      if (clFaq == null) {
        break missingId;
      }

      id = R.id.tv_probability_title;
      TextView tvProbabilityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProbabilityTitle == null) {
        break missingId;
      }

      id = R.id.tv_kelly_title;
      TextView tvKellyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKellyTitle == null) {
        break missingId;
      }

      id = R.id.rv_extreme;
      RecyclerView rvExtreme = ViewBindings.findChildViewById(rootView, id);
      if (rvExtreme == null) {
        break missingId;
      }

      id = R.id.rv_kelly;
      RecyclerView rvKelly = ViewBindings.findChildViewById(rootView, id);
      if (rvKelly == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast comes after them, so a root of
      // the wrong type with every child present throws ClassCastException here rather than the
      // missing-view error.
      return new FragmentAsiaIndexKellyBinding((LinearLayout) rootView, clBooks, tvBookName, ivBookSelected, tvPayoffRate, layoutConvert, tvConvert, layoutSwitch, ivSwitch, ivHelp, clNotice, clFaq, tvProbabilityTitle, tvKellyTitle, rvExtreme, rvKelly);
    }
    // Example: if cl_books and tv_book_name are found but iv_book_selected is not, id still holds
    // R.id.iv_book_selected, and the message ends with its full resource name in the form
    // package:id/iv_book_selected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
