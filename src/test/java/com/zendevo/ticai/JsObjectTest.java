package com.zendevo.ticai;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zendevo.commain.activity.BjsActivity;
import com.zendevo.commain.activity.DrawPrizeActivity;
import com.zendevo.ticai.lockpattern.activity.CreateGesturePasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
}
