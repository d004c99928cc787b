/*
 * Shows football matches grouped by day in a RecyclerView: each group always has a header, and it
 * has one child row per match only while its entity's isExpand flag is true. getChildrenCount
 * reads that flag through isSectionExpanded, so the expand and collapse methods set the flag first
 * and then ask the grouped base adapter to refresh. setGroups refills the single groups list, and
 * every bind method looks up entries in it by group and child position. In the header, the
 * stop-sale control updates its entity and calls back into the hosting LotteryFootballActivity.
 * Taps on a child row's league, odds and analysis areas navigate through ARouter, and odds and
 * analysis ask for confirmation first when the match's Reversion is "Y".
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
import com.zendevo.architecture.entity.CompetitiveHfResult;
import com.donkingliang.varieditemdecoration.GridItemDecoration;
import com.zendevo.commain.R;
import com.zendevo.commain.activity.LotteryFootballActivity;
import com.zendevo.commain.entity.CompetitiveHfGroupEntity;

import java.util.ArrayList;
import java.util.List;

import app.dialog.TipsDialog;

/**
 * 竞彩赛事分组列表 Adapter
 */
public class CompetitiveHfGroupedAdapter extends GroupedRecyclerViewAdapter {

    public static final String TAG = "CpHfGroupedAdapter";
    /**
     * Created once in the constructor and final. setGroups only replaces its contents, so the null
     * checks on groups in this class always pass.
     */
    public final List<CompetitiveHfGroupEntity> groups;
    /**
     * Kept as an Activity rather than a plain Context so the click handlers can check isFinishing
     * and hand results to LotteryFootballActivity.
     */
    public final Activity activity;

