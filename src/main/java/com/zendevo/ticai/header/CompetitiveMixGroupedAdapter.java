/*
 * Binds a grouped RecyclerView of football matches for the mixed betting page: each group gets a
 * date header with an expand arrow and an optional stop-sale toggle, and each expanded group lists
 * match rows holding two rows of three odds buttons (plain and handicap). Selections are toggled
 * directly on the shared match objects, so the activity reads the same flags the adapter writes;
 * after each toggle the adapter clears isSetGuts when the match reports no selection and asks
 * LotteryFootballActivity to run checkShowRewardDialog. Expansion is a flag on each group entity,
 * read by getChildrenCount and changed by expandGroup and collapseGroup before they notify the
 * library. Taps on the analysis, league or handicap-market areas finish the activity and hand a
 * JavaScript call to App.instance.webViewThread, with every embedded value passed through
 * escapeJs.
 */
package com.zendevo.ticai.header;

import android.app.Activity;
import android.content.Context;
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
import com.zendevo.ticai.header.bean.CompetitiveMixGroupEntity;
import com.zendevo.architecture.entity.CompetitiveMixResultEntity;

import java.util.List;

//竞彩混投
public class CompetitiveMixGroupedAdapter extends GroupedRecyclerViewAdapter {
    public static final String TAG = "GroupedAdapter";
    /**
     * 比赛数据
     */
    private final List<CompetitiveMixGroupEntity> mGroupEntities;
    /**
     * activity
     */
    private final Activity mActivity;
    /**
     * Back string handed to the activity and embedded in every navigation script built below,
     * always passed through escapeJs twice because it sits inside a string literal nested in
     * another string literal.
     */
    private final String mBackStr;

    /**
     * @param activity   activity
     * @param entities   数据
     * @param backString 返回字符串
     */
    public CompetitiveMixGroupedAdapter(Activity activity, List<CompetitiveMixGroupEntity> entities, String backString) {
        // The library base class receives the activity as its context; the grouped-adapter library
        // then calls the count, layout and bind overrides below to build the flat item list.
        super(activity);
        mActivity = activity;
        // The caller's list is kept as is, not copied, so isExpand, isChecked and the per-match
        // selection flags this adapter writes land in the caller's entities, and changes the
        // caller makes to the list appear after the next notify.
        mGroupEntities = entities;
        mBackStr = backString;
    }

    @Override
    public int getGroupCount() {
        // A null list is treated as zero groups, so the adapter can be built before data arrives.
        return mGroupEntities == null ? 0 : mGroupEntities.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Collapsed groups report zero children, so only their header row is laid out; expandGroup
        // and collapseGroup flip the flag this reads.
        if (!isExpand(groupPosition)) {
            return 0;
        }
        // Null list, null group or null children list all count as an empty group instead of
        // throwing.
        if (mGroupEntities != null && mGroupEntities.get(groupPosition) != null && mGroupEntities.get(groupPosition).children != null) {
            return mGroupEntities.get(groupPosition).children.size();
        } else {
            return 0;
        }
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Every group gets a header row, bound by onBindHeaderViewHolder with the date line, the
        // stop-sale toggle and the arrow.
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        // No group has a footer, which is why getFooterLayout returns 0 and onBindFooterViewHolder
        // binds nothing.
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        // All headers share one layout, so viewType is ignored; the same holds for getChildLayout.
        return R.layout.item_mix_group;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_mix_child;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder baseViewHolder, int groupPosition) {
        // An empty or null list binds nothing; a null group or null children list also leaves the
        // recycled header views untouched.
        if (mGroupEntities != null && !mGroupEntities.isEmpty()) {
            CompetitiveMixGroupEntity group = mGroupEntities.get(groupPosition);
            if (group != null && group.children != null) {
                // The count is the full children list size, not the visible rows: a group with 8
                // children reads "<week> <date> 共8场" even while collapsed.
                baseViewHolder.setText(R.id.tv_header, group.week + " " + group.date + " 共" + group.children.size() + "场");
                ViewGroup checkGroup = (ViewGroup) baseViewHolder.get(R.id.vg_check);
                ImageView checkIcon = (ImageView) baseViewHolder.get(R.id.iv_check);
                ImageView arrowIcon = (ImageView) baseViewHolder.get(R.id.iv_arrow);
                // The check row appears only for groups flagged isShowStopSale; otherwise it is
                // GONE so it takes no space in the header.
                if (group.isShowStopSale) {
                    checkGroup.setVisibility(View.VISIBLE);
                    //选择展示停售
                    checkIcon.setSelected(group.isChecked);
                    // The label shows hideMatchCount, the number of matches this group reports as
                    // hidden, e.g. 3 gives "显示停售[3场]".
                    baseViewHolder.setText(R.id.tv_show_hide, "显示停售[" + group.hideMatchCount + "场]");
                } else {
                    checkGroup.setVisibility(View.GONE);
                }
                // 180 degrees flips the arrow for an expanded group, 0 restores it; rotation is
                // set on every bind because header holders are recycled between groups.
                if (group.isExpand) {
                    arrowIcon.setRotation(180);
                } else {
                    arrowIcon.setRotation(0);
                }
                //显示停售比赛按钮
                checkGroup.setOnClickListener(v -> {
                    // The listener is reattached on every bind so it closes over the group now
                    // shown by this holder. The icon is flipped first and its new state is copied
                    // into group.isChecked before the activity refreshes, so the rebuilt list sees
                    // the new value; the cast has no instanceof guard, so this toggle relies on
                    // the host being LotteryFootballActivity.
                    checkIcon.setSelected(!checkIcon.isSelected());
                    group.isChecked = checkIcon.isSelected();
                    ((LotteryFootballActivity) mActivity).refreshStopSaleUI(checkIcon.isSelected());
                });
            }
        }
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder baseViewHolder, int groupPosition) {

    }

