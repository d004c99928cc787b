/*
 * Binds a grouped, collapsible RecyclerView list of matches, with one header per group, one child
 * row per match and no footers. Group data enters only through notifyGroupedChanged. Each group's
 * isExpand flag, written by expandGroup and collapseGroup, decides through getChildrenCount
 * whether the group's rows are shown. Child rows show order, league, time, team names, a handicap
 * and two odds cells; tapping a cell flips the match's isWinSelected or isLoseSelected flag and
 * tells the hosting BjsActivity. Other taps finish the activity and run a script in the app's web
 * view, passing a callback that reopens this page with mBackStr.
 */
package com.zendevo.ticai.header.beidan;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.zendevo.ticai.App;
import com.zendevo.ticai.JsObject;
import com.zendevo.ticai.R;
import com.zendevo.ticai.header.BjsActivity;
import com.zendevo.architecture.entity.BjsWDLGroupEntity;
import com.zendevo.architecture.entity.BjsWDLResultEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 让分胜负
 */
public class BjsWLGroupedAdapter extends GroupedRecyclerViewAdapter {

    public static final String TAG = "BjsWDLGroupedAdapter";

    /**
     * Host activity; clicks finish it or call back into it only when it is a BjsActivity.
     */
    private final Activity mActivity;
    private final List<BjsWDLGroupEntity> mGroupEntities;
    /**
     * Text handed to androidobj.launchBjsPage in every callback script built below, so the web
     * side can reopen this page with it; it is escaped twice before use.
     */
    private final String mBackStr;
    private final List<BjsWDLResultEntity.Match> mSelectedMatches;

    public BjsWLGroupedAdapter(Activity activity, List<BjsWDLGroupEntity> groupedEntities, String backStr, List<BjsWDLResultEntity.Match> selectedMatches) {
        super(activity);
        mActivity = activity;
        // The adapter keeps its own list, which starts empty; rows appear only after
        // notifyGroupedChanged copies data into it.
        mGroupEntities = new ArrayList<>();
        mBackStr = backStr;
        mSelectedMatches = selectedMatches;
    }

    /**
     * 刷新分组和组成员方法
     *
     * @param groupedEntities 更新数据
     */
    public void notifyGroupedChanged(List<BjsWDLGroupEntity> groupedEntities) {
        // Clearing and then adding replaces the whole data set. The group and match objects are
        // shared with the caller, so flags set by clicks here (isChecked, isExpand, isWinSelected,
        // isLoseSelected) are seen by whoever holds them.
        mGroupEntities.clear();
        mGroupEntities.addAll(groupedEntities);
        // A full refresh, since both group and child counts may change.
        notifyDataChanged();
    }

    @Override
    public int getGroupCount() {
        return mGroupEntities == null ? 0 : mGroupEntities.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Collapsed groups report no children, so only their header is laid out; the flag lives on
        // the group entity, not in the adapter.
        if (!isExpand(groupPosition)) {
            return 0;
        }
        int size = 0;
        if (mGroupEntities != null && mGroupEntities.get(groupPosition) != null && mGroupEntities.get(groupPosition).children != null) {
            size = mGroupEntities.get(groupPosition).children.size();
        }
        return size;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        // Every header view type uses this one layout.
        return R.layout.item_mix_group;
    }

    @Override
    public int getFooterLayout(int viewType) {
        // Never inflated, because hasFooter always returns false.
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_wl_child;
    }

