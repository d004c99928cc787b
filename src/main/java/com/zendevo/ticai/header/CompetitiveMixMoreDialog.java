/*
 * Shows a dialog anchored at the bottom of the screen where the user picks extra betting options
 * for one match: six win/draw/lose and handicap win/draw/lose toggles, plus score, total-goals and
 * half/full-time grids. The constructor copies the match's six flags and three
 * position-to-selected maps, and init draws every view from that copy. onClick flips the six
 * toggles, while the three maps are handed to all three grid adapters, which share them. After
 * each change the matching refresh*SelectedHintUI updates that section's 已选N label. Define or
 * close writes the copy back through refreshSelectedState and notifies OnDefineClickListener;
 * cancel just dismisses.
 */
package com.zendevo.ticai.header;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.ticai.R;
import com.zendevo.architecture.entity.CompetitiveMixResultEntity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 描述: “... 更多”混合过关更多选项
 */
public class CompetitiveMixMoreDialog extends Dialog implements View.OnClickListener {
    private static final String TAG = "MixMoreDialog";

    /**
     * Labels for the score grid in adapter position order, 31 in all: 13 home-win scores ending
     * with 胜其他 at index 12, five draw entries ending with 平其他 at index 17, then 13 away-win scores
     * ending with 负其他 at index 30. The span lookup in init hard-codes 12 and 30, so adding or
     * removing an entry here shifts those indices and the wide cells land on the wrong labels.
     */
    public static final String[] SCORES = {
            "1:0", "2:0", "2:1", "3:0", "3:1", "3:2", "4:0", "4:1", "4:2", "5:0", "5:1", "5:2", "胜其他",
            "0:0", "1:1", "2:2", "3:3", "平其他",
            "0:1", "0:2", "1:2", "0:3", "1:3", "2:3", "0:4", "1:4", "2:4", "0:5", "1:5", "2:5", "负其他"};

    /**
     * Labels for the total-goals grid: eight entries, laid out four per row in init, so they fill
     * exactly two rows.
     */
    public static final String[] GOALS = {"0", "1", "2", "3", "4", "5", "6", "7+"};

    /**
     * Nine half-time/full-time pairs, shown three per row in init, so they form a full 3 by 3
     * grid. Unlike the other two arrays, this one is passed to its adapter directly rather than
     * wrapped with Arrays.asList.
     */
    public static final String[] HALF_FULLS = {"胜/胜", "胜/平", "胜/负", "平/胜", "平/平", "平/负", "负/胜", "负/平", "负/负"};

    public static final int MIX_MORE_SELECTED_MAX_NUM = 9;


    private final Context mContext;
    /**
     * The caller's match object. It is read throughout init and written only in
     * refreshSelectedState, so taps inside the dialog do not reach it until the user confirms.
     */
    private final CompetitiveMixResultEntity.Match mMatch;       // 比赛实体类

    /**
     * Each of these four labels shows 已选N for its section, or is made INVISIBLE when N is 0.
     */
    private TextView mTvMixSelectedHint;    // 胜平负选中提示
    private TextView mTvScoreSelectedHint;  // 比分选中提示
    private TextView mTvGoalsSelectedHint;  // 总进球选中提示
    private TextView mTvHalfFullSelectedHint;// 半全场选中提示

    private TextView mTvMixWin;             // 胜平负胜
    private TextView mTvMixDraw;            // 胜平负平
    private TextView mTvMixLose;            // 胜平负负
    private TextView mTvMixWinOdds;         // 胜平负赔率
    private TextView mTvMixDrawOdds;
    private TextView mTvMixLoseOdds;

    private TextView mTvMixHandicapWin;     // 让球胜平负胜
    private TextView mTvMixHandicapDraw;    // 让球胜平负平
    private TextView mTvMixHandicapLose;    // 让球胜平负负
    private TextView mTvMixHandicapWinOdds; // 让球胜平负赔率
    private TextView mTvMixHandicapDrawOdds;
    private TextView mTvMixHandicapLoseOdds;

    private ViewGroup mVgMixContent;        // 胜平负+让球胜平负内容布局
    private ViewGroup mVgScoreContent;      // 比分内容布局

    private ViewGroup mVgMixWin;            // 胜平负胜
    private ViewGroup mVgMixDraw;           // 胜平负平
    private ViewGroup mVgMixLose;           // 胜平负负

    private ViewGroup mVgMixHandicapWin;    // 让球胜平负胜
    private ViewGroup mVgMixHandicapDraw;   // 让球胜平负平
    private ViewGroup mVgMixHandicapLose;   // 让球胜平负负

    /**
     * Each arrow is rotated to 180 when its section is collapsed and back to 0 when it is
     * expanded.
     */
    private ImageView mIvMixArrow;          // 胜平负+让球胜平负的三角形
    private ImageView mIvScoreArrow;        // 比分三角形
    private ImageView mIvGoalArrow;         // 总进球三角形
    private ImageView mIvHalfFullArrow;     // 半全场三角形

    /**
     * Kept as fields, unlike the score grid, because onClick collapses and expands these two lists
     * directly; the score grid is collapsed through mVgScoreContent instead.
     */
    private RecyclerView mRecyclerViewGoals;    // 进球列表
    private RecyclerView mRecyclerViewHalfFull; // 半全场列表


    /**
     * Working copies of the match's six toggle flags. onClick sets each one from the selected
     * state of its view right after flipping it, so the flag and the view stay equal;
     * getMixSelectedCount counts the true ones.
     */
    private boolean mIsWinSelected; // 胜平负胜是否选中
    private boolean mIsDrawSelected;// 胜平负平是否选中
    private boolean mIsLoseSelected; // 胜平负负是否选中

    private boolean mIsHandicapWinSelected; // 让球胜平负胜是否选中
    private boolean mIsHandicapDrawSelected;// 让球胜平负平是否选中
    private boolean mIsHandicapLoseSelected; // 让球胜平负负是否选中


