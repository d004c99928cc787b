package com.zendevo.ticai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TouchWebViewActivityTest {

    @Test
    public void tabbedPageOpensOnItsSelectedTabAndHandsItsCallbackBack() {
        App app = Robolectric.buildActivity(App.class).setup().get();
        JsObject androidobj = (JsObject) shadowOf(app.getWebView()).getJavascriptInterface("androidobj");
        androidobj.clearTouchWebCallbackToList();
        // the page's part: a page with two tabs, and what to run when the user comes back
        androidobj.pushTouchWebViewList("[{\"name\":\"竞足\",\"value\":\"https://p.scores.example/jz\",\"select\":false},"
                + "{\"name\":\"北单\",\"value\":\"https://p.scores.example/bd\",\"select\":true}]", "Score.back()");

        TouchWebViewActivity tabs = Robolectric.buildActivity(TouchWebViewActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals("https://p.scores.example/bd", shadowOf((WebView) tabs.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("北单", ((TextView) tabs.findViewById(R.id.title_pop)).getText().toString());

        tabs.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tabs.isFinishing());
        assertEquals("javascript:Score.back()", shadowOf(app.getWebView()).getLastLoadedUrl());
    }

    @Test
    public void outsideLinksOpenInTheBrowserNotInTheBridgedView() {
        TouchWebViewActivity page = Robolectric.buildActivity(TouchWebViewActivity.class,
                new Intent().putExtra("url", "https://p.scores.example/jz")).setup().get();
        WebView webView = page.findViewById(R.id.webView);
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://news.outside.example/today"));
        assertEquals("https://news.outside.example/today", shadowOf(page).getNextStartedActivity().getDataString());
    }
}