    public CompetitiveHfGroupedAdapter(Activity context) {
        super(context);
        this.activity = context;
        groups = new ArrayList<>();
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    /**
     * Collapses without the per-group path, always going through notifyDataChanged().
     */
    public void collapseGroup(int toCollapseSection) {
        collapseGroup(toCollapseSection, false);
    }

    /**
     * The flag is written before either refresh call because getChildrenCount reads it to decide the child count.
     * An index outside groups throws from List.get; a null entry is ignored with no refresh.
     */
    public void collapseGroup(int toCollapseSection, boolean isNotify) {
        if (groups != null) {
            CompetitiveHfGroupEntity group = groups.get(toCollapseSection);
            if (group != null) {
                group.isExpand = false;
                if (isNotify) {
                    notifyChildrenRemoved(toCollapseSection);
                } else {
                    notifyDataChanged();
                }
            }
        }
    }

    /**
     * Without the flag, expanding falls back to a full notifyDataChanged refresh of every group.
     */
    public void expandGroup(int toExpandSection) {
        expandGroup(toExpandSection, false);
    }

    /**
     * Same rule as collapsing: isExpand is set first, then notifyChildrenInserted for this group or notifyDataChanged for everything.
     */
    public void expandGroup(int toExpandSection, boolean isNotify) {
        if (groups != null) {
            CompetitiveHfGroupEntity group = groups.get(toExpandSection);
            if (group != null) {
                group.isExpand = true;
                if (isNotify) {
                    notifyChildrenInserted(toExpandSection);
                } else {
                    notifyDataChanged();
                }
            }
        }
    }

    /**
     * Returns false for a null entry, which makes getChildrenCount report 0 for it. An index
     * outside groups still throws from List.get instead of returning false.
     */
    public boolean isSectionExpanded(int group) {
        if (groups != null) {
            CompetitiveHfGroupEntity entity = groups.get(group);
            if (entity != null) {
                return entity.isExpand;
            }
        }
        return false;
    }

    /**
     * Copies the elements into the adapter's own list instead of keeping the caller's reference,
     * so later additions or removals in the caller's list do not reach the adapter until setGroups
     * runs again. A null list throws from addAll.
     */
    public void setGroups(List<CompetitiveHfGroupEntity> list) {
        groups.clear();
        groups.addAll(list);
        notifyDataChanged();
    }

    @Override
    public int getHeaderLayout(int groupPosition) {
        return R.layout.item_mix_group;
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Every group gets a header, since the header carries the match count, the expand arrow
        // and the stop-sale control.
        return true;
    }

    @Override
    public View getEmptyView(ViewGroup parent) {
        View view = super.getEmptyView(parent);
        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Collapsing works by reporting zero children here, so collapseGroup and expandGroup must
        // change isExpand before their refresh calls for the row count to change.
        if (!isSectionExpanded(groupPosition)) {
            return 0;
        }
        if (groups != null) {
            // An expanded group whose entity or children list is null also counts as 0, so it
            // shows only its header.
            if (groups.get(groupPosition) != null && groups.get(groupPosition).children != null) {
                return groups.get(groupPosition).children.size();
            }
        }
        return 0;
    }

    @Override
    public int getFooterLayout(int groupPosition) {
        return 0;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        // For example, week "W", date "D" and three matches produce the header text "W D 共3场". The
        // header is left unbound when the entity or its children list is null.
        if (groups != null && !groups.isEmpty()) {
            CompetitiveHfGroupEntity entity = groups.get(groupPosition);
            if (entity != null && entity.children != null) {
                holder.setText(R.id.tv_header, entity.week + " " + entity.date + " 共" + entity.children.size() + "场");
                ViewGroup vgCheck = (ViewGroup) holder.get(R.id.vg_check);
                ImageView ivCheck = (ImageView) holder.get(R.id.iv_check);
                ImageView ivArrow = (ImageView) holder.get(R.id.iv_arrow);
                if (entity.isShowStopSale) {//有停售场次 则显示停售控制栏
                    vgCheck.setVisibility(View.VISIBLE);
                    ivCheck.setSelected(entity.isChecked);
                    // The bracket shows hideMatchCount, so a count of 2 gives "显示停售[2场]". The
                    // check image is restored from entity.isChecked because holders are reused
                    // across groups.
                    holder.setText(R.id.tv_show_hide, "显示停售[" + entity.hideMatchCount + "场]");
                } else {
                    vgCheck.setVisibility(View.GONE);
                }
                if (entity.isExpand) {
                    // Both branches set the rotation explicitly, 180 degrees while expanded and 0
                    // while collapsed, because a recycled header may still carry the previous
                    // group's rotation.
                    ivArrow.setRotation(180);
                } else {
                    ivArrow.setRotation(0);
                }

                // The listener is replaced on each bind so it captures the entity and image view
                // of the group currently shown in this holder.
                vgCheck.setOnClickListener(v -> onCheckClick(ivCheck, entity, v));
            }
        }
    }

    /**
     * Toggles the check image and copies the new state into entity.isChecked, so the next header
     * bind restores it. It then passes the same state to showStopSaleMatches. The host activity
     * must be a LotteryFootballActivity, because the cast here is unchecked.
     */
    private void onCheckClick(ImageView ivCheck, CompetitiveHfGroupEntity entity, View v) {
        ivCheck.setSelected(!ivCheck.isSelected());
        entity.isChecked = ivCheck.isSelected();
        //选择停售赛事
        ((LotteryFootballActivity) activity).showStopSaleMatches(ivCheck.isSelected());
    }

    @Override
    public int getChildLayout(int groupPosition) {
        return R.layout.item_cp_hf_child;
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // Each early return below leaves the row's views untouched, so a reused holder keeps what
        // it showed for its previous match.
        if (groups != null && !groups.isEmpty()) {
            CompetitiveHfGroupEntity entity = groups.get(groupPosition);
            if (entity == null) {
                return;
            }
            List<CompetitiveHfResult.Match> matches = entity.children;
            if (matches == null || matches.isEmpty()) {
                return;
            }
            CompetitiveHfResult.Match match = entity.children.get(childPosition);
            if (match == null) {
                return;
            }
            ViewGroup vgLeague = (ViewGroup) holder.get(R.id.vg_league);
            ViewGroup vgAnalyse = (ViewGroup) holder.get(R.id.vg_analyse);
            ViewGroup vgSkipAnalyse = (ViewGroup) holder.get(R.id.vg_skip_analyse);
            //赛事名称
            vgLeague.setOnClickListener(view -> openLeague(match, view));

            // Listeners are set on every bind so each one captures the match now bound to this
            // row.
            vgAnalyse.setOnClickListener(view -> openEuropeOdds(match, view));
            vgSkipAnalyse.setOnClickListener(view -> openAnalysis(match, view));

            // Drops the first character, so "X001" shows as "001". A single-character value shows
            // as empty.
            if (!TextUtils.isEmpty(match.MatchOrderCn) && match.MatchOrderCn.length() > 1) {
                holder.setText(R.id.tv_match_order, match.MatchOrderCn.substring(1));
            } else {
                holder.setText(R.id.tv_match_order, "");
            }
            if (!TextUtils.isEmpty(match.LeagueName)) {
                // League names are cut to their first 3 characters, and the home and away names
                // below are cut to 5, so each fits its column.
                if (match.LeagueName.length() > 3) {
                    holder.setText(R.id.tv_league_name, match.LeagueName.substring(0, 3));
                } else {
                    holder.setText(R.id.tv_league_name, match.LeagueName);
                }
            } else {
                holder.setText(R.id.tv_league_name, "");
            }

            // BgColor must be a string Color.parseColor accepts, such as "#RRGGBB", or the call
            // throws IllegalArgumentException. A null or empty value falls back to the fixed
            // color.
            if (!TextUtils.isEmpty(match.BgColor)) {
                holder.setBackgroundColor(R.id.tv_league_name, Color.parseColor(match.BgColor));
            } else {
                holder.setBackgroundColor(R.id.tv_league_name, Color.parseColor("#004487"));
            }

            //购买时间
            if (!TextUtils.isEmpty(match.BetTime) && match.BetTime.length() > 16) {
                // Requires at least 17 characters. substring(11, 16) then takes characters 11 to
                // 15, which for a value laid out as "yyyy-MM-dd HH:mm:ss" is the HH:mm part. When
                // EnableBuy is "N", " 停" is appended to the time.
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

            // Builds "[rank]", then a newline, then the league label, dropping either part when it
            // is empty. For example, rank "3" and league "L" give "[3]\nL", and two empty values
            // give empty text. The away side below follows the same rule.
            StringBuilder homeRank = new StringBuilder();
            if (!TextUtils.isEmpty(match.homeRank)) {
                homeRank.append("[").append(match.homeRank).append("]");
            }
            if (!TextUtils.isEmpty(match.homeRankLeague)) {
                homeRank.append("\n").append(match.homeRankLeague);
            }
            holder.setText(R.id.tv_home_rank, homeRank);

            StringBuilder awayRank = new StringBuilder();
            if (!TextUtils.isEmpty(match.awayRank)) {
                awayRank.append("[").append(match.awayRank).append("]");
            }
            if (!TextUtils.isEmpty(match.awayRankLeague)) {
                awayRank.append("\n").append(match.awayRankLeague);
            }
            holder.setText(R.id.tv_away_rank, awayRank);

            // Each odds field falls back to empty text so a recycled row never keeps another
            // match's odds.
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

            // The inner grid has 3 columns and cannot scroll in either direction, so it lays out
            // in full inside the row and the outer list does all the scrolling. A new layout
            // manager is created on every bind.
            RecyclerView recyclerView = (RecyclerView) holder.get(R.id.recycler_view_item_hf);
            recyclerView.setLayoutManager(new GridLayoutManager(activity, 3) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }

                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            });
            // Decorations stay on a recycled inner RecyclerView, so the one at index 0 is removed
            // before a new one is added. Because only this code adds decorations, the list stays
            // at one decoration per bind. The divider color is chosen in order: non-buyable
            // matches (EnableBuy "N") first, then single-match (isSingle) matches, then all
            // others.
            if ("N".equals(match.EnableBuy)) {
                if (recyclerView.getItemDecorationCount() != 0) {
                    recyclerView.removeItemDecorationAt(0);
                }
                recyclerView.addItemDecoration(new GridItemDecoration(SizeUtils.dp2px(1f), new ColorDrawable(Color.parseColor("#DFDFDF")), SizeUtils.dp2px(1f), new ColorDrawable(Color.parseColor("#DFDFDF"))));
            } else {
                if (recyclerView.getItemDecorationCount() != 0) {
                    recyclerView.removeItemDecorationAt(0);
                }
                if (match.isSingle()) { // 单关
                    recyclerView.addItemDecoration(new GridItemDecoration(SizeUtils.dp2px(1f), new ColorDrawable(Color.parseColor("#DE3131")), SizeUtils.dp2px(1f), new ColorDrawable(Color.parseColor("#DE3131"))));
                } else {
                    recyclerView.addItemDecoration(new GridItemDecoration(SizeUtils.dp2px(1f), new ColorDrawable(Color.parseColor("#007BED")), SizeUtils.dp2px(1f), new ColorDrawable(Color.parseColor("#007BED"))));
                }
            }
            // A new CompetitiveHfAdapter is built on each bind from the bound match, so the grid
            // always reflects the current row.
            recyclerView.setAdapter(new CompetitiveHfAdapter(activity, match));
            // A value of -1 in either goal count means no score. Goals of 2 and 1 show as "2:1" in
            // the score color, and otherwise the row shows "VS" in the muted color.
            if (match.HomeGoals != -1 && match.AwayGoals != -1) {//有比分
                holder.setText(R.id.tv_match_result, match.HomeGoals + ":" + match.AwayGoals);
                holder.setTextColor(R.id.tv_match_result, Color.parseColor("#E34818"));
            } else {
                holder.setText(R.id.tv_match_result, "VS");
                holder.setTextColor(R.id.tv_match_result, Color.parseColor("#999999"));
            }
        }
    }

