/*
 * Builds a grouped, collapsible list of matches. Each BjsGoalsGroupEntity gives a header row and,
 * while its isExpand flag is set, one child row per Match. A child row shows order number, league,
 * bet time, teams, ranks, three odds and the score. It also nests a three-column, non-scrolling
 * grid driven by a fresh BjsHalfAdapter for the half-time options. setGroups copies data into the
 * adapter's own list, and getChildrenCount reads isExpand, so the expand and collapse methods set
 * that flag before notifying. Taps open league or match-detail screens through ARouter, and the
 * header check box reports to BjsActivity.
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
import com.zendevo.architecture.entity.BjsGoalsResultEntity;
import com.donkingliang.varieditemdecoration.GridItemDecoration;
import com.zendevo.commain.R;
import com.zendevo.commain.activity.BjsActivity;
import com.zendevo.commain.entity.BjsGoalsGroupEntity;

import java.util.ArrayList;
import java.util.List;

import app.dialog.TipsDialog;

public class BjsHalfGroupedAdapter extends GroupedRecyclerViewAdapter {
    public static final String TAG = "BjsHalfGroupedAdapter";
    /**
     * A single buffer reused for every rank label. It is cleared with setLength(0) before each
     * home or away text is built.
     */
    public StringBuffer rankBuffer = new StringBuffer();
    public final Activity activity;
    /**
     * Final and created in the constructor, so it is never null. The null checks against it never
     * fire, and only setGroups replaces its contents.
     */
    public final List<BjsGoalsGroupEntity> groups;

    public BjsHalfGroupedAdapter(Activity activity) {
        super(activity);
        this.activity = activity;
        groups = new ArrayList<>();
    }

    @Override
    public int getChildLayout(int groupPosition) {
        return R.layout.item_half_child;
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // Positions from the grouped base adapter index straight into groups and children. These
        // guards skip binding when there is nothing to index.
        if (groups == null || groups.isEmpty()) {
            return;
        }
        BjsGoalsGroupEntity groupEntity = groups.get(groupPosition);
        if (groupEntity != null) {
            if (groupEntity.children == null || groupEntity.children.isEmpty()) {
                return;
            }
            BjsGoalsResultEntity.Match match = groupEntity.children.get(childPosition);
            if (match != null) {
                ViewGroup vgLeague = (ViewGroup) holder.get(R.id.vg_league);
                ViewGroup vgAnalyse = (ViewGroup) holder.get(R.id.vg_analyse);
                ViewGroup vgSkip = (ViewGroup) holder.get(R.id.vg_skip_analyse);

                // Listeners are reassigned on every bind so that each one captures the match
                // currently shown by this recycled row.
                vgLeague.setOnClickListener(v -> {
                    navigateToLeague(match, v);
                });

                vgAnalyse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (activity instanceof BjsActivity && !activity.isFinishing()) {

                            // For a match whose Reversion is "Y", a TipsDialog is shown first, and
                            // navigation happens only from its confirm button. Both paths open the
                            // same detail screen with the same extras, including tab index 4.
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
                                                        .withInt("key_europe_child_tab", 4)
                                                        .navigation();
                                            }
                                        }).show();
                            } else {
                                ARouter.getInstance().build("/module_main/ItemDetails")
                                        .withString("matchId", String.valueOf(match.MatchID))
                                        .withInt("sportId", 1)
                                        .withString("mChildStr", "欧指")
                                        .withInt("key_europe_child_tab", 4)
                                        .navigation();
                            }
                        }
                    }
                });
                // Same dialog-then-navigate pattern as the analysis area, delegated to
                // openAnalysis.
                vgSkip.setOnClickListener(v -> {
                    openAnalysis(match, v);
                });

                // The first two characters of the order code are dropped. For example "ab001"
                // becomes "001". Values of two characters or fewer show blank.
                if (!TextUtils.isEmpty(match.MatchOrderCn) && match.MatchOrderCn.length() > 2) {
                    holder.setText(R.id.tv_match_order, match.MatchOrderCn.substring(2));
                } else {
                    holder.setText(R.id.tv_match_order, "");
                }
                if (!TextUtils.isEmpty(match.LeagueCnName)) {
                    // League names are cut to three characters, and team names below are cut to
                    // five, so that they fit the fixed-width cells.
                    if (match.LeagueCnName.length() > 3) {
                        holder.setText(R.id.tv_league_name, match.LeagueCnName.substring(0, 3));
                    } else {
                        holder.setText(R.id.tv_league_name, match.LeagueCnName);
                    }
                } else {
                    holder.setText(R.id.tv_league_name, "");
                }
                // BgColor must be a string Color.parseColor accepts, such as "#RRGGBB". When it is
                // empty the label uses #004487.
                if (!TextUtils.isEmpty(match.BgColor)) {
                    holder.setBackgroundColor(R.id.tv_league_name, Color.parseColor(match.BgColor));
                } else {
                    holder.setBackgroundColor(R.id.tv_league_name, Color.parseColor("#004487"));
                }
                // Characters 11 to 15 are taken as the time. A value shaped like "yyyy-MM-dd
                // HH:mm:ss" yields "HH:mm". At least 17 characters are required, otherwise the
                // field is blank. When sales are closed, " 停" is appended.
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

                // Rank text is "[rank]" followed by a new line and the league rank. For example
                // homeRank "3" and homeRankLeague "L" give "[3]\nL". Either part may be missing on
                // its own.
                rankBuffer.setLength(0);
                if (!TextUtils.isEmpty(match.homeRank)) {
                    rankBuffer.append("[").append(match.homeRank).append("]");
                }
                if (!TextUtils.isEmpty(match.homeRankLeague)) {
                    rankBuffer.append("\n").append(match.homeRankLeague);
                }
                holder.setText(R.id.tv_home_rank, rankBuffer);
                rankBuffer.setLength(0);
                if (!TextUtils.isEmpty(match.awayRank)) {
                    rankBuffer.append("[").append(match.awayRank).append("]");
                }
                if (!TextUtils.isEmpty(match.awayRankLeague)) {
                    rankBuffer.append("\n").append(match.awayRankLeague);
                }
                holder.setText(R.id.tv_away_rank, rankBuffer);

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

                RecyclerView recyclerViewItemGoals = (RecyclerView) holder.get(R.id.recycler_view_item_goals);

                // A new three-column manager is set on every bind. Both scroll directions are
                // disabled, so the nested grid lays out all of its cells and the outer list does
                // all the scrolling.
                recyclerViewItemGoals.setLayoutManager(new GridLayoutManager(activity, 3) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }

                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                });

                if ("N".equals(match.EnableBuy)) {
                    // The decoration at index 0 is removed before one is added, so rebinding a
                    // recycled row keeps a single divider instead of stacking them. Dividers are
                    // grey for closed sales and blue otherwise.
                    if (recyclerViewItemGoals.getItemDecorationCount() != 0) {
                        recyclerViewItemGoals.removeItemDecorationAt(0);
                    }
                    recyclerViewItemGoals.addItemDecoration(
                            new GridItemDecoration(SizeUtils.dp2px(1.0F), new ColorDrawable(Color.parseColor("#DFDFDF")), SizeUtils.dp2px(1.0F), new ColorDrawable(Color.parseColor("#DFDFDF"))));
                } else {
                    if (recyclerViewItemGoals.getItemDecorationCount() != 0) {
                        recyclerViewItemGoals.removeItemDecorationAt(0);
                    }
                    recyclerViewItemGoals.addItemDecoration(
                            new GridItemDecoration(SizeUtils.dp2px(1.0F), new ColorDrawable(Color.parseColor("#007BED")), SizeUtils.dp2px(1.0F), new ColorDrawable(Color.parseColor("#007BED"))));
                }
                // A new adapter is built per bind over the same match object. Cell selections
                // therefore go to that match's selectedStatusMap and survive rebinding.
                recyclerViewItemGoals.setAdapter(new BjsHalfAdapter(activity, match));
                // A score is shown only when both goals are set. For example 2 and 1 give "2:1" in
                // red, while any -1 shows a grey "VS".
                if (match.HomeGoals == -1 || match.AwayGoals == -1) {
                    holder.setText(R.id.tv_match_result, "VS");
                    holder.setTextColor(R.id.tv_match_result, Color.parseColor("#999999"));
                } else {
                    holder.setText(R.id.tv_match_result, match.HomeGoals + ":" + match.AwayGoals);
                    holder.setTextColor(R.id.tv_match_result, Color.parseColor("#E34818"));
                }
            }
        }
    }

    /**
     * Reads isExpand, so the flag must already hold the new value when a notify call makes the
     * base adapter recount children.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        // Collapsed groups show no children
        if (!isExpand(groupPosition)) {
            return 0;
        }
        if (groups != null) {
            return groups.get(groupPosition) == null || groups.get(groupPosition).children == null ? 0 : groups.get(groupPosition).children.size();
        }
        return 0;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        if (groups == null || groups.isEmpty()) {
            return;
        }
        BjsGoalsGroupEntity goalsGroup = groups.get(groupPosition);
        if (goalsGroup != null && goalsGroup.children != null) {
            // The header text joins week, date and the child count. For example, 12 children end
            // the text with " 共12场".
            holder.setText(R.id.tv_header, goalsGroup.week + " " + goalsGroup.date + " 共" + goalsGroup.children.size() + "场");

            ViewGroup vgCheck = (ViewGroup) holder.get(R.id.vg_check);
            ImageView ivCheck = (ImageView) holder.get(R.id.iv_check);
            ImageView ivArrow = (ImageView) holder.get(R.id.iv_arrow);
            // The check box area appears only for groups flagged isShowStopSale. Its label
            // includes hideMatchCount, and its icon reflects isChecked.
            if (goalsGroup.isShowStopSale) {
                vgCheck.setVisibility(View.VISIBLE);
                ivCheck.setSelected(goalsGroup.isChecked);
                holder.setText(R.id.tv_show_hide, "显示停售[" + goalsGroup.hideMatchCount + "场]");
            } else {
                vgCheck.setVisibility(View.GONE);
            }
            // The arrow is turned 180 degrees for an expanded group and 0 for a collapsed one, and
            // it is set on every bind to match the flag.
            if (goalsGroup.isExpand) {
                ivArrow.setRotation(180);
            } else {
                ivArrow.setRotation(0);
            }
            // Reassigned each bind so the toggle updates the group shown by this recycled header.
            vgCheck.setOnClickListener(v -> {
                toggleCheck(ivCheck, goalsGroup, v);
            });
        }
    }

    @Override
    public View getEmptyView(ViewGroup parent) {
        return super.getEmptyView(parent);
    }

    /**
     * Groups have a header but never a footer. Because of that, getFooterLayout and
     * onBindFooterViewHolder are never needed to produce a view.
     */
    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public int getFooterLayout(int groupPosition) {
        return 0;
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getHeaderLayout(int groupPosition) {
        return R.layout.item_mix_group;
    }

    /**
     * Without animation the whole list is refreshed through notifyDataChanged.
     */
    public void collapseGroup(int groupPosition) {
        setGroupCollapsed(groupPosition, false);
    }

    /**
     * isExpand is changed before the following call because getChildrenCount reads it to decide the child count.
     * anim chooses between notifyChildrenRemoved and notifyDataChanged.
     */
    public void setGroupCollapsed(int groupPosition, boolean anim) {
        // groupPosition must be a valid index into groups, or get throws.
        if (groups != null) {
            BjsGoalsGroupEntity goalsGroup = groups.get(groupPosition);
            if (goalsGroup != null) {
                goalsGroup.isExpand = false;
                if (anim) {
                    notifyChildrenRemoved(groupPosition);
                } else {
                    notifyDataChanged();
                }
            }
        }
    }

    /**
     * Without animation the whole list is refreshed.
     */
    public void expandGroup(int groupPosition) {
        setGroupExpanded(groupPosition, false);
    }

    /**
     * Mirror of setGroupCollapsed: it sets isExpand to true and then calls notifyChildrenInserted
     * or notifyDataChanged.
     */
    public void setGroupExpanded(int groupPosition, boolean anim) {
        if (groups != null) {
            BjsGoalsGroupEntity goalsGroup = groups.get(groupPosition);
            if (goalsGroup != null) {
                goalsGroup.isExpand = true;
                if (anim) {
                    notifyChildrenInserted(groupPosition);
                } else {
                    notifyDataChanged();
                }
            }
        }
    }

    /**
     * Missing or null groups count as collapsed.
     */
    public boolean isExpand(int groupPosition) {
        return groups != null && groups.get(groupPosition) != null && groups.get(groupPosition).isExpand;
    }

    /**
     * Does nothing once the host activity is finishing. It passes league name, league id and sport
     * "1" to the league channel screen.
     */
    private void navigateToLeague(BjsGoalsResultEntity.Match match, View view) {
        if (!activity.isFinishing()) {
            ARouter.getInstance().build("/module_main/MctchChannel")
                    .withString("leagueName", match.LeagueCnName)
                    .withString("leagueId", match.LeagueID)
                    .withString("sport", "1")
                    .navigation();
        }
    }

    /**
     * Same flow as the analysis area's listener, including the Reversion dialog. It opens the
     * detail screen on the "分析" tab and passes no tab index extra.
     */
    private void openAnalysis(BjsGoalsResultEntity.Match match, View view) {
        if (activity instanceof BjsActivity && !activity.isFinishing()) {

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
     * Flips the check icon, stores the new state in the group so the next header bind restores it,
     * and reports it to the host. The cast requires the adapter's activity to be a BjsActivity.
     */
    private void toggleCheck(ImageView ivCheck, BjsGoalsGroupEntity goalsGroup, View v) {
        ivCheck.setSelected(!ivCheck.isSelected());
        goalsGroup.isChecked = ivCheck.isSelected();
        ((BjsActivity) activity).onShowStopSaleChecked(ivCheck.isSelected());
    }

    /**
     * Copies the given list into the adapter's own list, so later changes to the caller's list do
     * not reach the adapter until the next call. It then refreshes everything.
     */
    public void setGroups(List<BjsGoalsGroupEntity> groups) {
        this.groups.clear();
        this.groups.addAll(groups);
        notifyDataChanged();
    }

}
