/*
 * Inflates the item_score_child layout and holds final references to its LinearLayout root and 22
 * required child views: ImageViews, LinearLayouts, a RecyclerView and TextViews. Both inflate
 * overloads end in bind. bind looks up every id in a fixed order. It either builds the binding
 * through the constructor or throws a NullPointerException naming the first id it could not find.
 * Once constructed, the fields never change, so callers reach each view directly without further
 * lookups.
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

public final class ItemScoreChildBinding implements ViewBinding {

    /**
     * Delegates with no parent and no attachment. The root's layout_ attributes are therefore not
     * turned into container LayoutParams, and the caller must add getRoot() to a parent itself.
     */
    @NonNull
    public static ItemScoreChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the same object bind received, already typed as LinearLayout, which is narrower than
     * the View that ViewBinding declares.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passing parent lets the inflater build LayoutParams for that container. The attach flag
     * handed to inflate is always false, so the inflater never adds the view; addView below does
     * it only when attachToParent is true. In that case parent must be non-null, since addView is
     * called on it directly.
     */
    @NonNull
    public static ItemScoreChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_score_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Running bind on the fresh root means a layout lacking any required id fails here, at
        // inflate time.
        return bind(root);
    }

    /**
     * Binds an existing view tree whose root must itself be a LinearLayout. The cast happens only
     * at construction, so a root of another type ends in ClassCastException after all lookups have
     * passed.
     */
    @NonNull
    public static ItemScoreChildBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a break it still holds the id that was not
        // found, and the error path can name it.
        int id;
        // Every null result breaks out of this labeled block. Only the path where all 22 lookups
        // succeed reaches the return inside it.
        missingId: {
            // Lookups stop at the first null. For example, if img_score_away and img_score_draw
            // are found but img_score_home is not, the block is left with id equal to
            // R.id.img_score_home, and later ids are never checked.
            id = R.id.img_score_away;
            // The generic target type comes from the local variable. A view with this id but a
            // different class therefore fails with ClassCastException rather than the missing-id
            // error.
            ImageView imgScoreAway = ViewBindings.findChildViewById(rootView, id);
            if (imgScoreAway == null) {
                break missingId;
            }

            id = R.id.img_score_draw;
            ImageView imgScoreDraw = ViewBindings.findChildViewById(rootView, id);
            if (imgScoreDraw == null) {
                break missingId;
            }

            id = R.id.img_score_home;
            ImageView imgScoreHome = ViewBindings.findChildViewById(rootView, id);
            if (imgScoreHome == null) {
                break missingId;
            }

            id = R.id.iv_skip;
            ImageView ivSkip = ViewBindings.findChildViewById(rootView, id);
            if (ivSkip == null) {
                break missingId;
            }

            id = R.id.ll_wl_league;
            LinearLayout llWlLeague = ViewBindings.findChildViewById(rootView, id);
            if (llWlLeague == null) {
                break missingId;
            }

            id = R.id.recycler_score;
            // Only the instance is fetched; this class sets no adapter on it.
            RecyclerView recyclerScore = ViewBindings.findChildViewById(rootView, id);
            if (recyclerScore == null) {
                break missingId;
            }

            id = R.id.tv_score_away;
            TextView tvScoreAway = ViewBindings.findChildViewById(rootView, id);
            if (tvScoreAway == null) {
                break missingId;
            }

            id = R.id.tv_score_away_name;
            TextView tvScoreAwayName = ViewBindings.findChildViewById(rootView, id);
            if (tvScoreAwayName == null) {
                break missingId;
            }

            id = R.id.tv_score_away_rank;
            TextView tvScoreAwayRank = ViewBindings.findChildViewById(rootView, id);
            if (tvScoreAwayRank == null) {
                break missingId;
            }

            id = R.id.tv_score_draw;
            TextView tvScoreDraw = ViewBindings.findChildViewById(rootView, id);
            if (tvScoreDraw == null) {
                break missingId;
            }

            id = R.id.tv_score_home;
            TextView tvScoreHome = ViewBindings.findChildViewById(rootView, id);
            if (tvScoreHome == null) {
                break missingId;
            }

            id = R.id.tv_score_home_name;
            TextView tvScoreHomeName = ViewBindings.findChildViewById(rootView, id);
            if (tvScoreHomeName == null) {
                break missingId;
            }

            id = R.id.tv_score_home_rank;
            TextView tvScoreHomeRank = ViewBindings.findChildViewById(rootView, id);
            if (tvScoreHomeRank == null) {
                break missingId;
            }

            id = R.id.tv_score_odd_away;
            TextView tvScoreOddAway = ViewBindings.findChildViewById(rootView, id);
            if (tvScoreOddAway == null) {
                break missingId;
            }

            id = R.id.tv_score_odd_draw;
            TextView tvScoreOddDraw = ViewBindings.findChildViewById(rootView, id);
            if (tvScoreOddDraw == null) {
                break missingId;
            }

            id = R.id.tv_score_odd_home;
            TextView tvScoreOddHome = ViewBindings.findChildViewById(rootView, id);
            if (tvScoreOddHome == null) {
                break missingId;
            }

            id = R.id.tv_score_score;
            TextView tvScoreScore = ViewBindings.findChildViewById(rootView, id);
            if (tvScoreScore == null) {
                break missingId;
            }

            id = R.id.tv_wl_league;
            TextView tvWlLeague = ViewBindings.findChildViewById(rootView, id);
            if (tvWlLeague == null) {
                break missingId;
            }

            id = R.id.tv_wl_order;
            TextView tvWlOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvWlOrder == null) {
                break missingId;
            }

            id = R.id.tv_wl_time;
            TextView tvWlTime = ViewBindings.findChildViewById(rootView, id);
            if (tvWlTime == null) {
                break missingId;
            }

            id = R.id.tv_wl_xi;
            TextView tvWlXi = ViewBindings.findChildViewById(rootView, id);
            if (tvWlXi == null) {
                break missingId;
            }

            id = R.id.vg_skip_analyse;
            LinearLayout vgSkipAnalyse = ViewBindings.findChildViewById(rootView, id);
            if (vgSkipAnalyse == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. Many share the TextView
            // type, so swapping two of them would still compile but store the wrong views in those
            // fields.
            return new ItemScoreChildBinding((LinearLayout) rootView, imgScoreAway, imgScoreDraw,
                    imgScoreHome, ivSkip, llWlLeague, recyclerScore, tvScoreAway, tvScoreAwayName,
                    tvScoreAwayRank, tvScoreDraw, tvScoreHome, tvScoreHomeName, tvScoreHomeRank,
                    tvScoreOddAway, tvScoreOddDraw, tvScoreOddHome, tvScoreScore, tvWlLeague,
                    tvWlOrder, tvWlTime, tvWlXi, vgSkipAnalyse);
        }
        // Reached only through a break. getResourceName turns the numeric id into its resource
        // name for the message, and would itself throw Resources.NotFoundException for an id
        // unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    @NonNull
    public final LinearLayout rootView;

  /**
   * Each field from here on is final and set once by the constructor. bind guarantees the values
   * are non-null, but a direct constructor call performs no such check.
   */
  @NonNull
  public final ImageView imgScoreAway;

  @NonNull
  public final ImageView imgScoreDraw;

  @NonNull
  public final ImageView imgScoreHome;

  @NonNull
  public final ImageView ivSkip;

  @NonNull
  public final LinearLayout llWlLeague;

  @NonNull
  public final RecyclerView recyclerScore;

  @NonNull
  public final TextView tvScoreAway;

  @NonNull
  public final TextView tvScoreAwayName;

  @NonNull
  public final TextView tvScoreAwayRank;

  @NonNull
  public final TextView tvScoreDraw;

  @NonNull
  public final TextView tvScoreHome;

  @NonNull
  public final TextView tvScoreHomeName;

  @NonNull
  public final TextView tvScoreHomeRank;

  @NonNull
  public final TextView tvScoreOddAway;

  @NonNull
  public final TextView tvScoreOddDraw;

  @NonNull
  public final TextView tvScoreOddHome;

  @NonNull
  public final TextView tvScoreScore;

  @NonNull
  public final TextView tvWlLeague;

  @NonNull
  public final TextView tvWlOrder;

  @NonNull
  public final TextView tvWlTime;

  @NonNull
  public final TextView tvWlXi;

  @NonNull
  public final LinearLayout vgSkipAnalyse;

  /**
   * Public, so a binding can be built without bind. It only stores the references and does not
   * verify ids, types or that the views belong to rootView.
   */
  public ItemScoreChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgScoreAway,
      @NonNull ImageView imgScoreDraw, @NonNull ImageView imgScoreHome, @NonNull ImageView ivSkip,
      @NonNull LinearLayout llWlLeague, @NonNull RecyclerView recyclerScore,
      @NonNull TextView tvScoreAway, @NonNull TextView tvScoreAwayName,
      @NonNull TextView tvScoreAwayRank, @NonNull TextView tvScoreDraw,
      @NonNull TextView tvScoreHome, @NonNull TextView tvScoreHomeName,
      @NonNull TextView tvScoreHomeRank, @NonNull TextView tvScoreOddAway,
      @NonNull TextView tvScoreOddDraw, @NonNull TextView tvScoreOddHome,
      @NonNull TextView tvScoreScore, @NonNull TextView tvWlLeague, @NonNull TextView tvWlOrder,
      @NonNull TextView tvWlTime, @NonNull TextView tvWlXi, @NonNull LinearLayout vgSkipAnalyse) {
    this.rootView = rootView;
    this.imgScoreAway = imgScoreAway;
    this.imgScoreDraw = imgScoreDraw;
    this.imgScoreHome = imgScoreHome;
    this.ivSkip = ivSkip;
    this.llWlLeague = llWlLeague;
    this.recyclerScore = recyclerScore;
    this.tvScoreAway = tvScoreAway;
    this.tvScoreAwayName = tvScoreAwayName;
    this.tvScoreAwayRank = tvScoreAwayRank;
    this.tvScoreDraw = tvScoreDraw;
    this.tvScoreHome = tvScoreHome;
    this.tvScoreHomeName = tvScoreHomeName;
    this.tvScoreHomeRank = tvScoreHomeRank;
    this.tvScoreOddAway = tvScoreOddAway;
    this.tvScoreOddDraw = tvScoreOddDraw;
    this.tvScoreOddHome = tvScoreOddHome;
    this.tvScoreScore = tvScoreScore;
    this.tvWlLeague = tvWlLeague;
    this.tvWlOrder = tvWlOrder;
    this.tvWlTime = tvWlTime;
    this.tvWlXi = tvWlXi;
    this.vgSkipAnalyse = vgSkipAnalyse;
  }
}
