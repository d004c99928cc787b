/*
 * Checks what happens when a push notification is opened. The service receives a message whose
 * extras JSON carries a url. The app's WebView must then load that url, and the StartAppActivity
 * built beforehand must be finishing. That activity is created but never set up, so only its
 * finishing flag is observed.
 */
package com.zendevo.ticai.third;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.zendevo.ticai.App;
import com.zendevo.ticai.StartAppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.jpush.android.api.NotificationMessage;

@RunWith(RobolectricTestRunner.class)
public class JGPushMessageServiceTest {

    @Test
    public void openedNotificationShowsItsPageInTheShell() {
        App app = Robolectric.buildActivity(App.class).setup().get();
        StartAppActivity above = Robolectric.buildActivity(StartAppActivity.class).get();
        JGPushMessageService service = Robolectric.setupService(JGPushMessageService.class);
        NotificationMessage message = new NotificationMessage();
        // The url is carried in notificationExtras as a JSON string. It points at a local asset
        // page with a route after the hash.
        message.notificationExtras = "{\"url\":\"file:///android_asset/www/index.html#pushproject/7\"}";

        // the SDK's part: the user opened the notification
        service.onNotifyMessageOpened(app, message);

        assertTrue(above.isFinishing());
        assertEquals("file:///android_asset/www/index.html#pushproject/7", shadowOf(app.getWebView()).getLastLoadedUrl());
    }
}
