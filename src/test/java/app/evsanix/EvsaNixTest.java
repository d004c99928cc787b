/*
 * Checks EvsaNix.getBasketBetInfo end to end on one basketball match. The fields that mark picks
 * and odds are set by hand, and the result comes back through BetCallback. The callback's two
 * values are kept in one-element arrays because the anonymous class cannot assign local variables.
 */
package app.evsanix;

import static org.junit.Assert.assertEquals;

import com.zendevo.architecture.entity.BasketResultEntity;
import com.zendevo.commain.entity.StringWayEntity;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import listener.BetCallback;

@RunWith(RobolectricTestRunner.class)
public class EvsaNixTest {

    @Test
    public void basketSlipReportsAmountAndMaxPrize() {
        // One 竞篮 match, handicap -7.5: 让分主胜 at 1.80 and 胜分差 主胜6-10 (key 7, code "02") at
        // 4.00. 单关, multiple 2: two notes = 8 yuan. The margin band holds the handicap, so both
        // can hit: (1.8 + 4.0) * 2 * 2 = 23.20.
        BasketResultEntity.Match match = new BasketResultEntity.Match();
        match.MatchOrder = 3001;
        match.HandicapNumber = "-7.5";
        match.isHHomeWinSelected = true;
        match.hHomeWinOdds = "1.80";
        // Twelve 胜分差 odds, where only index 7 differs from 1, so reading any other slot would
        // change the prize.
        match.wsOdds = Arrays.asList("1", "1", "1", "1", "1", "1", "1", "4.00", "1", "1", "1", "1");
        // Marks key 7 as picked, matching the 4.00 entry in wsOdds.
        match.wsSelectedMap.put(7, true);
        long[] amount = new long[1];
        String[] prize = new String[1];
        EvsaNix.getBasketBetInfo(Collections.singletonList(match),
                Collections.singletonList(new StringWayEntity("单关", true)), Collections.emptyList(), 2,
                new BetCallback() {
                    @Override
                    public void onResult(long count, String maxPrize) {
                        amount[0] = count;
                        prize[0] = maxPrize;
                    }
                });
        assertEquals(8, amount[0]);
        // The prize comes back as text with two decimals.
        assertEquals("23.20", prize[0]);
    }
}
