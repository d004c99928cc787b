/*
 * Binds grouped sections of matches to a RecyclerView: each group header shows a day summary, an
 * expand arrow and an optional stop-sale toggle, and each child row shows one match with three
 * tappable outcome boxes, a guts toggle and navigation shortcuts. A caller pushes groups in
 * through notifyGroupedChanged, and the library then calls the get*Count, get*Layout and onBind*
 * methods to lay rows out. Expansion state lives on each BjsWDLGroupEntity, and pick state lives
 * on each Match, so taps change those shared objects directly and the hosting BjsActivity is told
 * to refresh. Navigation taps finish the activity and hand a script string to
 * App.instance.webViewThread.
 */
package com.zendevo.ticai.header;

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
import com.zendevo.architecture.entity.BjsWDLGroupEntity;
import com.zendevo.architecture.entity.BjsWDLResultEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Child rows exist only for expanded groups, because getChildrenCount returns 0 otherwise, so
 * expand and collapse work by flipping a flag on the entity and re-notifying.
 */
public class BjsWDLGroupedAdapter extends GroupedRecyclerViewAdapter {

    public static final String TAG = "BjsWDLGroupedAdapter";
    private final Activity mActivity;
    /**
     * Owned copy of the caller's list, refilled by notifyGroupedChanged. The entity objects
     * themselves are shared, so flags set here (isExpand, isChecked) are visible to the caller.
     */
    private final List<BjsWDLGroupEntity> mGroupEntities;
    /**
     * Passed through jsEscape twice and placed as the first argument of androidobj.launchBjsPage
     * in every navigation script built below.
     */
    private final String mBackStr;
    /**
     * Supplied by the caller and only read here, when the guts toggle counts how many matches have
     * isSetGuts set.
     */
    private final List<BjsWDLResultEntity.Match> mSelectedMatches;

    public BjsWDLGroupedAdapter(Activity activity, String mBackStr, List<BjsWDLResultEntity.Match> selectedMatches) {
        super(activity);
        this.mActivity = activity;
        this.mGroupEntities = new ArrayList<>();
        this.mBackStr = mBackStr;
        this.mSelectedMatches = selectedMatches;
    }

