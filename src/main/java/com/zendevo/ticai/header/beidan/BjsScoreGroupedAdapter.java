/*
 * Shows matches as a grouped, collapsible list: each group is a header row with its match rows
 * beneath it, and each match row holds a nested five-column grid of score odds. Groups arrive
 * through notifyGroupedChanged. Expand and collapse only flip the group's isExpand flag and
 * notify, because getChildrenCount reports zero rows for a collapsed group. Clicks write straight
 * into the shared entity objects (isChecked, isExpand, the three selection flags) and call back
 * into the hosting activity when it is a BjsActivity. League and analysis clicks finish the
 * activity and hand navigation to a web view through JavaScript strings built with jsString.
 */
package com.zendevo.ticai.header.beidan;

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

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.easykit.utils.DialogUtils;
import com.zendevo.ticai.App;
import com.zendevo.ticai.JsObject;
import com.zendevo.ticai.R;
import com.zendevo.ticai.header.BjsActivity;
import com.zendevo.architecture.entity.BjsWDLGroupEntity;
import com.zendevo.architecture.entity.BjsWDLResultEntity;
import com.zendevo.architecture.entity.OddsEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BjsScoreGroupedAdapter extends GroupedRecyclerViewAdapter {

    public static final String TAG = "BjsScoreGroupedAdapter";

    /**
     * Holds the adapter's own copy of the group list, so the caller's list can change without
     * shifting positions here. The entity objects inside it are shared with the caller, so flag
     * changes made by clicks are visible outside.
     */
    private final List<BjsWDLGroupEntity> mGroupEntities;
    private final Activity mActivity;

    private final String mBackStr;
    private final List<BjsWDLResultEntity.Match> mSelectedMatches;

    /**
     * The group list starts empty and rows appear only after notifyGroupedChanged. The backStr
     * value is the return target that the league and analysis clicks embed, escaped twice, in the
     * JavaScript they send.
     */
    public BjsScoreGroupedAdapter(Activity activity, List<BjsWDLGroupEntity> items, String backStr, List<BjsWDLResultEntity.Match> matches) {
        super(activity);
        this.mActivity = activity;
        mGroupEntities = new ArrayList<>();
        this.mBackStr = backStr;
        this.mSelectedMatches = matches;

    }

    /**
     * Replaces the entries rather than the list reference, then triggers a full rebind. Passing an
     * empty list clears the view.
     */
    public void notifyGroupedChanged(List<BjsWDLGroupEntity> groupEntities) {
        mGroupEntities.clear();
        mGroupEntities.addAll(groupEntities);
        notifyDataChanged();
    }


    @Override
    public int getGroupCount() {
        return mGroupEntities == null ? 0 : mGroupEntities.size();
    }

    /**
     * A collapsed group reports zero children, so the grouped base adapter lays out only its
     * header. Missing group or children data also counts as zero, so binding never reads a null
     * list.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        if (!isExpand(groupPosition)) {
            return 0;
        }
        if (mGroupEntities == null || mGroupEntities.get(groupPosition) == null || mGroupEntities.get(groupPosition).children == null) {
            return 0;
        } else {
            return mGroupEntities.get(groupPosition).children.size();
        }
    }

    /**
     * Every group gets a header and no group gets a footer. For that reason getFooterLayout can
     * return 0 and onBindFooterViewHolder is empty.
     */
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
        return R.layout.item_mix_group;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_score_child;
    }

    /**
     * Fills the group header. Its title has the form "week date 共N场", for example "W D 共12场" for a
     * group with 12 children.
     */
    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        if (mGroupEntities == null || mGroupEntities.isEmpty()) {
            return;
        }
        final BjsWDLGroupEntity groupEntity = mGroupEntities.get(groupPosition);
        if (groupEntity == null || groupEntity.children == null) {
            return;
        }
        holder.setText(R.id.tv_header, groupEntity.week + " " + groupEntity.date + " 共" + groupEntity.children.size() + "场");
        final ViewGroup vgViewGroup = holder.get(R.id.vg_check);
        final ImageView ivCheck = holder.get(R.id.iv_check);
        final ImageView ivArrow = holder.get(R.id.iv_arrow);
        // The stop-sale toggle is shown only for groups flagged isShowStopSale, together with the
        // count of hidden matches. The check icon is restored from isChecked so that a rebind
        // keeps the user's choice.
        if (groupEntity.isShowStopSale) {
            vgViewGroup.setVisibility(View.VISIBLE);
            ivCheck.setSelected(groupEntity.isChecked);
            holder.setText(R.id.tv_show_hide, "显示停售[" + groupEntity.hideMatchCount + "场]");
        } else {
            vgViewGroup.setVisibility(View.GONE);
        }
        // The arrow is turned 180 degrees while the group is expanded and reset to 0 otherwise.
        // The reset is needed because header holders are reused between groups.
        if (groupEntity.isExpand) {
            ivArrow.setRotation(180f);
        } else {
            ivArrow.setRotation(0f);
        }
        // Flips the icon, writes the new state back into the entity, and asks a BjsActivity host
        // to rebuild the groups with stopped matches shown or hidden.
        vgViewGroup.setOnClickListener(v -> {
            ivCheck.setSelected(!ivCheck.isSelected());
            groupEntity.isChecked = ivCheck.isSelected();
            if (mActivity instanceof BjsActivity) {
                ((BjsActivity) mActivity).refreshScoreGrouped(ivCheck.isSelected());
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
     * Binds one match row: the text fields, the colors that depend on whether the match can be
     * bought, the nested odds grid, and the click handlers, which all close over this match and
     * these views.
     */
    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        if (mGroupEntities == null || mGroupEntities.isEmpty()) {
            return;
        }
        // The holder is kept out of recycling because each bind adds a new item decoration and new
        // listeners to its nested grid instead of replacing them.
        holder.setIsRecyclable(false);
        final BjsWDLGroupEntity groupEntity = mGroupEntities.get(groupPosition);
        if (groupEntity == null || groupEntity.children == null || groupEntity.children.isEmpty()) {
            return;
        }
        final BjsWDLResultEntity.Match match = groupEntity.children.get(childPosition);
        if (match == null) {
            return;
        }
        final TextView tvOrder = holder.get(R.id.tv_wl_order);
        final TextView tvLeague = holder.get(R.id.tv_wl_league);
        final TextView tvTime = holder.get(R.id.tv_wl_time);
        final TextView tvXi = holder.get(R.id.tv_wl_xi);
        final TextView tvHomeRank = holder.get(R.id.tv_score_home_rank);
        final TextView tvHomeName = holder.get(R.id.tv_score_home_name);
        final TextView tvOddHome = holder.get(R.id.tv_score_odd_home);
        final TextView tvScore = holder.get(R.id.tv_score_score);
        final TextView tvOddDraw = holder.get(R.id.tv_score_odd_draw);
        final TextView tvAwayName = holder.get(R.id.tv_score_away_name);
        final TextView tvOddAway = holder.get(R.id.tv_score_odd_away);
        final TextView tvAwayRank = holder.get(R.id.tv_score_away_rank);

        final TextView tvHome = holder.get(R.id.tv_score_home);
        final TextView tvDraw = holder.get(R.id.tv_score_draw);
        final TextView tvAway = holder.get(R.id.tv_score_away);

        final ImageView imgHome = holder.get(R.id.img_score_home);
        final ImageView imgDraw = holder.get(R.id.img_score_draw);
        final ImageView imgAway = holder.get(R.id.img_score_away);

        final RecyclerView recyclerScore = holder.get(R.id.recycler_score);
        final OddScoreAdapter oddScoreAdapter;
        recyclerScore.setLayoutManager(new GridLayoutManager(mActivity, 5));

        tvHome.setText(match.winDesc);
        tvDraw.setText(match.drawDesc);
        tvAway.setText(match.loseDesc);

        // 1 赛事编号
        if (!TextUtils.isEmpty(match.MatchOrderCn) && match.MatchOrderCn.length() > 2) {
            // Drops the first two characters and keeps the rest. For example "ab001" shows "001",
            // and a value of two characters or fewer shows blank.
            tvOrder.setText(match.MatchOrderCn.substring(2));
        } else {
            tvOrder.setText("");
        }
        // 2 赛事名字
        if (!TextUtils.isEmpty(match.LeagueCnName)) {
            if (match.LeagueCnName.length() > 3) {
                tvLeague.setText(match.LeagueCnName.substring(0, 3));
            } else {
                tvLeague.setText(match.LeagueCnName);
            }
        } else {
            tvLeague.setText("");
        }
        // 3 赛事背景颜色
        if (!TextUtils.isEmpty(match.BgColor)) {
            // BgColor must be a string that Color.parseColor accepts, such as "#RRGGBB". When it
            // is empty the league label is painted black.
            tvLeague.setBackgroundColor(Color.parseColor(match.BgColor));
        } else {
            tvLeague.setBackgroundColor(Color.parseColor("#000000"));
        }
        // 4 赛事时间
        if (!TextUtils.isEmpty(match.BetTime) && match.BetTime.length() > 16) {
            if ("N".equals(match.EnableBuy)) {
                tvTime.setText(match.BetTime.substring(11, 16) + " 停");
            } else {
                tvTime.setText(match.BetTime.substring(11, 16));
            }
        } else {
            tvTime.setText("");
        }
        // 5 主队名字
        if (!TextUtils.isEmpty(match.HomeName)) {
            if (match.HomeName.length() > 4) {
                tvHomeName.setText(match.HomeName.substring(0, 4));
            } else {
                tvHomeName.setText(match.HomeName);
            }
        } else {
            tvHomeName.setText("");
        }
        // 6 客队名字
        if (!TextUtils.isEmpty(match.AwayName)) {
            if (match.AwayName.length() > 4) {
                tvAwayName.setText(match.AwayName.substring(0, 4));
            } else {
                tvAwayName.setText(match.AwayName);
            }
        } else {
            tvAwayName.setText("");
        }
        // 7 主队排名
        tvHomeRank.setText("[" + match.homeRankLeague + match.homeRank + "]");
        // 8 客队排名
        tvAwayRank.setText("[" + match.awayRankLeague + match.awayRank + "]");
        // 9 主胜赔率
        tvOddHome.setText(match.home);
        // 10 平局赔率
        tvOddDraw.setText(match.draw);
        // 11 客胜赔率
        tvOddAway.setText(match.away);

        String dividerInfo;

        // An EnableBuy of "N" greys out the three outcome cells, shows the real score, uses the
        // plain icons and draws grey grid dividers. Any other value keeps "VS", colors each cell
        // through setTitleBg and draws blue dividers.
        if ("N".equals(match.EnableBuy)) {
            tvHome.setBackgroundResource(R.drawable.bg_grey_item_mix_child);
            tvDraw.setBackgroundResource(R.drawable.bg_grey_item_mix_child);
            tvAway.setBackgroundResource(R.drawable.bg_grey_item_mix_child);
            // 12 比分
            if (match.HomeGoals == -1 || match.AwayGoals == -1) {
                tvScore.setText("VS");
                tvScore.setTextColor(Color.parseColor("#A6A6A6"));
            } else {
                tvScore.setText(match.HomeGoals + ":" + match.AwayGoals);
                tvScore.setTextColor(Color.parseColor("#E34818"));
            }

            imgHome.setImageResource(R.drawable.icon_bjs_up_normal);
            imgDraw.setImageResource(R.drawable.icon_bjs_up_normal);
            imgAway.setImageResource(R.drawable.icon_bjs_up_normal);

            dividerInfo = "#DFDFDF";
        } else {
            tvScore.setText("VS");
            tvScore.setTextColor(Color.parseColor("#A6A6A6"));
            setTitleBg(match.winDesc, tvHome);
            setTitleBg(match.drawDesc, tvDraw);
            setTitleBg(match.loseDesc, tvAway);

            imgHome.setImageResource(R.drawable.icon_bjs_up_select);
            imgDraw.setImageResource(R.drawable.icon_bjs_up_select);
            imgAway.setImageResource(R.drawable.icon_bjs_up_select);

            dividerInfo = "#007BED";
        }
        // 常规单关 - 胜平负 - 能点 和 不能点 的背景颜色

        ArrayList<OddsEntity> mOddsList = new ArrayList<>();
        // A new odds adapter is built for every bind. It receives the match's buy flag and result,
        // and the three outcome selections drive it through upDataUI.
        oddScoreAdapter = new OddScoreAdapter(mActivity, mOddsList, match.EnableBuy, match.CnResult);
        // The divider grid uses a span count of 5 to match the GridLayoutManager above. Each line
        // is 1dp, converted to pixels for this activity's display.
        recyclerScore.addItemDecoration(GridItemDecoration
                .newBuilder()
                .spanCount(5)
                .horizontalDivider(new ColorDrawable(Color.parseColor(dividerInfo)), DialogUtils.dip2px(mActivity, 1.0f), true)
                .verticalDivider(new ColorDrawable(Color.parseColor(dividerInfo)), DialogUtils.dip2px(mActivity, 1.0f), true)
                .build());
        recyclerScore.setAdapter(oddScoreAdapter);

        // Restores any outcome selected before this row was rebound, so the odds grid and tick
        // icon come back in the same state.
        if (match.isWinSelected) {
            oddScoreAdapter.upDataUI(match.winOdds, 0);
            imgHome.setVisibility(View.VISIBLE);
        }
        if (match.isDrawSelected) {
            oddScoreAdapter.upDataUI(match.drawOdds, 1);
            imgDraw.setVisibility(View.VISIBLE);
        }
        if (match.isLoseSelected) {
            oddScoreAdapter.upDataUI(match.loseOdds, 2);
            imgAway.setVisibility(View.VISIBLE);
        }
        // 14 赛事名字点击事件监听
        tvLeague.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mActivity.isFinishing()) {
                    mActivity.finish();
                    mActivity.overridePendingTransition(0, R.anim.push_fade_out);
                    if ("league".equals(match.LeagueType)) {
                        if (!TextUtils.isEmpty(match.LeagueUrl)) {
                            new JsObject(mActivity).pushTouchWebView(match.LeagueUrl, "eval(\"(function(){androidobj.launchBjsPage('" + jsString(jsString(mBackStr)) + "',1);})()\")");
                        } else {
                            App.instance.webViewThread("javascript:nativePageBackController.gotoLeaguePage('androidobj.launchBjsPage(\"" + jsString(jsString(mBackStr)) + "\",1)','" + jsString(match.LeagueCnName) + "','" + jsString(match.LeagueID) + "','" + jsString(match.LeagueType) + "');");
                        }
                    } else if ("cup".equals(match.LeagueType)) {
                        App.instance.webViewThread("javascript:nativePageBackController.gotoLeaguePage('androidobj.launchBjsPage(\"" + jsString(jsString(mBackStr)) + "\",1)','" + jsString(match.LeagueCnName) + "','" + jsString(match.LeagueID) + "','" + jsString(match.LeagueType) + "');");
                    }
                }
            }
        });
        // 15 析点击事件监听
        tvXi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mActivity.isFinishing()) {
                    mActivity.finish();
                    mActivity.overridePendingTransition(0, R.anim.push_fade_out);
                    // Opens the match analysis page for MatchID. It passes the same double-escaped
                    // return callback as the league click so the user can come back here.
                    App.instance.webViewThread("javascript:nativePageBackController.gotoMatchInfoPage('androidobj.launchBjsPage(\"" + jsString(jsString(mBackStr)) + "\",1)','" + jsString(match.MatchID) + "','2','bifen');");
                }
            }
        });

        tvHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three outcomes work like radio buttons that can also be cleared. Selecting
                // one clears the other two flags and icons and loads its odds into the grid.
                // Tapping it again deselects it and clears the grid with upDataUI(null, -1).
                match.isWinSelected = !match.isWinSelected;
                if (match.isWinSelected) {
                    imgHome.setVisibility(View.VISIBLE);
                    imgDraw.setVisibility(View.GONE);
                    imgAway.setVisibility(View.GONE);
                    // 只能选一个
                    match.isDrawSelected = false;
                    match.isLoseSelected = false;
                    oddScoreAdapter.upDataUI(match.winOdds, 0);
                } else {
                    imgHome.setVisibility(View.GONE);
                    oddScoreAdapter.upDataUI(null, -1);
                }
            }
        });

        tvDraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                match.isDrawSelected = !match.isDrawSelected;
                if (match.isDrawSelected) {
                    imgDraw.setVisibility(View.VISIBLE);
                    imgHome.setVisibility(View.GONE);
                    imgAway.setVisibility(View.GONE);
                    match.isWinSelected = false;
                    match.isLoseSelected = false;
                    oddScoreAdapter.upDataUI(match.drawOdds, 1);
                } else {
                    imgDraw.setVisibility(View.GONE);
                    oddScoreAdapter.upDataUI(null, -1);
                }
            }
        });

        tvAway.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                match.isLoseSelected = !match.isLoseSelected;
                if (match.isLoseSelected) {
                    imgAway.setVisibility(View.VISIBLE);
                    imgDraw.setVisibility(View.GONE);
                    imgHome.setVisibility(View.GONE);
                    match.isWinSelected = false;
                    match.isDrawSelected = false;
                    oddScoreAdapter.upDataUI(match.loseOdds, 2);
                } else {
                    imgAway.setVisibility(View.GONE);
                    oddScoreAdapter.upDataUI(null, -1);
                }
            }
        });
        // The index is 0, 1 or 2 for home win, draw and away win. setOddsDesc is expected to
        // update the matching description, and that text and its background are then refreshed. A
        // BjsActivity host is told to recheck its bottom reward view.
        oddScoreAdapter.setOnItemClickListener(new OddScoreAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int currentIndex) {
                match.setOddsDesc(currentIndex);
                if (currentIndex == 0) {
                    tvHome.setText(match.winDesc);
                    setTitleBg(match.winDesc, tvHome);
                } else if (currentIndex == 1) {
                    tvDraw.setText(match.drawDesc);
                    setTitleBg(match.drawDesc, tvDraw);
                } else if (currentIndex == 2) {
                    tvAway.setText(match.loseDesc);
                    setTitleBg(match.loseDesc, tvAway);
                }
                if (mActivity instanceof BjsActivity) {
                    ((BjsActivity) mActivity).checkScoreShowBottomRewardView(true);
                }
            }
        });
    }

    /**
     * Reads the expanded flag from the shared entity, so the state survives rebinding. A null
     * group counts as collapsed.
     */
    public boolean isExpand(int groupPosition) {
        if (mGroupEntities == null || mGroupEntities.get(groupPosition) == null) {
            return false;
        }
        return mGroupEntities.get(groupPosition).isExpand;
    }

    public void expandGroup(int groupPosition) {
        expandGroup(groupPosition, false);
    }

    /**
     * The flag is set before notifying, so getChildrenCount already returns the real child count
     * when the inserted rows are announced. Without animation a full rebind is used instead.
     */
    public void expandGroup(int groupPosition, boolean animate) {
        if (mGroupEntities != null) {
            final BjsWDLGroupEntity groupEntity = mGroupEntities.get(groupPosition);
            if (groupEntity != null) {
                groupEntity.isExpand = true;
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
     * Clears the flag, then either announces the removed child rows or rebinds everything. After
     * that, getChildrenCount returns 0 for this group.
     */
    public void collapseGroup(int groupPosition, boolean animate) {
        if (mGroupEntities != null) {
            final BjsWDLGroupEntity groupEntity = mGroupEntities.get(groupPosition);
            if (groupEntity != null) {
                groupEntity.isExpand = false;
                if (animate) {
                    notifyChildrenRemoved(groupPosition);
                } else {
                    notifyDataChanged();
                }
            }
        }
    }

    private static String jsString(Object value) {
        String s = String.valueOf(value);
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (Character.isLetterOrDigit(c)) {
                sb.append(c);
            } else {
                sb.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }

    /**
     * A description longer than one character gets the unselected background with white text. A
     * description of length 0 or 1 gets the blue background with dark text.
     */
    private void setTitleBg(String s, TextView tv) {
        if (s.length() > 1) {
            tv.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);
            tv.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            tv.setTextColor(Color.parseColor("#212121"));
            tv.setBackgroundResource(R.drawable.bg_blue_item_mix_child);
        }
    }
}
