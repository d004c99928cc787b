/*
 * Builds the grouped match list for the goal-count play. Each BjsGoalsGroupEntity becomes a header
 * row and, while expanded, one child row per BjsGoalsResultEntity.Match in its children. The
 * GroupedRecyclerViewAdapter base takes its layout from getGroupCount and getChildrenCount.
 * getChildrenCount returns zero for a collapsed group, so expandGroup and collapseGroup work by
 * flipping the group's isExpand flag and then notifying. Each child row formats the match fields
 * and hosts a nested four-column grid run by a new BjsGoalsAdapter, which stores option picks on
 * the match itself. Taps lead to other screens through ARouter or back to a hosting BjsActivity.
 */
package com.zendevo.commain.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.zendevo.architecture.entity.BjsGoalsResultEntity;
import com.donkingliang.varieditemdecoration.GridItemDecoration;
import com.zendevo.commain.R;
import com.zendevo.commain.activity.BjsActivity;
import com.zendevo.commain.entity.BjsGoalsGroupEntity;

import java.util.ArrayList;
import java.util.List;

import app.dialog.TipsDialog;

/**
 * 北单进球数分组适配器
 */
public class BjsGoalsGroupedAdapter extends GroupedRecyclerViewAdapter {

    public static final String TAG = "BjsGoalsGroupedAdapter";

    /**
     * The adapter's own list, which setGroups refills in place. The adapter reads group data only
     * from here.
     */
    public final List<BjsGoalsGroupEntity> groups;

    public final Activity activity;

    public BjsGoalsGroupedAdapter(Activity context) {
        super(context);
        activity = context;
        groups = new ArrayList<>();
    }

    /**
     * Static accessors that expose the base adapter's mContext and the activity passed to the
     * constructor.
     */
    public static Context getAdapterContext(BjsGoalsGroupedAdapter adapter) {
        return adapter.mContext;
    }

    public static Activity getActivity(BjsGoalsGroupedAdapter adapter) {
        return adapter.activity;
    }

