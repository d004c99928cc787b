/*
 * Drives the 北单 pages through Robolectric and checks the amounts and prizes they show after rows
 * are tapped. Each test builds BjsActivity, either directly or from the Intent that the shell's
 * JavaScript bridge starts. It then takes the play fragment nested in the activity's first
 * fragment through child, and waits for that fragment's list before tapping. Switching plays goes
 * through play, which takes the current host fragment and returns the next one, so each switch
 * must start from the host returned by the step before.
 */
package com.zendevo.commain.activity;

import static com.zendevo.commain.SlipRun.child;
import static com.zendevo.commain.SlipRun.grid;
import static com.zendevo.commain.SlipRun.play;
import static com.zendevo.commain.SlipRun.tap;
import static com.zendevo.commain.SlipRun.text;
import static com.zendevo.commain.SlipRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.commain.R;
import com.zendevo.commain.SlipRun;
import com.zendevo.commain.fragment.BjsGoalsFragment;
import com.zendevo.commain.fragment.BjsHalfFragment;
import com.zendevo.commain.fragment.BjsScoreFragment;
import com.zendevo.commain.fragment.BjsWDLFragment;
import com.zendevo.commain.fragment.BjsWLFragment;
import com.zendevo.ticai.App;
import com.zendevo.ticai.JsObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lottery.calc.MixedBetCalculator;

/**
 * The 北单 page from its host, with the schedule from the stand-in server: picking odds and
 * a pass way shows the bet amount and the top prize that lottery.calc computes for them. Opened
 * by the shell on 比分, the page's play menu leads to 胜负, 进球数 and 半全场; each play lists the
 * period's matches and prices picks (北单 pays 65% of the odds' product). On 胜平负, an odds company
 * picked from the server's list shows its odds on the matches.
 */
@RunWith(RobolectricTestRunner.class)
public class BjsActivityTest {

    /**
     * The expected amount and top prize are computed by lottery.calc from the same picks instead
     * of being fixed numbers, so the page and the calculator must agree for the test to pass.
     */
    @Test
    public void wdlPicksShowCalculatedAmountAndTopPrize() {
        BjsActivity activity = Robolectric.buildActivity(BjsActivity.class).setup().get();
        BjsWDLFragment page = (BjsWDLFragment) child(activity.getSupportFragmentManager().getFragments().get(0));
        // Tapping before the three matches are bound to rows would hit empty positions, so
        // everything after this waits on both the match list and the drawn rows.
        waitFor(() -> page.allMatches.size() == 3 && page.recyclerView.getChildCount() > 0);

        // Position 0 is not a match row, so the first match is tapped at 1. Match 2 gets two
        // picks, which makes a 2_1 ticket of 1 × 2 = 2 combinations.
        tap(page.recyclerView, 1, R.id.vg_win);
        tap(page.recyclerView, 2, R.id.vg_win);
        tap(page.recyclerView, 2, R.id.vg_draw);

        // The maps mirror the taps: match 1 has one option and match 2 has two, and the odds are
        // listed in the same order as the options they price.
        Map<String, List<String>> options = new HashMap<>();
        options.put("1", Arrays.asList("16"));
        options.put("2", Arrays.asList("16", "15"));
        Map<String, List<Double>> odds = new HashMap<>();
        odds.put("1", Arrays.asList(2.10));
        odds.put("2", Arrays.asList(1.85, 3.40));
        List<String> matches = Arrays.asList("1", "2");
        List<String> passTypes = Arrays.asList("2_1");
        long amount = MixedBetCalculator.sumComboWins(matches, options, passTypes, Arrays.asList(), 0, 0, 1);
        double prize = MixedBetCalculator.calcMaxPrize("WDL", matches, options, odds, passTypes, 1,
                Arrays.asList(), 0, 0, Arrays.asList(-1.0, 1.0));
        assertEquals("金额：" + amount + "元", page.amountText.getText().toString());
        // The page shows the prize to two decimals, so the computed double is formatted the same
        // way before it is compared.
        assertEquals("最高奖：" + String.format("%.2f", prize) + "元", page.rewardText.getText().toString());
    }

