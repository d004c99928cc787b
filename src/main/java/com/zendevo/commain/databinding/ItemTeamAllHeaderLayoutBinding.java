/*
 * Binds an inflated item_team_all_header_layout view, exposing a LinearLayout root, four
 * LinearLayout containers and three TextViews. inflate produces the tree and delegates to bind,
 * which resolves the seven children in a fixed order, casts each one and passes them to the
 * constructor. qdryLayout is the only container with no matching TextView field. The binding holds
 * final references only, one instance per view tree.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemTeamAllHeaderLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout areaLayout;

  @NonNull
  public final LinearLayout qdryLayout;

  @NonNull
  public final LinearLayout stadiumLayout;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final TextView stadiumText;

  @NonNull
  public final TextView timeText;

  /**
   * Stores the references only, with no lookup or check; direct callers must supply views from one
   * tree.
   */
  public ItemTeamAllHeaderLayoutBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout areaLayout, @NonNull LinearLayout qdryLayout,
      @NonNull LinearLayout stadiumLayout, @NonNull LinearLayout timeLayout,
      @NonNull TextView areaText, @NonNull TextView stadiumText, @NonNull TextView timeText) {
    this.root = root;
    this.areaLayout = areaLayout;
    this.qdryLayout = qdryLayout;
    this.stadiumLayout = stadiumLayout;
    this.timeLayout = timeLayout;
    this.areaText = areaText;
    this.stadiumText = stadiumText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTeamAllHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamAllHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attach to false keeps the header root as the return value while parent supplies
    // layout params; the addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_team_all_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws only after the header is already attached
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ItemTeamAllHeaderLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Containers are checked before texts, so if ll_team_all_time and tv_team_all_area are both
    // absent, the message names ll_team_all_time. Example: if only tv_team_all_stadium is missing,
    // five lookups succeed and the sixth breaks with id set to it.
    missingId: {
      id = R.id.ll_team_all_area;
      LinearLayout areaLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (areaLayout == null) {
        break missingId;
      }

      id = R.id.ll_team_all_qdry;
      LinearLayout qdryLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (qdryLayout == null) {
        break missingId;
      }

      id = R.id.ll_team_all_stadium;
      LinearLayout stadiumLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (stadiumLayout == null) {
        break missingId;
      }

      id = R.id.ll_team_all_time;
      LinearLayout timeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.tv_team_all_area;
      TextView areaText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (areaText == null) {
        break missingId;
      }

      id = R.id.tv_team_all_stadium;
      TextView stadiumText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stadiumText == null) {
        break missingId;
      }

      id = R.id.tv_team_all_time;
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new ItemTeamAllHeaderLayoutBinding((LinearLayout) rootView, areaLayout, qdryLayout,
          stadiumLayout, timeLayout, areaText, stadiumText, timeText);
    }
    // getResourceName gives the package:id/entry form, such as package:id/tv_team_all_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