    /**
     * Working copies of the match's three selection maps, created in the constructor. The same
     * three instances are given to every grid adapter, so each adapter can read all three.
     * getSelectedCount treats an entry as selected only when its value is true.
     */
    private final Map<Integer, Boolean> mScoreMap; // Map<position, isSelected>
    private final Map<Integer, Boolean> mGoalMap; // Map<position, isSelected>
    private final Map<Integer, Boolean> mHalfFullMap; // Map<position, isSelected>

    /**
     * Optional callback run after the selection is committed to the match and before the dialog is
     * dismissed; while it is null, confirming still commits but notifies no one.
     */
    private OnDefineClickListener mOnDefineClickListener;

    /**
     * Tells the caller that the match now holds the confirmed selection, so it can redraw whatever
     * shows that match.
     */
    public interface OnDefineClickListener {
        void onDefineClick();
    }

    /**
     * May be set at any time before the user confirms; a later call replaces the earlier listener.
     */
    public void setOnDefineClickListener(OnDefineClickListener onDefineClickListener) {
        this.mOnDefineClickListener = onDefineClickListener;
    }

    /**
     * Copies the match state before init runs, because init reads these fields to draw the first
     * selection. The maps go into new HashMaps, so grid taps change only the dialog's copies. All
     * three match maps must be non-null, since the HashMap copy constructor throws on null.
     */
    public CompetitiveMixMoreDialog(Context context, CompetitiveMixResultEntity.Match match) {
        super(context, R.style.CustomDialog);
        this.mContext = context;
        this.mMatch = match;

        this.mIsWinSelected = match.isWinSelected;
        this.mIsDrawSelected = match.isDrawSelected;
        this.mIsLoseSelected = match.isLoseSelected;

        this.mIsHandicapWinSelected = match.isHandicapWinSelected;
        this.mIsHandicapDrawSelected = match.isHandicapDrawSelected;
        this.mIsHandicapLoseSelected = match.isHandicapLoseSelected;

        this.mScoreMap = new HashMap<>(match.scoreSelectMap);
        this.mGoalMap = new HashMap<>(match.goalsSelectMap);
        this.mHalfFullMap = new HashMap<>(match.halfFullSelectMap);

        // Must stay last: init reads the flags and maps assigned above, and the hint labels it
        // refreshes depend on them.
        init();
    }


