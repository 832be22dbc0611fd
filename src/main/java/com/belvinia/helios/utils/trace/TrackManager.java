/*
 * Wraps one AMap track client, which is configured once in the constructor. startTrace stores the
 * terminal and track ids, attaches a notification and asks the client to start the track service.
 * The shared listener then starts gathering once a start succeeds, and it keeps the running and
 * gathering flags in line with later callbacks. stop and getDistance reuse the stored ids, so they
 * give meaningful requests only after startTrace has run. acquireWakeLock is separate: it holds
 * the CPU awake for up to half an hour.
 */
package com.belvinia.helios.utils.trace;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;
import android.util.Log;

import com.amap.api.track.AMapTrackClient;
import com.amap.api.track.OnTrackLifecycleListener;
import com.amap.api.track.TrackParam;
import com.amap.api.track.query.model.DistanceRequest;
import com.amap.api.track.query.model.DistanceResponse;
import com.tamsiree.rxkit.view.RxToast;
import com.belvinia.helios.R;

/**
 * One instance per process. The application context and the activity class from the first
 * getInstance call are kept for its whole life.
 */
public class TrackManager {

    /**
     * Created lazily by getInstance; later calls return this same object.
     */
    private static TrackManager trackManager;

    /**
     * Calling createNotificationChannel again with the same id does not add a second channel, so
     * each startTrace can call it.
     */
    private static final String CHANNEL_ID_SERVICE_RUNNING = "CHANNEL_ID_SERVICE_RUNNING";
    /**
     * 鹰眼轨迹id
     */
    private long trackId;

    /**
     * Zero until startTrace stores it; stop, getDistance and the callback logs read it.
     */
    private long terminalId;

    private static final String TAG ="yds";

    /**
     * Written only by the listener, from callback status codes.
     */
    private boolean isServiceRunning = false;
    private boolean isGathering = false;

    /**
     * 电源锁
     */
    private PowerManager.WakeLock wakeLock = null;

    private Context context;

    private AMapTrackClient aMapTrackClient;

    /**
     * Activity opened when the user taps the notification.
     */
    private Class<?> clazz;

    private TrackManager(Context context, Class<?> clazz) {
        // Keeps the application context, so the long-lived singleton holds no reference to the
        // caller's own context.
        this.context = context.getApplicationContext();
        this.clazz = clazz;
        aMapTrackClient = new AMapTrackClient(context.getApplicationContext());
        aMapTrackClient.setInterval(1,15);
        //设置本地缓存的轨迹点的最大个数 当定位点达到此数量时服务会把轨迹点批量上传到轨迹服务端
        aMapTrackClient.setCacheSize(20);
        //离线轨迹点缓存[默认值:0无缓存, 1有缓存]
        aMapTrackClient.setLocationMode(1);
    }

    public static TrackManager getInstance(Context context, Class<?> clazz) {
        // The second null check inside the lock stops two threads that both saw null from each
        // creating an instance.
        if (trackManager == null) {
            synchronized (TrackManager.class) {
                if (trackManager == null) {
                    trackManager = new TrackManager(context, clazz);
                }
            }
        }
        return trackManager;
    }

    public AMapTrackClient getaMapTrackClient() {
        return aMapTrackClient;
    }

    public void stop() {
        // Gathering is stopped before the track, and both use the same listener; the flags clear
        // only when the callbacks report the matching status.
        aMapTrackClient.stopGather(onTrackListener);
        aMapTrackClient.stopTrack(new TrackParam(TraceConstant.SERVICE_ID, terminalId), onTrackListener);
    }

    public void startTrace(long terminalId, long traceId) {
        // The ids are stored before the asynchronous start, so the callbacks, stop and getDistance
        // see them.
        this.terminalId = terminalId;
        trackId = traceId;
        TrackParam trackParam = new TrackParam(TraceConstant.SERVICE_ID, terminalId);

        // Only logs the SDK level; nothing changes with it.
        if (Build.VERSION.SDK_INT>=26){
            Log.d(TAG, Build.VERSION.SDK_INT+"---------->?");
        }

        trackParam.setNotification(createNotification());
        trackParam.setTrackId(trackId);
        aMapTrackClient.startTrack(trackParam, onTrackListener);
    }

