package com.zendevo.ticai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.zendevo.commain.activity.BjsActivity;
import com.zendevo.commain.activity.DrawPrizeActivity;
import com.zendevo.ticai.ad.toutiao.TTInteractionExpressADActivity;
import com.zendevo.ticai.lockpattern.activity.CreateGesturePasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class JsObjectTest {

    @Test
    public void pageCommandsReachTheirNativeTargets() {
        App app = Robolectric.buildActivity(App.class).setup().get();
        // the page's part: calls on androidobj
        JsObject androidobj = (JsObject) shadowOf(app.getWebView()).getJavascriptInterface("androidobj");

        androidobj.setToken("t-1");
        assertEquals("t-1", app.getSharedPreferences("AppPref", 0).getString("token", null));

        androidobj.launchBjsPage("javascript:Bet.back()", 3);
        Intent bjs = shadowOf(app).getNextStartedActivity();
        assertEquals(BjsActivity.class.getName(), bjs.getComponent().getClassName());
        assertEquals("javascript:Bet.back()", bjs.getStringExtra("bjsp_backStr"));
        assertEquals(3, bjs.getIntExtra("bjsp_play_type", 0));

        androidobj.openPageOfWDL("26001", "undefined");
        Intent draw = shadowOf(app).getNextStartedActivity();
        assertEquals(DrawPrizeActivity.class.getName(), draw.getComponent().getClassName());
        assertEquals("26001", draw.getStringExtra("lotteryNo"));

        androidobj.setLock();
        assertEquals(CreateGesturePasswordActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backScriptRunsOnlyWithNoWebViewPageOpen() throws Exception {
        App app = Robolectric.buildActivity(App.class).setup().get();
        JsObject androidobj = (JsObject) shadowOf(app.getWebView()).getJavascriptInterface("androidobj");
        String page = shadowOf(app.getWebView()).getLastLoadedUrl();

        // a touch web view is open over the page: the back script waits
        androidobj.pushTouchWebView("https://p.example/touch");
        ActivityController<TouchWebViewActivity> touch =
                Robolectric.buildActivity(TouchWebViewActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        androidobj.deviceBack("Nav.back()");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page, shadowOf(app.getWebView()).getLastLoadedUrl());

        touch.pause().stop().destroy();
        androidobj.deviceBack("Nav.back()");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:Nav.back()", shadowOf(app.getWebView()).getLastLoadedUrl());
    }

    @Test
    public void drawnPageHidesTheSplashAndGetsItsInstallSource() throws Exception {
        App app = Robolectric.buildActivity(App.class).setup().get();
        JsObject androidobj = (JsObject) shadowOf(app.getWebView()).getJavascriptInterface("androidobj");

        androidobj.wanpu();
        String[] source = new String[1];
        for (int i = 0; i < 100 && source[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            String last = shadowOf(app.getWebView()).getLastLoadedUrl();
            source[0] = last.startsWith("javascript:handleFirstSource(") ? last : null;
            Thread.sleep(20);
        }

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // the attribution answer, {"firstsource":""}, escaped into a JS string
        assertEquals("javascript:handleFirstSource('\\u007b\\u0022firstsource\\u0022\\u003a\\u0022\\u0022\\u007d')", source[0]);
    }

    @Test
    public void adsThePageAsksForEndInNoFill() {
        App app = Robolectric.buildActivity(App.class).setup().get();
        JsObject androidobj = (JsObject) shadowOf(app.getWebView()).getJavascriptInterface("androidobj");
        String page = shadowOf(app.getWebView()).getLastLoadedUrl();

        // the page's part: a banner at the bottom for 5 s, then an interstitial
        androidobj.fetchBannerAd("gdt", 5000, "bottom", "7001");
        androidobj.TTInteractionExpressAD("9001");
        TTInteractionExpressADActivity interstitial = Robolectric.buildActivity(TTInteractionExpressADActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // no ad comes: no banner window, the interstitial closes, the page stays as it was
        assertNull(shadowOf(app.getApplication()).getLatestPopupWindow());
        assertTrue(interstitial.isFinishing());
        assertFalse(app.isFinishing());
        assertEquals(page, shadowOf(app.getWebView()).getLastLoadedUrl());
    }
}
