/*
 * Lets the user narrow a list of matches down to chosen leagues and hands the result back through
 * FilterListener. The constructor inflates the views first, then builds one MatchFilterBean per
 * distinct league, with its match count, and shows them in a three-column grid. The adapter and
 * the click handler share the filterBeans list, so selection flags set by either side are seen by
 * the other. The "popular" toggle flips a preset group of leagues. Confirm collects the selected
 * league names, gathers the matching entries from matches and passes that list to the listener
 * before dismissing.
 */
package com.zendevo.commain.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.architecture.entity.BjsGoalsResultEntity;
import com.zendevo.commain.R;
import com.zendevo.commain.adapter.MatchFilterAdapter;
import com.zendevo.commain.entity.MatchFilterBean;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * 北京单场 进球彩 筛选
 */
public class BjsGoalsFilterDialog extends Dialog implements View.OnClickListener {

    public static final String logTag = "BjsGoalsFilterDialog";
    public final Context context;
    //所有赛事
    public final List<BjsGoalsResultEntity.Match> matches;

    //联赛筛选项
    public List<MatchFilterBean> filterBeans;
    public MatchFilterAdapter adapter;
    /**
     * The names are joined into one string, so a league counts as popular when String.contains
     * finds its name anywhere in it. For example, a bean named "德甲" matches.
     */
    public static final String popularLeagues = "英超德甲西甲意甲法甲";
    public TextView popularView;
    public RecyclerView filterRecycler;

    public FilterListener listener;

    public BjsGoalsFilterDialog(@NonNull Context context, @NonNull List<BjsGoalsResultEntity.Match> matches) {
        super(context, com.zendevo.architecture.R.style.CustomDialog);
        this.context = context;
        this.matches = matches;
        // initViews must run first, because setupFilterList calls setAdapter on filterRecycler,
        // which is only assigned in initViews.
        initViews();
        setupFilterList();
    }

    /**
     * 设置筛选列表数据
     */
    public final void setupFilterList() {
        // 初始化列表
        filterBeans = new ArrayList<>();
        // With a null or empty match list, filterBeans stays empty and the adapter is still
        // attached, so the grid shows no items.
        if (matches != null && !matches.isEmpty()) {

            // LinkedHashSet drops duplicate league names and keeps first-seen order. For example,
            // matches in leagues A, B, A give the beans A then B.
            LinkedHashSet<String> leagues = new LinkedHashSet<>();
            for (BjsGoalsResultEntity.Match match : matches) {
                leagues.add(match.LeagueCnName);
            }

            for (String name : leagues) {
                MatchFilterBean bean = new MatchFilterBean();
                bean.name = name;
                // Each league rescans every match to get its count, so for A, B, A this gives A=2
                // and B=1.
                int numInLeague = 0;
                for (BjsGoalsResultEntity.Match match : matches) {
                    if (name.equals(match.LeagueCnName)) {
                        numInLeague++;
                    }
                }
                bean.num = numInLeague;
                bean.isSelected = false;
                filterBeans.add(bean);
            }

        }
        // 设置适配器
        adapter = new MatchFilterAdapter(context, filterBeans);
        filterRecycler.setAdapter(adapter);
    }

    public final void initViews() {
        setContentView(R.layout.dialog_bjs_goals_filter);

        Window window = getWindow();
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND); // 移除背景遮罩
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        setCanceledOnTouchOutside(false);

        // 初始化 RecyclerView

        popularView = findViewById(R.id.tv_popular);
        filterRecycler = findViewById(R.id.recycler_view_filter);
        filterRecycler.setLayoutManager(new GridLayoutManager(context, 3)); // 3 列布局

        // 设置点击监听
        findViewById(R.id.vg_back).setOnClickListener(this);
        popularView.setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    // 设置筛选监听器
    public void setOnConfirmListener(FilterListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.vg_back) {
            dismiss();
        } else if (vId == R.id.tv_popular) {
            // The toggle state lives in the view's selected flag and is read back straight after
            // flipping it.
            popularView.setSelected(!popularView.isSelected());
            if (popularView.isSelected()) {
                for (MatchFilterBean bean : filterBeans) {
                    if (popularLeagues.contains(bean.name)) {
                        bean.isSelected = true;
                    }
                }
            } else {
                // Turning the toggle off clears only the popular leagues, so leagues the user
                // picked by hand stay selected.
                for (MatchFilterBean bean : filterBeans) {
                    if (popularLeagues.contains(bean.name)) {
                        bean.isSelected = false;
                    }
                }
            }
            // The beans are changed in place, so a full notify is needed to redraw the grid.
            adapter.notifyDataSetChanged();
        } else if (vId == R.id.tv_confirm) {
            int filterNum = 0;
            List<String> leagues = new ArrayList<>();
            if(!filterBeans.isEmpty()){
                for (MatchFilterBean bean : filterBeans) {
                    if (bean.isSelected) {
                        filterNum++;
                        leagues.add(bean.name);
                    }
                }
            }

            List<BjsGoalsResultEntity.Match> leagueFilterMatches = new ArrayList<>();
            // When nothing is selected, the list stays empty and the listener receives an empty
            // list, not the full match list.
            if(filterNum != 0){

                //选中了
                for (BjsGoalsResultEntity.Match match : matches) {
                    if (leagues.contains(match.LeagueCnName)) {
                        leagueFilterMatches.add(match);
                    }
                }

                Log.d(logTag, "onClick: leagueFilterMatches " + leagueFilterMatches.size());
            }

            // The listener is optional, and the dialog dismisses whether or not one is set.
            if (listener != null) {
                listener.onFilterConfirmed(leagueFilterMatches);
            }
            dismiss();
        }
    }

    public interface FilterListener {
        void onFilterConfirmed(List<BjsGoalsResultEntity.Match> filterMatches);
    }
}