    /** 自定义数据 on 胜平负: the server's odds companies; the one picked shows its odds over each match's odds. */
    @Test
    public void wdlPickedOddsCompanyShowsItsOddsOnTheMatches() {
        BjsActivity activity = Robolectric.buildActivity(BjsActivity.class).setup().get();
        Fragment host = activity.getSupportFragmentManager().getFragments().get(0);
        BjsWDLFragment page = (BjsWDLFragment) child(host);
        waitFor(() -> page.allMatches.size() == 3 && page.recyclerView.getChildCount() > 0);

        // The 自定义数据 button belongs to the host fragment, not to the play fragment, so it is looked
        // up through host.requireView().
        tap(host.requireView().findViewById(R.id.iv_custom));
        // Waiting until the latest dialog contains tv_custom makes sure the company dialog is the
        // one inspected, not an earlier dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_custom) != null);
        // The company list is nested inside the dialog's first row, which is why grid is called on
        // row 0.
        RecyclerView companies = grid(ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view), 0, R.id.recycler_view_company);
        // The name is checked before the tap, so a reordered company list fails here rather than
        // at the odds checks below.
        assertEquals("立博", text(companies.findViewHolderForAdapterPosition(2).itemView, R.id.tv_company));
        SlipRun.tapRow(companies, 2);

