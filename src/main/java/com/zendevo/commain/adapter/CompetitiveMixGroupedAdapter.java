/*
 * Drives a grouped RecyclerView list of football matches for a mixed betting screen: each group is
 * one day of matches with a header row, and each child row is one match with two sets of three
 * win/draw/lose option cells, one plain and one with a handicap. Groups come in through
 * replaceGroups and are kept in the adapter's own list, and each group's isExpand flag decides,
 * through getChildrenCount, whether its matches appear at all. Binding a child writes display
 * decisions back onto the match, such as the single-pass flags and the expert-layout toggle. The
 * option cells, the more-plays dialog and the header stop-sale checkbox change selection state on
 * the shared match and group objects, then report to the host LotteryFootballActivity. Other areas
 * of a row log a statistics event and route through ARouter to match details, prediction or league
 * pages.
 */
package com.zendevo.commain.adapter;

import app.util.ImageLoader;
import app.util.StatsEvents;
import app.util.ToastHelper;

import android.app.Activity;
import android.content.Context;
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
import com.zendevo.architecture.entity.CompetitiveMixResultEntity;
import com.zendevo.commain.R;
import com.zendevo.commain.activity.LotteryFootballActivity;
import com.zendevo.commain.dialog.CompetitiveMixMoreDialog;
import com.zendevo.commain.dialog.LotteryNoteDialog;
import com.zendevo.commain.entity.CompetitiveMixGroupEntity;

import java.util.ArrayList;
import java.util.List;

import app.dialog.TipsDialog;

/**
 * desc: 竞彩混合投注GroupedAdapter
 */
public class CompetitiveMixGroupedAdapter extends GroupedRecyclerViewAdapter {

    public static final String TAG = "GroupedAdapter";
    /**
     * Owned by the adapter and never reassigned. replaceGroups copies references into it, while
     * the binders and expand/collapse methods change flags on the entities inside it in place. Any
     * caller that holds the same entity objects therefore sees those changes.
     */
    public final List<CompetitiveMixGroupEntity> groups;
    /**
     * Kept alongside the library's context so listeners can test and cast it to
     * LotteryFootballActivity. The header's stop-sale click casts it without a check, so the
     * adapter must be built with that activity for the checkbox to work.
     */
    public final Activity activity;

    /**
     * The same Activity goes to the superclass and to the activity field. The list starts empty,
     * so no groups appear until replaceGroups is called.
     */
    public CompetitiveMixGroupedAdapter(Activity context) {
        super(context);
        this.activity = context;
        groups = new ArrayList<>();
    }

    @Override
    public View getEmptyView(ViewGroup parent) {
        return super.getEmptyView(parent);
    }

    @Override
    public int getGroupCount() {
        // Equals the number of groups last copied in by replaceGroups, and is zero before the
        // first call.
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A collapsed group reports no children. This is how collapseGroup hides a day's matches
        // while they stay in the list. groupPosition must be a valid index, because isExpand reads
        // the list directly.
        if (!isExpand(groupPosition)) {
            return 0;
        }
        // An expanded group whose entity or children list is null also reports zero children, so
        // it shows as a bare header.
        if (groups == null || groups.get(groupPosition) == null || groups.get(groupPosition).children == null)
            return 0;
        return groups.get(groupPosition).children.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Every group gets a header row from item_mix_group. Since hasFooter returns false, each
        // group is laid out as its header followed only by its matches.
        return true;
    }

    @Override
    public int getHeaderLayout(int groupPosition) {
        return R.layout.item_mix_group;
    }

    @Override
    public int getFooterLayout(int groupPosition) {
        return 0;
    }

    @Override
    public int getChildLayout(int groupPosition) {
        return R.layout.item_mix_child;
    }

