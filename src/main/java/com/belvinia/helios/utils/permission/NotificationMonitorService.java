/*
 * Notification listener service that the system calls for posted and removed notifications. Both
 * callbacks first delegate to the superclass. On API 19 and above, a posted notification's extras
 * bundle is looked up, and its title and text keys are read only when the bundle is non-null.
 */
package com.belvinia.helios.utils.permission;

import android.os.Build;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

/**
 * 功能：通知监听服务
 */
public final class NotificationMonitorService extends NotificationListenerService {
    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        super.onNotificationPosted(sbn);
        // Notification.extras exists from KITKAT (API 19), so older releases skip the lookup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Bundle extras = sbn.getNotification().extras;
            if (extras != null) {
                String notificationTitle = extras.getString("android.title");
                CharSequence notificationText = extras.getCharSequence("android.text");
            }
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        super.onNotificationRemoved(sbn);
    }
}