    /**
     * One handler serves every view registered in init. The four section headers collapse or
     * expand their content, the six option views toggle, and the footer buttons commit or discard.
     * The option views get this listener only when the match is not ended, so their branches never
     * run for an ended match.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.vg_mix) { // 胜平负+胜平负让球
            // Only VISIBLE and GONE are handled. If the content were INVISIBLE, neither branch
            // would match and the click would change nothing.
            if (mVgMixContent.getVisibility() == View.VISIBLE) {
                mVgMixContent.setVisibility(View.GONE);
                mIvMixArrow.setRotation(180);
            } else if (mVgMixContent.getVisibility() == View.GONE) {
                mVgMixContent.setVisibility(View.VISIBLE);
                mIvMixArrow.setRotation(0);
            }
        } else if (id == R.id.vg_score) { // 比分
            if (mVgScoreContent.getVisibility() == View.VISIBLE) {
                mVgScoreContent.setVisibility(View.GONE);
                mIvScoreArrow.setRotation(180);
            } else if (mVgScoreContent.getVisibility() == View.GONE) {
                mVgScoreContent.setVisibility(View.VISIBLE);
                mIvScoreArrow.setRotation(0);
            }
        } else if (id == R.id.vg_goals) { // 总进球
            if (mRecyclerViewGoals.getVisibility() == View.VISIBLE) {
                mRecyclerViewGoals.setVisibility(View.GONE);
                mIvGoalArrow.setRotation(180);
            } else if (mRecyclerViewGoals.getVisibility() == View.GONE) {
                mRecyclerViewGoals.setVisibility(View.VISIBLE);
                mIvGoalArrow.setRotation(0);
            }
        } else if (id == R.id.vg_half_full) { // 半全场
            if (mRecyclerViewHalfFull.getVisibility() == View.VISIBLE) {
                mRecyclerViewHalfFull.setVisibility(View.GONE);
                mIvHalfFullArrow.setRotation(180);
            } else if (mRecyclerViewHalfFull.getVisibility() == View.GONE) {
                mRecyclerViewHalfFull.setVisibility(View.VISIBLE);
                mIvHalfFullArrow.setRotation(0);
            }
        } else if (id == R.id.vg_mix_win) { // 胜平负胜
            // The view's selected flag is flipped first and then read back, so mIsWinSelected
            // always ends up equal to it. isMixSingle picks the background: the single drawables
            // when true, the un_single and blue ones otherwise. Selected text turns white;
            // unselected text goes back to the same dark text and grey odds colors that init uses.
            mVgMixWin.setSelected(!mVgMixWin.isSelected());
            if (mVgMixWin.isSelected()) {
                mIsWinSelected = true;
                if (mMatch.isMixSingle) {
                    mVgMixWin.setBackgroundResource(R.drawable.bg_single_selected_item_mix_child);
                } else {
                    mVgMixWin.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);
                }
                mTvMixWin.setTextColor(Color.parseColor("#FFFFFF"));
                mTvMixWinOdds.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                mIsWinSelected = false;
                if (mMatch.isMixSingle) {
                    mVgMixWin.setBackgroundResource(R.drawable.bg_red_item_mix_child);
                } else {
                    mVgMixWin.setBackgroundResource(R.drawable.bg_blue_item_mix_child);
                }
                mTvMixWin.setTextColor(Color.parseColor("#212121"));
                mTvMixWinOdds.setTextColor(Color.parseColor("#A6A6A6"));
            }
            // Recounts all six flags, so the 已选 label for this section changes on every toggle,
            // not only when the dialog opens.
            refreshMixSelectedHintUI();
        } else if (id == R.id.vg_mix_draw) { // 胜平负平
            // Same flip, flag and styling steps as the win option, applied to the draw view and
            // mIsDrawSelected.
            mVgMixDraw.setSelected(!mVgMixDraw.isSelected());
            if (mVgMixDraw.isSelected()) {
                mIsDrawSelected = true;
                if (mMatch.isMixSingle) {
                    mVgMixDraw.setBackgroundResource(R.drawable.bg_single_selected_item_mix_child);
                } else {
                    mVgMixDraw.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);
                }
                mTvMixDraw.setTextColor(Color.parseColor("#FFFFFF"));
                mTvMixDrawOdds.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                mIsDrawSelected = false;
                if (mMatch.isMixSingle) {
                    mVgMixDraw.setBackgroundResource(R.drawable.bg_red_item_mix_child);
                } else {
                    mVgMixDraw.setBackgroundResource(R.drawable.bg_blue_item_mix_child);
                }
                mTvMixDraw.setTextColor(Color.parseColor("#212121"));
                mTvMixDrawOdds.setTextColor(Color.parseColor("#A6A6A6"));
            }
            refreshMixSelectedHintUI();
        } else if (id == R.id.vg_mix_lose) { // 胜平负负
            // Same flip, flag and styling steps as the win option, applied to the lose view and
            // mIsLoseSelected.
            mVgMixLose.setSelected(!mVgMixLose.isSelected());
            if (mVgMixLose.isSelected()) {
                mIsLoseSelected = true;
                if (mMatch.isMixSingle) {
                    mVgMixLose.setBackgroundResource(R.drawable.bg_single_selected_item_mix_child);
                } else {
                    mVgMixLose.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);
                }
                mTvMixLose.setTextColor(Color.parseColor("#FFFFFF"));
                mTvMixLoseOdds.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                mIsLoseSelected = false;
                if (mMatch.isMixSingle) {
                    mVgMixLose.setBackgroundResource(R.drawable.bg_red_item_mix_child);
                } else {
                    mVgMixLose.setBackgroundResource(R.drawable.bg_blue_item_mix_child);
                }
                mTvMixLose.setTextColor(Color.parseColor("#212121"));
                mTvMixLoseOdds.setTextColor(Color.parseColor("#A6A6A6"));
            }
            refreshMixSelectedHintUI();
        } else if (id == R.id.vg_mix_ball_win) { // 让球胜平负胜
            // Handicap options choose their background from isMixHandicapSingle instead of
            // isMixSingle, so the two rows can look different for the same match.
            mVgMixHandicapWin.setSelected(!mVgMixHandicapWin.isSelected());
            if (mVgMixHandicapWin.isSelected()) {
                mIsHandicapWinSelected = true;
                if (mMatch.isMixHandicapSingle) {
                    mVgMixHandicapWin.setBackgroundResource(R.drawable.bg_single_selected_item_mix_child);
                } else {
                    mVgMixHandicapWin.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);
                }
                // Text colors and the label change only when HandicapNumber is non-empty;
                // otherwise only the background changes. When selected, the label is rebuilt as
                // plain 主 N 胜 with no span, so the handicap number shows in the same white as the
                // rest.
                if (!TextUtils.isEmpty(mMatch.HandicapNumber)) {
                    SpannableString handicapNumberSpannableString = new SpannableString("主 " + mMatch.HandicapNumber + " 胜");
                    mTvMixHandicapWin.setTextColor(Color.parseColor("#FFFFFF"));
                    mTvMixHandicapWinOdds.setTextColor(Color.parseColor("#FFFFFF"));
                    mTvMixHandicapWin.setText(handicapNumberSpannableString);
                }
            } else {
                mIsHandicapWinSelected = false;
                if (mMatch.isMixHandicapSingle) {
                    mVgMixHandicapWin.setBackgroundResource(R.drawable.bg_red_item_mix_child);
                } else {
                    mVgMixHandicapWin.setBackgroundResource(R.drawable.bg_blue_item_mix_child);
                }
                // Unselected, the number is colored by its sign. For "+1" the text is 主 +1 胜,
                // length 6, and the span runs from index 1 to 5, covering " +1 " in #52A557. Any
                // other value, such as "-1", uses #E35656. Only 主 and 胜 keep the view's text
                // color.
                if (!TextUtils.isEmpty(mMatch.HandicapNumber)) {
                    SpannableString handicapNumberSpannableString = new SpannableString("主 " + mMatch.HandicapNumber + " 胜");
                    mTvMixHandicapWin.setTextColor(Color.parseColor("#212121"));
                    mTvMixHandicapWinOdds.setTextColor(Color.parseColor("#A6A6A6"));
                    if (mMatch.HandicapNumber.startsWith("+")) {
                        handicapNumberSpannableString.setSpan(
                                new ForegroundColorSpan(Color.parseColor("#52A557")),
                                1,
                                handicapNumberSpannableString.length() - 1,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    } else {
                        handicapNumberSpannableString.setSpan(
                                new ForegroundColorSpan(Color.parseColor("#E35656")),
                                1,
                                handicapNumberSpannableString.length() - 1,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }

                    mTvMixHandicapWin.setText(handicapNumberSpannableString);
                }
            }
            refreshMixSelectedHintUI();
        } else if (id == R.id.vg_mix_ball_draw) { // 让球胜平负平
            // Same pattern as the handicap win option, but the label text is left alone, so only
            // background and colors change.
            mVgMixHandicapDraw.setSelected(!mVgMixHandicapDraw.isSelected());
            if (mVgMixHandicapDraw.isSelected()) {
                mIsHandicapDrawSelected = true;
                if (mMatch.isMixHandicapSingle) {
                    mVgMixHandicapDraw.setBackgroundResource(R.drawable.bg_single_selected_item_mix_child);
                } else {
                    mVgMixHandicapDraw.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);
                }
                mTvMixHandicapDraw.setTextColor(Color.parseColor("#FFFFFF"));
                mTvMixHandicapDrawOdds.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                mIsHandicapDrawSelected = false;
                if (mMatch.isMixHandicapSingle) {
                    mVgMixHandicapDraw.setBackgroundResource(R.drawable.bg_red_item_mix_child);
                } else {
                    mVgMixHandicapDraw.setBackgroundResource(R.drawable.bg_blue_item_mix_child);
                }
                mTvMixHandicapDraw.setTextColor(Color.parseColor("#212121"));
                mTvMixHandicapDrawOdds.setTextColor(Color.parseColor("#A6A6A6"));
            }
            refreshMixSelectedHintUI();
        } else if (id == R.id.vg_mix_ball_lose) { // 让球胜平负负
            // Same pattern as the handicap draw option, applied to the lose view and
            // mIsHandicapLoseSelected.
            mVgMixHandicapLose.setSelected(!mVgMixHandicapLose.isSelected());
            if (mVgMixHandicapLose.isSelected()) {
                mIsHandicapLoseSelected = true;
                if (mMatch.isMixHandicapSingle) {
                    mVgMixHandicapLose.setBackgroundResource(R.drawable.bg_single_selected_item_mix_child);
                } else {
                    mVgMixHandicapLose.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);
                }
                mTvMixHandicapLose.setTextColor(Color.parseColor("#FFFFFF"));
                mTvMixHandicapLoseOdds.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                mIsHandicapLoseSelected = false;
                if (mMatch.isMixHandicapSingle) {
                    mVgMixHandicapLose.setBackgroundResource(R.drawable.bg_red_item_mix_child);
                } else {
                    mVgMixHandicapLose.setBackgroundResource(R.drawable.bg_blue_item_mix_child);
                }
                mTvMixHandicapLose.setTextColor(Color.parseColor("#212121"));
                mTvMixHandicapLoseOdds.setTextColor(Color.parseColor("#A6A6A6"));
            }
            refreshMixSelectedHintUI();
        } else if (id == R.id.tv_mix_more_define || id == R.id.vg_close) { // 确定
            // 赋值
            refreshSelectedState();
            // The match is updated first, so the listener reads the committed selection. The close
            // area takes this same path as the define button, so closing also keeps the edits.
            if (mOnDefineClickListener != null) {
                mOnDefineClickListener.onDefineClick();
            }
            // Dismissed only after committing and notifying, so the listener runs while the dialog
            // is still showing.
            dismiss();
        } else if (id == R.id.tv_mix_more_cancel) { // 取消
            // Cancel only dismisses. Because the flags and maps are copies, the match keeps the
            // state it had when the dialog opened.
            dismiss();
        }
    }

    /**
     * Builds the dialog once from the copied state, in this order: window size, view lookups,
     * names and odds, styling of the six options for an ended or open match, hiding markets not on
     * sale, the 已选 labels, then the three grids. The labels can be set before the grids exist
     * because they read only the flags and maps.
     */
    private void init() {
        setContentView(R.layout.dialog_competitive_mix_more);
        Window dialogWindow = getWindow();
        // getWindow can return null; in that case the window keeps its default size and position.
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            DisplayMetrics d = mContext.getResources().getDisplayMetrics(); // 获取屏幕宽、高用
            lp.width = d.widthPixels;
            // Height is 190/203 of the screen height. The multiplication comes first so integer
            // division does not turn the ratio into zero; for example, 2030 px gives 2030*190/203
            // = 1900 px.
            lp.height = d.heightPixels * 190 / 203;
            dialogWindow.setAttributes(lp);
            dialogWindow.setGravity(Gravity.BOTTOM);
        }
        // Touching outside the dialog does not dismiss it, so a stray tap cannot close the dialog.
        setCanceledOnTouchOutside(false);