    /**
     * No group has a footer, so getFooterLayout and onBindFooterViewHolder have nothing to supply.
     */
    @Override
    public boolean hasFooter(int viewType) {
        return false;
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        // groupPosition must be inside the list. A null entity or a null children list skips all
        // binding, and the header keeps whatever the recycled holder last showed.
        if (groups != null && !groups.isEmpty()) {
            CompetitiveMixGroupEntity entity = groups.get(groupPosition);
            if (entity != null && entity.children != null) {
                // The title joins week, date and the full children count with spaces: week W, date
                // D and 12 children give "W D 共12场". The count uses the whole children list, not
                // just the rows currently visible.
                holder.setText(R.id.tv_header, entity.week + " " + entity.date + " " + "共" + entity.children.size() + "场");
                ViewGroup vgCheck = (ViewGroup) holder.get(R.id.vg_check);
                ImageView ivCheck = (ImageView) holder.get(R.id.iv_check);
                ImageView ivArrow = (ImageView) holder.get(R.id.iv_arrow);
                // The checkbox area appears only when the entity asks for it. Its label embeds
                // hideMatchCount, so 3 gives "显示停售[3场]". The icon is reset from isChecked on every
                // bind because the holder may last have shown another group.
                if (entity.isShowStopSale) {
                    vgCheck.setVisibility(View.VISIBLE);
                    ivCheck.setSelected(entity.isChecked);
                    holder.setText(R.id.tv_show_hide, "显示停售" + "[" + entity.hideMatchCount + "场]");
                } else {
                    vgCheck.setVisibility(View.GONE);
                }
                // The arrow only reflects isExpand: 180 degrees when expanded, 0 when collapsed.
                // Both branches set the rotation so a recycled header doesn't keep the previous
                // group's angle.
                if (entity.isExpand) {
                    ivArrow.setRotation(180);
                } else {
                    ivArrow.setRotation(0);
                }
                // Replaced on each bind, and captures this entity and this icon. A click flips the
                // icon and copies the new state into isChecked. It logs an event only when turning
                // the option on, then hands the state to the host activity through an unchecked
                // cast.
                vgCheck.setOnClickListener(v -> {
                    ivCheck.setSelected(!ivCheck.isSelected());
                    entity.isChecked = ivCheck.isSelected();
                    if (entity.isChecked) {
                        StatsEvents.Companion.trackEventKeyValue(
                                "jingcaihunhetouzhu",
                                "jingcaihunhetouzhuyuansheng",
                                "点击勾选显示停售"
                        );
                    }
                    ((LotteryFootballActivity) activity).setShowStopSale(ivCheck.isSelected());
                });
            }
        }
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // If any guard fails the child holder is left untouched. childPosition must be inside the
        // group's children list.
        if (groups != null && !groups.isEmpty()) {
            CompetitiveMixGroupEntity groupEntity = groups.get(groupPosition);
            if (groupEntity != null && groupEntity.children != null && !groupEntity.children.isEmpty()) {
                CompetitiveMixResultEntity.Match match = groupEntity.children.get(childPosition);
                if (match != null) {
                    LinearLayout llTitle = (LinearLayout) holder.get(R.id.ll_biaotai);
                    LinearLayout llExpert = (LinearLayout) holder.get(R.id.ll_zhuanjia);
                    FrameLayout frameOne = (FrameLayout) holder.get(R.id.frame_zhuanjia_first);
                    ImageView imgOne = (ImageView) holder.get(R.id.img_zhuanjia_one);
                    ImageView imgTwo = (ImageView) holder.get(R.id.img_zhuanjia_two);
                    FrameLayout frameTwo = (FrameLayout) holder.get(R.id.frame_zhuanjia_se);
                    ImageView imgSeOne = (ImageView) holder.get(R.id.img_zhuanjia_se_one);
                    ImageView imgSeTwo = (ImageView) holder.get(R.id.img_zhuanjia_se_two);
                    TextView tvZj = (TextView) holder.get(R.id.tv_zhuanjia_desc);
                    TextView tvZj2 = (TextView) holder.get(R.id.tv_zhuanjia_desc1);
                    // The expert strip replaces the title strip when the match has any users. Only
                    // the first two users are drawn: user 0 into imgOne, imgSeOne and tvZj, and
                    // user 1 into imgTwo, imgSeTwo and tvZj2. Any further users are not shown.
                    List<CompetitiveMixResultEntity.UserZhanji> users = match.Users;
                    if (users != null && !users.isEmpty()) {
                        llTitle.setVisibility(View.GONE);
                        llExpert.setVisibility(View.VISIBLE);
                        for (int i = 0; i < match.Users.size(); i++) {
                            if (i == 0) {
                                // Each avatar is loaded into both layouts, so either frame already
                                // has its images when the flag below switches which one is
                                // visible.
                                ImageLoader.Companion.getInstance().loadImage(imgOne, match.Users.get(i).user_avator);
                                ImageLoader.Companion.getInstance().loadImage(imgSeOne, match.Users.get(i).user_avator);
                                tvZj.setText(match.Users.get(i).user_zhanji);
                            } else if (i == 1) {
                                ImageLoader.Companion.getInstance().loadImage(imgTwo, match.Users.get(i).user_avator);
                                ImageLoader.Companion.getInstance().loadImage(imgSeTwo, match.Users.get(i).user_avator);
                                tvZj2.setText(match.Users.get(i).user_zhanji);
                            }
                        }
                        // With one user, only the first frame shows, with its single avatar and
                        // text. With two or more, isShowZhuanjia chooses between the first frame
                        // (both avatars, first text) and the second frame (both avatars, second
                        // text).
                        if (match.Users.size() == 1) {
                            frameOne.setVisibility(View.VISIBLE);
                            imgOne.setVisibility(View.VISIBLE);
                            imgTwo.setVisibility(View.GONE);
                            tvZj.setVisibility(View.VISIBLE);
                            frameTwo.setVisibility(View.GONE);
                            tvZj2.setVisibility(View.GONE);
                        } else {
                            if (match.isShowZhuanjia) {
                                frameOne.setVisibility(View.VISIBLE);
                                imgOne.setVisibility(View.VISIBLE);
                                imgTwo.setVisibility(View.VISIBLE);
                                tvZj.setVisibility(View.VISIBLE);
                                frameTwo.setVisibility(View.GONE);
                                tvZj2.setVisibility(View.GONE);
                            } else {
                                frameTwo.setVisibility(View.VISIBLE);
                                imgSeOne.setVisibility(View.VISIBLE);
                                imgSeTwo.setVisibility(View.VISIBLE);
                                tvZj2.setVisibility(View.VISIBLE);
                                frameOne.setVisibility(View.GONE);
                                tvZj.setVisibility(View.GONE);
                            }
                        }
                        // Flipped after every bind that has users, so the two-user layout
                        // alternates each time the row is rebound. A match bound with the flag
                        // false shows the second frame and stores true, and its next bind shows
                        // the first frame. Single-user matches flip too, though their layout
                        // ignores the flag.
                        match.isShowZhuanjia = !match.isShowZhuanjia;
                    } else {
                        // Without users the title strip is shown instead. Its own listener below
                        // opens the prediction tab.
                        llExpert.setVisibility(View.GONE);
                        llTitle.setVisibility(View.VISIBLE);
                    }
                    // Set whether or not the strip is visible, since a GONE view receives no
                    // clicks. It opens the note dialog for this match, passing its id, league
                    // name, Reversion flag, order text and league id along with the fixed values
                    // "1" and "竞彩".
                    llExpert.setOnClickListener(v -> {
                        StatsEvents.Companion.trackEventKeyValue(
                                "jingcaihunhetouzhu",
                                "jingcaihunhetouzhuyuansheng",
                                "点击表态和专家头像"
                        );
                        // Inside this lambda this is the adapter, so getActivity returns the host
                        // activity stored by the constructor.
                        LotteryNoteDialog lotteryNoteDialog = LotteryNoteDialog.Companion.newInstance(getActivity(this));
                        lotteryNoteDialog.setMatchInfo(
                                match.MatchID,
                                match.LeagueName,
                                match.Reversion,
                                match.MatchOrderCn,
                                "1",
                                "竞彩",
                                match.LeagueID
                        ).show();
                    });
                    // The six option cells: vgWin, vgDraw and vgLose hold the plain result
                    // options, and the vgBall cells hold the handicap options. Their selection
                    // state lives on the match as isWin/Draw/LoseSelected and
                    // isHandicapWin/Draw/LoseSelected.
                    ViewGroup vgWin = (ViewGroup) holder.get(R.id.vg_win);
                    ViewGroup vgDraw = (ViewGroup) holder.get(R.id.vg_draw);
                    ViewGroup vgLose = (ViewGroup) holder.get(R.id.vg_lose);
                    ViewGroup vgBallWin = (ViewGroup) holder.get(R.id.vg_ball_win);
                    ViewGroup vgBallDraw = (ViewGroup) holder.get(R.id.vg_ball_draw);
                    ViewGroup vgBallLose = (ViewGroup) holder.get(R.id.vg_ball_lose);
                    TextView tvMore = (TextView) holder.get(R.id.tv_more);
                    ViewGroup vgAnalyse = (ViewGroup) holder.get(R.id.vg_analyse);
                    ViewGroup vgSkipAnalyse = (ViewGroup) holder.get(R.id.vg_skip_analyse);
                    ViewGroup vgLeague = (ViewGroup) holder.get(R.id.vg_league);
                    ViewGroup vgManner = (ViewGroup) holder.get(R.id.vg_manner);
                    // The analyse cell's listener is re-created on each bind so it captures the
                    // match currently shown by this holder.
                    vgAnalyse.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            StatsEvents.Companion.trackEventKeyValue(
                                    "jingcaihunhetouzhu",
                                    "jingcaihunhetouzhuyuansheng",
                                    "点击析"
                            );

                            // Ignores the click unless the host is a LotteryFootballActivity that
                            // is not finishing, so no dialog or navigation starts from a closing
                            // screen.
                            if (!(getActivity(CompetitiveMixGroupedAdapter.this) instanceof LotteryFootballActivity) || getActivity(CompetitiveMixGroupedAdapter.this).isFinishing()) {
                                return;
                            }

                            // A Reversion of exactly "Y" puts a TipsDialog in front, and only its
                            // confirm button navigates. Any other value, null included, navigates
                            // at once. Both paths open ItemDetails for this match with sportId 1
                            // and the "分析" tab.
                            if ("Y".equals(match.Reversion)) {
                                TipsDialog.Factory.create(getAnalyseContext(CompetitiveMixGroupedAdapter.this))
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
                                        })
                                        .show();
                            } else {
                                ARouter.getInstance()
                                        .build("/module_main/ItemDetails")
                                        .withString("matchId", String.valueOf(match.MatchID))
                                        .withInt("sportId", 1)
                                        .withString("mChildStr", "分析")
                                        .navigation();
                            }

                        }
                    });
                    // Same checks, dialog and destination as the analyse cell. Only the logged
                    // label and the context accessor used to build the dialog differ.
                    vgSkipAnalyse.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            StatsEvents.Companion.trackEventKeyValue(
                                    "jingcaihunhetouzhu",
                                    "jingcaihunhetouzhuyuansheng",
                                    "点击比赛对阵及链接按钮"
                            );
                            if (!(getActivity(CompetitiveMixGroupedAdapter.this) instanceof LotteryFootballActivity) || getActivity(CompetitiveMixGroupedAdapter.this).isFinishing()) {
                                return;
                            }

                            if ("Y".equals(match.Reversion)) {
                                TipsDialog.Factory.create(getSkipAnalyseContext(CompetitiveMixGroupedAdapter.this))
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
                                        })
                                        .show();
                            } else {
                                ARouter.getInstance()
                                        .build("/module_main/ItemDetails")
                                        .withString("matchId", String.valueOf(match.MatchID))
                                        .withInt("sportId", 1)
                                        .withString("mChildStr", "分析")
                                        .navigation();
                            }
                        }
                    });
                    // Tapping the league name opens the league channel page for this match's
                    // league.
                    vgLeague.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            StatsEvents.Companion.trackEventKeyValue(
                                    "jingcaihunhetouzhu",
                                    "jingcaihunhetouzhuyuansheng",
                                    "点击赛事名称"
                            );

                            // Unlike the other links, this one skips the activity type check and
                            // only requires that the host is not finishing. The route takes the
                            // sport as the string "1", whereas the details route takes an int
                            // sportId.
                            if (!getActivity(CompetitiveMixGroupedAdapter.this).isFinishing()) {
                                ARouter.getInstance()
                                        .build("/module_main/MctchChannel")
                                        .withString("leagueName", match.LeagueName)
                                        .withString("leagueId", match.LeagueID)
                                        .withString("sport", "1")
                                        .navigation();
                            }
                        }
                    });
                    // Follows the same Reversion rule as the analyse cell but opens the "预测" tab.
                    // It logs the same label as the expert strip, so both strips count as one
                    // action in the statistics.
                    llTitle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            StatsEvents.Companion.trackEventKeyValue(
                                    "jingcaihunhetouzhu",
                                    "jingcaihunhetouzhuyuansheng",
                                    "点击表态和专家头像"
                            );
                            if (!(getActivity(CompetitiveMixGroupedAdapter.this) instanceof LotteryFootballActivity) || getActivity(CompetitiveMixGroupedAdapter.this).isFinishing()) {
                                return;
                            }

                            if ("Y".equals(match.Reversion)) {
                                TipsDialog.Factory.create(getPredictContext(CompetitiveMixGroupedAdapter.this))
                                        .withCancelable(true)
                                        .withCanceledOnTouchOutside(true)
                                        .withConfirmListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                ARouter.getInstance()
                                                        .build("/module_main/ItemDetails")
                                                        .withString("matchId", String.valueOf(match.MatchID))
                                                        .withInt("sportId", 1)
                                                        .withString("mChildStr", "预测")
                                                        .navigation();
                                            }
                                        })
                                        .show();
                            } else {
                                ARouter.getInstance()
                                        .build("/module_main/ItemDetails")
                                        .withString("matchId", String.valueOf(match.MatchID))
                                        .withInt("sportId", 1)
                                        .withString("mChildStr", "预测")
                                        .navigation();
                            }
                        }
                    });

                    // 比赛编号
                    if (!TextUtils.isEmpty(match.MatchOrderCn) && match.MatchOrderCn.length() > 1) {
                        // Drops the first character, so "A123" shows "123". Null, empty and
                        // one-character values all end up as empty text.
                        holder.setText(R.id.tv_match_order, match.MatchOrderCn.substring(1));
                    } else {
                        holder.setText(R.id.tv_match_order, "");
                    }
                    // 联赛名称
                    if (!TextUtils.isEmpty(match.LeagueName)) {
                        // League names are cut to their first three characters, so a
                        // five-character name loses its last two. Home and away names below follow
                        // the same pattern with a limit of five.
                        if (match.LeagueName.length() > 3) {
                            holder.setText(R.id.tv_league_name, match.LeagueName.substring(0, 3));
                        } else {
                            holder.setText(R.id.tv_league_name, match.LeagueName);
                        }
                    } else {
                        holder.setText(R.id.tv_league_name, "");
                    }
                    // 联赛背景色
                    if (!TextUtils.isEmpty(match.BgColor)) {
                        // BgColor must be a string Color.parseColor accepts, such as "#RRGGBB". A
                        // null or empty value falls back to black.
                        holder.setBackgroundColor(R.id.tv_league_name, Color.parseColor(match.BgColor));
                    } else {
                        holder.setBackgroundColor(R.id.tv_league_name, Color.parseColor("#000000"));
                    }
                    // 投注时间
                    if (!TextUtils.isEmpty(match.BetStatus) && !TextUtils.isEmpty(match.BetTime)) {
                        // Both BetStatus and BetTime must be non-empty. The shown time is
                        // characters 11 to 15 of BetTime, which is the HH:mm part of a "yyyy-MM-dd
                        // HH:mm:ss" layout, so BetTime needs at least 16 characters. Status "End"
                        // appends " 停".
                        if (match.BetStatus.equals("End")) {
                            holder.setText(R.id.tv_bet_time, match.BetTime.substring(11, 16) + " 停");
                        } else {
                            holder.setText(R.id.tv_bet_time, match.BetTime.substring(11, 16));
                        }
                    } else {
                        holder.setText(R.id.tv_bet_time, "");
                    }
                    // 主队名称
                    if (!TextUtils.isEmpty(match.HomeName)) {
                        if (match.HomeName.length() > 5) {
                            holder.setText(R.id.tv_home_name, match.HomeName.substring(0, 5));
                        } else {
                            holder.setText(R.id.tv_home_name, match.HomeName);
                        }
                    } else {
                        holder.setText(R.id.tv_home_name, "");
                    }
                    // 客队名称
                    if (!TextUtils.isEmpty(match.AwayName)) {
                        if (match.AwayName.length() > 5) {
                            holder.setText(R.id.tv_away_name, match.AwayName.substring(0, 5));
                        } else {
                            holder.setText(R.id.tv_away_name, match.AwayName);
                        }
                    } else {
                        holder.setText(R.id.tv_away_name, "");
                    }
                    // 主队排名
                    StringBuilder sbHomeRank = new StringBuilder();
                    if (!TextUtils.isEmpty(match.homeRank)) {
                        // The rank text is "[rank]", with the league rank on a second line. Rank 3
                        // and league text L give "[3]\nL", league text alone gives "\nL", and
                        // neither gives an empty text that clears the view.
                        sbHomeRank.append("[").append(match.homeRank).append("]");
                    }
                    if (!TextUtils.isEmpty(match.homeRankLeague)) {
                        sbHomeRank.append("\n").append(match.homeRankLeague);
                    }
                    holder.setText(R.id.tv_home_rank, sbHomeRank);
                    // 客队排名
                    StringBuilder sbAwayRank = new StringBuilder();
                    if (!TextUtils.isEmpty(match.awayRank)) {
                        // Same composition for the away team.
                        sbAwayRank.append("[").append(match.awayRank).append("]");
                    }
                    if (!TextUtils.isEmpty(match.awayRankLeague)) {
                        sbAwayRank.append("\n").append(match.awayRankLeague);
                    }
                    holder.setText(R.id.tv_away_rank, sbAwayRank);
                    // 竞彩自定义主胜赔率
                    if (!TextUtils.isEmpty(match.customWinOdds)) {
                        // Each custom odds value is shown only when non-empty and hidden
                        // otherwise, so a recycled row can't keep another match's odds on screen.
                        holder.setVisible(R.id.tv_company_home_odds, true);
                        holder.setText(R.id.tv_company_home_odds, match.customWinOdds);
                    } else {
                        holder.setVisible(R.id.tv_company_home_odds, false);
                    }
                    // 竞彩自定义平局赔率
                    if (!TextUtils.isEmpty(match.customDrawOdds)) {
                        holder.setVisible(R.id.tv_company_draw_odds, true);
                        holder.setText(R.id.tv_company_draw_odds, match.customDrawOdds);
                    } else {
                        holder.setVisible(R.id.tv_company_draw_odds, false);
                    }
                    // 竞彩自定义客胜赔率
                    if (!TextUtils.isEmpty(match.customLoseOdds)) {
                        holder.setVisible(R.id.tv_company_away_odds, true);
                        holder.setText(R.id.tv_company_away_odds, match.customLoseOdds);
                    } else {
                        holder.setVisible(R.id.tv_company_away_odds, false);
                    }
                    // 是否为单关
                    if (match.PassTypeList != null) {
                        // Derives the single-pass flags and stores them on the match, where the
                        // background choices below and the click handlers read them. SportteryNWDL
                        // drives the plain options and SportteryWDL the handicap ones, and only a
                        // single value of exactly "1" counts. With a null PassTypeList both flags
                        // and both badges keep what they held before.
                        if (match.PassTypeList.SportteryNWDL != null && "1".equals(match.PassTypeList.SportteryNWDL.single)) {
                            match.isMixSingle = true;
                            holder.setVisible(R.id.tv_single, true);
                        } else {
                            match.isMixSingle = false;
                            holder.setVisible(R.id.tv_single, false);
                        }
                        if (match.PassTypeList.SportteryWDL != null && "1".equals(match.PassTypeList.SportteryWDL.single)) {
                            match.isMixHandicapSingle = true;
                            holder.setVisible(R.id.tv_ball_single, true);
                        } else {
                            match.isMixHandicapSingle = false;
                            holder.setVisible(R.id.tv_ball_single, false);
                        }
                    }
                    // 更多玩法选中与否
                    if (match.isMoreSelected()) {
                        // The more-plays button takes the selected background with white text when
                        // isMoreSelected reports a choice on this match, and the other background
                        // and colour otherwise. This only styles the button; its click is wired
                        // further down.
                        tvMore.setBackgroundResource(R.drawable.bg_more_item_mix_child);
                        tvMore.setTextColor(Color.parseColor("#FFFFFF"));
                    } else {
                        tvMore.setBackgroundResource(R.drawable.bg_red_item_mix_child);
                        tvMore.setTextColor(Color.parseColor("#007BED"));
                    }
                    // 让球值
                    if (!TextUtils.isEmpty(match.HandicapNumber)) {
                        // A handicap beginning with "+" gets one colour, and anything else, such
                        // as "-1", gets the other. The text itself is shown unchanged.
                        if (match.HandicapNumber.startsWith("+")) {
                            holder.setTextColor(R.id.tv_ball, Color.parseColor("#52A557"));
                        } else {
                            holder.setTextColor(R.id.tv_ball, Color.parseColor("#E35656"));
                        }
                        holder.setText(R.id.tv_ball, match.HandicapNumber);
                    } else {
                        holder.setText(R.id.tv_ball, "");
                    }
                    // 主胜赔率
                    holder.setText(R.id.tv_win_odds, match.winOdds);
                    // 平局赔率
                    holder.setText(R.id.tv_draw_odds, match.drawOdds);
                    // 客胜赔率
                    holder.setText(R.id.tv_lose_odds, match.loseOdds);
                    // 让球主胜赔率
                    holder.setText(R.id.tv_ball_win_odds, match.handicapWinOdds);
                    // 让球平局赔率
                    holder.setText(R.id.tv_ball_draw_odds, match.handicapDrawOdds);
                    // 让球客胜赔率
                    holder.setText(R.id.tv_ball_lose_odds, match.handicapLoseOdds);
                    // 停售时置灰且不可选，否则按选中状态显示
                    if ("End".equals(match.BetStatus)) {
                        // For a stopped match, a market flagged single keeps its red background
                        // and the other market goes grey. All twelve labels return to the
                        // unselected colours, and the view-selected flags are not touched on this
                        // path.
                        if (match.isMixHandicapSingle) {
                            vgBallWin.setBackgroundResource(R.drawable.bg_red_item_mix_child);
                            vgBallDraw.setBackgroundResource(R.drawable.bg_red_item_mix_child);
                            vgBallLose.setBackgroundResource(R.drawable.bg_red_item_mix_child);
                        } else {
                            vgBallWin.setBackgroundResource(R.drawable.bg_grey_item_mix_child);
                            vgBallDraw.setBackgroundResource(R.drawable.bg_grey_item_mix_child);
                            vgBallLose.setBackgroundResource(R.drawable.bg_grey_item_mix_child);
                        }
                        if (match.isMixSingle) {
                            vgWin.setBackgroundResource(R.drawable.bg_red_item_mix_child);
                            vgDraw.setBackgroundResource(R.drawable.bg_red_item_mix_child);
                            vgLose.setBackgroundResource(R.drawable.bg_red_item_mix_child);
                        } else {
                            vgWin.setBackgroundResource(R.drawable.bg_grey_item_mix_child);
                            vgDraw.setBackgroundResource(R.drawable.bg_grey_item_mix_child);
                            vgLose.setBackgroundResource(R.drawable.bg_grey_item_mix_child);
                        }
                        holder.setTextColor(R.id.tv_win, Color.parseColor("#212121"));
                        holder.setTextColor(R.id.tv_win_odds, Color.parseColor("#999999"));
                        holder.setTextColor(R.id.tv_draw, Color.parseColor("#212121"));
                        holder.setTextColor(R.id.tv_draw_odds, Color.parseColor("#999999"));
                        holder.setTextColor(R.id.tv_lose, Color.parseColor("#212121"));
                        holder.setTextColor(R.id.tv_lose_odds, Color.parseColor("#999999"));
                        holder.setTextColor(R.id.tv_ball_win, Color.parseColor("#212121"));
                        holder.setTextColor(R.id.tv_ball_win_odds, Color.parseColor("#999999"));
                        holder.setTextColor(R.id.tv_ball_draw, Color.parseColor("#212121"));
                        holder.setTextColor(R.id.tv_ball_draw_odds, Color.parseColor("#999999"));
                        holder.setTextColor(R.id.tv_ball_lose, Color.parseColor("#212121"));
                        holder.setTextColor(R.id.tv_ball_lose_odds, Color.parseColor("#999999"));
                        // Clearing all six listeners makes a stopped row unclickable. Holders are
                        // recycled, so without this they would still toggle selections through
                        // listeners bound for an earlier match. The open-sale branch assigns fresh
                        // ones.
                        vgWin.setOnClickListener(null);
                        vgDraw.setOnClickListener(null);
                        vgLose.setOnClickListener(null);
                        vgBallWin.setOnClickListener(null);
                        vgBallDraw.setOnClickListener(null);
                        vgBallLose.setOnClickListener(null);
                    } else {
                        // 让球主胜
                        if (match.isHandicapWinSelected) {
                            // Each cell's view-selected state is reset from the match flag because
                            // the click handlers decide by reading isSelected() on the view. The
                            // background is a two-by-two choice: selected and single gives
                            // bg_single_selected, selected and not single gives
                            // bg_un_single_selected, unselected and single gives bg_red, and
                            // unselected and not single gives bg_blue.
                            vgBallWin.setSelected(true);
                            if (match.isMixHandicapSingle) {
                                vgBallWin.setBackgroundResource(R.drawable.bg_single_selected_item_mix_child);
                            } else {
                                vgBallWin.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);
                            }
                            holder.setTextColor(R.id.tv_ball_win, Color.parseColor("#FFFFFF"));
                            holder.setTextColor(R.id.tv_ball_win_odds, Color.parseColor("#FFFFFF"));
                        } else {
                            vgBallWin.setSelected(false);
                            if (match.isMixHandicapSingle) {
                                vgBallWin.setBackgroundResource(R.drawable.bg_red_item_mix_child);
                            } else {
                                vgBallWin.setBackgroundResource(R.drawable.bg_blue_item_mix_child);
                            }
                            holder.setTextColor(R.id.tv_ball_win, Color.parseColor("#212121"));
                            holder.setTextColor(R.id.tv_ball_win_odds, Color.parseColor("#999999"));
                        }
                        // 让球主平
                        if (match.isHandicapDrawSelected) {
                            // Same selection drawing for the handicap draw cell, keyed on
                            // isHandicapDrawSelected.
                            vgBallDraw.setSelected(true);
                            if (match.isMixHandicapSingle) {
                                vgBallDraw.setBackgroundResource(R.drawable.bg_single_selected_item_mix_child);
                            } else {
                                vgBallDraw.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);
                            }
                            holder.setTextColor(R.id.tv_ball_draw, Color.parseColor("#FFFFFF"));
                            holder.setTextColor(R.id.tv_ball_draw_odds, Color.parseColor("#FFFFFF"));
                        } else {
                            vgBallDraw.setSelected(false);
                            if (match.isMixHandicapSingle) {
                                vgBallDraw.setBackgroundResource(R.drawable.bg_red_item_mix_child);
                            } else {
                                vgBallDraw.setBackgroundResource(R.drawable.bg_blue_item_mix_child);
                            }
                            holder.setTextColor(R.id.tv_ball_draw, Color.parseColor("#212121"));
                            holder.setTextColor(R.id.tv_ball_draw_odds, Color.parseColor("#999999"));
                        }
                        // 让球主负
                        if (match.isHandicapLoseSelected) {
                            // Same selection drawing for the handicap lose cell.
                            vgBallLose.setSelected(true);
                            if (match.isMixHandicapSingle) {
                                vgBallLose.setBackgroundResource(R.drawable.bg_single_selected_item_mix_child);
                            } else {
                                vgBallLose.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);
                            }
                            holder.setTextColor(R.id.tv_ball_lose, Color.parseColor("#FFFFFF"));
                            holder.setTextColor(R.id.tv_ball_lose_odds, Color.parseColor("#FFFFFF"));
                        } else {
                            vgBallLose.setSelected(false);
                            if (match.isMixHandicapSingle) {
                                vgBallLose.setBackgroundResource(R.drawable.bg_red_item_mix_child);
                            } else {
                                vgBallLose.setBackgroundResource(R.drawable.bg_blue_item_mix_child);
                            }
                            holder.setTextColor(R.id.tv_ball_lose, Color.parseColor("#212121"));
                            holder.setTextColor(R.id.tv_ball_lose_odds, Color.parseColor("#999999"));
                        }
                        // 胜
                        if (match.isWinSelected) {
                            // The plain result cells use the same table, keyed on isMixSingle
                            // instead of isMixHandicapSingle.
                            vgWin.setSelected(true);
                            if (match.isMixSingle) {
                                vgWin.setBackgroundResource(R.drawable.bg_single_selected_item_mix_child);
                            } else {
                                vgWin.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);
                            }
                            holder.setTextColor(R.id.tv_win, Color.parseColor("#FFFFFF"));
                            holder.setTextColor(R.id.tv_win_odds, Color.parseColor("#FFFFFF"));
                        } else {
                            vgWin.setSelected(false);
                            if (match.isMixSingle) {
                                vgWin.setBackgroundResource(R.drawable.bg_red_item_mix_child);
                            } else {
                                vgWin.setBackgroundResource(R.drawable.bg_blue_item_mix_child);
                            }
                            holder.setTextColor(R.id.tv_win, Color.parseColor("#212121"));
                            holder.setTextColor(R.id.tv_win_odds, Color.parseColor("#999999"));
                        }
                        // 平
                        if (match.isDrawSelected) {
                            vgDraw.setSelected(true);
                            if (match.isMixSingle) {
                                vgDraw.setBackgroundResource(R.drawable.bg_single_selected_item_mix_child);
                            } else {
                                vgDraw.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);
                            }
                            holder.setTextColor(R.id.tv_draw, Color.parseColor("#FFFFFF"));
                            holder.setTextColor(R.id.tv_draw_odds, Color.parseColor("#FFFFFF"));
                        } else {
                            vgDraw.setSelected(false);
                            if (match.isMixSingle) {
                                vgDraw.setBackgroundResource(R.drawable.bg_red_item_mix_child);
                            } else {
                                vgDraw.setBackgroundResource(R.drawable.bg_blue_item_mix_child);
                            }
                            holder.setTextColor(R.id.tv_draw, Color.parseColor("#212121"));
                            holder.setTextColor(R.id.tv_draw_odds, Color.parseColor("#999999"));
                        }
                        // 负
                        if (match.isLoseSelected) {
                            vgLose.setSelected(true);
                            if (match.isMixSingle) {
                                vgLose.setBackgroundResource(R.drawable.bg_single_selected_item_mix_child);
                            } else {
                                vgLose.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);
                            }
                            holder.setTextColor(R.id.tv_lose, Color.parseColor("#FFFFFF"));
                            holder.setTextColor(R.id.tv_lose_odds, Color.parseColor("#FFFFFF"));
                        } else {
                            vgLose.setSelected(false);
                            if (match.isMixSingle) {
                                vgLose.setBackgroundResource(R.drawable.bg_red_item_mix_child);
                            } else {
                                vgLose.setBackgroundResource(R.drawable.bg_blue_item_mix_child);
                            }
                            holder.setTextColor(R.id.tv_lose, Color.parseColor("#212121"));
                            holder.setTextColor(R.id.tv_lose_odds, Color.parseColor("#999999"));
                        }
                        // 投注选项
                        vgWin.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // If the odds are empty, a toast is shown and neither the view nor
                                // the match changes.
                                if (TextUtils.isEmpty(match.winOdds)) {
                                    ToastHelper.INSTANCE.show("暂无数据,请稍后");
                                    return;
                                }
                                // Toggles from the view's selected state, writes the same state to
                                // the match, and redraws only this cell in place. No rebind is
                                // requested, so the rest of the row keeps its drawing.
                                if (vgWin.isSelected()) {
                                    vgWin.setSelected(false);
                                    match.isWinSelected = false;
                                    if (match.isMixSingle) {
                                        vgWin.setBackgroundResource(R.drawable.bg_red_item_mix_child);
                                    } else {
                                        vgWin.setBackgroundResource(R.drawable.bg_blue_item_mix_child);
                                    }
                                    holder.setTextColor(R.id.tv_win, Color.parseColor("#212121"));
                                    holder.setTextColor(R.id.tv_win_odds, Color.parseColor("#999999"));
                                } else {
                                    vgWin.setSelected(true);
                                    match.isWinSelected = true;
                                    if (match.isMixSingle) {
                                        vgWin.setBackgroundResource(R.drawable.bg_single_selected_item_mix_child);
                                    } else {
                                        vgWin.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);
                                    }
                                    holder.setTextColor(R.id.tv_win, Color.parseColor("#FFFFFF"));
                                    holder.setTextColor(R.id.tv_win_odds, Color.parseColor("#FFFFFF"));
                                }

                                // If this click leaves the match with nothing selected, isSetGuts
                                // is cleared, so a match with no picks never stays marked after a
                                // click. The host is then told the selection changed; for any
                                // other kind of host the type check skips that call.
                                if (!match.isSelected()) {
                                    match.isSetGuts = false;
                                }
                                if (getActivity(CompetitiveMixGroupedAdapter.this) instanceof LotteryFootballActivity) {
                                    ((LotteryFootballActivity) getActivity(CompetitiveMixGroupedAdapter.this)).onBetSelectionChanged();
                                }
                            }
                        });
                        // Same toggle as the win cell, using drawOdds and isDrawSelected.
                        vgDraw.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (TextUtils.isEmpty(match.drawOdds)) {
                                    ToastHelper.INSTANCE.show("暂无数据,请稍后");
                                    return;
                                }
                                if (vgDraw.isSelected()) {
                                    vgDraw.setSelected(false);
                                    match.isDrawSelected = false;
                                    if (match.isMixSingle) {
                                        vgDraw.setBackgroundResource(R.drawable.bg_red_item_mix_child);
                                    } else {
                                        vgDraw.setBackgroundResource(R.drawable.bg_blue_item_mix_child);
                                    }
                                    holder.setTextColor(R.id.tv_draw, Color.parseColor("#212121"));
                                    holder.setTextColor(R.id.tv_draw_odds, Color.parseColor("#999999"));
                                } else {
                                    vgDraw.setSelected(true);
                                    match.isDrawSelected = true;
                                    if (match.isMixSingle) {
                                        vgDraw.setBackgroundResource(R.drawable.bg_single_selected_item_mix_child);
                                    } else {
                                        vgDraw.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);
                                    }
                                    holder.setTextColor(R.id.tv_draw, Color.parseColor("#FFFFFF"));
                                    holder.setTextColor(R.id.tv_draw_odds, Color.parseColor("#FFFFFF"));
                                }

                                if (!match.isSelected()) {
                                    match.isSetGuts = false;
                                }

                                if (getActivity(CompetitiveMixGroupedAdapter.this) instanceof LotteryFootballActivity) {
                                    ((LotteryFootballActivity) getActivity(CompetitiveMixGroupedAdapter.this)).onBetSelectionChanged();
                                }
                            }
                        });
                        // Same toggle, using loseOdds and isLoseSelected.
                        vgLose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (TextUtils.isEmpty(match.loseOdds)) {
                                    ToastHelper.INSTANCE.show("暂无数据,请稍后");
                                    return;
                                }
                                if (vgLose.isSelected()) {
                                    vgLose.setSelected(false);
                                    match.isLoseSelected = false;
                                    if (match.isMixSingle) {
                                        vgLose.setBackgroundResource(R.drawable.bg_red_item_mix_child);
                                    } else {
                                        vgLose.setBackgroundResource(R.drawable.bg_blue_item_mix_child);
                                    }
                                    holder.setTextColor(R.id.tv_lose, Color.parseColor("#212121"));
                                    holder.setTextColor(R.id.tv_lose_odds, Color.parseColor("#999999"));
                                } else {
                                    vgLose.setSelected(true);
                                    match.isLoseSelected = true;
                                    if (match.isMixSingle) {
                                        vgLose.setBackgroundResource(R.drawable.bg_single_selected_item_mix_child);
                                    } else {
                                        vgLose.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);
                                    }
                                    holder.setTextColor(R.id.tv_lose, Color.parseColor("#FFFFFF"));
                                    holder.setTextColor(R.id.tv_lose_odds, Color.parseColor("#FFFFFF"));
                                }

                                if (!match.isSelected()) {
                                    match.isSetGuts = false;
                                }

                                if (getActivity(CompetitiveMixGroupedAdapter.this) instanceof LotteryFootballActivity) {
                                    ((LotteryFootballActivity) getActivity(CompetitiveMixGroupedAdapter.this)).onBetSelectionChanged();
                                }
                            }
                        });
                        // Same toggle for the handicap win cell. The background choice follows
                        // isMixHandicapSingle.
                        vgBallWin.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (TextUtils.isEmpty(match.handicapWinOdds)) {
                                    ToastHelper.INSTANCE.show("暂无数据,请稍后");
                                    return;
                                }
                                if (vgBallWin.isSelected()) {
                                    vgBallWin.setSelected(false);
                                    match.isHandicapWinSelected = false;
                                    if (match.isMixHandicapSingle) {
                                        vgBallWin.setBackgroundResource(R.drawable.bg_red_item_mix_child);
                                    } else {
                                        vgBallWin.setBackgroundResource(R.drawable.bg_blue_item_mix_child);
                                    }
                                    holder.setTextColor(R.id.tv_ball_win, Color.parseColor("#212121"));
                                    holder.setTextColor(R.id.tv_ball_win_odds, Color.parseColor("#999999"));
                                } else {
                                    vgBallWin.setSelected(true);
                                    match.isHandicapWinSelected = true;
                                    if (match.isMixHandicapSingle) {
                                        vgBallWin.setBackgroundResource(R.drawable.bg_single_selected_item_mix_child);
                                    } else {
                                        vgBallWin.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);
                                    }
                                    holder.setTextColor(R.id.tv_ball_win, Color.parseColor("#FFFFFF"));
                                    holder.setTextColor(R.id.tv_ball_win_odds, Color.parseColor("#FFFFFF"));
                                }

                                if (!match.isSelected()) {
                                    match.isSetGuts = false;
                                }

                                if (getActivity(CompetitiveMixGroupedAdapter.this) instanceof LotteryFootballActivity) {
                                    ((LotteryFootballActivity) getActivity(CompetitiveMixGroupedAdapter.this)).onBetSelectionChanged();
                                }
                            }
                        });
                        // Same toggle for the handicap draw cell.
                        vgBallDraw.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (TextUtils.isEmpty(match.handicapDrawOdds)) {
                                    ToastHelper.INSTANCE.show("暂无数据,请稍后");
                                    return;
                                }
                                if (vgBallDraw.isSelected()) {
                                    vgBallDraw.setSelected(false);
                                    match.isHandicapDrawSelected = false;
                                    if (match.isMixHandicapSingle) {
                                        vgBallDraw.setBackgroundResource(R.drawable.bg_red_item_mix_child);
                                    } else {
                                        vgBallDraw.setBackgroundResource(R.drawable.bg_blue_item_mix_child);
                                    }
                                    holder.setTextColor(R.id.tv_ball_draw, Color.parseColor("#212121"));
                                    holder.setTextColor(R.id.tv_ball_draw_odds, Color.parseColor("#999999"));
                                } else {
                                    vgBallDraw.setSelected(true);
                                    match.isHandicapDrawSelected = true;
                                    if (match.isMixHandicapSingle) {
                                        vgBallDraw.setBackgroundResource(R.drawable.bg_single_selected_item_mix_child);
                                    } else {
                                        vgBallDraw.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);
                                    }
                                    holder.setTextColor(R.id.tv_ball_draw, Color.parseColor("#FFFFFF"));
                                    holder.setTextColor(R.id.tv_ball_draw_odds, Color.parseColor("#FFFFFF"));
                                }

                                if (!match.isSelected()) {
                                    match.isSetGuts = false;
                                }

                                if (getActivity(CompetitiveMixGroupedAdapter.this) instanceof LotteryFootballActivity) {
                                    ((LotteryFootballActivity) getActivity(CompetitiveMixGroupedAdapter.this)).onBetSelectionChanged();
                                }
                            }
                        });
                        // Same toggle for the handicap lose cell.
                        vgBallLose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (TextUtils.isEmpty(match.handicapLoseOdds)) {
                                    ToastHelper.INSTANCE.show("暂无数据,请稍后");
                                    return;
                                }
                                if (vgBallLose.isSelected()) {
                                    vgBallLose.setSelected(false);
                                    match.isHandicapLoseSelected = false;
                                    if (match.isMixHandicapSingle) {
                                        vgBallLose.setBackgroundResource(R.drawable.bg_red_item_mix_child);
                                    } else {
                                        vgBallLose.setBackgroundResource(R.drawable.bg_blue_item_mix_child);
                                    }
                                    holder.setTextColor(R.id.tv_ball_lose, Color.parseColor("#212121"));
                                    holder.setTextColor(R.id.tv_ball_lose_odds, Color.parseColor("#999999"));
                                } else {
                                    vgBallLose.setSelected(true);
                                    match.isHandicapLoseSelected = true;
                                    if (match.isMixHandicapSingle) {
                                        vgBallLose.setBackgroundResource(R.drawable.bg_single_selected_item_mix_child);
                                    } else {
                                        vgBallLose.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);
                                    }
                                    holder.setTextColor(R.id.tv_ball_lose, Color.parseColor("#FFFFFF"));
                                    holder.setTextColor(R.id.tv_ball_lose_odds, Color.parseColor("#FFFFFF"));
                                }

                                if (!match.isSelected()) {
                                    match.isSetGuts = false;
                                }

                                if (getActivity(CompetitiveMixGroupedAdapter.this) instanceof LotteryFootballActivity) {
                                    ((LotteryFootballActivity) getActivity(CompetitiveMixGroupedAdapter.this)).onBetSelectionChanged();
                                }
                            }
                        });
                    }
                    // Set outside the stopped branch, so the more-plays dialog opens whatever the
                    // BetStatus. Its confirm handler in displayMoreDialog applies nothing for a
                    // stopped match.
                    tvMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            StatsEvents.Companion.trackEventKeyValue(
                                    "jingcaihunhetouzhu",
                                    "jingcaihunhetouzhuyuansheng",
                                    "点击更多玩法"
                            );
                            // Passes the activity from getActivity as the dialog's context.
                            CompetitiveMixGroupedAdapter adapter = CompetitiveMixGroupedAdapter.this;
                            openMoreDialog(adapter, getActivity(adapter), match);
                        }
                    });
                    // 未售
                    if ("1".equals(match.Marketing.SportteryNWDL)) {
                        // Marketing must be non-null. A SportteryNWDL of "1" shows the plain
                        // option cells. Any other value sets them INVISIBLE, which keeps their
                        // space in the row, and shows the not-sale label with a background that
                        // depends on whether betting has ended.
                        holder.setVisible(R.id.tv_not_sale, false);
                        vgWin.setVisibility(View.VISIBLE);
                        vgDraw.setVisibility(View.VISIBLE);
                        vgLose.setVisibility(View.VISIBLE);
                    } else {
                        holder.setVisible(R.id.tv_not_sale, true);
                        if ("End".equals(match.BetStatus)) {
                            holder.setBackgroundRes(R.id.tv_not_sale, R.drawable.bg_not_sale_end_item_mix_child);
                        } else {
                            holder.setBackgroundRes(R.id.tv_not_sale, R.drawable.bg_not_sale_item_mix_child);
                        }
                        vgWin.setVisibility(View.INVISIBLE);
                        vgDraw.setVisibility(View.INVISIBLE);
                        vgLose.setVisibility(View.INVISIBLE);
                    }
                    if ("1".equals(match.Marketing.SportteryWDL)) {
                        // The handicap cells follow the same rule, using Marketing.SportteryWDL.
                        holder.setVisible(R.id.tv_ball_not_sale, false);
                        vgBallWin.setVisibility(View.VISIBLE);
                        vgBallDraw.setVisibility(View.VISIBLE);
                        vgBallLose.setVisibility(View.VISIBLE);
                    } else {
                        holder.setVisible(R.id.tv_ball_not_sale, true);
                        if ("End".equals(match.BetStatus)) {
                            holder.setBackgroundRes(R.id.tv_ball_not_sale, R.drawable.bg_not_sale_end_item_mix_child);
                        } else {
                            holder.setBackgroundRes(R.id.tv_ball_not_sale, R.drawable.bg_not_sale_item_mix_child);
                        }
                        vgBallWin.setVisibility(View.INVISIBLE);
                        vgBallDraw.setVisibility(View.INVISIBLE);
                        vgBallLose.setVisibility(View.INVISIBLE);
                    }
                    // 比分及赛果高亮
                    if (match.HomeGoals != -1 && match.AwayGoals != -1) {
                        // The score is shown only when neither side is -1. Goals 2 and 1 read
                        // "2:1", and all twelve option labels turn grey. This runs after the
                        // selection colouring, so it overrides the white text of any selected
                        // cell.
                        holder.setText(R.id.tv_match_result, match.HomeGoals + ":" + match.AwayGoals);
                        holder.setTextColor(R.id.tv_match_result, Color.parseColor("#E35656"));
                        holder.setTextColor(R.id.tv_win, Color.parseColor("#999999"));
                        holder.setTextColor(R.id.tv_win_odds, Color.parseColor("#999999"));
                        holder.setTextColor(R.id.tv_draw, Color.parseColor("#999999"));
                        holder.setTextColor(R.id.tv_draw_odds, Color.parseColor("#999999"));
                        holder.setTextColor(R.id.tv_lose, Color.parseColor("#999999"));
                        holder.setTextColor(R.id.tv_lose_odds, Color.parseColor("#999999"));
                        holder.setTextColor(R.id.tv_ball_win, Color.parseColor("#999999"));
                        holder.setTextColor(R.id.tv_ball_win_odds, Color.parseColor("#999999"));
                        holder.setTextColor(R.id.tv_ball_draw, Color.parseColor("#999999"));
                        holder.setTextColor(R.id.tv_ball_draw_odds, Color.parseColor("#999999"));
                        holder.setTextColor(R.id.tv_ball_lose, Color.parseColor("#999999"));
                        holder.setTextColor(R.id.tv_ball_lose_odds, Color.parseColor("#999999"));
                        // Each market whose result object exists then has its settled outcome
                        // highlighted. "Lost" marks the lose pair, "Win" marks the win pair, and
                        // any other value, null included, marks the draw pair.
                        if (match.Mix != null) {
                            if (match.Mix.SportteryNWDL != null) {
                                String nwdlResult = match.Mix.SportteryNWDL.Result;
                                if ("Lost".equals(nwdlResult)) {
                                    holder.setTextColor(R.id.tv_lose, Color.parseColor("#E35656"));
                                    holder.setTextColor(R.id.tv_lose_odds, Color.parseColor("#E35656"));
                                } else if ("Win".equals(nwdlResult)) {
                                    holder.setTextColor(R.id.tv_win, Color.parseColor("#E35656"));
                                    holder.setTextColor(R.id.tv_win_odds, Color.parseColor("#E35656"));
                                } else {
                                    holder.setTextColor(R.id.tv_draw, Color.parseColor("#E35656"));
                                    holder.setTextColor(R.id.tv_draw_odds, Color.parseColor("#E35656"));
                                }
                            }
                            if (match.Mix.SportteryWDL != null) {
                                String handicapResult = match.Mix.SportteryWDL.Result;
                                if ("Lost".equals(handicapResult)) {
                                    holder.setTextColor(R.id.tv_ball_lose, Color.parseColor("#E35656"));
                                    holder.setTextColor(R.id.tv_ball_lose_odds, Color.parseColor("#E35656"));
                                } else if ("Win".equals(handicapResult)) {
                                    holder.setTextColor(R.id.tv_ball_win, Color.parseColor("#E35656"));
                                    holder.setTextColor(R.id.tv_ball_win_odds, Color.parseColor("#E35656"));
                                } else {
                                    holder.setTextColor(R.id.tv_ball_draw, Color.parseColor("#E35656"));
                                    holder.setTextColor(R.id.tv_ball_draw_odds, Color.parseColor("#E35656"));
                                }
                            }
                        }
                    } else {
                        // Without a score the result view shows "VS" in grey, and the option
                        // labels keep their selection colours.
                        holder.setText(R.id.tv_match_result, "VS");
                        holder.setTextColor(R.id.tv_match_result, Color.parseColor("#999999"));
                    }
                }
            }
        }
    }

    /**
     * Builds the more-plays dialog around this match object and hooks its confirm. On confirm a
     * stopped match is left as it is. Otherwise isSetGuts is cleared when nothing is selected, and
     * the host activity is told the selection changed.
     */
    public final void displayMoreDialog(Context context, CompetitiveMixResultEntity.Match match) {
        CompetitiveMixMoreDialog competitiveMixMoreDialog = new CompetitiveMixMoreDialog(context, match);
        competitiveMixMoreDialog.setListener(new CompetitiveMixMoreDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                if (!"End".equals(match.BetStatus)) {
                    if (!match.isSelected()) {
                        match.isSetGuts = false;
                    }
                    // The whole list is redrawn because the row cells drew their state at bind
                    // time. Choices made in the dialog only reach those cells through a rebind
                    // from the match flags.
                    notifyDataChanged();
                    if (getActivity(CompetitiveMixGroupedAdapter.this) instanceof LotteryFootballActivity) {
                        ((LotteryFootballActivity) getActivity(CompetitiveMixGroupedAdapter.this)).onBetSelectionChanged();
                    }
                }
            }
        });
        competitiveMixMoreDialog.show();
    }

    /**
     * Copies the given groups into the adapter's own list instead of keeping the caller's list,
     * then redraws everything. The entities themselves are shared with the caller. Passing the
     * adapter's own groups list would empty it, because it is cleared before the copy.
     */
    public void replaceGroups(List<CompetitiveMixGroupEntity> groups) {
        this.groups.clear();
        this.groups.addAll(groups);
        notifyDataChanged();
    }

    /**
     * groupPosition must be in range. A null entity counts as collapsed.
     */
    public boolean isExpand(int groupPosition) {
        if (groups == null || groups.get(groupPosition) == null) return false;
        return groups.get(groupPosition).isExpand;
    }

    /**
     * Expands without animation, which redraws the whole list.
     */
    public void expandGroup(int position) {
        expandGroup(position, false);
    }

    /**
     * 展开所有孩子
     */
    public void expandGroup(int position, boolean animate) {
        // position must be a valid index. A null entry makes the call do nothing.
        if (groups == null) {
            return;
        }
        CompetitiveMixGroupEntity competitiveMixGroupEntity = groups.get(position);
        if (competitiveMixGroupEntity == null) {
            return;
        }
        // getChildrenCount() reads this flag, so the group's child count follows it from now on.
        competitiveMixGroupEntity.isExpand = true;
        // With animate, the library is told this group's children were inserted; otherwise the
        // whole list is redrawn. The flag is set before either call, so any count taken during the
        // notification already includes the children.
        if (animate) {
            notifyChildrenInserted(position);
        } else {
            notifyDataChanged();
        }
    }

    /**
     * Collapses without animation, which redraws the whole list.
     */
    public void collapseGroup(int position) {
        collapseGroup(position, false);
    }

    /**
     * 收起所有孩子
     */
    public void collapseGroup(int position, boolean animate) {
        // Same preconditions as expandGroup: a valid index, and a null entry is ignored.
        if (groups == null) {
            return;
        }
        CompetitiveMixGroupEntity competitiveMixGroupEntity = groups.get(position);
        if (competitiveMixGroupEntity == null) {
            return;
        }
        // getChildrenCount() reads this flag, so the group reports no children from now on.
        competitiveMixGroupEntity.isExpand = false;
        // With animate, the library is told this group's children were removed. The flag is
        // cleared first, so counts taken during the notification already report zero.
        if (animate) {
            notifyChildrenRemoved(position);
        } else {
            notifyDataChanged();
        }
    }

    // 供内部监听器访问宿主 Activity 与 Context
    public static Context getAnalyseContext(CompetitiveMixGroupedAdapter adapter) {
        // The three context accessors all return the inherited mContext. They differ only in which
        // listener calls them to build its TipsDialog.
        return adapter.mContext;
    }

    public static Context getSkipAnalyseContext(CompetitiveMixGroupedAdapter adapter) {
        return adapter.mContext;
    }

    public static Context getPredictContext(CompetitiveMixGroupedAdapter adapter) {
        return adapter.mContext;
    }

    /**
     * Returns the activity given to the constructor. Listeners use it for the
     * LotteryFootballActivity check, for isFinishing, and as the host for dialogs.
     */
    public static Activity getActivity(CompetitiveMixGroupedAdapter adapter) {
        return adapter.activity;
    }

    /**
     * Static bridge used by the more-plays listener, which passes the activity as the context. It
     * simply delegates to displayMoreDialog.
     */
    public static void openMoreDialog(CompetitiveMixGroupedAdapter adapter, Context context, CompetitiveMixResultEntity.Match match) {
        adapter.displayMoreDialog(context, match);
    }

}
