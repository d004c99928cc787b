/*
 * Full-screen league filter for the goals play. From the given matches it builds one entry per
 * distinct league name, in first-seen order with its match count, shown in a three-column grid.
 * The popular toggle selects or clears entries whose names appear within LEAGUE_NAME. Confirm
 * collects the matches whose league is among the selected names and hands that list to the
 * listener before dismissing.
 */
package com.zendevo.ticai.header;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.ticai.R;
import com.zendevo.architecture.entity.BjsGoalsResultEntity;
import com.zendevo.ticai.header.bean.MatchFilterBean;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class BjsGoalsFilterDialog extends Dialog implements View.OnClickListener {

    private static final String TAG = "BjsGoalsFilterDialog";
    /**
     * Checked with contains, so any league name that is part of this text counts as popular, for
     * example "英超".
     */
    private static final String LEAGUE_NAME = "英超德甲西甲意甲法甲";

    private final Context mContext;
    /**
     * Confirm iterates this only when some league is selected, which needs entries built from a
     * non-empty list.
     */
    private final List<BjsGoalsResultEntity.Match> mMatch;

    private RecyclerView mRecyclerView;
    private TextView mTvPopular;
    private OnConfirmClickListener mOnConfirmClickListener;

    //recyclerview
    private List<MatchFilterBean> mData;
    private MatchFilterAdapter mMatchFilterAdapter;

    public BjsGoalsFilterDialog(@NonNull Context context, List<BjsGoalsResultEntity.Match> match) {
        super(context, R.style.CustomDialog);
        mContext = context;
        mMatch = match;
        // initView must come first, because initData sets the adapter on the recycler view it
        // finds.
        initView();
        initData();
    }

    public void setConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        mOnConfirmClickListener = onConfirmClickListener;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.vg_back) {
            dismiss();
        } else if (viewId == R.id.tv_popular) {
            // Only popular entries change; other leagues keep whatever selection they had, and the
            // grid is redrawn in full.
            mTvPopular.setSelected(!mTvPopular.isSelected());
            if (mTvPopular.isSelected()) {
                for (MatchFilterBean bean : mData) {
                    if (LEAGUE_NAME.contains(bean.name)) {
                        bean.isSelected = true;
                    }
                }
            } else {
                for (MatchFilterBean bean : mData) {
                    if (LEAGUE_NAME.contains(bean.name)) {
                        bean.isSelected = false;
                    }
                }
            }
            mMatchFilterAdapter.notifyDataSetChanged();
        } else if (viewId == R.id.tv_confirm) {
            int countLeague = 0;
            // Selected names are joined with no separator for the log. A match is kept when its
            // league name equals one of the selected names.
            StringBuilder sb = new StringBuilder();
            List<String> selectedLeagues = new ArrayList<>();
            if (!mData.isEmpty()) {
                for (MatchFilterBean bean : mData) {
                    if (bean.isSelected) {
                        countLeague += 1;
                        sb.append(bean.name);
                        selectedLeagues.add(bean.name);
                    }
                }
            }
            Log.d(TAG, "onClick: sb = " + sb.toString() + ", countLeague = " + countLeague);
            List<BjsGoalsResultEntity.Match> leagueFilterMatches = new ArrayList<>();
            // With nothing selected the listener gets an empty list, not the full match list.
            if (countLeague != 0) {
                for (BjsGoalsResultEntity.Match match : mMatch) {
                    if (selectedLeagues.contains(match.LeagueCnName)){
                        leagueFilterMatches.add(match);
                    }
                }
                Log.d(TAG, "onClick: leagueFilterMatches " + leagueFilterMatches.size());
            }
            // The listener is optional; the dialog closes either way.
            if (mOnConfirmClickListener != null) {
                mOnConfirmClickListener.onConfirmClick(leagueFilterMatches);
            }
            dismiss();
        }
    }

    private void initView() {
        setContentView(R.layout.dialog_bjs_goals_filter);
        //设置dialog宽高
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        // Taps outside the dialog do not close it.
        setCanceledOnTouchOutside(false);
        mTvPopular = findViewById(R.id.tv_popular);
        mRecyclerView = findViewById(R.id.recycler_view_filter);
        //设置recyclerview三列网格布局
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        mRecyclerView.setLayoutManager(layoutManager);
        findViewById(R.id.vg_back).setOnClickListener(this);
        mTvPopular.setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    private void initData() {
        mData = new ArrayList<>();
        if (mMatch != null && !mMatch.isEmpty()) {
            // Keeps first-appearance order and drops repeated league names.
            LinkedHashSet<String> set = new LinkedHashSet<>();
            for (BjsGoalsResultEntity.Match match : mMatch) {
                set.add(match.LeagueCnName);
            }
            for (String s : set) {
                MatchFilterBean matchFilterBean = new MatchFilterBean();
                matchFilterBean.name = s;
                // Counts by rescanning every match for each league; leagues A, B, A give entries A
                // with 2 and B with 1.
                int num = 0;
                for (BjsGoalsResultEntity.Match match : mMatch) {
                    if (s.equals(match.LeagueCnName)) {
                        num += 1;
                    }
                }
                matchFilterBean.num = num;
                // Every entry starts unselected, matching the popular toggle's initial off state.
                matchFilterBean.isSelected = false;
                mData.add(matchFilterBean);
            }
        }
        mMatchFilterAdapter = new MatchFilterAdapter(mContext, mData);
        mRecyclerView.setAdapter(mMatchFilterAdapter);
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(List<BjsGoalsResultEntity.Match> match);
    }

}