    /**
     * Binds one match row: text fields, single-pass badges, the six odds buttons with their
     * colours and click listeners, the score and the sale state. Every view and listener is reset
     * on each bind because holders are recycled across matches, and later steps deliberately
     * override earlier ones, e.g. the result highlighting repaints odds colours set by the
     * selection step.
     */
    @Override
    public void onBindChildViewHolder(BaseViewHolder baseViewHolder, int groupPosition, int childPosition) {
        if (mGroupEntities != null && !mGroupEntities.isEmpty()) {
            CompetitiveMixGroupEntity group = mGroupEntities.get(groupPosition);
            // A null or empty children list, or a null match, leaves the row unbound.
            if (group != null && group.children != null && !group.children.isEmpty()) {
                CompetitiveMixResultEntity.Match match = group.children.get(childPosition);
                if (match != null) {
                    //投注按钮
                    ViewGroup winGroup = (ViewGroup) baseViewHolder.get(R.id.vg_win);
                    ViewGroup drawGroup = (ViewGroup) baseViewHolder.get(R.id.vg_draw);
                    ViewGroup loseGroup = (ViewGroup) baseViewHolder.get(R.id.vg_lose);
                    ViewGroup handicapWinGroup = (ViewGroup) baseViewHolder.get(R.id.vg_ball_win);
                    ViewGroup handicapDrawGroup = (ViewGroup) baseViewHolder.get(R.id.vg_ball_draw);
                    ViewGroup handicapLoseGroup = (ViewGroup) baseViewHolder.get(R.id.vg_ball_lose);
                    //更多玩法
                    TextView moreTextView = (TextView) baseViewHolder.get(R.id.tv_more);
                    //分析页面
                    ViewGroup analyseGroup = (ViewGroup) baseViewHolder.get(R.id.vg_analyse);
                    //跳过分析页面
                    ViewGroup skipAnalyseGroup = (ViewGroup) baseViewHolder.get(R.id.vg_skip_analyse);
                    //联赛信息
                    ViewGroup leagueGroup = (ViewGroup) baseViewHolder.get(R.id.vg_league);
                    //亚盘
                    ViewGroup mannerGroup = (ViewGroup) baseViewHolder.get(R.id.vg_manner);
                    //分析页面
                    analyseGroup.setOnClickListener(new View.OnClickListener() {
                        // Each row listener closes over the match bound at this moment; a later
                        // bind of the same holder replaces it, so taps always act on the visible
                        // match.
                        @Override
                        public void onClick(View view) {
                            if (mActivity instanceof LotteryFootballActivity) {
                                // finish() sets isFinishing, so a second quick tap on any row area
                                // is ignored instead of dispatching the script twice.
                                if (!mActivity.isFinishing()) {
                                    mActivity.finish();
                                    // Passing 0 for the enter animation and push_fade_out for the
                                    // exit makes the closing page fade out with no entering
                                    // animation.
                                    mActivity.overridePendingTransition(0, R.anim.push_fade_out);
                                    // Builds a call to nativePageBackController.gotoMatchInfo
                                    // whose first argument is source text calling
                                    // androidobj.launchLotteryFootballPage with the back string,
                                    // and whose second is the match ID. The back string is escaped
                                    // twice: for a value a"b the first pass gives a\"b, the second
                                    // a\\\"b; the outer single-quoted literal reduces that to
                                    // a\"b, which yields a"b when the inner code runs.
                                    App.instance.webViewThread("javascript:nativePageBackController.gotoMatchInfo('androidobj" + ".launchLotteryFootballPage(\""
                                            + escapeJs(escapeJs(mBackStr)) + "\")','" + escapeJs(match.MatchID) + "');");
                                }
                            }
                        }
                    });
                    //跳过分析页面
                    skipAnalyseGroup.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Sends the same gotoMatchInfo script with the same arguments as the
                            // analysis area.
                            if (mActivity instanceof LotteryFootballActivity) {
                                if (!mActivity.isFinishing()) {
                                    mActivity.finish();
                                    mActivity.overridePendingTransition(0, R.anim.push_fade_out);
                                    App.instance.webViewThread("javascript:nativePageBackController.gotoMatchInfo('androidobj" + ".launchLotteryFootballPage" + "(\""
                                            + escapeJs(escapeJs(mBackStr)) + "\")','" + escapeJs(match.MatchID) + "');");
                                }
                            }
                        }
                    });
                    //展示联赛信息
                    leagueGroup.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The activity is finished before the league type is checked; only
                            // "league" and "cup" go on to dispatch anything.
                            if (mActivity instanceof LotteryFootballActivity) {
                                if (!mActivity.isFinishing()) {
                                    mActivity.finish();
                                    mActivity.overridePendingTransition(0, R.anim.push_fade_out);
                                    //联赛优先打开联赛链接，杯赛跳转赛事页面
                                    if ("league".equals(match.LeagueType)) {
                                        // A league with its own URL is opened through
                                        // JsObject.pushTouchWebView, passing a script that wraps
                                        // the launchLotteryFootballPage call in an immediately
                                        // invoked function inside eval's double-quoted string,
                                        // hence the double escape.
                                        if (!TextUtils.isEmpty(match.LeagueUrl)) {
                                            JsObject jsObject = new JsObject(mActivity);
                                            jsObject.pushTouchWebView(match.LeagueUrl, "eval(\"(function(){" + "androidobj" + "" + "" + ".launchLotteryFootballPage" + "('" + escapeJs(escapeJs(mBackStr)) + "');})()\")");
                                        } else {
                                            // Without a URL, a league falls back to gotoLeaguePage
                                            // with name, ID and type, each escaped once since they
                                            // sit in only one literal; "cup" always takes this
                                            // path.
                                            App.instance.webViewThread("javascript:nativePageBackController.gotoLeaguePage('androidobj" + ".launchLotteryFootballPage(\"" + escapeJs(escapeJs(mBackStr)) + "\")','" + escapeJs(match.LeagueName) + "','" + escapeJs(match.LeagueID) + "','" + escapeJs(match.LeagueType) + "');");
                                        }
                                    } else if ("cup".equals(match.LeagueType)) {
                                        App.instance.webViewThread("javascript:nativePageBackController.gotoLeaguePage('androidobj" + ".launchLotteryFootballPage(\"" + escapeJs(escapeJs(mBackStr)) + "\")','" + escapeJs(match.LeagueName) + "','" + escapeJs(match.LeagueID) + "','" + escapeJs(match.LeagueType) + "');");
                                    }
                                }
                            }
                        }
                    });
                    //跳转亚盘
                    mannerGroup.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Same finish-and-dispatch pattern as the analysis area, but calling
                            // gotoMatchInfoTaiPage with the match ID.
                            if (mActivity instanceof LotteryFootballActivity) {
                                if (!mActivity.isFinishing()) {
                                    mActivity.finish();
                                    mActivity.overridePendingTransition(0, R.anim.push_fade_out);
                                    App.instance.webViewThread("javascript:nativePageBackController.gotoMatchInfoTaiPage('androidobj" + ".launchLotteryFootballPage(\"" + escapeJs(escapeJs(mBackStr)) + "\")','" + escapeJs(match.MatchID) + "');");
                                }
                            }
                        }
                    });
                    //场次
                    if (!TextUtils.isEmpty(match.MatchOrderCn)) {
                        // The first two characters are dropped before display, so a five-character
                        // MatchOrderCn shows its last three; values of two characters or fewer, or
                        // empty, show nothing.
                        if (match.MatchOrderCn.length() > 2) {
                            baseViewHolder.setText(R.id.tv_match_order, match.MatchOrderCn.substring(2));
                        } else {
                            baseViewHolder.setText(R.id.tv_match_order, "");
                        }
                    } else {
                        baseViewHolder.setText(R.id.tv_match_order, "");
                    }

                    if (!TextUtils.isEmpty(match.LeagueName)) {
                        // League names are cut to their first 3 UTF-16 characters so the coloured
                        // league label keeps a fixed width; shorter names show in full.
                        if (match.LeagueName.length() > 3) {
                            baseViewHolder.setText(R.id.tv_league_name, match.LeagueName.substring(0, 3));
                        } else {
                            baseViewHolder.setText(R.id.tv_league_name, match.LeagueName);
                        }

                    } else {
                        baseViewHolder.setText(R.id.tv_league_name, "");
                    }
                    // BgColor must be a string Color.parseColor accepts, such as #RRGGBB, or
                    // parseColor throws; an empty or null value falls back to black.
                    if (!TextUtils.isEmpty(match.BgColor)) {
                        baseViewHolder.setBackgroundColor(R.id.tv_league_name, Color.parseColor(match.BgColor));
                    } else {
                        baseViewHolder.setBackgroundColor(R.id.tv_league_name, Color.parseColor("#000000"));
                    }
                    // Both BetStatus and BetTime must be non-empty to show a time; otherwise the
                    // field is cleared for the recycled row.
                    if (!TextUtils.isEmpty(match.BetStatus) && !TextUtils.isEmpty(match.BetTime)) {
                        if (match.BetStatus.equals("End")) {
                            // Takes the five characters at indexes 11 to 15 of BetTime, so BetTime
                            // must be at least 16 characters long; a finished match ("End") gets "
                            // 停" appended.
                            baseViewHolder.setText(R.id.tv_bet_time, match.BetTime.substring(11, 16) + " 停");
                        } else {
                            baseViewHolder.setText(R.id.tv_bet_time, match.BetTime.substring(11, 16));
                        }
                    } else {
                        baseViewHolder.setText(R.id.tv_bet_time, "");
                    }
                    if (!TextUtils.isEmpty(match.HomeName)) {
                        // Home and away names are limited to 5 characters each; the away name
                        // below uses the same rule.
                        if (match.HomeName.length() > 5) {
                            baseViewHolder.setText(R.id.tv_home_name, match.HomeName.substring(0, 5));
                        } else {
                            baseViewHolder.setText(R.id.tv_home_name, match.HomeName);
                        }
                    } else {
                        baseViewHolder.setText(R.id.tv_home_name, "");
                    }
                    if (!TextUtils.isEmpty(match.AwayName)) {
                        if (match.AwayName.length() > 5) {
                            baseViewHolder.setText(R.id.tv_away_name, match.AwayName.substring(0, 5));
                        } else {
                            baseViewHolder.setText(R.id.tv_away_name, match.AwayName);
                        }

                    } else {
                        baseViewHolder.setText(R.id.tv_away_name, "");
                    }
                    // Rank text is the league label and rank concatenated in brackets, both taken
                    // as given from the match.
                    baseViewHolder.setText(R.id.tv_home_rank, "[" + match.homeRankLeague + match.homeRank + "]");
                    baseViewHolder.setText(R.id.tv_away_rank, "[" + match.awayRankLeague + match.awayRank + "]");

                    //单关标志
                    if (match.PassTypeList != null) {
                        // SportteryNWDL.single equal to "1" marks the plain win/draw/lose row as
                        // single-pass. The result is stored on the match as isMixSingle, and it
                        // must be set here because the background choices and click listeners
                        // further down read it.
                        if (match.PassTypeList.SportteryNWDL != null && "1".equals(match.PassTypeList.SportteryNWDL.single)) {
                            match.isMixSingle = true;
                            baseViewHolder.setVisible(R.id.tv_single, true);
                        } else {
                            match.isMixSingle = false;
                            baseViewHolder.setVisible(R.id.tv_single, false);
                        }
                        // SportteryWDL drives the handicap row in the same way, stored as
                        // isMixHandicapSingle and shown by the tv_ball_single badge. With
                        // PassTypeList null, both flags keep whatever value the match already
                        // holds.
                        if (match.PassTypeList.SportteryWDL != null && "1".equals(match.PassTypeList.SportteryWDL.single)) {
                            match.isMixHandicapSingle = true;
                            baseViewHolder.setVisible(R.id.tv_ball_single, true);
                        } else {
                            match.isMixHandicapSingle = false;
                            baseViewHolder.setVisible(R.id.tv_ball_single, false);
                        }
                    }
                    //更多玩法字样变色
                    if (match.isMoreSelected()) {
                        // isMoreSelected switches the "more" button between a filled background
                        // with white text and the outlined style with blue text.
                        moreTextView.setBackgroundResource(R.drawable.bg_more_item_mix_child);
                        moreTextView.setTextColor(Color.parseColor("#FFFFFF"));
                    } else {
                        moreTextView.setBackgroundResource(R.drawable.bg_red_item_mix_child);
                        moreTextView.setTextColor(Color.parseColor("#007BED"));
                    }
                    //让球
                    if (!TextUtils.isEmpty(match.HandicapNumber)) {
                        // A handicap beginning with "+" is drawn green and any other non-empty
                        // value red, e.g. "+1" green, "-1" red; an empty value clears the text.
                        if (match.HandicapNumber.startsWith("+")) {
                            baseViewHolder.setTextColor(R.id.tv_ball, Color.parseColor("#52A557"));
                        } else {
                            baseViewHolder.setTextColor(R.id.tv_ball, Color.parseColor("#E35656"));
                        }
                        baseViewHolder.setText(R.id.tv_ball, match.HandicapNumber);
                    } else {
                        baseViewHolder.setText(R.id.tv_ball, "");
                    }
                    //胜平负
                    baseViewHolder.setText(R.id.tv_win_odds, match.winOdds);
                    // Odds strings are shown exactly as received, with no formatting.
                    baseViewHolder.setText(R.id.tv_draw_odds, match.drawOdds);
                    baseViewHolder.setText(R.id.tv_lose_odds, match.loseOdds);

                    //让球
                    baseViewHolder.setText(R.id.tv_ball_win_odds, match.handicapWinOdds);
                    baseViewHolder.setText(R.id.tv_ball_draw_odds, match.handicapDrawOdds);
                    baseViewHolder.setText(R.id.tv_ball_lose_odds, match.handicapLoseOdds);
                    // For a finished match, every button shows the red background if its row is
                    // single-pass and grey otherwise, and all labels are reset to the unselected
                    // dark/grey colours whatever the selection flags say.
                    if ("End".equals(match.BetStatus)) {
                        if (match.isMixHandicapSingle) {
                            handicapWinGroup.setBackgroundResource(R.drawable.bg_red_item_mix_child);
                            handicapDrawGroup.setBackgroundResource(R.drawable.bg_red_item_mix_child);
                            handicapLoseGroup.setBackgroundResource(R.drawable.bg_red_item_mix_child);
                        } else {
                            handicapWinGroup.setBackgroundResource(R.drawable.bg_grey_item_mix_child);
                            handicapDrawGroup.setBackgroundResource(R.drawable.bg_grey_item_mix_child);
                            handicapLoseGroup.setBackgroundResource(R.drawable.bg_grey_item_mix_child);
                        }
                        if (match.isMixSingle) {
                            winGroup.setBackgroundResource(R.drawable.bg_red_item_mix_child);
                            drawGroup.setBackgroundResource(R.drawable.bg_red_item_mix_child);
                            loseGroup.setBackgroundResource(R.drawable.bg_red_item_mix_child);
                        } else {
                            winGroup.setBackgroundResource(R.drawable.bg_grey_item_mix_child);
                            drawGroup.setBackgroundResource(R.drawable.bg_grey_item_mix_child);
                            loseGroup.setBackgroundResource(R.drawable.bg_grey_item_mix_child);
                        }
                        baseViewHolder.setTextColor(R.id.tv_win, Color.parseColor("#212121"));
                        baseViewHolder.setTextColor(R.id.tv_win_odds, Color.parseColor("#A6A6A6"));
                        baseViewHolder.setTextColor(R.id.tv_draw, Color.parseColor("#212121"));
                        baseViewHolder.setTextColor(R.id.tv_draw_odds, Color.parseColor("#A6A6A6"));
                        baseViewHolder.setTextColor(R.id.tv_lose, Color.parseColor("#212121"));
                        baseViewHolder.setTextColor(R.id.tv_lose_odds, Color.parseColor("#A6A6A6"));
                        //让球
                        baseViewHolder.setTextColor(R.id.tv_ball_win, Color.parseColor("#212121"));
                        baseViewHolder.setTextColor(R.id.tv_ball_win_odds, Color.parseColor("#A6A6A6"));
                        baseViewHolder.setTextColor(R.id.tv_ball_draw, Color.parseColor("#212121"));
                        baseViewHolder.setTextColor(R.id.tv_ball_draw_odds, Color.parseColor("#A6A6A6"));
                        baseViewHolder.setTextColor(R.id.tv_ball_lose, Color.parseColor("#212121"));
                        baseViewHolder.setTextColor(R.id.tv_ball_lose_odds, Color.parseColor("#A6A6A6"));

                        // Listeners are removed because a recycled holder may still carry
                        // listeners from an open match, which would otherwise let a finished match
                        // be toggled.
                        winGroup.setOnClickListener(null);
                        drawGroup.setOnClickListener(null);
                        loseGroup.setOnClickListener(null);
                        handicapWinGroup.setOnClickListener(null);
                        handicapDrawGroup.setOnClickListener(null);
                        handicapLoseGroup.setOnClickListener(null);
                    } else {
                        //让球胜
                        if (match.isHandicapWinSelected) {
                            // For an open match each button's selected state mirrors its flag, and
                            // the background follows two facts: selected and single uses
                            // bg_single_selected, selected and not single uses
                            // bg_un_single_selected, unselected and single uses red, unselected
                            // and not single uses blue. Selected labels turn white, unselected
                            // ones dark with grey odds.
                            handicapWinGroup.setSelected(true);
                            if (match.isMixHandicapSingle) {
                                handicapWinGroup.setBackgroundResource(R.drawable.bg_single_selected_item_mix_child);
                            } else {
                                handicapWinGroup.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);
                            }
                            baseViewHolder.setTextColor(R.id.tv_ball_win, Color.parseColor("#FFFFFF"));
                            baseViewHolder.setTextColor(R.id.tv_ball_win_odds, Color.parseColor("#FFFFFF"));
                        } else {
                            handicapWinGroup.setSelected(false);
                            if (match.isMixHandicapSingle) {
                                handicapWinGroup.setBackgroundResource(R.drawable.bg_red_item_mix_child);
                            } else {
                                handicapWinGroup.setBackgroundResource(R.drawable.bg_blue_item_mix_child);
                            }
                            baseViewHolder.setTextColor(R.id.tv_ball_win, Color.parseColor("#212121"));
                            baseViewHolder.setTextColor(R.id.tv_ball_win_odds, Color.parseColor("#A6A6A6"));
                        }

                        //让球平
                        if (match.isHandicapDrawSelected) {
                            handicapDrawGroup.setSelected(true);
                            if (match.isMixHandicapSingle) {
                                handicapDrawGroup.setBackgroundResource(R.drawable.bg_single_selected_item_mix_child);
                            } else {
                                handicapDrawGroup.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);
                            }
                            baseViewHolder.setTextColor(R.id.tv_ball_draw, Color.parseColor("#FFFFFF"));
                            baseViewHolder.setTextColor(R.id.tv_ball_draw_odds, Color.parseColor("#FFFFFF"));

                        } else {
                            handicapDrawGroup.setSelected(false);
                            if (match.isMixHandicapSingle) {
                                handicapDrawGroup.setBackgroundResource(R.drawable.bg_red_item_mix_child);
                            } else {
                                handicapDrawGroup.setBackgroundResource(R.drawable.bg_blue_item_mix_child);
                            }
                            baseViewHolder.setTextColor(R.id.tv_ball_draw, Color.parseColor("#212121"));
                            baseViewHolder.setTextColor(R.id.tv_ball_draw_odds, Color.parseColor("#A6A6A6"));
                        }

                        //让球负
                        if (match.isHandicapLoseSelected) {
                            handicapLoseGroup.setSelected(true);
                            if (match.isMixHandicapSingle) {
                                handicapLoseGroup.setBackgroundResource(R.drawable.bg_single_selected_item_mix_child);
                            } else {
                                handicapLoseGroup.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);
                            }
                            baseViewHolder.setTextColor(R.id.tv_ball_lose, Color.parseColor("#FFFFFF"));
                            baseViewHolder.setTextColor(R.id.tv_ball_lose_odds, Color.parseColor("#FFFFFF"));
                        } else {
                            handicapLoseGroup.setSelected(false);
                            if (match.isMixHandicapSingle) {
                                handicapLoseGroup.setBackgroundResource(R.drawable.bg_red_item_mix_child);
                            } else {
                                handicapLoseGroup.setBackgroundResource(R.drawable.bg_blue_item_mix_child);
                            }
                            baseViewHolder.setTextColor(R.id.tv_ball_lose, Color.parseColor("#212121"));
                            baseViewHolder.setTextColor(R.id.tv_ball_lose_odds, Color.parseColor("#A6A6A6"));
                        }

                        //胜平负
                        if (match.isWinSelected) {
                            // The plain row uses isMixSingle in place of isMixHandicapSingle but
                            // otherwise follows the same four-way background rule.
                            winGroup.setSelected(true);
                            if (match.isMixSingle) {
                                winGroup.setBackgroundResource(R.drawable.bg_single_selected_item_mix_child);
                            } else {
                                winGroup.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);
                            }
                            baseViewHolder.setTextColor(R.id.tv_win, Color.parseColor("#FFFFFF"));
                            baseViewHolder.setTextColor(R.id.tv_win_odds, Color.parseColor("#FFFFFF"));
                        } else {
                            winGroup.setSelected(false);
                            if (match.isMixSingle) {
                                winGroup.setBackgroundResource(R.drawable.bg_red_item_mix_child);
                            } else {
                                winGroup.setBackgroundResource(R.drawable.bg_blue_item_mix_child);
                            }
                            baseViewHolder.setTextColor(R.id.tv_win, Color.parseColor("#212121"));
                            baseViewHolder.setTextColor(R.id.tv_win_odds, Color.parseColor("#A6A6A6"));
                        }
                        if (match.isDrawSelected) {
                            drawGroup.setSelected(true);
                            if (match.isMixSingle) {
                                drawGroup.setBackgroundResource(R.drawable.bg_single_selected_item_mix_child);
                            } else {
                                drawGroup.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);
                            }
                            baseViewHolder.setTextColor(R.id.tv_draw, Color.parseColor("#FFFFFF"));
                            baseViewHolder.setTextColor(R.id.tv_draw_odds, Color.parseColor("#FFFFFF"));
                        } else {
                            drawGroup.setSelected(false);
                            if (match.isMixSingle) {
                                drawGroup.setBackgroundResource(R.drawable.bg_red_item_mix_child);
                            } else {
                                drawGroup.setBackgroundResource(R.drawable.bg_blue_item_mix_child);
                            }
                            baseViewHolder.setTextColor(R.id.tv_draw, Color.parseColor("#212121"));
                            baseViewHolder.setTextColor(R.id.tv_draw_odds, Color.parseColor("#A6A6A6"));
                        }
                        if (match.isLoseSelected) {
                            loseGroup.setSelected(true);
                            if (match.isMixSingle) {
                                loseGroup.setBackgroundResource(R.drawable.bg_single_selected_item_mix_child);
                            } else {
                                loseGroup.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);
                            }
                            baseViewHolder.setTextColor(R.id.tv_lose, Color.parseColor("#FFFFFF"));
                            baseViewHolder.setTextColor(R.id.tv_lose_odds, Color.parseColor("#FFFFFF"));
                        } else {
                            loseGroup.setSelected(false);
                            if (match.isMixSingle) {
                                loseGroup.setBackgroundResource(R.drawable.bg_red_item_mix_child);
                            } else {
                                loseGroup.setBackgroundResource(R.drawable.bg_blue_item_mix_child);
                            }
                            baseViewHolder.setTextColor(R.id.tv_lose, Color.parseColor("#212121"));
                            baseViewHolder.setTextColor(R.id.tv_lose_odds, Color.parseColor("#A6A6A6"));
                        }

                        // The click handlers toggle from the view's selected state, which the bind
                        // above has just aligned with the match flag, then write the new value
                        // back to the match and repaint with the same rule used at bind time, so
                        // no rebind is needed for a single tap.
                        winGroup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //按钮点击状态发生变化
                                if (winGroup.isSelected()) {
                                    // Deselect path: clear the flag and restore the unselected
                                    // background (red if single, blue if not) and dark/grey
                                    // labels.
                                    winGroup.setSelected(false);
                                    match.isWinSelected = false;
                                    if (match.isMixSingle) {
                                        winGroup.setBackgroundResource(R.drawable.bg_red_item_mix_child);
                                    } else {
                                        winGroup.setBackgroundResource(R.drawable.bg_blue_item_mix_child);
                                    }
                                    baseViewHolder.setTextColor(R.id.tv_win, Color.parseColor("#212121"));
                                    baseViewHolder.setTextColor(R.id.tv_win_odds, Color.parseColor("#A6A6A6"));
                                } else {
                                    winGroup.setSelected(true);
                                    match.isWinSelected = true;
                                    if (match.isMixSingle) {
                                        winGroup.setBackgroundResource(R.drawable.bg_single_selected_item_mix_child);
                                    } else {
                                        winGroup.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);
                                    }
                                    baseViewHolder.setTextColor(R.id.tv_win, Color.parseColor("#FFFFFF"));
                                    baseViewHolder.setTextColor(R.id.tv_win_odds, Color.parseColor("#FFFFFF"));
                                }
                                //未选中任何选项时取消设胆
                                if (!match.isSelected()) {
                                    // Once match.isSelected() reports false, the isSetGuts flag is
                                    // dropped, so a match left without any option never keeps it.
                                    match.isSetGuts = false;
                                }
                                // The activity is asked to re-check its reward dialog after every
                                // toggle; the instanceof guard skips this for any other host.
                                if (mActivity instanceof LotteryFootballActivity) {
                                    ((LotteryFootballActivity) mActivity).checkShowRewardDialog();
                                }
                            }
                        });
                        // Same toggle flow as the win button, driving isDrawSelected.
                        drawGroup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //按钮点击状态发生变化
                                if (drawGroup.isSelected()) {
                                    drawGroup.setSelected(false);
                                    match.isDrawSelected = false;
                                    if (match.isMixSingle) {
                                        drawGroup.setBackgroundResource(R.drawable.bg_red_item_mix_child);
                                    } else {
                                        drawGroup.setBackgroundResource(R.drawable.bg_blue_item_mix_child);
                                    }
                                    baseViewHolder.setTextColor(R.id.tv_draw, Color.parseColor("#212121"));
                                    baseViewHolder.setTextColor(R.id.tv_draw_odds, Color.parseColor("#A6A6A6"));

                                } else {
                                    drawGroup.setSelected(true);
                                    match.isDrawSelected = true;
                                    if (match.isMixSingle) {
                                        drawGroup.setBackgroundResource(R.drawable.bg_single_selected_item_mix_child);
                                    } else {
                                        drawGroup.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);
                                    }
                                    baseViewHolder.setTextColor(R.id.tv_draw, Color.parseColor("#FFFFFF"));
                                    baseViewHolder.setTextColor(R.id.tv_draw_odds, Color.parseColor("#FFFFFF"));
                                }
                                //未选中任何选项时取消设胆
                                if (!match.isSelected()) {
                                    match.isSetGuts = false;
                                }
                                if (mActivity instanceof LotteryFootballActivity) {
                                    ((LotteryFootballActivity) mActivity).checkShowRewardDialog();
                                }
                            }
                        });
                        // Same toggle flow, driving isLoseSelected.
                        loseGroup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //按钮点击状态发生变化
                                if (loseGroup.isSelected()) {
                                    loseGroup.setSelected(false);
                                    match.isLoseSelected = false;
                                    if (match.isMixSingle) {
                                        loseGroup.setBackgroundResource(R.drawable.bg_red_item_mix_child);
                                    } else {
                                        loseGroup.setBackgroundResource(R.drawable.bg_blue_item_mix_child);
                                    }
                                    baseViewHolder.setTextColor(R.id.tv_lose, Color.parseColor("#212121"));
                                    baseViewHolder.setTextColor(R.id.tv_lose_odds, Color.parseColor("#A6A6A6"));
                                } else {
                                    loseGroup.setSelected(true);
                                    match.isLoseSelected = true;
                                    if (match.isMixSingle) {
                                        loseGroup.setBackgroundResource(R.drawable.bg_single_selected_item_mix_child);
                                    } else {
                                        loseGroup.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);
                                    }
                                    baseViewHolder.setTextColor(R.id.tv_lose, Color.parseColor("#FFFFFF"));
                                    baseViewHolder.setTextColor(R.id.tv_lose_odds, Color.parseColor("#FFFFFF"));
                                }
                                //未选中任何选项时取消设胆
                                if (!match.isSelected()) {
                                    match.isSetGuts = false;
                                }
                                if (mActivity instanceof LotteryFootballActivity) {
                                    ((LotteryFootballActivity) mActivity).checkShowRewardDialog();
                                }
                            }
                        });
                        //让球
                        handicapWinGroup.setOnClickListener(new View.OnClickListener() {
                            // Handicap buttons use the same toggle flow but read
                            // isMixHandicapSingle and the tv_ball_* labels.
                            @Override
                            public void onClick(View view) {
                                //按钮点击状态发生变化
                                if (handicapWinGroup.isSelected()) {
                                    handicapWinGroup.setSelected(false);
                                    match.isHandicapWinSelected = false;
                                    if (match.isMixHandicapSingle) {
                                        handicapWinGroup.setBackgroundResource(R.drawable.bg_red_item_mix_child);
                                    } else {
                                        handicapWinGroup.setBackgroundResource(R.drawable.bg_blue_item_mix_child);
                                    }
                                    baseViewHolder.setTextColor(R.id.tv_ball_win, Color.parseColor("#212121"));
                                    baseViewHolder.setTextColor(R.id.tv_ball_win_odds, Color.parseColor("#A6A6A6"));
                                } else {
                                    handicapWinGroup.setSelected(true);
                                    match.isHandicapWinSelected = true;
                                    if (match.isMixHandicapSingle) {
                                        handicapWinGroup.setBackgroundResource(R.drawable.bg_single_selected_item_mix_child);
                                    } else {
                                        handicapWinGroup.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);
                                    }
                                    baseViewHolder.setTextColor(R.id.tv_ball_win, Color.parseColor("#FFFFFF"));
                                    baseViewHolder.setTextColor(R.id.tv_ball_win_odds, Color.parseColor("#FFFFFF"));
                                }
                                //未选中任何选项时取消设胆
                                if (!match.isSelected()) {
                                    match.isSetGuts = false;
                                }
                                if (mActivity instanceof LotteryFootballActivity) {
                                    ((LotteryFootballActivity) mActivity).checkShowRewardDialog();
                                }
                            }
                        });
                        // Same flow for the handicap draw button and isHandicapDrawSelected.
                        handicapDrawGroup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //按钮点击状态发生变化
                                if (handicapDrawGroup.isSelected()) {
                                    handicapDrawGroup.setSelected(false);
                                    match.isHandicapDrawSelected = false;
                                    if (match.isMixHandicapSingle) {
                                        handicapDrawGroup.setBackgroundResource(R.drawable.bg_red_item_mix_child);
                                    } else {
                                        handicapDrawGroup.setBackgroundResource(R.drawable.bg_blue_item_mix_child);
                                    }
                                    baseViewHolder.setTextColor(R.id.tv_ball_draw, Color.parseColor("#212121"));
                                    baseViewHolder.setTextColor(R.id.tv_ball_draw_odds, Color.parseColor("#A6A6A6"));
                                } else {
                                    handicapDrawGroup.setSelected(true);
                                    match.isHandicapDrawSelected = true;
                                    if (match.isMixHandicapSingle) {
                                        handicapDrawGroup.setBackgroundResource(R.drawable.bg_single_selected_item_mix_child);
                                    } else {
                                        handicapDrawGroup.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);
                                    }
                                    baseViewHolder.setTextColor(R.id.tv_ball_draw, Color.parseColor("#FFFFFF"));
                                    baseViewHolder.setTextColor(R.id.tv_ball_draw_odds, Color.parseColor("#FFFFFF"));
                                }
                                //未选中任何选项时取消设胆
                                if (!match.isSelected()) {
                                    match.isSetGuts = false;
                                }
                                if (mActivity instanceof LotteryFootballActivity) {
                                    ((LotteryFootballActivity) mActivity).checkShowRewardDialog();
                                }
                            }
                        });
                        // Same flow for the handicap lose button and isHandicapLoseSelected.
                        handicapLoseGroup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //按钮点击状态发生变化
                                if (handicapLoseGroup.isSelected()) {
                                    handicapLoseGroup.setSelected(false);
                                    match.isHandicapLoseSelected = false;
                                    if (match.isMixHandicapSingle) {
                                        handicapLoseGroup.setBackgroundResource(R.drawable.bg_red_item_mix_child);
                                    } else {
                                        handicapLoseGroup.setBackgroundResource(R.drawable.bg_blue_item_mix_child);
                                    }
                                    baseViewHolder.setTextColor(R.id.tv_ball_lose, Color.parseColor("#212121"));
                                    baseViewHolder.setTextColor(R.id.tv_ball_lose_odds, Color.parseColor("#A6A6A6"));
                                } else {
                                    handicapLoseGroup.setSelected(true);
                                    match.isHandicapLoseSelected = true;
                                    if (match.isMixHandicapSingle) {
                                        handicapLoseGroup.setBackgroundResource(R.drawable.bg_single_selected_item_mix_child);
                                    } else {
                                        handicapLoseGroup.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);
                                    }
                                    baseViewHolder.setTextColor(R.id.tv_ball_lose, Color.parseColor("#FFFFFF"));
                                    baseViewHolder.setTextColor(R.id.tv_ball_lose_odds, Color.parseColor("#FFFFFF"));
                                }
                                //未选中任何选项时取消设胆
                                if (!match.isSelected()) {
                                    match.isSetGuts = false;
                                }
                                if (mActivity instanceof LotteryFootballActivity) {
                                    ((LotteryFootballActivity) mActivity).checkShowRewardDialog();
                                }
                            }
                        });
                    }
                    //更多玩法
                    moreTextView.setOnClickListener(new View.OnClickListener() {
                        // The "more" button stays active even for finished matches; the dialog's
                        // confirm handler checks BetStatus itself.
                        @Override
                        public void onClick(View view) {
                            showCompetitiveMixMoreDialog(mActivity, match);
                        }
                    });

                    //赛事结果
                    if (match.HomeGoals != -1 && match.AwayGoals != -1) {
                        // A score is shown only when both goal counts differ from -1, which the
                        // code treats as "no score"; HomeGoals 2 with AwayGoals -1 still shows
                        // "VS".
                        baseViewHolder.setText(R.id.tv_match_result, match.HomeGoals + ":" + match.AwayGoals);
                        baseViewHolder.setTextColor(R.id.tv_match_result, Color.parseColor("#E35656"));
                        // This runs after the selection colours, so the winning outcome's odds are
                        // repainted red on top of whatever colour the selection step gave them.
                        if (match.Mix != null) {
                            if (match.Mix.SportteryNWDL != null) {
                                // "Lost" highlights the lose odds and "Win" the win odds; any
                                // other value, including null, highlights the draw odds.
                                String nwdl = match.Mix.SportteryNWDL.Result;
                                if ("Lost".equals(nwdl)) {
                                    baseViewHolder.setTextColor(R.id.tv_lose_odds, Color.parseColor("#E35656"));
                                } else if ("Win".equals(nwdl)) {
                                    baseViewHolder.setTextColor(R.id.tv_win_odds, Color.parseColor("#E35656"));
                                } else {
                                    //平
                                    baseViewHolder.setTextColor(R.id.tv_draw_odds, Color.parseColor("#E35656"));
                                }
                            }
                            if (match.Mix.SportteryWDL != null) {
                                // The handicap result follows the same mapping onto the tv_ball_*
                                // odds, again with any unrecognised value falling to draw.
                                String wdl = match.Mix.SportteryWDL.Result;
                                if ("Lost".equals(wdl)) {
                                    baseViewHolder.setTextColor(R.id.tv_ball_lose_odds, Color.parseColor("#E35656"));
                                } else if ("Win".equals(wdl)) {
                                    //赢
                                    baseViewHolder.setTextColor(R.id.tv_ball_win_odds, Color.parseColor("#E35656"));
                                } else {
                                    //平
                                    baseViewHolder.setTextColor(R.id.tv_ball_draw_odds, Color.parseColor("#E35656"));
                                }
                            }
                        }
                    } else {
                        // No score yet: show "VS" in grey, resetting any score colour left by a
                        // recycled row.
                        baseViewHolder.setText(R.id.tv_match_result, "VS");
                        baseViewHolder.setTextColor(R.id.tv_match_result, Color.parseColor("#A6A6A6"));
                    }
                    //状态判断是否可以选择
                    if ("1".equals(match.Marketing.SportteryNWDL)) {
                        // Marketing.SportteryNWDL equal to "1" means the plain row is on sale: its
                        // buttons are shown and the not-sale label hidden.
                        baseViewHolder.setVisible(R.id.tv_not_sale, false);
                        winGroup.setVisibility(View.VISIBLE);
                        drawGroup.setVisibility(View.VISIBLE);
                        loseGroup.setVisibility(View.VISIBLE);
                    } else {
                        baseViewHolder.setVisible(R.id.tv_not_sale, true);
                        // The not-sale label takes a separate background for finished matches.
                        if ("End".equals(match.BetStatus)) {
                            baseViewHolder.setBackgroundRes(R.id.tv_not_sale, R.drawable.bg_not_sale_end_item_mix_child);
                        } else {
                            baseViewHolder.setBackgroundRes(R.id.tv_not_sale, R.drawable.bg_not_sale_item_mix_child);
                        }
                        // INVISIBLE rather than GONE keeps the buttons' space in the layout, so
                        // the not-sale label shows over the same area and the row does not shift.
                        winGroup.setVisibility(View.INVISIBLE);
                        drawGroup.setVisibility(View.INVISIBLE);
                        loseGroup.setVisibility(View.INVISIBLE);
                    }
                    //状态判断是否可以选择
                    if ("1".equals(match.Marketing.SportteryWDL)) {
                        // Marketing.SportteryWDL controls the handicap row the same way through
                        // tv_ball_not_sale.
                        baseViewHolder.setVisible(R.id.tv_ball_not_sale, false);
                        handicapWinGroup.setVisibility(View.VISIBLE);
                        handicapDrawGroup.setVisibility(View.VISIBLE);
                        handicapLoseGroup.setVisibility(View.VISIBLE);
                    } else {
                        baseViewHolder.setVisible(R.id.tv_ball_not_sale, true);
                        if ("End".equals(match.BetStatus)) {
                            baseViewHolder.setBackgroundRes(R.id.tv_ball_not_sale, R.drawable.bg_not_sale_end_item_mix_child);
                        } else {
                            baseViewHolder.setBackgroundRes(R.id.tv_ball_not_sale, R.drawable.bg_not_sale_item_mix_child);
                        }
                        handicapWinGroup.setVisibility(View.INVISIBLE);
                        handicapDrawGroup.setVisibility(View.INVISIBLE);
                        handicapLoseGroup.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }

    }

    /**
     * Delegates to the library's default empty view.
     */
    @Override
    public View getEmptyView(ViewGroup parent) {
        return super.getEmptyView(parent);
    }

    /**
     * Reads the expansion flag kept on the group entity; a null list or null group counts as
     * collapsed.
     */
    public boolean isExpand(int groupPosition) {
        if (mGroupEntities != null && mGroupEntities.get(groupPosition) != null) {
            return mGroupEntities.get(groupPosition).isExpand;
        } else {
            return false;
        }
    }

    /**
     * 展开一组条目
     */
    public void expandGroup(int position) {
        // Expands without animation, i.e. with a full notifyDataChanged.
        expandGroup(position, false);
    }

    /**
     * Does nothing when the list or the group at that position is null.
     */
    public void expandGroup(int position, boolean animate) {
        if (mGroupEntities != null) {
            CompetitiveMixGroupEntity group = mGroupEntities.get(position);
            if (group != null) {
                // The flag is set before notifying so getChildrenCount already returns the new row
                // count when the library recomputes positions.
                group.isExpand = true;
                if (animate) {
                    // Animated path reports only this group's children as inserted, so the rest of
                    // the list is not rebound.
                    notifyChildrenInserted(position);
                } else {
                    // Non-animated path rebinds everything, which also refreshes the header arrow
                    // rotation.
                    notifyDataChanged();
                }
            }
        }
    }

    /**
     * 收起一组条目
     */
    public void collapseGroup(int position) {
        // Collapses without animation.
        collapseGroup(position, false);
    }

    /**
     * Mirror of expandGroup: clears isExpand first, then reports the children as removed or
     * rebinds the whole list.
     */
    public void collapseGroup(int position, boolean animate) {
        if (mGroupEntities != null) {
            CompetitiveMixGroupEntity group = mGroupEntities.get(position);
            if (group != null) {
                group.isExpand = false;
                if (animate) {
                    notifyChildrenRemoved(position);
                } else {
                    notifyDataChanged();
                }
            }
        }
    }

    /**
     * 转义为 JavaScript 字符串字面量内容
     */
    private static String escapeJs(Object value) {
        // String.valueOf turns a null value into the text "null", so escapeJs always returns a
        // string.
        String s = String.valueOf(value);
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // Backslash and both quote characters get a backslash prefix, so the result can sit
            // inside either a single- or a double-quoted JavaScript literal.
            if (c == '\\' || c == '\'' || c == '"') {
                sb.append('\\').append(c);
            } else if (c < 0x20 || c == '%' || c == '<' || c == '>' || c == '\u2028' || c == '\u2029') {
                String hex = Integer.toHexString(c);
                sb.append("\\u");
                for (int j = hex.length(); j < 4; j++) {
                    sb.append('0');
                }
                sb.append(hex);
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * 竞彩混投更多弹窗
     */
    private void showCompetitiveMixMoreDialog(Context context, CompetitiveMixResultEntity.Match match) {
        // The dialog receives the match itself, so any changes it makes to the selection flags are
        // visible to this adapter.
        CompetitiveMixMoreDialog dialog = new CompetitiveMixMoreDialog(context, match);
        dialog.setOnDefineClickListener(new CompetitiveMixMoreDialog.OnDefineClickListener() {
            @Override
            public void onDefineClick() {
                // Confirming on a finished match does nothing here, matching the bind step that
                // keeps finished rows unselectable.
                if (!"End".equals(match.BetStatus)) {
                    //未选中任何选项时取消设胆
                    if (!match.isSelected()) {
                        match.isSetGuts = false;
                    }
                    // A full rebind is used because the dialog may have changed flags that this
                    // row's buttons, the "more" button style and the activity's selection state
                    // all depend on.
                    notifyDataChanged();
                    if (mActivity instanceof LotteryFootballActivity) {
                        ((LotteryFootballActivity) mActivity).checkShowRewardDialog();
                    }
                }
            }
        });
        // The dialog is shown right away; the confirm handler above is the only path back into the
        // adapter.
        dialog.show();
    }

}
