/*
 * Backs a grouped, collapsible list of football matches for the total-goals play. Each group
 * header shows a week, a date and its match count, plus an optional stop-sale toggle. Each child
 * row fills in one match's names, ranks, odds and result, and nests a four-column grid driven by
 * CompetitiveGoalsAdapter. The groups list is the only shared state: setGroups replaces its
 * contents, and every count and bind reads it by position. Each group's isExpand flag decides
 * whether its children are counted at all, so expandGroup and collapseGroup set that flag first
 * and then notify the base adapter. Taps on a row open league or match-detail screens through
 * ARouter, and the header toggle calls back into LotteryFootballActivity.
 */
package com.zendevo.commain.adapter;

import android.app.Activity;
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
import com.zendevo.architecture.entity.CompetitiveGoalsResult;
import com.donkingliang.varieditemdecoration.GridItemDecoration;
import com.zendevo.commain.R;
import com.zendevo.commain.activity.LotteryFootballActivity;
import com.zendevo.commain.entity.CompetitiveGoalsGroupEntity;

import java.util.ArrayList;
import java.util.List;

import app.dialog.TipsDialog;

/**
 * 竞彩总进球 分组适配器
 */

public class CompetitiveGoalsGroupedAdapter extends GroupedRecyclerViewAdapter {

    public static final String TAG = "CpGoalsGroupedAdapter";
    public final Activity activity;

    /**
     * Created once and never reassigned. setGroups copies entries into it, so a caller's list can
     * change later without affecting what this adapter shows.
     */
    public final List<CompetitiveGoalsGroupEntity> groups;

