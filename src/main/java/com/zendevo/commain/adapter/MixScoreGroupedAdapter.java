/*
 * Binds date-grouped matches into an expandable RecyclerView list: each group has a header with
 * its match count, a stop-sale checkbox and an expand arrow, and, when expanded, one row per match
 * with home, draw and away pick buttons over a nested five-column odds grid. setGroups replaces
 * the groups and refreshes the list. getChildrenCount reads each group's isExpand flag, so
 * expandGroup and collapseGroup set that flag before they notify. A pick in a row updates the
 * Match's selection flags and reloads the row's OddScoreAdapter. An odd picked in that grid
 * updates the Match's descriptions and, when the host is LotteryFootballActivity, asks it to
 * refresh its bet info.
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
import com.zendevo.commain.activity.LotteryFootballActivity;

import java.util.ArrayList;
import java.util.List;

import app.dialog.TipsDialog;

/**
 * Headers and children come from the GroupedRecyclerViewAdapter base. Footers are turned off by
 * hasFooter returning false, so footer layout 0 and the empty footer binder are never used.
 */
public class MixScoreGroupedAdapter extends GroupedRecyclerViewAdapter {

    public static final String TAG = "MixScoreGroupedAdapter";

    /**
     * Host screen, used to build the nested grid's layout manager and adapter. Features that call
     * back into the screen only run when it is a LotteryFootballActivity.
     */
    public final Activity activity;

    /**
     * List owned by the adapter: it starts empty and setGroups fills it. Every group and child
     * lookup indexes into it, so positions handed in by the base class must stay within its size.
     */
    public final List<BjsWDLGroupEntity> groups;

    public final String dateKey;
    public final List<BjsWDLResultEntity.Match> matches;
    /**
     * Shared scratch buffer that builds the home and away rank labels. It is cleared before each
     * use, so text left from the previous row or the other team never carries over.
     */
    public StringBuffer textBuilder = new StringBuffer();

