/*
 * Lets the user narrow a list of matches by league and by handicap bucket inside a full-screen
 * dialog, then reports the result to a listener. The constructor inflates and wires the views,
 * then builds one filter entry per league and fills in the count of each handicap bucket. Each tap
 * on a handicap row or the popular button changes selection state held in views and filter beans.
 * The confirm tap reads that state back, builds the league and handicap match lists, combines them
 * and passes the result with a selection count to the listener before dismissing.
 */
package com.zendevo.commain.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.architecture.entity.BjsWDLResultEntity;
import com.zendevo.commain.R;
import com.zendevo.commain.adapter.MatchFilterAdapter;
import com.zendevo.commain.entity.MatchFilterBean;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class BjsWDLFilterDialog extends Dialog implements View.OnClickListener {

    public static final String TAG = "BjsWDLFilterDialog";
    /**
     * One concatenated string rather than a set, so the popular check is a substring test: a
     * league name that equals any contiguous run of these characters counts as popular, not just a
     * whole name.
     */
    public static final String POPULAR_LEAGUES = "英超德甲西甲意甲法甲";
    public final Context context;
    public final List<BjsWDLResultEntity.Match> matches;
    /**
     * One entry per distinct league name, in first-appearance order, shared with the adapter so
     * selection changes here show after a data-set refresh.
     */
    public List<MatchFilterBean> filterBeans;
    /**
     * Result of the most recent confirm; the league and handicap lists below are only rebuilt when
     * the selection count is nonzero, so otherwise they keep values from an earlier confirm.
     */
    public List<BjsWDLResultEntity.Match> selectedMatches;
    public List<BjsWDLResultEntity.Match> leagueFilterMatches;
    public List<BjsWDLResultEntity.Match> handicapFilterMatches;
    public TextView popularButton;
    public RecyclerView recyclerView;
    public ViewGroup homeHandicap1, homeHandicap2, homeHandicap3;
    public TextView homeHandicap1MatchNum, homeHandicap2MatchNum, homeHandicap3MatchNum;
    public ImageView homeHandicap1Mark, homeHandicap2Mark, homeHandicap3Mark;
    public ViewGroup awayHandicap1, awayHandicap2, awayHandicap3;
    public TextView awayHandicap1MatchNum, awayHandicap2MatchNum, awayHandicap3MatchNum;
    public ImageView awayHandicap1Mark, awayHandicap2Mark, awayHandicap3Mark;
    public ViewGroup noHandicapGroup;
    public TextView noHandicapMatchNum;
    public ImageView noHandicapMark;
    public MatchFilterAdapter adapter;
    public OnFilterConfirmListener listener;

    /**
     * initViews must run before populateFilters, because populateFilters writes into the
     * RecyclerView and count TextViews that initViews looks up.
     */
    public BjsWDLFilterDialog(@NonNull Activity activity, @NonNull List<BjsWDLResultEntity.Match> matches) {
        super(activity, com.zendevo.architecture.R.style.CustomDialog);
        this.context = activity;
        this.matches = matches;
        initViews();
        populateFilters();
    }

    /**
     * Rebuilds the league entries and the seven handicap counts from matches, replacing any
     * earlier adapter. With null or empty matches no entries are made and every count shows 0.
     */
    public final void populateFilters() {
        filterBeans = new ArrayList<>();
        // count1 to count3 are home buckets for "-" values, count4 to count6 are away buckets for
        // "+" values, and count7 is the zero-handicap bucket.
        int count1 = 0, count2 = 0, count3 = 0, count4 = 0, count5 = 0, count6 = 0, count7 = 0;
        if (matches != null && !matches.isEmpty()) {
            // LinkedHashSet drops duplicate league names while keeping the order in which they
            // first appear, which becomes the grid order.
            Set<String> leagueNames = new LinkedHashSet<>();
            for (BjsWDLResultEntity.Match match : matches) {
                leagueNames.add(match.LeagueCnName);
                if (!TextUtils.isEmpty(match.HandicapNumber)) {
                    // A one-character value is parsed as a whole number and only "0" is counted;
                    // other single digits fall in no bucket. A non-numeric value makes parseInt
                    // throw NumberFormatException out of this method.
                    if (match.HandicapNumber.length() == 1) {
                        int num = Integer.parseInt(match.HandicapNumber);
                        if (num == 0) {
                            count7++;
                        }
                    } else if (match.HandicapNumber.length() > 1) {
                        // The first character is taken as the sign and the rest as the size, e.g.
                        // "-1" gives 1 into count1, "+2" gives 2 into count5, and "-10" gives 10
                        // into count3 since it is at least 3.
                        String trunc = match.HandicapNumber.substring(1);
                        int num = Integer.parseInt(trunc);
                        if (match.HandicapNumber.startsWith("-")) {
                            if (num == 1) {
                                count1++;
                            } else if (num == 2) {
                                count2++;
                            } else if (num >= 3) {
                                count3++;
                            }
                        } else if (match.HandicapNumber.startsWith("+")) {
                            if (num == 1) {
                                count4++;
                            } else if (num == 2) {
                                count5++;
                            } else if (num >= 3) {
                                count6++;
                            }
                        }
                    }
                }
            }
            // Counts each league by rescanning all matches, so the work grows with leagues times
            // matches; every entry starts unselected.
            for (String leagueName : leagueNames) {
                MatchFilterBean filterBean = new MatchFilterBean();
                filterBean.name = leagueName;
                int num = 0;
                for (BjsWDLResultEntity.Match match : matches) {
                    if (leagueName.equals(match.LeagueCnName)) {
                        num++;
                    }
                }
                filterBean.num = num;
                filterBean.isSelected = false;
                filterBeans.add(filterBean);
            }
        }
        adapter = new MatchFilterAdapter(context, filterBeans);
        recyclerView.setAdapter(adapter);
        homeHandicap1MatchNum.setText(String.valueOf(count1));
        homeHandicap2MatchNum.setText(String.valueOf(count2));
        homeHandicap3MatchNum.setText(String.valueOf(count3));
        awayHandicap1MatchNum.setText(String.valueOf(count4));
        awayHandicap2MatchNum.setText(String.valueOf(count5));
        awayHandicap3MatchNum.setText(String.valueOf(count6));
        noHandicapMatchNum.setText(String.valueOf(count7));
    }

    /**
     * Sets the dialog to fill the screen with no dim behind it, blocks outside-touch cancel, looks
     * up every view and routes all clickable ones to onClick.
     */
    public final void initViews() {
        setContentView(R.layout.dialog_bjs_wdl_filter);
        Window window = getWindow();
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            final WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
        }
        setCanceledOnTouchOutside(false);
        popularButton = findViewById(R.id.tv_popular);
        recyclerView = findViewById(R.id.recycler_view_filter);
        // Three columns with vertical scrolling turned off on the grid itself, so it scrolls only
        // as part of whatever layout contains it.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // 初始化盘口相关控件
        homeHandicap1 = findViewById(R.id.vg_home_handicap_1);
        homeHandicap2 = findViewById(R.id.vg_home_handicap_2);
        homeHandicap3 = findViewById(R.id.vg_home_handicap_3);
        homeHandicap1MatchNum = findViewById(R.id.tv_home_handicap_1_match_num);
        homeHandicap2MatchNum = findViewById(R.id.tv_home_handicap_2_match_num);
        homeHandicap3MatchNum = findViewById(R.id.tv_home_handicap_3_match_num);
        homeHandicap1Mark = findViewById(R.id.iv_home_handicap_1_mark);
        homeHandicap2Mark = findViewById(R.id.iv_home_handicap_2_mark);
        homeHandicap3Mark = findViewById(R.id.iv_home_handicap_3_mark);
        awayHandicap1 = findViewById(R.id.vg_away_handicap_1);
        awayHandicap2 = findViewById(R.id.vg_away_handicap_2);
        awayHandicap3 = findViewById(R.id.vg_away_handicap_3);
        awayHandicap1MatchNum = findViewById(R.id.tv_away_handicap_1_match_num);
        awayHandicap2MatchNum = findViewById(R.id.tv_away_handicap_2_match_num);
        awayHandicap3MatchNum = findViewById(R.id.tv_away_handicap_3_match_num);
        awayHandicap1Mark = findViewById(R.id.iv_away_handicap_1_mark);
        awayHandicap2Mark = findViewById(R.id.iv_away_handicap_2_mark);
        awayHandicap3Mark = findViewById(R.id.iv_away_handicap_3_mark);
        noHandicapGroup = findViewById(R.id.vg_no_handicap);
        noHandicapMatchNum = findViewById(R.id.tv_no_handicap_match_num);
        noHandicapMark = findViewById(R.id.iv_no_handicap_mark);

        findViewById(R.id.vg_back).setOnClickListener(this);
        popularButton.setOnClickListener(this);
        homeHandicap1.setOnClickListener(this);
        homeHandicap2.setOnClickListener(this);
        homeHandicap3.setOnClickListener(this);
        awayHandicap1.setOnClickListener(this);
        awayHandicap2.setOnClickListener(this);
        awayHandicap3.setOnClickListener(this);
        noHandicapGroup.setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    /**
     * The listener may be left unset; confirm then just dismisses without reporting.
     */
    public void setListener(OnFilterConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Handicap rows keep their chosen state in the View's own selected flag, which confirm
        // reads later; the mark image only mirrors that flag.
        final int id = v.getId();
        if (id == R.id.vg_back) {
            dismiss();
        } else if (id == R.id.tv_popular) {
            // Selecting sets every popular league entry to selected, and deselecting clears all of
            // them, including ones the user had chosen one by one.
            popularButton.setSelected(!popularButton.isSelected());
            if (popularButton.isSelected()) {
                for (MatchFilterBean filterBean : filterBeans) {
                    if (POPULAR_LEAGUES.contains(filterBean.name)) {
                        filterBean.isSelected = true;
                    }
                }
            } else {
                for (MatchFilterBean filterBean : filterBeans) {
                    if (POPULAR_LEAGUES.contains(filterBean.name)) {
                        filterBean.isSelected = false;
                    }
                }
            }
            // The beans were changed in place, so the whole grid is redrawn to show the new
            // selection.
            adapter.notifyDataSetChanged();
        } else if (id == R.id.vg_home_handicap_1) {
            // Flips the row's selected flag and shows the check mark only while selected; the
            // other handicap branches below follow the same pattern for their own row.
            homeHandicap1.setSelected(!homeHandicap1.isSelected());
            if (homeHandicap1.isSelected()) {
                homeHandicap1Mark.setVisibility(View.VISIBLE);
            } else {
                homeHandicap1Mark.setVisibility(View.GONE);
            }
        } else if (id == R.id.vg_home_handicap_2) {
            homeHandicap2.setSelected(!homeHandicap2.isSelected());
            if (homeHandicap2.isSelected()) {
                homeHandicap2Mark.setVisibility(View.VISIBLE);
            } else {
                homeHandicap2Mark.setVisibility(View.GONE);
            }
        } else if (id == R.id.vg_home_handicap_3) {
            homeHandicap3.setSelected(!homeHandicap3.isSelected());
            if (homeHandicap3.isSelected()) {
                homeHandicap3Mark.setVisibility(View.VISIBLE);
            } else {
                homeHandicap3Mark.setVisibility(View.GONE);
            }
        } else if (id == R.id.vg_away_handicap_1) {
            awayHandicap1.setSelected(!awayHandicap1.isSelected());
            if (awayHandicap1.isSelected()) {
                awayHandicap1Mark.setVisibility(View.VISIBLE);
            } else {
                awayHandicap1Mark.setVisibility(View.GONE);
            }
        } else if (id == R.id.vg_away_handicap_2) {
            awayHandicap2.setSelected(!awayHandicap2.isSelected());
            if (awayHandicap2.isSelected()) {
                awayHandicap2Mark.setVisibility(View.VISIBLE);
            } else {
                awayHandicap2Mark.setVisibility(View.GONE);
            }
        } else if (id == R.id.vg_away_handicap_3) {
            awayHandicap3.setSelected(!awayHandicap3.isSelected());
            if (awayHandicap3.isSelected()) {
                awayHandicap3Mark.setVisibility(View.VISIBLE);
            } else {
                awayHandicap3Mark.setVisibility(View.GONE);
            }
        } else if (id == R.id.vg_no_handicap) {
            noHandicapGroup.setSelected(!noHandicapGroup.isSelected());
            if (noHandicapGroup.isSelected()) {
                noHandicapMark.setVisibility(View.VISIBLE);
            } else {
                noHandicapMark.setVisibility(View.GONE);
            }
        } else if (id == R.id.tv_confirm) {
            // 筛选联赛
            List<String> selectedLeagues = new ArrayList<>();
            // Counts selected league entries; the names collected here are matched against
            // LeagueCnName with List.contains.
            int countLeagues = 0;
            if (filterBeans != null && !filterBeans.isEmpty()) {
                for (MatchFilterBean filterBean : filterBeans) {
                    if (filterBean.isSelected) {
                        countLeagues++;
                        selectedLeagues.add(filterBean.name);
                    }
                }
            }
            // 筛选盘口
            int countHandicap = 0;
            if (homeHandicap1.isSelected()) {
                countHandicap++;
            }
            if (homeHandicap2.isSelected()) {
                countHandicap++;
            }
            if (homeHandicap3.isSelected()) {
                countHandicap++;
            }
            if (awayHandicap1.isSelected()) {
                countHandicap++;
            }
            if (awayHandicap2.isSelected()) {
                countHandicap++;
            }
            if (awayHandicap3.isSelected()) {
                countHandicap++;
            }
            if (noHandicapGroup.isSelected()) {
                countHandicap++;
            }
            Log.d(TAG, "onClick: countHandicap = " + countHandicap);

            selectedMatches = new ArrayList<>();
            // count is the number of chosen leagues plus chosen handicap buckets, e.g. two leagues
            // and one bucket give 3. When it is 0, selectedMatches stays empty and the listener
            // gets 0, which separates "no filter" from "a filter that matched nothing".
            final int count = countLeagues + countHandicap;
            if (count != 0) {
                leagueFilterMatches = new ArrayList<>();
                handicapFilterMatches = new ArrayList<>();
                // Builds both lists in one pass. The bucket conditions exclude each other for a
                // given value, so a match enters handicapFilterMatches at most once.
                for (BjsWDLResultEntity.Match match : matches) {
                    if (selectedLeagues.contains(match.LeagueCnName)) {
                        leagueFilterMatches.add(match);
                    }
                    if (!TextUtils.isEmpty(match.HandicapNumber)) {
                        if (match.HandicapNumber.length() == 1) {
                            // Uses the same parsing as populateFilters, so the same values fall
                            // into the same buckets as the counts shown.
                            int num = Integer.parseInt(match.HandicapNumber);
                            if (noHandicapGroup.isSelected() && num == 0) {
                                handicapFilterMatches.add(match);
                            }
                        } else if (match.HandicapNumber.length() > 1) {
                            String trunc = match.HandicapNumber.substring(1);
                            int num = Integer.parseInt(trunc);
                            if (homeHandicap1.isSelected() && num == 1 && match.HandicapNumber.startsWith("-")) {
                                handicapFilterMatches.add(match);
                            }
                            if (homeHandicap2.isSelected() && num == 2 && match.HandicapNumber.startsWith("-")) {
                                handicapFilterMatches.add(match);
                            }
                            if (homeHandicap3.isSelected() && num >= 3 && match.HandicapNumber.startsWith("-")) {
                                handicapFilterMatches.add(match);
                            }
                            if (awayHandicap1.isSelected() && num == 1 && match.HandicapNumber.startsWith("+")) {
                                handicapFilterMatches.add(match);
                            }
                            if (awayHandicap2.isSelected() && num == 2 && match.HandicapNumber.startsWith("+")) {
                                handicapFilterMatches.add(match);
                            }
                            if (awayHandicap3.isSelected() && num >= 3 && match.HandicapNumber.startsWith("+")) {
                                handicapFilterMatches.add(match);
                            }
                        }
                    }
                }
                Log.d(TAG, "onClick: mLeagueFilterMatches " + leagueFilterMatches.size() + ", mHandicapFilterMatches = " + handicapFilterMatches.size());
                // Exactly one of these three branches runs, since count is nonzero. With only
                // leagues or only handicaps chosen, that side's list is used as is.
                if (countLeagues != 0 && countHandicap == 0) {
                    selectedMatches.addAll(leagueFilterMatches);
                }
                if (countLeagues == 0 && countHandicap != 0) {
                    selectedMatches.addAll(handicapFilterMatches);
                }
                // With both chosen, the result is the intersection in the original match order.
                // Example: league A plus the home-1 bucket, with m1 (A,"-1"), m2 (A,"+2") and m3
                // (B,"-1"), gives league list m1,m2, handicap list m1,m3, and result m1.
                if (countLeagues != 0 && countHandicap != 0) {
                    for (BjsWDLResultEntity.Match match : matches) {
                        if (leagueFilterMatches.contains(match) && handicapFilterMatches.contains(match)) {
                            selectedMatches.add(match);
                        }
                    }
                }
            }
            // Dismissing does not reset selections or lists, so reopening this same dialog object
            // shows the earlier choices.
            if (listener != null) {
                listener.onConfirm(count, selectedMatches);
            }
            dismiss();
        }
    }

    /**
     * Receives the result of a confirm tap: count is the number of chosen leagues plus handicap
     * buckets, and selectedMatches is empty when count is 0.
     */
    public interface OnFilterConfirmListener {
        void onConfirm(int count, List<BjsWDLResultEntity.Match> selectedMatches);
    }
}
