/*
 * Binds the include_lineup_substats layout: four text views carrying a home and an away pair of
 * height-age and value lines. The inflate overloads create the layout and call bind. bind, which
 * can also be called on an already inflated root, finds each text view by id in home-then-away
 * order and throws on the first absent one.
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

/**
 * Binds R.layout.include_lineup_substats: the two teams' substitute height/age and value lines.
 */
public final class IncludeLineupSubstatsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvHomeHeightAge;

  @NonNull
  public final TextView tvHomeValue;

  @NonNull
  public final TextView tvAwayHeightAge;

  @NonNull
  public final TextView tvAwayValue;

  public IncludeLineupSubstatsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHomeHeightAge, @NonNull TextView tvHomeValue, @NonNull TextView tvAwayHeightAge, @NonNull TextView tvAwayValue) {
    this.rootView = rootView;
    this.tvHomeHeightAge = tvHomeHeightAge;
    this.tvHomeValue = tvHomeValue;
    this.tvAwayHeightAge = tvAwayHeightAge;
    this.tvAwayValue = tvAwayValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLineupSubstatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that the caller must add to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLineupSubstatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from the parent, while attaching waits for the check below.
    View root = inflater.inflate(R.layout.include_lineup_substats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLineupSubstatsBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failure path can report the exact id.
    int id;
    missingId: {
      id = R.id.tv_home_height_age;
      TextView tvHomeHeightAge = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeHeightAge == null) {
        break missingId;
      }

      id = R.id.tv_home_value;
      TextView tvHomeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeValue == null) {
        break missingId;
      }

      id = R.id.tv_away_height_age;
      TextView tvAwayHeightAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayHeightAge == null) {
        break missingId;
      }

      id = R.id.tv_away_value;
      TextView tvAwayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayValue == null) {
        break missingId;
      }

      // All four views exist; the root must be a LinearLayout for this cast.
      return new IncludeLineupSubstatsBinding((LinearLayout) rootView, tvHomeHeightAge, tvHomeValue, tvAwayHeightAge, tvAwayValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException whose message ends with the absent view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