        TextView tvTitleMore = findViewById(R.id.tv_title_more);
        TextView tvMix = findViewById(R.id.tv_mix);
        mTvMixSelectedHint = findViewById(R.id.tv_mix_selected);
        mTvScoreSelectedHint = findViewById(R.id.tv_score_selected);
        mTvGoalsSelectedHint = findViewById(R.id.tv_goals_selected);
        mTvHalfFullSelectedHint = findViewById(R.id.tv_half_full_selected);

        mTvMixWin = findViewById(R.id.tv_mix_win);
        mTvMixDraw = findViewById(R.id.tv_mix_draw);
        mTvMixLose = findViewById(R.id.tv_mix_lose);
        mTvMixWinOdds = findViewById(R.id.tv_mix_win_odds);
        mTvMixDrawOdds = findViewById(R.id.tv_mix_draw_odds);
        mTvMixLoseOdds = findViewById(R.id.tv_mix_lose_odds);

        mTvMixHandicapWin = findViewById(R.id.tv_mix_ball_win);
        mTvMixHandicapDraw = findViewById(R.id.tv_mix_ball_draw);
        mTvMixHandicapLose = findViewById(R.id.tv_mix_ball_lose);
        mTvMixHandicapWinOdds = findViewById(R.id.tv_mix_ball_win_odds);
        mTvMixHandicapDrawOdds = findViewById(R.id.tv_mix_ball_draw_odds);
        mTvMixHandicapLoseOdds = findViewById(R.id.tv_mix_ball_lose_odds);

        TextView tvMixNotSale = findViewById(R.id.tv_mix_not_sale);
        TextView tvMixHandicapNotSale = findViewById(R.id.tv_mix_ball_not_sale);

        mVgMixWin = findViewById(R.id.vg_mix_win);
        mVgMixDraw = findViewById(R.id.vg_mix_draw);
        mVgMixLose = findViewById(R.id.vg_mix_lose);
        mVgMixHandicapWin = findViewById(R.id.vg_mix_ball_win);
        mVgMixHandicapDraw = findViewById(R.id.vg_mix_ball_draw);
        mVgMixHandicapLose = findViewById(R.id.vg_mix_ball_lose);

        mVgMixContent = findViewById(R.id.vg_mix_content);
        mVgScoreContent = findViewById(R.id.vg_score_content);

        mIvMixArrow = findViewById(R.id.iv_mix_arrow);
        mIvScoreArrow = findViewById(R.id.iv_score_arrow);
        mIvGoalArrow = findViewById(R.id.iv_goals_arrow);
        mIvHalfFullArrow = findViewById(R.id.iv_half_full_arrow);

        // The footer buttons, close area and four section headers are wired for both ended and
        // open matches. The six option views are wired later, and only for an open match.
        findViewById(R.id.vg_close).setOnClickListener(this);
        findViewById(R.id.tv_mix_more_define).setOnClickListener(this);
        findViewById(R.id.tv_mix_more_cancel).setOnClickListener(this);

