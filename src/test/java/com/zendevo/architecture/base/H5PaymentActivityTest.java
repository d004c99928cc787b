/*
 * Routes to the payment page with navigation(activity, requestCode), so the start is recorded as a
 * start for a result, then builds H5PaymentActivity from that intent. It checks the loaded URL,
 * the visible toolbar and the token cookie. It also checks that a weixin: link is handed to an
 * ACTION_VIEW intent, and that okPay finishes the page with RESULT_OK.
 */
package com.zendevo.architecture.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.CookieManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zendevo.lib_jsbridge.BridgeWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.manager.UserManager;

/** A payment's page, as the cashier opens it, hands the wallet link on and reports the payment. */
@RunWith(RobolectricTestRunner.class)
public class H5PaymentActivityTest {

    @Test
    public void paymentPageHandsTheWalletLinkOnAndClosesPaid() throws Exception {
        UserManager.INSTANCE.setToken("tk9");
        Activity cashier = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/module_base/H5Payment").withString("url", "https://pay.bank.example/order/77")
                .withBoolean("isShowTitle", true).navigation(cashier, 10001);
        // A one-element array lets the lambda keep the whole IntentForResult while started hands
        // back only the intent. The request code is read from the array afterwards.
        ShadowActivity.IntentForResult[] opened = new ShadowActivity.IntentForResult[1];
        H5ActivityTest.started(() -> (opened[0] = shadowOf(cashier).getNextStartedActivityForResult()) == null ? null : opened[0].intent);
        assertEquals(10001, opened[0].requestCode);
        H5PaymentActivity page = Robolectric.buildActivity(H5PaymentActivity.class, opened[0].intent).setup().get();
        BridgeWebView webView = page.getBinding().webView;
        assertEquals("https://pay.bank.example/order/77", shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.getBinding().toolbarH5.getRoot().getVisibility());
        // Unlike the other page tests, this one reads the cookie at the full order URL.
        assertTrue(CookieManager.getInstance().getCookie("https://pay.bank.example/order/77").contains("token=tk9"));

        // the bank's page sends the user on to WeChat to pay
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "weixin://wap/pay?prepayid=wx77"));
        // shouldOverrideUrlLoading returning true means the web view does not load the link
        // itself. The page is expected to have started a view intent that carries the link
        // unchanged.
        Intent wallet = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, wallet.getAction());
        assertEquals("weixin://wap/pay?prepayid=wx77", wallet.getDataString());

        // paid: the page's okPay closes it for the cashier
        H5ActivityTest.pageCalls(webView, "{\"handlerName\":\"okPay\"}");
        assertTrue(page.isFinishing());
        // RESULT_OK is the result the caller of request 10001 receives.
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    }
}
