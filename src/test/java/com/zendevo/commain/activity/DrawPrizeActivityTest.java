package com.zendevo.commain.activity;

import static com.zendevo.commain.SlipRun.tap;
import static com.zendevo.commain.SlipRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.Postcard;

import com.zendevo.commain.R;
import com.zendevo.commain.SlipRun;
import com.zendevo.commain.dialog.BjsMenuDialog;
import com.zendevo.ticai.App;
import com.zendevo.ticai.JsObject;
import com.zendevo.ticai.ZendevoApp;
import com.zendevo.ticai.third.ThirdShareActivity;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.StandInServer;

/**
 * 开奖 from the 北单 menu. BjsMenuDialog shows the last three periods' results from the
 * stand-in server; 开奖查询 opens DrawPrizeActivity on the newest period, which lists its matches
 * and counts the home side's results. The shell's openPageOfWDL opens any listed period.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SlipRun.RecordingPostcard.class)
public class DrawPrizeActivityTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = SlipRun.start();
    }

    @Test
    public void menuOpensTheNewestPeriodsResults() {
        BjsActivity host = Robolectric.buildActivity(BjsActivity.class).setup().get();
        BjsMenuDialog menu = new BjsMenuDialog(host, 0);
        menu.show();
        TextView first = menu.findViewById(R.id.tv_day_one_result);
        waitFor(() -> first.getText().length() > 0);
        assertEquals("261130期结束3场", first.getText().toString());
        assertEquals("主队 0胜1平2负", ((TextView) menu.findViewById(R.id.tv_day_one_detail)).getText().toString());
        assertEquals("261128期结束2场", ((TextView) menu.findViewById(R.id.tv_day_three_result)).getText().toString());

        tap(menu.findViewById(R.id.vg_lottery_query));
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(DrawPrizeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("261130", opened.getStringExtra("lotteryNo"));

        DrawPrizeActivity draw = Robolectric.buildActivity(DrawPrizeActivity.class, opened).setup().get();
        TextView schedule = draw.findViewById(R.id.tv_schedule);
        waitFor(() -> "共3场".contentEquals(((TextView) draw.findViewById(R.id.tv_performance)).getText()));
        assertEquals("第261130期", schedule.getText().toString());
        assertEquals("主队0胜1平2负", ((TextView) draw.findViewById(R.id.tv_result)).getText().toString());
        // The first day opened: its first match, 2:1 after 0:0 at half with 让球(-1), is 半全场 平-胜 and 让球 平.
        RecyclerView list = draw.findViewById(R.id.recyclerview);
        SlipRun.tapRow(list, 0);
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("阿森纳", SlipRun.text(row, R.id.tv_home_name));
        assertEquals("平-胜", SlipRun.text(row, R.id.tv_halffull_resultcn));
        assertEquals("平", SlipRun.text(row, R.id.tv_handicapnumber_resultcn));
        // 利物浦 1:1: two goals, 下双
        list.scrollToPosition(2);
        waitFor(() -> list.findViewHolderForAdapterPosition(2) != null);
        assertEquals("下双", SlipRun.text(list.findViewHolderForAdapterPosition(2).itemView, R.id.tv_overunder_resultcn));
    }

    @Test
    public void shellOpensAListedPeriodsResults() {
        App shell = Robolectric.buildActivity(App.class).setup().get();
        JsObject androidobj = (JsObject) shadowOf(shell.getWebView()).getJavascriptInterface("androidobj");
        androidobj.openPageOfWDL("261129", "undefined");
        DrawPrizeActivity draw = Robolectric.buildActivity(DrawPrizeActivity.class, shadowOf(shell).getNextStartedActivity()).setup().get();
        waitFor(() -> "共2场".contentEquals(((TextView) draw.findViewById(R.id.tv_performance)).getText()));
        assertEquals("第261129期", ((TextView) draw.findViewById(R.id.tv_schedule)).getText().toString());
        assertEquals("主队2胜0平0负", ((TextView) draw.findViewById(R.id.tv_result)).getText().toString());
    }

    /** The league filter: 清空 and 确定 leave the period's list without matches. */
    @Test
    public void filterClearedOfLeaguesShowsNoMatches() {
        Intent intent = new Intent(ZendevoApp.getInstance(), DrawPrizeActivity.class)
                .putExtra("lotteryNo", "261130").putExtra("update", "1");
        DrawPrizeActivity draw = Robolectric.buildActivity(DrawPrizeActivity.class, intent).setup().get();
        waitFor(() -> "共3场".contentEquals(((TextView) draw.findViewById(R.id.tv_performance)).getText()));
        androidx.recyclerview.widget.RecyclerView list = draw.findViewById(R.id.recyclerview);
        waitFor(() -> list.findViewById(R.id.tv_home_name) != null);

        tap(draw.findViewById(R.id.selected_filter));
        Dialog filter = ShadowDialog.getLatestDialog();
        tap(filter.findViewById(R.id.button_clear));
        tap(filter.findViewById(R.id.img_confirm));
        waitFor(() -> list.findViewById(R.id.tv_home_name) == null);
    }

    /** After 清空 and 确定, a pull to refresh reloads the period with every league selected again. */
    @Test
    public void refreshAfterClearedFilterShowsEveryLeague() throws Exception {
        Intent intent = new Intent(ZendevoApp.getInstance(), DrawPrizeActivity.class)
                .putExtra("lotteryNo", "261130").putExtra("update", "1");
        DrawPrizeActivity draw = Robolectric.buildActivity(DrawPrizeActivity.class, intent).setup().get();
        TextView performance = draw.findViewById(R.id.tv_performance);
        waitFor(() -> "共3场".contentEquals(performance.getText()));
        tap(draw.findViewById(R.id.selected_filter));
        Dialog filter = ShadowDialog.getLatestDialog();
        tap(filter.findViewById(R.id.button_clear));
        tap(filter.findViewById(R.id.img_confirm));
        waitFor(() -> "共0场".contentEquals(performance.getText()));

        // A pull down ends in the layout's refresh listener; its spinner's animation has no frames here.
        Field pulled = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pulled.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pulled.get(draw.findViewById(R.id.swipe_refresh_layout))).onRefresh();
        waitFor(() -> "共3场".contentEquals(performance.getText()));
    }

    /**
     * Reopened as it was left (update "0"), the page keeps no link of its own: 分享 → QQ shares the
     * period's title with the link the server gives for the page.
     */
    @Test
    public void reopenedPageSharesTheServersLinkToQq() {
        App shell = Robolectric.buildActivity(App.class).setup().get();
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(shell.getPackageManager()).installPackage(qq);
        JsObject androidobj = (JsObject) shadowOf(shell.getWebView()).getJavascriptInterface("androidobj");
        androidobj.openPageOfWDL("261129", "1");
        ActivityController<DrawPrizeActivity> left = Robolectric.buildActivity(DrawPrizeActivity.class,
                shadowOf(shell).getNextStartedActivity()).setup();
        waitFor(() -> "共2场".contentEquals(((TextView) left.get().findViewById(R.id.tv_performance)).getText()));
        left.pause().stop();

        androidobj.openPageOfWDL("261129", "0");
        DrawPrizeActivity draw = Robolectric.buildActivity(DrawPrizeActivity.class, shadowOf(shell).getNextStartedActivity()).setup().get();
        assertEquals("第261129期", ((TextView) draw.findViewById(R.id.tv_schedule)).getText().toString());
        tap(draw.findViewById(R.id.selected_search));
        RecyclerView platforms = ShadowDialog.getLatestDialog().findViewById(com.zendevo.architecture.R.id.recycler_share);
        SlipRun.tapRow(platforms, 2);
        waitFor(() -> !SlipRun.NAVIGATED.isEmpty());
        Postcard share = SlipRun.NAVIGATED.get(0);
        assertEquals("/module_login/ThirdShareActivity", share.getPath());
        ThirdShareActivity link = Robolectric.buildActivity(ThirdShareActivity.class,
                SlipRun.opened(share, ThirdShareActivity.class)).setup().get();
        Intent toQq = shadowOf(link).getNextStartedActivity();
        assertEquals("com.tencent.mobileqq", toQq.getPackage());
        assertEquals("北单第261129期开奖详情-示例体育", toQq.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("共2场，主队2胜0平0负， 下载APP免费订阅开奖信息 " + server.url() + "/share?paramStr=3",
                toQq.getStringExtra(Intent.EXTRA_TEXT));
    }
}