        findViewById(R.id.vg_mix).setOnClickListener(this);
        findViewById(R.id.vg_score).setOnClickListener(this);
        findViewById(R.id.vg_goals).setOnClickListener(this);
        findViewById(R.id.vg_half_full).setOnClickListener(this);

        // The title and section heading are replaced only when the names they need are non-empty;
        // otherwise the layout's default text stays. For example, a home team with HandicapNumber
        // "-1" gives a heading ending in （Home -1球）.
        if (!TextUtils.isEmpty(mMatch.HomeName) && !TextUtils.isEmpty(mMatch.AwayName)) {
            tvTitleMore.setText(mMatch.HomeName + " VS " + mMatch.AwayName);
        }
        if (!TextUtils.isEmpty(mMatch.HomeName) && !TextUtils.isEmpty(mMatch.HandicapNumber)) {
            tvMix.setText("胜平负/让球胜平负（" + mMatch.HomeName + " " + mMatch.HandicapNumber + "球）");
        }
        // Each odds value is written only when it is non-empty, so a missing value leaves the
        // layout's placeholder text.
        if (!TextUtils.isEmpty(mMatch.winOdds)) {
            mTvMixWinOdds.setText(mMatch.winOdds);
        }
        if (!TextUtils.isEmpty(mMatch.drawOdds)) {
            mTvMixDrawOdds.setText(mMatch.drawOdds);
        }
        if (!TextUtils.isEmpty(mMatch.loseOdds)) {
            mTvMixLoseOdds.setText(mMatch.loseOdds);
        }
        if (!TextUtils.isEmpty(mMatch.handicapWinOdds)) {
            mTvMixHandicapWinOdds.setText(mMatch.handicapWinOdds);
        }
        if (!TextUtils.isEmpty(mMatch.handicapDrawOdds)) {
            mTvMixHandicapDrawOdds.setText(mMatch.handicapDrawOdds);
        }
        if (!TextUtils.isEmpty(mMatch.handicapLoseOdds)) {
            mTvMixHandicapLoseOdds.setText(mMatch.handicapLoseOdds);
        }

