/*
 * Each test pauses and stops a screen, backdates the stored leave time by 40 seconds, applies a
 * change while away, then resumes. It then reads what the tracker did: the tag_foreground events
 * it posted and whether it logged under ADInteractionAd. The cases are a normal return, a user
 * with active ad-free time, and a reached daily cap.
 */
package app.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blankj.utilcode.util.TimeUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mmkv.MMKV;
import com.zendevo.commain.activity.AdTestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import app.manager.AdManager;
import app.util.CacheStore;

/** The application's tracker, driven by a screen going to the background and coming back. */
@RunWith(RobolectricTestRunner.class)
public class ForegroundTrackerTest {

    private final List<Object> foregroundEvents = new ArrayList<>();

    /** Leaves the app, then comes back as if it had been away for 40 s; true if an interstitial was asked for. */
    private boolean leaveAndReturn(Runnable whileAway) {
        ActivityController<AdTestActivity> screen = Robolectric.buildActivity(AdTestActivity.class).setup();
        screen.pause().stop();
        // Written after stop(), so these values replace any saved on the way out; one is stored as
        // formatted text, the other as milliseconds.
        long left = System.currentTimeMillis() - 40_000;
        MMKV store = CacheStore.Companion.getStore();
        store.encode("isForeground", TimeUtils.millis2String(left));
        store.encode("tag_app_enter_background_time", left);
        whileAway.run();
        // Subscribed just before the return, so only events posted from then on are collected.
        LiveEventBus.get("tag_foreground").observeForever(foregroundEvents::add);
        // Cleared so that only logs from the return are checked.
        ShadowLog.clear();
        screen.start().resume();
        // Runs pending main-looper tasks, so work the tracker posted on resume has happened before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();
        return !ShadowLog.getLogsForTag("ADInteractionAd").isEmpty();
    }

    @Test
    public void comingBackAfterMoreThanFiveSecondsPostsForegroundAndAsksForAnInterstitial() {
        assertTrue(leaveAndReturn(() -> { }));
        assertEquals(1, foregroundEvents.size());
    }

    @Test
    public void anAdFreeUserGetsNoInterstitial() {
        // Free-ad time is in seconds, so now plus 3600 is one hour ahead.
        assertFalse(leaveAndReturn(() -> AdManager.INSTANCE.setFreeAdTimestamp(System.currentTimeMillis() / 1000 + 3600)));
        assertEquals(1, foregroundEvents.size());
    }

    @Test
    public void noInterstitialOnceTheDailyCapIsReached() {
        // Sets the shown count to AdManager's cap before the return; foreground events are not
        // checked in this case.
        assertFalse(leaveAndReturn(() -> CacheStore.Companion.getStore()
                .encode("tag_interstitial_ad_showed_num", AdManager.INSTANCE.maxShowCount())));
    }
}