    /**
     * Delegates unchanged to the library's default empty view.
     */
    @Override
    public View getEmptyView(ViewGroup parent) {
        return super.getEmptyView(parent);
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        if (mGroupEntities != null && !mGroupEntities.isEmpty()) {
            BjsWDLGroupEntity groupedEntity = mGroupEntities.get(groupPosition);
            if (groupedEntity != null && groupedEntity.children != null) {
                // The header joins week, date and child count; a group with 12 children ends in
                // "共12场".
                holder.setText(R.id.tv_header, groupedEntity.week + " " + groupedEntity.date + " " + "共" + groupedEntity.children.size() + "场");

                ViewGroup vgCheck = holder.get(R.id.vg_check);
                ImageView ivCheck = holder.get(R.id.iv_check);
                ImageView ivArrow = holder.get(R.id.iv_arrow);
                // The stop-sale toggle shows only when the group flags it; its icon reflects
                // isChecked and its label shows hideMatchCount.
                if (groupedEntity.isShowStopSale) {
                    vgCheck.setVisibility(View.VISIBLE);
                    ivCheck.setSelected(groupedEntity.isChecked);
                    holder.setText(R.id.tv_show_hide, "显示停售" + "[" + groupedEntity.hideMatchCount + "场]");
                } else {
                    vgCheck.setVisibility(View.GONE);
                }
                // Expanded groups turn the arrow 180 degrees. Both branches are needed because
                // header holders are recycled and may still carry the last group's rotation.
                if (groupedEntity.isExpand) {
                    ivArrow.setRotation(180);
                } else {
                    ivArrow.setRotation(0);
                }
                // A new listener replaces the old one on each bind, so it always refers to this
                // position's group entity.
                vgCheck.setOnClickListener(v -> {
                    // The icon's own selected state supplies the new value. It is stored on the
                    // entity so a rebind shows the same state, then passed to the activity's
                    // refreshWLGrouped.
                    ivCheck.setSelected(!ivCheck.isSelected());
                    groupedEntity.isChecked = ivCheck.isSelected();
                    if (mActivity instanceof BjsActivity) {
                        ((BjsActivity) mActivity).refreshWLGrouped(ivCheck.isSelected());
                    }
                });
            }
        }
    }

    /**
     * Left empty, since no group has a footer.
     */
    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        if (mGroupEntities != null && !mGroupEntities.isEmpty()) {
            BjsWDLGroupEntity groupedEntity = mGroupEntities.get(groupPosition);
            if (groupedEntity != null && groupedEntity.children != null && !groupedEntity.children.isEmpty()
            ) {
                // childPosition indexes the group's children directly; the count comes from
                // getChildrenCount, which is zero for collapsed groups.
                BjsWDLResultEntity.Match match = groupedEntity.children.get(childPosition);
                if (match != null) {
                    ViewGroup llWlHome = holder.get(R.id.ll_wl_home);
                    ViewGroup llWlAway = holder.get(R.id.ll_wl_away);
                    TextView tvXi = holder.get(R.id.tv_wl_xi);
                    ViewGroup llLeague = holder.get(R.id.ll_wl_league);
                    TextView tvBt = holder.get(R.id.tv_wl_bt);

                    // The two info buttons show only for the two sport names checked here.
                    // Otherwise they are INVISIBLE, not GONE, so the row keeps their space.
                    if (!TextUtils.isEmpty(match.sportCn)) {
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

                    // Leaves this screen and asks the web view's nativePageBackController to open
                    // the match page for MatchID. It passes a callback script that calls
                    // androidobj.launchBjsPage(mBackStr, 2) to come back. The isFinishing check
                    // stops a second tap from finishing again and resending the script.
                    tvXi.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mActivity instanceof BjsActivity && !mActivity.isFinishing()) {
                                mActivity.finish();
                                mActivity.overridePendingTransition(0, R.anim.push_fade_out);
                                App.instance.webViewThread("javascript:nativePageBackController.gotoMatchInfo('androidobj.launchBjsPage(\"" + escapeJs(escapeJs(mBackStr)) + "\"" + "," + "2)',"
                                        + "'" + escapeJs(match.MatchID) + "');");
                            }
                        }
                    });

