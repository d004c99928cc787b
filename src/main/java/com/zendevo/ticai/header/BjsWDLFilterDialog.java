/*
 * Builds a full-screen filter dialog over a list of matches. It offers league chips and seven
 * handicap buckets, and on confirm it hands the filtered matches back through a listener. The
 * constructor runs initView, which finds the views and routes clicks, and then initData, which
 * counts matches per league and per bucket and fills the grid adapter. The only filter state is
 * the selected flag of each bucket view and each MatchFilterBean, and onClick flips these flags.
 * On confirm, onClick combines the league and handicap selections and reports the number of chosen
 * filters along with the resulting list.
 */
package com.zendevo.ticai.header;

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

import com.zendevo.ticai.R;
import com.zendevo.architecture.entity.BjsWDLResultEntity;
import com.zendevo.ticai.header.bean.MatchFilterBean;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class BjsWDLFilterDialog extends Dialog implements View.OnClickListener {

    private static final String TAG = "BjsWDLFilterDialog";
    private final Context mContext;
    /**
     * Source matches, stored by reference as passed in; initData and the confirm filter both read
     * it.
     */
    private final List<BjsWDLResultEntity.Match> mMatch;
    /**
     * Rebuilt on every confirm and passed to the listener; it stays empty when no filter is
     * selected.
     */
    private List<BjsWDLResultEntity.Match> mResultMatches;

    private TextView mTvPopular;
    private RecyclerView mRecyclerView;


    /**
     * Home buckets for handicap 1, 2 and 3-or-more, matched against HandicapNumber values starting
     * with "-"; the view's selected state is the bucket's filter flag.
     */
    private ViewGroup mVgHome1;
    private ViewGroup mVgHome2;
    private ViewGroup mVgHome3;

    private TextView mTvHome1;
    private TextView mTvHome2;
    private TextView mTvHome3;
    /**
     * Each mask is shown only while its bucket is selected.
     */
    private ImageView mIvMaskHome1;
    private ImageView mIvMaskHome2;
    private ImageView mIvMaskHome3;

    /**
     * Away buckets, built like the home ones but matched against values starting with "+".
     */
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
     * Bucket for a one-character HandicapNumber that parses to 0.
     */
    private ViewGroup mVgNoHandicap;
    private TextView mTvNoHandicapNum;
    private ImageView mIvMaskNoHandicap;

    /**
     * One entry per distinct league in first-seen order, holding its match count and selection
     * flag; the adapter shares this list, so edits show after notifyDataSetChanged.
     */
    private List<MatchFilterBean> mData;
    private MatchFilterAdapter mMatchFilterAdapter;

    /**
     * Checked with String.contains, so a chip counts as popular when its name appears anywhere
     * inside this joined string.
     */
    private static final String LEAGUE_NAME = "英超德甲西甲意甲法甲";
    /**
     * Intermediate results of the last confirm, only read inside onClick.
     */
    private List<BjsWDLResultEntity.Match> mLeagueFilterMatches;
    private List<BjsWDLResultEntity.Match> mHandicapFilterMatches;
    private OnConfirmClickListener mOnConfirmClickListener;

    /**
     * count is the number of selected league chips plus selected handicap buckets, not a number of
     * matches; matches is empty when count is 0.
     */
    public interface OnConfirmClickListener {
        void onConfirmClick(int count, List<BjsWDLResultEntity.Match> matches);
    }

    /**
     * initView must run first, because initData sets the adapter and texts on views that initView
     * looks up.
     */
    public BjsWDLFilterDialog(Context context, List<BjsWDLResultEntity.Match> matches) {
        super(context, R.style.CustomDialog);
        this.mContext = context;
        this.mMatch = matches;
        initView();
        initData();
    }

    public void setConfirmClickListener(OnConfirmClickListener listener) {
        this.mOnConfirmClickListener = listener;
    }


    /**
     * Dispatches by view id. Each toggle only flips a selected flag, and no filtering happens
     * until the confirm button is pressed.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.vg_back) {
            dismiss();
        } else if (id == R.id.tv_popular) {
            // Turning popular on selects every chip whose name is in LEAGUE_NAME, and turning it
            // off clears them; chips for other leagues keep their state, and the adapter is
            // refreshed afterwards.
            mTvPopular.setSelected(!mTvPopular.isSelected());
            if (mTvPopular.isSelected()) {
                for (MatchFilterBean datum : mData) {
                    if (LEAGUE_NAME.contains(datum.name)) {
                        datum.isSelected = true;
                    }
                }
            } else {
                for (MatchFilterBean datum : mData) {
                    if (LEAGUE_NAME.contains(datum.name)) {
                        datum.isSelected = false;
                    }
                }
            }
            mMatchFilterAdapter.notifyDataSetChanged();
        } else if (id == R.id.vg_home_handicap_1) {
            // Each bucket flips its own selected state and shows its mask only while selected; the
            // same pattern repeats for all seven buckets.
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
        } else if (id == R.id.vg_no_handicap) {
            mVgNoHandicap.setSelected(!mVgNoHandicap.isSelected());
            if (mVgNoHandicap.isSelected()) {
                mIvMaskNoHandicap.setVisibility(View.VISIBLE);
            } else {
                mIvMaskNoHandicap.setVisibility(View.GONE);
            }
        } else if (id == R.id.tv_confirm) {
            //遍历mData获取用户被选中的项目，相加结果用于回调更新外部数据
            int countLeague = 0;
            int countHandicap = 0;
            int count = 0;
            // Selected league names are joined with no separator for the log. A match is kept when
            // its league name equals one of the selected names.
            StringBuilder sb = new StringBuilder();
            List<String> selectedLeagues = new ArrayList<>();
            if (mData != null && !mData.isEmpty()) {
                for (MatchFilterBean datum : mData) {
                    if (datum.isSelected) {
                        countLeague++;

                        sb.append(datum.name);
                        selectedLeagues.add(datum.name);
                    }
                }
            }
            Log.d(TAG, "onClick: sb = " + sb.toString() + ", countLeague = " + countLeague);

            // Each selected bucket adds one, so countHandicap ranges from 0 to 7.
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
            if (mVgNoHandicap.isSelected()) {
                countHandicap++;
            }
            Log.d(TAG, "onClick: countHandicap = " + countHandicap);
            // Created before the count check, so the listener always receives a non-null list.
            mResultMatches = new ArrayList<>();
            count = countLeague + countHandicap;
            // When count is 0 the filter loop is skipped and an empty list is reported.
            if (count != 0) {

                mLeagueFilterMatches = new ArrayList<>();
                mHandicapFilterMatches = new ArrayList<>();
                // A single pass fills both intermediate lists, and a match can enter either list
                // independently of the other.
                for (BjsWDLResultEntity.Match match : mMatch) {
                    //按照联赛过滤
                    if (selectedLeagues.contains(match.LeagueCnName)) {
                        mLeagueFilterMatches.add(match);
                    }
                    //按照让球过滤
                    if (!TextUtils.isEmpty(match.HandicapNumber)) {
                        if (match.HandicapNumber.length() == 1) {//不带正负号
                            int num = Integer.parseInt(match.HandicapNumber);
                            if (mVgNoHandicap.isSelected() && num == 0) {
                                mHandicapFilterMatches.add(match);
                            }
                        } else if (match.HandicapNumber.length() > 1) {//携带正负号
                            int num = Integer.parseInt(match.HandicapNumber.substring(1));
                            if (mVgHome1.isSelected() && num == 1 && match.HandicapNumber.startsWith("-")) {
                                mHandicapFilterMatches.add(match);
                            }
                            if (mVgHome2.isSelected() && num == 2 && match.HandicapNumber.startsWith("-")) {
                                mHandicapFilterMatches.add(match);
                            }
                            if (mVgHome3.isSelected() && num >= 3 && match.HandicapNumber.startsWith("-")) {
                                mHandicapFilterMatches.add(match);
                            }
                            if (mVgAway1.isSelected() && num == 1 && match.HandicapNumber.startsWith("+")) {
                                mHandicapFilterMatches.add(match);
                            }
                            if (mVgAway2.isSelected() && num == 2 && match.HandicapNumber.startsWith("+")) {
                                mHandicapFilterMatches.add(match);
                            }
                            if (mVgAway3.isSelected() && num >= 3 && match.HandicapNumber.startsWith("+")) {
                                mHandicapFilterMatches.add(match);
                            }
                        }
                    }
                }

                // These sizes count matches, not selected filters.
                Log.d(TAG, "onClick: mLeagueFilterMatches " + mLeagueFilterMatches.size() + ", mHandicapFilterMatches = " + mHandicapFilterMatches.size());

                //1.如果只有联赛选中，把联赛集合添加到结果集合中
                if (countLeague != 0 && countHandicap == 0) {
                    mResultMatches.addAll(mLeagueFilterMatches);
                }
                //2.如果只有让球选中，把让球集合添加到结果集合中
                if (countLeague == 0 && countHandicap != 0) {
                    mResultMatches.addAll(mHandicapFilterMatches);
                }
                //3.如果联赛和让球都被选中,把它们的交集添加到结果集合中
                if (countLeague != 0 && countHandicap != 0) {
                    // The intersection walks mMatch so the results keep source order, and
                    // List.contains relies on Match.equals. Example: with league A and home 1
                    // selected, a league A match with "-1" is kept, while one with "+1" is not.
                    for (BjsWDLResultEntity.Match match : mMatch) {
                        if (mLeagueFilterMatches.contains(match) && mHandicapFilterMatches.contains(match)) {
                            mResultMatches.add(match);
                        }
                    }
                }
            }
            // The listener is optional, and the dialog is dismissed either way.
            if (mOnConfirmClickListener != null) {
                mOnConfirmClickListener.onConfirmClick(count, mResultMatches);
            }
            dismiss();
        }
    }

    /**
     * Inflates the layout, stretches the window to fill the screen, turns off cancel on outside
     * touch, looks up every view and routes all clicks to onClick.
     */
    private void initView() {
        setContentView(R.layout.dialog_bjs_wdl_filter);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        setCanceledOnTouchOutside(false);
        mTvPopular = findViewById(R.id.tv_popular);
        mRecyclerView = findViewById(R.id.recycler_view_filter);
        // Three-column grid for league chips; vertical scrolling is turned off, so the grid itself
        // never scrolls.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mVgHome1 = findViewById(R.id.vg_home_handicap_1);
        mVgHome2 = findViewById(R.id.vg_home_handicap_2);
        mVgHome3 = findViewById(R.id.vg_home_handicap_3);

        mTvHome1 = findViewById(R.id.tv_home_handicap_1_match_num);
        mTvHome2 = findViewById(R.id.tv_home_handicap_2_match_num);
        mTvHome3 = findViewById(R.id.tv_home_handicap_3_match_num);
        mIvMaskHome1 = findViewById(R.id.iv_home_handicap_1_mark);
        mIvMaskHome2 = findViewById(R.id.iv_home_handicap_2_mark);
        mIvMaskHome3 = findViewById(R.id.iv_home_handicap_3_mark);

        mVgAway1 = findViewById(R.id.vg_away_handicap_1);
        mVgAway2 = findViewById(R.id.vg_away_handicap_2);
        mVgAway3 = findViewById(R.id.vg_away_handicap_3);

        mTvAway1 = findViewById(R.id.tv_away_handicap_1_match_num);
        mTvAway2 = findViewById(R.id.tv_away_handicap_2_match_num);
        mTvAway3 = findViewById(R.id.tv_away_handicap_3_match_num);
        mIvMaskAway1 = findViewById(R.id.iv_away_handicap_1_mark);
        mIvMaskAway2 = findViewById(R.id.iv_away_handicap_2_mark);
        mIvMaskAway3 = findViewById(R.id.iv_away_handicap_3_mark);


        mVgNoHandicap = findViewById(R.id.vg_no_handicap);
        mTvNoHandicapNum = findViewById(R.id.tv_no_handicap_match_num);
        mIvMaskNoHandicap = findViewById(R.id.iv_no_handicap_mark);

        findViewById(R.id.vg_back).setOnClickListener(this);
        mTvPopular.setOnClickListener(this);
        mVgHome1.setOnClickListener(this);
        mVgHome2.setOnClickListener(this);
        mVgHome3.setOnClickListener(this);
        mVgAway1.setOnClickListener(this);
        mVgAway2.setOnClickListener(this);
        mVgAway3.setOnClickListener(this);
        mVgNoHandicap.setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);

    }

    /**
     * Derives the distinct leagues and the bucket counts from mMatch in one pass, then counts
     * matches per league with a rescan of mMatch for each league. A null or empty mMatch leaves
     * mData empty and every count at 0, yet the adapter and the count texts are still set.
     */
    private void initData() {
        mData = new ArrayList<>();
        int home1Num = 0;
        int home2Num = 0;
        int home3Num = 0;
        int away1Num = 0;
        int away2Num = 0;
        int away3Num = 0;
        int noHandicap = 0;
        if (mMatch != null && !mMatch.isEmpty()) {
            // LinkedHashSet drops repeated league names but keeps first-seen order, and that order
            // becomes the chip order.
            LinkedHashSet<String> leagueWithoutRepeat = new LinkedHashSet<>();
            for (BjsWDLResultEntity.Match match : mMatch) {
                leagueWithoutRepeat.add(match.LeagueCnName);
                if (!TextUtils.isEmpty(match.HandicapNumber)) {
                    // Uses the same bucketing as confirm. For example, "0" counts as no handicap,
                    // "-1" as home 1 and "+4" as away 3-or-more; a single nonzero digit is not
                    // counted.
                    if (match.HandicapNumber.length() == 1) {//不带正负号
                        int num = Integer.parseInt(match.HandicapNumber);
                        if (num == 0) {
                            noHandicap++;
                        }
                    } else if (match.HandicapNumber.length() > 1) {//携带正负号
                        int num = Integer.parseInt(match.HandicapNumber.substring(1));
                        if (match.HandicapNumber.startsWith("-")) {//主让球
                            if (num == 1) {
                                home1Num++;
                            } else if (num == 2) {
                                home2Num++;
                            } else if (num >= 3) {
                                home3Num++;
                            }
                        } else if (match.HandicapNumber.startsWith("+")) {//客让球
                            if (num == 1) {
                                away1Num++;
                            } else if (num == 2) {
                                away2Num++;
                            } else if (num >= 3) {
                                away3Num++;
                            }
                        }
                    }
                }
            }
            for (String s : leagueWithoutRepeat) {
                MatchFilterBean bean = new MatchFilterBean();
                bean.name = s;
                // Counts this league by rescanning every match, so the cost grows with leagues
                // times matches.
                int c = 0;
                for (BjsWDLResultEntity.Match match : mMatch) {
                    if (s.equals(match.LeagueCnName)) {
                        c++;
                    }
                }
                bean.num = c;
                // Chips start unselected, so a new dialog begins with no league filter.
                bean.isSelected = false;
                mData.add(bean);
            }

        }
        mMatchFilterAdapter = new MatchFilterAdapter(mContext, mData);
        mRecyclerView.setAdapter(mMatchFilterAdapter);

        mTvHome1.setText(String.valueOf(home1Num));
        mTvHome2.setText(String.valueOf(home2Num));
        mTvHome3.setText(String.valueOf(home3Num));
        mTvAway1.setText(String.valueOf(away1Num));
        mTvAway2.setText(String.valueOf(away2Num));
        mTvAway3.setText(String.valueOf(away3Num));
        mTvNoHandicapNum.setText(String.valueOf(noHandicap));

    }
}
