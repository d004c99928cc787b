/*
 * Drives the 竞篮 page by tapping its match list and bet bar. It then checks that the amount and
 * top-prize texts equal what MixedBetCalculator returns for the same picks, pass ways and
 * multiple, which ties the page to lottery.calc. The second test logs in, saves two picks and
 * reads back the scheme the Lottery handle stored. It also reads the last URL recorded in
 * SlipRun.NAVIGATED, which must point at that scheme.
 */
package com.zendevo.commain.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.zendevo.commain.SlipRun.child;
import static com.zendevo.commain.SlipRun.tap;
import static com.zendevo.commain.SlipRun.waitFor;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.commain.R;
import com.zendevo.commain.SlipRun;
import com.zendevo.commain.activity.CircleActivityTest;
import com.zendevo.commain.activity.ContestBasketActivity;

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
import lottery.calc.MixedBetCalculator;

/**
 * The 竞篮 page (ContestBasketActivity → ContestBasketParentFragment → ContestBasketFragment)
 * with the schedule and odds of the stand-in server. Picks in three matches, 2串1 added to the
 * default 3串1 and the multiple raised to 2 show the amount and top prize that lottery.calc
 * computes for them; 保存 keeps the picks as a scheme on the server and opens it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SlipRun.RecordingPostcard.class)
public class ContestBasketFragmentTest {

    @Test
    public void picksAndPassWaysShowCalculatedAmountAndTopPrize() {
        ContestBasketActivity activity = Robolectric.buildActivity(ContestBasketActivity.class).setup().get();
        // The activity's first fragment is the parent, and child gives the ContestBasketFragment
        // inside it, so the cast holds only while that nesting stays.
        ContestBasketFragment page = (ContestBasketFragment) child(activity.getSupportFragmentManager().getFragments().get(0));
        View root = page.requireView();
        RecyclerView list = root.findViewById(R.id.rv_matches);
        // Groups: 12-16 (301, 302) open, and since it holds no more than 4 the 12-17 group (303) too.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);

        // Rows 0 and 3 are the two group headers, so the three matches sit at positions 1, 2 and
        // 4.
        tap(list, 1, R.id.vg_away_win);   // 301 让分客胜 1.95... (hAwayWinOdds, second of SportteryHWL)
        tap(list, 2, R.id.vg_big_score);  // 302 大分 1.78
        // Two picks in one match make 302 a double option, which the calculator inputs below
        // restate as two option codes for 302.
        tap(list, 2, R.id.vg_small_score); // 302 小分 1.92
        tap(list, 4, R.id.vg_home_win);   // 303 让分主胜 1.70

        assertEquals(View.VISIBLE, root.findViewById(R.id.layout_bet_bar).getVisibility());
        // The main looper is idled after each click so that the panel's views and the new totals
        // exist before the next lookup.
        root.findViewById(R.id.layout_way_summary).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView ways = root.findViewById(R.id.rv_string_way);
        waitFor(() -> ways.findViewHolderForAdapterPosition(0) != null);
        // Rows: 2串1, 3串1 (picked by default); 2串1 is added.
        ways.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_string_way).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // One tap of the plus raises the multiple from 1 to 2, the value the later assertion reads
        // and the multiple both calculator calls receive.
        root.findViewById(R.id.layout_times_plus).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The taps are restated as option codes in the same order: 30 for 301, 43 and 40 for 302's
        // 大分 and 小分, 33 for 303. The save test's 301:30;303:33 confirms 30 and 33.
        List<String> matches = Arrays.asList("301", "302", "303");
        Map<String, List<String>> options = new HashMap<>();
        options.put("301", Arrays.asList("30"));
        options.put("302", Arrays.asList("43", "40"));
        options.put("303", Arrays.asList("33"));
        Map<String, List<Double>> odds = new HashMap<>();
        odds.put("301", Arrays.asList(1.95));
        odds.put("302", Arrays.asList(1.78, 1.92));
        odds.put("303", Arrays.asList(1.70));
        List<String> passTypes = Arrays.asList("2_1", "3_1");
        // The expected texts come from the calculator rather than fixed numbers, so only these
        // inputs have to match the taps, and any change in lottery.calc's rules moves both sides
        // together.
        long amount = MixedBetCalculator.sumComboWins(matches, options, passTypes, Arrays.asList(), 0, 0, 2);
        // SportteryBasketMix is the lottery type the save test finds in the stored scheme; the
        // last list is given in match order, 301, 302, 303.
        double prize = MixedBetCalculator.calcMaxPrize("SportteryBasketMix", matches, options, odds, passTypes, 2,
                Arrays.asList(), 0, 0, Arrays.asList(-5.5, -3.5, 2.5));
        // HALF_UP with two decimals is the rounding the prize text is compared with: 0.125 formats
        // as 0.13, where the default HALF_EVEN would give 0.12.
        DecimalFormat format = new DecimalFormat("#0.00");
        format.setRoundingMode(RoundingMode.HALF_UP);

        assertEquals("2", ((android.widget.TextView) root.findViewById(R.id.tv_multiple)).getText().toString());
        assertEquals("金额：" + amount + "元",
                ((android.widget.TextView) root.findViewById(R.id.tv_real_time_bonus)).getText().toString());
        assertEquals("最高奖：" + format.format(prize) + "元",
                ((android.widget.TextView) root.findViewById(R.id.tv_max_prize)).getText().toString());
        // The count is of matches, not options: 302's two picks still count once.
        assertEquals("已选3场(可设胆)",
                ((android.widget.TextView) root.findViewById(R.id.tv_selected_count)).getText().toString());
    }

    @Test
    public void saveKeepsThePicksAsASchemeAndOpensIt() throws Exception {
        // The Lottery handle is taken before anything is saved, so lottery.schemes() can be read
        // back after the tap on 保存.
        Lottery lottery = SlipRun.start().area(Lottery.class);
        CircleActivityTest.login("demo", "demo123", 10001);
        ContestBasketActivity activity = Robolectric.buildActivity(ContestBasketActivity.class).setup().get();
        ContestBasketFragment page = (ContestBasketFragment) child(activity.getSupportFragmentManager().getFragments().get(0));
        RecyclerView list = page.requireView().findViewById(R.id.rv_matches);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        tap(list, 1, R.id.vg_away_win);  // 301 让分客胜
        // With only two matches picked, the saved PassType is 2_1.
        tap(list, 4, R.id.vg_home_win);  // 303 让分主胜

        tap(page.requireView().findViewById(R.id.tv_save));
        waitFor(() -> !lottery.schemes().isEmpty());
        Lottery.Slip scheme = lottery.schemes().get(0);
        assertEquals("SportteryBasketMix", scheme.fields.get("LotteryType"));
        // Matches joins match:option pairs with ";" in match order.
        assertEquals("301:30;303:33", scheme.fields.get("Matches"));
        assertEquals("2_1", scheme.fields.get("PassType"));
        waitFor(() -> !SlipRun.NAVIGATED.isEmpty());
        // The URL ends with the id the scheme got when stored, which ties the opened page to this
        // save; the last entry is read because earlier navigations may already be in the list.
        assertEquals("https://p.sports.example/saveproject/detail?id=" + scheme.id,
                SlipRun.NAVIGATED.get(SlipRun.NAVIGATED.size() - 1).getExtras().getString("url"));
    }
}
