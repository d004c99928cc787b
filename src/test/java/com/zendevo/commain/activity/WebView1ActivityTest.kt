package com.zendevo.commain.activity

import android.webkit.CookieManager
import app.manager.UserManager
import com.alibaba.android.arouter.launcher.ARouter
import com.zendevo.architecture.base.H5ActivityTest
import com.zendevo.ticai.ZendevoApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The commain web views, opened by their module_login routes. */
@RunWith(RobolectricTestRunner::class)
class WebView1ActivityTest {

    @Test
    fun routesOpenTheWebViewsOnTheirPage() {
        // Set before the activity is built, because the cookie check below expects this token
        // under the page's host.
        UserManager.token = "tk5"
        ARouter.getInstance().build("/module_login/TouchWebView").withString("url", "https://p.scores.example/rule").navigation()
        // navigation() only starts an intent on the application, and the lambda hands
        // H5ActivityTest.started the next started intent, the one carrying the url extra.
        val touch = Robolectric.buildActivity(TouchWebViewActivity::class.java,
            H5ActivityTest.started { shadowOf(ZendevoApp.getInstance()).nextStartedActivity }).setup().get()
        assertEquals("https://p.scores.example/rule", shadowOf(touch.webView).lastLoadedUrl)
        // The cookie is looked up on the site root, so the token must be set for the host and not
        // only for the /rule path.
        assertTrue(CookieManager.getInstance().getCookie("https://p.scores.example/").contains("token=tk5"))

        ARouter.getInstance().build("/module_login/WebViewActivity").withString("url", "https://p.scores.example/help").navigation()
        val web = Robolectric.buildActivity(WebView1Activity::class.java,
            H5ActivityTest.started { shadowOf(ZendevoApp.getInstance()).nextStartedActivity }).setup().get()
        assertEquals("https://p.scores.example/help", shadowOf(web.webView).lastLoadedUrl)
        // the page's way back to the app
        shadowOf(web.webView).webViewClient.shouldOverrideUrlLoading(web.webView, "app://backandroid")
        assertTrue(web.isFinishing)
    }

    @Test
    fun backLinkWithoutAPageClosesTheWebViews() {
        ARouter.getInstance().build("/module_login/TouchWebView").withString("url", "https://p.scores.example/rule").navigation()
        val touch = Robolectric.buildActivity(TouchWebViewActivity::class.java,
            H5ActivityTest.started { shadowOf(ZendevoApp.getInstance()).nextStartedActivity }).setup().get()
        shadowOf(touch.webView).webViewClient.shouldOverrideUrlLoading(touch.webView, "app://backurl")
        assertTrue(touch.isFinishing)

        ARouter.getInstance().build("/module_login/WebViewActivity").withString("url", "https://p.scores.example/help").navigation()
        val web = Robolectric.buildActivity(WebView1Activity::class.java,
            H5ActivityTest.started { shadowOf(ZendevoApp.getInstance()).nextStartedActivity }).setup().get()
        shadowOf(web.webView).webViewClient.shouldOverrideUrlLoading(web.webView, "app://backurl")
        assertTrue(web.isFinishing)
    }
}
