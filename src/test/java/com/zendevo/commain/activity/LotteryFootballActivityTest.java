/*
 * Drives the football slip pages against the server returned by SlipRun.start, logged in as 10001
 * so that saved schemes carry that user id. Most tests reach the page the way the shell does:
 * fromShell calls the WebView's androidobj bridge and then builds the activity from the intent the
 * shell started. Each play page sits inside a host fragment, so child() unwraps it, and play()
 * switches plays from the current host and returns the next one. Router calls are recorded by
 * RecordingPostcard into SlipRun.NAVIGATED, which is how the tests check navigation after saving
 * and querying. Prices on the mix page are checked against lottery.calc itself, while the
 * single-play pages are checked against fixed products of their odds.
 */
package com.zendevo.commain.activity;

import static com.zendevo.commain.SlipRun.child;
import static com.zendevo.commain.SlipRun.grid;
import static com.zendevo.commain.SlipRun.play;
import static com.zendevo.commain.SlipRun.tap;
import static com.zendevo.commain.SlipRun.text;
import static com.zendevo.commain.SlipRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.zendevo.commain.R;
import com.zendevo.commain.SlipRun;
import com.zendevo.commain.fragment.CompetitiveGoalsFragment;
import com.zendevo.commain.fragment.CompetitiveHfFragment;
import com.zendevo.commain.fragment.CompetitiveMixFragment;
import com.zendevo.commain.fragment.MixScoreFragment;
import com.zendevo.ticai.App;
import com.zendevo.ticai.JsObject;
import com.zendevo.architecture.entity.CompetitiveMixResultEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core.UrlRoutes;
import backend.Lottery;
import backend.StandInServer;
import lottery.calc.MixedBetCalculator;

