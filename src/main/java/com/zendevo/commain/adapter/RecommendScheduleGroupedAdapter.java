/*
 * Lists recommended matches grouped by day. Each group has a header with week, date and match
 * count, and each child shows one match with its league, start time, team names and three odds.
 * Each ItemInfo's own expand flag controls what is shown: getChildrenCount returns 0 for collapsed
 * groups, the header arrow turns with the flag, and expandGroup and collapseGroup set the flag
 * before refreshing. Tapping the league label or the team area navigates through ARouter. The
 * sport field picks the route and its extras, with "8" going to basketball screens.
 */
package com.zendevo.commain.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.zendevo.architecture.entity.RecommendSchedule;
import com.zendevo.commain.R;

import java.util.List;

public class RecommendScheduleGroupedAdapter extends GroupedRecyclerViewAdapter {
    public static final String TAG = "RecommendSchedule";

    public final Activity activity;
    public final List<RecommendSchedule.ItemInfo> items;
    /**
     * The two-argument constructor sets "1". Both navigation methods compare this with "8", and
     * any other value takes the non-"8" branch.
     */
    public String sport;

    public RecommendScheduleGroupedAdapter(Activity activity, List<RecommendSchedule.ItemInfo> items) {
        super(activity);
        this.activity = activity;
        this.items = items;
        this.sport = "1";
    }

    public RecommendScheduleGroupedAdapter(Activity activity, List<RecommendSchedule.ItemInfo> items, String sport) {
        super(activity);
        this.activity = activity;
        this.items = items;
        this.sport = sport;
    }

    @Override
    public int getGroupCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getFooterLayout(int viewType) {
        // Never inflated, because hasFooter returns false for every group.
        return 0;
    }

