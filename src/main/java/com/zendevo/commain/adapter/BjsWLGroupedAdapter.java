/*
 * Shows a day-by-day list of matches in a grouped RecyclerView and records which side of each
 * match the user picks. Each group has one header with its date, match count, an optional
 * stop-sale toggle and an expand arrow, and its child rows are listed only while the group is
 * expanded. The expanded, checked and picked flags are stored on the group and match objects
 * rather than in the adapter, and every bind reads them back. expandGroup and collapseGroup set
 * the group's isExpand flag and then refresh. Taps on a side write the choice into the match and
 * report to a BjsActivity host through onMatchSelectionChanged.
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
import com.zendevo.architecture.entity.BjsWDLGroupEntity;
import com.zendevo.architecture.entity.BjsWDLResultEntity;
import com.zendevo.commain.R;
import com.zendevo.commain.activity.BjsActivity;

import app.dialog.TipsDialog;

import java.util.ArrayList;
import java.util.List;

public class BjsWLGroupedAdapter extends GroupedRecyclerViewAdapter {
    public static final String TAG = "BjsWDLGroupedAdapter";

    public final Activity activity;
    /**
     * Groups in display order. The field is final, so setGroups refills this same list, and every
     * groupPosition the base adapter passes in is an index into it.
     */
    public final List<BjsWDLGroupEntity> entities;
    /**
     * Stored as the caller's own reference, not copied.
     */
    public final List<BjsWDLResultEntity.Match> matches;

    public BjsWLGroupedAdapter(Activity activity, List<BjsWDLGroupEntity> entities, List<BjsWDLResultEntity.Match> matches) {
        super(activity);
        this.activity = activity;
        // The adapter owns this list and it starts empty. Rows appear only after setGroups
        // copies elements in, so no caller's list is ever shared with the adapter.
        this.entities = new ArrayList<>();
        this.matches = matches;
    }

    @Override
    public int getGroupCount() {
        if (entities == null) {
            return 0;
        }
        return entities.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // 判断组是否展开，没有展开则返回0，否则返回子项数量
        boolean expand = isExpand(groupPosition);
        // A collapsed group reports zero children before its list is read. Changing isExpand and
        // then refreshing is therefore all it takes to hide or show a group's rows.
        if (!expand) {
            return 0;
        }

        // A null group or a null children list counts as zero children rather than failing, so
        // such a group shows only its header.
        if (entities == null || entities.get(groupPosition) == null || entities.get(groupPosition).children == null) {
            return 0;
        }
        return entities.get(groupPosition).children.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Every group gets one header row and no footer row. Because of that, the zero returned by
        // getFooterLayout and the empty onBindFooterViewHolder have no rows to serve.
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
    public int getHeaderLayout(int viewType) {
        // viewType is ignored, so all headers share this single layout.
        return R.layout.item_mix_group;
    }

    @Override
    public int getChildLayout(int viewType) {
        // viewType is ignored here too, so all children share one layout.
        return R.layout.item_wl_child;
    }

    @Override
    public View getEmptyView(ViewGroup parent) {
        // Defers to the base adapter's own empty view for a list with no groups.
        return super.getEmptyView(parent);
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        if (entities == null || entities.isEmpty()) {
            return;
        }

        BjsWDLGroupEntity entity = entities.get(groupPosition);
        // A group without a children list leaves the recycled header showing whatever it was last
        // bound to. The label below reads week, date and children.size(), so 12 children give
        // "共12场" whether or not the group is expanded.
        if (entity == null || entity.children == null) {
            return;
        }
        // 日期
        holder.setText(R.id.tv_header, entity.week + " " + entity.date + " 共" + entity.children.size() + "场");
        // 不展示停售用户是否选中
        ViewGroup vgCheck = (ViewGroup) holder.get(R.id.vg_check);
        // 不展示停售用户是否选中
        ImageView ivCheck = (ImageView) holder.get(R.id.iv_check);
        // 展开状态箭头
        ImageView ivArrow = (ImageView) holder.get(R.id.iv_arrow);
        // 是否展示停售场次
        if (entity.isShowStopSale) {
            // The stop-sale row appears only when isShowStopSale is set. Its icon mirrors
            // entity.isChecked, and its label carries hideMatchCount, so a value of 3 gives
            // "显示停售[3场]". GONE removes the row from the layout instead of leaving a gap.
            vgCheck.setVisibility(View.VISIBLE);
            ivCheck.setSelected(entity.isChecked);
            holder.setText(R.id.tv_show_hide, "显示停售[" + entity.hideMatchCount + "场]");
        } else {
            vgCheck.setVisibility(View.GONE);
        }

        if (entity.isExpand) {
            // The arrow is turned 180 degrees for an expanded group. Both branches set the
            // rotation because a recycled header may still carry another group's rotation.
            ivArrow.setRotation(180);
        } else {
            ivArrow.setRotation(0);
        }
        // The listener is replaced on every bind, so a tap always acts on the group bound now and
        // not on one this header showed earlier.
        vgCheck.setOnClickListener(v -> toggleEntityChecked(ivCheck, entity, v));
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // Each guard returns before any view is touched, so a recycled row keeps what it last
        // showed when its group is missing, has no children or holds a null match.
        if (entities == null || entities.isEmpty()) {
            return;
        }

        BjsWDLGroupEntity entity = entities.get(groupPosition);
        if (entity == null) {
            return;
        }

        // 子类数量
        if (entity.children == null || entity.children.isEmpty()) {
            return;
        }

        // childPosition indexes children directly. getChildrenCount reports children.size() for an
        // expanded group, which keeps the position in range.
        BjsWDLResultEntity.Match match = entity.children.get(childPosition);
        if (match == null) {
            return;
        }

        // 胜
        ViewGroup vgHome = (ViewGroup) holder.get(R.id.ll_wl_home);
       // 负
        ViewGroup vgAway = (ViewGroup) holder.get(R.id.ll_wl_away);
        // 分析
        TextView tvXi = (TextView) holder.get(R.id.tv_wl_xi);
        // 联赛
        ViewGroup vgLeague = (ViewGroup) holder.get(R.id.ll_wl_league);
        // 编投/预测
        TextView tvBt = (TextView) holder.get(R.id.tv_wl_bt);
        // 让球数
        int tvHomeNum = R.id.tv_home_num;
        // tvNum is the handicap label. The home click handler keeps it so it can recolor the label
        // without looking it up again.
        TextView tvNum = (TextView) holder.get(tvHomeNum);

        // 根据体育种类加载 足篮展示编投/预测+分析，其他仅仅展示联赛
        if (!TextUtils.isEmpty(match.sportCn)) {
            // Only matches whose sportCn is "足球" or "篮球" show the prediction and analysis links.
            // Any other sport, or an empty one, hides both with INVISIBLE, which keeps their space
            // so the row does not shift.
            if (match.sportCn.equals("足球") || match.sportCn.equals("篮球")) {
                tvBt.setVisibility(View.VISIBLE);
                tvXi.setVisibility(View.VISIBLE);
            } else {
                tvBt.setVisibility(View.INVISIBLE);
                tvXi.setVisibility(View.INVISIBLE);
            }
        } else {
            tvBt.setVisibility(View.INVISIBLE);
            tvXi.setVisibility(View.INVISIBLE);
        }
        // The analysis link opens the ItemDetails route with this match's id, sportId 1 and tab
        // "分析". It does this only while the host is a BjsActivity that is not finishing. When
        // Reversion is "Y", a cancelable TipsDialog appears first and the route opens only from
        // its confirm button, so dismissing the dialog does nothing.
        tvXi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
            }
        });

        // Opens the league channel route with the league name and id. The sport value is "1" for
        // 足球, "8" for 篮球 and empty for any other or null sportCn. Unlike the two links it only
        // checks that the host is not finishing, not that it is a BjsActivity.
        vgLeague.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!activity.isFinishing()) {
                    String sportId = "";
                    if (match.sportCn != null) {
                        if (match.sportCn.equals("足球")) {
                            sportId = "1";
                        } else if (match.sportCn.equals("篮球")) {
                            sportId = "8";
                        }
                    }
                    ARouter.getInstance().build("/module_main/MctchChannel")
                            .withString("leagueName", match.LeagueCnName)
                            .withString("leagueId", match.LeagueID)
                            .withString("sport", sportId)
                            .navigation();
                }
            }
        });

        // Same flow as the analysis link, including the TipsDialog step for Reversion "Y", but it
        // opens the "预测" tab.
        tvBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                                                .withString("mChildStr", "预测")
                                                .navigation();
                                    }
                                })
                                .show();
                    } else {
                        ARouter.getInstance().build("/module_main/ItemDetails")
                                .withString("matchId", String.valueOf(match.MatchID))
                                .withInt("sportId", 1)
                                .withString("mChildStr", "预测")
                                .navigation();
                    }
                }
            }
        });

        // Drops the first two characters and appends the sport, so a 5-character order keeps its
        // last three. Values of two characters or fewer show nothing, which keeps substring(2) in
        // range.
        if (!TextUtils.isEmpty(match.MatchOrderCn) && match.MatchOrderCn.length() > 2) {
            holder.setText(R.id.tv_wl_order, match.MatchOrderCn.substring(2) + " - " + match.sportCn);
        } else {
            holder.setText(R.id.tv_wl_order, "");
        }

        if (!TextUtils.isEmpty(match.LeagueCnName)) {
            // League names longer than three characters are cut to their first three so they fit
            // the badge.
            if (match.LeagueCnName.length() > 3) {
                holder.setText(R.id.tv_wl_league, match.LeagueCnName.substring(0, 3));
            } else {
                holder.setText(R.id.tv_wl_league, match.LeagueCnName);
            }
        } else {
            holder.setText(R.id.tv_wl_league, "");
        }

        // A non-empty BgColor goes to Color.parseColor, which takes forms such as "#RRGGBB" or
        // "#AARRGGBB" and throws IllegalArgumentException for text it cannot parse. An empty value
        // falls back to black.
        if (!TextUtils.isEmpty(match.BgColor)) {
            holder.setBackgroundColor(R.id.tv_wl_league, Color.parseColor(match.BgColor));
        } else {
            holder.setBackgroundColor(R.id.tv_wl_league, Color.parseColor("#000000"));
        }
        // 设置开赛时间
        if (!TextUtils.isEmpty(match.BetTime) && match.BetTime.length() > 16) {
            // EnableBuy 为 N 时不可购买
            if ("N".equals(match.EnableBuy)) {
                // The length check needs at least 17 characters, so substring(11, 16) stays in
                // range and takes five characters, the HH:mm of a "yyyy-MM-dd HH:mm:ss" value. A
                // match that cannot be bought gets " 停" after the time.
                holder.setText(R.id.tv_wl_time, match.BetTime.substring(11, 16) + " 停");
            } else {
                holder.setText(R.id.tv_wl_time, match.BetTime.substring(11, 16));
            }
        } else {
            holder.setText(R.id.tv_wl_time, "");
        }

        // 设置主队名称
        if (!TextUtils.isEmpty(match.HomeName)) {
            // Team names longer than five characters are cut to their first five, and the away
            // name below follows the same rule.
            if (match.HomeName.length() > 5) {
                holder.setText(R.id.tv_wl_home_name, match.HomeName.substring(0, 5));
            } else {
                holder.setText(R.id.tv_wl_home_name, match.HomeName);
            }
        } else {
            holder.setText(R.id.tv_wl_home_name, "");
        }

        // 设置客队名称
        if (!TextUtils.isEmpty(match.AwayName)) {
            if (match.AwayName.length() > 5) {
                holder.setText(R.id.tv_wl_away_name, match.AwayName.substring(0, 5));
            } else {
                holder.setText(R.id.tv_wl_away_name, match.AwayName);
            }
        } else {
            holder.setText(R.id.tv_wl_away_name, "");
        }

        // 设置让球数显示
        if (!TextUtils.isEmpty(match.HandicapNumber)) {
            // The raw handicap text is shown as given. Only its leading sign affects the color, in
            // applyHandicapColor.
            holder.setText(R.id.tv_home_num, match.HandicapNumber);
        } else {
            holder.setText(R.id.tv_home_num, "");
        }

        // The handicap color follows the home pick only. The away handler below never recolors it.
        applyHandicapColor(match.HandicapNumber, tvNum, match.isWinSelected);

        // 设置主胜陪率
        holder.setText(R.id.tv_wl_home_odds, match.home);
        // 设置客胜赔率
        holder.setText(R.id.tv_wl_away_odds, match.away);

        // A match that cannot be bought shows grey buttons and colors its result instead of a
        // pick. "Win" marks home name and odds with #E35656, "Lost" marks the away side, and any
        // other value leaves all four grey.
        if ("N".equals(match.EnableBuy)) {
            // 设置背景
            vgHome.setBackgroundResource(R.drawable.bg_grey_item_mix_child);
            vgAway.setBackgroundResource(R.drawable.bg_grey_item_mix_child);
            // 为主胜负文字填充颜色
            String result = match.Result;
            if ("Win".equals(result)) {
                holder.setTextColor(R.id.tv_wl_home_name, Color.parseColor("#E35656"));
                holder.setTextColor(R.id.tv_wl_home_odds, Color.parseColor("#E35656"));
                holder.setTextColor(R.id.tv_wl_away_name, Color.parseColor("#999999"));
                holder.setTextColor(R.id.tv_wl_away_odds, Color.parseColor("#999999"));
            } else if ("Lost".equals(result)) {
                holder.setTextColor(R.id.tv_wl_home_name, Color.parseColor("#999999"));
                holder.setTextColor(R.id.tv_wl_away_name, Color.parseColor("#E35656"));
                holder.setTextColor(R.id.tv_wl_home_odds, Color.parseColor("#999999"));
                holder.setTextColor(R.id.tv_wl_away_odds, Color.parseColor("#E35656"));
            } else {
                holder.setTextColor(R.id.tv_wl_home_name, Color.parseColor("#999999"));
                holder.setTextColor(R.id.tv_wl_away_name, Color.parseColor("#999999"));
                holder.setTextColor(R.id.tv_wl_home_odds, Color.parseColor("#999999"));
                holder.setTextColor(R.id.tv_wl_away_odds, Color.parseColor("#999999"));
            }
            // The listeners are cleared because holders are recycled. Otherwise a buyable match
            // bound into this holder earlier would leave its toggle handlers live on a match that
            // cannot be bought.
            vgHome.setOnClickListener(null);
            vgAway.setOnClickListener(null);
        } else {
            // 设置选中
            if (match.isWinSelected) {
                // The click handlers decide by vgHome.isSelected() and vgAway.isSelected(), not by
                // the match flags. Setting the view's selected state on every bind keeps the two
                // in step with isWinSelected and isLoseSelected.
                vgHome.setSelected(true);
                vgHome.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);
                holder.setTextColor(R.id.tv_wl_home_name, Color.parseColor("#FFFFFF"));
                holder.setTextColor(R.id.tv_wl_home_odds, Color.parseColor("#FFFFFF"));
            } else {
                vgHome.setSelected(false);
                vgHome.setBackgroundResource(R.drawable.bg_blue_item_mix_child);
                holder.setTextColor(R.id.tv_wl_home_name, Color.parseColor("#212121"));
                holder.setTextColor(R.id.tv_wl_home_odds, Color.parseColor("#999999"));
            }

            if (match.isLoseSelected) {
                vgAway.setSelected(true);
                vgAway.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);
                holder.setTextColor(R.id.tv_wl_away_name, Color.parseColor("#FFFFFF"));
                holder.setTextColor(R.id.tv_wl_away_odds, Color.parseColor("#FFFFFF"));
            } else {
                vgAway.setSelected(false);
                vgAway.setBackgroundResource(R.drawable.bg_blue_item_mix_child);
                holder.setTextColor(R.id.tv_wl_away_name, Color.parseColor("#212121"));
                holder.setTextColor(R.id.tv_wl_away_odds, Color.parseColor("#999999"));
            }
            // Each tap flips the home pick in both the view and the match, redraws the button and
            // recolors the handicap. selected holds match.isSelected() from before the change.
            // onMatchSelectionChanged gets true only when that result differs after the change,
            // and false otherwise.
            vgHome.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 记录之前选项
                    boolean selected = match.isSelected();
                    if (vgHome.isSelected()) {
                        vgHome.setSelected(false);
                        match.isWinSelected = false;
                        vgHome.setBackgroundResource(R.drawable.bg_blue_item_mix_child);
                        holder.setTextColor(R.id.tv_wl_home_name, Color.parseColor("#212121"));
                        holder.setTextColor(R.id.tv_wl_home_odds, Color.parseColor("#999999"));
                        applyHandicapColor(match.HandicapNumber, tvNum, false);
                    } else {
                        vgHome.setSelected(true);
                        match.isWinSelected = true;
                        vgHome.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);
                        holder.setTextColor(R.id.tv_wl_home_name, Color.parseColor("#FFFFFF"));
                        holder.setTextColor(R.id.tv_wl_home_odds, Color.parseColor("#FFFFFF"));
                        applyHandicapColor(match.HandicapNumber, tvNum, true);
                    }

                    // 改变按钮状态
                    if (activity instanceof BjsActivity) {
                        if (match.isSelected() != selected) {
                            ((BjsActivity) activity).onMatchSelectionChanged(true);
                        } else {
                            ((BjsActivity) activity).onMatchSelectionChanged(false);
                        }
                    }
                }
            });
            // Same toggle and host report for the away side, except the handicap label keeps its
            // color.
            vgAway.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 记录之前选项
                    boolean selected = match.isSelected();
                    if (vgAway.isSelected()) {
                        vgAway.setSelected(false);
                        match.isLoseSelected = false;
                        vgAway.setBackgroundResource(R.drawable.bg_blue_item_mix_child);
                        holder.setTextColor(R.id.tv_wl_away_name, Color.parseColor("#212121"));
                        holder.setTextColor(R.id.tv_wl_away_odds, Color.parseColor("#999999"));
                    } else {
                        vgAway.setSelected(true);
                        match.isLoseSelected = true;
                        vgAway.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);
                        holder.setTextColor(R.id.tv_wl_away_name, Color.parseColor("#FFFFFF"));
                        holder.setTextColor(R.id.tv_wl_away_odds, Color.parseColor("#FFFFFF"));
                    }
                    // 改变按钮状态
                    if (activity instanceof BjsActivity) {
                        if (match.isSelected() != selected) {
                            ((BjsActivity) activity).onMatchSelectionChanged(true);
                        } else {
                            ((BjsActivity) activity).onMatchSelectionChanged(false);
                        }
                    }
                }
            });
        }
    }



    private void toggleEntityChecked(ImageView ivCheck, BjsWDLGroupEntity entity, View v) {
        // The icon's new state is the source for everything else. It is written to
        // entity.isChecked so the next bind shows the same state, then passed to
        // onShowStopSaleChanged when the host is a BjsActivity.
        ivCheck.setSelected(!ivCheck.isSelected());
        entity.isChecked = ivCheck.isSelected();
        if (activity instanceof BjsActivity) {
            ((BjsActivity)activity).onShowStopSaleChanged(ivCheck.isSelected());
        }
    }

    /**
     * Colors the handicap label #FFFFFF when the home side is picked. Otherwise "+" gives #52A557,
     * "-" gives #E34818, and other or empty text gives #999999. For example, "-1" shows #E34818
     * unpicked and #FFFFFF picked.
     */
    public final void applyHandicapColor(String handicap, TextView tvNum, Boolean isWinSelected) {
        if (isWinSelected) {
            tvNum.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (!TextUtils.isEmpty(handicap)) {
            if (handicap.startsWith("+")) {
                tvNum.setTextColor(Color.parseColor("#52A557"));
            } else if (handicap.startsWith("-")) {
                tvNum.setTextColor(Color.parseColor("#E34818"));
            } else {
                tvNum.setTextColor(Color.parseColor("#999999"));
            }
        } else {
            tvNum.setTextColor(Color.parseColor("#999999"));
        }
    }

    /**
     * Collapses without animation, refreshing every row.
     */
    public void collapseGroup(int groupPosition) {
        collapseGroup(groupPosition, false);
    }

    public void collapseGroup(int groupPosition, boolean animate) {
        if (entities == null) {
            return;
        }
        // An index out of range makes get throw, while a null entity returns without a refresh.
        BjsWDLGroupEntity entity = entities.get(groupPosition);
        if (entity == null) {
            return;
        }
        // 为true展开,false隐藏
        entity.isExpand = false;
        // The flag is written before the refresh because getChildrenCount reads it through isGroupExpanded to
        // report the child count, and a collapsed group reports zero children.
        if (animate) {
            // The animated path tells the base adapter to remove only this group's child rows. The
            // other path rebinds the whole list.
            notifyChildrenRemoved(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    /**
     * Expands without animation, refreshing every row.
     */
    public void expandGroup(int groupPosition) {
        expandGroup(groupPosition, false);
    }

    public void expandGroup(int groupPosition, boolean animate) {
        if (entities == null) {
            return;
        }
        BjsWDLGroupEntity entity = entities.get(groupPosition);
        if (entity == null) {
            return;
        }
        // 为true展开,false隐藏
        entity.isExpand = true;
        // Same order as collapseGroup: isExpand must be true before the refresh so getChildrenCount reports the
        // full child count.
        if (animate) {
            // The animated path inserts only this group's child rows, as many as getChildrenCount
            // now reports.
            notifyChildrenInserted(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    /**
     * Expansion state lives on the entity, not in the adapter, so it survives setGroups when the
     * same entity objects are passed again. groupPosition must be within 0..getGroupCount()-1, or get throws
     * IndexOutOfBoundsException.
     */
    public boolean isExpand(int groupPosition) {
        if (entities == null || entities.get(groupPosition) == null) {
            return false;
        }
        return entities.get(groupPosition).isExpand;
    }

    /**
     * Replaces the rows in place by clearing, copying the caller's elements and rebinding
     * everything. The entity objects themselves are shared, so their isExpand and isChecked flags
     * and the matches' picks carry over when the same objects are passed again.
     */
    public void setGroups(List<BjsWDLGroupEntity> entities) {
        this.entities.clear();
        this.entities.addAll(entities);
        notifyDataChanged();
    }

}