    /**
     * Clears and refills the list rather than keeping the caller's reference, then rebinds
     * everything. Calling it with an empty list leaves zero groups.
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

    @Override
    public int getChildrenCount(int group) {
        // A collapsed group reports no children, which is what hides its rows.
        if (!isExpand(group)) {
            return 0;
        }

        if (mGroupEntities == null || mGroupEntities.get(group) == null || mGroupEntities.get(group).children == null) {
            return 0;
        }

        return mGroupEntities.get(group).children.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Every group has a header and no group has a footer, so the footer layout and footer
        // binder are never used.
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
        return R.layout.item_wdl_child;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        if (mGroupEntities == null || mGroupEntities.isEmpty()) {
            return;
        }
        BjsWDLGroupEntity groupEntity = mGroupEntities.get(groupPosition);
        if (groupEntity == null) {
            return;
        }
        if (groupEntity.children == null) {
            return;
        }

        // The header shows week, date and the full child count, even when the group is collapsed
        // and no children are bound.
        holder.setText(R.id.tv_header, groupEntity.week + " " + groupEntity.date + " 共" + groupEntity.children.size() + "场");

        ViewGroup vgCheck = (ViewGroup) holder.get(R.id.vg_check);
        ImageView ivCheck = (ImageView) holder.get(R.id.iv_check);
        ImageView ivArrow = (ImageView) holder.get(R.id.iv_arrow);

        // The stop-sale toggle appears only when the entity asks for it. Its checked look is
        // restored from isChecked on each bind, so it stays correct when the holder is recycled.
        if (groupEntity.isShowStopSale) {
            vgCheck.setVisibility(View.VISIBLE);
            ivCheck.setSelected(groupEntity.isChecked);
            holder.setText(R.id.tv_show_hide, "显示停售[" + groupEntity.hideMatchCount + "场]");
        } else {
            vgCheck.setVisibility(View.GONE);
        }

        // The arrow points down when collapsed and is flipped 180 degrees when expanded, following
        // entity.isExpand.
        if (groupEntity.isExpand) {
            ivArrow.setRotation(180);
        } else {
            ivArrow.setRotation(0);
        }
        // Toggles the view first, then copies its state into the entity, so the entity matches
        // what is on screen before the activity is asked to refresh.
        vgCheck.setOnClickListener(view -> {
            ivCheck.setSelected(!ivCheck.isSelected());
            groupEntity.isChecked = ivCheck.isSelected();

            // Unlike the child handlers, this cast has no instanceof check, so the header tap
            // needs the adapter to be built with a BjsActivity.
            BjsActivity activity = (BjsActivity) mActivity;
            activity.refreshWDLGrouped(ivCheck.isSelected());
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
        BjsWDLGroupEntity groupEntity = mGroupEntities.get(groupPosition);
        if (groupEntity == null) {
            return;
        }
        if (groupEntity.children == null || groupEntity.children.isEmpty()) {
            return;
        }
        // Every listener below captures this match and this holder, and each bind replaces the
        // listeners from the holder's previous use.
        BjsWDLResultEntity.Match match = groupEntity.children.get(childPosition);
        if (match == null) {
            return;
        }

        ViewGroup vgWin = (ViewGroup) holder.get(R.id.vg_win);
        ViewGroup vgDraw = (ViewGroup) holder.get(R.id.vg_draw);
        ViewGroup vgLose = (ViewGroup) holder.get(R.id.vg_lose);
        TextView tvSetGuts = (TextView) holder.get(R.id.tv_set_guts);
        ViewGroup vgSkipAnalyse = (ViewGroup) holder.get(R.id.vg_skip_analyse);
        ViewGroup vgLeague = (ViewGroup) holder.get(R.id.vg_league);
        ViewGroup vgManner = (ViewGroup) holder.get(R.id.vg_manner);
        // The three navigation handlers share one pattern. They act only inside a BjsActivity that
        // is not already finishing, so a second tap during the exit does nothing. They then finish
        // with a fade-out and send a script to the web view.
        vgSkipAnalyse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mActivity instanceof BjsActivity) {
                    if (!mActivity.isFinishing()) {
                        mActivity.finish();
                        mActivity.overridePendingTransition(0, R.anim.push_fade_out);
                        // mBackStr is escaped twice because it sits in a double-quoted literal
                        // inside the callback snippet, and that snippet is itself a single-quoted
                        // literal. Each level of parsing removes one layer. For example a"b
                        // becomes a\\\"b, the outer literal yields a\"b, and the inner literal
                        // yields a"b.
                        App.instance.webViewThread("javascript:nativePageBackController.gotoMatchInfo('" +
                                "androidobj.launchBjsPage" + "(" + "\"" + jsEscape(jsEscape(mBackStr)) + "\"" + ",0)','" + match.MatchID + "');");
                    }
                }
            }
        });

        vgLeague.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mActivity instanceof BjsActivity) {
                    if (!mActivity.isFinishing()) {
                        mActivity.finish();
                        mActivity.overridePendingTransition(0, R.anim.push_fade_out);
                        // League-type matches that have a LeagueUrl open that URL through
                        // JsObject. Otherwise the web view's gotoLeaguePage is used. Cup matches
                        // always use gotoLeaguePage.
                        if ("league".equals(match.LeagueType)) {
                            if (!TextUtils.isEmpty(match.LeagueUrl)) {
                                // Here the back callback is wrapped in eval of a double-quoted
                                // string that holds a single-quoted literal, so it is again
                                // escaped twice.
                                JsObject jsObject = new JsObject(mActivity);
                                jsObject.pushTouchWebView(match.LeagueUrl,
                                        "eval(\"(function(){androidobj.launchBjsPage('" + jsEscape(jsEscape(mBackStr)) + "');})()\")");
                            } else {
                                // The league name and ID sit directly in single-quoted literals,
                                // so one escape pass is enough for them.
                                App.instance.webViewThread("javascript:nativePageBackController.gotoLeaguePage('" + "androidobj.launchBjsPage" + "(" + "\"" + jsEscape(jsEscape(mBackStr)) + "\"" + ",0)','" + jsEscape(match.LeagueCnName) + "','" + jsEscape(match.LeagueID) + "','" + match.LeagueType + "');");
                            }
                        } else if ("cup".equals(match.LeagueType)) {
                            App.instance.webViewThread("javascript:nativePageBackController.gotoLeaguePage('" + "androidobj.launchBjsPage" + "(" + "\"" + jsEscape(jsEscape(mBackStr)) + "\"" + ",0)','" + jsEscape(match.LeagueCnName) + "','" + jsEscape(match.LeagueID) + "','" + match.LeagueType + "');");
                        }
                    }
                }
            }
        });

        vgManner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mActivity instanceof BjsActivity) {
                    if (!mActivity.isFinishing()) {
                        mActivity.finish();
                        mActivity.overridePendingTransition(0, R.anim.push_fade_out);
                        App.instance.webViewThread("javascript:nativePageBackController.gotoMatchInfoTaiPage('" +
                                "androidobj.launchBjsPage" + "(" + "\"" + jsEscape(jsEscape(mBackStr)) + "\"" + ",0)','" + match.MatchID + "');");
                    }
                }
            }
        });

        // Drops the first two characters of the order label; a value of two characters or fewer
        // shows blank. A five-character value keeps its last three.
        if (TextUtils.isEmpty(match.MatchOrderCn) || match.MatchOrderCn.length() <= 2) {
            holder.setText(R.id.tv_match_order, "");
        } else {
            holder.setText(R.id.tv_match_order, match.MatchOrderCn.substring(2));
        }

        // League names are cut to at most 3 characters and team names below to at most 5, to fit
        // the row.
        if (!TextUtils.isEmpty(match.LeagueCnName)) {
            if (match.LeagueCnName.length() > 3) {
                holder.setText(R.id.tv_league_name, match.LeagueCnName.substring(0, 3));
            } else {
                holder.setText(R.id.tv_league_name, match.LeagueCnName);
            }
        } else {
            holder.setText(R.id.tv_league_name, "");
        }

        // An empty colour falls back to black. A non-empty value goes straight to
        // Color.parseColor, which accepts forms such as #RRGGBB.
        if (!TextUtils.isEmpty(match.BgColor)) {
            holder.setBackgroundColor(R.id.tv_league_name, Color.parseColor(match.BgColor));
        } else {
            holder.setBackgroundColor(R.id.tv_league_name, Color.parseColor("#000000"));
        }

        // Shows the five characters at indexes 11 to 15, so the value must be longer than 16
        // characters. For a yyyy-MM-dd HH:mm:ss layout that slice is HH:mm. A value of exactly 16
        // characters shows blank.
        if (TextUtils.isEmpty(match.BetTime) || match.BetTime.length() <= 16) {
            holder.setText(R.id.tv_bet_time, "");
        } else {
            // Matches that cannot be bought get a trailing stop marker after the time.
            if ("N".equals(match.EnableBuy)) {
                holder.setText(R.id.tv_bet_time, match.BetTime.substring(11, 16) + " 停");
            } else {
                holder.setText(R.id.tv_bet_time, match.BetTime.substring(11, 16));
            }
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

        // Both parts are joined as they are. For example "a" and 3 render as [a3].
        holder.setText(R.id.tv_home_rank, "[" + match.homeRankLeague + match.homeRank + "]");
        holder.setText(R.id.tv_away_rank, "[" + match.awayRankLeague + match.awayRank + "]");

        // A leading "+" shows the handicap green, a leading "-" shows it red, anything else shows
        // it grey. An empty handicap clears the text and keeps whatever colour the recycled holder
        // had.
        if (!TextUtils.isEmpty(match.HandicapNumber)) {
            if (match.HandicapNumber.startsWith("+")) {
                holder.setTextColor(R.id.tv_handicap_number, Color.parseColor("#52A557"));
            } else if (match.HandicapNumber.startsWith("-")) {
                holder.setTextColor(R.id.tv_handicap_number, Color.parseColor("#E14F40"));
            } else {
                holder.setTextColor(R.id.tv_handicap_number, Color.parseColor("#A6A6A6"));
            }
            holder.setText(R.id.tv_handicap_number, match.HandicapNumber);
        } else {
            holder.setText(R.id.tv_handicap_number, "");
        }

        // Odds text is set unconditionally. Their colours are decided below, first by selection
        // state and then by the result block at the end, which must run last so it can override
        // them.
        holder.setText(R.id.tv_win_odds, match.home);
        holder.setText(R.id.tv_draw_odds, match.draw);
        holder.setText(R.id.tv_lose_odds, match.away);

        // Matches that cannot be bought get grey boxes and a hidden guts toggle.
        if ("N".equals(match.EnableBuy)) {
            vgWin.setBackgroundResource(R.drawable.bg_grey_item_mix_child);
            vgDraw.setBackgroundResource(R.drawable.bg_grey_item_mix_child);
            vgLose.setBackgroundResource(R.drawable.bg_grey_item_mix_child);

            holder.setTextColor(R.id.tv_win, Color.parseColor("#212121"));
            holder.setTextColor(R.id.tv_win_odds, Color.parseColor("#A6A6A6"));
            holder.setTextColor(R.id.tv_draw, Color.parseColor("#212121"));
            holder.setTextColor(R.id.tv_draw_odds, Color.parseColor("#A6A6A6"));
            holder.setTextColor(R.id.tv_lose, Color.parseColor("#212121"));
            holder.setTextColor(R.id.tv_lose_odds, Color.parseColor("#A6A6A6"));

            tvSetGuts.setVisibility(View.GONE);

            // Listeners are cleared because a recycled holder may still carry handlers from a
            // buyable match bound earlier.
            vgWin.setOnClickListener(null);
            vgDraw.setOnClickListener(null);
            vgLose.setOnClickListener(null);
            tvSetGuts.setOnClickListener(null);
        } else {
            // Each outcome box restores both the view's selected flag and its look from the match
            // flags, because the click handlers decide what to toggle from vgWin.isSelected() and
            // its siblings, not from the match.
            if (match.isWinSelected) {
                vgWin.setSelected(true);
                vgWin.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);

                holder.setTextColor(R.id.tv_win, Color.parseColor("#FFFFFF"));
                holder.setTextColor(R.id.tv_win_odds, Color.parseColor("#FFFFFF"));
            } else {
                vgWin.setSelected(false);
                vgWin.setBackgroundResource(R.drawable.bg_blue_item_mix_child);

                holder.setTextColor(R.id.tv_win, Color.parseColor("#212121"));
                holder.setTextColor(R.id.tv_win_odds, Color.parseColor("#A6A6A6"));
            }

            if (match.isDrawSelected) {
                vgDraw.setSelected(true);
                vgDraw.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);

                holder.setTextColor(R.id.tv_draw, Color.parseColor("#FFFFFF"));
                holder.setTextColor(R.id.tv_draw_odds, Color.parseColor("#FFFFFF"));
            } else {
                vgDraw.setSelected(false);
                vgDraw.setBackgroundResource(R.drawable.bg_blue_item_mix_child);

                holder.setTextColor(R.id.tv_draw, Color.parseColor("#212121"));
                holder.setTextColor(R.id.tv_draw_odds, Color.parseColor("#A6A6A6"));
            }

            if (match.isLoseSelected) {
                vgLose.setSelected(true);
                vgLose.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);

                holder.setTextColor(R.id.tv_lose, Color.parseColor("#FFFFFF"));
                holder.setTextColor(R.id.tv_lose_odds, Color.parseColor("#FFFFFF"));
            } else {
                vgLose.setSelected(false);
                vgLose.setBackgroundResource(R.drawable.bg_blue_item_mix_child);

                holder.setTextColor(R.id.tv_lose, Color.parseColor("#212121"));
                holder.setTextColor(R.id.tv_lose_odds, Color.parseColor("#A6A6A6"));
            }

            // The guts toggle is shown only while match.isSelected() is true, and its look is
            // restored from isSetGuts.
            if (match.isSelected()) {
                tvSetGuts.setVisibility(View.VISIBLE);
                if (match.isSetGuts) {
                    tvSetGuts.setSelected(true);
                    tvSetGuts.setBackgroundResource(R.drawable.bg_set_guts_bjs_wdl);
                    tvSetGuts.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    tvSetGuts.setSelected(false);
                    tvSetGuts.setBackgroundResource(R.drawable.bg_not_set_guts_bjs_wdl);
                    tvSetGuts.setTextColor(Color.parseColor("#212121"));
                }
            } else {
                tvSetGuts.setVisibility(View.GONE);
            }

            // The win, draw and lose handlers are identical apart from which box and match flag
            // they change.
            vgWin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Records the match's overall selection before the toggle, so the handler can
                    // tell whether this tap changed the result of match.isSelected().
                    boolean isBefore = match.isSelected();

                    // The view's selected flag drives the toggle, and the match flag is written to
                    // follow it.
                    if (vgWin.isSelected()) {
                        vgWin.setSelected(false);
                        match.isWinSelected = false;
                        vgWin.setBackgroundResource(R.drawable.bg_blue_item_mix_child);

                        holder.setTextColor(R.id.tv_win, Color.parseColor("#212121"));
                        holder.setTextColor(R.id.tv_win_odds, Color.parseColor("#A6A6A6"));
                    } else {
                        vgWin.setSelected(true);
                        match.isWinSelected = true;
                        vgWin.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);

                        holder.setTextColor(R.id.tv_win, Color.parseColor("#FFFFFF"));
                        holder.setTextColor(R.id.tv_win_odds, Color.parseColor("#FFFFFF"));
                    }

                    // Only a change in overall selection touches the guts toggle. It appears reset
                    // to unset, or it hides and isSetGuts is cleared so a hidden guts flag cannot
                    // stay set.
                    boolean isAfter = match.isSelected();
                    if (isAfter != isBefore) { // 选后状态变化与选前不一致才改变布局，否则不必更新UI
                        if (isAfter) {
                            tvSetGuts.setVisibility(View.VISIBLE); // 选中后再显示胆
                            tvSetGuts.setSelected(false);
                            tvSetGuts.setBackgroundResource(R.drawable.bg_not_set_guts_bjs_wdl);
                            tvSetGuts.setTextColor(Color.parseColor("#212121"));
                        } else {
                            match.isSetGuts = false;
                            tvSetGuts.setVisibility(View.GONE); // 取消选中后要关闭已设置的胆
                        }

                        if (mActivity instanceof BjsActivity) {
                            BjsActivity activity = (BjsActivity) mActivity;
                            // Gets true when the match's overall selection changed and false when
                            // only a different outcome of an already-selected match was toggled.
                            activity.checkWDLShowBottomRewardView(true);
                        }
                    } else {
                        if (mActivity instanceof BjsActivity) {
                            BjsActivity activity = (BjsActivity) mActivity;
                            activity.checkWDLShowBottomRewardView(false);
                        }
                    }
                }
            });

            // Same flow as the win handler, applied to the draw box and isDrawSelected.
            vgDraw.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean isBefore = match.isSelected();

                    if (vgDraw.isSelected()) {
                        vgDraw.setSelected(false);
                        match.isDrawSelected = false;
                        vgDraw.setBackgroundResource(R.drawable.bg_blue_item_mix_child);

                        holder.setTextColor(R.id.tv_draw, Color.parseColor("#212121"));
                        holder.setTextColor(R.id.tv_draw_odds, Color.parseColor("#A6A6A6"));
                    } else {
                        vgDraw.setSelected(true);
                        match.isDrawSelected = true;
                        vgDraw.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);

                        holder.setTextColor(R.id.tv_draw, Color.parseColor("#FFFFFF"));
                        holder.setTextColor(R.id.tv_draw_odds, Color.parseColor("#FFFFFF"));
                    }

                    boolean isAfter = match.isSelected();
                    if (isAfter != isBefore) { // 选后状态变化与选前不一致才改变布局，否则不必更新UI
                        if (isAfter) {
                            tvSetGuts.setVisibility(View.VISIBLE); // 选中后再显示胆
                            tvSetGuts.setSelected(false);
                            tvSetGuts.setBackgroundResource(R.drawable.bg_not_set_guts_bjs_wdl);
                            tvSetGuts.setTextColor(Color.parseColor("#212121"));
                        } else {
                            match.isSetGuts = false;
                            tvSetGuts.setVisibility(View.GONE); // 取消选中后要关闭已设置的胆
                        }

                        if (mActivity instanceof BjsActivity) {
                            BjsActivity activity = (BjsActivity) mActivity;
                            activity.checkWDLShowBottomRewardView(true);
                        }
                    } else {
                        if (mActivity instanceof BjsActivity) {
                            BjsActivity activity = (BjsActivity) mActivity;
                            activity.checkWDLShowBottomRewardView(false);
                        }
                    }
                }
            });

            // Same flow as the win handler, applied to the lose box and isLoseSelected.
            vgLose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean isBefore = match.isSelected();

                    if (vgLose.isSelected()) {
                        vgLose.setSelected(false);
                        match.isLoseSelected = false;
                        vgLose.setBackgroundResource(R.drawable.bg_blue_item_mix_child);

                        holder.setTextColor(R.id.tv_lose, Color.parseColor("#212121"));
                        holder.setTextColor(R.id.tv_lose_odds, Color.parseColor("#A6A6A6"));
                    } else {
                        vgLose.setSelected(true);
                        match.isLoseSelected = true;
                        vgLose.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child);

                        holder.setTextColor(R.id.tv_lose, Color.parseColor("#FFFFFF"));
                        holder.setTextColor(R.id.tv_lose_odds, Color.parseColor("#FFFFFF"));
                    }

                    boolean isAfter = match.isSelected();
                    if (isAfter != isBefore) { // 选后状态变化与选前不一致才改变布局，否则不必更新UI
                        if (isAfter) {
                            tvSetGuts.setVisibility(View.VISIBLE); // 选中后再显示胆
                            tvSetGuts.setSelected(false);
                            tvSetGuts.setBackgroundResource(R.drawable.bg_not_set_guts_bjs_wdl);
                            tvSetGuts.setTextColor(Color.parseColor("#212121"));
                        } else {
                            match.isSetGuts = false;
                            tvSetGuts.setVisibility(View.GONE); // 取消选中后要关闭已设置的胆
                        }

                        if (mActivity instanceof BjsActivity) {
                            BjsActivity activity = (BjsActivity) mActivity;
                            activity.checkWDLShowBottomRewardView(true);
                        }
                    } else {
                        if (mActivity instanceof BjsActivity) {
                            BjsActivity activity = (BjsActivity) mActivity;
                            activity.checkWDLShowBottomRewardView(false);
                        }
                    }
                }
            });

            // Flips isSetGuts on this match and reports whether more than one guts was set before
            // or after the tap.
            tvSetGuts.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Counts guts in the caller's list before the change. This match affects the
                    // count only if the caller keeps it in mSelectedMatches.
                    int selectCountBefore = 0;
                    for (BjsWDLResultEntity.Match selectedMatch : mSelectedMatches) {
                        if (selectedMatch.isSetGuts) {
                            selectCountBefore++;
                        }
                    }

                    // The view's state is flipped first and then copied into match.isSetGuts.
                    tvSetGuts.setSelected(!tvSetGuts.isSelected());
                    if (tvSetGuts.isSelected()) {
                        match.isSetGuts = true;
                        tvSetGuts.setBackgroundResource(R.drawable.bg_set_guts_bjs_wdl);
                        tvSetGuts.setTextColor(Color.parseColor("#FFFFFF"));
                    } else {
                        match.isSetGuts = false;
                        tvSetGuts.setBackgroundResource(R.drawable.bg_not_set_guts_bjs_wdl);
                        tvSetGuts.setTextColor(Color.parseColor("#212121"));
                    }

                    // Recounts after the change, so the two counts differ by one when this match
                    // is in the list.
                    int selectCountAfter = 0;
                    for (BjsWDLResultEntity.Match selectedMatch : mSelectedMatches) {
                        if (selectedMatch.isSetGuts) {
                            selectCountAfter++;
                        }
                    }

                    if (mActivity instanceof BjsActivity) {
                        BjsActivity activity = (BjsActivity) mActivity;
                        // For example, going from 2 guts to 1 gives true, because the before count
                        // is 2. Going from 0 to 1 gives false, because neither count exceeds 1.
                        activity.checkWDLShowBottomRewardView(selectCountBefore > 1 || selectCountAfter > 1);
                    }
                }
            });
        }

        // Goals of -1 on either side mean no score, so the row shows a grey VS.
        if (match.HomeGoals == -1 || match.AwayGoals == -1) {
            holder.setText(R.id.tv_match_result, "VS");
            holder.setTextColor(R.id.tv_match_result, Color.parseColor("#A6A6A6"));
        } else {
            holder.setText(R.id.tv_match_result, match.HomeGoals + ":" + match.AwayGoals);
            holder.setTextColor(R.id.tv_match_result, Color.parseColor("#E35656"));

            // With a score, the odds of the outcome that happened turn red, overriding the
            // selection colours set above. An unrecognised Result leaves them unchanged.
            String result = match.Result;
            if ("Win".equals(result)) {
                holder.setTextColor(R.id.tv_win_odds, Color.parseColor("#E35656"));
            } else if ("Drawn".equals(result)) {
                holder.setTextColor(R.id.tv_draw_odds, Color.parseColor("#E35656"));
            } else if ("Lost".equals(result)) {
                holder.setTextColor(R.id.tv_lose_odds, Color.parseColor("#E35656"));
            }
        }
    }

    @Override
    public View getEmptyView(ViewGroup parent) {

        return super.getEmptyView(parent);
    }

    /**
     * Reads the flag straight from the entity. getChildrenCount calls this, so the library sees
     * the new state as soon as the flag changes.
     */
    public boolean isExpand(int group) {
        if (mGroupEntities == null || mGroupEntities.get(group) == null) {
            return false;
        }
        return mGroupEntities.get(group).isExpand;
    }

