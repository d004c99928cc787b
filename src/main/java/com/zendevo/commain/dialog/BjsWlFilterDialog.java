/*
 * Builds a full-screen dialog that turns the given matches into one filter chip per distinct sport
 * and per distinct league, each with its match count, and shows them in two three-column grids.
 * Both constructors run initViews before setupData, because setupData attaches adapters to the
 * RecyclerViews that initViews looks up. Selection state lives in MatchFilterBean objects shared
 * with the adapters. Sport clicks and the popular button write isSelected into the league beans,
 * and confirm reads only those league flags to build the result given to ConfirmListener.
 */
package com.zendevo.commain.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.architecture.R;
import com.zendevo.architecture.entity.BjsWDLResultEntity;
import com.zendevo.commain.adapter.MatchFilterAdapter;
import com.zendevo.commain.entity.MatchFilterBean;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * @Describe 北京单场 赛程筛选 弹窗
 */
public class BjsWlFilterDialog extends Dialog implements View.OnClickListener {
    private static final String TAG = "BjsWLFilterDialog";
    private final Context context;
    private RecyclerView sportRecycler,gameRecycler;
    private LinearLayout sportLayout;
    /**
     * Kept by reference and only read. It may be null, in which case both filter lists stay empty
     * and confirm never touches it.
     */
    private final List<BjsWDLResultEntity.Match> matches;
    /**
     * Both lists hold beans in first-seen order and are the same list objects given to the
     * adapters, so editing a bean and then calling notifyDataSetChanged is how a grid refreshes.
     */
    private List<MatchFilterBean> sportFilters;
    private List<MatchFilterBean> leagueFilters;
    private MatchFilterAdapter sportAdapter,leagueAdapter;

    private ConfirmListener confirmListener;
    private TextView popularView;//热门赛程 按钮
    /**
     * Tested with String.contains, so a league counts as popular when its whole name occurs
     * anywhere inside this joined text.
     */
    private final static String popularLeagueNames = "英超德甲西甲意甲法甲"; //热门联赛名称
    private int mode = 0; //为 0 时显示运动项目筛选

    private List<BjsWDLResultEntity.Match> selectedMatches;  //选中的 场次Match