    /**
     * One listener serves both the track and gather calls, because onStartTrackCallback passes it
     * on with this.
     */
    private OnTrackLifecycleListener onTrackListener = new SimpleOnTrackLifecycleListener() {
        @Override
        public void onBindServiceCallback(int status, String msg) {
            Log.w(TAG, "onBindServiceCallback, status: " + status + ", msg: " + msg);
        }
        @Override
        public void onStartTrackCallback(int status, String msg) {
            Log.d(TAG,"------------->上传的traceId"+trackId+"----------->上传的tid"+terminalId+"---------------"+msg+"--------------"+status);
            // Gathering starts only after one of these start statuses; any other status leaves
            // both flags untouched.
            if (status == 2005
                    || status == 2006
                    || status == 2007) {
                // 成功启动
                isServiceRunning = true;
                // Sets the stored track id on the client before gathering, so the points go to
                // that track.
                aMapTrackClient.setTrackId(trackId);
                aMapTrackClient.startGather(this);
            }
        }

        @Override
        public void onStopTrackCallback(int status, String msg) {
            Log.d(TAG,"------------->上传的traceId"+trackId+"----------->上传的tid"+terminalId+"---------------"+msg+"--------------"+status);
            // Only this code counts as stopped; it also clears gathering, since stopping the track
            // ends collection.
            if (status == 2014) {
                // 成功停止
                isServiceRunning = false;
                isGathering = false;
            }
        }

        @Override
        public void onStartGatherCallback(int status, String msg) {
            Log.d(TAG,"------------->上传的traceId"+trackId+"----------->上传的tid"+terminalId+"---------------"+msg+"--------------"+status);
            if (status == 2010 ||
                    status == 2009) {
                isGathering = true;
            }
        }

        @Override
        public void onStopGatherCallback(int status, String msg) {
            Log.d(TAG,"------------->上传的traceId"+trackId+"----------->上传的tid"+terminalId+"---------------"+msg+"--------------"+status);
            if (status == 2013) {
                isGathering = false;
            }
        }
    };


    /**
     * 查询里程
     */
    private void getDistance() {
        long endTime = System.currentTimeMillis();
        // Twelve hours back: 1000*60*60*12 = 43,200,000 ms, which fits in an int before it is
        // widened to long.
        long startTime = endTime - 1000 * 60 * 60 * 12;
        DistanceRequest distanceRequest = new DistanceRequest(TraceConstant.SERVICE_ID, terminalId, startTime, endTime, trackId);
        aMapTrackClient.queryDistance(distanceRequest, new SimpleOnTrackListener() {
            @Override
            public void onDistanceCallback(DistanceResponse distanceResponse) {
                // The result appears only as a toast, with the distance in metres.
                if (distanceResponse.isSuccess()) {
                    RxToast.info("行驶里程查询成功，共行驶: " + distanceResponse.getDistance() + "m");
                } else {
                    RxToast.info("行驶里程查询失败，" + distanceResponse.getErrorMsg());
                }
            }
        });
    }


    private Notification createNotification() {
        Notification.Builder builder;
        // On API 26 and above, a notification must name a channel, so a low-importance channel is
        // created first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID_SERVICE_RUNNING, "app service", NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(notificationChannel);
            builder = new Notification.Builder(context.getApplicationContext(), CHANNEL_ID_SERVICE_RUNNING);
        } else {
            builder = new Notification.Builder(context.getApplicationContext());
        }
        Intent nfIntent = new Intent(context, clazz);
        // CLEAR_TOP together with SINGLE_TOP brings back an existing instance of the activity
        // instead of stacking a new one.
        nfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        builder.setContentIntent(PendingIntent.getActivity(context, 0, nfIntent, 0))
                .setSmallIcon(R.mipmap.icon_logo)
                .setContentTitle("一GO代驾运行中")
                .setContentText("一GO代驾运行中");
        return builder.build();
    }

    /**
     * 获取电源锁
     */
    public void acquireWakeLock() {
        // Only the first call creates and acquires the lock. Later calls do nothing, even after
        // the timeout has released it, because the field stays non-null.
        if (null == wakeLock) {
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // PARTIAL keeps the CPU running while the screen may turn off; ON_AFTER_RELEASE pokes
            // the user-activity timer when the lock is released.
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, getClass().getCanonicalName());
            if (null != wakeLock) {
                Log.d("33333", "call acquireWakeLock");
                // The timeout releases the lock on its own after half_hour_ms.
                wakeLock.acquire(half_hour_ms);
            }
        }
    }

    /**
     * 30 * 60 * 1000 = 1,800,000 ms.
     */
    private final static int half_hour_ms = 30 * 60 * 1000;

}
