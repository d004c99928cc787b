/*
 * Inflates item_score_event_layout and holds its LinearLayout root plus five required children:
 * two LinearLayouts and three TextViews. The inflate overloads funnel into bind. bind finds each
 * child by id in a fixed order and throws a NullPointerException naming the first id absent from
 * the tree. Otherwise it passes the views to the constructor, which stores them in final fields.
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

public final class ItemScoreEventLayoutBinding implements ViewBinding {

    /**
     * No parent is given, so the root's layout_ attributes get no container LayoutParams, and the
     * caller must add getRoot() somewhere itself.
     */
    @NonNull
    public static ItemScoreEventLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates against parent so the LayoutParams fit it, but attaches only through addView when
     * asked. attachToParent true with a null parent fails at addView.
     */
    @NonNull
    public static ItemScoreEventLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_score_event_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScoreEventLayoutBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break the message names exactly the missing
        // one. For example, if only ll_score_event_away is found, id is R.id.ll_score_event_home.
        int id;
        missingId: {
            id = R.id.ll_score_event_away;
            LinearLayout llScoreEventAway = ViewBindings.findChildViewById(rootView, id);
            if (llScoreEventAway == null) {
                break missingId;
            }

            id = R.id.ll_score_event_home;
            LinearLayout llScoreEventHome = ViewBindings.findChildViewById(rootView, id);
            if (llScoreEventHome == null) {
                break missingId;
            }

            id = R.id.tv_score_event_away;
            TextView tvScoreEventAway = ViewBindings.findChildViewById(rootView, id);
            if (tvScoreEventAway == null) {
                break missingId;
            }

            id = R.id.tv_score_event_home;
            TextView tvScoreEventHome = ViewBindings.findChildViewById(rootView, id);
            if (tvScoreEventHome == null) {
                break missingId;
            }

            id = R.id.tv_score_event_time;
            TextView tvScoreEventTime = ViewBindings.findChildViewById(rootView, id);
            if (tvScoreEventTime == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout. Any other root type gives
            // ClassCastException even when every child was found.
            return new ItemScoreEventLayoutBinding((LinearLayout) rootView, llScoreEventAway,
                    llScoreEventHome, tvScoreEventAway, tvScoreEventHome, tvScoreEventTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is built from the resource name of the failed id, so the caller never
        // receives a partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    @NonNull
    public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llScoreEventAway;

  @NonNull
  public final LinearLayout llScoreEventHome;

  @NonNull
  public final TextView tvScoreEventAway;

  @NonNull
  public final TextView tvScoreEventHome;

  @NonNull
  public final TextView tvScoreEventTime;

  /**
   * Stores references only; no lookups or null checks happen here, so bind is the path that
   * guarantees the NonNull fields.
   */
  public ItemScoreEventLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llScoreEventAway, @NonNull LinearLayout llScoreEventHome,
      @NonNull TextView tvScoreEventAway, @NonNull TextView tvScoreEventHome,
      @NonNull TextView tvScoreEventTime) {
    this.rootView = rootView;
    this.llScoreEventAway = llScoreEventAway;
    this.llScoreEventHome = llScoreEventHome;
    this.tvScoreEventAway = tvScoreEventAway;
    this.tvScoreEventHome = tvScoreEventHome;
    this.tvScoreEventTime = tvScoreEventTime;
  }
}
