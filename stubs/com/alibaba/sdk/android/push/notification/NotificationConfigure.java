// Stand-in for the Aliyun push SDK (not served): the app's hook into notification building.
package com.alibaba.sdk.android.push.notification;

import android.app.Notification;

import androidx.core.app.NotificationCompat;

public abstract class NotificationConfigure {
    public abstract void configBuilder(Notification.Builder builder, PushData pushData);

    public abstract void configBuilder(NotificationCompat.Builder builder, PushData pushData);

    public abstract void configNotification(Notification notification, PushData pushData);
}
