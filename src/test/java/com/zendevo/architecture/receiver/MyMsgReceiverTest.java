/*
 * Sends the notification-opened broadcast to the app's own package, with a title and an extraMap
 * JSON. It then checks that the app starts H5Activity with a page URL built from the id and with a
 * title extra.
 */
package com.zendevo.architecture.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.zendevo.architecture.base.H5Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.zendevo.architecture.base.H5ActivityTest.started;

@RunWith(RobolectricTestRunner.class)
public class MyMsgReceiverTest {

    @Test
    public void openedAttitudePushShowsTheAttitudePage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the SDK's part: the user opened a notification, and the SDK broadcasts it to the app
        app.sendBroadcast(new Intent("com.alibaba.push2.action.NOTIFICATION_OPENED").setPackage(app.getPackageName())
                .putExtra("title", "态度更新").putExtra("extraMap", "{\"type\":\"atten_author_attitude\",\"id\":\"314\"}"));

        // The start may go through ARouter's threads, so it is polled with started. The id 314
        // from extraMap must come out as the id query parameter of the page URL.
        Intent page = started(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://p.scores.example/detail/taidu?id=314", page.getStringExtra("url"));
        assertEquals("态度详情", page.getStringExtra("title"));
    }
}