    /**
     * Leaves mode at its default 0, so initViews shows the sport row.
     */
    public BjsWlFilterDialog(@NonNull Context context, List<BjsWDLResultEntity.Match> matches) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.matches = matches;
        // Must run before setupData, which sets adapters on the RecyclerViews found here.
        initViews();
        setupData();
    }

    private void setupData() {
        sportFilters = new ArrayList<>();
        leagueFilters = new ArrayList<>();
        selectedMatches = new ArrayList<>();

        if (matches != null && !matches.isEmpty()) {
            // 用 LinkedHashSet 保持原始顺序并去重
            LinkedHashSet<String> sportSet = new LinkedHashSet<>();
            LinkedHashSet<String> leagueSet = new LinkedHashSet<>();

            // 遍历提取联赛信息
            for (BjsWDLResultEntity.Match match : matches) {
                // Matches with a null sportCn get no sport chip, but their league is still
                // collected.
                if (match.sportCn != null) sportSet.add(match.sportCn);
                leagueSet.add(match.LeagueCnName);
            }

            // 生成 sportFilters
            for (String sport : sportSet) {
                MatchFilterBean bean = new MatchFilterBean();
                bean.name = sport;
                int num = 0;
                for (BjsWDLResultEntity.Match match : matches) {
                    if (match.sportCn != null && sport.equals(match.sportCn)) {
                        num++;
                    }
                }
                bean.num = num;
                bean.isSelected = false;
                sportFilters.add(bean);
            }
            // 生成 leagueFilters
            for (String league : leagueSet) {
                MatchFilterBean bean = new MatchFilterBean();
                bean.name = league;
                int num = 0;
                for (BjsWDLResultEntity.Match match : matches) {
                    if (league.equals(match.LeagueCnName)) {
                        //给联赛赋值 所属的 运动项目 sportName
                        if (num==0) bean.sportName = match.sportCn;
                        num++;
                    }
                }
                bean.num = num;
                bean.isSelected = false;
                leagueFilters.add(bean);
            }
        }


        sportAdapter = new MatchFilterAdapter(context, sportFilters);
        sportRecycler.setAdapter(sportAdapter);

        leagueAdapter = new MatchFilterAdapter(context, leagueFilters);
        gameRecycler.setAdapter(leagueAdapter);

        //设置 item条目点击事件
        sportAdapter.setOnItemClickListener(new MatchFilterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                MatchFilterBean sportBean = sportFilters.get(position);
                //同步 联赛列表 的选中状态
                for (MatchFilterBean bean : leagueFilters) {
                    // Copies the sport chip's current flag to every league linked to that sport,
                    // so toggling a sport selects or clears all its leagues and overrides earlier
                    // per-league choices; leagues with a null sportName never match.
                    if (sportBean.name.equals(bean.sportName)) {
                        bean.isSelected = sportBean.isSelected;
                    }
                }
                leagueAdapter.notifyDataSetChanged();
            }
        });
    }


    private void initViews() {
        setContentView(com.zendevo.commain.R.layout.dialog_bjs_wl_filter);

        // 设置 Window 属性
        Window window = getWindow();
        if (window != null) {
            // 明确清除特定的 Window Flag
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

            // 设置 Dialog 尺寸，填充屏幕
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }

        // 禁用点击外部关闭
        setCanceledOnTouchOutside(false);

        sportLayout = findViewById(com.zendevo.commain.R.id.ll_bjs_sport);
        popularView = findViewById(com.zendevo.commain.R.id.tv_popular);
        sportRecycler = findViewById(com.zendevo.commain.R.id.recycler_wl_sport);
        gameRecycler = findViewById(com.zendevo.commain.R.id.recycler_wl_game);

        sportRecycler.setLayoutManager(new GridLayoutManager(context,3));
        gameRecycler.setLayoutManager(new GridLayoutManager(context, 3));

        // 设置点击监听器
        findViewById(com.zendevo.commain.R.id.img_wl_colse).setOnClickListener(this);
        popularView.setOnClickListener(this);
        findViewById(com.zendevo.commain.R.id.tv_wl_confirm).setOnClickListener(this);

        // In the three-argument constructor, mode is assigned before initViews runs; a non-zero
        // mode leaves the sport row as the layout declares it.
        if (mode == 0) {
            sportLayout.setVisibility(View.VISIBLE);
        }
    }

    public BjsWlFilterDialog(@NonNull Context context,List<BjsWDLResultEntity.Match> matches,int mode) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.matches = matches;
        this.mode = mode;
        initViews();
        setupData();
    }

    public void setConfirmListener(ConfirmListener listener) {
        this.confirmListener = listener;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.zendevo.commain.R.id.img_wl_colse) {
            // Closes without calling the listener, so any chip changes go unreported.
            dismiss();
        }else if (id == com.zendevo.commain.R.id.tv_popular) {
            //热门赛程 button
            boolean isSelected = !popularView.isSelected();
            popularView.setSelected(isSelected);
            // Only leagues whose names match popularLeagueNames change. Turning popular off also
            // clears such leagues even if they were selected through a sport chip.
            if (popularView.isSelected()) {
                for (MatchFilterBean bean : leagueFilters) {
                    if (popularLeagueNames.contains(bean.name)) {
                        bean.isSelected = true;
                    }
                }
            }else {
                for (MatchFilterBean bean : leagueFilters) {
                    if (popularLeagueNames.contains(bean.name)) {
                        bean.isSelected = false;
                    }
                }
            }
            leagueAdapter.notifyDataSetChanged();
        }else if (id == com.zendevo.commain.R.id.tv_wl_confirm) {
            //确定按钮
            selectedMatches.clear();
            int obj = 0;
            // Matches are gathered league by league in chip order; e.g. leagues L1 (selected, 2
            // matches), L2 (not selected), L3 (selected, 1 match) give obj 2 and three matches,
            // with L1's first.
            for (MatchFilterBean bean : leagueFilters) {
                if (bean.isSelected) {
                    //将选中的 联赛 场次Match 添加到 selectedMatches
                    for (BjsWDLResultEntity.Match match : matches) {
                        if (match.LeagueCnName.equals(bean.name))
                            selectedMatches.add(match);
                    }
                    obj++;
                }
            }

            //回传 选中的联赛数量 和 场次
            if (confirmListener != null) {
                // The listener receives the dialog's own list, which the next confirm clears and
                // refills; with nothing selected it gets 0 and an empty list.
                confirmListener.onConfirm(obj,selectedMatches);
            }
            dismiss();
        }
    }

    /**
     * obj is the number of selected leagues, and matches holds every match in those leagues.
     */
    public interface ConfirmListener {
        void onConfirm(int obj,List<BjsWDLResultEntity.Match> matches);
    }

}
