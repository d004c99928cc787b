package com.zendevo.commain.activity;

import static com.zendevo.commain.SlipRun.child;
import static com.zendevo.commain.SlipRun.tap;
import static com.zendevo.commain.SlipRun.waitFor;
import static org.junit.Assert.assertEquals;

import com.zendevo.commain.R;
import com.zendevo.commain.fragment.BjsWDLFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lottery.calc.MixedBetCalculator;

/**
 * J27: the 北单 page from its host, with the schedule from the stand-in server: picking odds and
 * a pass way shows the bet amount and the top prize that lottery.calc computes for them.
 */
@RunWith(RobolectricTestRunner.class)
public class BjsActivityTest {

    @Test
    public void wdlPicksShowCalculatedAmountAndTopPrize() {
        BjsActivity activity = Robolectric.buildActivity(BjsActivity.class).setup().get();
        BjsWDLFragment page = (BjsWDLFragment) child(activity.getSupportFragmentManager().getFragments().get(0));
        waitFor(() -> page.allMatches.size() == 3 && page.recyclerView.getChildCount() > 0);

        tap(page.recyclerView, 1, R.id.vg_win);
        tap(page.recyclerView, 2, R.id.vg_win);
        tap(page.recyclerView, 2, R.id.vg_draw);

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
        assertEquals("最高奖：" + String.format("%.2f", prize) + "元", page.rewardText.getText().toString());
    }
}
