/*
 * Holds the root and seven named views of one item layout: two image views, four text views, and
 * bodyLayout, which is the root itself. inflate creates the layout and passes it to bind, and bind
 * can also wrap a view inflated elsewhere. bind checks the six child ids in a fixed order and
 * throws, naming the first one that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemScheduleBodyLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView awayLogo;

  @NonNull
  public final ImageView homeLogo;

  /**
   * Refers to the same LinearLayout as rootView; bind assigns it from the root rather than looking
   * it up by id.
   */
  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final TextView awayNameText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView homeNameText;

  @NonNull
  public final TextView scoreText;

  public ItemScheduleBodyLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView awayLogo,
      @NonNull ImageView homeLogo, @NonNull LinearLayout bodyLayout,
      @NonNull TextView awayNameText, @NonNull TextView dateText, @NonNull TextView homeNameText,
      @NonNull TextView scoreText) {
    this.rootView = rootView;
    this.awayLogo = awayLogo;
    this.homeLogo = homeLogo;
    this.bodyLayout = bodyLayout;
    this.awayNameText = awayNameText;
    this.dateText = dateText;
    this.homeNameText = homeNameText;
    this.scoreText = scoreText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleBodyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleBodyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays off during inflation so bind gets the item root and not the parent, which
    // here only supplies layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_schedule_body_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleBodyLayoutBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it names the first missing view. For
    // example, if both logos are found but tv_item_schedule_awayname is not, the message names
    // that id even when the later text views are also missing.
    int id;
    missingId: {
      id = R.id.img_item_schedule_awaylogo;
      ImageView awayLogo = ViewBindings.findChildViewById(rootView, id);
      if (awayLogo == null) {
        break missingId;
      }

      id = R.id.img_item_schedule_homelogo;
      ImageView homeLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeLogo == null) {
        break missingId;
      }

      // The root doubles as bodyLayout, so no id is checked for it; a root that is not a
      // LinearLayout throws ClassCastException here, before any text view is looked up.
      LinearLayout bodyLayout = (LinearLayout) rootView;

      id = R.id.tv_item_schedule_awayname;
      TextView awayNameText = ViewBindings.findChildViewById(rootView, id);
      if (awayNameText == null) {
        break missingId;
      }

      id = R.id.tv_item_schedule_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_item_schedule_homename;
      TextView homeNameText = ViewBindings.findChildViewById(rootView, id);
      if (homeNameText == null) {
        break missingId;
      }

      id = R.id.tv_item_schedule_score;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      return new ItemScheduleBodyLayoutBinding((LinearLayout) rootView, awayLogo, homeLogo,
          bodyLayout, awayNameText, dateText, homeNameText, scoreText);
    }
    // Reached only by a break; getResourceName turns the saved id into its full name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
