/*
 * Renders a grouped RecyclerView of matches and records the user's picks on the match objects
 * themselves. Each group gets a header showing its day, its date, a match count, a stop-sale
 * checkbox and an expand arrow. Each child row shows one match's order, league, kickoff time,
 * teams, ranks, odds and final score, with three outcome cells and a guts toggle (tv_set_guts).
 * setGroups loads the data. Expansion is stored as isExpand on each group entity and read back by
 * getChildrenCount, so expandGroup and collapseGroup only flip that flag and notify. Every pick
 * change is reported to the hosting BjsActivity through onSelectionChanged, and guts are counted
 * over the separate matches list given to the constructor.
 */
package com.zendevo.commain.adapter;

import app.util.StatsEvents;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.zendevo.architecture.entity.BjsWDLGroupEntity;
import com.zendevo.architecture.entity.BjsWDLResultEntity;
import com.zendevo.commain.R;
import com.zendevo.commain.activity.BjsActivity;

import java.util.ArrayList;
import java.util.List;

import app.dialog.TipsDialog;

/**
 * Uses headers and children only. Every group has a header and no group has a footer.
 */
public class BjsWDLGroupedAdapter extends GroupedRecyclerViewAdapter {

    public static final String TAG = "BjsWDLGroupedAdapter";

    /**
     * Host screen used as the dialog and navigation context check. The selection callbacks are
     * sent to it only after an instanceof BjsActivity test.
     */
    public final Activity activity;

    /**
     * Created empty in the constructor and refilled in place by setGroups, so this list object is
     * never replaced.
     */
    public final List<BjsWDLGroupEntity> groups;

    /**
     * The caller's list, held by reference. It is read only by the guts click handler, which
     * counts isSetGuts across these matches rather than across the groups.
     */
    public final List<BjsWDLResultEntity.Match> matches;

    /**
     * The groups start empty, so nothing shows until setGroups is called.
     */
    public BjsWDLGroupedAdapter(Activity activity, List<BjsWDLResultEntity.Match> matches) {
        super(activity);

        this.activity = activity;
        groups = new ArrayList<>();
        this.matches = matches;
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A collapsed group reports no children, so only its header is laid out. This makes
        // isExpand on the entity the single source of expansion state.
        if (!isExpand(groupPosition)) {
            return 0;
        }

        // Counts children from the group entity. A null entity or a null children list counts as
        // zero rows.
        return groups != null && groups.get(groupPosition) != null && groups.get(groupPosition).children != null ? groups.get(groupPosition).children.size() : 0;
    }

    @Override
    public int getFooterLayout(int groupPosition) {
        // No footer layout is used, because hasFooter below returns false for every group.
        return 0;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Every group, expanded or not, gets a header built from item_mix_group.
        return true;
    }

    @Override
    public int getHeaderLayout(int groupPosition) {
        return R.layout.item_mix_group;
    }

    @Override
    public int getChildLayout(int viewType) {
        // All child rows share one layout, whatever the view type.
        return R.layout.item_wdl_child;
    }

    @Override
    public View getEmptyView(ViewGroup parent) {
        return super.getEmptyView(parent);
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    /**
     * Holders are recycled, so every visible header field is set on each bind rather than only
     * when it changes.
     */
    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        if (groups == null || groups.isEmpty()) {
            return;
        }

        BjsWDLGroupEntity group = groups.get(groupPosition);
        if (group == null || group.children == null) {
            return;
        }

        // Uses the full children size even when the group is collapsed. For example, week W, date
        // D and 3 children give "W D 共3场".
        holder.setText(R.id.tv_header, group.week + " " + group.date + " 共" + group.children.size() + "场");

        ViewGroup vgCheck = holder.get(R.id.vg_check);
        ImageView imgCheck = holder.get(R.id.iv_check);
        ImageView ivArrow = holder.get(R.id.iv_arrow);

        // The check row appears only for groups flagged isShowStopSale. When it shows, the check
        // image mirrors group.isChecked and the label embeds hideMatchCount, e.g. 2 gives
        // "显示停售[2场]".
        if (group.isShowStopSale) {
            vgCheck.setVisibility(View.VISIBLE);

            imgCheck.setSelected(group.isChecked);
            holder.setText(R.id.tv_show_hide, "显示停售[" + group.hideMatchCount + "场]");
        } else {
            vgCheck.setVisibility(View.GONE);
        }

        // The arrow is turned 180 degrees while expanded and reset to 0 otherwise, so a recycled
        // header never keeps the previous group's angle.
        if (group.isExpand) {
            ivArrow.setRotation(180);
        } else {
            ivArrow.setRotation(0);
        }

        // Reattached on every bind so that a recycled header toggles the group it now shows, not
        // the one it was first bound to.
        vgCheck.setOnClickListener(view -> toggleStopSaleCheck(imgCheck, group, view));
    }

