package com.zendevo.commain.activity;

import static com.zendevo.commain.SlipRun.child;
import static com.zendevo.commain.SlipRun.tap;
import static com.zendevo.commain.SlipRun.text;
import static com.zendevo.commain.SlipRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.zendevo.commain.R;
import com.zendevo.architecture.base.H5NoNestedFragment;
import com.zendevo.commain.SlipRun;
import com.zendevo.commain.fragment.LotteryWLParentFragment;
import com.zendevo.commain.fragment.LotteryWLPeriodFragment;
import com.zendevo.commain.fragment.OptionNinePeriodFragment;
import com.zendevo.commain.viewmodel.LotteryWLViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import app.util.CacheStore;
import backend.StandInServer;
import lottery.calc.MixedBetCalculator;

/**
 * 足彩 from LotteryWLActivity with the stand-in server's period 26201 (14 matches). 胜负彩
 * (14 of 14) and 任选九 (11 matches to 9 with 2 bankers) show the amount lottery.calc computes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SlipRun.RecordingPostcard.class)
public class LotteryWLActivityTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = SlipRun.start();
    }

    @Test
    public void fourteenAndPickNineShowTheCalculatedAmount() {
        LotteryWLActivity activity = Robolectric.buildActivity(LotteryWLActivity.class).setup().get();

        // 胜负彩: 胜 in all 14, 平 too in match 1 and 负 too in match 6
        Fragment wl = child(activity.getSupportFragmentManager().getFragments().get(0));
        LotteryWLPeriodFragment period = (LotteryWLPeriodFragment) child(wl);
        RecyclerView list = period.getRecyclerView();
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 14);
        for (int i = 0; i < 14; i++) {
            tap(list, i, R.id.vg_win);
        }
        tap(list, 0, R.id.vg_draw);
        tap(list, 5, R.id.vg_lose);
        Map<String, List<String>> options = new HashMap<>();
        List<String> orders = new ArrayList<>();
        for (int i = 1; i <= 14; i++) {
            orders.add(String.valueOf(i));
            options.put(String.valueOf(i), new ArrayList<>(Arrays.asList("16")));
        }
        options.get("1").add("15");
        options.get("6").add("14");
        long fourteen = MixedBetCalculator.sumComboWins(orders, options, Arrays.asList("14_1"), Arrays.asList(), 0, 0, 1);
        assertEquals("已选14场\n共" + fourteen + "元", text(period.requireView(), R.id.tv_amount));

        // 任选九: 胜 in 11 matches, 平 too in match 3, bankers on matches 1 and 2
        tap(activity.getBinding().optionalNineGroup);
        Fragment nine = child(activity.getSupportFragmentManager().getFragments().get(1));
        OptionNinePeriodFragment ninePeriod = (OptionNinePeriodFragment) child(nine);
        RecyclerView nineList = ninePeriod.getRecyclerView();
        waitFor(() -> nineList.getAdapter() != null && nineList.getAdapter().getItemCount() == 14);
        for (int i = 0; i < 11; i++) {
            tap(nineList, i, R.id.vg_win);
        }
        tap(nineList, 2, R.id.vg_draw);
        tap(nineList, 0, R.id.vg_set_guts);
        tap(nineList, 1, R.id.vg_set_guts);
        Map<String, List<String>> nineOptions = new HashMap<>();
        List<String> nineOrders = new ArrayList<>();
        for (int i = 1; i <= 11; i++) {
            nineOrders.add(String.valueOf(i));
            nineOptions.put(String.valueOf(i), new ArrayList<>(Arrays.asList("16")));
        }
        nineOptions.get("3").add("15");
        long nineAmount = MixedBetCalculator.sumComboWins(nineOrders, nineOptions, Arrays.asList("9_1"),
                Arrays.asList("1", "2"), 2, 2, 1);
        View nineRoot = ninePeriod.requireView();
        assertEquals("11场转9（2胆）\n共" + nineAmount + "元", text(nineRoot, R.id.tv_amount));
    }

    @Test
    public void aLaterResultReplacesTheShownTuidanPage() {
        LotteryWLActivity activity = Robolectric.buildActivity(LotteryWLActivity.class).setup().get();
        LotteryWLParentFragment wl = (LotteryWLParentFragment) activity.getSupportFragmentManager().getFragments().get(0);
        child(child(wl));
        tap(wl.requireView().findViewById(R.id.tv_subtitle));
        // another period's result while the first one's page is shown
        new ViewModelProvider(activity).get(LotteryWLViewModel.class).getLotteryResultLiveData().setValue("第26202期");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Arrays.asList("https://p.sportsapp.example/tuidan?type=zucai&id=26202"),
                wl.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof H5NoNestedFragment && f.isResumed())
                        .map(f -> f.requireArguments().getString("url")).collect(Collectors.toList()));
    }

    @Test
    public void fourteenRestoresOnlyWholeStoredPicks() {
        // 胜 on match 19401 of another period holds "94013" (胜 on 9401); 平 on 9402
        CacheStore.Companion.getStore().encode("lottery_wl_match_selected_status", "194013,94021,");
        LotteryWLActivity activity = Robolectric.buildActivity(LotteryWLActivity.class).setup().get();
        LotteryWLPeriodFragment period = (LotteryWLPeriodFragment) child(child(activity.getSupportFragmentManager().getFragments().get(0)));
        waitFor(() -> period.getRecyclerView().getAdapter().getItemCount() == 14);
        assertEquals("已选1场", text(period.requireView(), R.id.tv_amount));
    }

    @Test
    public void pickNineRestoresOnlyWholeStoredPicks() {
        // as above, for 任选九's stored picks
        CacheStore.Companion.getStore().encode("option_nine_match_selected_status", "194013,94021,");
        LotteryWLActivity activity = Robolectric.buildActivity(LotteryWLActivity.class).setup().get();
        tap(activity.getBinding().optionalNineGroup);
        OptionNinePeriodFragment period = (OptionNinePeriodFragment) child(child(activity.getSupportFragmentManager().getFragments().get(1)));
        waitFor(() -> period.getRecyclerView().getAdapter().getItemCount() == 14);
        assertEquals("已选1场", text(period.requireView(), R.id.tv_amount));
    }

    @Test
    public void fourteenSortsByWinOddsAsNumbers() throws Exception {
        // 胜 on 9401 at 10.50, the highest odds; as text it would come between 1.90 and 2.00
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        data.getAsJsonObject("lottery").getAsJsonObject("schedules").getAsJsonObject("ToTo").getAsJsonObject("info")
                .getAsJsonObject("odds").getAsJsonArray("9401").set(0, new JsonPrimitive("10.50"));
        Path file = Files.createTempFile("data", ".json");
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        server.reset(file);
        LotteryWLActivity activity = Robolectric.buildActivity(LotteryWLActivity.class).setup().get();
        LotteryWLPeriodFragment period = (LotteryWLPeriodFragment) child(child(activity.getSupportFragmentManager().getFragments().get(0)));
        RecyclerView list = period.getRecyclerView();
        waitFor(() -> list.getAdapter().getItemCount() == 14);
        tap(period.requireView().findViewById(R.id.iv_num_selector));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.vg_sort_99));
        list.scrollToPosition(13);
        waitFor(() -> list.findViewHolderForAdapterPosition(13) != null);
        assertEquals("10.50", text(list.findViewHolderForAdapterPosition(13).itemView, R.id.tv_win_odds));
    }
}
