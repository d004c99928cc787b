package com.zendevo.commain.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;
import com.zendevo.commain.R;
import com.zendevo.commain.fragment.BjsWDLFragment;
import com.zendevo.ticai.ZendevoApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.core.ApiConfig;
import backend.StandInServer;
import lottery.calc.MixedBetCalculator;

/**
 * J27: the 北单 page from its host, with the schedule from the stand-in server: picking odds and
 * a pass way shows the bet amount and the top prize that lottery.calc computes for them.
 */
@RunWith(RobolectricTestRunner.class)
public class BjsActivityTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(Paths.get("stubs/server/data.json"));
        org.robolectric.shadows.ShadowLog.stream = System.out;
        MMKV.initialize(ZendevoApp.getInstance());
        ZendevoApp.getInstance().getSharedPreferences("AppPref", Context.MODE_PRIVATE).edit()
                .putString(ApiConfig.hostSettingKey, server.url()).commit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void wdlPicksShowCalculatedAmountAndTopPrize() {
        BjsActivity activity = Robolectric.buildActivity(BjsActivity.class).setup().get();
        BjsWDLFragment page = (BjsWDLFragment) child(activity.getSupportFragmentManager().getFragments().get(0));
        waitFor(() -> page.allMatches.size() == 3 && page.recyclerView.getChildCount() > 0);

        click(page.recyclerView, 1, R.id.vg_win);
        click(page.recyclerView, 2, R.id.vg_win);
        click(page.recyclerView, 2, R.id.vg_draw);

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

    private static Fragment child(Fragment parent) {
        waitFor(() -> !parent.getChildFragmentManager().getFragments().isEmpty());
        return parent.getChildFragmentManager().getFragments().get(0);
    }

    /** Taps a view of the list's row at the adapter position. */
    private static void click(RecyclerView list, int position, int viewId) {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        row.findViewById(viewId).performClick();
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
