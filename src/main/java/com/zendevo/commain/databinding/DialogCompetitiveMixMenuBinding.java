/*
 * Wraps an inflated R.layout.dialog_competitive_mix_menu hierarchy in one object whose final
 * fields point at twenty-six of its descendant views plus the root ConstraintLayout. Callers
 * either let inflate build the hierarchy or pass an existing root to bind. inflate always ends by
 * calling bind, and inside the class the constructor is reached only through bind, after every
 * view has been found. bind looks the views up one by one and throws if any is absent, so a
 * returned binding never holds a null field. Nothing is kept statically, and each call to inflate
 * or bind returns a new binding over the given views.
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

public final class DialogCompetitiveMixMenuBinding implements ViewBinding {
    /**
     * Root of the layout as passed to bind. getRoot returns this reference, and it is the view a
     * caller attaches or displays.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvDayOneDetail;
    @NonNull
    public final TextView tvDayOneResult;
    @NonNull
    public final TextView tvDayThreeDetail;
    @NonNull
    public final TextView tvDayThreeResult;
    @NonNull
    public final TextView tvDayTwoDetail;
    @NonNull
    public final TextView tvDayTwoResult;
    @NonNull
    public final TextView tvInitStatistics;
    @NonNull
    public final TextView tvLastStatistics;
    @NonNull
    public final TextView tvLiveScore;
    @NonNull
    public final TextView tvLotteryQuery;
    @NonNull
    public final TextView tvPlay;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvShare;
    /**
     * The five ConstraintLayout fields are cast from plain lookups in bind, so an id that points
     * at another ViewGroup type fails there with ClassCastException rather than with the
     * missing-view exception.
     */
    @NonNull
    public final ConstraintLayout vgContainer;
    @NonNull
    public final ConstraintLayout vgLotteryQuery;
    @NonNull
    public final ConstraintLayout vgParentDayOne;
    @NonNull
    public final ConstraintLayout vgParentDayThree;
    @NonNull
    public final ConstraintLayout vgParentDayTwo;
    /**
     * The seven plain View fields are typed only as View, so callers get no widget-specific
     * methods on them without a cast of their own.
     */
    @NonNull
    public final View viewBg;
    @NonNull
    public final View viewLineFive;
    @NonNull
    public final View viewLineFour;
    @NonNull
    public final View viewLineOne;
    @NonNull
    public final View viewLineSix;
    @NonNull
    public final View viewLineThree;
    @NonNull
    public final View viewLineTwo;

    public DialogCompetitiveMixMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvDayOneDetail, @NonNull TextView tvDayOneResult, @NonNull TextView tvDayThreeDetail, @NonNull TextView tvDayThreeResult, @NonNull TextView tvDayTwoDetail, @NonNull TextView tvDayTwoResult, @NonNull TextView tvInitStatistics, @NonNull TextView tvLastStatistics, @NonNull TextView tvLiveScore, @NonNull TextView tvLotteryQuery, @NonNull TextView tvPlay, @NonNull TextView tvSave, @NonNull TextView tvShare, @NonNull ConstraintLayout vgContainer, @NonNull ConstraintLayout vgLotteryQuery, @NonNull ConstraintLayout vgParentDayOne, @NonNull ConstraintLayout vgParentDayThree, @NonNull ConstraintLayout vgParentDayTwo, @NonNull View viewBg, @NonNull View viewLineFive, @NonNull View viewLineFour, @NonNull View viewLineOne, @NonNull View viewLineSix, @NonNull View viewLineThree, @NonNull View viewLineTwo) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvDayOneDetail = tvDayOneDetail;
        this.tvDayOneResult = tvDayOneResult;
        this.tvDayThreeDetail = tvDayThreeDetail;
        this.tvDayThreeResult = tvDayThreeResult;
        this.tvDayTwoDetail = tvDayTwoDetail;
        this.tvDayTwoResult = tvDayTwoResult;
        this.tvInitStatistics = tvInitStatistics;
        this.tvLastStatistics = tvLastStatistics;
        this.tvLiveScore = tvLiveScore;
        this.tvLotteryQuery = tvLotteryQuery;
        this.tvPlay = tvPlay;
        this.tvSave = tvSave;
        this.tvShare = tvShare;
        this.vgContainer = vgContainer;
        this.vgLotteryQuery = vgLotteryQuery;
        this.vgParentDayOne = vgParentDayOne;
        this.vgParentDayThree = vgParentDayThree;
        this.vgParentDayTwo = vgParentDayTwo;
        this.viewBg = viewBg;
        this.viewLineFive = viewLineFive;
        this.viewLineFour = viewLineFour;
        this.viewLineOne = viewLineOne;
        this.viewLineSix = viewLineSix;
        this.viewLineThree = viewLineThree;
        this.viewLineTwo = viewLineTwo;
    }

    /**
     * Satisfies ViewBinding by returning the stored root, which is the same object that was handed
     * to bind, not a parent of it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Convenience form that inflates with no parent and never attaches, which leaves the returned
     * root for the caller to add to a window or container.
     */
    @NonNull
    public static DialogCompetitiveMixMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the inflater no ViewGroup to build LayoutParams for the root from,
        // so the root's layout_ attributes are not turned into params until the view is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates, optionally attaches, then binds. When attachToParent is true, parent must be
     * non-null, because parent.addView is then called on it directly and a null parent ends in
     * NullPointerException.
     */
    @NonNull
    public static DialogCompetitiveMixMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, so the inflater returns the layout's own root
        // instead of parent. Here parent only supplies LayoutParams for that root, and the addView
        // below does the attaching.
        View root = inflater.inflate(R.layout.dialog_competitive_mix_menu, parent, false);
        if (attachToParent) {
            // Attaching happens before bind, so if bind then throws, root stays added to parent.
            parent.addView(root);
        }
        // The binding wraps root, never parent, and it is built only after any attach has
        // happened.
        return bind(root);
    }

    /**
     * Checks the views in a fixed order and returns as soon as all twenty-six are found. The first
     * missing id in this order is the only one reported, so a layout lacking both iv_back and
     * tv_share reports iv_back alone.
     */
    @NonNull
    public static DialogCompetitiveMixMenuBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup. When a check fails, it still holds the id that was
        // just looked up, so the throw at the end can name it.
        int id = R.id.iv_back;
        // ViewBindings.findChildViewById returns null when no view under rootView carries the id.
        // The cast throws ClassCastException if the view it finds is not an ImageView.
        ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
        // Each null check nests the next lookup inside it. Control reaches the constructor only
        // when every lookup succeeded and otherwise falls through to the throw after the closing
        // braces.
        if (ivBack != null) {
            id = R.id.tv_day_one_detail;
            TextView tvDayOneDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDayOneDetail != null) {
                // Example: if the layout has iv_back and tv_day_one_detail but no
                // tv_day_one_result, this lookup returns null. Control skips every deeper block,
                // and the exception reports tv_day_one_result.
                id = R.id.tv_day_one_result;
                TextView tvDayOneResult = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvDayOneResult != null) {
                    id = R.id.tv_day_three_detail;
                    TextView tvDayThreeDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvDayThreeDetail != null) {
                        id = R.id.tv_day_three_result;
                        TextView tvDayThreeResult = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvDayThreeResult != null) {
                            id = R.id.tv_day_two_detail;
                            TextView tvDayTwoDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvDayTwoDetail != null) {
                                id = R.id.tv_day_two_result;
                                TextView tvDayTwoResult = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvDayTwoResult != null) {
                                    id = R.id.tv_init_statistics;
                                    TextView tvInitStatistics = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvInitStatistics != null) {
                                        id = R.id.tv_last_statistics;
                                        TextView tvLastStatistics = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvLastStatistics != null) {
                                            id = R.id.tv_live_score;
                                            TextView tvLiveScore = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvLiveScore != null) {
                                                id = R.id.tv_lottery_query;
                                                TextView tvLotteryQuery = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvLotteryQuery != null) {
                                                    id = R.id.tv_play;
                                                    TextView tvPlay = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvPlay != null) {
                                                        id = R.id.tv_save;
                                                        TextView tvSave = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvSave != null) {
                                                            id = R.id.tv_share;
                                                            TextView tvShare = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvShare != null) {
                                                                id = R.id.vg_container;
                                                                ConstraintLayout vgContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (vgContainer != null) {
                                                                    id = R.id.vg_lottery_query;
                                                                    ConstraintLayout vgLotteryQuery = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (vgLotteryQuery != null) {
                                                                        id = R.id.vg_parent_day_one;
                                                                        ConstraintLayout vgParentDayOne = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (vgParentDayOne != null) {
                                                                            id = R.id.vg_parent_day_three;
                                                                            ConstraintLayout vgParentDayThree = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                            if (vgParentDayThree != null) {
                                                                                id = R.id.vg_parent_day_two;
                                                                                ConstraintLayout vgParentDayTwo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                if (vgParentDayTwo != null) {
                                                                                    id = R.id.view_bg;
                                                                                    View viewBg = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (viewBg != null) {
                                                                                        id = R.id.view_line_five;
                                                                                        View viewLineFive = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (viewLineFive != null) {
                                                                                            id = R.id.view_line_four;
                                                                                            View viewLineFour = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (viewLineFour != null) {
                                                                                                id = R.id.view_line_one;
                                                                                                View viewLineOne = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (viewLineOne != null) {
                                                                                                    id = R.id.view_line_six;
                                                                                                    View viewLineSix = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (viewLineSix != null) {
                                                                                                        id = R.id.view_line_three;
                                                                                                        View viewLineThree = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (viewLineThree != null) {
                                                                                                            id = R.id.view_line_two;
                                                                                                            View viewLineTwo = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (viewLineTwo != null) {
                                                                                                                // Reached only after all twenty-six checks pass.
                                                                                                                // rootView is cast to ConstraintLayout here, last,
                                                                                                                // so a root of another type fails with
                                                                                                                // ClassCastException only after every child lookup
                                                                                                                // has succeeded.
                                                                                                                return new DialogCompetitiveMixMenuBinding((ConstraintLayout) rootView, ivBack, tvDayOneDetail, tvDayOneResult, tvDayThreeDetail, tvDayThreeResult, tvDayTwoDetail, tvDayTwoResult, tvInitStatistics, tvLastStatistics, tvLiveScore, tvLotteryQuery, tvPlay, tvSave, tvShare, vgContainer, vgLotteryQuery, vgParentDayOne, vgParentDayThree, vgParentDayTwo, viewBg, viewLineFive, viewLineFour, viewLineOne, viewLineSix, viewLineThree, viewLineTwo);
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any check fails. id names the failed lookup, and getResourceName turns it
        // into its readable resource name, so a missing tv_play gives a message ending in
        // id/tv_play. Throwing instead of returning null keeps bind's @NonNull return true.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
