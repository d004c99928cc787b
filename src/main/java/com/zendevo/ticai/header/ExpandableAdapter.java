/*
 * Renders groups of LotteryDetail results as collapsible sections: each group has a header with
 * its title and an arrow, and, only while expanded, one child row per match with score, handicap
 * and the odds of five bet types. Expansion state lives on each LotteryDetail, so
 * getChildrenCount, the header arrow and expandGroup/collapseGroup all read or write the same
 * flag. Callers change the flag through expandGroup or collapseGroup, which then notify the
 * adapter either with an animated child insert/remove or with a full refresh. Two static helpers
 * turn result codes into 胜/平/负 and odds strings into two-decimal text.
 */
package com.zendevo.ticai.header;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.zendevo.ticai.R;
import com.zendevo.ticai.header.bean.ChildEntity;
import com.zendevo.ticai.header.bean.LotteryDetail;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class ExpandableAdapter extends GroupedRecyclerViewAdapter {

    // 数据源
    public ArrayList<LotteryDetail> mGroups;

    public ExpandableAdapter(Context context, ArrayList<LotteryDetail> data) {
        super(context);
        mGroups = data;
    }

    /**
     * Returns 0 because hasFooter is false for every group, so no footer layout is defined.
     */
    @Override
    public int getFooterLayout(int viewType) {
        //type标示viewholder的类型，传入不同布局
        return 0;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        //type标示viewholder的类型，传入不同布局
        return R.layout.item_parent;
    }

    @Override
    public int getChildLayout(int viewType) {
        //type标示viewholder的类型，传入不同布局
        return R.layout.item_child;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        //自定义组是否有头部
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        //自定义组是否有尾部
        return false;
    }

    @Override
    public int getGroupCount() {
        //自定义组数
        return mGroups == null ? 0 : mGroups.size();
    }

    /**
     * A collapsed group reports no children, which is what hides its rows; an expanded group whose
     * children list is null also reports 0.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        //自定义每组的子项数目
        return isExpand(groupPosition) ? mGroups.get(groupPosition).getChildren() == null ? 0 : mGroups.get(groupPosition).getChildren().size() : 0;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        //绑定header的数据
        LotteryDetail group = mGroups.get(groupPosition);
        TextView textView = holder.get(R.id.tv_content);
        ImageView imageView = holder.get(R.id.tv_imageview);
        // The arrow is turned 180 degrees while expanded and back to 0 when collapsed; the
        // animated expand and collapse paths call notifyHeaderChanged so this is rebound.
        if (group.isExpand()) {
            imageView.setRotation(180);
        } else {
            imageView.setRotation(0);
        }
        textView.setText(group.getHeader());
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
        //绑定footer的数据

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        //绑定child的数据
        ChildEntity item = (ChildEntity) mGroups.get(groupPosition).getChildren().get(childPosition);

        View viewLeagueCnName = holder.get(R.id.view_league_cn_name);
        TextView tvLeagueCnName = holder.get(R.id.tv_league_cn_name);
        TextView tvMatchOrderCn = holder.get(R.id.tv_match_order_cn);

        TextView tvHomeName = holder.get(R.id.tv_home_name);
        TextView tvAwayName = holder.get(R.id.tv_away_name);
        TextView tvFirstHomeGoals = holder.get(R.id.tv_first_home_goals);
        TextView tvHalfHomeGoals = holder.get(R.id.tv_half_home_goals);
        TextView tvHandicapNumber = holder.get(R.id.tv_handicap_number);
        TextView tvHandicapNumberResultCn = holder.get(R.id.tv_handicapnumber_resultcn);
        TextView tvHandicapNumberOdds = holder.get(R.id.tv_handicapnumber_odds);
        TextView tvScoreResultCn = holder.get(R.id.tv_score_resultcn);
        TextView tvScoreOdds = holder.get(R.id.tv_score_odds);
        TextView tvTotalGoalsResultCn = holder.get(R.id.tv_totalgoals_resultcn);
        TextView tvTotalGoalsOdds = holder.get(R.id.tv_totalgoals_odds);
        TextView tvHalffullResultCn = holder.get(R.id.tv_halffull_resultcn);
        TextView tvHalffullOdds = holder.get(R.id.tv_halffull_odds);
        TextView tvOverunderResultCn = holder.get(R.id.tv_overunder_resultcn);
        TextView tvOverunderOdds = holder.get(R.id.tv_overunder_odds);


        LotteryDetail.Match bean = mGroups.get(groupPosition).getChildren().get(childPosition);
        // bgColor must be a string Color.parseColor accepts, such as "#RRGGBB"; any other value
        // makes it throw IllegalArgumentException.
        viewLeagueCnName.setBackgroundColor(Color.parseColor(bean.getBgColor()));
        // The league name is capped at 3 characters and team names at 5, e.g. a 7-character home
        // name shows only its first 5.
        tvLeagueCnName.setText(bean.getLeagueCnName().length() > 3 ? bean.getLeagueCnName().substring(0, 3) : bean.getLeagueCnName());
        tvMatchOrderCn.setText(bean.getMatchOrderCn());

        tvHomeName.setText(bean.getHomeName().length() > 5 ? bean.getHomeName().substring(0, 5) : bean.getHomeName());
        tvAwayName.setText(bean.getAwayName().length() > 5 ? bean.getAwayName().substring(0, 5) : bean.getAwayName());
        tvFirstHomeGoals.setText(bean.getHomeGoals() + ":" + bean.getAwayGoals());
        tvHalfHomeGoals.setText("半场 " + bean.getFirstHalfHomeGoals() + ":" + bean.getFirstAwayGoals());

        String handicapNumber = bean.getHandicapNumber();
        // A zero handicap shows plain 让球; any other value is appended in brackets, e.g. "-1" gives
        // 让球(-1).
        if (handicapNumber.equals("0")) {
            tvHandicapNumber.setText("让球");
        } else {
            tvHandicapNumber.setText("让球(" + (handicapNumber.equals("0") ? "" : handicapNumber) + ")");
        }

        // The handicap row shows the WDL result code as 胜/平/负 via stringToDes, while the score,
        // total-goals and over/under rows show their resultCn text unchanged.
        tvHandicapNumberResultCn.setText(stringToDes(bean.getMix().getWDL().getResultCn()));
        tvHandicapNumberOdds.setText(stringToFormat(bean.getMix().getWDL().getOdds()));

        tvScoreResultCn.setText(bean.getMix().getScore().getResultCn());
        tvScoreOdds.setText(stringToFormat(bean.getMix().getScore().getOdds()));

        tvTotalGoalsResultCn.setText(bean.getMix().getTotalGoals().getResultCn());
        tvTotalGoalsOdds.setText(stringToFormat(bean.getMix().getTotalGoals().getOdds()));

        String halfFullResultCn = bean.getMix().getHalfFull().getResultCn();
        String firstHalfGoalsDes = null, allGoalsDes = null;
        // The half/full code is read as two parts around a one-character separator: for "3-1" the
        // first character gives 3 and everything from index 2 gives 1, so the row shows 胜-平. A
        // code of length 1 leaves both parts null and the row shows just "-".
        if (halfFullResultCn.length() > 1) {
            firstHalfGoalsDes = halfFullResultCn.substring(0, 1);
        }
        if (halfFullResultCn.length() > 2) {
            allGoalsDes = halfFullResultCn.substring(2);
        }
        tvHalffullResultCn.setText(stringToDes(firstHalfGoalsDes) + "-" + stringToDes(allGoalsDes));
        tvHalffullOdds.setText(stringToFormat(bean.getMix().getHalfFull().getOdds()));

        tvOverunderResultCn.setText(bean.getMix().getOverUnder().getResultCn());
        tvOverunderOdds.setText(stringToFormat(bean.getMix().getOverUnder().getOdds()));
    }

    /**
     * 判断组是否展开
     *
     * @param groupPosition
     * @return
     */
    public boolean isExpand(int groupPosition) {
        // Reads the flag stored on the LotteryDetail itself, so it stays in step with every
        // setExpand call on that object.
        return mGroups.get(groupPosition).isExpand();
    }

    /**
     * 展开一个组
     *
     * @param groupPosition
     */
    public void expandGroup(int groupPosition) {
        expandGroup(groupPosition, false);
    }

    /**
     * 展开一个组
     *
     * @param groupPosition
     */
    public void expandGroup(int groupPosition, boolean animate) {
        LotteryDetail entity = mGroups.get(groupPosition);
        // The flag is set before notifying because getChildrenCount reads it; with animate the
        // group's children are announced as inserted and the header rebinds to turn its arrow,
        // otherwise the whole list refreshes.
        entity.setExpand(true);
        if (animate) {
            notifyChildrenInserted(groupPosition);
            notifyHeaderChanged(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    /**
     * 收起一个组
     *
     * @param groupPosition
     */
    public void collapseGroup(int groupPosition) {
        collapseGroup(groupPosition, false);
    }

    /**
     * 收起一个组
     *
     * @param groupPosition
     */
    public void collapseGroup(int groupPosition, boolean animate) {
        LotteryDetail entity = mGroups.get(groupPosition);
        // Mirror of expandGroup: clearing the flag first makes getChildrenCount drop to 0 before
        // the removal is announced.
        entity.setExpand(false);
        if (animate) {
            notifyChildrenRemoved(groupPosition);
            notifyHeaderChanged(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    /**
     * 数据为空的时候显示的布局
     */
    @Override
    public View getEmptyView(ViewGroup rootView) {
        return LayoutInflater.from(mContext).inflate(R.layout.adapter_recyclerview_empty_view, rootView, false);
    }

    /**
     * 胜，平，负
     * @param value
     * @return
     */
    private static String stringToDes(String value) {
        // A null code gives an empty string; "3" maps to 胜, "1" to 平, and every other value, "0"
        // included, to 负.
        if (value == null) {
            return "";
        } else {
            if (value.equals("3")) {
                return "胜";
            } else if (value.equals("1")) {
                return "平";
            } else {
                return "负";
            }
        }
    }

    private static String stringToFormat(String value) {
        // "0" and an empty string both give "0.00"; anything else must parse as a double, or
        // Double.valueOf throws NumberFormatException, and is printed with exactly two decimals,
        // e.g. "1.5" becomes "1.50".
        if (value.equals("0") || value.isEmpty()) {
            return "0.00";
        }
        double dou = Double.valueOf(value);
        DecimalFormat df = new DecimalFormat("#.00");
        return df.format(dou);
    }
}
