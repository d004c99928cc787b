/*
 * Shows a full-screen filter dialog over a list of match entities and hands back the subset the
 * user picks. The constructor builds the views, then scans the matches once. That scan fills a
 * three-column league grid and the counts shown beside nine toggles: three lowest-odds ranges,
 * three home handicap depths and three away handicap depths. Clicks only flip the selected state
 * of those toggles and their mask images, and nothing is filtered until confirm. Confirm rebuilds
 * one list per category, intersects the categories that have any selection, and passes the
 * selection count and resulting matches to the registered listener before dismissing.
 */
package com.zendevo.commain.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.commain.R;
import com.zendevo.commain.adapter.MatchFilterAdapter;
import com.zendevo.architecture.entity.CompetitiveMixResultEntity;
import com.zendevo.commain.entity.MatchFilterBean;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Acts as the single click listener for the back button, the popular-league shortcut, all nine
 * range toggles and the confirm button, branching on view id.
 */
public class CompetitiveMixFilterDialog extends Dialog implements View.OnClickListener {

    private static final String TAG = "FilterDialog";
    /**
     * Popular leagues are tested with String.contains against this constant, so a league name
     * matches if it appears anywhere inside it, not only when it equals one whole entry.
     */
    private static final String LEAGUE_NAME = "英超德甲西甲意甲法甲";

    private final Context mContext;
    /**
     * Source matches as passed in; read by initData for the counts and by the confirm branch for
     * filtering, and never modified here.
     */
    private final List<CompetitiveMixResultEntity.Match> mMatch;

    private TextView mTvPopular;
    private RecyclerView mRecyclerView;
    /**
     * League rows shared with the adapter. The popular shortcut writes isSelected on these same
     * objects and confirm reads it back, so they must stay the instances the adapter was given.
     */
    private List<MatchFilterBean> mData;

    private MatchFilterAdapter mMatchFilterAdapter;
    private ViewGroup mVgOdds1_5;
    private ViewGroup mVgOdds1_5_2;
    private ViewGroup mVgOdds2;
    private TextView mTvOdds1_5;
    private TextView mTvOdds1_5_2;
    private TextView mTvOdds2;
    private TextView mTvHome1;
    private TextView mTvHome2;
    private TextView mTvHome3;
    private ImageView mIvMask1_5;
    private ImageView mIvMask1_5_2;
    private ImageView mIvMask2;
    private ImageView mIvMaskHome1;
    private ImageView mIvMaskHome2;
    private ImageView mIvMaskHome3;
    private ViewGroup mVgHome1;
    private ViewGroup mVgHome2;
    private ViewGroup mVgHome3;

    private ViewGroup mVgAway1;
    private ViewGroup mVgAway2;
    private ViewGroup mVgAway3;
    private TextView mTvAway1;
    private TextView mTvAway2;
    private TextView mTvAway3;
    private ImageView mIvMaskAway1;
    private ImageView mIvMaskAway2;
    private ImageView mIvMaskAway3;

    /**
     * Per-category hit lists, recreated on every confirm with a nonzero selection count; each
     * holds matches from mMatch in their original order.
     */
    private List<CompetitiveMixResultEntity.Match> mLeagueFilterMatches;
    private List<CompetitiveMixResultEntity.Match> mOddsFilterMatches;
    private List<CompetitiveMixResultEntity.Match> mHandicapFilterMatches;
    /**
     * Recreated on every confirm, so a list already handed to the listener is not touched by later
     * confirms.
     */
    private List<CompetitiveMixResultEntity.Match> mResultMatches;
    private OnConfirmClickListener mOnConfirmClickListener;

    /**
     * Receives the total number of selected options across leagues, odds ranges and handicaps,
     * plus the matching list, which is empty when that total is zero.
     */
    public interface OnConfirmClickListener {
        // 返回筛选的款数和具体的比赛
        void onConfirmClick(int filterNum, List<CompetitiveMixResultEntity.Match> resultMatches);
    }

    /**
     * The match list is kept by reference; it is read during construction for the counts and again
     * on each confirm.
     */
    public CompetitiveMixFilterDialog(Context context, List<CompetitiveMixResultEntity.Match> matches) {
        super(context, R.style.CustomDialog);
        mContext = context;
        mMatch = matches;
        // initView must run first because initData sets the adapter on mRecyclerView and writes
        // counts into the text views found there.
        initView();
        initData();
    }