    @Override
    public View getEmptyView(ViewGroup parent) {
        return super.getEmptyView(parent);
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_mix_group;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        if (!isExpand(groupPosition)) {      // 没展开，就没有孩子
            return 0;
        }
        // A null group or a null children list also counts as no children, so the base adapter
        // never indexes into them.
        if (groups == null || groups.get(groupPosition) == null ||
                groups.get(groupPosition).children == null) {
            return 0;
        }
        return groups.get(groupPosition).children.size();
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public boolean hasHeader(int viewType) {
        return true;
    }

    /**
     * Every group has a header and none has a footer, so this footer layout value is never used to
     * inflate a row.
     */
    @Override
    public int getFooterLayout(int childType) {
        return 0;
    }

    @Override
    public int getChildLayout(int childType) {
        return R.layout.item_goals_child;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        if (groups == null || groups.isEmpty()) {
            return;
        }
        BjsGoalsGroupEntity group = groups.get(groupPosition);
        if (group == null || group.children == null) {
            return;
        }
        // The header joins week, date and the child count; with 12 children the text ends in
        // "共12场".
        holder.setText(R.id.tv_header, group.week + " " + group.date + " 共" + group.children.size() + "场");

        ViewGroup checkLayout = holder.get(R.id.vg_check);
        ImageView checkView = holder.get(R.id.iv_check);

        ImageView arrowView = holder.get(R.id.iv_arrow);

        // 停售过滤（状态）
        if (group.isShowStopSale) {
            // The stop-sale toggle appears only when the group asks for it. Its checked look is
            // restored from group.isChecked on every bind, and the label carries hideMatchCount; a
            // count of 3 gives "显示停售[3场]".
            checkLayout.setVisibility(View.VISIBLE);

            checkView.setSelected(group.isChecked);
            holder.setText(R.id.tv_show_hide, "显示停售[" + group.hideMatchCount + "场]");
        } else {
            checkLayout.setVisibility(View.GONE);
        }

        if (group.isExpand) {   // 展开时，向上
            arrowView.setRotation(180);
        } else {
            arrowView.setRotation(0);   // 收起时，向下
        }
        // A new listener is set on each bind so that it captures this bind's group. A tap flips
        // the check view, copies the new state into group.isChecked so a rebind keeps it, and
        // passes the value to BjsActivity.onShowStopSaleChecked.
        checkLayout.setOnClickListener(v -> {
            checkView.setSelected(!checkView.isSelected());
            group.isChecked = checkView.isSelected();

            ((BjsActivity) activity).onShowStopSaleChecked(checkView.isSelected());
        });

    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        if (groups == null || groups.isEmpty()) {
            return;
        }
        BjsGoalsGroupEntity group = groups.get(groupPosition);
        if (group == null || group.children == null || group.children.isEmpty()) {
            return;
        }

        // A null match returns early, so the recycled row keeps its previous content.
        BjsGoalsResultEntity.Match match = group.children.get(childPosition);
        if (match == null) return;

        // 3个点击区域
        ViewGroup contentView = holder.get(R.id.vg_league);
        ViewGroup analyseView = holder.get(R.id.vg_analyse);
        ViewGroup skipAnalyseView = holder.get(R.id.vg_skip_analyse);
        // The league area opens the league channel. The analyse area and the skip-analyse area
        // both lead to the match analysis page by the same rules, one written inline here and the
        // other through openAnalysis.
        contentView.setOnClickListener(v -> openLeagueChannel(match, v));
        analyseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!(activity instanceof BjsActivity) || activity.isFinishing()) {
                    return;
                }
                // When Reversion is "Y", the user must confirm in a dialog before navigating.
                if ("Y".equals(match.Reversion)) {
                    TipsDialog.Factory.create(mContext)
                            .withCancelable(true)
                            .withCanceledOnTouchOutside(true)
                            .withConfirmListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ARouter.getInstance().build("/module_main/ItemDetails")
                                            .withString("matchId", String.valueOf(match.MatchID))
                                            .withInt("sportId", 1)
                                            .withString("mChildStr", "分析")
                                            .navigation();
                                }
                            })
                            .show();
                } else {
                    ARouter.getInstance().build("/module_main/ItemDetails")
                            .withString("matchId", String.valueOf(match.MatchID))
                            .withInt("sportId", 1)
                            .withString("mChildStr", "分析")
                            .navigation();
                }
            }
        });
        skipAnalyseView.setOnClickListener(v -> openAnalysis(match, v));

        // 赛事编号：周一001，去掉前两位
        if (!TextUtils.isEmpty(match.MatchOrderCn) && match.MatchOrderCn.length() > 2) {
            holder.setText(R.id.tv_match_order, match.MatchOrderCn.substring(2));
        } else {
            holder.setText(R.id.tv_match_order, "");
        }

        // 联赛名称
        if (!TextUtils.isEmpty(match.LeagueCnName)) {
            // A league name longer than three characters is cut to its first three.
            if (match.LeagueCnName.length() > 3) {
                holder.setText(R.id.tv_league_name, match.LeagueCnName.substring(0, 3));
            } else {
                holder.setText(R.id.tv_league_name, match.LeagueCnName);
            }
        } else {
            holder.setText(R.id.tv_league_name, "");
        }

        // 联赛颜色值
        if (!TextUtils.isEmpty(match.BgColor)) {
            // BgColor must be a string that Color.parseColor accepts, such as "#RRGGBB". With no
            // value, the fixed #004487 is used.
            holder.setBackgroundColor(R.id.tv_league_name, Color.parseColor(match.BgColor));
        } else {
            holder.setBackgroundColor(R.id.tv_league_name, Color.parseColor("#004487"));
        }

        // 投注时间：只显示时分，停售时加“停”
        if (!TextUtils.isEmpty(match.BetTime) && match.BetTime.length() > 16) {
            if ("N".equals(match.EnableBuy)) {
                holder.setText(R.id.tv_bet_time, match.BetTime.substring(11, 16) + " 停");
            } else {
                holder.setText(R.id.tv_bet_time, match.BetTime.substring(11, 16));
            }
        } else {
            holder.setText(R.id.tv_bet_time, "");
        }

        // 主队名称：最多5个字
        if (!TextUtils.isEmpty(match.HomeName)) {
            // Names longer than five characters are cut to their first five, and the away name
            // below follows the same rule.
            if (match.HomeName.length() > 5) {
                holder.setText(R.id.tv_home_name, match.HomeName.substring(0, 5));
            } else {
                holder.setText(R.id.tv_home_name, match.HomeName);
            }
        } else {
            holder.setText(R.id.tv_home_name, "");
        }

        // 客队名称：最多5个字
        if (!TextUtils.isEmpty(match.AwayName)) {
            if (match.AwayName.length() > 5) {
                holder.setText(R.id.tv_away_name, match.AwayName.substring(0, 5));
            } else {
                holder.setText(R.id.tv_away_name, match.AwayName);
            }
        } else {
            holder.setText(R.id.tv_away_name, "");
        }

        // 主队排名：换行后接联赛
        StringBuilder homeRank = new StringBuilder();

        // Each part is optional: rank 5 with league L gives "[5]" followed by a newline and "L",
        // and when both parts are empty the text is cleared.
        if (!TextUtils.isEmpty(match.homeRank)) {
            homeRank.append("[").append(match.homeRank).append("]");
        }
        if (!TextUtils.isEmpty(match.homeRankLeague)) {
            homeRank.append("\n").append(match.homeRankLeague);
        }
        holder.setText(R.id.tv_home_rank, homeRank);

        // 客队排名：换行后接联赛
        StringBuilder awayRank = new StringBuilder();

        if (!TextUtils.isEmpty(match.awayRank)) {
            awayRank.append("[").append(match.awayRank).append("]");
        }
        if (!TextUtils.isEmpty(match.awayRankLeague)) {
            awayRank.append("\n").append(match.awayRankLeague);
        }
        holder.setText(R.id.tv_away_rank, awayRank);

        // win99Odds、draw99Odds、lost99Odds
        if (!TextUtils.isEmpty(match.win99Odds)) {
            holder.setText(R.id.tv_win_odds, match.win99Odds);
        } else {
            holder.setText(R.id.tv_win_odds, "");
        }
        if (!TextUtils.isEmpty(match.draw99Odds)) {
            holder.setText(R.id.tv_draw_odds, match.draw99Odds);
        } else {
            holder.setText(R.id.tv_draw_odds, "");
        }
        if (!TextUtils.isEmpty(match.lost99Odds)) {
            holder.setText(R.id.tv_lost_odds, match.lost99Odds);
        } else {
            holder.setText(R.id.tv_lost_odds, "");
        }

        // 设置RecyclerView
        RecyclerView recyclerView = holder.get(R.id.recycler_view_item_goals);
        // A new four-column layout manager is set on every bind, with both scroll directions
        // turned off so the grid never scrolls on its own.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        if ("N".equals(match.EnableBuy)) { // 停售灰色
            // A recycled holder can still carry the decoration from an earlier bind, so that one
            // is removed before another is added. Without this, each rebind would stack another
            // 1dp divider. Closed matches use #DFDFDF dividers, and open ones use #007BED.
            if (recyclerView.getItemDecorationCount() != 0) {
                recyclerView.removeItemDecorationAt(0);    // 必须先清除
            }
            recyclerView.addItemDecoration(new GridItemDecoration(SizeUtils.dp2px(1.0F), new ColorDrawable(Color.parseColor("#DFDFDF")), SizeUtils.dp2px(1.0F), new ColorDrawable(Color.parseColor("#DFDFDF"))));
        } else {    // 在售，则为蓝色
            if (recyclerView.getItemDecorationCount() != 0) {
                recyclerView.removeItemDecorationAt(0);
            }
            recyclerView.addItemDecoration(new GridItemDecoration(SizeUtils.dp2px(1.0F), new ColorDrawable(Color.parseColor("#007BED")), SizeUtils.dp2px(1.0F), new ColorDrawable(Color.parseColor("#007BED"))));
        }

        // A fresh BjsGoalsAdapter is made on every bind, and it reads its selections from the
        // match, so earlier picks reappear after scrolling.
        recyclerView.setAdapter(new BjsGoalsAdapter(activity, match));

        // 比赛结果：有结果时，显示结果，无则显示VS
        if (match.HomeGoals != -1 && match.AwayGoals != -1) {
            holder.setText(R.id.tv_match_result, match.HomeGoals + ":" + match.AwayGoals);
            holder.setTextColor(R.id.tv_match_result, Color.parseColor("#E34818"));
        } else {
            holder.setText(R.id.tv_match_result, "VS");
            holder.setTextColor(R.id.tv_match_result, Color.parseColor("#999999"));
        }

    }

    /**
     * Opens the league channel route with the league name, the league id and sport "1". Nothing
     * happens while the activity is finishing.
     */
    private void openLeagueChannel(BjsGoalsResultEntity.Match match, View view) {
        if (!activity.isFinishing()) {
            ARouter.getInstance().build("/module_main/MctchChannel")
                    .withString("leagueName", match.LeagueCnName)
                    .withString("leagueId", match.LeagueID)
                    .withString("sport", "1")
                    .navigation();
        }

    }

    /**
     * Navigation happens only when the host is a BjsActivity that is not finishing. The
     * ItemDetails route gets the match id as a string, sportId 1 and the tab label "分析". When
     * Reversion is "Y", navigation waits for the TipsDialog confirm button; otherwise it goes at
     * once.
     */
    private void openAnalysis(BjsGoalsResultEntity.Match match, View view) {
        if (!(activity instanceof BjsActivity) || activity.isFinishing()) {
            return;
        }

        if("Y".equals(match.Reversion)){
            TipsDialog.Factory.create(mContext)
                    .withCancelable(true)
                    .withCanceledOnTouchOutside(true)
                    .withConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ARouter.getInstance().build("/module_main/ItemDetails")
                                    .withString("matchId", String.valueOf(match.MatchID))
                                    .withInt("sportId", 1)
                                    .withString("mChildStr", "分析")
                                    .navigation();
                        }
                    })
                    .show();
        }else{
            ARouter.getInstance().build("/module_main/ItemDetails")
                    .withString("matchId", String.valueOf(match.MatchID))
                    .withInt("sportId", 1)
                    .withString("mChildStr", "分析")
                    .navigation();
        }

    }

    /**
     * A null group reads as collapsed. getChildrenCount uses this result to decide whether the
     * group shows any children.
     */
    public boolean isExpand(int groupPosition) {
        if (groups != null && groups.get(groupPosition) != null) {
            return groups.get(groupPosition).isExpand;
        } else {
            return false;
        }
    }

    /**
     * Without animation, the whole list is refreshed through notifyDataChanged.
     */
    public void expandGroup(int groupPosition) {
        expandGroup(groupPosition, false);
    }

    public void expandGroup(int groupPosition, boolean animate) {
        if (groups != null) {
            BjsGoalsGroupEntity group = groups.get(groupPosition);
            if (group != null) {
                // The flag is set before notifyChildrenInserted or notifyDataChanged runs, because getChildrenCount reads it to count children.
                group.isExpand = true;
                if (animate) {  // 动画展开当前组
                    // With animation, only this group's child range is reported as inserted, so
                    // the other rows are not rebound.
                    notifyChildrenInserted(groupPosition);
                } else {
                    notifyDataChanged();
                }
            }
        }
    }

    public void collapseGroup(int groupPosition) {
        collapseGroup(groupPosition, false);
    }

    public void collapseGroup(int groupPosition, boolean animate) {
        if (groups != null) {
            BjsGoalsGroupEntity group = groups.get(groupPosition);
            if (group != null) {
                // Cleared before notifyChildrenRemoved or notifyDataChanged runs, so getChildrenCount reports zero children for this group.
                group.isExpand = false;
                if (animate) {
                    // With animation, only this group's former children are reported as removed.
                    notifyChildrenRemoved(groupPosition);
                } else {
                    notifyDataChanged();
                }
            }
        }
    }

    /**
     * Copies the given items into the adapter's own list, so the caller's later edits to its list
     * are not seen until setGroups runs again. Every row is then refreshed. Whether each group is
     * expanded comes from that entity's own isExpand flag.
     */
    public void setGroups(List<BjsGoalsGroupEntity> groups) {
        this.groups.clear();
        this.groups.addAll(groups);
        notifyDataChanged();
    }

}