        // 001 阿森纳 VS 切尔西 at 立博's odds
        RecyclerView list = page.recyclerView;
        // The company odds views stay hidden until a company is picked, so their becoming visible
        // marks that the pick has been applied to the rows.
        waitFor(() -> list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_company_home_odds).getVisibility() == View.VISIBLE);
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("2.00", text(row, R.id.tv_company_home_odds));
        assertEquals("3.30", text(row, R.id.tv_company_draw_odds));
        assertEquals("3.75", text(row, R.id.tv_company_away_odds));
    }

    @Test
    public void everyPlayListsThePeriodAndPricesPicks() {
        App shell = Robolectric.buildActivity(App.class).setup().get();
        // The shell exposes its bridge to the WebView as androidobj; calling it directly runs what
        // the web page's script would run.
        JsObject androidobj = (JsObject) shadowOf(shell.getWebView()).getJavascriptInterface("androidobj");
        androidobj.launchBjsPage("Bet.back()", 1);
        // The activity is built from the Intent the shell started, so the page sees exactly the
        // extras that launchBjsPage put.
        BjsActivity activity = Robolectric.buildActivity(BjsActivity.class, shadowOf(shell).getNextStartedActivity()).setup().get();

        // 比分: 1 1:0 7.00, 2 2:1 9.70
        Fragment scoreHost = activity.getSupportFragmentManager().getFragments().get(0);
        BjsScoreFragment score = (BjsScoreFragment) child(scoreHost);
        RecyclerView scores = score.requireView().findViewById(R.id.recyclerview_wdl);
        // Five adapter rows hold the period's three matches plus two rows that are not matches,
        // which is why the match taps below skip positions 0 and 3.
        waitFor(() -> scores.getAdapter().getItemCount() == 5);
        // Tapping the home box opens that match's score grid. grid then reaches the nested score
        // list, where positions 0 and 2 are the scores named above.
        tap(scores, 1, R.id.tv_score_home);
        SlipRun.tapRow(grid(scores, 1, R.id.recycler_score), 0);
        tap(scores, 2, R.id.tv_score_home);
        SlipRun.tapRow(grid(scores, 2, R.id.recycler_score), 2);
        assertEquals("金额：2元", text(score.requireView(), R.id.tv_amount));
        // This is one 2-yuan bet: 2 × 7.00 × 9.70 × 0.65 = 88.27.
        assertEquals("最高奖：88.27元", text(score.requireView(), R.id.tv_reward));

        // 胜负 (three matches at least): 1 胜 1.75, 2 负 1.68, 3 胜 1.82
        Fragment wlHost = play(activity, scoreHost, R.id.vg_wl);
        BjsWLFragment wl = (BjsWLFragment) child(wlHost);
        waitFor(() -> wl.matchRecycler.getAdapter().getItemCount() == 5);
        tap(wl.matchRecycler, 1, R.id.ll_wl_home);
        assertEquals("001 - 足球", text(wl.matchRecycler.findViewHolderForAdapterPosition(1).itemView, R.id.tv_wl_order));
        tap(wl.matchRecycler, 2, R.id.ll_wl_away);
        tap(wl.matchRecycler, 4, R.id.ll_wl_home);
        assertEquals("金额：2元", text(wl.requireView(), R.id.tv_amount));
        // This is one 3串1 bet of 2 yuan: 2 × 1.75 × 1.68 × 1.82 × 0.65 = 6.956, shown as 6.96.
        assertEquals("最高奖：6.96元", text(wl.requireView(), R.id.tv_reward));

        // 进球数: 1 2球 3.40, 2 3球 3.50
        Fragment goalsHost = play(activity, wlHost, R.id.vg_goals);
        BjsGoalsFragment goals = (BjsGoalsFragment) child(goalsHost);
        waitFor(() -> goals.goalsRecycler.getAdapter().getItemCount() == 5);
        tap(grid(goals.goalsRecycler, 1, R.id.recycler_view_item_goals), 2, R.id.vg_goals_container);
        tap(grid(goals.goalsRecycler, 2, R.id.recycler_view_item_goals), 3, R.id.vg_goals_container);
        assertEquals("金额：2元", text(goals.requireView(), R.id.tv_amount));
        // 2 × 3.40 × 3.50 × 0.65 = 15.47.
        assertEquals("最高奖：15.47元", text(goals.requireView(), R.id.tv_reward));

        // 半全场: 1 胜-负 7.40, 2 平-胜 9.70
        BjsHalfFragment half = (BjsHalfFragment) child(play(activity, goalsHost, R.id.vg_hf));
        RecyclerView halves = half.matchRecycler;
        waitFor(() -> halves.getAdapter().getItemCount() == 5);
        tap(grid(halves, 1, R.id.recycler_view_item_goals), 2, R.id.vg_goals_container);
        tap(grid(halves, 2, R.id.recycler_view_item_goals), 3, R.id.vg_goals_container);
        assertEquals("金额：2元", text(half.requireView(), R.id.tv_amount));
        // 2 × 7.40 × 9.70 × 0.65 = 93.314, shown as 93.31.
        assertEquals("最高奖：93.31元", text(half.requireView(), R.id.tv_reward));
    }

    /** 半全场: a multiple keyed to 0 shows "0" after the next pick; 保存 then asks for 1 to 50000. */
    @Test
    public void halfSaveWithMultipleZeroAsksForAValidMultiple() throws Exception {
        // Logs in first, so the page is built with a token and a user already in place.
        CircleActivityTest.login("demo", "demo123", 10001);
        BjsActivity activity = Robolectric.buildActivity(BjsActivity.class).setup().get();
        Fragment wdlHost = activity.getSupportFragmentManager().getFragments().get(0);
        // Resolves the default 胜平负 page before the play menu switches away from it.
        child(wdlHost);
        BjsHalfFragment half = (BjsHalfFragment) child(play(activity, wdlHost, R.id.vg_hf));
        RecyclerView halves = half.matchRecycler;
        waitFor(() -> halves.getAdapter().getItemCount() == 5);
        tap(grid(halves, 1, R.id.recycler_view_item_goals), 2, R.id.vg_goals_container);

        tap(half.requireView().findViewById(R.id.tv_times));
        // The shown multiple updates only when the next pick is made, which is why a second pick
        // comes before the check on tv_times.
        tap((RecyclerView) half.requireView().findViewById(R.id.rv_times_keyboard), 10, R.id.vg_num);
        tap(grid(halves, 2, R.id.recycler_view_item_goals), 3, R.id.vg_goals_container);
        assertEquals("0", text(half.requireView(), R.id.tv_times));

        // The only outcome checked for 保存 with a multiple of 0 is the range toast.
        tap(half.requireView().findViewById(R.id.tv_save));
        assertEquals("投注倍数必须为1-5万的整数", ShadowToast.getTextOfLatestToast());
    }
}
