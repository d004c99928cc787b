/*
 * Shows matches grouped by day in a RecyclerView. Each group has a header with the day, the match
 * count and an optional stop-sale toggle, and each expanded group lists one child row per match.
 * The adapter owns its group list and fills it through replaceGroups. Expand and collapse flip a
 * per-group flag that getChildrenCount reads, so a collapsed group reports zero children. Each
 * child row binds team, time, rank and odds text and hosts a nested five-column grid of odds
 * driven by an OddScoreAdapter, whose picks write back into the match and are reported to a
 * BjsActivity host.
 */
package com.zendevo.commain.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.zendevo.architecture.entity.BjsWDLGroupEntity;
import com.zendevo.architecture.entity.BjsWDLResultEntity;
import com.zendevo.architecture.entity.OddsEntity;
import com.zendevo.commain.GridItemDecoration;
import com.zendevo.commain.R;
import com.zendevo.commain.activity.BjsActivity;

import java.util.ArrayList;
import java.util.List;

import app.dialog.TipsDialog;

/**
 * Extends the grouped adapter by supplying group and child counts, layouts and bind logic; every
 * header uses item_mix_group and every child row uses item_score_child.
 */
public class BjsScoreGroupedAdapter extends GroupedRecyclerViewAdapter {
    public static final String TAG = "BjsScoreGroupedAdapter";
    public final Activity activity;
    public final List<BjsWDLGroupEntity> groups;
    public final List<BjsWDLResultEntity.Match> matches;
    /**
     * Scratch buffer shared by every child bind; it is cleared with setLength(0) before each
     * team's rank text is built.
     */
    public StringBuffer rankText = new StringBuffer();

    public BjsScoreGroupedAdapter(Activity activity, List<BjsWDLGroupEntity> groups, List<BjsWDLResultEntity.Match> matches) {
        super(activity);
        this.activity = activity;
        // The list starts empty and belongs to this adapter; rows appear only after replaceGroups
        // copies entries into it.
        this.groups = new ArrayList<>();
        this.matches = matches;
    }

    /**
     * Clears and then copies, so the adapter keeps the same list object; a null argument makes
     * addAll throw after the list has already been cleared.
     */
    public void replaceGroups(List<BjsWDLGroupEntity> groups) {
        this.groups.clear();
        this.groups.addAll(groups);
        notifyDataChanged();
    }

    /**
     * 隐藏组，不显示出来，也没有加载时的动画。
     */
    public void collapseGroup(int groupPosition) {
        collapseGroup(groupPosition, false);
    }

    /**
     * 隐藏组，可以选择是否显示加载时的动画
     */
    public void collapseGroup(int groupPosition, boolean isAnimation) {
        // groupPosition must be a valid index, since List.get throws outside 0 to size-1. With
        // animation only this group's children are reported removed; without it the whole list is
        // refreshed.
        if (groups != null) {
            BjsWDLGroupEntity group = groups.get(groupPosition);
            if (group != null) {
                // The flag is set before notifying because getChildrenCount reads it to decide how
                // many rows the group has.
                group.isExpand = false;
                if (isAnimation) {
                    notifyChildrenRemoved(groupPosition);
                } else {
                    notifyDataChanged();
                }
            }
        }
    }

    /**
     * 显示组，不显示动画
     *
     * @param groupPosition 组位置
     */
    public void expandGroup(int groupPosition) {
        expandGroup(groupPosition, false);
    }

    /**
     * 显示组
     *
     * @param groupPosition 组位置
     * @param isAnimation   是否需要加载动画
     */
    public void expandGroup(int groupPosition, boolean isAnimation) {
        if (groups != null) {
            BjsWDLGroupEntity group = groups.get(groupPosition);
            if (group != null) {
                // As in collapseGroup, the flag must change before the notify call, so
                // getChildrenCount then returns the full children size.
                group.isExpand = true;
                if (isAnimation) {
                    notifyChildrenInserted(groupPosition);
                } else {
                    notifyDataChanged();
                }
            }
        }
    }

    /**
     * A null group entry yields false rather than throwing, but an out-of-range position still
     * throws from List.get.
     */
    public boolean isExpand(int groupPosition) {
        if (groups != null && groups.get(groupPosition) != null) {
            return groups.get(groupPosition).isExpand;
        }
        return false;
    }

