/*
 * A test screen whose buttons drive the AMap track service and an audio recorder, and which draws
 * returned tracks on an embedded MapView. The start and end buttons begin and stop gathering for a
 * fixed terminal and track ID pair. The line button queries driven distance, search draws the last
 * day's tracks, and dot draws the last 12 hours of history points. Recording is a chain:
 * getUploadMp3 fetches an upload address into mp3Path, each finished recording is PUT to it, and
 * on success bindRecord reports the address to the server. Every drawn polyline and marker is kept
 * in a list so clearTracksOnMap can remove it later.
 */
package com.belvinia.helios.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.track.OnTrackLifecycleListener;
import com.amap.api.track.query.entity.HistoryTrack;
import com.amap.api.track.query.entity.Point;
import com.amap.api.track.query.entity.Track;
import com.amap.api.track.query.entity.TrackPoint;
import com.amap.api.track.query.model.DistanceRequest;
import com.amap.api.track.query.model.DistanceResponse;
import com.amap.api.track.query.model.HistoryTrackRequest;
import com.amap.api.track.query.model.HistoryTrackResponse;
import com.amap.api.track.query.model.QueryTerminalRequest;
import com.amap.api.track.query.model.QueryTerminalResponse;
import com.amap.api.track.query.model.QueryTrackRequest;
import com.amap.api.track.query.model.QueryTrackResponse;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.tamsiree.rxkit.view.RxToast;
import com.belvinia.helios.base.BaseActivity;
import com.belvinia.helios.base.BaseDefaultPresenter;
import com.belvinia.helios.databinding.ActivityTestTraceBinding;
import com.belvinia.helios.net.CallBackOption;
import com.belvinia.helios.net.HttpConfig;
import com.belvinia.helios.utils.trace.SimpleOnTrackListener;
import com.belvinia.helios.utils.trace.TraceConstant;
import com.belvinia.helios.utils.trace.TrackManager;
import com.zlw.main.recorderlib.RecordManager;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class TestTraceActivity extends BaseActivity<BaseDefaultPresenter, ActivityTestTraceBinding> {

    private MapView mapView;
    /**
     * These hold the overlays added by drawTrackOnMap. This class never clears the map as a whole,
     * so these references are the only way clearTracksOnMap can remove them.
     */
    private List<Polyline> polylines = new LinkedList<>();
    private List<Marker> endMarkers = new LinkedList<>();
    /**
     * Fixed terminal ID. With traceId it names the track that startTrace writes to and that the
     * distance and track queries read back. The history query uses tid alone.
     */
    private long tid = 551140254;
    private long traceId = 140;
    /**
     * Null until the response to getUploadMp3 arrives, which is why upload() checks it. bindRecord
     * sends only the part before the first comma.
     */
    private String mp3Path;
    private OnTrackLifecycleListener trackLifecycleListener = new OnTrackLifecycleListener() {



        @Override
        public void onBindServiceCallback(int status, String msg) {

        }

        @Override
        public void onStartGatherCallback(int status, String msg) {

        }

        @Override
        public void onStartTrackCallback(int status, String msg) {

        }

        @Override
        public void onStopGatherCallback(int status, String msg) {

        }

        @Override
        public void onStopTrackCallback(int status, String msg) {

        }
    };



    @Override
    protected BaseDefaultPresenter getPresenter() {
        return new BaseDefaultPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mBinding is used straight after super.onCreate, so the base class must have created the
        // binding by then. The MapView needs this call, and each lifecycle call forwarded below,
        // to manage its map.
        mBinding.map.onCreate(savedInstanceState);

    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.map.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinding.map.onDestroy();
        // The recorder outlives the screen; its listener would keep this activity.
        RecordManager.getInstance().setRecordResultListener(null);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mBinding.map.onSaveInstanceState(outState);
    }

    @Override
    protected void initData() {
        mapView = mBinding.map;
        // Fetched at setup, ahead of any recording. The request is asynchronous, so it may still
        // be pending when a recording ends, and upload() handles that case.
        getUploadMp3();
        mBinding.record.setOnClickListener(view -> RecordManager.getInstance().start());
        // Each finished recording file reaches this listener and starts the upload-then-bind
        // chain. onDestroy removes the listener again.
        RecordManager.getInstance().setRecordResultListener(new RecordResultListener() {
            @Override
            public void onResult(File result) {
                upload(result);
            }
        });
        mBinding.recordFinish.setOnClickListener(view -> {
            RecordManager.getInstance().stop();

        });

        final TrackManager trackManager =  TrackManager.getInstance(this,TestTraceActivity.class);
        // Starts gathering into the fixed tid/traceId pair. The end button stops it through the
        // same manager instance.
        mBinding.start.setOnClickListener(view -> trackManager.startTrace(tid, traceId));


        mBinding.line.setOnClickListener(view -> {
            getDistance();
        });

        mBinding.end.setOnClickListener(view -> {
            trackManager.stop();
        });
        mBinding.search.setOnClickListener(view -> {
            showData(tid,traceId);
        });
        mBinding.dot.setOnClickListener(view -> {
            showDot();
        });
    }

    private void getUploadMp3() {
        // The response body is stored unparsed in mp3Path.
        OkGo.<String>get(HttpConfig.getBaseApi() + "/app-api/orders/driver/tape-url").execute(new CallBackOption<String>() {
        }.unLoadBind(this).execute(data -> {
            mp3Path = data;
        }));
    }

    private void bindRecord() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("orderId",1);
        // split(",")[0] keeps the text before the first comma, or the whole string when there is
        // no comma; for example, "a,b" gives "a". orderId is always sent as 1.
        maps.put("url",mp3Path.split(",")[0]);
        // This PUT goes to the same path the address was read from with GET, and its response data
        // is ignored.
        OkGo.<String>put(HttpConfig.getBaseApi() + "/app-api/orders/driver/tape-url").upJson(new Gson().toJson(maps)).execute(new CallBackOption<String>() {
        }.unLoadBind(this).execute(data -> {
        }));
    }


    private void upload(File file) {
        // Without an address from getUploadMp3 there is nowhere to send the recording.
        if (mp3Path == null) {
            RxToast.info("录音上传地址获取失败");
            return;
        }
        // The recording is sent as the body of a PUT to the full mp3Path string.
        OkGo.<Object>put(mp3Path).upFile(file).execute(new AbsCallback<Object>() {
            @Override
            public Object convertResponse(okhttp3.Response response) throws Throwable {
                // Returning null discards the response body. Only success matters here, because it
                // triggers bindRecord.
                return null;
            }

            @Override
            public void onSuccess(Response<Object> response) {
                bindRecord();
            }
        });
    }



    private void getDistance() {
        TrackManager trackManager = TrackManager.getInstance(getApplicationContext(),TestTraceActivity.class);
        long endTime = System.currentTimeMillis();
        // 12 * 3600 * 1000 is 43,200,000 ms, so the window covers the last 12 hours. The product
        // fits in an int before it is widened to long.
        long startTime = endTime - 12 * 3600 * 1000;

        long serviceId = TraceConstant.SERVICE_ID;
        DistanceRequest request = new DistanceRequest(serviceId, tid, startTime, endTime, traceId);
        // The callback only shows a toast, either the distance labelled in metres or the error
        // message.
        trackManager.getaMapTrackClient().queryDistance(request, new SimpleOnTrackListener() {
            @Override
            public void onDistanceCallback(DistanceResponse distanceResponse) {
                if (distanceResponse.isSuccess()) {
                    RxToast.info("行驶里程查询成功，共行驶: " + distanceResponse.getDistance() + "m");
                } else {
                    RxToast.info("行驶里程查询失败，" + distanceResponse.getErrorMsg());
                }
            }
        });


    }
    private void showDot() {
        // The manager is fetched with the application context and MyOrderDetailsActivity.class,
        // and only its track client is used.
        final TrackManager trackManager = TrackManager.getInstance(getApplicationContext(), MyOrderDetailsActivity.class);
        long serviceId = TraceConstant.SERVICE_ID;
        // Two queries are nested. The terminal lookup by the literal name must succeed and find a
        // terminal before the history query runs. Each kind of failure ends in its own toast.
        trackManager.getaMapTrackClient().queryTerminal(new QueryTerminalRequest(serviceId, "tt"), new SimpleOnTrackListener() {
            @Override
            public void onQueryTerminalCallback(QueryTerminalResponse queryTerminalResponse) {
                if (queryTerminalResponse.isSuccess()) {
                    //查询成功
                    if (queryTerminalResponse.isTerminalExist()) {
                        //终端存在
                        Log.d("yds","差三点候的------------->上传的traceId"+traceId+"----------->上传的tid"+tid);

                        // The window is the same 12 hours as in getDistance, built from two
                        // separate currentTimeMillis calls. History is requested for tid only,
                        // with no track ID.
                        HistoryTrackRequest historyTrackRequest = new HistoryTrackRequest(
                                serviceId,
                                tid,
                                System.currentTimeMillis() - 12 * 3600 * 1000,//轨迹开始时间为12小时前
                                System.currentTimeMillis(),//轨迹结束时间为当前
                                1,
                                1,
                                5000,
                                0,
                                1,
                                100,
                                ""
                        );
                        trackManager.getaMapTrackClient().queryHistoryTrack(historyTrackRequest, new SimpleOnTrackListener() {
                            @Override
                            public void onHistoryTrackCallback(HistoryTrackResponse historyTrackResponse) {
                                Log.d("yds","暗点技术时候的------------->上传的traceId"+traceId+"----------->上传的tid"+tid);
                                if (historyTrackResponse.isSuccess()) {
                                    HistoryTrack historyTrack = historyTrackResponse.getHistoryTrack();
                                    // A null track or a zero count stops here, so drawTrackOnMap
                                    // is reached only with a track that reports points.
                                    if (historyTrack == null || historyTrack.getCount() == 0) {
                                        Toast.makeText(TestTraceActivity.this, "未获取到轨迹点", Toast.LENGTH_SHORT).show();
                                        return;
                                    }

                                    ArrayList<Point> pointList = historyTrack.getPoints();

                                    // This draws without clearing first, so repeated presses add
                                    // overlays on top of earlier ones.
                                    drawTrackOnMap(pointList, historyTrack.getStartPoint(), historyTrack.getEndPoint());
                                } else {
                                    Toast.makeText(TestTraceActivity.this, "查询历史轨迹点失败，" + historyTrackResponse.getErrorMsg(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    } else {
                        //终端不存在
                        Toast.makeText(TestTraceActivity.this, "Terminal不存在", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    RxToast.error(queryTerminalResponse.getErrorMsg());
                }
            }
        });
    }

    /**
     * 展示轨迹
     */
    private void showData(final long tid, final long trid) {
        // Earlier overlays are removed first, so each search shows only this query's result.
        clearTracksOnMap();

        //使用自定义的轨迹管理器
        final TrackManager trackManager = TrackManager.getInstance(getApplicationContext(), MyOrderDetailsActivity.class);
        //查询并展示最近一天的轨迹
        long terminalId = tid;
        // 3600 * 1000 * 24 is 86,400,000 ms, one day back from now.
        long startTime = System.currentTimeMillis() - 3600 * 1000 * 24;
        long endTime = System.currentTimeMillis();
        // terminalId comes from the tid parameter, while trackId reads the traceId field.
        long trackId = traceId;
        int processMode = 0;
        int sortType = 0;
        int dateBy = 0;
        int sortBy = 0;
        int direction = 0;
        long serviceId = TraceConstant.SERVICE_ID;
        QueryTrackRequest queryTrackRequest = new QueryTrackRequest(serviceId, terminalId, trackId, startTime, endTime, dateBy, sortBy, direction, sortType, processMode, 500, 1, -1, 200);
        trackManager.getaMapTrackClient().queryTerminalTrack(queryTrackRequest, new SimpleOnTrackListener() {
            @Override
            public void onQueryTrackCallback(QueryTrackResponse queryTrackResponse) {
                Log.d("yds","朝招的时候的------------->上传的traceId"+traceId+"----------->上传的tid"+tid);
                if (queryTrackResponse.isSuccess()) {
                    List<Track> tracks = queryTrackResponse.getTracks();
                    // A null or empty track list ends with a toast and draws nothing.
                    if (tracks == null || tracks.isEmpty()) {
                        RxToast.info("暂无行驶轨迹");
                        return;
                    }
                    // Each non-empty track becomes its own polyline with start and end markers.
                    // Every draw moves the camera, so the view ends on the bounds of the last
                    // track drawn.
                    for (Track track : tracks) {
                        List<Point> trackPoints = track.getPoints();
                        if (trackPoints == null || trackPoints.size() <= 0) {
                            continue;
                        }
                        //绘制轨迹
                        drawTrackOnMap(trackPoints, track.getStartPoint(), track.getEndPoint());
                    }

                } else {
                    // A failed query shows the same message as an empty result.
                    RxToast.info("暂无行驶轨迹");
                }

            }
        });

    }

    /**
     * 添加一条轨迹到MapView中，并标记起点和终点
     */
    private void drawTrackOnMap(List<Point> pointList, TrackPoint originPoint, TrackPoint destinationPoint) {
        // The builder collects every line point so the camera can fit the whole line.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.color(Color.BLUE).width(20);

        // The start marker is added only when both the point and its location exist; the end
        // marker follows the same rule.
        if (originPoint != null && originPoint.getLocation() != null) {
            LatLng originLatlng = new LatLng(originPoint.getLocation().getLat(), originPoint.getLocation().getLng());

            // defaultMarker takes a hue, so the start marker (120) and the end marker (240) get
            // different colours.
            MarkerOptions markerOptions = new MarkerOptions()
                    .position(originLatlng)
                    .icon(BitmapDescriptorFactory.defaultMarker(120));

            endMarkers.add(mapView.getMap().addMarker(markerOptions));
        }

        if (destinationPoint != null && destinationPoint.getLocation() != null) {
            LatLng destLatlng = new LatLng(destinationPoint.getLocation().getLat(), destinationPoint.getLocation().getLng());

            MarkerOptions markerOptions = new MarkerOptions()
                    .position(destLatlng)
                    .icon(BitmapDescriptorFactory.defaultMarker(240));

            endMarkers.add(mapView.getMap().addMarker(markerOptions));
        }

        // Points are added in list order, which is the order in which the line is drawn.
        for (Point point : pointList) {
            LatLng latLng = new LatLng(point.getLat(), point.getLng());
            polylineOptions.add(latLng);
            builder.include(latLng);
        }

        polylines.add(mapView.getMap().addPolyline(polylineOptions));

        // The bounds come from the line points only, not from the markers. 30 is the padding
        // around them.
        LatLngBounds bounds = builder.build();
        mapView.getMap().animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 30));
    }

    /**
     * 清空地图上的所有轨迹覆盖物
     */
    private void clearTracksOnMap() {
        // Overlays are removed from the map before the lists are emptied. Calling this with
        // nothing drawn does nothing.
        for (Polyline polyline : polylines) {
            polyline.remove();
        }

        for (Marker marker : endMarkers) {
            marker.remove();
        }

        endMarkers.clear();
        polylines.clear();
    }
}
