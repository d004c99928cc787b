/*
 * Sends a month_bill message on the local broadcast action that App listens to, then checks the
 * notification built from the msg JSON. It follows the notification's tap: the saved PendingIntent
 * starts LaunchActivity, which starts App with the route appended to the asset page.
 */
package com.zendevo.ticai;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WsBroadcastServerTest {

    @Test
    public void monthlyBillNoticeOpensTheBillPageThroughTheLauncher() {
        App app = Robolectric.buildActivity(App.class).setup().get();
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("com.zendevo.servicecallback.content")
                .putExtra("data_type", "month_bill")
                .putExtra("msg", "{\"title\":\"12月账单\",\"msg\":\"本月中奖3次\",\"cycle\":\"202612\"}"));
        // LocalBroadcastManager delivers through a main-thread handler, so idling the looper runs
        // the receiver before notifications are read.
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // get(0) relies on this being the only notification posted in the fresh test environment.
        Notification bill = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("12月账单", shadowOf(bill).getContentTitle().toString());
        assertEquals("本月中奖3次", shadowOf(bill).getContentText().toString());

        // the user taps it: the launcher saves the page route and the shell opens on it
        Intent tap = shadowOf(bill.contentIntent).getSavedIntent();
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class, tap).setup().get();
        App shell = Robolectric.buildActivity(App.class, shadowOf(launch).getNextStartedActivity()).setup().get();
        // The cycle 202612 from the msg becomes the route monthbill/202612 after the page's #.
        assertEquals("file:///android_asset/www/index.html#monthbill/202612", shadowOf(shell.getWebView()).getLastLoadedUrl());
    }
}