    public void expandGroup(int group) {
        expandGroup(group, false);
    }

    /**
     * The flag must be set before notifying, because notifyChildrenInserted reads getChildrenCount
     * to learn how many rows appeared. When animate is false, every row is rebound instead.
     */
    public void expandGroup(int group, boolean animate) {
        if (mGroupEntities == null) {
            return;
        }
        BjsWDLGroupEntity entity = mGroupEntities.get(group);
        if (entity == null) {
            return;
        }
        entity.isExpand = true;
        if (animate) {
            notifyChildrenInserted(group);
        } else {
            notifyDataChanged();
        }
    }

    public void collapseGroup(int group) {
        collapseGroup(group, false);
    }

    /**
     * Mirror of expandGroup: clearing the flag first makes getChildrenCount return 0 for the group
     * while its rows are removed or rebound.
     */
    public void collapseGroup(int group, boolean animate) {
        if (mGroupEntities == null) {
            return;
        }
        BjsWDLGroupEntity entity = mGroupEntities.get(group);
        if (entity == null) {
            return;
        }
        entity.isExpand = false;
        if (animate) {
            notifyChildrenRemoved(group);
        } else {
            notifyDataChanged();
        }
    }

    /**
     * Turns any value into text that can sit inside a single- or double-quoted script literal.
     * String.valueOf turns null into the text null.
     */
    private static String jsEscape(Object value) {
        String s = String.valueOf(value);
        StringBuilder sb = new StringBuilder();
        for (char c : s.toCharArray()) {
            // Backslash and both quote kinds get a backslash prefix. For example it's becomes
            // it\'s.
            if (c == '\\' || c == '\'' || c == '"') {
                sb.append('\\').append(c);
            } else if (c < 0x20 || c == '%' || c == '<' || c == '>' || c == '\u2028' || c == '\u2029') {
                sb.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