        // 已结束，全部不可点击，红色高亮赔率
        boolean isEndGame;
        // Only the exact string End marks the match as ended; any other value, including null, is
        // treated as open. In this branch every option gets the grey background and unselected
        // colors whatever its saved flag, and no click listeners are attached.
        if ("End".equals(mMatch.BetStatus)) {
            isEndGame = true;

            mVgMixWin.setBackgroundResource(R.drawable.bg_grey_item_mix_child);
            mTvMixWin.setTextColor(Color.parseColor("#212121"));
            mTvMixWinOdds.setTextColor(Color.parseColor("#A6A6A6"));

            mVgMixDraw.setBackgroundResource(R.drawable.bg_grey_item_mix_child);
            mTvMixDraw.setTextColor(Color.parseColor("#212121"));
            mTvMixDrawOdds.setTextColor(Color.parseColor("#A6A6A6"));

            mVgMixLose.setBackgroundResource(R.drawable.bg_grey_item_mix_child);
            mTvMixLose.setTextColor(Color.parseColor("#212121"));
            mTvMixLoseOdds.setTextColor(Color.parseColor("#A6A6A6"));

            mVgMixHandicapWin.setBackgroundResource(R.drawable.bg_grey_item_mix_child);
            // Ended matches still show the sign-colored handicap number, using the same span rule
            // as an unselected option.
            if (!TextUtils.isEmpty(mMatch.HandicapNumber)) {
                SpannableString handicapNumberSpannableString = new SpannableString("主 " + mMatch.HandicapNumber + " 胜");
                mTvMixHandicapWin.setTextColor(Color.parseColor("#212121"));
                mTvMixHandicapWinOdds.setTextColor(Color.parseColor("#A6A6A6"));
                if (mMatch.HandicapNumber.startsWith("+")) {
                    handicapNumberSpannableString.setSpan(
                            new ForegroundColorSpan(Color.parseColor("#52A557")),
                            1,
                            handicapNumberSpannableString.length() - 1,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                } else {
                    handicapNumberSpannableString.setSpan(
                            new ForegroundColorSpan(Color.parseColor("#E35656")),
                            1,
                            handicapNumberSpannableString.length() - 1,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                mTvMixHandicapWin.setText(handicapNumberSpannableString);
            }


            mVgMixHandicapDraw.setBackgroundResource(R.drawable.bg_grey_item_mix_child);
            mTvMixHandicapDraw.setTextColor(Color.parseColor("#212121"));
            mTvMixHandicapDrawOdds.setTextColor(Color.parseColor("#A6A6A6"));

            mVgMixHandicapLose.setBackgroundResource(R.drawable.bg_grey_item_mix_child);
            mTvMixHandicapLose.setTextColor(Color.parseColor("#212121"));
            mTvMixHandicapLoseOdds.setTextColor(Color.parseColor("#A6A6A6"));

            // 已开奖
            if (mMatch.HomeGoals != -1 && mMatch.AwayGoals != -1 && mMatch.Mix != null) {
                // Results are highlighted only when neither goal count is -1 and Mix exists. Lost
                // marks the lose odds, Win marks the win odds, and any other value, including
                // null, marks the draw odds.
                if (mMatch.Mix.SportteryNWDL != null) {
                    if ("Lost".equals(mMatch.Mix.SportteryNWDL.Result)) {
                        mTvMixLoseOdds.setTextColor(Color.parseColor("#E35656"));
                    } else if ("Win".equals(mMatch.Mix.SportteryNWDL.Result)) {
                        mTvMixWinOdds.setTextColor(Color.parseColor("#E35656"));
                    } else {
                        mTvMixDrawOdds.setTextColor(Color.parseColor("#E35656"));
                    }
                }

                // Same rule for the handicap market, read from SportteryWDL and applied to the
                // handicap odds labels.
                if (mMatch.Mix.SportteryWDL != null) {
                    if ("Lost".equals(mMatch.Mix.SportteryWDL.Result)) {
                        mTvMixHandicapLoseOdds.setTextColor(Color.parseColor("#E35656"));
                    } else if ("Win".equals(mMatch.Mix.SportteryWDL.Result)) {
                        mTvMixHandicapWinOdds.setTextColor(Color.parseColor("#E35656"));
                    } else {
                        mTvMixHandicapDrawOdds.setTextColor(Color.parseColor("#E35656"));
                    }
                }
            }
        } else {
            // For an open match, each option is drawn from its flag, and setSelected is called so
            // the view state starts equal to the flag that onClick will later flip.
            isEndGame = false;

            if (mIsWinSelected) {
                mVgMixWin.setSelected(true);
                if (mMatch.isMixSingle) {
                    mVgMixWin.setBackgroundResource(R.drawable.bg_single_selected_item_mix_child);
                } else {
                    mVgMixWin.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);
                }
                mTvMixWin.setTextColor(Color.parseColor("#FFFFFF"));
                mTvMixWinOdds.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                mVgMixWin.setSelected(false);
                if (mMatch.isMixSingle) {
                    mVgMixWin.setBackgroundResource(R.drawable.bg_red_item_mix_child);
                } else {
                    mVgMixWin.setBackgroundResource(R.drawable.bg_blue_item_mix_child);
                }
                mTvMixWin.setTextColor(Color.parseColor("#212121"));
                mTvMixWinOdds.setTextColor(Color.parseColor("#A6A6A6"));
            }

            if (mIsDrawSelected) {
                mVgMixDraw.setSelected(true);
                if (mMatch.isMixSingle) {
                    mVgMixDraw.setBackgroundResource(R.drawable.bg_single_selected_item_mix_child);
                } else {
                    mVgMixDraw.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);
                }
                mTvMixDraw.setTextColor(Color.parseColor("#FFFFFF"));
                mTvMixDrawOdds.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                mVgMixDraw.setSelected(false);
                if (mMatch.isMixSingle) {
                    mVgMixDraw.setBackgroundResource(R.drawable.bg_red_item_mix_child);
                } else {
                    mVgMixDraw.setBackgroundResource(R.drawable.bg_blue_item_mix_child);
                }
                mTvMixDraw.setTextColor(Color.parseColor("#212121"));
                mTvMixDrawOdds.setTextColor(Color.parseColor("#A6A6A6"));
            }

            if (mIsLoseSelected) {
                mVgMixLose.setSelected(true);
                if (mMatch.isMixSingle) {
                    mVgMixLose.setBackgroundResource(R.drawable.bg_single_selected_item_mix_child);
                } else {
                    mVgMixLose.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);
                }
                mTvMixLose.setTextColor(Color.parseColor("#FFFFFF"));
                mTvMixLoseOdds.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                mVgMixLose.setSelected(false);
                if (mMatch.isMixSingle) {
                    mVgMixLose.setBackgroundResource(R.drawable.bg_red_item_mix_child);
                } else {
                    mVgMixLose.setBackgroundResource(R.drawable.bg_blue_item_mix_child);
                }
                mTvMixLose.setTextColor(Color.parseColor("#212121"));
                mTvMixLoseOdds.setTextColor(Color.parseColor("#A6A6A6"));
            }

            // The whole handicap win block needs a non-empty HandicapNumber. With an empty one,
            // this view keeps the layout's default look and selected state, though it still gets
            // its click listener below.
            if (!TextUtils.isEmpty(mMatch.HandicapNumber)) {
                SpannableString handicapNumberSpannableString = new SpannableString("主 " + mMatch.HandicapNumber + " 胜");
                if (mIsHandicapWinSelected) {
                    mVgMixHandicapWin.setSelected(true);
                    if (mMatch.isMixHandicapSingle) {
                        mVgMixHandicapWin.setBackgroundResource(R.drawable.bg_single_selected_item_mix_child);
                    } else {
                        mVgMixHandicapWin.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);
                    }
                    mTvMixHandicapWin.setTextColor(Color.parseColor("#FFFFFF"));
                    mTvMixHandicapWinOdds.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    mVgMixHandicapWin.setSelected(false);
                    if (mMatch.isMixHandicapSingle) {
                        mVgMixHandicapWin.setBackgroundResource(R.drawable.bg_red_item_mix_child);
                    } else {
                        mVgMixHandicapWin.setBackgroundResource(R.drawable.bg_blue_item_mix_child);
                    }
                    mTvMixHandicapWin.setTextColor(Color.parseColor("#212121"));
                    mTvMixHandicapWinOdds.setTextColor(Color.parseColor("#A6A6A6"));
                    if (mMatch.HandicapNumber.startsWith("+")) {
                        handicapNumberSpannableString.setSpan(
                                new ForegroundColorSpan(Color.parseColor("#52A557")),
                                1,
                                handicapNumberSpannableString.length() - 1,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    } else {
                        handicapNumberSpannableString.setSpan(
                                new ForegroundColorSpan(Color.parseColor("#E35656")),
                                1,
                                handicapNumberSpannableString.length() - 1,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                // The label is set in both states: plain when selected, sign-colored when not.
                mTvMixHandicapWin.setText(handicapNumberSpannableString);
            }


            if (mIsHandicapDrawSelected) {
                mVgMixHandicapDraw.setSelected(true);
                if (mMatch.isMixHandicapSingle) {
                    mVgMixHandicapDraw.setBackgroundResource(R.drawable.bg_single_selected_item_mix_child);
                } else {
                    mVgMixHandicapDraw.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);
                }
                mTvMixHandicapDraw.setTextColor(Color.parseColor("#FFFFFF"));
                mTvMixHandicapDrawOdds.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                mVgMixHandicapDraw.setSelected(false);
                if (mMatch.isMixHandicapSingle) {
                    mVgMixHandicapDraw.setBackgroundResource(R.drawable.bg_red_item_mix_child);
                } else {
                    mVgMixHandicapDraw.setBackgroundResource(R.drawable.bg_blue_item_mix_child);
                }
                mTvMixHandicapDraw.setTextColor(Color.parseColor("#212121"));
                mTvMixHandicapDrawOdds.setTextColor(Color.parseColor("#A6A6A6"));
            }

            if (mIsHandicapLoseSelected) {
                mVgMixHandicapLose.setSelected(true);
                if (mMatch.isMixHandicapSingle) {
                    mVgMixHandicapLose.setBackgroundResource(R.drawable.bg_single_selected_item_mix_child);
                } else {
                    mVgMixHandicapLose.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);
                }
                mTvMixHandicapLose.setTextColor(Color.parseColor("#FFFFFF"));
                mTvMixHandicapLoseOdds.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                mVgMixHandicapLose.setSelected(false);
                if (mMatch.isMixHandicapSingle) {
                    mVgMixHandicapLose.setBackgroundResource(R.drawable.bg_red_item_mix_child);
                } else {
                    mVgMixHandicapLose.setBackgroundResource(R.drawable.bg_blue_item_mix_child);
                }
                mTvMixHandicapLose.setTextColor(Color.parseColor("#212121"));
                mTvMixHandicapLoseOdds.setTextColor(Color.parseColor("#A6A6A6"));
            }

            // Listeners are attached only after the first styling is done, so an ended match never
            // reacts to taps on its options.
            mVgMixWin.setOnClickListener(this);
            mVgMixDraw.setOnClickListener(this);
            mVgMixLose.setOnClickListener(this);
            mVgMixHandicapWin.setOnClickListener(this);
            mVgMixHandicapDraw.setOnClickListener(this);
            mVgMixHandicapLose.setOnClickListener(this);
        }

        // 胜平负停售
        if ("1".equals(mMatch.Marketing.SportteryNWDL)) {
            // Only the value "1" shows the three options. Any other value shows the not-sale label
            // and makes the options INVISIBLE rather than GONE, so they keep their space in the
            // layout.
            tvMixNotSale.setVisibility(View.GONE);
            mVgMixWin.setVisibility(View.VISIBLE);
            mVgMixDraw.setVisibility(View.VISIBLE);
            mVgMixLose.setVisibility(View.VISIBLE);
        } else {
            tvMixNotSale.setVisibility(View.VISIBLE);
            // The not-sale label gets a separate background when BetStatus is End, checked with
            // the same exact-string test used above.
            if ("End".equals(mMatch.BetStatus)) {
                tvMixNotSale.setBackgroundResource(R.drawable.bg_not_sale_end_item_mix_child);
            } else {
                tvMixNotSale.setBackgroundResource(R.drawable.bg_not_sale_item_mix_child);
            }
            mVgMixWin.setVisibility(View.INVISIBLE);
            mVgMixDraw.setVisibility(View.INVISIBLE);
            mVgMixLose.setVisibility(View.INVISIBLE);
        }

        // 让球胜平负停售
        if ("1".equals(mMatch.Marketing.SportteryWDL)) {
            // Same on-sale rule for the handicap market, read from SportteryWDL.
            tvMixHandicapNotSale.setVisibility(View.GONE);
            mVgMixHandicapWin.setVisibility(View.VISIBLE);
            mVgMixHandicapDraw.setVisibility(View.VISIBLE);
            mVgMixHandicapLose.setVisibility(View.VISIBLE);
        } else {
            tvMixHandicapNotSale.setVisibility(View.VISIBLE);
            if ("End".equals(mMatch.BetStatus)) {
                tvMixHandicapNotSale.setBackgroundResource(R.drawable.bg_not_sale_end_item_mix_child);
            } else {
                tvMixHandicapNotSale.setBackgroundResource(R.drawable.bg_not_sale_item_mix_child);
            }
            mVgMixHandicapWin.setVisibility(View.INVISIBLE);
            mVgMixHandicapDraw.setVisibility(View.INVISIBLE);
            mVgMixHandicapLose.setVisibility(View.INVISIBLE);
        }

        // Sets all four 已选 labels from the initial copies, so earlier selections show even before
        // any tap.
        refreshMixSelectedHintUI();
        refreshScoreSelectedHintUI();
        refreshGoalsSelectedHintUI();
        refreshHalfFullSelectedHintUI();

        // 初始化“比分”RecyclerView
        RecyclerView recyclerViewScore = findViewById(R.id.recycler_view_score);
        mRecyclerViewGoals = findViewById(R.id.recycler_view_goals_more);
        mRecyclerViewHalfFull = findViewById(R.id.recycler_view_half_full_more);

        // All three grids share the ended or open background, and isEndGame is also passed to each
        // item decoration below.
        if (isEndGame) {
            recyclerViewScore.setBackgroundResource(R.drawable.bg_grey_item_mix_child);
            mRecyclerViewGoals.setBackgroundResource(R.drawable.bg_grey_item_mix_child);
            mRecyclerViewHalfFull.setBackgroundResource(R.drawable.bg_grey_item_mix_child);
        } else {
            recyclerViewScore.setBackgroundResource(R.drawable.bg_red_item_mix_child);
            mRecyclerViewGoals.setBackgroundResource(R.drawable.bg_red_item_mix_child);
            mRecyclerViewHalfFull.setBackgroundResource(R.drawable.bg_red_item_mix_child);
        }

        int spanCount = 5;
        // The grid never scrolls its own rows vertically, so every row it holds has to fit in the
        // space it is given.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, spanCount) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // Worked layout with five spans per row: indices 0 to 9 fill two rows, then 10, 11 and 12
        // (three wide) fill the third. The five draw entries 13 to 17 fill the fourth. Then 18 to
        // 27 fill two rows, and 28, 29 and 30 (three wide) fill the last. That gives seven full
        // rows in total.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 让胜其他和负其他各占3格，其余占1格
                if (position == 12 || position == 30) {
                    return 3;
                }
                return 1;
            }
        });
        recyclerViewScore.setLayoutManager(gridLayoutManager);
        recyclerViewScore.addItemDecoration(new GridLayoutItemDecoration(mContext, isEndGame));
        // The adapter gets the match and all three shared maps; the dialog itself never writes
        // mScoreMap after the constructor, so any selection change comes from the adapter.
        MixMoreScoreAdapter mixMoreScoreAdapter = new MixMoreScoreAdapter(mContext, Arrays.asList(SCORES), mMatch, mScoreMap, mGoalMap, mHalfFullMap);
        // The item callback only refreshes this section's 已选 label, which keeps the count equal to
        // the map after each tap.
        mixMoreScoreAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick() {
                refreshScoreSelectedHintUI();
            }
        });
        recyclerViewScore.setAdapter(mixMoreScoreAdapter);

        // 初始化“进球”RecyclerView
        mRecyclerViewGoals.setLayoutManager(new GridLayoutManager(mContext, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRecyclerViewGoals.addItemDecoration(new GridLayoutItemDecoration(mContext, isEndGame));
        // Eight goal labels at four per row give two rows. This adapter gets the same three maps
        // as the score adapter.
        MixMoreGoalsAdapter mixMoreGoalsAdapter = new MixMoreGoalsAdapter(mContext, Arrays.asList(GOALS), mMatch, mScoreMap, mGoalMap, mHalfFullMap);
        mixMoreGoalsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick() {
                refreshGoalsSelectedHintUI();
            }
        });
        mRecyclerViewGoals.setAdapter(mixMoreGoalsAdapter);

        // 初始化“半全场”RecyclerView
        mRecyclerViewHalfFull.setLayoutManager(new GridLayoutManager(mContext, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRecyclerViewHalfFull.addItemDecoration(new GridLayoutItemDecoration(mContext, isEndGame));
        // Nine labels at three per row give three rows; the callback refreshes only the half/full
        // label.
        MixMoreHalfFullAdapter mixMoreHalfFullAdapter = new MixMoreHalfFullAdapter(mContext, HALF_FULLS, mMatch, mScoreMap, mGoalMap, mHalfFullMap);
        mixMoreHalfFullAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick() {
                refreshHalfFullSelectedHintUI();
            }
        });
        mRecyclerViewHalfFull.setAdapter(mixMoreHalfFullAdapter);
    }

    /**
     * 胜平负弹框选择了几项，“更多”处“已选*”显示几
     */
    private void refreshMixSelectedHintUI() {
        // Zero hides the label with INVISIBLE, so it keeps its space. With win and handicap draw
        // both selected, the label reads 已选2.
        int num = getMixSelectedCount();
        if (num == 0) {
            mTvMixSelectedHint.setVisibility(View.INVISIBLE);
        } else {
            mTvMixSelectedHint.setVisibility(View.VISIBLE);
            mTvMixSelectedHint.setText("已选" + num);
        }
    }

    /**
     * Counts the six toggle flags one by one, so the result is always between 0 and 6.
     */
    private int getMixSelectedCount() {
        int count = 0;
        if (mIsWinSelected) {
            count++;
        }
        if (mIsDrawSelected) {
            count++;
        }
        if (mIsLoseSelected) {
            count++;
        }
        if (mIsHandicapWinSelected) {
            count++;
        }
        if (mIsHandicapDrawSelected) {
            count++;
        }
        if (mIsHandicapLoseSelected) {
            count++;
        }
        return count;
    }


    /**
     * 比分弹框选择了几项，“更多”处“已选*”显示几
     */
    private void refreshScoreSelectedHintUI() {
        // Counts true entries in the score map. This can be at most 31 when each of the 31 score
        // positions is a separate key.
        int num = getSelectedCount(mScoreMap);
        if (num == 0) {
            mTvScoreSelectedHint.setVisibility(View.INVISIBLE);
        } else {
            mTvScoreSelectedHint.setVisibility(View.VISIBLE);
            mTvScoreSelectedHint.setText("已选" + num);
        }
    }

    /**
     * 总进球弹框选择了几项，“更多”处“已选*”显示几
     */
    private void refreshGoalsSelectedHintUI() {
        // Same rule for the total-goals map, which the goals adapter changes.
        int num = getSelectedCount(mGoalMap);
        if (num == 0) {
            mTvGoalsSelectedHint.setVisibility(View.INVISIBLE);
        } else {
            mTvGoalsSelectedHint.setVisibility(View.VISIBLE);
            mTvGoalsSelectedHint.setText("已选" + num);
        }
    }

    /**
     * 半全场弹框选择了几项，“更多”处“已选*”显示几
     */
    private void refreshHalfFullSelectedHintUI() {
        // Same rule for the half/full map, which the half/full adapter changes.
        int num = getSelectedCount(mHalfFullMap);
        if (num == 0) {
            mTvHalfFullSelectedHint.setVisibility(View.INVISIBLE);
        } else {
            mTvHalfFullSelectedHint.setVisibility(View.VISIBLE);
            mTvHalfFullSelectedHint.setText("已选" + num);
        }
    }

    /**
     * Counts entries whose value is true and returns 0 for a null map. Keys are not checked, so an
     * entry left at false after deselecting does not count. Example: {0=true, 3=false, 12=true}
     * gives 2.
     */
    private int getSelectedCount(Map<Integer, Boolean> map) {
        int num = 0;
        if (map != null) {
            Set<Map.Entry<Integer, Boolean>> entrySet = map.entrySet();
            for (Map.Entry<Integer, Boolean> entry : entrySet) {
                if (entry.getValue()) {
                    num++;
                }
            }
        }
        return num;
    }

    /**
     * 给外部实体类赋值
     */
    private void refreshSelectedState() {
        // Copies the working state back into the match. It runs only from the define or close
        // branch, just before the listener.
        mMatch.isWinSelected = mIsWinSelected;
        mMatch.isDrawSelected = mIsDrawSelected;
        mMatch.isLoseSelected = mIsLoseSelected;
        mMatch.isHandicapWinSelected = mIsHandicapWinSelected;
        mMatch.isHandicapDrawSelected = mIsHandicapDrawSelected;
        mMatch.isHandicapLoseSelected = mIsHandicapLoseSelected;
        // Each match map is cleared and refilled rather than replaced, so every holder of those
        // same map objects sees the new contents. Clearing first also drops any key that is no
        // longer in the working copy.
        mMatch.scoreSelectMap.clear();
        mMatch.scoreSelectMap.putAll(mScoreMap);
        mMatch.goalsSelectMap.clear();
        mMatch.goalsSelectMap.putAll(mGoalMap);
        mMatch.halfFullSelectMap.clear();
        mMatch.halfFullSelectMap.putAll(mHalfFullMap);
    }
}
