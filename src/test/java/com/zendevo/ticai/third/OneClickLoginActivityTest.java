package com.zendevo.ticai.third;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zendevo.ticai.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OneClickLoginActivityTest {

    @Test
    public void withoutTheCarrierServiceThePageLogsInItself() {
        App app = Robolectric.buildActivity(App.class).setup().get();
        // the page's part: androidobj.oneClickLogin
        ((com.zendevo.ticai.JsObject) shadowOf(app.getWebView()).getJavascriptInterface("androidobj")).oneClickLogin("sms");
        OneClickLoginActivity login = Robolectric.buildActivity(OneClickLoginActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(login.isFinishing());
        assertEquals("javascript:handleAccessOkLogin()", shadowOf(app.getWebView()).getLastLoadedUrl());
    }
}