    public void setConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        mOnConfirmClickListener = onConfirmClickListener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.vg_back) {
            dismiss();

        } else if (id == R.id.tv_popular) {
            // Flipping the shortcut sets or clears isSelected only on leagues whose names match
            // the constant; other league selections are left as they were.
            mTvPopular.setSelected(!mTvPopular.isSelected());
            if (mTvPopular.isSelected()) {
                for (MatchFilterBean stringMatchFilterBean : mData) {
                    if (LEAGUE_NAME.contains(stringMatchFilterBean.name)) {
                        stringMatchFilterBean.isSelected = true;
                    }
                }
            } else {
                for (MatchFilterBean stringMatchFilterBean : mData) {
                    if (LEAGUE_NAME.contains(stringMatchFilterBean.name)) {
                        stringMatchFilterBean.isSelected = false;
                    }
                }
            }
            // Rows are changed in place, so the whole adapter is refreshed for the grid to redraw
            // them.
            mMatchFilterAdapter.notifyDataSetChanged();

        } else if (id == R.id.vg_low_odds_1_5) {
            // Each toggle keeps its on/off state in the view's own selected flag, which confirm
            // later reads; the mask image only mirrors that flag, here and in the eight branches
            // below.
            mVgOdds1_5.setSelected(!mVgOdds1_5.isSelected());
            if (mVgOdds1_5.isSelected()) {
                mIvMask1_5.setVisibility(View.VISIBLE);
            } else {
                mIvMask1_5.setVisibility(View.GONE);
            }

        } else if (id == R.id.vg_low_odds_1_5_2) {
            mVgOdds1_5_2.setSelected(!mVgOdds1_5_2.isSelected());
            if (mVgOdds1_5_2.isSelected()) {
                mIvMask1_5_2.setVisibility(View.VISIBLE);
            } else {
                mIvMask1_5_2.setVisibility(View.GONE);
            }

        } else if (id == R.id.vg_low_odds_2) {
            mVgOdds2.setSelected(!mVgOdds2.isSelected());
            if (mVgOdds2.isSelected()) {
                mIvMask2.setVisibility(View.VISIBLE);
            } else {
                mIvMask2.setVisibility(View.GONE);
            }

        } else if (id == R.id.vg_home_handicap_1) {
            mVgHome1.setSelected(!mVgHome1.isSelected());
            if (mVgHome1.isSelected()) {
                mIvMaskHome1.setVisibility(View.VISIBLE);
            } else {
                mIvMaskHome1.setVisibility(View.GONE);
            }

        } else if (id == R.id.vg_home_handicap_2) {
            mVgHome2.setSelected(!mVgHome2.isSelected());
            if (mVgHome2.isSelected()) {
                mIvMaskHome2.setVisibility(View.VISIBLE);
            } else {
                mIvMaskHome2.setVisibility(View.GONE);
            }

        } else if (id == R.id.vg_home_handicap_3) {
            mVgHome3.setSelected(!mVgHome3.isSelected());
            if (mVgHome3.isSelected()) {
                mIvMaskHome3.setVisibility(View.VISIBLE);
            } else {
                mIvMaskHome3.setVisibility(View.GONE);
            }

        } else if (id == R.id.vg_away_handicap_1) {
            mVgAway1.setSelected(!mVgAway1.isSelected());
            if (mVgAway1.isSelected()) {
                mIvMaskAway1.setVisibility(View.VISIBLE);
            } else {
                mIvMaskAway1.setVisibility(View.GONE);
            }

        } else if (id == R.id.vg_away_handicap_2) {
            mVgAway2.setSelected(!mVgAway2.isSelected());
            if (mVgAway2.isSelected()) {
                mIvMaskAway2.setVisibility(View.VISIBLE);
            } else {
                mIvMaskAway2.setVisibility(View.GONE);
            }

        } else if (id == R.id.vg_away_handicap_3) {
            mVgAway3.setSelected(!mVgAway3.isSelected());
            if (mVgAway3.isSelected()) {
                mIvMaskAway3.setVisibility(View.VISIBLE);
            } else {
                mIvMaskAway3.setVisibility(View.GONE);
            }

        } else if (id == R.id.tv_confirm) {
            // 更新数据
            StringBuilder sb = new StringBuilder();
            // Names are collected in grid order for the contains test below; each name appears
            // once because the rows were built from a set.
            List<String> selectedLeagues = new ArrayList<>();
            // Selected league names are appended to sb with no separator for the log. A match
            // passes the league filter when its LeagueName equals one of the selected names.
            int countLeague = 0;
            int countOdds = 0;
            int countHandicap = 0;
            if (mData != null && !mData.isEmpty()) {
                for (MatchFilterBean matchFilterBeanString : mData) {
                    if (matchFilterBeanString.isSelected) {
                        countLeague++;
                        sb.append(matchFilterBeanString.name);
                        selectedLeagues.add(matchFilterBeanString.name);
                    }
                }
            }

            Log.d(TAG, "onClick: sb = " + sb.toString() + ", countLeague = " + countLeague);
            // Range bounds for the lowest of the three odds: below 1.5, from 1.5 to 2.0 inclusive
            // at both ends, and above 2.0. They are the same bounds initData uses, so the counts
            // shown match what confirm selects.
            Float lowOdds1_5 = Float.valueOf("1.5");
            Float lowOdds2 = Float.valueOf("2.0");
            // countOdds and countHandicap only record whether a category is active and how many
            // options it adds to filterNum; the matching itself reads the flags again inside the
            // loop.
            if (mVgOdds1_5.isSelected()) {
                countOdds++;
            }
            if (mVgOdds1_5_2.isSelected()) {
                countOdds++;
            }
            if (mVgOdds2.isSelected()) {
                countOdds++;
            }
            Log.d(TAG, "onClick: countOdds = " + countOdds);
            if (mVgHome1.isSelected()) {
                countHandicap++;
            }
            if (mVgHome2.isSelected()) {
                countHandicap++;
            }
            if (mVgHome3.isSelected()) {
                countHandicap++;
            }
            if (mVgAway1.isSelected()) {
                countHandicap++;
            }
            if (mVgAway2.isSelected()) {
                countHandicap++;
            }
            if (mVgAway3.isSelected()) {
                countHandicap++;
            }

            Log.d(TAG, "onClick: countHandicap = " + countHandicap);
            mResultMatches = new ArrayList<>();
            // Example: two leagues, the 1.5–2 range and home handicap 1 selected gives 2 + 1 + 1 =
            // 4.
            int filterNum = countLeague + countOdds + countHandicap;

            // With nothing selected the listener gets 0 and an empty list, not the full match
            // list.
            if (filterNum != 0) {
                mLeagueFilterMatches = new ArrayList<>();
                mOddsFilterMatches = new ArrayList<>();
                mHandicapFilterMatches = new ArrayList<>();
                // A single pass fills all three category lists. Within a category the options are
                // ORed, since any selected option that fits adds the match.
                for (CompetitiveMixResultEntity.Match entity : mMatch) {
                    // 过滤联赛
                    if (selectedLeagues.contains(entity.LeagueName)) {
                        mLeagueFilterMatches.add(entity);
                    }

                    // 过滤赔率
                    if (!TextUtils.isEmpty(entity.winOdds)
                            && !TextUtils.isEmpty(entity.drawOdds)
                            && !TextUtils.isEmpty(entity.loseOdds)
                    ) {

                        Float lowOdds = null;
                        String winOdds = null;
                        // Picks the smallest of win, draw and lose odds by comparing them as
                        // Float; a non-numeric string makes Float.valueOf throw
                        // NumberFormatException. Example: 1.8, 3.2 and 4.5 give 1.8, which falls
                        // in the 1.5–2 range.
                        if (Float.valueOf(entity.winOdds).compareTo(Float.valueOf(entity.drawOdds)) < 0) {
                            winOdds = entity.winOdds;
                        } else {
                            winOdds = entity.drawOdds;
                        }

                        if (Float.valueOf(winOdds).compareTo(Float.valueOf(entity.loseOdds)) < 0) {
                            lowOdds = Float.valueOf(winOdds);
                        } else {
                            lowOdds = Float.valueOf(entity.loseOdds);
                        }
                        // The three ranges do not overlap, so a match enters mOddsFilterMatches at
                        // most once; exactly 1.5 and exactly 2.0 both land in the middle range.
                        if (mVgOdds1_5.isSelected() && lowOdds1_5.compareTo(lowOdds) > 0) {
                            // 1.5以下

                            mOddsFilterMatches.add(entity);
                        }
                        if (mVgOdds1_5_2.isSelected() && lowOdds1_5.compareTo(lowOdds) <= 0 && lowOdds2.compareTo(lowOdds) >= 0) {
                            // 1.5-2
                            mOddsFilterMatches.add(entity);
                        }
                        if (mVgOdds2.isSelected() && lowOdds2.compareTo(lowOdds) < 0) {
                            // 大于2
                            mOddsFilterMatches.add(entity);
                        }
                    }

                    // 过滤让球盘
                    int number = Integer.parseInt(entity.HandicapNumber.substring(1));
                    // The first character is treated as the sign and the rest parsed as an
                    // integer. So "-2" gives depth 2 under the home toggles and "+1" gives depth 1
                    // under the away toggles, while a remainder that is not an integer makes
                    // parseInt throw.
                    boolean homeOrAway = entity.HandicapNumber.startsWith("-");
                    // Depths 1 and 2 must match exactly and the third toggle takes 3 and above, so
                    // depth 0 fits no toggle; as with the odds, each match enters the handicap
                    // list at most once.
                    if (mVgHome1.isSelected() && number == 1 && homeOrAway) {
                        mHandicapFilterMatches.add(entity);
                    }

                    if (mVgHome2.isSelected() && number == 2 && homeOrAway) {
                        mHandicapFilterMatches.add(entity);
                    }

                    if (mVgHome3.isSelected() && number >= 3 && homeOrAway) {
                        mHandicapFilterMatches.add(entity);
                    }
                    if (mVgAway1.isSelected() && number == 1 && !homeOrAway) {
                        mHandicapFilterMatches.add(entity);
                    }

                    if (mVgAway2.isSelected() && number == 2 && !homeOrAway) {
                        mHandicapFilterMatches.add(entity);
                    }

                    if (mVgAway3.isSelected() && number >= 3 && !homeOrAway) {
                        mHandicapFilterMatches.add(entity);
                    }
                }
                // Categories with no selection are ignored and the active ones are intersected.
                // One active category copies its list directly, while two or three keep only
                // matches found in every active list. The seven blocks below cover each nonempty
                // combination, and only one of them runs.
                Log.d(TAG, "onClick: mLeagueFilterMatches " + mLeagueFilterMatches.size()
                        + ", mOddsFilterMatches = " + mOddsFilterMatches.size()
                        + ", mHandicapFilterMatches = " + mHandicapFilterMatches.size());

                // 添加符合条件的比赛，如果只选了一个条件，直接将符合条件的所有比赛添加到 mResultMatches
                if (countLeague != 0 && countOdds == 0 && countHandicap == 0) {
                    mResultMatches.addAll(mLeagueFilterMatches);
                }

                if (countLeague == 0 && countOdds != 0 && countHandicap == 0) {
                    mResultMatches.addAll(mOddsFilterMatches);
                }

                if (countLeague == 0 && countOdds == 0 && countHandicap != 0) {
                    mResultMatches.addAll(mHandicapFilterMatches);
                }

                // Walking mMatch keeps the result in source order; List.contains compares with the
                // entity's equals and scans the list again for each match.
                if (countLeague != 0 && countOdds != 0 && countHandicap == 0) {
                    for (CompetitiveMixResultEntity.Match entity : mMatch) {
                        if (mLeagueFilterMatches.contains(entity) && mOddsFilterMatches.contains(entity)) {
                            mResultMatches.add(entity);
                        }
                    }
                }

                if (countLeague != 0 && countOdds == 0 && countHandicap != 0) {
                    for (CompetitiveMixResultEntity.Match entity : mMatch) {
                        if (mLeagueFilterMatches.contains(entity) && mHandicapFilterMatches.contains(entity)) {
                            mResultMatches.add(entity);
                        }
                    }
                }

                if (countLeague == 0 && countOdds != 0 && countHandicap != 0) {
                    for (CompetitiveMixResultEntity.Match entity : mMatch) {
                        if (mOddsFilterMatches.contains(entity) && mHandicapFilterMatches.contains(entity)) {
                            mResultMatches.add(entity);
                        }
                    }
                }

                if (countLeague != 0 && countOdds != 0 && countHandicap != 0) {
                    for (CompetitiveMixResultEntity.Match entity : mMatch) {
                        if (mLeagueFilterMatches.contains(entity)
                                && mOddsFilterMatches.contains(entity)
                                && mHandicapFilterMatches.contains(entity)) {
                            mResultMatches.add(entity);
                        }
                    }
                }
            }

            // 将获得的值回调回去
            if (mOnConfirmClickListener != null) {
                // The listener receives the dialog's own list instance.
                mOnConfirmClickListener.onConfirmClick(filterNum, mResultMatches);
            }
            // Dismiss happens whether or not a listener is set, so confirm always closes the
            // dialog.
            dismiss();
        }
    }

    private void initView() {
        // Content must be set before the window sizing and the findViewById calls below.
        setContentView(R.layout.dialog_competitive_mix_filter);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Stretches the dialog window to match its parent in both directions.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        // Touches outside do not close the dialog; inside the layout, vg_back and confirm are the
        // ways to close it.
        setCanceledOnTouchOutside(false);
        mTvPopular = findViewById(R.id.tv_popular);
        mRecyclerView = findViewById(R.id.recycler_view_filter);
        // Three columns, with vertical scrolling switched off so the grid does not scroll on its
        // own.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3) {
            @Override
            public boolean canScrollVertically() {
                // 屏蔽垂直滚动
                return false;
            }
        });

        // 赔率过滤
        mVgOdds1_5 = findViewById(R.id.vg_low_odds_1_5);
        mVgOdds1_5_2 = findViewById(R.id.vg_low_odds_1_5_2);
        mVgOdds2 = findViewById(R.id.vg_low_odds_2);

        mTvOdds1_5 = findViewById(R.id.tv_1_5_odds_match_num);
        mTvOdds1_5_2 = findViewById(R.id.tv_1_5_2_odds_match_num);
        mTvOdds2 = findViewById(R.id.tv_2_odds_match_num);

        mIvMask1_5 = findViewById(R.id.iv_1_5_mark);
        mIvMask1_5_2 = findViewById(R.id.iv_1_5_2_mark);
        mIvMask2 = findViewById(R.id.iv_2_mark);

        // 主队让球盘选择
        mVgHome1 = findViewById(R.id.vg_home_handicap_1);
        mVgHome2 = findViewById(R.id.vg_home_handicap_2);
        mVgHome3 = findViewById(R.id.vg_home_handicap_3);

        mTvHome1 = findViewById(R.id.tv_home_handicap_1_match_num);
        mTvHome2 = findViewById(R.id.tv_home_handicap_2_match_num);
        mTvHome3 = findViewById(R.id.tv_home_handicap_3_match_num);

        mIvMaskHome1 = findViewById(R.id.iv_home_handicap_1_mark);
        mIvMaskHome2 = findViewById(R.id.iv_home_handicap_2_mark);
        mIvMaskHome3 = findViewById(R.id.iv_home_handicap_3_mark);

        // 客队让球盘
        mVgAway1 = findViewById(R.id.vg_away_handicap_1);
        mVgAway2 = findViewById(R.id.vg_away_handicap_2);
        mVgAway3 = findViewById(R.id.vg_away_handicap_3);

        mTvAway1 = findViewById(R.id.tv_away_handicap_1_match_num);
        mTvAway2 = findViewById(R.id.tv_away_handicap_2_match_num);
        mTvAway3 = findViewById(R.id.tv_away_handicap_3_match_num);

        mIvMaskAway1 = findViewById(R.id.iv_away_handicap_1_mark);
        mIvMaskAway2 = findViewById(R.id.iv_away_handicap_2_mark);
        mIvMaskAway3 = findViewById(R.id.iv_away_handicap_3_mark);

        // Every clickable view routes to onClick; the number labels and masks get no listener.
        findViewById(R.id.vg_back).setOnClickListener(this);
        mTvPopular.setOnClickListener(this);
        mVgOdds1_5.setOnClickListener(this);
        mVgOdds1_5_2.setOnClickListener(this);
        mVgOdds2.setOnClickListener(this);

        mVgHome1.setOnClickListener(this);
        mVgHome2.setOnClickListener(this);
        mVgHome3.setOnClickListener(this);

        mVgAway1.setOnClickListener(this);
        mVgAway2.setOnClickListener(this);
        mVgAway3.setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    /**
     * Runs once from the constructor, so the counts reflect the matches passed in and are not
     * refreshed later.
     */
    private void initData() {
        // 如果是全部为空，将全部设置为0吧
        mData = new ArrayList<>();
        int countLowOdds1_5 = 0;
        int countLowOdds1_5_2 = 0;
        int countLowOdds2 = 0;
        int countHome1 = 0;
        int countHome2 = 0;
        int countHome3 = 0;
        int countAway1 = 0;
        int countAway2 = 0;
        int countAway3 = 0;
        // With a null or empty list all counts stay 0 and the grid gets an empty list.
        if (mMatch != null && !mMatch.isEmpty()) {
            // Deduplicates league names while keeping the order in which each first appears in
            // mMatch.
            LinkedHashSet<String> set = new LinkedHashSet<>();

            Float lowOdds1_5 = Float.valueOf("1.5");
            Float lowOdds2 = Float.valueOf("2.0");
            for (CompetitiveMixResultEntity.Match entity : mMatch) {
                // 收集联赛
                set.add(entity.LeagueName);

                // Matches missing any of the three odds are left out of every odds count but are
                // still counted by league and handicap.
                if (!TextUtils.isEmpty(entity.winOdds)
                        && !TextUtils.isEmpty(entity.drawOdds)
                        && !TextUtils.isEmpty(entity.loseOdds)
                ) {

                    String lowOdds1 = null;
                    if (Float.valueOf(entity.winOdds).compareTo(Float.valueOf(entity.drawOdds)) < 0) {
                        lowOdds1 = entity.winOdds;
                    } else {
                        lowOdds1 = entity.drawOdds;
                    }

                    // On a tie the later value is taken, which is numerically the same, so the
                    // minimum is unchanged. Example: 2.1, 2.1 and 1.4 keep the draw 2.1 first,
                    // then switch to 1.4, which counts under below 1.5.
                    if (Float.valueOf(lowOdds1).compareTo(Float.valueOf(entity.loseOdds)) >= 0) {
                        lowOdds1 = entity.loseOdds;
                    }
                    Float lowOdds = Float.valueOf(lowOdds1);
                    Log.d(TAG, "initData: lowOdds = " + lowOdds1);
                    if (lowOdds1_5.compareTo(lowOdds) > 0) {
                        // 1.5以下
                        countLowOdds1_5++;
                    }
                    if (lowOdds1_5.compareTo(lowOdds) <= 0 && lowOdds2.compareTo(lowOdds) >= 0) {
                        // 1.5-2
                        countLowOdds1_5_2++;
                    }
                    if (lowOdds2.compareTo(lowOdds) < 0) {
                        // 大于2
                        countLowOdds2++;
                    }
                }
                // 过滤让球盘
                int number = Integer.parseInt(entity.HandicapNumber.substring(1));

                boolean homeOrAway = entity.HandicapNumber.startsWith("-");
                // Uses the same sign and depth rules as the confirm branch, so each count equals
                // the number of matches that toggle alone would select.
                if (homeOrAway) {
                    if (number == 1) {
                        countHome1++;
                    } else if (number == 2) {
                        countHome2++;
                    } else if (number >= 3) {
                        countHome3++;
                    }
                } else {
                    if (number == 1) {
                        countAway1++;
                    } else if (number == 2) {
                        countAway2++;
                    } else if (number >= 3) {
                        countAway3++;
                    }
                }
            }

            // Counts each league by rescanning mMatch, one pass per distinct league; every row
            // starts unselected.
            for (String fileName : set) {
                MatchFilterBean bean = new MatchFilterBean();
                bean.name = fileName;
                int count = 0;
                for (CompetitiveMixResultEntity.Match entity : mMatch) {
                    if (fileName.equals(entity.LeagueName)) {
                        count++;
                    }
                }
                bean.num = count;
                bean.isSelected = false;
                mData.add(bean);
            }
        }
        // The adapter gets the same mData instance, which the popular shortcut and confirm later
        // read and update in place.
        mMatchFilterAdapter = new MatchFilterAdapter(mContext, mData);
        mRecyclerView.setAdapter(mMatchFilterAdapter);

        // Fills the number labels beside each toggle with the counts gathered above.
        mTvOdds1_5.setText(String.valueOf(countLowOdds1_5));
        mTvOdds1_5_2.setText(String.valueOf(countLowOdds1_5_2));
        mTvOdds2.setText(String.valueOf(countLowOdds2));

        mTvHome1.setText(String.valueOf(countHome1));
        mTvHome2.setText(String.valueOf(countHome2));
        mTvHome3.setText(String.valueOf(countHome3));

        mTvAway1.setText(String.valueOf(countAway1));
        mTvAway2.setText(String.valueOf(countAway2));
        mTvAway3.setText(String.valueOf(countAway3));
    }
}