    /**
     * Binds one match row. Every branch sets or clears each field and listener it touches, because
     * the holder may still carry another match's state.
     */
    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        if (groups == null || groups.isEmpty()) {
            return;
        }

        BjsWDLGroupEntity group = groups.get(groupPosition);
        if (group == null || group.children == null || group.children.isEmpty()) {
            return;
        }

        // childPosition indexes the group's own children list, not the flat adapter position.
        BjsWDLResultEntity.Match match = group.children.get(childPosition);
        if (match == null) {
            return;
        }

        LinearLayout expert_lay = holder.get(R.id.ll_biaotai);
        LinearLayout ll_zhuanjia = holder.get(R.id.ll_zhuanjia);

        FrameLayout frame_zhuanjia = holder.get(R.id.frame_zhuanjia_first);
        ImageView img_zhuanjia_one = holder.get(R.id.img_zhuanjia_one);
        ImageView img_zhuanjia_two = holder.get(R.id.img_zhuanjia_two);

        FrameLayout frame_zhuanjia_se = holder.get(R.id.frame_zhuanjia_se);
        ImageView img_zhuanjia_se_one = holder.get(R.id.img_zhuanjia_se_one);
        ImageView img_zhuanjia_se_two = holder.get(R.id.img_zhuanjia_se_two);
        TextView tv_zhuanjia_desc = holder.get(R.id.tv_zhuanjia_desc);
        TextView tv_zhuanjia_desc1 = holder.get(R.id.tv_zhuanjia_desc1);

        // On every bind, ll_zhuanjia is hidden and ll_biaotai is shown.
        ll_zhuanjia.setVisibility(View.GONE);
        expert_lay.setVisibility(View.VISIBLE);

        ViewGroup vgWin = holder.get(R.id.vg_win);
        ViewGroup vgDraw = holder.get(R.id.vg_draw);
        ViewGroup vgLose = holder.get(R.id.vg_lose);
        TextView tvGuts = holder.get(R.id.tv_set_guts);
        ViewGroup vgAnalyse = holder.get(R.id.vg_skip_analyse);
        ViewGroup vgLeague = holder.get(R.id.vg_league);
        ViewGroup vgManner = holder.get(R.id.vg_manner);

        // Logs the click, then opens the detail route on the "分析" tab. It does this only when the
        // host is a live BjsActivity.
        vgAnalyse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatsEvents.Companion.trackEventKeyValue("zuqiudanchangtouzhu", "zuqiudanchangtouzhuyuansheng", "点击比赛对阵及链接按钮");

