/*
 * A full-screen filter dialog over a list of matches, with a grid of sports and a grid of leagues,
 * each showing how many matches it holds. Selecting a sport selects or deselects all of that
 * sport's leagues, and the popular toggle does the same for leagues whose names appear in
 * LEAGUE_NAME. On confirm, it gathers the matches of every selected league and passes them, with
 * the count of selected leagues, to the registered listener, then closes. Both grids share the
 * MatchFilterBean lists built once in initData, so each change made here is followed by
 * notifyDataSetChanged on the league adapter.
 */
package com.zendevo.ticai.header.beidan;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.ticai.R;
import com.zendevo.ticai.header.MatchFilterAdapter;
import com.zendevo.architecture.entity.BjsWDLResultEntity;
import com.zendevo.ticai.header.bean.MatchFilterBean;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class BjsWLFilterDialog extends Dialog implements View.OnClickListener {
    private static final String TAG = "BjsWLFilterDialog";
    private final Context mContext;
    private final List<BjsWDLResultEntity.Match> mMatch;
    private LinearLayout mLinearLayout;
    private RecyclerView mSportRecyclerView;
    private RecyclerView mGameRecyclerView;
    private MatchFilterAdapter mSportAdapter;
    private MatchFilterAdapter mGameAdapter;
    private List<MatchFilterBean> mSportData;
    private List<MatchFilterBean> mGameData;
    private TextView mTvPopular;
    private OnConfirmClickListener mOnConfirmClickListener;
    /**
     * Reused across confirms: it is cleared and refilled each time, and the same list instance is
     * handed to the listener.
     */
    private List<BjsWDLResultEntity.Match> mResultMatches;
    /**
     * Only 0 makes the sport section visible; any other value leaves it as the layout defines it.
     */
    private int mType = 0;

    public BjsWLFilterDialog(Context context, List<BjsWDLResultEntity.Match> match) {
        super(context, R.style.CustomDialog);
        this.mContext = context;
        this.mMatch = match;
        // initView must run first, because initData sets adapters on the RecyclerViews that
        // initView looks up.
        initView();
        initData();
    }
    public BjsWLFilterDialog(Context context, List<BjsWDLResultEntity.Match> match,int type) {
        super(context, R.style.CustomDialog);
        this.mContext = context;
        this.mMatch = match;
        this.mType = type;
        initView();
        initData();
    }

    private void initView() {
        setContentView(R.layout.dialog_bjs_wl_filter);
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
        }
        // Taps outside the dialog do not close it, so the close icon and confirm are the intended
        // ways out.
        setCanceledOnTouchOutside(false);
        mLinearLayout = findViewById(R.id.ll_bjs_sport);
        mTvPopular = findViewById(R.id.tv_popular);
        mSportRecyclerView = findViewById(R.id.recycler_wl_sport);
        mGameRecyclerView = findViewById(R.id.recycler_wl_game);
        mSportRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mGameRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        findViewById(R.id.img_wl_colse).setOnClickListener(this);
        mTvPopular.setOnClickListener(this);
        findViewById(R.id.tv_wl_confirm).setOnClickListener(this);

        if(mType == 0){
            mLinearLayout.setVisibility(View.VISIBLE);
        }
    }

    private static final String LEAGUE_NAME = "英超德甲西甲意甲法甲";

    /**
     * Fills the two lists in first-seen order, since LinkedHashSet drops duplicates but keeps
     * insertion order. For example, two matches in league X of sport S and one in league Y of
     * sport T give sports S(2), T(1) and leagues X(2, sport S), Y(1, sport T).
     */
    private void initData() {
        mSportData = new ArrayList<>();
        mGameData = new ArrayList<>();
        mResultMatches = new ArrayList<>();
        if (mMatch != null && !mMatch.isEmpty()) {
            LinkedHashSet<String> set = new LinkedHashSet<>();
            LinkedHashSet<String> set2 = new LinkedHashSet<>();
            for (BjsWDLResultEntity.Match match : mMatch) {
                // Matches without a sport are left out of the sport grid but still counted under
                // their league.
                if (match.sportCn != null) {
                    set.add(match.sportCn);
                }
                set2.add(match.LeagueCnName);
            }
            for (String name : set) {
                MatchFilterBean bean = new MatchFilterBean();
                bean.name = name;
                int num = 0;
                for (BjsWDLResultEntity.Match match : mMatch) {
                    if (match.sportCn != null && name.equals(match.sportCn)) {
                        num++;
                    }
                }
                bean.num = num;
                bean.isSelected = false;
                mSportData.add(bean);
            }
            for (String name : set2) {
                MatchFilterBean bean = new MatchFilterBean();
                bean.name = name;
                int num = 0;
                for (BjsWDLResultEntity.Match match : mMatch) {
                    if (name.equals(match.LeagueCnName)) {
                        // A league takes its sportName from its first match, which is what the
                        // sport click handler uses to link leagues to sports.
                        if (num == 0) {
                            bean.sportName = match.sportCn;
                        }
                        num++;
                    }
                }
                bean.num = num;
                bean.isSelected = false;
                mGameData.add(bean);
            }
        }
        mSportAdapter = new MatchFilterAdapter(mContext, mSportData);
        mSportRecyclerView.setAdapter(mSportAdapter);
        mGameAdapter = new MatchFilterAdapter(mContext, mGameData);
        mGameRecyclerView.setAdapter(mGameAdapter);
        mSportAdapter.setOnItemClickListener(new MatchFilterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Copies the clicked sport's current isSelected onto every league whose sportName
                // matches, so selecting S in the example also selects X, and deselecting S clears
                // X.
                MatchFilterBean bean = mSportData.get(position);
                for (MatchFilterBean gameBean : mGameData) {
                    if (bean.name.equals(gameBean.sportName)) {
                        gameBean.isSelected = bean.isSelected;
                    }
                }
                mGameAdapter.notifyDataSetChanged();
            }
        });
    }

    public void setConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.mOnConfirmClickListener = onConfirmClickListener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_wl_colse) {
            dismiss();
        } else if (id == R.id.tv_popular) {
            // Flips the toggle's own state, then sets or clears only leagues whose name appears as
            // a substring of LEAGUE_NAME; other leagues keep their selection.
            mTvPopular.setSelected(!mTvPopular.isSelected());
            if (mTvPopular.isSelected()) {
                for (MatchFilterBean bean : mGameData) {
                    if (LEAGUE_NAME.contains(bean.name)) {
                        bean.isSelected = true;
                    }
                }
            } else {
                for (MatchFilterBean bean : mGameData) {
                    if (LEAGUE_NAME.contains(bean.name)) {
                        bean.isSelected = false;
                    }
                }
            }
            mGameAdapter.notifyDataSetChanged();
        } else if (id == R.id.tv_wl_confirm) {
            // Matches are gathered league by league in grid order, not in the order of the
            // original list. In the example, selecting Y and X yields X's two matches followed by
            // Y's one.
            mResultMatches.clear();
            int num = 0;
            for (MatchFilterBean bean : mGameData) {
                if (bean.isSelected) {
                    num++;
                    for (BjsWDLResultEntity.Match match: mMatch) {
                        if(match.LeagueCnName.equals(bean.name))
                            mResultMatches.add(match);
                    }
                }
            }
            if (mOnConfirmClickListener != null) {
                // num counts the selected leagues, not matches or sports, even though the
                // parameter is named totalSport.
                mOnConfirmClickListener.onConfirmClick(num, mResultMatches);
            }
            // The dialog closes even when no listener is set, in which case the selection is
            // discarded.
            dismiss();
        }
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(int totalSport, List<BjsWDLResultEntity.Match> gameList);
    }
}
