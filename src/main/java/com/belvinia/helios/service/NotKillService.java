/*
 * Runs as a sticky foreground service. Each start command makes sure a low-importance notification
 * channel exists on Android 8 and later. It then promotes the service to the foreground with an
 * ongoing notification, and tapping that notification brings HomeActivity back to the top. Binding
 * returns no binder, so the service is controlled only by start and stop calls.
 */
package com.belvinia.helios.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.belvinia.helios.R;
import com.belvinia.helios.ui.HomeActivity;

/**
 * Keeps the app in the foreground while the driver is on the home screen, so location keeps
 * reaching the IM server. Started by HomeActivity; its notification opens HomeActivity.
 */
public class NotKillService extends Service {
    private static final String CHANNEL_ID = "not_kill_service";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Channels exist only from API 26 on. Creating a channel again with the same id does not
        // duplicate it, so this runs on every start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "后台运行", NotificationManager.IMPORTANCE_LOW));
        }
        Intent open = new Intent(this, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The notification id passed to startForeground must be nonzero. This call has to happen
        // on every start command so the service stays in the foreground.
        startForeground(1, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.icon_logo)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("正在为您接收订单")
                .setContentIntent(PendingIntent.getActivity(this, 0, open, PendingIntent.FLAG_IMMUTABLE))
                .setOngoing(true)
                .build());
        // START_STICKY asks the system to recreate the service after it is killed, possibly with a
        // null intent. The intent is never read here.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