                if (activity instanceof BjsActivity && !activity.isFinishing()) {
                    // A null Reversion counts as not "Y". "Y" shows
                    // a dialog first and navigates only on confirm. Any other value navigates at
                    // once. Both paths open the same route with the "分析" tab.
                    if ("Y".equals(match.Reversion)) {
                        TipsDialog.Factory.create(mContext).withCancelable(true).withCanceledOnTouchOutside(true)
                                .withConfirmListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ARouter.getInstance().build("/module_main/ItemDetails")
                                                .withString("matchId", String.valueOf(match.MatchID))
                                                .withInt("sportId", 1)
                                                .withString("mChildStr", "分析").navigation();
                                    }
                                }).show();
                    } else {
                        ARouter.getInstance().build("/module_main/ItemDetails")
                                .withString("matchId", String.valueOf(match.MatchID))
                                .withInt("sportId", 1)
                                .withString("mChildStr", "分析").navigation();
                    }

                }
            }
        });
        // Logs the click and opens the league channel page with the match's league name and id.
        // This path checks only that the activity is not finishing, and it passes the sport as the
        // string "1".
        vgLeague.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                StatsEvents.Companion.trackEventKeyValue("zuqiudanchangtouzhu", "zuqiudanchangtouzhuyuansheng", "点击赛事名称");

                // 赛事名称，点击跳转至赛选页面
                if (!activity.isFinishing()) {
                    ARouter.getInstance().build("/module_main/MctchChannel").withString("leagueName", match.LeagueCnName)
                            .withString("leagueId", match.LeagueID).withString("sport", "1").navigation();
                }
            }
        });
        //专家跳转
        expert_lay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Same flow as the analysis click, including the confirm dialog when Reversion
                // equals "Y", but it opens the "预测" tab.
                StatsEvents.Companion.trackEventKeyValue("zuqiudanchangtouzhu", "zuqiudanchangtouzhuyuansheng", "点击表态和专家头像");

                if (activity instanceof BjsActivity && !activity.isFinishing()) {
                    if ("Y".equals(match.Reversion)) {
                        TipsDialog.Factory.create(mContext).withCancelable(true).withCanceledOnTouchOutside(true)
                                .withConfirmListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ARouter.getInstance().build("/module_main/ItemDetails")
                                                .withString("matchId", String.valueOf(match.MatchID))
                                                .withInt("sportId", 1)
                                                .withString("mChildStr", "预测").navigation();
                                    }
                                }).show();
                    } else {
                        ARouter.getInstance().build("/module_main/ItemDetails")
                                .withString("matchId", String.valueOf(match.MatchID))
                                .withInt("sportId", 1)
                                .withString("mChildStr", "预测").navigation();
                    }

                }
            }
        });
        // Drops the first two characters of MatchOrderCn, so "AB012" shows as "012". A value of
        // two characters or fewer shows as blank.
        if (!TextUtils.isEmpty(match.MatchOrderCn) && match.MatchOrderCn.length() > 2) {
            holder.setText(R.id.tv_match_order, match.MatchOrderCn.substring(2));
        } else {
            holder.setText(R.id.tv_match_order, "");
        }

        //联赛名称
        if (!TextUtils.isEmpty(match.LeagueCnName)) {
            // League names are cut to at most three characters.
            if (match.LeagueCnName.length() > 3) {
                holder.setText(R.id.tv_league_name, match.LeagueCnName.substring(0, 3));
            } else {
                holder.setText(R.id.tv_league_name, match.LeagueCnName);
            }
        } else {
            holder.setText(R.id.tv_league_name, "");
        }

        // BgColor is handed to Color.parseColor as given. An empty value falls back to "#000000".
        if (!TextUtils.isEmpty(match.BgColor)) {
            holder.setBackgroundColor(R.id.tv_league_name, Color.parseColor(match.BgColor));
        } else {
            holder.setBackgroundColor(R.id.tv_league_name, Color.parseColor("#000000"));
        }


        //比赛时间
        if (!TextUtils.isEmpty(match.BetTime) && match.BetTime.length() > 16) {
            // BetTime must be longer than 16 characters. Characters 11 to 15 are shown, so
            // "yyyy-MM-dd HH:mm:ss" yields "HH:mm", while a value exactly 16 characters long shows
            // as blank. When EnableBuy is "N", " 停" is appended.
            if ("N".equals(match.EnableBuy)) {
                holder.setText(R.id.tv_bet_time, match.BetTime.substring(11, 16) + " 停");
            } else {
                holder.setText(R.id.tv_bet_time, match.BetTime.substring(11, 16));
            }
        } else {
            holder.setText(R.id.tv_bet_time, "");
        }

        //主队名称
        if (!TextUtils.isEmpty(match.HomeName)) {
            // Home and away names are each cut to at most five characters.
            if (match.HomeName.length() > 5) {
                holder.setText(R.id.tv_home_name, match.HomeName.substring(0, 5));
            } else {
                holder.setText(R.id.tv_home_name, match.HomeName);
            }
        } else {
            holder.setText(R.id.tv_home_name, "");
        }

        //客队名称
        if (!TextUtils.isEmpty(match.AwayName)) {
            if (match.AwayName.length() > 5) {
                holder.setText(R.id.tv_away_name, match.AwayName.substring(0, 5));
            } else {
                holder.setText(R.id.tv_away_name, match.AwayName);
            }
        } else {
            holder.setText(R.id.tv_away_name, "");
        }

        //主队排名
        StringBuilder homeRank = new StringBuilder();
        // Builds "[rank]" followed by a newline and the league rank when both are present. For
        // example, "3" and "L" give "[3]\nL", and two empty values give an empty text.
        if (!TextUtils.isEmpty(match.homeRank)) {
            homeRank.append("[");
            homeRank.append(match.homeRank);
            homeRank.append("]");
        }

        if (!TextUtils.isEmpty(match.homeRankLeague)) {
            homeRank.append("\n");
            homeRank.append(match.homeRankLeague);
        }

        holder.setText(R.id.tv_home_rank, homeRank);

        //客队排名
        StringBuilder awayRank = new StringBuilder();
        // Same layout as the home rank, built from the away fields.
        if (!TextUtils.isEmpty(match.awayRank)) {
            awayRank.append("[");
            awayRank.append(match.awayRank);
            awayRank.append("]");
        }

        if (!TextUtils.isEmpty(match.awayRankLeague)) {
            awayRank.append("\n");
            awayRank.append(match.awayRankLeague);
        }

        holder.setText(R.id.tv_away_rank, awayRank);

        //公司主队赔率
        if (!TextUtils.isEmpty(match.customWinOdds)) {
            // Each of the three company odds is shown only when its text is non-empty. Otherwise
            // its view is hidden, not merely cleared.
            holder.setVisible(R.id.tv_company_home_odds, true);
            holder.setText(R.id.tv_company_home_odds, match.customWinOdds);
        } else {
            holder.setVisible(R.id.tv_company_home_odds, false);
        }

        //公司平局赔率
        if (!TextUtils.isEmpty(match.customDrawOdds)) {
            holder.setVisible(R.id.tv_company_draw_odds, true);
            holder.setText(R.id.tv_company_draw_odds, match.customDrawOdds);
        } else {
            holder.setVisible(R.id.tv_company_draw_odds, false);
        }

        //公司客队赔率
        if (!TextUtils.isEmpty(match.customLoseOdds)) {
            holder.setVisible(R.id.tv_company_away_odds, true);
            holder.setText(R.id.tv_company_away_odds, match.customLoseOdds);
        } else {
            holder.setVisible(R.id.tv_company_away_odds, false);
        }

        //让球
        if (!TextUtils.isEmpty(match.HandicapNumber)) {
            // Colours the handicap by its leading sign: "+" gives #52A557, "-" gives #E14F40, and
            // anything else gives #999999. When the value is empty, the text is cleared but the
            // colour is left as it was.
            if (match.HandicapNumber.startsWith("+")) {
                holder.setTextColor(R.id.tv_handicap_number, Color.parseColor("#52A557"));
            } else if (match.HandicapNumber.startsWith("-")) {
                holder.setTextColor(R.id.tv_handicap_number, Color.parseColor("#E14F40"));
            } else {
                holder.setTextColor(R.id.tv_handicap_number, Color.parseColor("#999999"));
            }

            holder.setText(R.id.tv_handicap_number, match.HandicapNumber);
        } else {
            holder.setText(R.id.tv_handicap_number, "");
        }

        //主队赔率
        holder.setText(R.id.tv_win_odds, match.home);

        //平局赔率
        holder.setText(R.id.tv_draw_odds, match.draw);

        //客队赔率
        holder.setText(R.id.tv_lose_odds, match.away);


        // When EnableBuy is "N", the three outcome cells are drawn grey and the guts toggle is
        // hidden. The click listeners are removed so that a recycled holder cannot keep a previous
        // match's handlers.
        if ("N".equals(match.EnableBuy)) {
            //停售状态

            //主
            vgWin.setBackgroundResource(R.drawable.bg_grey_item_mix_child);
            holder.setTextColor(R.id.tv_win, Color.parseColor("#212121"));
            holder.setTextColor(R.id.tv_win_odds, Color.parseColor("#999999"));

            //平
            vgDraw.setBackgroundResource(R.drawable.bg_grey_item_mix_child);
            holder.setTextColor(R.id.tv_draw, Color.parseColor("#212121"));
            holder.setTextColor(R.id.tv_draw_odds, Color.parseColor("#999999"));

            //客
            vgLose.setBackgroundResource(R.drawable.bg_grey_item_mix_child);
            holder.setTextColor(R.id.tv_lose, Color.parseColor("#212121"));
            holder.setTextColor(R.id.tv_lose_odds, Color.parseColor("#999999"));

            //设胆
            tvGuts.setVisibility(View.GONE);

            vgWin.setOnClickListener(null);
            vgDraw.setOnClickListener(null);
            vgLose.setOnClickListener(null);
            tvGuts.setOnClickListener(null);
        } else {


            //主
            if (match.isWinSelected) {
                // The view's selected state is set to mirror match.isWinSelected. The click
                // handler below reads vgWin.isSelected() as the current state, so the two must
                // agree after each bind.
                vgWin.setSelected(true);

                vgWin.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);
                holder.setTextColor(R.id.tv_win, Color.parseColor("#FFFFFF"));
                holder.setTextColor(R.id.tv_win_odds, Color.parseColor("#FFFFFF"));
            } else {
                vgWin.setSelected(false);

                vgWin.setBackgroundResource(R.drawable.bg_blue_item_mix_child);
                holder.setTextColor(R.id.tv_win, Color.parseColor("#212121"));
                holder.setTextColor(R.id.tv_win_odds, Color.parseColor("#999999"));
            }

            //平
            if (match.isDrawSelected) {
                vgDraw.setSelected(true);

                vgDraw.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);
                holder.setTextColor(R.id.tv_draw, Color.parseColor("#FFFFFF"));
                holder.setTextColor(R.id.tv_draw_odds, Color.parseColor("#FFFFFF"));
            } else {
                vgDraw.setSelected(false);

                vgDraw.setBackgroundResource(R.drawable.bg_blue_item_mix_child);
                holder.setTextColor(R.id.tv_draw, Color.parseColor("#212121"));
                holder.setTextColor(R.id.tv_draw_odds, Color.parseColor("#999999"));
            }

            //客
            if (match.isLoseSelected) {
                vgLose.setSelected(true);

                vgLose.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);
                holder.setTextColor(R.id.tv_lose, Color.parseColor("#FFFFFF"));
                holder.setTextColor(R.id.tv_lose_odds, Color.parseColor("#FFFFFF"));
            } else {
                vgLose.setSelected(false);

                vgLose.setBackgroundResource(R.drawable.bg_blue_item_mix_child);
                holder.setTextColor(R.id.tv_lose, Color.parseColor("#212121"));
                holder.setTextColor(R.id.tv_lose_odds, Color.parseColor("#999999"));
            }

            // The guts toggle is visible only while match.isSelected() is true. Its look follows
            // match.isSetGuts.
            if (match.isSelected()) {
                tvGuts.setVisibility(View.VISIBLE);

                //设胆
                if (match.isSetGuts) {
                    tvGuts.setSelected(true);

                    tvGuts.setBackgroundResource(R.drawable.bg_set_guts_bjs_wdl);
                    tvGuts.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    tvGuts.setSelected(false);

                    tvGuts.setBackgroundResource(R.drawable.bg_not_set_guts_bjs_wdl);
                    tvGuts.setTextColor(Color.parseColor("#212121"));
                }
            } else {
                tvGuts.setVisibility(View.GONE);
            }

            // Flips the win cell's view state and match.isWinSelected together. It then compares
            // match.isSelected() before and after the flip to decide what to report.
            vgWin.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    boolean select = match.isSelected();

                    // The view state stands in for the flag here, which is why binding must keep
                    // the two in sync.
                    if (vgWin.isSelected()) {
                        vgWin.setSelected(false);
                        match.isWinSelected = false;

                        vgWin.setBackgroundResource(R.drawable.bg_blue_item_mix_child);
                        holder.setTextColor(R.id.tv_win, Color.parseColor("#212121"));
                        holder.setTextColor(R.id.tv_win_odds, Color.parseColor("#999999"));
                    } else {
                        vgWin.setSelected(true);
                        match.isWinSelected = true;

                        vgWin.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);
                        holder.setTextColor(R.id.tv_win, Color.parseColor("#FFFFFF"));
                        holder.setTextColor(R.id.tv_win_odds, Color.parseColor("#FFFFFF"));
                    }

                    // When isSelected() changes, the guts toggle is shown reset to unset, or
                    // hidden with isSetGuts cleared, and onSelectionChanged(true) is sent. When
                    // isSelected() is unchanged, the host still gets onSelectionChanged(false).
                    if (match.isSelected() != select) {
                        if (match.isSelected()) {
                            //选中了，设胆按钮可见，设定默认状态
                            tvGuts.setVisibility(View.VISIBLE);
                            tvGuts.setSelected(false);

                            tvGuts.setBackgroundResource(R.drawable.bg_not_set_guts_bjs_wdl);
                            tvGuts.setTextColor(Color.parseColor("#212121"));
                        } else {
                            //没有选中，设胆按钮设定为不可见
                            match.isSetGuts = false;
                            tvGuts.setVisibility(View.GONE);
                        }

                        if (activity instanceof BjsActivity) {
                            ((BjsActivity) activity).onSelectionChanged(true);
                        }
                    } else {
                        if (activity instanceof BjsActivity) {
                            ((BjsActivity) activity).onSelectionChanged(false);
                        }
                    }
                }
            });

            // Same toggle and report logic as the win cell, applied to isDrawSelected and the draw
            // views.
            vgDraw.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    boolean select = match.isSelected();

                    if (vgDraw.isSelected()) {
                        vgDraw.setSelected(false);
                        match.isDrawSelected = false;

                        vgDraw.setBackgroundResource(R.drawable.bg_blue_item_mix_child);
                        holder.setTextColor(R.id.tv_draw, Color.parseColor("#212121"));
                        holder.setTextColor(R.id.tv_draw_odds, Color.parseColor("#999999"));
                    } else {
                        vgDraw.setSelected(true);
                        match.isDrawSelected = true;

                        vgDraw.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);
                        holder.setTextColor(R.id.tv_draw, Color.parseColor("#FFFFFF"));
                        holder.setTextColor(R.id.tv_draw_odds, Color.parseColor("#FFFFFF"));
                    }

                    if (match.isSelected() != select) {
                        if (match.isSelected()) {
                            //选中了，设胆按钮可见，设定默认状态
                            tvGuts.setVisibility(View.VISIBLE);
                            tvGuts.setSelected(false);

                            tvGuts.setBackgroundResource(R.drawable.bg_not_set_guts_bjs_wdl);
                            tvGuts.setTextColor(Color.parseColor("#212121"));
                        } else {
                            //没有选中，设胆按钮设定为不可见
                            match.isSetGuts = false;
                            tvGuts.setVisibility(View.GONE);
                        }

                        if (activity instanceof BjsActivity) {
                            ((BjsActivity) activity).onSelectionChanged(true);
                        }
                    } else {
                        if (activity instanceof BjsActivity) {
                            ((BjsActivity) activity).onSelectionChanged(false);
                        }
                    }
                }
            });

            // Same toggle and report logic as the win cell, applied to isLoseSelected and the lose
            // views.
            vgLose.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    boolean select = match.isSelected();

                    if (vgLose.isSelected()) {
                        vgLose.setSelected(false);
                        match.isLoseSelected = false;

                        vgLose.setBackgroundResource(R.drawable.bg_blue_item_mix_child);
                        holder.setTextColor(R.id.tv_lose, Color.parseColor("#212121"));
                        holder.setTextColor(R.id.tv_lose_odds, Color.parseColor("#999999"));
                    } else {
                        vgLose.setSelected(true);
                        match.isLoseSelected = true;

                        vgLose.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);
                        holder.setTextColor(R.id.tv_lose, Color.parseColor("#FFFFFF"));
                        holder.setTextColor(R.id.tv_lose_odds, Color.parseColor("#FFFFFF"));
                    }

                    if (match.isSelected() != select) {
                        if (match.isSelected()) {
                            //选中了，设胆按钮可见，设定默认状态
                            tvGuts.setVisibility(View.VISIBLE);
                            tvGuts.setSelected(false);

                            tvGuts.setBackgroundResource(R.drawable.bg_not_set_guts_bjs_wdl);
                            tvGuts.setTextColor(Color.parseColor("#212121"));
                        } else {
                            //没有选中，设胆按钮设定为不可见
                            match.isSetGuts = false;
                            tvGuts.setVisibility(View.GONE);
                        }

                        if (activity instanceof BjsActivity) {
                            ((BjsActivity) activity).onSelectionChanged(true);
                        }
                    } else {
                        if (activity instanceof BjsActivity) {
                            ((BjsActivity) activity).onSelectionChanged(false);
                        }
                    }
                }
            });

            // Counts isSetGuts over matches before and after the toggle, and reports true if
            // either count exceeds one. For example, one other match set plus this one gives 1 and
            // then 2, so it reports true. With none set, setting this one gives 0 and 1, so it
            // reports false.
            tvGuts.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    int count = 0;
                    // Inside these loops, the loop variable named match shadows the row's match.
                    // Outside the loops, match again means the bound row.
                    for (BjsWDLResultEntity.Match match: matches) {
                        if (match.isSetGuts) {
                            count++;
                        }
                    }

                    // The view is flipped first, and match.isSetGuts is then copied from the
                    // view's new state.
                    tvGuts.setSelected(!tvGuts.isSelected());

                    if (tvGuts.isSelected()) {
                        match.isSetGuts = true;

                        tvGuts.setBackgroundResource(R.drawable.bg_set_guts_bjs_wdl);
                        tvGuts.setTextColor(Color.parseColor("#FFFFFF"));
                    } else {
                        match.isSetGuts = false;

                        tvGuts.setBackgroundResource(R.drawable.bg_not_set_guts_bjs_wdl);
                        tvGuts.setTextColor(Color.parseColor("#212121"));
                    }

                    int newCount = 0;
                    for (BjsWDLResultEntity.Match match: matches) {
                        if (match.isSetGuts) {
                            newCount++;
                        }
                    }

                    if (activity instanceof BjsActivity) {
                        ((BjsActivity) activity).onSelectionChanged(count > 1 || newCount > 1);
                    }
                }
            });
        }

        // A score shows only when neither goal count is -1. This block runs after the selection
        // styling, so its greys and #E35656 highlight override the outcome text colours set above.
        // For example, goals 2 and 1 with Result "Win" show "2:1" and turn the win texts #E35656.
        if (match.HomeGoals != -1 && match.AwayGoals != -1) {

            holder.setText(R.id.tv_match_result, match.HomeGoals + ":" + match.AwayGoals);
            holder.setTextColor(R.id.tv_match_result, Color.parseColor("#E35656"));

            holder.setTextColor(R.id.tv_win, Color.parseColor("#999999"));
            holder.setTextColor(R.id.tv_win_odds, Color.parseColor("#999999"));

            holder.setTextColor(R.id.tv_draw, Color.parseColor("#999999"));
            holder.setTextColor(R.id.tv_draw_odds, Color.parseColor("#999999"));

            holder.setTextColor(R.id.tv_lose, Color.parseColor("#999999"));
            holder.setTextColor(R.id.tv_lose_odds, Color.parseColor("#999999"));

            String result = match.Result;
            if ("Win".equals(result)) {
                holder.setTextColor(R.id.tv_win, Color.parseColor("#E35656"));
                holder.setTextColor(R.id.tv_win_odds, Color.parseColor("#E35656"));
            } else if ("Drawn".equals(result)) {
                holder.setTextColor(R.id.tv_draw, Color.parseColor("#E35656"));
                holder.setTextColor(R.id.tv_draw_odds, Color.parseColor("#E35656"));
            } else if ("Lost".equals(result)){
                holder.setTextColor(R.id.tv_lose, Color.parseColor("#E35656"));
                holder.setTextColor(R.id.tv_lose_odds, Color.parseColor("#E35656"));
            }
        } else {
            // With no score, the result slot shows "VS" in #999999. The outcome colours from the
            // branches above are kept.
            holder.setText(R.id.tv_match_result, "VS");
            holder.setTextColor(R.id.tv_match_result, Color.parseColor("#999999"));
        }
    }

    /**
     * Copies the given entities into the existing list and refreshes the whole adapter. Each
     * group's expansion then comes from its own isExpand value.
     */
    public void setGroups(List<BjsWDLGroupEntity> groups) {
        this.groups.clear();
        this.groups.addAll(groups);

        notifyDataChanged();
    }

    public void collapseGroup(int pos) {
        // Collapses without a row animation, using a full refresh.
        collapseGroup(pos, false);
    }

    /**
     * Sets isExpand before notifying so that getChildrenCount already returns zero for this group
     * when the adapter reads it. With isNotifyRefresh, only this group's children are reported as
     * removed. Otherwise the whole list is refreshed.
     */
    public void collapseGroup(int groupPosition, boolean isNotifyRefresh) {
        if (groups != null) {

            BjsWDLGroupEntity groupEntity = groups.get(groupPosition);
            if (groupEntity != null) {

                groupEntity.isExpand = false;

                if (isNotifyRefresh) {
                    notifyChildrenRemoved(groupPosition);
                } else {
                    notifyDataChanged();
                }
            }
        }
    }

    public void expandGroup(int pos) {
        // Expands using a full refresh rather than an insert notification.
        expandGroup(pos, false);
    }

    /**
     * Mirror of collapseGroup. The flag is set first, then either this group's children are
     * reported as inserted or everything is refreshed.
     */
    public void expandGroup(int groupPosition, boolean isNotifyRefresh) {
        if (groups != null) {
            BjsWDLGroupEntity groupEntity = groups.get(groupPosition);
            if (groupEntity != null) {

                groupEntity.isExpand = true;

                if (isNotifyRefresh) {
                    notifyChildrenInserted(groupPosition);
                } else {
                    notifyDataChanged();
                }
            }
        }
    }

    /**
     * Reads the flag stored on the group entity. groupPosition must lie within groups, since
     * List.get is called before the null test.
     */
    public boolean isExpand(int groupPosition) {
        if (groups != null && groups.get(groupPosition) != null) {
            return groups.get(groupPosition).isExpand;
        }

        return false;
    }

    /**
     * Flips the check image and stores the new state in group.isChecked. The event is logged only
     * when the box turns on. The new state is passed to the host's onShowStopSaleChecked, and this
     * method itself does not refresh the adapter.
     */
    private void toggleStopSaleCheck(ImageView imgCheck, BjsWDLGroupEntity group, View v) {
        imgCheck.setSelected(!imgCheck.isSelected());

        group.isChecked = imgCheck.isSelected();
        if (group.isChecked) {
            StatsEvents.Companion.trackEventKeyValue("zuqiudanchangtouzhu", "zuqiudanchangtouzhuyuansheng", "点击勾选显示停售");
        }
        ((BjsActivity) activity).onShowStopSaleChecked(imgCheck.isSelected());
    }

}
