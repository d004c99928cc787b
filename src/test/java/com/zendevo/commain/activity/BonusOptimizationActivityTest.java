/*
 * Follows one 竞足 slip from the mixed-play page through 奖金优化, 优化明细, saving and 推单, checking at each
 * step what the next page receives. Navigation goes through ARouter: RecordingPostcard appends
 * each Postcard to SlipRun.NAVIGATED, the test reads the latest one, and it builds the target
 * activity from SlipRun.opened. The server held in server is queried at the end for the saved
 * scheme, so every page must talk to that one server instance.
 */
package com.zendevo.commain.activity;

import static com.zendevo.commain.SlipRun.child;
import static com.zendevo.commain.SlipRun.tap;
import static com.zendevo.commain.SlipRun.text;
import static com.zendevo.commain.SlipRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.zendevo.architecture.entity.PrizeBodyEntity;
import com.zendevo.architecture.entity.PrizeLineBodyEntity;
import com.zendevo.commain.R;
import com.zendevo.commain.SlipRun;
import com.zendevo.commain.fragment.CompetitiveMixFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Lottery;
import backend.StandInServer;

/**
 * 奖金优化 of a 竞足 2串1 slip (1001 胜, 1003 负 or 让球胜; two lines, 4 yuan), opened from the
 * slip page as a user does, its Intent parcelled as between two activities. At 20 yuan the stand-in
 * server's three plans are worked out from the slip's lines; the 博热 plan's lines, one count raised
 * in 优化明细, and the plan saved as a scheme (its lines as MatchesDetail) and handed to 推单.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SlipRun.RecordingPostcard.class)
public class BonusOptimizationActivityTest {

    /**
     * Kept so that the saved scheme can be read back from its Lottery area after 保存.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Started before login, because CircleActivityTest.login sends its request to the host
        // stored under apihost in AppPref.
        server = SlipRun.start();
        CircleActivityTest.login("demo", "demo123", 10001);
    }

    @Test
    public void plansOfTheSlipForTheMoneyThenDetailsSaveAndPush() {
        LotteryFootballActivity slip = LotteryFootballActivityTest.fromShell();
        CompetitiveMixFragment mix = (CompetitiveMixFragment) child(slip.getSupportFragmentManager().getFragments().get(0));
        RecyclerView list = mix.matchRecycler;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        tap(list, 1, R.id.vg_win);       // 1001 胜 1.65
        tap(list, 4, R.id.vg_lose);      // 1003 负 3.10
        // Two picks on 1003 against one on 1001 give two 2串1 lines: 2 bets × 2 yuan = 4 yuan.
        tap(list, 4, R.id.vg_ball_win);  // 1003 让球胜 (-1) 4.00
        tap(mix.requireView().findViewById(R.id.tv_reward_optimize));
        // The last recorded Postcard is the navigation that the tap just made.
        Postcard optimize = SlipRun.NAVIGATED.get(SlipRun.NAVIGATED.size() - 1);
        assertEquals("/module_main/BonusOptimization", optimize.getPath());

        BonusOptimizationActivity page = Robolectric.buildActivity(BonusOptimizationActivity.class,
                SlipRun.opened(optimize, BonusOptimizationActivity.class)).setup().get();
        RecyclerView plans = page.getBinding().rvPrize;
        waitFor(() -> plans.getAdapter().getItemCount() == 3);
        assertEquals("胜 1.65", text(page.getBinding().rvMatches.findViewHolderForAdapterPosition(0).itemView, R.id.tv_buy));

        // lines 1001胜/1003负 10.23 and 1001胜/1003让球胜 13.20; 20 yuan: 平均 6 and 4 bets, 博热 8 and 2
        page.getBinding().etPlanMoney.setText("20");
        tap(page.getBinding().tvOptimize);
        // 10.23 is 2 × 1.65 × 3.10 and 13.20 is 2 × 1.65 × 4.00. The 平均 plan gives 4 × 13.20 =
        // 52.80 and 6 × 10.23 = 61.38, the low and high ends of the range.
        waitFor(() -> "52.80~61.38".equals(text(plans.findViewHolderForAdapterPosition(0).itemView, R.id.tv_opt_moeny)));
        tap(plans, 1, R.id.ll_opt_select);
        // The 博热 plan gives 2 × 13.20 = 26.40 up to 8 × 10.23 = 81.84.
        assertEquals("26.40~81.84", text(plans.findViewHolderForAdapterPosition(1).itemView, R.id.tv_opt_moeny));

        tap(plans, 1, R.id.ll_opt_jump);
        Postcard details = SlipRun.NAVIGATED.get(SlipRun.NAVIGATED.size() - 1);
        assertEquals("/module_main/BonusDeatils", details.getPath());
        BonusDetailsActivity detailPage = Robolectric.buildActivity(BonusDetailsActivity.class,
                SlipRun.opened(details, BonusDetailsActivity.class)).setup().get();
        // 8 + 2 = 10 bets at 2 yuan each is 20 yuan.
        assertEquals("共10注 20元", text(detailPage.getBinding().getRoot(), R.id.tv_summary));
        tap(detailPage.getBinding().rvDetails, 1, R.id.img_bonus_plus);
        // One more bet adds 2 yuan, giving 11 bets and 22 yuan.
        assertEquals("共11注 22元", text(detailPage.getBinding().getRoot(), R.id.tv_summary));

        // This save is made from the optimization page, and the asserts below show it still sends
        // counts 8 and 2 and 20 yuan. The count raised on the details page does not reach it.
        tap(page.getBinding().tvSave);
        Lottery lottery = server.area(Lottery.class);
        waitFor(() -> !lottery.schemes().isEmpty());
        Lottery.Slip scheme = lottery.schemes().get(0);
        assertEquals("SportterySoccerMix", scheme.fields.get("LotteryType"));
        assertEquals(mix.lotteryNo, scheme.fields.get("LotteryNo"));
        // Matches holds each match's picked options. MatchesDetail has one entry per line, giving
        // its pass way and, after #, its count.
        assertEquals("1001:16;1003:14,13", scheme.fields.get("Matches"));
        assertEquals("1001:16/1003:14|2_1#8,1001:16/1003:13|2_1#2", scheme.fields.get("MatchesDetail"));
        assertEquals("2", scheme.fields.get("LotteryTool"));
        assertEquals("20", scheme.fields.get("ProjectMoney"));
        // the save's answer opens the scheme's page before 推单 is tapped
        waitFor(() -> "/module_base/H5".equals(SlipRun.NAVIGATED.get(SlipRun.NAVIGATED.size() - 1).getPath()));
        assertTrue(SlipRun.NAVIGATED.get(SlipRun.NAVIGATED.size() - 1).getExtras().getString("url").endsWith("id=" + scheme.id));

        tap(page.getBinding().tvPush);
        Postcard push = SlipRun.NAVIGATED.get(SlipRun.NAVIGATED.size() - 1);
        assertEquals("/module_main/PushOrder", push.getPath());
        PushOrderActivity pushPage = Robolectric.buildActivity(PushOrderActivity.class,
                SlipRun.opened(push, PushOrderActivity.class)).setup().get();
        // The plan has two lines, and each gets one row.
        assertEquals(2, pushPage.getBinding().recyclerView.getAdapter().getItemCount());
        PrizeBodyEntity plan = (PrizeBodyEntity) pushPage.getIntent().getSerializableExtra("PrizeBodyEntity");
        assertEquals(8, plan.getLineList().get(0).getNum());
        PrizeLineBodyEntity handicapWin = plan.getLineList().get(1).getLine().get("1003");
        assertEquals("热刺 -1 让球胜 4.00", handicapWin.getTeamName() + " " + handicapWin.getHn() + " "
                + handicapWin.getOptName() + " " + handicapWin.getOdds());
        // key_bet_amount carries the amount typed into etPlanMoney.
        assertEquals("20", pushPage.getIntent().getStringExtra("key_bet_amount"));
    }
}