    /**
     * A "Y" Reversion asks for confirmation in a dialog before opening the analysis page. Any
     * other value, null included, opens it directly. Nothing opens while the activity
     * is finishing.
     */
    private void openMatchDetails(BjsWDLResultEntity.Match match, View view) {
        if (!activity.isFinishing()) {
            if ("Y".equals(match.Reversion)) {
                TipsDialog.Factory.create(mContext)
                        .withCancelable(true)
                        .withCanceledOnTouchOutside(true)
                        .withConfirmListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ARouter.getInstance()
                                        .build("/module_main/ItemDetails")
                                        .withString("matchId", String.valueOf(match.MatchID))
                                        .withInt("sportId", 1)
                                        .withString("mChildStr", "分析")
                                        .navigation();
                            }
                        }).show();
            } else {
                ARouter.getInstance()
                        .build("/module_main/ItemDetails")
                        .withString("matchId", String.valueOf(match.MatchID))
                        .withInt("sportId", 1)
                        .withString("mChildStr", "分析")
                        .navigation();
            }
        }
    }

    private void onGroupCheckClicked(ImageView checkIcon, BjsWDLGroupEntity group, View v) {
        // The icon's selected state is the source of truth. Its inverse becomes both the new icon
        // state and group.isChecked, and it is passed on only when the host is a BjsActivity.
        boolean isSelected = !checkIcon.isSelected();
        checkIcon.setSelected(isSelected);
        group.isChecked = isSelected;
        if (activity instanceof BjsActivity) {
            ((BjsActivity) activity).onShowStopSaleChanged(isSelected);
        }
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Every group has a header; footers are turned off in hasFooter, so the footer layout and
        // bind methods below do nothing.
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getFooterLayout(int groupPosition) {
        return 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Example: an expanded group with 7 children reports 7 and the same group collapsed
        // reports 0. A null group or a null children list reports 0 either way.
        return !isExpand(groupPosition) ? 0 : (groups.get(groupPosition) == null || groups.get(groupPosition).children == null
                ? 0 : groups.get(groupPosition).children.size());
    }

    @Override
    public int getHeaderLayout(int groupPosition) {
        return R.layout.item_mix_group;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        if (groups == null || groups.isEmpty()) {
            return;
        }
        BjsWDLGroupEntity group = groups.get(groupPosition);
        if (group == null) {
            return;
        }
        // Nothing in the header is bound when children is null. Otherwise the text joins week,
        // date and the child count, so a group with 12 matches ends in "共12场".
        if (group.children != null) {
            holder.setText(R.id.tv_header, group.week + " " + group.date + " 共" + group.children.size() + "场");
            ViewGroup vg_check = (ViewGroup) holder.get(R.id.vg_check);
            ImageView iv_check = (ImageView) holder.get(R.id.iv_check);
            ImageView iv_arrow = (ImageView) holder.get(R.id.iv_arrow);
            // The stop-sale row is shown only for groups flagged isShowStopSale; its checkbox is
            // restored from group.isChecked and its label carries hideMatchCount.
            if (group.isShowStopSale) {
                vg_check.setVisibility(View.VISIBLE);
                iv_check.setSelected(group.isChecked);
                holder.setText(R.id.tv_show_hide, "显示停售[" + group.hideMatchCount + "场]");
            } else {
                vg_check.setVisibility(View.GONE);
            }
            // The rotation is set in both branches, so a reused header view never keeps the
            // previous group's 180 or 0 degree angle.
            if (group.isExpand) {
                iv_arrow.setRotation(180);
            } else {
                iv_arrow.setRotation(0);
            }
            // The listener captures this bind's group and icon, so binding again replaces it with
            // one for the current group.
            vg_check.setOnClickListener(v -> {
                onGroupCheckClicked(iv_check, group, v);
            });
        }
    }

    @Override
    public int getChildLayout(int childPosition) {
        return R.layout.item_score_child;
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        if (groups == null || groups.isEmpty()) {
            return;
        }
        holder.setIsRecyclable(false);//设置此列表项不被回收
        // Binding needs a non-null group with at least one child and a non-null match at
        // childPosition; any other case returns early and leaves the row's views unbound.
        BjsWDLGroupEntity group = groups.get(groupPosition);
        if (group == null) {
            return;
        }
        if (group.children == null || group.children.isEmpty()) {
            return;
        }
        BjsWDLResultEntity.Match match = group.children.get(childPosition);
        if (match == null) {
            return;
        }
        TextView child_order = (TextView) holder.get(R.id.tv_wl_order);
        TextView child_league = (TextView) holder.get(R.id.tv_wl_league);
        TextView child_time = (TextView) holder.get(R.id.tv_wl_time);
        TextView child_xi = (TextView) holder.get(R.id.tv_wl_xi);
        TextView home_rank = (TextView) holder.get(R.id.tv_score_home_rank);
        TextView home_name = (TextView) holder.get(R.id.tv_score_home_name);
        TextView odd_home = (TextView) holder.get(R.id.tv_score_odd_home);
        TextView score = (TextView) holder.get(R.id.tv_score_score);
        TextView score_desc = (TextView) holder.get(R.id.tv_score_odd_draw);
        TextView away_name = (TextView) holder.get(R.id.tv_score_away_name);
        TextView odd_away = (TextView) holder.get(R.id.tv_score_odd_away);
        TextView away_rank = (TextView) holder.get(R.id.tv_score_away_rank);
        TextView tv_score_home = (TextView) holder.get(R.id.tv_score_home);
        TextView tv_score_draw = (TextView) holder.get(R.id.tv_score_draw);
        TextView tv_score_away = (TextView) holder.get(R.id.tv_score_away);
        ImageView img_score_home = (ImageView) holder.get(R.id.img_score_home);
        ImageView img_score_draw = (ImageView) holder.get(R.id.img_score_draw);
        ImageView img_score_away = (ImageView) holder.get(R.id.img_score_away);
        ViewGroup vg_skip_analyse = (ViewGroup) holder.get(R.id.vg_skip_analyse);
        RecyclerView recyclerView = (RecyclerView) holder.get(R.id.recycler_score);
        // A new five-span GridLayoutManager is made on every bind, and the divider decoration
        // below uses the same span count.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 5);
        recyclerView.setLayoutManager(layoutManager);
        // The three result cells take the match's description text first; how they are styled
        // depends on EnableBuy further down.
        tv_score_home.setText(match.winDesc);
        tv_score_draw.setText(match.drawDesc);
        tv_score_away.setText(match.loseDesc);
        //序号
        if (!TextUtils.isEmpty(match.MatchOrderCn) && match.MatchOrderCn.length() > 2) {
            child_order.setText(match.MatchOrderCn.substring(2));
        } else {
            child_order.setText("");
        }
        //联赛名称
        if (!TextUtils.isEmpty(match.LeagueCnName)) {
            // League names longer than 3 characters keep only their first 3.
            if (match.LeagueCnName.length() > 3) {
                child_league.setText(match.LeagueCnName.substring(0, 3));
            } else {
                child_league.setText(match.LeagueCnName);
            }
        } else {
            child_league.setText("");
        }
        // A non-empty BgColor must be in a format Color.parseColor accepts, such as #RRGGBB;
        // anything else throws IllegalArgumentException during binding. Null or empty falls back
        // to black.
        if (!TextUtils.isEmpty(match.BgColor)) {
            child_league.setBackgroundColor(Color.parseColor(match.BgColor));
        } else {
            child_league.setBackgroundColor(Color.parseColor("#000000"));
        }
        //时间
        if (!TextUtils.isEmpty(match.BetTime) && match.BetTime.length() > 16) {
            if ("N".equals(match.EnableBuy)) {
                child_time.setText(match.BetTime.substring(11, 16) + " 停");
            } else {
                child_time.setText(match.BetTime.substring(11, 16));
            }
        } else {
            child_time.setText("");
        }
        //主队名称
        if (!TextUtils.isEmpty(match.HomeName)) {
            // Team names longer than 4 characters keep their first 4, and a null or empty name
            // shows blank. The away name below follows the same rule.
            if (match.HomeName.length() > 4) {
                home_name.setText(match.HomeName.substring(0, 4));
            } else {
                home_name.setText(match.HomeName);
            }
        } else {
            home_name.setText("");
        }
        //客队名称
        if (!TextUtils.isEmpty(match.AwayName)) {
            if (match.AwayName.length() > 4) {
                away_name.setText(match.AwayName.substring(0, 4));
            } else {
                away_name.setText(match.AwayName);
            }
        } else {
            away_name.setText("");
        }
        //主队排名
        rankText.setLength(0);
        if (!TextUtils.isEmpty(match.homeRank)) {
            rankText.append("[")
                    .append(match.homeRank)
                    .append("]");
        }
        if (!TextUtils.isEmpty(match.homeRankLeague)) {
            rankText.append("\n")
                    .append(match.homeRankLeague);
        }
        home_rank.setText(rankText);
        //客队排名
        rankText.setLength(0);
        if (!TextUtils.isEmpty(match.awayRank)) {
            rankText.append("[")
                    .append(match.awayRank)
                    .append("]");
        }
        if (!TextUtils.isEmpty(match.awayRankLeague)) {
            rankText.append("\n")
                    .append(match.awayRankLeague);
        }
        away_rank.setText(rankText);
        // 静态赔率-胜
        odd_home.setText(match.home);
        //静态赔率-平
        score_desc.setText(match.draw);
        //静态赔率-负
        odd_away.setText(match.away);
        //赛果-主
        String lineColor;
        // EnableBuy "N" greys out all three result cells and icons and uses a grey grid line. Any
        // other value, null included, takes the buyable branch with blue lines and per-cell
        // styling.
        if ("N".equals(match.EnableBuy)) {
            tv_score_home.setBackgroundResource(R.drawable.bg_grey_item_mix_child);
            tv_score_draw.setBackgroundResource(R.drawable.bg_grey_item_mix_child);
            tv_score_away.setBackgroundResource(R.drawable.bg_grey_item_mix_child);
            // A goal count of -1 on either side shows a grey VS instead of a score. Otherwise the
            // score reads home:away, so goals of 2 and 1 give "2:1".
            if (match.HomeGoals == -1 || match.AwayGoals == -1) {
                score.setText("VS");
                score.setTextColor(Color.parseColor("#999999"));
            } else {
                score.setText(match.HomeGoals + ":" + match.AwayGoals);
                score.setTextColor(Color.parseColor("#E34818"));
            }
            img_score_home.setImageResource(R.drawable.icon_bjs_up_normal);
            img_score_draw.setImageResource(R.drawable.icon_bjs_up_normal);
            img_score_away.setImageResource(R.drawable.icon_bjs_up_normal);
            lineColor = "#DFDFDF";
        } else {
            // In the buyable branch the score view always reads VS, whatever the goal counts are.
            score.setText("VS");
            score.setTextColor(Color.parseColor("#999999"));
            // styleResultView calls length() on each description, so winDesc, drawDesc and
            // loseDesc must be non-null here.
            styleResultView(match.winDesc, tv_score_home);
            styleResultView(match.drawDesc, tv_score_draw);
            styleResultView(match.loseDesc, tv_score_away);
            img_score_home.setImageResource(R.drawable.icon_bjs_up_select);
            img_score_draw.setImageResource(R.drawable.icon_bjs_up_select);
            img_score_away.setImageResource(R.drawable.icon_bjs_up_select);
            lineColor = "#007BED";
        }
        //赔率
        List<OddsEntity> oddsEntities = new ArrayList<>();
        // The nested adapter starts from an empty list and gets odds only through refreshData;
        // EnableBuy and CnResult are also handed to it.
        OddScoreAdapter oddScoreAdapter = new OddScoreAdapter(activity, oddsEntities, match.EnableBuy, match.CnResult);
        // Dividers are 1dp wide in the lineColor chosen by the EnableBuy branch above, with 5
        // spans to match the layout manager.
        recyclerView.addItemDecoration(GridItemDecoration.builder()
                .spanCount(5)
                .horizontalDivider(new ColorDrawable(Color.parseColor(lineColor)), SizeUtils.dp2px(1), true)
                .verticalDivider(new ColorDrawable(Color.parseColor(lineColor)), SizeUtils.dp2px(1), true)
                .build());
        recyclerView.setAdapter(oddScoreAdapter);
        //重置选中状态
        if (match.isWinSelected) {
            oddScoreAdapter.refreshData(match.winOdds, 0);
            img_score_home.setVisibility(View.VISIBLE);
        }
        if (match.isDrawSelected) {
            oddScoreAdapter.refreshData(match.drawOdds, 1);
            img_score_draw.setVisibility(View.VISIBLE);
        }
        if (match.isLoseSelected) {
            oddScoreAdapter.refreshData(match.loseOdds, 2);
            img_score_away.setVisibility(View.VISIBLE);
        }
        //栏目
        child_league.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (!activity.isFinishing()) {
                    ARouter.getInstance()
                            .build("/module_main/MctchChannel")
                            .withString("leagueName", match.LeagueCnName)
                            .withString("leagueId", match.LeagueID)
                            .withString("sport", "1")
                            .navigation();
                }
            }
        });
        //析
        child_xi.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (!activity.isFinishing()) {
                    if ("Y".equals(match.Reversion)) {
                        TipsDialog.Factory.create(mContext)
                                .withCancelable(true)
                                .withCanceledOnTouchOutside(true)
                                .withConfirmListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        ARouter.getInstance()
                                                .build("/module_main/ItemDetails")
                                                .withString("matchId", String.valueOf(match.MatchID))
                                                .withInt("sportId", 1)
                                                .withString("mChildStr", "欧指")
                                                .withInt("key_europe_child_tab", 4)
                                                .navigation();
                                    }
                                }).show();
                    } else {
                        ARouter.getInstance()
                                .build("/module_main/ItemDetails")
                                .withString("matchId", String.valueOf(match.MatchID))
                                .withInt("sportId", 1)
                                .withString("mChildStr", "欧指")
                                .withInt("key_europe_child_tab", 4)
                                .navigation();
                    }
                }
            }
        });
        //分析
        vg_skip_analyse.setOnClickListener(view -> openMatchDetails(match, view));
        //点击主胜
        tv_score_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                match.isWinSelected = !match.isWinSelected;
                if (match.isWinSelected) {
                    img_score_home.setVisibility(View.VISIBLE);
                    img_score_draw.setVisibility(View.GONE);
                    img_score_away.setVisibility(View.GONE);
                    match.isDrawSelected = false;
                    match.isLoseSelected = false;
                    oddScoreAdapter.refreshData(match.winOdds, 0);
                } else {
                    img_score_home.setVisibility(View.GONE);
                    oddScoreAdapter.refreshData(null, -1);
                }
            }
        });
        //点击平局
        tv_score_draw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                match.isDrawSelected = !match.isDrawSelected;
                if (match.isDrawSelected) {
                    img_score_draw.setVisibility(View.VISIBLE);
                    img_score_home.setVisibility(View.GONE);
                    img_score_away.setVisibility(View.GONE);
                    match.isWinSelected = false;
                    match.isLoseSelected = false;
                    oddScoreAdapter.refreshData(match.drawOdds, 1);
                } else {
                    img_score_draw.setVisibility(View.GONE);
                    oddScoreAdapter.refreshData(null, -1);
                }
            }
        });
        //点击客队胜
        tv_score_away.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                match.isLoseSelected = !match.isLoseSelected;
                if (match.isLoseSelected) {
                    img_score_away.setVisibility(View.VISIBLE);
                    img_score_draw.setVisibility(View.GONE);
                    img_score_home.setVisibility(View.GONE);
                    match.isWinSelected = false;
                    match.isDrawSelected = false;
                    oddScoreAdapter.refreshData(match.loseOdds, 2);
                } else {
                    img_score_away.setVisibility(View.GONE);
                    oddScoreAdapter.refreshData(null, -1);
                }
            }
        });
        // Runs when an odd in the nested grid is picked. match.setOddsDesc runs first, so the cell
        // for position 0 (win), 1 (draw) or 2 (lose) then re-reads its updated description and is
        // restyled. Any other position skips the cell update but still reaches the activity
        // callback.
        oddScoreAdapter.setListener(new OddScoreAdapter.SelectListener() {
            @Override
            public void onSelect(int position) {
                match.setOddsDesc(position);
                if (position == 0) {
                    tv_score_home.setText(match.winDesc);
                    styleResultView(match.winDesc, tv_score_home);
                } else if (position == 1) {
                    tv_score_draw.setText(match.drawDesc);
                    styleResultView(match.drawDesc, tv_score_draw);
                } else if (position == 2) {
                    tv_score_away.setText(match.loseDesc);
                    styleResultView(match.loseDesc, tv_score_away);
                }
                // The host hears that an odd was selected only when it is a BjsActivity; other
                // activities get no callback.
                if (activity instanceof BjsActivity) {
                    ((BjsActivity) activity).onOddsSelected(true);
                }
            }
        });
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public View getEmptyView(ViewGroup parent) {
        return super.getEmptyView(parent);
    }

    /**
     * Descriptions longer than one character get white text on the un-single-selected background;
     * a one-character or empty description gets dark text on the blue background. A null desc
     * throws NullPointerException.
     */
    public final void styleResultView(String desc, TextView tvScoreDesc) {
        if (desc.length() > 1) {
            tvScoreDesc.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);
            tvScoreDesc.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            tvScoreDesc.setTextColor(Color.parseColor("#212121"));
            tvScoreDesc.setBackgroundResource(R.drawable.bg_blue_item_mix_child);
        }
    }
}
