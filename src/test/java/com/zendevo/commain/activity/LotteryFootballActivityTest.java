package com.zendevo.commain.activity;

import static com.zendevo.commain.SlipRun.child;
import static com.zendevo.commain.SlipRun.tap;
import static com.zendevo.commain.SlipRun.text;
import static com.zendevo.commain.SlipRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.commain.R;
import com.zendevo.commain.SlipRun;
import com.zendevo.commain.fragment.CompetitiveMixFragment;
import com.zendevo.architecture.entity.CompetitiveMixResultEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.Lottery;
import backend.StandInServer;
import lottery.calc.MixedBetCalculator;

/**
 * J26: the 竞足 混合过关 page from its host (LotteryFootballActivity → CompetitiveMixParentFragment →
 * CompetitiveMixFragment) with the stand-in server's schedule and odds. Picks in three matches
 * with the default 3串1 show the amount and top prize that lottery.calc computes; saving the
 * scheme reaches the server with those picks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SlipRun.RecordingPostcard.class)
public class LotteryFootballActivityTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = SlipRun.start();
        CircleActivityTest.login("demo", "demo123", 10001);
    }

    @Test
    public void mixPicksShowCalculatedAmountAndTopPrizeAndSaveTheScheme() {
        LotteryFootballActivity activity = Robolectric.buildActivity(LotteryFootballActivity.class).setup().get();
        CompetitiveMixFragment page = (CompetitiveMixFragment) child(activity.getSupportFragmentManager().getFragments().get(0));
        View root = page.requireView();
        RecyclerView list = page.matchRecycler;
        // Groups 12-16 (1001, 1002) and, the first holding no more than 4, 12-17 (1003) open.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);

        tap(list, 1, R.id.vg_win);       // 1001 胜 1.65
        tap(list, 2, R.id.vg_draw);      // 1002 平 3.30
        tap(list, 2, R.id.vg_ball_lose); // 1002 让球负 5.10
        tap(list, 4, R.id.vg_lose);      // 1003 负 3.10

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
        DecimalFormat format = new DecimalFormat("0.00");
        format.setRoundingMode(RoundingMode.HALF_UP);

        assertEquals("金额：" + amount + "元", text(root, R.id.tv_amount));
        assertEquals("最高奖：" + format.format(prize) + "元", text(root, R.id.tv_reward));

        tap(root.findViewById(R.id.tv_save));
        Lottery lottery = server.area(Lottery.class);
        waitFor(() -> !lottery.schemes().isEmpty());
        Lottery.Slip scheme = lottery.schemes().get(0);
        assertEquals("10001", scheme.userId);
        assertEquals("SportterySoccerMix", scheme.fields.get("LotteryType"));
        assertEquals("3_1", scheme.fields.get("PassType"));
        assertEquals("1", scheme.fields.get("Multiple"));
        waitFor(() -> !SlipRun.NAVIGATED.isEmpty());
        assertTrue(SlipRun.NAVIGATED.get(0).getExtras().getString("url").endsWith("id=" + scheme.id));
    }

    @Test
    public void backClosesTheOpenPassTypePanelBeforeLeavingThePage() {
        LotteryFootballActivity activity = Robolectric.buildActivity(LotteryFootballActivity.class).setup().get();
        CompetitiveMixFragment page = (CompetitiveMixFragment) child(activity.getSupportFragmentManager().getFragments().get(0));
        RecyclerView list = page.matchRecycler;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        tap(list, 1, R.id.vg_win);
        tap(page.requireView().findViewById(R.id.vg_string));
        assertEquals(View.VISIBLE, page.bgTopView.getVisibility());

        activity.onBackPressed();
        assertEquals(View.GONE, page.bgTopView.getVisibility());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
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
        tap(more.findViewById(R.id.tv_mix_more_define));

        CompetitiveMixResultEntity.Match arsenal = page.buyableMatches.get(0);
        assertEquals(1001, arsenal.MatchOrder);
        assertTrue(arsenal.scoreSelectMap.containsValue(true));
    }
}
