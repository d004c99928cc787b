package com.zendevo.commain.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;
import com.zendevo.commain.R;
import com.zendevo.commain.activity.ContestBasketActivity;
import com.zendevo.ticai.ZendevoApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.RoundingMode;
import java.nio.file.Paths;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.core.ApiConfig;
import backend.StandInServer;
import lottery.calc.MixedBetCalculator;

/**
 * J28: the 竞篮 page (ContestBasketActivity → ContestBasketParentFragment → ContestBasketFragment)
 * with the schedule and odds of the stand-in server. Picks in three matches, 2串1 added to the
 * default 3串1 and the multiple raised to 2 show the amount and top prize that lottery.calc
 * computes for them.
 */
@RunWith(RobolectricTestRunner.class)
public class ContestBasketFragmentTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(Paths.get("stubs/server/data.json"));
        MMKV.initialize(ZendevoApp.getInstance());
        ZendevoApp.getInstance().getSharedPreferences("AppPref", Context.MODE_PRIVATE).edit()
                .putString(ApiConfig.hostSettingKey, server.url()).commit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void picksAndPassWaysShowCalculatedAmountAndTopPrize() {
        ContestBasketActivity activity = Robolectric.buildActivity(ContestBasketActivity.class).setup().get();
        ContestBasketFragment page = (ContestBasketFragment) child(activity.getSupportFragmentManager().getFragments().get(0));
        View root = page.requireView();
        RecyclerView list = root.findViewById(R.id.rv_matches);
        // Groups: 12-16 (301, 302) open, and since it holds no more than 4 the 12-17 group (303) too.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);

        click(list, 1, R.id.vg_away_win);   // 301 让分客胜 1.95... (hAwayWinOdds, second of SportteryHWL)
        click(list, 2, R.id.vg_big_score);  // 302 大分 1.78
        click(list, 2, R.id.vg_small_score); // 302 小分 1.92
        click(list, 4, R.id.vg_home_win);   // 303 让分主胜 1.70

        assertEquals(View.VISIBLE, root.findViewById(R.id.layout_bet_bar).getVisibility());
        root.findViewById(R.id.layout_way_summary).performClick();
        idle();
        RecyclerView ways = root.findViewById(R.id.rv_string_way);
        waitFor(() -> ways.findViewHolderForAdapterPosition(0) != null);
        // Rows: 2串1, 3串1 (picked by default); 2串1 is added.
        ways.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_string_way).performClick();
        idle();
        root.findViewById(R.id.layout_times_plus).performClick();
        idle();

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
        long amount = MixedBetCalculator.sumComboWins(matches, options, passTypes, Arrays.asList(), 0, 0, 2);
        double prize = MixedBetCalculator.calcMaxPrize("SportteryBasketMix", matches, options, odds, passTypes, 2,
                Arrays.asList(), 0, 0, Arrays.asList(-5.5, -3.5, 2.5));
        DecimalFormat format = new DecimalFormat("#0.00");
        format.setRoundingMode(RoundingMode.HALF_UP);

        assertEquals("2", ((android.widget.TextView) root.findViewById(R.id.tv_multiple)).getText().toString());
        assertEquals("金额：" + amount + "元",
                ((android.widget.TextView) root.findViewById(R.id.tv_real_time_bonus)).getText().toString());
        assertEquals("最高奖：" + format.format(prize) + "元",
                ((android.widget.TextView) root.findViewById(R.id.tv_max_prize)).getText().toString());
        assertEquals("已选3场(可设胆)",
                ((android.widget.TextView) root.findViewById(R.id.tv_selected_count)).getText().toString());
    }

    private static Fragment child(Fragment parent) {
        waitFor(() -> !parent.getChildFragmentManager().getFragments().isEmpty()
                && parent.getChildFragmentManager().getFragments().get(0).getView() != null);
        return parent.getChildFragmentManager().getFragments().get(0);
    }

    /** Taps a view of the list's row at the adapter position. */
    private static void click(RecyclerView list, int position, int viewId) {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId).performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main thread run the answers of the stand-in server until the condition holds. */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
