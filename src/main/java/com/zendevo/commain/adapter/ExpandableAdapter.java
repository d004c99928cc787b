/*
 * Shows LotteryDetail groups as a collapsible list: each group has a header row with its title and
 * an arrow, no footer, and child rows for its matches only while the group is expanded.
 * getChildrenCount reads each group's expand flag, so the expand and collapse methods only flip
 * that flag and then ask the base GroupedRecyclerViewAdapter to refresh, either the whole list or
 * just the affected children and header. Child rows show a match's league, teams, full-time and
 * first-half scores and five result/odds pairs, using formatWdl for result codes and formatOdds
 * for odds.
 */
package com.zendevo.commain.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.zendevo.commain.R;
import com.zendevo.commain.entity.ChildEntity;
import com.zendevo.commain.entity.ExpandableGroupEntity;
import com.zendevo.commain.entity.LotteryDetail;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ExpandableAdapter extends GroupedRecyclerViewAdapter {
    //分组数据集合
    public ArrayList<LotteryDetail> groups;

    public ExpandableAdapter(Context context, ArrayList<LotteryDetail> groups) {
        super(context);
        this.groups = groups;
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A collapsed group reports zero children, which is what hides its rows; a null children
        // list also counts as zero.
        if (!isExpand(groupPosition)) {
            return 0;
        }
        List<LotteryDetail.Match> children = groups.get(groupPosition).getChildren();
        return children != null ? children.size() : 0;
    }

    //是否有头部
    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    //是否有脚部
    @Override
    public boolean hasHeader(int groupPosition) {
        // Every group gets a header row, so even a collapsed group stays visible.
        return true;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_parent;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_child;
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }


    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        //获取分组实体
        ExpandableGroupEntity group = (LotteryDetail) groups.get(groupPosition);
        TextView tvContent = (TextView) holder.get(R.id.tv_content);
        ImageView imageView = (ImageView) holder.get(R.id.tv_imageview);
        // The arrow turns 180 degrees while expanded and back to 0 when collapsed; both cases are
        // set because header holders are reused.
        if (group.isExpand()) {
            imageView.setRotation(180);
        } else {
            imageView.setRotation(0);
        }
        tvContent.setText(group.getHeader()); //展示名称
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        ChildEntity child = (ChildEntity) groups.get(groupPosition).getChildren().get(childPosition);

        View view = holder.get(R.id.view_league_cn_name);
        TextView tvLeagueCnName = (TextView) holder.get(R.id.tv_league_cn_name);
        TextView tvMatchOrderCn = (TextView) holder.get(R.id.tv_match_order_cn);
        TextView tvHomeName = (TextView) holder.get(R.id.tv_home_name);
        TextView tvAwayName = (TextView) holder.get(R.id.tv_away_name);
        TextView tvFirstHomeGoals = (TextView) holder.get(R.id.tv_first_home_goals);
        TextView tvHalfHomeGoals = (TextView) holder.get(R.id.tv_half_home_goals);
        TextView tvHandicapNumber = (TextView) holder.get(R.id.tv_handicap_number);
        TextView tvHandicapnumberResultCn = (TextView) holder.get(R.id.tv_handicapnumber_resultcn);
        TextView tvHandicapNumberOdds = (TextView) holder.get(R.id.tv_handicapnumber_odds);
        TextView tvScoreResultCn = (TextView) holder.get(R.id.tv_score_resultcn);
        TextView tvScoreOdds = (TextView) holder.get(R.id.tv_score_odds);
        TextView tvTotalGoalsResultCn = (TextView) holder.get(R.id.tv_totalgoals_resultcn);
        TextView tvTotalGoalsOdds = (TextView) holder.get(R.id.tv_totalgoals_odds);
        TextView tvHalfFullResultCn = (TextView) holder.get(R.id.tv_halffull_resultcn);
        TextView tvHalfFullOdds = (TextView) holder.get(R.id.tv_halffull_odds);
        TextView tvOverUnderResultCn = (TextView) holder.get(R.id.tv_overunder_resultcn);
        TextView tvOverUnderOdds = (TextView) holder.get(R.id.tv_overunder_odds);

        LotteryDetail.Match match = groups.get(groupPosition).getChildren().get(childPosition);
        // getBgColor must return a string Color.parseColor accepts, such as "#RRGGBB", or parsing
        // throws IllegalArgumentException.
        view.setBackgroundColor(Color.parseColor(match.getBgColor()));
        String leagueName = match.getLeagueCnName();
        // Long names are clipped to fit the row: league names to 3 characters and team names to 5,
        // so a 7-character home name shows only its first 5.
        tvLeagueCnName.setText(leagueName.length() > 3 ? leagueName.substring(0, 3) : leagueName);
        tvMatchOrderCn.setText(match.getMatchOrderCn());
        String homeName = match.getHomeName();
        tvHomeName.setText(homeName.length() > 5 ? homeName.substring(0, 5) : homeName);
        String awayName = match.getAwayName();
        tvAwayName.setText(awayName.length() > 5 ? awayName.substring(0, 5) : awayName);
        tvFirstHomeGoals.setText(match.getHomeGoals() + ":" + match.getAwayGoals());
        tvHalfHomeGoals.setText("半场 " + match.getFirstHalfHomeGoals() + ":" + match.getFirstAwayGoals());
        String handicapNumber = match.getHandicapNumber();
        // A handicap of "0" shows the bare label; any other value is appended in brackets, so "-1"
        // shows as 让球(-1).
        if (handicapNumber.equals("0")) {
            tvHandicapNumber.setText("让球");
        } else {
            tvHandicapNumber.setText("让球(" + (handicapNumber.equals("0") ? "" : handicapNumber) + ")");
        }
        tvHandicapnumberResultCn.setText(formatWdl(match.getMix().getWDL().getResultCn()));
        tvHandicapNumberOdds.setText(formatOdds(match.getMix().getWDL().getOdds()));
        tvScoreResultCn.setText(match.getMix().getScore().getResultCn());
        tvScoreOdds.setText(formatOdds(match.getMix().getScore().getOdds()));
        tvTotalGoalsResultCn.setText(match.getMix().getTotalGoals().getResultCn());
        tvTotalGoalsOdds.setText(formatOdds(match.getMix().getTotalGoals().getOdds()));
        String halfFullResultCn = match.getMix().getHalfFull().getResultCn();


        // The half/full result is read as two codes around a separator: "3-1" gives "3" and "1",
        // shown as 胜-平. A one-character value yields null for both and shows "-", and a
        // two-character value such as "3-" shows only the left side, 胜-.
        String halfTeamLeft = halfFullResultCn.length() > 1 ? halfFullResultCn.substring(0, 1) : null;
        String halfTeamRight = halfFullResultCn.length() > 2 ? halfFullResultCn.substring(2) : null;
        tvHalfFullResultCn.setText(formatWdl(halfTeamLeft) + "-" + formatWdl(halfTeamRight));
        tvHalfFullOdds.setText(formatOdds(match.getMix().getHalfFull().getOdds()));
        tvOverUnderResultCn.setText(match.getMix().getOverUnder().getResultCn());
        tvOverUnderOdds.setText(formatOdds(match.getMix().getOverUnder().getOdds()));
    }


    /**
     * "0" and the empty string both become "0.00"; anything else is parsed as a double and shown
     * with two decimals, so "1.5" becomes "1.50" and "12" becomes "12.00". Text that is not a
     * number makes Double.valueOf throw NumberFormatException.
     */
    public static String formatOdds(String odds) {
        if (odds.equals("0") || odds.isEmpty()) {
            return "0.00";
        }
        double value = Double.valueOf(odds);
        DecimalFormat decimalFormat = new DecimalFormat("#0.00");
        return decimalFormat.format(value);
    }

    /**
     * Maps the code "3" to 胜 (win) and "1" to 平 (draw); every other non-null value, including an
     * empty string, falls through to 负 (loss), and null gives "".
     */
    public static String formatWdl(String result) {
        if (result == null) return "";
        return result.equals("3") ? "胜" : result.equals("1") ? "平" : "负";
    }

    @Override
    public View getEmptyView(ViewGroup parent) {
        // Inflated with the base class's mContext and not attached to the parent, leaving
        // placement to the base adapter.
        return LayoutInflater.from(mContext).inflate(R.layout.adapter_recyclerview_empty_view, parent, false);
    }

    /**
     * 展开分组
     */
    public void expandGroup(int groupPosition) {
        // Without notify the whole list is refreshed through notifyDataChanged, which also rebinds
        // this group's header arrow.
        expandGroupNotify(groupPosition, false);
    }

    /**
     * 展开分组
     */
    public void expandGroupNotify(int groupPosition, boolean notify) {
        //将分组改为展开状态
        groups.get(groupPosition).setExpand(true);
        // The flag is set before any refresh, so getChildrenCount already reports the new child count when the
        // rows are rebuilt.
        if (notify) {
            // Targeted updates: insert this group's child rows and rebind its header so the arrow
            // rotates.
            notifyChildrenInserted(groupPosition);
            notifyHeaderChanged(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    /**
     * 折叠分组
     */
    public void collapseGroup(int groupPosition) {
        collapseGroupNotify(groupPosition, false);
    }

    /**
     * 折叠分组
     */
    public void collapseGroupNotify(int groupPosition, boolean notify) {
        //将分组改为折叠状态
        groups.get(groupPosition).setExpand(false);
        // Same ordering as expanding: the flag changes first, so getChildrenCount returns zero children for this
        // group during the refresh.
        if (notify) {
            // Removes the child rows and rebinds the header so the arrow turns back.
            notifyChildrenRemoved(groupPosition);
            notifyHeaderChanged(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    /**
     * 判断是否展开
     */
    public boolean isExpand(int groupPosition) {
        //获取分组的展开状态
        return groups.get(groupPosition).isExpand();
    }
}
