/*
 * Builds a full-screen league filter for goals-count matches. The constructor inflates the layout
 * and wires the clicks, then groups the given matches into one selectable grid item per league,
 * each with its match count. The popular toggle flips selection on a fixed set of league names.
 * Confirm gathers the selected names, keeps the matches from those leagues in their given order,
 * and hands them to the listener before closing. initViews must run before setupFilters, because
 * setupFilters uses the list view that initViews finds.
 */
package com.zendevo.commain.dialog;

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

import com.zendevo.architecture.R;
import com.zendevo.architecture.entity.CompetitiveGoalsResult;
import com.zendevo.commain.adapter.MatchFilterAdapter;
import com.zendevo.commain.entity.MatchFilterBean;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * 竞彩-进球数的筛选弹框
 */
public class GoalsFilterDialog extends Dialog implements View.OnClickListener {
    public static final String LOG_TAG = "CpGoalsFilterDialog";
    /**
     * Tested with String.contains, so a league counts as popular when its name occurs anywhere
     * inside this concatenated text, not only when it equals a whole entry.
     */
    public static final String POPULAR_LEAGUES = "英超德甲西甲意甲法甲";
    public final Context context;
    public final List<CompetitiveGoalsResult.Match> matches;
    public TextView popularView;
    public RecyclerView filterList;
    public MatchFilterAdapter adapter;
    /**
     * One item per distinct league, in first-appearance order; the selection flags kept here are
     * what confirm reads.
     */
    public List<MatchFilterBean> filterItems;
    /**
     * May stay null; confirm then closes without reporting anything.
     */
    public GoalsFilterListener listener;


    public GoalsFilterDialog(@NonNull Context context, @NonNull List<CompetitiveGoalsResult.Match> matches) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.matches = matches;
        // Order matters: setupFilters sets the adapter on filterList, which is only assigned
        // inside initViews.
        initViews();
        setupFilters();
    }

    public final void setupFilters() {
        filterItems = new ArrayList<>();
        if (matches != null && !matches.isEmpty()) {
            // The linked set drops duplicate names while keeping the order in which leagues first
            // appear, e.g. leagues A, B, A give A then B.
            LinkedHashSet<String> leagues = new LinkedHashSet<>();
            for (CompetitiveGoalsResult.Match m : matches) {
                leagues.add(m.LeagueName);
            }
            for (String leagueName : leagues) {
                MatchFilterBean filterBean = new MatchFilterBean();
                filterBean.name = leagueName;
                int times = 0;
                // Rescans every match for each league, so leagues A, B, A yield counts 2 and 1;
                // the cost grows with leagues times matches.
                for (CompetitiveGoalsResult.Match m : matches) {
                    if (leagueName.equals(m.LeagueName)) {
                        times++;
                    }
                }
                filterBean.num = times;
                filterBean.isSelected = false;
                filterItems.add(filterBean);
            }
        }
        // Built even when matches is empty, so the grid shows no items and confirm reports an
        // empty list.
        adapter = new MatchFilterAdapter(context, filterItems);
        filterList.setAdapter(adapter);
    }

    public final void initViews() {
        // The layout must be set before any findViewById below, or those lookups find nothing.
        setContentView(com.zendevo.commain.R.layout.dialog_bjs_goals_filter); // 设置布局
        Window window = getWindow();
        if (window != null) {
            // 去掉背景变暗
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // 宽高铺满
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }

        // 点击弹框外部不取消
        setCanceledOnTouchOutside(false);
        popularView = findViewById(com.zendevo.commain.R.id.tv_popular);
        filterList = findViewById(com.zendevo.commain.R.id.recycler_view_filter);
        // Three league items per grid row.
        filterList.setLayoutManager(new GridLayoutManager(context, 3));
        findViewById(com.zendevo.commain.R.id.vg_back).setOnClickListener(this);
        popularView.setOnClickListener(this);
        findViewById(com.zendevo.commain.R.id.tv_confirm).setOnClickListener(this);
    }


    public void setListener(GoalsFilterListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.zendevo.commain.R.id.vg_back) {
            dismiss();
        } else if (id == com.zendevo.commain.R.id.tv_popular) {
            // The toggle's own new state decides whether popular leagues are switched on or off;
            // leagues outside the popular set keep whatever selection they had.
            popularView.setSelected(!popularView.isSelected());
            if (popularView.isSelected()) {
                for (MatchFilterBean bean : filterItems) {
                    if (POPULAR_LEAGUES.contains(bean.name)) {
                        bean.isSelected = true;
                    }
                }
            } else {
                for (MatchFilterBean bean : filterItems) {
                    if (POPULAR_LEAGUES.contains(bean.name)) {
                        bean.isSelected = false;
                    }
                }
            }
            // Redraws every item, since several flags may have changed at once.
            adapter.notifyDataSetChanged();

        } else if (id == com.zendevo.commain.R.id.tv_confirm) {
            int num = 0;
            List<String> selectedLeagues = new ArrayList<>();
            if (!filterItems.isEmpty()) {
                for (MatchFilterBean bean : filterItems) {
                    // Names are collected in grid order; num only records whether anything was
                    // chosen.
                    if (bean.isSelected) {
                        num++;
                        selectedLeagues.add(bean.name);
                    }
                }
            }
            // 未选择联赛时回调空列表
            List<CompetitiveGoalsResult.Match> leagueFilterMatches = new ArrayList<>();
            if (num != 0) {
                for (CompetitiveGoalsResult.Match m : matches) {
                    // Keeps the original match order; with A and C selected and matches A, B, C,
                    // A, the result is the first, third and fourth matches.
                    if (selectedLeagues.contains(m.LeagueName)) {
                        leagueFilterMatches.add(m);
                    }
                }
                Log.d(LOG_TAG, "onClick: leagueFilterMatches " + leagueFilterMatches.size());
            }
            if (listener != null) {
                // Called before dismiss, so the receiver gets a freshly built, non-null list while
                // the dialog is still showing.
                listener.onMatchesFiltered(leagueFilterMatches);
            }
            dismiss();
        }
    }


    public interface GoalsFilterListener {
        void onMatchesFiltered(List<CompetitiveGoalsResult.Match> allMatches);
    }
}