    @Override
    public View getEmptyView(ViewGroup viewGroup) {
        return super.getEmptyView(viewGroup);
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A collapsed group reports no children, so collapsing only hides the rows and keeps the
        // match list intact.
        if (!isExpand(groupPosition)) {
            return 0;
        }
        if (items == null || items.get(groupPosition) == null) {
            return 0;
        }
        // A non-null ItemInfo must have a non-null list here, since size() is called on it
        // directly.
        return items.get(groupPosition).getList().size();
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupIndex) {
        if (items == null || items.isEmpty()) return;
        RecommendSchedule.ItemInfo itemInfo = items.get(groupIndex);
        if (itemInfo == null) return;
        // With week W, date D and count 5, the header reads "W D 共5场".
        holder.setText(R.id.tv_header, itemInfo.getWeek() + " " + itemInfo.getDate() + " 共" + itemInfo.getCount() + "场");
        ImageView ivArrow = holder.get(R.id.iv_arrow);
        // A rotation of 180 marks an expanded group and 0 a collapsed one. Both branches set it,
        // so a recycled header never keeps a stale angle.
        if (itemInfo.isExpand()) {
            ivArrow.setRotation(180);
        } else {
            ivArrow.setRotation(0);
        }
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_recommend_group;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_recommend_child;
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupIndex, int childIndex) {
        if (items == null || items.isEmpty()) return;
        RecommendSchedule.ItemInfo itemInfo = items.get(groupIndex);
        if (itemInfo == null) return;
        // Returns early instead of indexing into an empty match list.
        if (itemInfo.getList().isEmpty()) return;
        RecommendSchedule.Match match = itemInfo.getList().get(childIndex);
        if (match == null) return;

        TextView tvLeague = holder.get(R.id.tv_league);
        if (!TextUtils.isEmpty(match.getLeagueName())) {
            // League names longer than three characters are cut to their first three, e.g. "Serie
            // A" becomes "Ser".
            if (match.getLeagueName().length() > 3) {
                tvLeague.setText(match.getLeagueName().substring(0, 3));
            } else {
                tvLeague.setText(match.getLeagueName());
            }
        } else {
            tvLeague.setText("");
        }
        // The match supplies its own colour string; a missing one falls back to #000000.
        if (!TextUtils.isEmpty(match.getColor())) {
            tvLeague.setBackgroundColor(Color.parseColor(match.getColor()));
        } else {
            tvLeague.setBackgroundColor(Color.parseColor("#000000"));
        }
        // Each bind attaches a new listener that captures this match, so a recycled row opens the
        // match it currently shows.
        tvLeague.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLeague(match, v);
            }
        });
        holder.setText(R.id.tv_start_time, match.getStartTime());
        ViewGroup vgManner = holder.get(R.id.vg_manner);
        vgManner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMatchDetail(match, v);
            }
        });
        if (!TextUtils.isEmpty(match.getHomeName())) {
            // Team names longer than five characters keep their first five, e.g. "Manchester"
            // becomes "Manch"; the away name below follows the same rule.
            if (match.getHomeName().length() > 5) {
                holder.setText(R.id.tv_home_name, match.getHomeName().substring(0, 5));
            } else {
                holder.setText(R.id.tv_home_name, match.getHomeName());
            }
        } else {
            holder.setText(R.id.tv_home_name, "");
        }
        // String.valueOf renders whatever type the odds getters return as its default text.
        holder.setText(R.id.tv_win_odds, String.valueOf(match.getOdds().getHome()));
        holder.setText(R.id.tv_draw_odds, String.valueOf(match.getOdds().getDraw()));
        if (!TextUtils.isEmpty(match.getAwayName())) {
            if (match.getAwayName().length() > 5) {
                holder.setText(R.id.tv_away_name, match.getAwayName().substring(0, 5));
            } else {
                holder.setText(R.id.tv_away_name, match.getAwayName());
            }
        } else {
            holder.setText(R.id.tv_away_name, "");
        }
        holder.setText(R.id.tv_lose_odds, String.valueOf(match.getOdds().getAway()));
    }

    public void expandGroup(int position) {
        // Without animation, the whole adapter refreshes after the flag is set.
        expandGroup(position, false);
    }

    /**
     * position must be a valid group index, because get throws otherwise. The flag is set before
     * the refresh so that getChildrenCount already sees the group as expanded.
     */
    public void expandGroup(int position, boolean animate) {
        if (items != null) {
            RecommendSchedule.ItemInfo itemInfo = items.get(position);
            if (itemInfo != null) {
                itemInfo.setExpand(true);
                if (animate) {
                    // With animation, only this group's children are announced as inserted.
                    notifyChildrenInserted(position);
                } else {
                    notifyDataChanged();
                }
            }
        }
    }

    public void collapseGroup(int position) {
        collapseGroup(position, false);
    }

    public void collapseGroup(int position, boolean animate) {
        // The flag is cleared first, so getChildrenCount already reports 0 when the refresh runs.
        if (items != null) {
            RecommendSchedule.ItemInfo itemInfo = items.get(position);
            if (itemInfo != null) {
                itemInfo.setExpand(false);
                if (animate) {
                    notifyChildrenRemoved(position);
                } else {
                    notifyDataChanged();
                }
            }
        }
    }

    /**
     * position must be a valid group index because List.get throws otherwise. A null group counts
     * as collapsed.
     */
    public boolean isExpand(int position) {
        if (items != null && items.get(position) != null) {
            return items.get(position).isExpand();
        }
        return false;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    private void openMatchDetail(RecommendSchedule.Match match, View view) {
        // Taps are ignored while the activity is finishing, so no navigation starts from a closing
        // screen.
        if (activity.isFinishing()) return;
        // The two routes receive the match id under keys spelled matchid and matchId, and each
        // must stay as written. Only the non-"8" route adds sportId and the child tab.
        if (sport.equals("8")) {
            ARouter.getInstance().build("/module_main/BasketballDetails")
                    .withString("matchid", match.getMatchId())
                    .withString("tabStr", "分析").navigation();
        } else {
            ARouter.getInstance().build("/module_main/ItemDetails")
                    .withString("matchId", match.getMatchId())
                    .withInt("sportId", 1)
                    .withString("mChildStr", "预测")//默认跳转到预测列表
                    .navigation();
        }
    }

    private void openLeague(RecommendSchedule.Match match, View view) {
        if (activity.isFinishing()) return;
        String tableStr="赛程";
        if (sport.equals("8")) {
            // The second check is needed because "WNBA" also contains "NBA". For example, "NBA"
            // opens the 排名 tab, while "WNBA" falls through to 赛程.
            if (!TextUtils.isEmpty(match.getLeagueName()) && (match.getLeagueName().contains("NBA")) && (!match.getLeagueName().contains("WNBA"))) {
                tableStr="排名";
            } else {
                tableStr="赛程";
            }
            //NBA默认打开排名,其他(含WNBA)打开赛程
            ARouter.getInstance().build("/module_main/MctchChannel")
                    .withString("leagueName", match.getLeagueName())
                    .withString("leagueId", match.getLeagueId())
                    .withString("sport", "8")
                    .withString("tabStr",tableStr)
                    .navigation();
        } else {
            // This branch sends no tabStr extra and always passes sport "1", whatever the field
            // holds.
            ARouter.getInstance().build("/module_main/MctchChannel")
                    .withString("leagueName", match.getLeagueName())
                    .withString("leagueId", match.getLeagueId())
                    .withString("sport", "1")
                    .navigation();
        }

    }
}