    /**
     * Opens the league channel route with the league's name and ID and sport "1". Does nothing
     * while the activity is finishing.
     */
    private void openLeague(CompetitiveHfResult.Match match, View view) {
        if (!activity.isFinishing()) {
            ARouter.getInstance()
                    .build("/module_main/MctchChannel")
                    .withString("leagueName", match.LeagueName)
                    .withString("leagueId", match.LeagueID)
                    .withString("sport", "1")
                    .navigation();
        }
    }

    /**
     * Acts only when the host is a LotteryFootballActivity that is not finishing. A Reversion of
     * "Y" first shows a cancelable TipsDialog and navigates only from its confirm listener. Any
     * other value navigates at once, with the same extras, to the details screen opened on tab 4.
     */
    private void openEuropeOdds(CompetitiveHfResult.Match match, View view) {
        if (activity instanceof LotteryFootballActivity) {
            if (!activity.isFinishing()) {
                if ("Y".equals(match.Reversion)) {
                    TipsDialog.Factory.create(mContext)
                            .withCancelable(true)
                            .withCanceledOnTouchOutside(true)
                            .withConfirmListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ARouter.getInstance()
                                            .build("/module_main/ItemDetails")
                                            .withString("matchId", String.valueOf(match.MatchID))
                                            .withInt("sportId", 1)
                                            .withString("mChildStr", "欧指")
                                            .withInt("key_europe_child_tab", 4)
                                            .navigation();
                                }
                            })
                            .show();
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
    }

    /**
     * Follows the same host, finishing and Reversion rules as openEuropeOdds, but opens the
     * details screen on the analysis child without a tab index.
     */
    private void openAnalysis(CompetitiveHfResult.Match match, View view) {
        if (activity instanceof LotteryFootballActivity) {
            if (!activity.isFinishing()) {
                if ("Y".equals(match.Reversion)) {
                    TipsDialog.Factory.create(mContext)
                            .withCancelable(true)
                            .withCanceledOnTouchOutside(true)
                            .withConfirmListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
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
    }

}
