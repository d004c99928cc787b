/*
 * Runs WsService against the push host's server. A token set through JsPush tells the service
 * which user to subscribe, and each pushed message must be acknowledged and shown at most once.
 * The push helper builds the messages, and notifications are read from the shadow
 * NotificationManager. waitFor polls the host's subscription and ack records, since the socket
 * work is not on the test thread.
 */
package com.zendevo.ticai;

import static com.zendevo.commain.SlipRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WsServiceTest {

    /** A push as the server sends it: context and data are JSON text inside the JSON. */
    private static String push(String msgId, String data) throws Exception {
        // entityId is taken from the clock in yyyyMMddHHmmssSSS form, so it differs between
        // messages sent in different milliseconds.
        JSONObject context = new JSONObject()
                .put("entityId", new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()))
                .put("data", data);
        // context goes in as a string, so the data JSON ends up nested as text twice: inside
        // context, and context inside the outer message.
        return new JSONObject().put("msgId", msgId).put("context", context.toString()).toString();
    }

    @Test
    public void pushIsAckedShownOnceAndOpensItsPage() throws Exception {
        App app = Robolectric.buildActivity(App.class).setup().get();
        // Sets user u7 and points it at the push host's URL; the value start is passed as given.
        new JsPush(app).setTokenId("u7", "start", HostApp.push.url());
        // the system's part: the started service is created
        Robolectric.buildService(WsService.class).create();
        // The push is sent only after the host reports u7 subscribed, so it cannot go out before
        // anyone listens.
        waitFor(() -> HostApp.push.subscribed("u7"));

        HostApp.push.push("u7", "m1", push("m1", "{\"data_type\":\"lottery_prize\",\"msg\":\"中奖了\",\"lottery_id\":\"77\"}"));
        waitFor(() -> HostApp.push.acks().contains("u7:m1"));
        // a message whose earlier ack failed is kept; when the server sends it again it is not shown twice
        SQLiteDatabase db = new SqlOpenHelp(app, "zendevo", 2).getWritableDatabase();
        // create table if not exists leaves an existing table untouched, whichever side creates it
        // first.
        db.execSQL("create table if not exists zendevo_user_msgids(id integer PRIMARY KEY AUTOINCREMENT UNIQUE, tokenId varchar(50),time varchar(50),msgId varchar(50))");
        ContentValues row = new ContentValues();
        row.put("msgId", "m0");
        db.insert("zendevo_user_msgids", null, row);
        HostApp.push.push("u7", "m0", push("m0", "{\"data_type\":\"lottery_prize\",\"msg\":\"又中了\",\"lottery_id\":\"76\"}"));
        // m0 is still acknowledged even though it is not shown again.
        waitFor(() -> HostApp.push.acks().contains("u7:m0"));

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        // Only m1 produced a notification and m0 was skipped as already received, so the count is
        // 1, not 2.
        assertEquals(1, shown.size());
        assertEquals("您的方案中奖了！", shadowOf(shown.get(0)).getContentTitle().toString());
        Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(LaunchActivity.class.getName(), tap.getComponent().getClassName());
        // lottery_prize with lottery_id 77 becomes the route #pushproject/77 handed to
        // LaunchActivity.
        assertEquals("#pushproject/77", tap.getStringExtra("url"));
        assertTrue(HostApp.push.acks().containsAll(List.of("u7:m1", "u7:m0")));
    }

    @Test
    public void weiboPushOpensThePostItNames() throws Exception {
        App app = Robolectric.buildActivity(App.class).setup().get();
        new JsPush(app).setTokenId("u8", "start", HostApp.push.url());
        Robolectric.buildService(WsService.class).create();
        waitFor(() -> HostApp.push.subscribed("u8"));

        HostApp.push.push("u8", "m5", push("m5", "{\"data_type\":\"weibo_detail\",\"msg\":\"有人评论了你\",\"title\":\"新评论\",\"id\":\"5501\"}"));
        waitFor(() -> HostApp.push.acks().contains("u8:m5"));

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        assertEquals(1, shown.size());
        Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        // Only the prefix with the id 5501 is fixed and the rest of the route is not checked; the
        // URL itself is the failure message.
        assertTrue(tap.getStringExtra("url"), tap.getStringExtra("url").startsWith("#weibodetail/5501/"));
    }
}