                    // Navigates only for the two sport names. League-type entries open LeagueUrl
                    // directly when it is set. Otherwise, and for cup-type entries, the web page
                    // is asked to open the league page by name, ID and type.
                    llLeague.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mActivity instanceof BjsActivity && !mActivity.isFinishing()) {
                                if ("足球".equals(match.sportCn) || "篮球".equals(match.sportCn)) {
                                    mActivity.finish();
                                    mActivity.overridePendingTransition(0, R.anim.push_fade_out);
                                    if ("league".equals(match.LeagueType)) {
                                        if (!TextUtils.isEmpty(match.LeagueUrl)) {
                                            // Opens LeagueUrl in a web view through JsObject. The
                                            // callback is wrapped in eval of an immediately
                                            // invoked function that calls launchBjsPage with the
                                            // twice-escaped mBackStr.
                                            new JsObject(mActivity).pushTouchWebView(match.LeagueUrl, "eval(\"(function(){" + "androidobj.launchBjsPage('"+escapeJs(escapeJs(mBackStr))+"',2);" + "})()\")");
                                        } else {
                                            // Same callback as the match-info button, plus
                                            // LeagueCnName, LeagueID and LeagueType, each escaped
                                            // once as single-quoted arguments.
                                            App.instance.webViewThread("javascript:nativePageBackController.gotoLeaguePage('androidobj.launchBjsPage(\"" + escapeJs(escapeJs(mBackStr)) + "\"" + "," + "2)',"
                                                    + "'" + escapeJs(match.LeagueCnName) + "'" + "," + "'" + escapeJs(match.LeagueID) + "'" + "," + "'" + escapeJs(match.LeagueType) + "'" + ");");
                                        }
                                    } else if ("cup".equals(match.LeagueType)) {
                                        App.instance.webViewThread("javascript:nativePageBackController.gotoLeaguePage('androidobj.launchBjsPage(\"" + escapeJs(escapeJs(mBackStr)) + "\"" + "," + "2)',"
                                                + "'" + escapeJs(match.LeagueCnName) + "'" + "," + "'" + escapeJs(match.LeagueID) + "'" + "," + "'" + escapeJs(match.LeagueType) + "'" + ");");
                                    }
                                }
                            }
                        }
                    });

                    // Works like the match-info button but calls gotoMatchInfoTaiPage for MatchID.
                    tvBt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mActivity instanceof BjsActivity && !mActivity.isFinishing()) {
                                mActivity.finish();
                                mActivity.overridePendingTransition(0, R.anim.push_fade_out);
                                App.instance.webViewThread("javascript:nativePageBackController.gotoMatchInfoTaiPage('androidobj.launchBjsPage(\"" + escapeJs(escapeJs(mBackStr)) + "\"" + "," + "2)',"
                                        + "'" + escapeJs(match.MatchID) + "');");
                            }
                        }
                    });

                    // Drops the first two characters of MatchOrderCn and appends the sport name,
                    // so order "AB001" with sport S shows "001 - S". Values of two characters or
                    // fewer show nothing, which also keeps substring(2) from returning an empty
                    // remainder.
                    if (!TextUtils.isEmpty(match.MatchOrderCn) && match.MatchOrderCn.length() > 2) {
                        holder.setText(R.id.tv_wl_order, match.MatchOrderCn.substring(2) + " - " + match.sportCn);
                    } else {
                        holder.setText(R.id.tv_wl_order, "");
                    }

                    if (!TextUtils.isEmpty(match.LeagueCnName)) {
                        // League names are cut to three characters; a five-character name shows
                        // its first three.
                        if (match.LeagueCnName.length() > 3) {
                            holder.setText(R.id.tv_wl_league, match.LeagueCnName.substring(0, 3));
                        } else {
                            holder.setText(R.id.tv_wl_league, match.LeagueCnName);
                        }
                    } else {
                        holder.setText(R.id.tv_wl_league, "");
                    }

                    // BgColor goes to Color.parseColor, which throws IllegalArgumentException on
                    // text it cannot parse; an empty value falls back to black.
                    if (!TextUtils.isEmpty(match.BgColor)) {
                        holder.setBackgroundColor(R.id.tv_wl_league, Color.parseColor(match.BgColor));
                    } else {
                        holder.setBackgroundColor(R.id.tv_wl_league, Color.parseColor("#000000"));
                    }

                    // More than 16 characters are required so substring(11, 16) stays in range;
                    // for text shaped like yyyy-MM-dd HH:mm:ss that slice is HH:mm. When EnableBuy
                    // is "N", the mark 停 is appended.
                    if (!TextUtils.isEmpty(match.BetTime) && match.BetTime.length() > 16) {
                        if ("N".equals(match.EnableBuy)) {
                            holder.setText(R.id.tv_wl_time, match.BetTime.substring(11, 16) + " 停");
                        } else {
                            holder.setText(R.id.tv_wl_time, match.BetTime.substring(11, 16));
                        }

                    } else {
                        holder.setText(R.id.tv_wl_time, "");
                    }

                    if (!TextUtils.isEmpty(match.HomeName)) {
                        // Team names are cut to five characters each, the same way on both sides.
                        if (match.HomeName.length() > 5) {
                            holder.setText(R.id.tv_wl_home_name, match.HomeName.substring(0, 5));
                        } else {
                            holder.setText(R.id.tv_wl_home_name, match.HomeName);
                        }
                    } else {
                        holder.setText(R.id.tv_wl_home_name, "");
                    }

                    if (!TextUtils.isEmpty(match.AwayName)) {
                        if (match.AwayName.length() > 5) {
                            holder.setText(R.id.tv_wl_away_name, match.AwayName.substring(0, 5));
                        } else {
                            holder.setText(R.id.tv_wl_away_name, match.AwayName);
                        }
                    } else {
                        holder.setText(R.id.tv_wl_away_name, "");
                    }

                    // Fetched once, so both the initial color below and the home click listener
                    // can recolor the handicap.
                    TextView tvHomeNum = holder.get(R.id.tv_home_num);
                    if (!TextUtils.isEmpty(match.HandicapNumber)) {
                        holder.setText(R.id.tv_home_num, match.HandicapNumber);
                    } else {
                        holder.setText(R.id.tv_home_num, "");
                    }

                    // The handicap sits in the home cell, so its color follows isWinSelected only.
                    setHandicap(match.HandicapNumber, tvHomeNum, match.isWinSelected);

                    holder.setText(R.id.tv_wl_home_odds, match.home);
                    holder.setText(R.id.tv_wl_away_odds, match.away);

                    // A match with EnableBuy "N" cannot be picked, so both cells go grey. Result
                    // "Win" marks the home side, "Lost" marks the away side, and any other result
                    // leaves both grey.
                    if ("N".equals(match.EnableBuy)) {
                        llWlHome.setBackgroundResource(R.drawable.bg_grey_item_mix_child);
                        llWlAway.setBackgroundResource(R.drawable.bg_grey_item_mix_child);
                        String result = match.Result;

                        if ("Win".equals(result)) {
                            holder.setTextColor(R.id.tv_wl_home_name, Color.parseColor("#E35656"));
                            holder.setTextColor(R.id.tv_wl_home_odds, Color.parseColor("#E35656"));
                            holder.setTextColor(R.id.tv_wl_away_name, Color.parseColor("#A6A6A6"));
                            holder.setTextColor(R.id.tv_wl_away_odds, Color.parseColor("#A6A6A6"));

                        } else if ("Lost".equals(result)) {
                            holder.setTextColor(R.id.tv_wl_home_name, Color.parseColor("#A6A6A6"));
                            holder.setTextColor(R.id.tv_wl_away_name, Color.parseColor("#E35656"));
                            holder.setTextColor(R.id.tv_wl_home_odds, Color.parseColor("#A6A6A6"));
                            holder.setTextColor(R.id.tv_wl_away_odds, Color.parseColor("#E35656"));

                        } else {
                            holder.setTextColor(R.id.tv_wl_home_name, Color.parseColor("#A6A6A6"));
                            holder.setTextColor(R.id.tv_wl_away_name, Color.parseColor("#A6A6A6"));
                            holder.setTextColor(R.id.tv_wl_home_odds, Color.parseColor("#A6A6A6"));
                            holder.setTextColor(R.id.tv_wl_away_odds, Color.parseColor("#A6A6A6"));

                        }

                        // Cleared because holders are recycled; otherwise a grey row could keep a
                        // listener from a buyable match bound into it earlier.
                        llWlHome.setOnClickListener(null);
                        llWlAway.setOnClickListener(null);
                    } else {

                        // Each branch sets selected state, background and colors, since a recycled
                        // holder may still show the previous match's selection.
                        if (match.isWinSelected) {
                            llWlHome.setSelected(true);
                            llWlHome.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);
                            holder.setTextColor(R.id.tv_wl_home_name, Color.parseColor("#FFFFFF"));
                            holder.setTextColor(R.id.tv_wl_home_odds, Color.parseColor("#FFFFFF"));
                        } else {
                            llWlHome.setSelected(false);
                            llWlHome.setBackgroundResource(R.drawable.bg_blue_item_mix_child);
                            holder.setTextColor(R.id.tv_wl_home_name, Color.parseColor("#212121"));
                            holder.setTextColor(R.id.tv_wl_home_odds, Color.parseColor("#A6A6A6"));
                        }

                        if (match.isLoseSelected) {
                            llWlAway.setSelected(true);
                            llWlAway.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);
                            holder.setTextColor(R.id.tv_wl_away_name, Color.parseColor("#FFFFFF"));
                            holder.setTextColor(R.id.tv_wl_away_odds, Color.parseColor("#FFFFFF"));
                        } else {
                            llWlAway.setSelected(false);
                            llWlAway.setBackgroundResource(R.drawable.bg_blue_item_mix_child);
                            holder.setTextColor(R.id.tv_wl_away_name, Color.parseColor("#212121"));
                            holder.setTextColor(R.id.tv_wl_away_odds, Color.parseColor("#A6A6A6"));
                        }

                        // Toggles the home pick from the cell's selected state, which binding set
                        // from isWinSelected. The result is written back to the match so it
                        // survives rebinding, and the handicap is recolored to match.
                        llWlHome.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Snapshot of the match-level isSelected() before the toggle,
                                // compared after it.
                                boolean isSelected = match.isSelected();

                                if (llWlHome.isSelected()) {
                                    llWlHome.setSelected(false);
                                    match.isWinSelected = false;
                                    llWlHome.setBackgroundResource(R.drawable.bg_blue_item_mix_child);
                                    holder.setTextColor(R.id.tv_wl_home_name, Color.parseColor("#212121"));
                                    holder.setTextColor(R.id.tv_wl_home_odds, Color.parseColor("#A6A6A6"));

                                    setHandicap(match.HandicapNumber, tvHomeNum, false);

                                } else {
                                    llWlHome.setSelected(true);
                                    match.isWinSelected = true;
                                    llWlHome.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);
                                    holder.setTextColor(R.id.tv_wl_home_name, Color.parseColor("#FFFFFF"));
                                    holder.setTextColor(R.id.tv_wl_home_odds, Color.parseColor("#FFFFFF"));
                                    setHandicap(match.HandicapNumber, tvHomeNum, true);
                                }

                                if (mActivity instanceof BjsActivity) {
                                    // Tells the activity true when that match-level result changed
                                    // with this tap, and false when it stayed the same.
                                    if (match.isSelected() != isSelected) {
                                        ((BjsActivity) mActivity).checkWLShowBottomRewardView(true);
                                    } else {
                                        ((BjsActivity) mActivity).checkWLShowBottomRewardView(false);
                                    }
                                }

                            }
                        });

                        // Mirrors the home listener for isLoseSelected, without touching the
                        // handicap color.
                        llWlAway.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                boolean isSelected = match.isSelected();

                                if (llWlAway.isSelected()) {
                                    llWlAway.setSelected(false);
                                    match.isLoseSelected = false;
                                    llWlAway.setBackgroundResource(R.drawable.bg_blue_item_mix_child);
                                    holder.setTextColor(R.id.tv_wl_away_name, Color.parseColor("#212121"));
                                    holder.setTextColor(R.id.tv_wl_away_odds, Color.parseColor("#A6A6A6"));

                                } else {
                                    llWlAway.setSelected(true);
                                    match.isLoseSelected = true;
                                    llWlAway.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);
                                    holder.setTextColor(R.id.tv_wl_away_name, Color.parseColor("#FFFFFF"));
                                    holder.setTextColor(R.id.tv_wl_away_odds, Color.parseColor("#FFFFFF"));
                                }

                                if (mActivity instanceof BjsActivity) {
                                    if (match.isSelected() != isSelected) {
                                        ((BjsActivity) mActivity).checkWLShowBottomRewardView(true);
                                    } else {
                                        ((BjsActivity) mActivity).checkWLShowBottomRewardView(false);
                                    }
                                }

                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Reads the flag from the group entity; getChildrenCount relies on it to hide collapsed rows.
     */
    public boolean isExpand(int groupPosition) {
        if (mGroupEntities != null && mGroupEntities.get(groupPosition) != null) {
            return mGroupEntities.get(groupPosition).isExpand;
        }
        return false;
    }

    public void expandGroup(int groupPosition) {
        expandGroup(groupPosition, false);
    }

    /**
     * The flag is set before notifying because getChildrenCount reads it when the list refreshes.
     * With animate, only this group's children are announced as inserted; otherwise the whole list
     * refreshes.
     */
    public void expandGroup(int groupPosition, boolean animate) {
        if (mGroupEntities != null) {
            BjsWDLGroupEntity groupedEntity = mGroupEntities.get(groupPosition);
            if (groupedEntity != null) {
                groupedEntity.isExpand = true;
                if (animate) {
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

    /**
     * Mirrors expandGroup: clears the flag first, then sends either a removal notice for this
     * group's children or a full refresh.
     */
    public void collapseGroup(int groupPosition, boolean animate) {
        if (mGroupEntities != null) {
            BjsWDLGroupEntity groupedEntity = mGroupEntities.get(groupPosition);
            if (groupedEntity != null) {
                groupedEntity.isExpand = false;
                if (animate) {
                    notifyChildrenRemoved(groupPosition);
                } else {
                    notifyDataChanged();
                }
            }
        }
    }

    private static String escapeJs(Object value) {
        String s = String.valueOf(value);
        // Sized to the input; each escape grows the builder past that as needed.
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\' || c == '\'' || c == '"' || c == '<' || c == '>' || c == '&'
                    || c < 0x20 || c == (char) 0x2028 || c == (char) 0x2029) {
                sb.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Colors the handicap number: white when the home cell is selected. Otherwise it is green for
     * text starting with "+", red-orange for "-", and grey for anything else or empty text; an
     * unselected "-1" gets #E34818.
     */
    private void setHandicap(String HandicapNumber, TextView tvHomeNum, Boolean isSelected) {
        if (isSelected) {
            tvHomeNum.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            if (!TextUtils.isEmpty(HandicapNumber)) {
                if (HandicapNumber.startsWith("+")) {
                    tvHomeNum.setTextColor(Color.parseColor("#52A557"));
                } else if (HandicapNumber.startsWith("-")) {
                    tvHomeNum.setTextColor(Color.parseColor("#E34818"));
                } else {
                    tvHomeNum.setTextColor(Color.parseColor("#A6A6A6"));
                }
            } else {
                tvHomeNum.setTextColor(Color.parseColor("#A6A6A6"));
            }
        }
    }
}
