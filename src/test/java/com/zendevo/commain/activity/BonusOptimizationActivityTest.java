package com.zendevo.commain.activity;

import static com.zendevo.commain.SlipRun.tap;
import static com.zendevo.commain.SlipRun.text;
import static com.zendevo.commain.SlipRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.zendevo.architecture.entity.CompetitiveMixResultEntity;
import com.zendevo.architecture.entity.PrizeBodyEntity;
import com.zendevo.commain.R;
import com.zendevo.commain.SlipRun;
import com.zendevo.ticai.ZendevoApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import backend.Lottery;
import backend.StandInServer;

/**
 * J30: 奖金优化 of a 竞足 2串1 slip (1001 胜, 1002 平 or 让球负; two lines, 4 yuan). At 20 yuan
 * the stand-in server's three plans show; the 博热 plan's lines, one count raised in 优化明细, and
 * the plan saved as a scheme (its lines as MatchesDetail) and handed to 推单.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SlipRun.RecordingPostcard.class)
public class BonusOptimizationActivityTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = SlipRun.start();
        CircleActivityTest.login("demo", "demo123", 10001);
    }

    private static CompetitiveMixResultEntity.Match match(int order, String cn, String home, String away) {
        CompetitiveMixResultEntity.Match match = new CompetitiveMixResultEntity.Match();
        match.MatchOrder = order;
        match.MatchOrderCn = cn;
        match.LeagueName = "英超";
        match.HomeName = home;
        match.AwayName = away;
        match.MatchTime = "2026-12-16 20:00:00";
        match.HandicapNumber = "1";
        return match;
    }

    @Test
    public void plansForTheMoneyThenDetailsSaveAndPush() {
        CompetitiveMixResultEntity.Match first = match(1001, "周三001", "阿森纳", "切尔西");
        first.isWinSelected = true;
        first.winOdds = "1.65";
        CompetitiveMixResultEntity.Match second = match(1002, "周三002", "利物浦", "曼城");
        second.isDrawSelected = true;
        second.drawOdds = "3.30";
        second.isHandicapLoseSelected = true;
        second.handicapLoseOdds = "5.10";
        ArrayList<CompetitiveMixResultEntity.Match> picks = new ArrayList<>();
        picks.add(first);
        picks.add(second);
        Intent intent = new Intent(ZendevoApp.getInstance(), BonusOptimizationActivity.class)
                .putExtra("key_push_order_from", "soccer_mix")
                .putExtra("key_lottery_no", "2026-12-16")
                .putExtra("key_pass_ways", "2串1")
                .putExtra("key_multiple", "1")
                .putExtra("key_bet_amount", "4")
                .putExtra("key_selected_matches", picks);
        BonusOptimizationActivity page = Robolectric.buildActivity(BonusOptimizationActivity.class, intent).setup().get();
        View root = page.getBinding().getRoot();
        RecyclerView plans = page.getBinding().rvPrize;
        waitFor(() -> plans.getAdapter().getItemCount() == 3);
        assertEquals("胜 1.65", text(page.getBinding().rvMatches.findViewHolderForAdapterPosition(0).itemView, R.id.tv_buy));

        // 20 yuan: 平均 6 and 4 bets (65.34 and 67.32), 博热 8 and 2, 博冷 2 and 8
        page.getBinding().etPlanMoney.setText("20");
        tap(page.getBinding().tvOptimize);
        waitFor(() -> "65.34~67.32".equals(text(plans.findViewHolderForAdapterPosition(0).itemView, R.id.tv_opt_moeny)));
        tap(plans, 1, R.id.ll_opt_select);
        assertEquals("33.66~87.12", text(plans.findViewHolderForAdapterPosition(1).itemView, R.id.tv_opt_moeny));

        tap(plans, 1, R.id.ll_opt_jump);
        Postcard details = SlipRun.NAVIGATED.get(SlipRun.NAVIGATED.size() - 1);
        assertEquals("/module_main/BonusDeatils", details.getPath());
        BonusDetailsActivity detailPage = Robolectric.buildActivity(BonusDetailsActivity.class,
                SlipRun.opened(details, BonusDetailsActivity.class)).setup().get();
        assertEquals("共10注 20元", text(detailPage.getBinding().getRoot(), R.id.tv_summary));
        tap(detailPage.getBinding().rvDetails, 1, R.id.img_bonus_plus);
        assertEquals("共11注 22元", text(detailPage.getBinding().getRoot(), R.id.tv_summary));

        tap(page.getBinding().tvSave);
        Lottery lottery = server.area(Lottery.class);
        waitFor(() -> !lottery.schemes().isEmpty());
        Lottery.Slip scheme = lottery.schemes().get(0);
        assertEquals("SportterySoccerMix", scheme.fields.get("LotteryType"));
        assertEquals("1001:16;1002:15,10", scheme.fields.get("Matches"));
        assertEquals("1001:16/1002:15|2_1#8,1001:16/1002:10|2_1#2", scheme.fields.get("MatchesDetail"));
        assertEquals("2", scheme.fields.get("LotteryTool"));
        assertEquals("20", scheme.fields.get("ProjectMoney"));

        tap(page.getBinding().tvPush);
        Postcard push = SlipRun.NAVIGATED.get(SlipRun.NAVIGATED.size() - 1);
        assertEquals("/module_main/PushOrder", push.getPath());
        PrizeBodyEntity plan = (PrizeBodyEntity) push.getExtras().getSerializable("PrizeBodyEntity");
        assertNotNull(plan);
        assertEquals(8, plan.getLineList().get(0).getNum());
        assertEquals("20", push.getExtras().getString("key_bet_amount"));
    }
}