    public CompetitiveGoalsGroupedAdapter(Activity activity) {
        super(activity);
        this.activity = activity;
        this.groups = new ArrayList<>();
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_mix_group;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_goals_child;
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
    public int getChildrenCount(int groupPosition) {
        // A collapsed group reports zero children, so only its header is laid out. Any change to a
        // group's isExpand must be followed by a notify call, which is why expandGroup and
        // collapseGroup set the flag and then notify.
        if (!isExpand(groupPosition)) {
            return 0;
        }
        if (groups == null || groups.get(groupPosition) == null || groups.get(groupPosition).children == null) {
            return 0;
        }
        return groups.get(groupPosition).children.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }


    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {

        if (groups == null || groups.isEmpty()) {
            return;
        }
        CompetitiveGoalsGroupEntity groupEntity = groups.get(groupPosition);
        if (groupEntity == null || groupEntity.children == null) {
            return;
        }
        // The header reads week, a space, date, then the count of all children. For example, a
        // group with 6 matches ends in "共6场", whether or not the group is expanded.
        holder.setText(R.id.tv_header, groupEntity.week + " " + groupEntity.date + " 共" + groupEntity.children.size() + "场");
        ViewGroup vg_check = holder.get(R.id.vg_check);
        ImageView iv_check = holder.get(R.id.iv_check);
        ImageView iv_arrow = holder.get(R.id.iv_arrow);
        // The stop-sale row appears only for groups flagged isShowStopSale. The checkbox state is
        // restored from isChecked because header holders are recycled between groups.
        if (groupEntity.isShowStopSale) {
            vg_check.setVisibility(View.VISIBLE);
            iv_check.setSelected(groupEntity.isChecked);
            holder.setText(R.id.tv_show_hide, "显示停售[" + groupEntity.hideMatchCount + "场]");
        } else {
            vg_check.setVisibility(View.GONE);
        }
        // Both branches set a rotation (180 when expanded, 0 when collapsed), so a recycled header
        // never keeps another group's arrow angle.
        if (groupEntity.isExpand) {
            iv_arrow.setRotation(180);
        } else {
            iv_arrow.setRotation(0);
        }
        // The listener is rebound on every bind so that it captures the group entity now shown,
        // not one from an earlier binding of this holder.
        vg_check.setOnClickListener(v -> toggleGroupCheck(iv_check, groupEntity, v));
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {

        if (groups == null || groups.isEmpty()) {
            return;
        }
        CompetitiveGoalsGroupEntity groupEntity = groups.get(groupPosition);
        if (groupEntity == null || groupEntity.children == null || groupEntity.children.isEmpty()) {
            return;
        }
        CompetitiveGoalsResult.Match match = groupEntity.children.get(childPosition);
        if (match == null) {
            return;
        }
        ViewGroup vg_league = holder.get(R.id.vg_league);
        ViewGroup vg_analyse = holder.get(R.id.vg_analyse);
        ViewGroup vg_skip_analyse = holder.get(R.id.vg_skip_analyse);

        // These click listeners are rebound per bind so that each one closes over the match
        // currently in this row.
        vg_league.setOnClickListener(v -> openLeagueChannel(match, v));
        vg_analyse.setOnClickListener(v -> openAnalyse(match, v));
        vg_skip_analyse.setOnClickListener(v -> openSkipAnalyse(match, v));


        // The first character of MatchOrderCn is dropped. For example, "X001" shows "001", while a
        // value of one character or less shows an empty string.
        if (!TextUtils.isEmpty(match.MatchOrderCn) && match.MatchOrderCn.length() > 1) {
            holder.setText(R.id.tv_match_order, match.MatchOrderCn.substring(1));
        } else {
            holder.setText(R.id.tv_match_order, "");
        }

        if (!TextUtils.isEmpty(match.LeagueName)) {
            // League names are cut to 3 characters. Home and away names below are cut to 5
            // characters; for example, a 7-character home name shows only its first 5.
            if (match.LeagueName.length() > 3) {
                holder.setText(R.id.tv_league_name, match.LeagueName.substring(0, 3));
            } else {
                holder.setText(R.id.tv_league_name, match.LeagueName);
            }
        } else {
            holder.setText(R.id.tv_league_name, "");
        }

        // An empty BgColor falls back to #004487, so a recycled row never keeps the previous
        // league's colour.
        if (!TextUtils.isEmpty(match.BgColor)) {
            holder.setBackgroundColor(R.id.tv_league_name, Color.parseColor(match.BgColor));
        } else {
            holder.setBackgroundColor(R.id.tv_league_name, Color.parseColor("#004487"));
        }
        // BetTime is sliced at fixed offsets and needs at least 17 characters. For a yyyy-MM-dd
        // HH:mm:ss value, substring(11, 16) yields HH:mm. When sales are stopped (EnableBuy "N"),
        // " 停" is appended.
        if (!TextUtils.isEmpty(match.BetTime) && match.BetTime.length() > 16) {
            if ("N".equals(match.EnableBuy)) {
                holder.setText(R.id.tv_bet_time, match.BetTime.substring(11, 16) + " 停");
            } else {
                holder.setText(R.id.tv_bet_time, match.BetTime.substring(11, 16));
            }
        } else {
            holder.setText(R.id.tv_bet_time, "");
        }

        if (!TextUtils.isEmpty(match.HomeName)) {
            if (match.HomeName.length() > 5) {
                holder.setText(R.id.tv_home_name, match.HomeName.substring(0, 5));
            } else {
                holder.setText(R.id.tv_home_name, match.HomeName);
            }
        } else {
            holder.setText(R.id.tv_home_name, "");
        }
        if (!TextUtils.isEmpty(match.AwayName)) {
            if (match.AwayName.length() > 5) {
                holder.setText(R.id.tv_away_name, match.AwayName.substring(0, 5));
            } else {
                holder.setText(R.id.tv_away_name, match.AwayName);
            }
        } else {
            holder.setText(R.id.tv_away_name, "");
        }
        // The rank text is the bracketed rank, then a newline, then the league rank. For example,
        // homeRank "3" with homeRankLeague "L" gives "[3]\nL". If both are empty, the text is
        // empty.
        StringBuilder rankBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(match.homeRank)) {
            rankBuilder.append("[").append(match.homeRank).append("]");
        }
        if (!TextUtils.isEmpty(match.homeRankLeague)) {
            rankBuilder.append("\n").append(match.homeRankLeague);
        }
        holder.setText(R.id.tv_home_rank, rankBuilder);
        // A fresh builder keeps the away rank text from starting with the home rank already built.
        rankBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(match.awayRank)) {
            rankBuilder.append("[").append(match.awayRank).append("]");
        }
        if (!TextUtils.isEmpty(match.awayRankLeague)) {
            rankBuilder.append("\n").append(match.awayRankLeague);
        }
        holder.setText(R.id.tv_away_rank, rankBuilder);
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
        RecyclerView mRvOdds = holder.get(R.id.recycler_view_item_goals);
        // A new non-scrolling grid layout with four columns is set on each bind. Scrolling is
        // turned off in both directions, so the nested grid never scrolls on its own inside the
        // outer list.
        mRvOdds.setLayoutManager(new GridLayoutManager(activity, 4) {
            @Override
            public boolean canScrollVertically() {
                //禁止 RecyclerView 竖向滑动
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                //禁止 RecyclerView 横向滑动
                return false;
            }
        });
        // The grid line colour reflects the row's state. It is grey #DFDFDF when sales have
        // stopped, red #DE3131 when the single flag is "1", and blue #007BED otherwise, including
        // when pass-type data is absent. Each branch first removes the decoration at index 0,
        // because the recycled RecyclerView would otherwise gain one more decoration on every
        // bind.
        if ("N".equals(match.EnableBuy)) {
            if (mRvOdds.getItemDecorationCount() != 0) {
                mRvOdds.removeItemDecorationAt(0);
            }
            mRvOdds.addItemDecoration(
                    new GridItemDecoration(SizeUtils.dp2px(1), new ColorDrawable(Color.parseColor("#DFDFDF")), SizeUtils.dp2px(1), new ColorDrawable(Color.parseColor("#DFDFDF"))));
        } else {

            if (mRvOdds.getItemDecorationCount() != 0) {
                mRvOdds.removeItemDecorationAt(0);
            }

            if (match.PassTypeList != null && match.PassTypeList.SportteryTotalGoals != null) {
                CompetitiveGoalsResult.SportteryTotalGoals scores = match.PassTypeList.SportteryTotalGoals;
                if ("1".equals(scores.single)) {
                    mRvOdds.addItemDecoration(new GridItemDecoration(SizeUtils.dp2px(1), new ColorDrawable(Color.parseColor("#DE3131")), SizeUtils.dp2px(1), new ColorDrawable(Color.parseColor("#DE3131"))));
                } else {
                    mRvOdds.addItemDecoration(new GridItemDecoration(SizeUtils.dp2px(1), new ColorDrawable(Color.parseColor("#007BED")), SizeUtils.dp2px(1), new ColorDrawable(Color.parseColor("#007BED"))));
                }
            } else {
                mRvOdds.addItemDecoration(new GridItemDecoration(SizeUtils.dp2px(1), new ColorDrawable(Color.parseColor("#007BED")), SizeUtils.dp2px(1), new ColorDrawable(Color.parseColor("#007BED"))));
            }
        }
        // A new CompetitiveGoalsAdapter is built for this match on every bind, so the nested grid
        // always shows the match now bound to the row.
        CompetitiveGoalsAdapter adapter = new CompetitiveGoalsAdapter(activity, match);
        mRvOdds.setAdapter(adapter);
        // A value of -1 in either goal field means there is no score yet. In that case "VS" is
        // shown in #999999; otherwise, for example, 2 and 1 show "2:1" in #E34818.
        if (match.HomeGoals != -1 && match.AwayGoals != -1) {
            holder.setText(R.id.tv_match_result, match.HomeGoals + ":" + match.AwayGoals);
            holder.setTextColor(R.id.tv_match_result, Color.parseColor("#E34818"));
        } else {
            holder.setText(R.id.tv_match_result, "VS");
            holder.setTextColor(R.id.tv_match_result, Color.parseColor("#999999"));
        }
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public int getFooterLayout(int groupPosition) {
        // hasFooter is false for every group, so this returned 0 names no layout.
        return 0;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    //设置折叠
    public void collapseGroup(int groupPosition) {
        collapseGroup(groupPosition, false);
    }

    /**
     * Setting withAnime to true notifies only this group's children as removed, which lets the
     * base adapter animate. False triggers a full refresh instead. The flag is cleared before
     * notifying because getChildrenCount reads it to report the new count.
     */
    public void collapseGroup(int groupPosition, boolean withAnime) {
        if (groups != null) {
            CompetitiveGoalsGroupEntity group = groups.get(groupPosition);
            if (group != null) {
                group.isExpand = false;
                if (withAnime) {
                    notifyChildrenRemoved(groupPosition);
                } else {
                    notifyDataChanged();
                }
            }
        }
    }

    //设置展开
    public void expandGroup(int groupPosition) {
        expandGroup(groupPosition, false);
    }

    /**
     * This mirrors collapseGroup. The flag is set before notifyChildrenInserted so that the base
     * adapter sees the full child count when it asks.
     */
    public void expandGroup(int groupPosition, boolean withAnime) {
        if (groups != null) {
            CompetitiveGoalsGroupEntity group = groups.get(groupPosition);
            if (group != null) {
                group.isExpand = true;
                if (withAnime) {
                    notifyChildrenInserted(groupPosition);
                } else {
                    notifyDataChanged();
                }
            }
        }
    }

    //判断分组是否展开
    public boolean isExpand(int groupPosition) {
        // A group whose entry is null counts as collapsed, so it contributes no children.
        if (groups != null && groups.get(groupPosition) != null) {
            return groups.get(groupPosition).isExpand;
        }
        return false;
    }

    //设置分组复选框选中状态
    private void toggleGroupCheck(ImageView iv_check, CompetitiveGoalsGroupEntity group, View parent) {
        // The icon is flipped first, and its new state is copied into the group so that the next
        // header bind restores it. That state is then passed to the activity's
        // showStopSaleMatches. The host must be a LotteryFootballActivity for this cast to
        // succeed.
        iv_check.setSelected(!iv_check.isSelected());
        group.isChecked = iv_check.isSelected();
        ((LotteryFootballActivity) activity).showStopSaleMatches(iv_check.isSelected());
    }

    public void setGroups(List<CompetitiveGoalsGroupEntity> groups) {
        // The list is cleared and then refilled, rather than replaced, because the field is final.
        // A full notifyDataChanged follows because every group boundary may move.
        this.groups.clear();
        this.groups.addAll(groups);
        notifyDataChanged();
    }

    //打开联赛频道
    private void openLeagueChannel(CompetitiveGoalsResult.Match match, View view) {
        // Navigation is skipped while the activity is finishing. The league channel route receives
        // the match's league name and ID, with sport fixed to "1".
        if (!activity.isFinishing()) {
            ARouter.getInstance()
                    .build("/module_main/MctchChannel")
                    .withString("leagueName", match.LeagueName)
                    .withString("leagueId", match.LeagueID)
                    .withString("sport", "1")
                    .navigation();
        }
    }

    //打开分析
    private void openAnalyse(CompetitiveGoalsResult.Match match, View view) {
        if (activity instanceof LotteryFootballActivity) {
            if (!activity.isFinishing()) {
                // When Reversion is "Y", a cancelable TipsDialog must be confirmed before
                // navigation. Otherwise, the app goes straight to the ItemDetails route with the
                // same extras: matchId, sportId 1 and mChildStr "分析".
                if ("Y".equals(match.Reversion)) {
                    TipsDialog.Factory.create(mContext)
                            .withCancelable(true)
                            .withCanceledOnTouchOutside(true)
                            .withConfirmListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ARouter.getInstance().build("/module_main/ItemDetails")
                                            .withString("matchId", String.valueOf(match.MatchID))
                                            .withInt("sportId", 1)
                                            .withString("mChildStr", "分析")
                                            .navigation();
                                }
                            }).show();
                } else {
                    ARouter.getInstance().build("/module_main/ItemDetails")
                            .withString("matchId", String.valueOf(match.MatchID))
                            .withInt("sportId", 1)
                            .withString("mChildStr", "分析")
                            .navigation();
                }
            }
        }
    }

    //打开分析
    private void openSkipAnalyse(CompetitiveGoalsResult.Match match, View view) {
        // This uses the same flow and the same extras as openAnalyse, but is triggered from the
        // vg_skip_analyse area of the row. It runs only when the host is a LotteryFootballActivity
        // that is not finishing.
        if (activity instanceof LotteryFootballActivity) {
            if (!activity.isFinishing()) {
                if ("Y".equals(match.Reversion)) {
                    TipsDialog.Factory.create(mContext)
                            .withCancelable(true)
                            .withCanceledOnTouchOutside(true)
                            .withConfirmListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ARouter.getInstance().build("/module_main/ItemDetails")
                                            .withString("matchId", String.valueOf(match.MatchID))
                                            .withInt("sportId", 1)
                                            .withString("mChildStr", "分析")
                                            .navigation();
                                }
                            }).show();
                } else {
                    ARouter.getInstance().build("/module_main/ItemDetails")
                            .withString("matchId", String.valueOf(match.MatchID))
                            .withInt("sportId", 1)
                            .withString("mChildStr", "分析")
                            .navigation();
                }
            }
        }
    }


}
