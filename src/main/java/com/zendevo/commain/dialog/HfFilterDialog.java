/*
 * Builds a full-screen league filter for half/full-time matches, reusing the goals filter layout.
 * The constructor wires the back, popular and confirm clicks, then turns the given matches into
 * one grid item per distinct league, carrying that league's match count. The popular toggle
 * switches a fixed group of leagues on or off together. Confirm passes the matches of all selected
 * leagues, in their original order, to the listener and then dismisses. setupFilters depends on
 * initViews having already found the list view.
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
import com.zendevo.architecture.entity.CompetitiveHfResult;
import com.zendevo.commain.adapter.MatchFilterAdapter;
import com.zendevo.commain.entity.MatchFilterBean;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * 竞彩-半全场的筛选弹框
 */
public class HfFilterDialog extends Dialog implements View.OnClickListener {
    public static final String LOG_TAG = "CpHfFilterDialog";
    /**
     * Matched with String.contains against this joined text, so any league name appearing inside
     * it is treated as popular.
     */
    public static final String POPULAR_LEAGUES = "英超德甲西甲意甲法甲";
    public final Context context;
    public final List<CompetitiveHfResult.Match> matches;
    public TextView popularView;
    public RecyclerView filterList;
    public MatchFilterAdapter adapter;
    /**
     * Shared selection state: the popular toggle writes the flags and confirm reads them.
     */
    public List<MatchFilterBean> filterItems;
    /**
     * Optional; without it, confirm only dismisses the dialog.
     */
    public HfFilterListener listener;


    public HfFilterDialog(@NonNull Context context, @NonNull List<CompetitiveHfResult.Match> matches) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.matches = matches;
        // Views must exist first, because setupFilters attaches the adapter to filterList.
        initViews();
        setupFilters();
    }

    public final void setupFilters() {
        filterItems = new ArrayList<>();
        if (matches != null && !matches.isEmpty()) {
            // Insertion-ordered set: each league appears once, in the order its first match
            // arrives.
            LinkedHashSet<String> leagues = new LinkedHashSet<>();
            for (CompetitiveHfResult.Match m : matches) {
                leagues.add(m.LeagueName);
            }
            for (String leagueName : leagues) {
                MatchFilterBean filterBean = new MatchFilterBean();
                filterBean.name = leagueName;
                int times = 0;
                // Counts by a full pass per league, e.g. matches X, Y, X, X give X 3 and Y 1.
                for (CompetitiveHfResult.Match m : matches) {
                    if (leagueName.equals(m.LeagueName)) {
                        times++;
                    }
                }
                filterBean.num = times;
                // Every league starts unselected, so the popular toggle and confirm begin from a
                // clear grid.
                filterBean.isSelected = false;
                filterItems.add(filterBean);
            }
        }
        // Created even for an empty match list, giving an empty grid.
        adapter = new MatchFilterAdapter(context, filterItems);
        filterList.setAdapter(adapter);
    }

    public final void initViews() {
        // Same layout resource as the goals filter; setContentView has to come before the view
        // lookups.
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
        // Arranges the league items three to a row.
        filterList.setLayoutManager(new GridLayoutManager(context, 3));
        findViewById(com.zendevo.commain.R.id.vg_back).setOnClickListener(this);
        popularView.setOnClickListener(this);
        findViewById(com.zendevo.commain.R.id.tv_confirm).setOnClickListener(this);
    }


    public void setListener(HfFilterListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.zendevo.commain.R.id.vg_back) {
            dismiss();
        } else if (id == com.zendevo.commain.R.id.tv_popular) {
            // Flips the toggle first, then mirrors its state onto the popular leagues only,
            // leaving other selections untouched.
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
            // A full refresh, because any number of items may have changed.
            adapter.notifyDataSetChanged();

        } else if (id == com.zendevo.commain.R.id.tv_confirm) {
            int num = 0;
            List<String> selectedLeagues = new ArrayList<>();
            if (!filterItems.isEmpty()) {
                // Selected names follow grid order; a zero count means nothing was chosen.
                for (MatchFilterBean bean : filterItems) {
                    if (bean.isSelected) {
                        num++;
                        selectedLeagues.add(bean.name);
                    }
                }
            }
            // 未选择联赛时回调空列表
            List<CompetitiveHfResult.Match> leagueFilterMatches = new ArrayList<>();
            if (num != 0) {
                for (CompetitiveHfResult.Match m : matches) {
                    // Preserves match order; selecting X from X, Y, X returns the first and third
                    // matches.
                    if (selectedLeagues.contains(m.LeagueName)) {
                        leagueFilterMatches.add(m);
                    }
                }
                Log.d(LOG_TAG, "onClick: leagueFilterMatches " + leagueFilterMatches.size());
            }
            if (listener != null) {
                // The listener sees the result before the dialog closes.
                listener.onMatchesFiltered(leagueFilterMatches);
            }
            dismiss();
        }
    }


    public interface HfFilterListener {
        void onMatchesFiltered(List<CompetitiveHfResult.Match> allMatches);
    }
}
