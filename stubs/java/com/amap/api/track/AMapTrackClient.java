// Stand-in for AMap's track service client: keeps services' terminals and tracks in memory in this process, gathers fixes from the location stand-in while a trace runs, and answers distance, terminal, history and track queries on the main thread.
package com.amap.api.track;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.services.core.Places;
import com.amap.api.track.query.entity.HistoryTrack;
import com.amap.api.track.query.entity.Point;
import com.amap.api.track.query.entity.Track;
import com.amap.api.track.query.model.BaseResponse;
import com.amap.api.track.query.model.DistanceRequest;
import com.amap.api.track.query.model.DistanceResponse;
import com.amap.api.track.query.model.HistoryTrackRequest;
import com.amap.api.track.query.model.HistoryTrackResponse;
import com.amap.api.track.query.model.OnTrackListener;
import com.amap.api.track.query.model.QueryTerminalRequest;
import com.amap.api.track.query.model.QueryTerminalResponse;
import com.amap.api.track.query.model.QueryTrackRequest;
import com.amap.api.track.query.model.QueryTrackResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AMapTrackClient {
    /** Statuses handed to OnTrackLifecycleListener. */
    public static final int BIND_SERVICE_OK = 2001, START_TRACK_FAILED = 2004, START_TRACK_OK = 2005, TRACK_ALREADY_STARTED = 2006,
            START_GATHER_FAILED = 2008, GATHER_ALREADY_STARTED = 2009, START_GATHER_OK = 2010, STOP_GATHER_OK = 2013, STOP_TRACK_OK = 2014;
    private static final int NOTIFICATION_ID = 0x7AC4;
    private static final String NO_TERMINAL_MSG = "终端不存在";

    private static final class Terminal {
        final String name;
        final Map<Long, List<Point>> tracks = new LinkedHashMap<>();

        Terminal(String name) { this.name = name; }
    }

    /** service id -> terminal id -> terminal: what the track service holds, shared by every client of the process. */
    private static final Map<Long, Map<Long, Terminal>> SERVICES = new HashMap<>();

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private int gatherSeconds = 5;
    private long trackId;
    private TrackParam running;
    private AMapLocationClient gatherer;

    public AMapTrackClient(Context context) { this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context; }

    /** Fixes are gathered every gatherSeconds; they reach the store at once, so there is no upload to time by packSeconds. */
    public void setInterval(int gatherSeconds, int packSeconds) { this.gatherSeconds = Math.max(1, gatherSeconds); }

    /** Points reach the store at once: there is no upload cache to size. */
    public void setCacheSize(int size) {
    }

    /** Points reach the store at once: there is no offline cache to turn on. */
    public void setLocationMode(int mode) {
    }

    /** The track that gathered points go to. */
    public void setTrackId(long trackId) { this.trackId = trackId; }

    /** Starts the service for the terminal (created on first use, named by its id) and shows the param's notification meanwhile. */
    public void startTrack(TrackParam p, OnTrackLifecycleListener l) {
        main.post(() -> l.onBindServiceCallback(BIND_SERVICE_OK, "绑定服务成功"));
        if (p.getSid() <= 0 || p.getTid() <= 0) {
            main.post(() -> l.onStartTrackCallback(START_TRACK_FAILED, "参数错误: sid " + p.getSid() + ", tid " + p.getTid()));
            return;
        }
        boolean again = running != null && running.getSid() == p.getSid() && running.getTid() == p.getTid();
        if (!again) stopGathering();
        running = p;
        trackId = p.getTrackId();
        SERVICES.computeIfAbsent(p.getSid(), k -> new HashMap<>()).computeIfAbsent(p.getTid(), k -> new Terminal(String.valueOf(k)));
        if (p.getNotification() != null) ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(NOTIFICATION_ID, p.getNotification());
        main.post(() -> l.onStartTrackCallback(again ? TRACK_ALREADY_STARTED : START_TRACK_OK, again ? "服务已启动" : "启动服务成功"));
    }

    public void stopTrack(TrackParam p, OnTrackLifecycleListener l) {
        stopGathering();
        running = null;
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(NOTIFICATION_ID);
        main.post(() -> l.onStopTrackCallback(STOP_TRACK_OK, "停止服务成功"));
    }

    /** Adds each fix from the location stand-in to the current track of the running terminal. */
    public void startGather(OnTrackLifecycleListener l) {
        if (running == null) { main.post(() -> l.onStartGatherCallback(START_GATHER_FAILED, "轨迹服务未启动")); return; }
        if (gatherer != null) { main.post(() -> l.onStartGatherCallback(GATHER_ALREADY_STARTED, "定位采集已开启")); return; }
        Terminal t = SERVICES.get(running.getSid()).get(running.getTid());
        long since = System.currentTimeMillis() - gatherSeconds * 1000L;
        gatherer = new AMapLocationClient(context);
        gatherer.setLocationOption(new AMapLocationClientOption().setInterval(gatherSeconds * 1000L));
        gatherer.setLocationListener(fix -> {
            // A fix from before the gathering (a stale last-known one) is not part of this trace.
            if (fix.getErrorCode() != 0 || fix.getTime() > 0 && fix.getTime() < since) return;
            List<Point> track = t.tracks.computeIfAbsent(trackId, k -> new ArrayList<>());
            long time = fix.getTime() > 0 ? fix.getTime() : System.currentTimeMillis();
            Point last = track.isEmpty() ? null : track.get(track.size() - 1);
            if (last != null && last.getTime() == time && last.getLat() == fix.getLatitude() && last.getLng() == fix.getLongitude()) return;
            track.add(new Point(fix.getLatitude(), fix.getLongitude(), time));
        });
        gatherer.startLocation();
        main.post(() -> l.onStartGatherCallback(START_GATHER_OK, "定位采集开启成功"));
    }

    public void stopGather(OnTrackLifecycleListener l) {
        stopGathering();
        main.post(() -> l.onStopGatherCallback(STOP_GATHER_OK, "定位采集停止成功"));
    }

    private void stopGathering() {
        if (gatherer != null) gatherer.onDestroy();
        gatherer = null;
    }

    public void queryTerminal(QueryTerminalRequest r, OnTrackListener l) {
        long tid = 0;
        for (Map.Entry<Long, Terminal> e : SERVICES.getOrDefault(r.getSid(), Collections.emptyMap()).entrySet())
            if (e.getValue().name.equals(r.getTerminal())) tid = e.getKey();
        QueryTerminalResponse res = new QueryTerminalResponse(BaseResponse.OK, "", tid);
        main.post(() -> l.onQueryTerminalCallback(res));
    }

    public void queryDistance(DistanceRequest r, OnTrackListener l) {
        Terminal t = terminal(r.getSid(), r.getTid());
        DistanceResponse res = t == null ? new DistanceResponse(BaseResponse.NO_TERMINAL, NO_TERMINAL_MSG, 0)
                : new DistanceResponse(BaseResponse.OK, "", length(points(t, r.getTrid(), r.getStartTime(), r.getEndTime())));
        main.post(() -> l.onDistanceCallback(res));
    }

    public void queryHistoryTrack(HistoryTrackRequest r, OnTrackListener l) {
        Terminal t = terminal(r.getSid(), r.getTid());
        HistoryTrackResponse res;
        if (t == null) {
            res = new HistoryTrackResponse(BaseResponse.NO_TERMINAL, NO_TERMINAL_MSG, null);
        } else {
            List<Point> all = points(t, 0, r.getStartTime(), r.getEndTime()), ordered = new ArrayList<>(all);
            if (r.getOrder() == 1) Collections.reverse(ordered);
            res = new HistoryTrackResponse(BaseResponse.OK, "", new HistoryTrack(all, page(ordered, r.getPage(), r.getPageSize())));
        }
        main.post(() -> l.onHistoryTrackCallback(res));
    }

    public void queryTerminalTrack(QueryTrackRequest r, OnTrackListener l) {
        Terminal t = terminal(r.getSid(), r.getTid());
        QueryTrackResponse res;
        if (t == null) {
            res = new QueryTrackResponse(BaseResponse.NO_TERMINAL, NO_TERMINAL_MSG, new ArrayList<>());
        } else {
            List<Track> found = new ArrayList<>();
            for (long trid : t.tracks.keySet()) {
                if (r.getTrid() > 0 && trid != r.getTrid()) continue;
                List<Point> pts = points(t, trid, r.getStartTime(), r.getEndTime());
                if (!pts.isEmpty()) found.add(new Track(pts, r.getWithPoints() == 1 ? pts : Collections.emptyList()));
            }
            res = new QueryTrackResponse(BaseResponse.OK, "", page(found, r.getPage(), r.getPageSize()));
        }
        main.post(() -> l.onQueryTrackCallback(res));
    }

    private static Terminal terminal(long sid, long tid) { return SERVICES.getOrDefault(sid, Collections.emptyMap()).get(tid); }

    /** The points of one track (all tracks when trid <= 0) within [from, to], oldest first. */
    private static List<Point> points(Terminal t, long trid, long from, long to) {
        List<Point> out = new ArrayList<>();
        for (Map.Entry<Long, List<Point>> e : t.tracks.entrySet())
            if (trid <= 0 || e.getKey() == trid) for (Point p : e.getValue()) if (p.getTime() >= from && p.getTime() <= to) out.add(p);
        out.sort(Comparator.comparingLong(Point::getTime));
        return out;
    }

    /** Great-circle length in metres. */
    private static double length(List<Point> points) {
        double d = 0;
        for (int i = 1; i < points.size(); i++) d += Places.distance(points.get(i - 1).getLat(), points.get(i - 1).getLng(), points.get(i).getLat(), points.get(i).getLng());
        return d;
    }

    /** Page numbers start at 1; a size of 0 or less means everything. */
    private static <T> List<T> page(List<T> all, int page, int size) {
        if (size <= 0) return all;
        int from = Math.min(all.size(), (Math.max(page, 1) - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }
}
