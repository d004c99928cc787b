package com.zendevo.ticai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void pageOpensAWebViewWhoseLinksFollowTheShellRules() {
        App app = Robolectric.buildActivity(App.class).setup().get();
        // the page's part: androidobj.webview(url, type)
        new JsObject(app).webview("https://p.scores.example/help", "0");
        Intent open = shadowOf(app).getNextStartedActivity();
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, open).setup().get();
        WebView webView = page.findViewById(R.id.webView);
        assertEquals("https://p.scores.example/help", shadowOf(webView).getLastLoadedUrl());
        assertNotNull(shadowOf(webView).getJavascriptInterface("androidobj"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.titleLayout).getVisibility());

        // a link back to the shell's page loads it in the shell and closes the web view
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "myapp://backurl#javascript:Nav.go('mine')");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
        assertEquals("javascript:Nav.go('mine')", shadowOf(app.getWebView()).getLastLoadedUrl());
    }

    @Test
    public void outsidePagesGetNoAndroidobj() {
        // another site's page, opened by the app's page, loads without the bridge
        WebViewActivity outside = Robolectric.buildActivity(WebViewActivity.class,
                new Intent().putExtra("url", "https://news.outside.example/today")).setup().get();
        assertNull(shadowOf((WebView) outside.findViewById(R.id.webView)).getJavascriptInterface("androidobj"));

        // on the app's page, a link to another site opens in the browser; its own links stay here
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class,
                new Intent().putExtra("url", "https://p.scores.example/help")).setup().get();
        WebView webView = page.findViewById(R.id.webView);
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://news.outside.example/today"));
        Intent browser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://news.outside.example/today", browser.getDataString());
        assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://p.scores.example/help/faq"));

        // the same on the shell's start page
        App app = Robolectric.buildActivity(App.class).setup().get();
        assertTrue(shadowOf(app.getWebView()).getWebViewClient().shouldOverrideUrlLoading(app.getWebView(), "https://news.outside.example/today"));
        assertEquals("https://news.outside.example/today", shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void walletAndChatLinksLeaveTheWebViewAndServiceChatOpensWithoutTitle() {
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class,
                new Intent().putExtra("url", "https://pay.example/order").putExtra("scheme", "okpay")).setup().get();
        WebView webView = page.findViewById(R.id.webView);

        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "weixin://wap/pay?prepayid=9");
        assertEquals("weixin://wap/pay?prepayid=9", shadowOf(page).getNextStartedActivity().getDataString());
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "okpay://result?ok=1");
        assertEquals("okpay://result?ok=1", shadowOf(page).getNextStartedActivity().getDataString());
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://wpa.b.qq.com/cgi/wpa.php?uin=1");
        Intent chat = shadowOf(page).getNextStartedActivity();
        assertEquals(NoTitleWebViewActivity.class.getName(), chat.getComponent().getClassName());
        NoTitleWebViewActivity noTitle = Robolectric.buildActivity(NoTitleWebViewActivity.class, chat).setup().get();
        assertEquals(View.GONE, noTitle.findViewById(R.id.titleLayout).getVisibility());
    }
}