    /**
     * The groups argument is not stored; rows appear only after setGroups is called.
     */
    public MixScoreGroupedAdapter(Activity activity,
                                  List<BjsWDLGroupEntity> groups,
                                  String dateKey,
                                  List<BjsWDLResultEntity.Match> matches) {
        super(activity);
        this.activity = activity;
        this.groups = new ArrayList<>();
        this.dateKey = dateKey;
        this.matches = matches;
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getFooterLayout(int groupPosition) {
        return 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A collapsed group reports zero children, so only its header is laid out. A group with a
        // null entity or null children also reports zero.
        if (!isExpand(groupPosition)) {
            return 0;
        }
        if (groups != null) {
            if (groups.get(groupPosition) != null) {
                if (groups.get(groupPosition).children != null) {
                    return groups.get(groupPosition).children.size();
                }
            }
        }
        return 0;
    }

    @Override
    public boolean hasFooter(int viewType) {
        return false;
    }

    @Override
    public boolean hasHeader(int viewType) {
        // Every group has a header, which holds the title, the stop-sale checkbox and the expand
        // arrow.
        return true;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_mix_group;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_mix_score_child;
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        // A header needs an entity with a non-null children list. Otherwise the holder keeps
        // whatever it showed before.
        if (groups == null || groups.isEmpty()) {
            return;
        }

        BjsWDLGroupEntity entity = groups.get(groupPosition);
        if (entity != null && entity.children != null) {
            // Header text is week, then date, then the child count, so a group with 6 matches ends
            // with the count 6.
            holder.setText(R.id.tv_header, entity.week + " " + entity.date + " 共" + entity.children.size() + "场");

            ViewGroup vgCheck = holder.get(R.id.vg_check);
            ImageView imgCheck = holder.get(R.id.iv_check);
            ImageView imgArrow = holder.get(R.id.iv_arrow);
            //是否显示停售，选择框状态
            if (entity.isShowStopSale) {
                // The checkbox row and its "show stopped" label, with hideMatchCount, appear only
                // for groups flagged isShowStopSale. The checkbox's selected state is restored
                // from entity.isChecked on every bind.
                vgCheck.setVisibility(View.VISIBLE);
                imgCheck.setSelected(entity.isChecked);
                holder.setText(R.id.tv_show_hide, "显示停售[" + entity.hideMatchCount + "场]");
            } else {
                vgCheck.setVisibility(View.GONE);
            }

            // The arrow turns 180 degrees while expanded and returns to 0 when collapsed, so it
            // follows isExpand on each rebind.
            if (entity.isExpand) {
                imgArrow.setRotation(180);
            } else {
                imgArrow.setRotation(0);
            }

            // The listener captures this bind's entity and checkbox, so a click changes the group
            // the header currently shows.
            vgCheck.setOnClickListener(view -> onCheckClicked(imgCheck, entity, view));
        }
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // Guards against binding before setGroups has filled the list.
        if (groups == null || groups.isEmpty()) {
            return;
        }
        // Keeps this holder out of RecyclerView's recycle pool, so the listeners and nested
        // adapter set up below stay with this row's view.
        holder.setIsRecyclable(false);
        BjsWDLGroupEntity groupEntity = groups.get(groupPosition);
        if (groupEntity == null || groupEntity.children == null || groupEntity.children.isEmpty()) {
            return;
        }
        // childPosition indexes the group's children directly, which relies on getChildrenCount
        // having reported this group's children.size().
        BjsWDLResultEntity.Match match = groupEntity.children.get(childPosition);

        if (match == null) {
            return;
        }

        TextView tvWLOrder = holder.get(R.id.tv_wl_order);
        TextView tvWLLeague = holder.get(R.id.tv_wl_league);
        TextView tvWLTime = holder.get(R.id.tv_wl_time);
        TextView tvWlXi = holder.get(R.id.tv_wl_xi);
        TextView tvScoreHomeRank = holder.get(R.id.tv_score_home_rank);
        TextView tvScoreHomeName = holder.get(R.id.tv_score_home_name);
        TextView tvScoreHomeOdd = holder.get(R.id.tv_score_odd_home);
        TextView tvScoreScore = holder.get(R.id.tv_score_score);
        TextView tvScoreDrawOdd = holder.get(R.id.tv_score_odd_draw);
        TextView tvScoreAwayName = holder.get(R.id.tv_score_away_name);
        TextView tvScoreAwayOdd = holder.get(R.id.tv_score_odd_away);
        TextView tvScoreAwayRank = holder.get(R.id.tv_score_away_rank);
        TextView tvScoreHome = holder.get(R.id.tv_score_home);
        TextView tvScoreDraw = holder.get(R.id.tv_score_draw);
        TextView tvScoreAway = holder.get(R.id.tv_score_away);
        ImageView imgScoreHome = holder.get(R.id.img_score_home);
        ImageView imgScoreDraw = holder.get(R.id.img_score_draw);
        ImageView imgScoreAway = holder.get(R.id.img_score_away);
        ViewGroup vgSkipAnalyse = holder.get(R.id.vg_skip_analyse);
        RecyclerView recyclerScore = holder.get(R.id.recycler_score);
        // The nested grid has five columns and cannot scroll vertically, so all odds cells are
        // shown inside the outer list's scrolling.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Cell 12 spans three columns. Cells 0 to 9 fill two rows, cells 10 and 11 take
                // two columns of the third row, and cell 12 fills the remaining three (2 + 3 = 5).
                if (position == 12) {
                    return 3;
                } else {
                    return 1;
                }
            }
        });
        recyclerScore.setLayoutManager(gridLayoutManager);

        // The three pick buttons show the Match's current win, draw and lose descriptions. The
        // onSelect listener below rewrites them after an odd is picked.
        tvScoreHome.setText(match.winDesc);
        tvScoreDraw.setText(match.drawDesc);
        tvScoreAway.setText(match.loseDesc);

        //设置内容
        if (!TextUtils.isEmpty(match.MatchOrderCn) && match.MatchOrderCn.length() > 1) {
            // Drops the first character of MatchOrderCn. A value of one character or less shows
            // blank.
            tvWLOrder.setText(match.MatchOrderCn.substring(1));
        } else {
            tvWLOrder.setText("");
        }

        if (!TextUtils.isEmpty(match.LeagueName)) {
            // League names are cut to their first three characters and team names below to their
            // first four, so a five-letter home name shows only four letters.
            if (match.LeagueName.length() > 3) {
                tvWLLeague.setText(match.LeagueName.substring(0, 3));
            } else {
                tvWLLeague.setText(match.LeagueName);
            }
        } else {
            tvWLLeague.setText("");
        }

        if (!TextUtils.isEmpty(match.BgColor)) {
            // BgColor goes to Color.parseColor, which throws IllegalArgumentException for a string
            // it cannot parse. An empty value falls back to black.
            tvWLLeague.setBackgroundColor(Color.parseColor(match.BgColor));
        } else {
            tvWLLeague.setBackgroundColor(Color.parseColor("#000000"));
        }

        // Characters 11 to 15 are taken, so a value shaped like yyyy-MM-dd HH:mm:ss shows HH:mm.
        // The length check needs at least 17 characters. A match with EnableBuy "N" gets a suffix
        // marking it stopped.
        if (!TextUtils.isEmpty(match.BetTime) && match.BetTime.length() > 16) {
            if ("N".equals(match.EnableBuy)) {
                tvWLTime.setText(match.BetTime.substring(11, 16) + " 停");
            } else {
                tvWLTime.setText(match.BetTime.substring(11, 16));
            }
        } else {
            tvWLTime.setText("");
        }

        if (!TextUtils.isEmpty(match.HomeName)) {
            if (match.HomeName.length() > 4) {
                tvScoreHomeName.setText(match.HomeName.substring(0, 4));
            } else {
                tvScoreHomeName.setText(match.HomeName);
            }
        } else {
            tvScoreHomeName.setText("");
        }

        if (!TextUtils.isEmpty(match.AwayName)) {
            if (match.AwayName.length() > 4) {
                tvScoreAwayName.setText(match.AwayName.substring(0, 4));
            } else {
                tvScoreAwayName.setText(match.AwayName);
            }
        } else {
            tvScoreAwayName.setText("");
        }

        // Each label becomes "[rank]" plus a second line with the league rank, and each part is
        // left out when empty. A team with only a league rank shows just that line.
        textBuilder.setLength(0);
        if (!TextUtils.isEmpty(match.homeRank)) {
            textBuilder.append("[").append(match.homeRank).append("]");
        }
        if (!TextUtils.isEmpty(match.homeRankLeague)) {
            textBuilder.append("\n").append(match.homeRankLeague);
        }
        tvScoreHomeRank.setText(textBuilder);

        textBuilder.setLength(0);
        if (!TextUtils.isEmpty(match.awayRank)) {
            textBuilder.append("[").append(match.awayRank).append("]");
        }
        if (!TextUtils.isEmpty(match.awayRankLeague)) {
            textBuilder.append("\n").append(match.awayRankLeague);
        }
        tvScoreAwayRank.setText(textBuilder);

        tvScoreHomeOdd.setText(match.home);
        tvScoreDrawOdd.setText(match.draw);
        tvScoreAwayOdd.setText(match.away);

        String lineColor;
        // EnableBuy "N" gives a stopped row: grey pick buttons, grey grid dividers and plain arrow
        // icons. The final score appears only when both goal counts differ from -1; if either is
        // -1 the row shows "VS". Any other EnableBuy value gives red dividers, "VS", styled pick
        // buttons and up arrows.
        if ("N".equals(match.EnableBuy)) {
            //停售
            tvScoreHome.setBackgroundResource(R.drawable.bg_grey_item_mix_child);
            tvScoreDraw.setBackgroundResource(R.drawable.bg_grey_item_mix_child);
            tvScoreAway.setBackgroundResource(R.drawable.bg_grey_item_mix_child);

            //停售显示比分
            lineColor = "#DFDFDF";
            if (match.HomeGoals != -1 && match.AwayGoals != -1) {
                tvScoreScore.setText(match.HomeGoals + ":" + match.AwayGoals);
                tvScoreScore.setTextColor(Color.parseColor("#E34818"));
            } else {
                tvScoreScore.setText("VS");
                tvScoreScore.setTextColor(Color.parseColor("#999999"));
            }
            imgScoreHome.setImageResource(R.drawable.icon_mix_socre_nromal);
            imgScoreDraw.setImageResource(R.drawable.icon_mix_socre_nromal);
            imgScoreAway.setImageResource(R.drawable.icon_mix_socre_nromal);
        } else {
            //正常显示vs
            lineColor = "#DE3131";
            tvScoreScore.setText("VS");
            tvScoreScore.setTextColor(Color.parseColor("#999999"));

            // Each pick button is styled from the length of its description; see applyTextStyle.
            applyTextStyle(match.winDesc, tvScoreHome);
            applyTextStyle(match.drawDesc, tvScoreDraw);
            applyTextStyle(match.loseDesc, tvScoreAway);

            imgScoreHome.setImageResource(R.drawable.icon_mix_socre_up);
            imgScoreDraw.setImageResource(R.drawable.icon_mix_socre_up);
            imgScoreAway.setImageResource(R.drawable.icon_mix_socre_up);
        }

        // A new OddScoreAdapter with an empty list is made on every bind. It holds the row's
        // EnableBuy and ScoreResultCn, and refreshData below fills it.
        List<OddsEntity> oddEntities = new ArrayList<>();
        OddScoreAdapter oddAdapter = new OddScoreAdapter(activity, oddEntities, match.EnableBuy, match.ScoreResultCn);
        // Removing decoration 0 before adding a new one keeps dividers from piling up when the
        // same grid is bound again. The divider colour follows the stop-sale state chosen above.
        if (recyclerScore.getItemDecorationCount() != 0) {
            recyclerScore.removeItemDecorationAt(0);
        }
        recyclerScore.addItemDecoration(GridItemDecoration.builder().spanCount(5).horizontalDivider(new ColorDrawable(Color.parseColor(lineColor)), SizeUtils.dp2px(1.0F), true).verticalDivider(new ColorDrawable(Color.parseColor(lineColor)), SizeUtils.dp2px(1.0F), true).build());
        recyclerScore.setAdapter(oddAdapter);

        // All three flags are checked in order, so if more than one is set, the grid ends up
        // showing the last loaded set: lose over draw over win. Each set flag makes its arrow
        // visible.
        if (match.isWinSelected) {
            oddAdapter.refreshData(match.winOdds, 0);
            imgScoreHome.setVisibility(View.VISIBLE);
        }
        if (match.isDrawSelected) {
            oddAdapter.refreshData(match.drawOdds, 1);
            imgScoreDraw.setVisibility(View.VISIBLE);
        }
        if (match.isLoseSelected) {
            oddAdapter.refreshData(match.loseOdds, 2);
            imgScoreAway.setVisibility(View.VISIBLE);
        }

        //监听选择，设置好ui，刷新赔率
        tvScoreHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Win, draw and lose work as one choice. Turning one on clears the other two
                // flags, hides their arrows and loads that outcome's odds at index 0, 1 or 2.
                // Turning it off again hides its arrow and clears the grid with refreshData(null,
                // -1). The draw and away listeners below follow the same pattern.
                match.isWinSelected = !match.isWinSelected;
                if (match.isWinSelected) {
                    imgScoreHome.setVisibility(View.VISIBLE);
                    imgScoreDraw.setVisibility(View.GONE);
                    imgScoreAway.setVisibility(View.GONE);
                    match.isDrawSelected = false;
                    match.isLoseSelected = false;
                    oddAdapter.refreshData(match.winOdds, 0);
                } else {
                    imgScoreHome.setVisibility(View.GONE);
                    oddAdapter.refreshData(null, -1);
                }
            }
        });
        tvScoreDraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                match.isDrawSelected = !match.isDrawSelected;
                if (match.isDrawSelected) {
                    imgScoreHome.setVisibility(View.GONE);
                    imgScoreDraw.setVisibility(View.VISIBLE);
                    imgScoreAway.setVisibility(View.GONE);
                    match.isWinSelected = false;
                    match.isLoseSelected = false;
                    oddAdapter.refreshData(match.drawOdds, 1);
                } else {
                    imgScoreDraw.setVisibility(View.GONE);
                    oddAdapter.refreshData(null, -1);
                }
            }
        });
        tvScoreAway.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                match.isLoseSelected = !match.isLoseSelected;
                if (match.isLoseSelected) {
                    imgScoreHome.setVisibility(View.GONE);
                    imgScoreDraw.setVisibility(View.GONE);
                    imgScoreAway.setVisibility(View.VISIBLE);
                    match.isWinSelected = false;
                    match.isDrawSelected = false;
                    oddAdapter.refreshData(match.loseOdds, 2);
                } else {
                    imgScoreAway.setVisibility(View.GONE);
                    oddAdapter.refreshData(null, -1);
                }
            }
        });
        oddAdapter.setListener(new OddScoreAdapter.SelectListener() {
            @Override
            public void onSelect(int position) {
                // The grid's position is taken as the outcome index, 0 win, 1 draw, 2 lose,
                // matching the indices passed to refreshData. setOddsDesc runs first so the button
                // text and style read the updated description. Any other position only triggers
                // the bet-info refresh.
                match.setOddsDesc(position);
                if (position == 0) {
                    tvScoreHome.setText(match.winDesc);
                    applyTextStyle(match.winDesc, tvScoreHome);
                } else if (position == 1) {
                    tvScoreDraw.setText(match.drawDesc);
                    applyTextStyle(match.drawDesc, tvScoreDraw);
                } else if (position == 2) {
                    tvScoreAway.setText(match.loseDesc);
                    applyTextStyle(match.loseDesc, tvScoreAway);
                }

                // Bet info is refreshed only when the host is LotteryFootballActivity; other hosts
                // get only the row update.
                if (activity instanceof LotteryFootballActivity) {
                    ((LotteryFootballActivity) activity).refreshBetInfo(true);
                }
            }
        });

        // Tapping the league label opens the league channel with this match's league name and id
        // and sport "1". Nothing happens once the activity is finishing.
        tvWLLeague.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity.isFinishing()) {
                    return;
                }
                ARouter.getInstance().build("/module_main/MctchChannel")
                        .withString("leagueName", match.LeagueName)
                        .withString("leagueId", match.LeagueID)
                        .withString("sport", "1")
                        .navigation();
            }
        });

        tvWlXi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity.isFinishing()) {
                    return;
                }
                // With Reversion "Y" a tips dialog appears first, and the detail
                // page opens only on confirm.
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
                                            .withString("mChildStr", "欧指")
                                            .withInt("key_europe_child_tab", 3)
                                            .navigation();
                                }
                            }).show();

                } else {
                    ARouter.getInstance().build("/module_main/ItemDetails")
                            .withString("matchId", String.valueOf(match.MatchID))
                            .withInt("sportId", 1)
                            .withString("mChildStr", "欧指")
                            .withInt("key_europe_child_tab", 3)
                            .navigation();

                }
            }
        });

        // The analysis area goes through openMatchDetail, which acts only for a
        // LotteryFootballActivity host.
        vgSkipAnalyse.setOnClickListener(view -> openMatchDetail(match, view));
    }

    /**
     * Opens the match detail page on its analysis tab. Unlike the tvWlXi route, it passes no
     * key_europe_child_tab.
     */
    private void openMatchDetail(BjsWDLResultEntity.Match match, View view) {
        if (activity instanceof LotteryFootballActivity) {
            if (activity.isFinishing()) {
                return;
            }
            // With Reversion "Y" a tips dialog comes first, and the detail page opens only when
            // the user confirms. Cancelling or tapping outside closes the dialog and opens
            // nothing.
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

    /**
     * Toggles the checkbox and stores the new state in entity.isChecked, so the next header bind
     * restores it. A LotteryFootballActivity host is then told the new state.
     */
    private void onCheckClicked(ImageView imgCheck, BjsWDLGroupEntity entity, View view) {
        imgCheck.setSelected(!imgCheck.isSelected());
        entity.isChecked = imgCheck.isSelected();
        if (activity instanceof LotteryFootballActivity) {
            ((LotteryFootballActivity) activity).onShowStopSaleChecked(imgCheck.isSelected());
        }
    }

    /**
     * Defaults to a full refresh instead of an animated child insert.
     */
    public void expandGroup(int groupPosition) {
        expandGroup(groupPosition, false);
    }

    /**
     * isExpand is set before notifying, because getChildrenCount and isGroupExpanded read it to decide the child
     * count.
     */
    public void expandGroup(int groupPosition, boolean animate) {
        // A null group entity leaves everything unchanged. With animate, only this group's
        // children are announced as inserted; otherwise the whole list is refreshed.
        if (groups == null) return;
        BjsWDLGroupEntity groupEntity = groups.get(groupPosition);
        if (groupEntity == null) return;
        groupEntity.isExpand = true;
        if (animate) {
            notifyChildrenInserted(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    public void collapseGroup(int groupPosition) {
        collapseGroup(groupPosition, false);
    }

    /**
     * Mirrors expandGroup. Clearing isExpand first makes getChildrenCount return 0, which
     * notifyChildrenRemoved and notifyDataChanged both rely on.
     */
    public void collapseGroup(int groupPosition, boolean animate) {
        if (groups == null) return;
        BjsWDLGroupEntity groupEntity = groups.get(groupPosition);
        if (groupEntity == null) return;
        groupEntity.isExpand = false;
        if (animate) {
            notifyChildrenRemoved(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    /**
     * A null group entity counts as collapsed.
     */
    public boolean isExpand(int groupPosition) {
        if (groups == null || groups.get(groupPosition) == null) {
            return false;
        } else {
            return groups.get(groupPosition).isExpand;
        }
    }

    /**
     * The caller's groups are copied into the owned list, so later changes to the caller's list
     * are not seen until setGroups is called again. Everything is then rebound.
     */
    public void setGroups(List<BjsWDLGroupEntity> currentGroups) {
        this.groups.clear();
        this.groups.addAll(currentGroups);
        notifyDataChanged();
    }

    /**
     * A description longer than one character gets the selected background with white text. One
     * character or an empty string gets the red background with dark text. For example, "胜" stays
     * plain.
     */
    public final void applyTextStyle(String desc, TextView textView) {
        if (desc.length() > 1) {
            textView.setBackgroundResource(R.drawable.bg_selected_item_mix_child);
            textView.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            textView.setTextColor(Color.parseColor("#212121"));
            textView.setBackgroundResource(R.drawable.bg_red_item_mix_child);
        }
    }

    @Override
    public View getEmptyView(ViewGroup parent) {
        // Returns the base class's empty view unchanged.
        return super.getEmptyView(parent);
    }
}