/**
 * The 竞足 page as the shell opens it (androidobj.launchLotteryFootballPage →
 * LotteryFootballActivity → CompetitiveMixParentFragment → CompetitiveMixFragment) with the
 * stand-in server's schedule and odds. Picks in three matches with the default 3串1 show the amount
 * and top prize that lottery.calc computes, and 最高奖 opens the server's prize table of those picks;
 * saving the scheme reaches the server with those picks and the schedule's sale day. The play menu leads to 比分, 总进球 and 半全场, each listing the same
 * matches and pricing picks; the page menu shows the last days' results. An odds company picked
 * from the server's list (自定义数据) shows its odds on the matches.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SlipRun.RecordingPostcard.class)
public class LotteryFootballActivityTest {

    /**
     * Kept so the tests can read the schemes the page saves through area(Lottery.class).
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = SlipRun.start();
        CircleActivityTest.login("demo", "demo123", 10001);
    }

    /** The slip page as the shell's page opens it. */
    static LotteryFootballActivity fromShell() {
        App shell = Robolectric.buildActivity(App.class).setup().get();
        // The shell registers its bridge object on its WebView under this name, and the test calls
        // it as the page's script would.
        JsObject androidobj = (JsObject) shadowOf(shell.getWebView()).getJavascriptInterface("androidobj");
        androidobj.launchLotteryFootballPage("Bet.back()");
        // The shell only starts the activity, so the test builds it from the intent the shell
        // recorded.
        return Robolectric.buildActivity(LotteryFootballActivity.class, shadowOf(shell).getNextStartedActivity()).setup().get();
    }

    @Test
    public void mixPicksShowCalculatedAmountAndTopPrizeAndSaveTheScheme() {
        LotteryFootballActivity activity = fromShell();
        // The first fragment is the host, and child() gives the mix page inside it.
        CompetitiveMixFragment page = (CompetitiveMixFragment) child(activity.getSupportFragmentManager().getFragments().get(0));
        View root = page.requireView();
        RecyclerView list = page.matchRecycler;
        // Groups 12-16 (1001, 1002) and, the first holding no more than 4, 12-17 (1003) open.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);

        // The list has five items: positions 0 and 3 are group headers, so positions 1, 2 and 4
        // are matches 1001, 1002 and 1003.
        tap(list, 1, R.id.vg_win);       // 1001 胜 1.65
        // one match of no single play: the hint asks for more
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_bet_hint).getVisibility());
        assertEquals("请至少选择2场比赛或1场单关比赛", text(root, R.id.tv_bet_hint));
        tap(list, 2, R.id.vg_draw);      // 1002 平 3.30
        tap(list, 2, R.id.vg_ball_lose); // 1002 让球负 5.10
        tap(list, 4, R.id.vg_lose);      // 1003 负 3.10

        // The same four picks are written out for the calculator, and the option codes and odds
        // have to match the taps above, match for match.
        List<String> matches = Arrays.asList("1001", "1002", "1003");
        Map<String, List<String>> options = new HashMap<>();
        options.put("1001", Arrays.asList("16"));
        options.put("1002", Arrays.asList("15", "10"));
        options.put("1003", Arrays.asList("14"));
        Map<String, List<Double>> odds = new HashMap<>();
        odds.put("1001", Arrays.asList(1.65));
        odds.put("1002", Arrays.asList(3.30, 5.10));
        odds.put("1003", Arrays.asList(3.10));
        List<String> passTypes = Arrays.asList("3_1");
        long amount = MixedBetCalculator.sumComboWins(matches, options, passTypes, Arrays.asList(), 0, 0, 1);
        double prize = MixedBetCalculator.calcMaxPrize("SportterySoccerMix", matches, options, odds, passTypes, 1,
                Arrays.asList(), 0, 0, Arrays.asList(-1.0, 1.0, -1.0));
        // Two decimal places with half-up rounding, so the expected prize is formatted the way the
        // page shows it.
        DecimalFormat format = new DecimalFormat("0.00");
        format.setRoundingMode(RoundingMode.HALF_UP);

        assertEquals("金额：" + amount + "元", text(root, R.id.tv_amount));
        assertEquals("最高奖：" + format.format(prize) + "元", text(root, R.id.tv_reward));

        // 最高奖's table, from the server: all three hit, 1002 at 平 3.30 or 让球负 5.10
        tap(root.findViewById(R.id.vg_reward_container));
        RecyclerView bonus = root.findViewById(R.id.recycler_view_bonus_no_guts);
        // The prize table comes from the server, so the test waits until row 0 is bound.
        waitFor(() -> bonus.findViewHolderForAdapterPosition(0) != null);
        View row = bonus.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(1, bonus.getAdapter().getItemCount());
        assertEquals("3", text(row, R.id.tv_count));
        assertEquals("33.76", text(row, R.id.tv_min_reward)); // 2 × 1.65 × 3.30 × 3.10
        assertEquals("52.17", text(row, R.id.tv_max_reward)); // 2 × 1.65 × 5.10 × 3.10

        tap(root.findViewById(R.id.tv_save));
        Lottery lottery = server.area(Lottery.class);
        // Saving is asynchronous, so the test waits until the server holds a scheme.
        waitFor(() -> !lottery.schemes().isEmpty());
        Lottery.Slip scheme = lottery.schemes().get(0);
        // The user id is the one logged in during setUp.
        assertEquals("10001", scheme.userId);
        assertEquals("SportterySoccerMix", scheme.fields.get("LotteryType"));
        assertEquals("3_1", scheme.fields.get("PassType"));
        assertEquals("1", scheme.fields.get("Multiple"));
        // the sale day the schedule was asked for and answered
        assertEquals(page.lotteryNo, scheme.fields.get("LotteryNo"));
        waitFor(() -> !SlipRun.NAVIGATED.isEmpty());
        // After saving, the page navigates to a URL that ends with the saved scheme's id.
        assertTrue(SlipRun.NAVIGATED.get(0).getExtras().getString("url").endsWith("id=" + scheme.id));
    }

    /** 自定义数据: the server's odds companies; the one picked shows its odds over each match's 胜平负. */
    @Test
    public void pickedOddsCompanyShowsItsOddsOnTheMatches() {
        LotteryFootballActivity activity = fromShell();
        Fragment mix = activity.getSupportFragmentManager().getFragments().get(0);
        CompetitiveMixFragment page = (CompetitiveMixFragment) child(mix);
        RecyclerView list = page.matchRecycler;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);

        // The custom-data button is on the host fragment, not on the inner mix page.
        tap(mix.requireView().findViewById(R.id.iv_custom));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_custom) != null);
        // The company list is a nested list inside row 0 of the dialog's list, and position 1 is
        // the company picked.
        RecyclerView companies = grid(ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view), 0, R.id.recycler_view_company);
        assertEquals("威廉希尔", text(companies.findViewHolderForAdapterPosition(1).itemView, R.id.tv_company));
        SlipRun.tapRow(companies, 1);

        // 1001 阿森纳 VS 切尔西 at 威廉希尔's odds
        waitFor(() -> list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_company_home_odds).getVisibility() == View.VISIBLE);
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("1.70", text(row, R.id.tv_company_home_odds));
        assertEquals("3.75", text(row, R.id.tv_company_draw_odds));
        assertEquals("4.50", text(row, R.id.tv_company_away_odds));
    }

    @Test
    public void backClosesTheOpenPassTypePanelBeforeLeavingThePage() {
        // Built directly rather than through the shell, because the back handling does not depend
        // on how the page was opened.
        LotteryFootballActivity activity = Robolectric.buildActivity(LotteryFootballActivity.class).setup().get();
        CompetitiveMixFragment page = (CompetitiveMixFragment) child(activity.getSupportFragmentManager().getFragments().get(0));
        RecyclerView list = page.matchRecycler;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        tap(list, 1, R.id.vg_win);
        // With one match picked, the pass-type control opens its panel, and bgTopView is shown.
        tap(page.requireView().findViewById(R.id.vg_string));
        assertEquals(View.VISIBLE, page.bgTopView.getVisibility());

        // The first back press only closes the panel.
        activity.onBackPressed();
        assertEquals(View.GONE, page.bgTopView.getVisibility());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        // With the panel closed, the next back press finishes the page.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void singlePlaysListTheMatchesAndPriceTwoPicks() {
        LotteryFootballActivity activity = fromShell();
        Fragment mix = activity.getSupportFragmentManager().getFragments().get(0);
        child(mix);

        // 总进球: 1001 2球 10.20, 1002 3球 12.30
        Fragment goalsHost = play(activity, mix, R.id.vg_goals);
        CompetitiveGoalsFragment goals = (CompetitiveGoalsFragment) child(goalsHost);
        waitFor(() -> goals.goalsRecycler.getAdapter().getItemCount() == 5);
        tap(grid(goals.goalsRecycler, 1, R.id.recycler_view_item_goals), 2, R.id.vg_goals_container);
        tap(grid(goals.goalsRecycler, 2, R.id.recycler_view_item_goals), 3, R.id.vg_goals_container);
        assertEquals("金额：2元", text(goals.requireView(), R.id.tv_amount));
        // 2 × 10.20 × 12.30 = 250.92, so the 2元 amount is a single bet on both picks.
        assertEquals("最高奖：250.92元", text(goals.requireView(), R.id.tv_reward));

        // 半全场: 1001 胜-胜 2.80, 1002 平-平 7.70
        Fragment hfHost = play(activity, goalsHost, R.id.vg_hf);
        CompetitiveHfFragment hf = (CompetitiveHfFragment) child(hfHost);
        waitFor(() -> hf.matchRecycler.getAdapter().getItemCount() == 5);
        tap(grid(hf.matchRecycler, 1, R.id.recycler_view_item_hf), 0, R.id.vg_hf_container);
        tap(grid(hf.matchRecycler, 2, R.id.recycler_view_item_hf), 4, R.id.vg_hf_container);
        // Picking does not change the list, which still has its five items.
        assertEquals(5, hf.matchRecycler.getAdapter().getItemCount());
        assertEquals("金额：2元", text(hf.requireView(), R.id.tv_amount));
        // 2 × 2.80 × 7.70 = 43.12.
        assertEquals("最高奖：43.12元", text(hf.requireView(), R.id.tv_reward));

        // 比分: 1001 1:0 6.00 (its 胜 scores open first), 1002 2:1 9.00
        MixScoreFragment score = (MixScoreFragment) child(play(activity, hfHost, R.id.vg_score));
        RecyclerView list = score.matchRecyclerView;
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        SlipRun.tapRow(grid(list, 1, R.id.recycler_score), 0);
        // 1002's home-win scores have to be opened before its score grid can be tapped.
        tap(list, 2, R.id.tv_score_home);
        SlipRun.tapRow(grid(list, 2, R.id.recycler_score), 2);
        assertEquals("金额：2元", text(score.requireView(), R.id.tv_amount));
        // 2 × 6.00 × 9.00 = 108.00.
        assertEquals("最高奖：108.00元", text(score.requireView(), R.id.tv_reward));
    }

    /** 半全场 with 1001 set as 胆: the saved scheme carries 1001 as its 胆 match. */
    @Test
    public void halfFullSchemeSavesItsBankerMatch() {
        LotteryFootballActivity activity = fromShell();
        Fragment mix = activity.getSupportFragmentManager().getFragments().get(0);
        child(mix);
        CompetitiveHfFragment hf = (CompetitiveHfFragment) child(play(activity, mix, R.id.vg_hf));
        waitFor(() -> hf.matchRecycler.getAdapter().getItemCount() == 5);
        tap(grid(hf.matchRecycler, 1, R.id.recycler_view_item_hf), 0, R.id.vg_hf_container);
        tap(grid(hf.matchRecycler, 2, R.id.recycler_view_item_hf), 4, R.id.vg_hf_container);
        // A third match, 1003 at position 4, is picked, and only then is 1001 set as banker.
        tap(grid(hf.matchRecycler, 4, R.id.recycler_view_item_hf), 0, R.id.vg_hf_container);
        // The banker setting is reached through the pass-type panel.
        tap(hf.requireView().findViewById(R.id.vg_string));
        tap(hf.requireView().findViewById(R.id.tv_set_guts));
        tap(hf.gutsRecycler, 0, R.id.iv_set_guts_selected_match); // 1001 胆

        tap(hf.requireView().findViewById(R.id.tv_save));
        Lottery lottery = server.area(Lottery.class);
        waitFor(() -> !lottery.schemes().isEmpty());
        Lottery.Slip scheme = lottery.schemes().get(0);
        // The half-full play saves under its own lottery type.
        assertEquals("SportteryHalfFull", scheme.fields.get("LotteryType"));
        assertEquals("1", scheme.fields.get("MinHit"));
        assertEquals("1001", scheme.fields.get("AbsMatchOrder"));
    }

    @Test
    public void menuShowsTheLastDaysResultsAndOpensTheNewest() {
        LotteryFootballActivity activity = fromShell();
        Fragment mix = activity.getSupportFragmentManager().getFragments().get(0);
        child(mix);
        tap(mix.requireView().findViewById(R.id.iv_menu));
        Dialog menu = ShadowDialog.getLatestDialog();
        // The day results load after the menu opens, so the test waits for non-empty text.
        waitFor(() -> text(menu.getWindow().getDecorView(), R.id.tv_day_one_result).length() > 0);
        assertEquals("12月14日结束3场", text(menu.getWindow().getDecorView(), R.id.tv_day_one_result));
        // The detail line counts home wins, draws and losses over the day's finished matches, plus
        // the number of upsets.
        assertEquals("主队2胜0平1负  1场冷门", text(menu.getWindow().getDecorView(), R.id.tv_day_one_detail));

        tap(menu.findViewById(R.id.vg_lottery_query));
        // The prize query is the last recorded navigation, and it opens the H5 page.
        Postcard prize = SlipRun.NAVIGATED.get(SlipRun.NAVIGATED.size() - 1);
        assertEquals("/module_base/H5", prize.getPath());
        // The expected URL is built by UrlRoutes for the newest day shown in the menu.
        assertEquals(UrlRoutes.INSTANCE.buildPrizeUrl("SportteryNWDL", "2026-12-14"), prize.getExtras().getString("url"));
    }

    /** 更多玩法 of a match: a score picked in the dialog is kept on 确定. */
    @Test
    public void morePlaysDialogKeepsAPickedScore() {
        LotteryFootballActivity activity = Robolectric.buildActivity(LotteryFootballActivity.class).setup().get();
        CompetitiveMixFragment page = (CompetitiveMixFragment) child(activity.getSupportFragmentManager().getFragments().get(0));
        RecyclerView list = page.matchRecycler;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);

        tap(list, 1, R.id.tv_more); // 1001 阿森纳 VS 切尔西
        android.app.Dialog more = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        RecyclerView scores = more.findViewById(R.id.recycler_view_score);
        waitFor(() -> scores.getChildCount() > 0);
        tap(scores.getChildAt(0).findViewById(R.id.vg_score_item)); // 1:0
        // The define button confirms the dialog, and the picked score stays on the match.
        tap(more.findViewById(R.id.tv_mix_more_define));

        // buyableMatches holds only matches, so index 0 is 1001 even though 1001 sits at list
        // position 1.
        CompetitiveMixResultEntity.Match arsenal = page.buyableMatches.get(0);
        assertEquals(1001, arsenal.MatchOrder);
        assertTrue(arsenal.scoreSelectMap.containsValue(true));
    }

    /** A match row's expert entry opens the note dialog listing that match's attitudes on sale. */
    @Test
    public void noteEntryListsTheMatchNotesOnSale() {
        LotteryFootballActivity activity = fromShell();
        CompetitiveMixFragment page = (CompetitiveMixFragment) child(activity.getSupportFragmentManager().getFragments().get(0));
        RecyclerView list = page.matchRecycler;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        // Before any tap, the match row already shows the expert summary from the server.
        assertEquals("近10中7", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.tv_zhuanjia_desc));

        tap(list, 1, R.id.ll_zhuanjia); // 1001 阿森纳 VS 切尔西
        Dialog notes = ShadowDialog.getLatestDialog();
        RecyclerView rows = notes.findViewById(R.id.recycler_lottery);
        waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null);
        assertEquals("竞彩 周三001", text(notes.getWindow().getDecorView(), R.id.tv_lottery_title));
        // its one paid attitude; 1002's is not listed
        assertEquals(1, rows.getAdapter().getItemCount());
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("老李看球", text(row, R.id.tv_home_note_name));
        // The row shows the note's author and its price.
        assertEquals("18", text(row, R.id.tv_home_note_money));
    }
}
