/*
 * Tests the paid recommendation flow in three parts. A 竞足 two-match slip goes from
 * PushOrderActivity through the price page to the server. The analysis box's hint names the
 * author's share groups. On the 竞篮 single-pick page, 下一步 goes on only once picks reach the return
 * limit. SlipRun.start supplies the server, and each routed navigation is checked as the newest
 * Postcard in SlipRun.NAVIGATED. match() and basket() build the serializable match entities the
 * intents carry, with the odds the pages turn into prices and return rates.
 */
package com.zendevo.commain.activity;

import static com.zendevo.commain.SlipRun.tap;
import static com.zendevo.commain.SlipRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.zendevo.architecture.entity.BasketResultEntity;
import com.zendevo.architecture.entity.CompetitiveMixResultEntity;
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
import java.util.List;

import app.manager.UserManager;
import backend.Lottery;
import backend.StandInServer;

/**
 * Publishing a 竞足 slip as a paid recommendation. An author (fee auth Y) opens 设置推单价格
 * from PushOrder, picks 18 of the type's prices with 首购不赚退; PushOrder shows them, and the slip
 * with its analysis (200 characters or more) reaches the stand-in server with that fee and
 * promotion; the page then opens the new recommendation's details.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SlipRun.RecordingPostcard.class)
public class PushOrderActivityTest {

    /**
     * Set in setUp; the publishing test reads its Lottery area to find the slip that arrived.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = SlipRun.start();
        // Logs in as author 10002, the user id the published slip is expected to carry.
        CircleActivityTest.login("老李看球", "laoli123", 10002);
    }

    private static CompetitiveMixResultEntity.Match match(int order, String cn, String home, String away) {
        CompetitiveMixResultEntity.Match match = new CompetitiveMixResultEntity.Match();
        match.MatchOrder = order;
        // order % 100 keeps ids between 9100 and 9199: order 1001 gives 9101 and order 1002 gives
        // 9102.
        match.MatchID = 9100 + order % 100;
        match.MatchOrderCn = cn;
        match.LeagueName = "英超";
        match.HomeName = home;
        match.AwayName = away;
        match.MatchTime = "2026-12-16 20:00:00";
        match.BetTime = "2026-12-16 19:55:00";
        match.HandicapNumber = "-1";
        // Each match is preselected on the win outcome at odds 1.65; the expected Matches field
        // 1001:3;1002:3 pairs each MatchOrder with that pick's code.
        match.isWinSelected = true;
        match.winOdds = "1.65";
        return match;
    }

    /** PushOrder with a 竞足 2串1 of two matches. */
    private static PushOrderActivity soccerMixPush() {
        ArrayList<CompetitiveMixResultEntity.Match> picks = new ArrayList<>();
        picks.add(match(1001, "周三001", "阿森纳", "切尔西"));
        picks.add(match(1002, "周三002", "利物浦", "曼城"));
        // The extras describe a 2串1 at multiple 1 and amount 2, marked as coming from the
        // soccer_mix page.
        Intent intent = new Intent(ZendevoApp.getInstance(), PushOrderActivity.class)
                .putExtra("key_push_order_from", "soccer_mix")
                .putExtra("key_lottery_no", "2026-12-16")
                .putExtra("key_pass_ways", "2串1")
                .putExtra("key_multiple", "1")
                .putExtra("key_bet_amount", "2")
                .putExtra("key_selected_matches", picks);
        return Robolectric.buildActivity(PushOrderActivity.class, intent).setup().get();
    }

    @Test
    public void authorSetsThePriceAndPublishes() {
        PushOrderActivity push = soccerMixPush();
        waitFor(() -> push.getBinding().feeLayout.getVisibility() == View.VISIBLE);

        tap(push.getBinding().feeLayout);
        // The fee tap routes instead of starting an activity directly. The SetPrice request is
        // read as the newest recorded Postcard, and SlipRun.opened turns it into the intent that
        // builds SetPriceActivity.
        Postcard setPrice = SlipRun.NAVIGATED.get(SlipRun.NAVIGATED.size() - 1);
        assertEquals("/module_main/SetPrice", setPrice.getPath());
        assertEquals("Lottery_Wager", setPrice.getExtras().getString("enType"));
        SetPriceActivity price = Robolectric.buildActivity(SetPriceActivity.class,
                SlipRun.opened(setPrice, SetPriceActivity.class)).setup().get();
        waitFor(() -> price.getBinding().recyclerPrice.getAdapter().getItemCount() == 4);
        // Row 1 of the four prices is the 18 asserted below; the first-purchase option is toggled
        // before confirming.
        SlipRun.tapRow(price.getBinding().recyclerPrice, 1);
        tap(price.getBinding().llPriceFirst);
        tap(price.getBinding().tvPriceConfirm);
        // The chosen price is read back from UserManager's goods event, where the price page
        // leaves it for PushOrder to show.
        assertEquals(18, UserManager.INSTANCE.getGoodsEvent().getPrice());

        waitFor(() -> push.getBinding().priceLayout.getVisibility() == View.VISIBLE);
        assertEquals("18", push.getBinding().priceText.getText().toString());
        assertEquals("首购不赚退", push.getBinding().refundText.getText().toString());

        StringBuilder analysis = new StringBuilder("阿森纳主场强势，");
        // Appends until the text has at least 210 characters, past the 200-character minimum a
        // paid analysis needs.
        while (analysis.length() < 210) {
            analysis.append("近期状态出色，防守稳固，进攻端多点开花。");
        }
        push.getBinding().contentEdit.setText(analysis.toString());
        tap(push.getBinding().publishText);
        Lottery lottery = server.area(Lottery.class);
        // Publishing completes asynchronously, so the test waits for the server's list before
        // reading its first slip.
        waitFor(() -> !lottery.published().isEmpty());
        Lottery.Slip slip = lottery.published().get(0);
        assertEquals("10002", slip.userId);
        assertEquals("18", slip.fields.get("fee"));
        assertEquals("rebate", slip.fields.get("promotion_type"));
        assertEquals(analysis.toString(), slip.fields.get("content"));
        assertEquals("1001:3;1002:3", slip.fields.get("Matches"));
        assertEquals("SportteryNWDL", slip.fields.get("LotteryType"));
        waitFor(push::isFinishing);
        Postcard details = SlipRun.NAVIGATED.get(SlipRun.NAVIGATED.size() - 1);
        // The details url ends with the id the server gave this slip, so it checks that the page
        // opened the recommendation just created.
        assertEquals("https://p.sportsapp.example/detail/tuidan?id=" + slip.id, details.getExtras().getString("url"));
    }

    /** The analysis box's hint names the author's share groups of the 推单 type (4), not the others. */
    @Test
    public void analysisHintNamesTheAuthorsShareGroups() {
        PushOrderActivity push = soccerMixPush();
        // Compared with contentEquals because getHint returns a CharSequence.
        waitFor(() -> "同步分享到：英超研究所、竞彩二串一".contentEquals(push.getBinding().contentEdit.getHint()));
    }

    private static BasketResultEntity.Match basket(int order, String home, String away, String awayWinOdds) {
        BasketResultEntity.Match match = new BasketResultEntity.Match();
        match.MatchOrder = order;
        // Ids are 9000 plus the order, so order 301 gives 9301.
        match.MatchID = 9000 + order;
        match.MatchOrderCn = "周三" + order;
        match.LeagueName = "NBA";
        match.HomeName = home;
        match.AwayName = away;
        match.MatchTime = "2026-12-16 08:30:00";
        match.EnableBuy = "Y";
        match.HandicapNumber = "-5.5";
        match.awayWinOdds = awayWinOdds;
        match.homeWinOdds = "1.70";
        // As the schedule brings it: no play is on promotion.
        match.Marketing = new BasketResultEntity.Marketing();
        return match;
    }

    /**
     * 竞篮 推单 starts by choosing single picks: two matches whose odds reach the server's return
     * limit (165%) go on to PushOrder.
     */
    @Test
    public void basketPicksReachingTheReturnLimitGoOnToPushOrder() {
        ArrayList<BasketResultEntity.Match> onSale = new ArrayList<>();
        onSale.add(basket(301, "湖人", "勇士", "1.50"));
        onSale.add(basket(302, "凯尔特人", "热火", "2.00"));
        onSale.add(basket(303, "掘金", "太阳", "1.80"));
        Intent intent = new Intent(ZendevoApp.getInstance(), BasketPushOrderActivity.class)
                .putExtra("basket_selected_matches", onSale)
                .putExtra("basket_lottery_no", "261216");
        BasketPushOrderActivity page = Robolectric.buildActivity(BasketPushOrderActivity.class, intent).setup().get();
        // The threshold text shows until picks are made; waiting for it makes sure the limit has
        // been loaded before any tap.
        waitFor(() -> "即时推单回报率≥165%".contentEquals(page.getBinding().tvReturnRate.getText()));

        tap(page.getBinding().recyclerView, 0, R.id.vg_away);
        tap(page.getBinding().recyclerView, 1, R.id.vg_away);
        // Away odds 1.50 and 2.00 multiply to 3.00, shown as 300%, which reaches the 165% limit;
        // the unpicked third match adds nothing.
        assertEquals("即时推单回报率300%", page.getBinding().tvReturnRate.getText().toString());

        tap(page.getBinding().tvNext);
        Postcard next = SlipRun.NAVIGATED.get(SlipRun.NAVIGATED.size() - 1);
        assertEquals("/module_main/PushOrder", next.getPath());
        assertEquals("contest_basket", next.getExtras().getString("key_push_order_from"));
        @SuppressWarnings("unchecked")
        List<BasketResultEntity.Match> chosen = (List<BasketResultEntity.Match>) next.getExtras().getSerializable("key_selected_matches");
        assertEquals(2, chosen.size());
        assertEquals(302, chosen.get(1).MatchOrder);
    }

    /** A finger's tap on 下一步 does nothing before two picks reach the return limit, then goes on. */
    @Test
    public void basketNextWaitsForTwoPicks() {
        ArrayList<BasketResultEntity.Match> onSale = new ArrayList<>();
        onSale.add(basket(301, "湖人", "勇士", "1.50"));
        onSale.add(basket(302, "凯尔特人", "热火", "2.00"));
        Intent intent = new Intent(ZendevoApp.getInstance(), BasketPushOrderActivity.class)
                .putExtra("basket_selected_matches", onSale)
                .putExtra("basket_lottery_no", "261216");
        BasketPushOrderActivity page = Robolectric.buildActivity(BasketPushOrderActivity.class, intent).setup().get();
        waitFor(() -> "即时推单回报率≥165%".contentEquals(page.getBinding().tvReturnRate.getText()));
        // The count before the first touch is kept so that touch can be shown to add no
        // navigation.
        int navigated = SlipRun.NAVIGATED.size();
        // A real down and up touch is used instead of performClick, so whatever the view checks in
        // its touch handling runs.
        touch(page.getBinding().tvNext);
        assertEquals(navigated, SlipRun.NAVIGATED.size());

        tap(page.getBinding().recyclerView, 0, R.id.vg_away);
        tap(page.getBinding().recyclerView, 1, R.id.vg_away);
        touch(page.getBinding().tvNext);
        assertEquals(navigated + 1, SlipRun.NAVIGATED.size());
    }

    /**
     * ACTION_DOWN at time 0 and ACTION_UP 50 ms later at the same point make a short tap; idling
     * the main looper runs the click that View posts on ACTION_UP before the caller checks.
     */
    private static void touch(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
