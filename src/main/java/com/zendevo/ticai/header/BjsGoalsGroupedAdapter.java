/*
 * Shows football matches grouped by day in a RecyclerView, with one header per group and one child
 * row per match. The caller hands over groups through notifyGroupedChanged, and each group's
 * isExpand flag decides whether its children are counted at all, so expanding or collapsing only
 * flips that flag and tells the library to redraw. Header rows toggle the stop-sale filter through
 * BjsActivity, and child row taps finish that activity before sending navigation script to the
 * app's WebView. Text sent in scripts goes through jsString first.
 */
package com.zendevo.ticai.header;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.zendevo.ticai.App;
import com.zendevo.ticai.JsObject;
import com.zendevo.ticai.R;
import com.zendevo.ticai.header.bean.BjsGoalsGroupEntity;
import com.zendevo.architecture.entity.BjsGoalsResultEntity;
import com.zendevo.ticai.richeditor.UIUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BjsGoalsGroupedAdapter extends GroupedRecyclerViewAdapter {
    public static final String TAG = "BjsGoalsGroupedAdapter";

    /**
     * Host activity; the click handlers cast it to BjsActivity, finish it, and use it as the
     * Context for nested grids and scripts.
     */
    private final Activity mActivity;
    /**
     * Text placed inside the launchBjsPage call that every navigation script embeds, so the target
     * page can reopen this screen.
     */
    private final String mBackStr;

    /**
     * Owned list that notifyGroupedChanged refills, so later edits to the caller's list are not
     * seen here.
     */
    private final List<BjsGoalsGroupEntity> mGroupEntities;

    public BjsGoalsGroupedAdapter(Activity activity, final String backStr) {
        super(activity);

        mActivity = activity;
        mGroupEntities = new ArrayList<>();
        mBackStr = backStr;
    }

    /**
     * Replaces the whole data set and redraws everything; clearing before addAll keeps groups from
     * the previous call from lingering.
     */
    public void notifyGroupedChanged(List<BjsGoalsGroupEntity> goalsGroupEntities) {
        this.mGroupEntities.clear();
        this.mGroupEntities.addAll(goalsGroupEntities);
        notifyDataChanged();
    }

    @Override
    public int getGroupCount() {
        return mGroupEntities == null ? 0 : mGroupEntities.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A collapsed group reports zero children, which is how collapsing hides rows without
        // removing data; a null group or null child list also counts as zero.
        return !isExpand(groupPosition) ? 0 :
                mGroupEntities == null || mGroupEntities.get(groupPosition) == null ||
                        mGroupEntities.get(groupPosition).children == null ? 0 :
                        mGroupEntities.get(groupPosition).children.size();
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
        return R.layout.item_mix_group;
    }

    @Override
    public int getFooterLayout(int viewType) {
        // Never used, because hasFooter returns false for every group.
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_goals_child;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        if (mGroupEntities == null || mGroupEntities.isEmpty()) {
            return;
        }
        final BjsGoalsGroupEntity groupEntity = mGroupEntities.get(groupPosition);
        if (groupEntity == null) {
            return;
        }

        if (groupEntity.children == null) {
            return;
        }

        // Header text is the week, the date and the number of matches in the group, for example
        // three children give "共3场".
        holder.setText(R.id.tv_header,
                groupEntity.week + " " + groupEntity.date + " 共" + groupEntity.children.size() + "场");
        final ViewGroup vgCheck = holder.get(R.id.vg_check);
        final ImageView ivCheck = holder.get(R.id.iv_check);
        final ImageView ivArrow = holder.get(R.id.iv_arrow);
        //是否显示停售
        if (groupEntity.isShowStopSale) {
            vgCheck.setVisibility(View.VISIBLE);
            ivCheck.setSelected(groupEntity.isChecked);
            holder.setText(R.id.tv_show_hide, "显示停售[" + groupEntity.hideMatchCount + "场]");
        } else {
            vgCheck.setVisibility(View.GONE);
        }
        //是否展开收起
        if (groupEntity.isExpand) {
            // Rotating by 180 degrees flips the arrow to mark an expanded group.
            ivArrow.setRotation(180);
        } else {
            ivArrow.setRotation(0);
        }
        // Flips the icon, stores the new state on the entity so rebinding shows it again, then
        // lets the activity rebuild the groups with the filter on or off.
        vgCheck.setOnClickListener(v -> {
            ivCheck.setSelected(!ivCheck.isSelected());
            groupEntity.isChecked = ivCheck.isSelected();
            ((BjsActivity) mActivity).refreshGoalsGrouped(ivCheck.isSelected());
        });
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        if (mGroupEntities == null || mGroupEntities.isEmpty()) {
            return;
        }
        // The guards below stop binding for a missing group, missing children or a missing match,
        // leaving the recycled row as it was.
        final BjsGoalsGroupEntity groupEntity = mGroupEntities.get(groupPosition);
        if (groupEntity == null) {
            return;
        }

        if (groupEntity.children == null) {
            return;
        }

        if (groupEntity.children.isEmpty()) {
            return;
        }

        final BjsGoalsResultEntity.Match match = groupEntity.children.get(childPosition);
        if (match == null) {
            return;
        }

        final ViewGroup goalsLeague = holder.get(R.id.vg_league);
        final ViewGroup goalsAnalyse = holder.get(R.id.vg_analyse);
        // Finishes the activity with a fade-out before navigating. A "league" match with a URL
        // opens that page through JsObject, a "league" without a URL and a "cup" both call
        // gotoLeaguePage, and any other type only finishes the activity.
        goalsLeague.setOnClickListener(v -> {
            if (mActivity instanceof BjsActivity && !mActivity.isFinishing()) {
                mActivity.finish();
                mActivity.overridePendingTransition(0, R.anim.push_fade_out);

                if ("league".equals(match.LeagueType)) {
                    if (!TextUtils.isEmpty(match.LeagueUrl)) {
                        JsObject mPageTransitionObject = new JsObject(mActivity);
                        // mBackStr is escaped twice because it is a string literal inside script
                        // that is itself a string literal; the first pass suits the inner literal
                        // and the second the outer one.
                        String js = "eval(\"(function(){androidobj.launchBjsPage('" + jsString(jsString(mBackStr)) + "',3);})()\")";
                        mPageTransitionObject.pushTouchWebView(match.LeagueUrl, js);
                    } else {
                        App.instance.webViewThread("javascript:nativePageBackController.gotoLeaguePage('" +
                                "androidobj.launchBjsPage(\"" + jsString(jsString(mBackStr)) + "\",3)','" + jsString(match.LeagueCnName) + "','" + jsString(match.LeagueID) + "','" + jsString(match.LeagueType) + "');");
                    }
                } else if ("cup".equals(match.LeagueType)) {
                    App.instance.webViewThread("javascript:nativePageBackController.gotoLeaguePage('" +
                            "androidobj.launchBjsPage(\"" + jsString(jsString(mBackStr)) + "\",3)','" + jsString(match.LeagueCnName) + "','" + jsString(match.LeagueID) + "','" + jsString(match.LeagueType) + "');");
                }

            }
        });

        goalsAnalyse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same finish-then-navigate order as the league click, opening the match analysis
                // page for this MatchID.
                if (mActivity instanceof BjsActivity && !mActivity.isFinishing()) {
                    mActivity.finish();
                    mActivity.overridePendingTransition(0, R.anim.push_fade_out);
                    //分析页
                    App.instance.webViewThread("javascript:nativePageBackController.gotoMatchInfo('" +
                            "androidobj.launchBjsPage(\"" + jsString(jsString(mBackStr)) + "\",3)','" + jsString(match.MatchID) + "');");
                }
            }
        });

        // Drops the first two characters, so a six-character order value shows its last four;
        // values of two characters or fewer show nothing.
        if (!TextUtils.isEmpty(match.MatchOrderCn) && match.MatchOrderCn.length() > 2) {
            holder.setText(R.id.tv_match_order, match.MatchOrderCn.substring(2));
        } else {
            holder.setText(R.id.tv_match_order, "");
        }
        // League names are cut to three characters and team names below to five, so each fits its
        // column.
        if (!TextUtils.isEmpty(match.LeagueCnName)) {
            if (match.LeagueCnName.length() > 3) {
                holder.setText(R.id.tv_league_name, match.LeagueCnName.substring(0, 3));
            } else {
                holder.setText(R.id.tv_league_name, match.LeagueCnName);
            }
        } else {
            holder.setText(R.id.tv_league_name, "");
        }
        // Color.parseColor throws IllegalArgumentException on text it cannot parse; an empty value
        // falls back to a dark blue.
        if (!TextUtils.isEmpty(match.BgColor)) {
            holder.setBackgroundColor(R.id.tv_league_name, Color.parseColor(match.BgColor));
        } else {
            holder.setBackgroundColor(R.id.tv_league_name, Color.parseColor("#004487"));
        }
        // Characters 11 to 15 are taken, which for a value laid out as yyyy-MM-dd HH:mm:ss is the
        // HH:mm part; the length must exceed 16, and when EnableBuy is "N" the time is followed by
        // " 停".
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

        // Ranks are joined as shown, so a null field appears as the text "null" inside the
        // brackets.
        holder.setText(R.id.tv_home_rank, "[" + match.homeRankLeague + match.homeRank + "]");
        holder.setText(R.id.tv_away_rank, "[" + match.awayRankLeague + match.awayRank + "]");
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

        // Inner grid of four columns holding this match's odds cells.
        RecyclerView recyclerView = holder.get(R.id.recycler_view_item_goals);
        //先设置LayoutManager
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 4) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // Holders are recycled, so the old decoration is removed before adding one, or each rebind
        // would stack another divider; grey lines mark a match not open for sale and blue lines an
        // open one.
        if ("N".equals(match.EnableBuy)) {
            if (recyclerView.getItemDecorationCount() != 0) {
                recyclerView.removeItemDecorationAt(0);
            }
            recyclerView.addItemDecoration(new GridItemDecoration(UIUtil.dip2px(mActivity, 1.0), UIUtil.dip2px(mActivity, 1.0),
                    Color.parseColor("#DFDFDF")));
        } else {
            if (recyclerView.getItemDecorationCount() != 0) {
                recyclerView.removeItemDecorationAt(0);
            }
            recyclerView.addItemDecoration(new GridItemDecoration(UIUtil.dip2px(mActivity, 1.0), UIUtil.dip2px(mActivity, 1.0),
                    Color.parseColor("#007BED")));
        }
        //设置适配器
        recyclerView.setAdapter(new BjsGoalsAdapter(mActivity, match));

        // A goal value of -1 on either side shows "VS" in grey; otherwise the score shows as, for
        // example, "2:1" in red-orange.
        if (match.HomeGoals == -1 || match.AwayGoals == -1) {
            holder.setText(R.id.tv_match_result, "VS");
            holder.setTextColor(R.id.tv_match_result, Color.parseColor("#A6A6A6"));
        } else {
            holder.setText(R.id.tv_match_result, match.HomeGoals + ":" + match.AwayGoals);
            holder.setTextColor(R.id.tv_match_result, Color.parseColor("#E34818"));
        }
    }

    @Override
    public View getEmptyView(ViewGroup parent) {
        return super.getEmptyView(parent);
    }

    private static String jsString(Object value) {
        String s = String.valueOf(value);
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '\\':
                    sb.append("\\\\");
                    break;
                case '\'':
                    sb.append("\\'");
                    break;
                case '"':
                    sb.append("\\\"");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                default:
                    if (c < 0x20 || c == '<' || c == '>' || c == '%' || c == 0x2028 || c == 0x2029) {
                        sb.append(String.format(Locale.US, "\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.toString();
    }

    /**
     * Reads the flag straight from the entity; a null entity counts as collapsed.
     */
    public boolean isExpand(int groupPosition) {
        return mGroupEntities != null && mGroupEntities.get(groupPosition) != null ?
                mGroupEntities.get(groupPosition).isExpand : false;
    }

    public void expandGroup(int groupPosition) {
        expandGroup(groupPosition, false);
    }

    /**
     * With isAnim the library is told only that this group's children were inserted, which
     * animates them in; without it the whole list redraws. The flag must be set first, because the
     * insertion is sized from getChildrenCount.
     */
    public void expandGroup(int groupPosition, boolean isAnim) {
        if (mGroupEntities != null) {
            BjsGoalsGroupEntity group = mGroupEntities.get(groupPosition);
            if (group != null) {
                group.isExpand = true;
                if (isAnim) {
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
     * Mirrors expandGroup, clearing the flag first so getChildrenCount drops to zero; the animated
     * path reports the children as removed.
     */
    public void collapseGroup(int groupPosition, boolean isAnim) {
        if (mGroupEntities != null) {
            BjsGoalsGroupEntity group = mGroupEntities.get(groupPosition);
            if (group != null) {
                group.isExpand = false;
                if (isAnim) {
                    notifyChildrenRemoved(groupPosition);
                } else {
                    notifyDataChanged();
                }
            }
        }
    }

}
