package com.zendevo.architecture.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.zendevo.architecture.base.H5Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import static com.zendevo.architecture.base.H5ActivityTest.started;

@RunWith(RobolectricTestRunner.class)
public class MyMsgReceiverTest {

    @Test
    public void openedAttitudePushShowsTheAttitudePage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the SDK's part: the user opened a notification, and the SDK broadcasts it to the app
        app.sendBroadcast(new Intent("com.alibaba.push2.action.NOTIFICATION_OPENED").setPackage(app.getPackageName())
                .putExtra("title", "态度更新").putExtra("extraMap", "{\"type\":\"atten_author_attitude\",\"id\":\"314\"}"));

        Intent page = started(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://p.scores.example/detail/taidu?id=314", page.getStringExtra("url"));
        assertEquals("态度详情", page.getStringExtra("title"));
    }

    @Test
    public void ofTwoArrivalsOnlyOneIsTheGroupSummary() {
        Application app = RuntimeEnvironment.getApplication();
        int summaries = 0;
        // the system makes a receiver afresh for each push; the SDK builds the notification, then reports it
        for (int push = 0; push < 2; push++) {
            MyMsgReceiver receiver = new MyMsgReceiver();
            NotificationCompat.Builder builder = new NotificationCompat.Builder(app, "push");
            receiver.hookNotificationBuild().configBuilder(builder, null);
            receiver.onNotification(app, "比分", "进球", new HashMap<>());
            summaries += NotificationCompat.isGroupSummary(builder.build()) ? 1 : 0;
        }
        assertEquals(1, summaries);
    }
}
