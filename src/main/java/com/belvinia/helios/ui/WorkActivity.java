/*
 * Runs the driver's screen for one order, from heading to the pickup through to payment. A state
 * counter drives the screen: 1 is heading to the pickup, 2 is waiting at the pickup and 3 is
 * serving. It is loaded from the server's order status and advanced by the arrive and start calls.
 * onCreate fetches the order asynchronously, and updateState then lays out the cards and requests
 * a ride route to the pickup or a drive route to the destination, whose results come back through
 * the RouteSearch callbacks. Starting service turns on audio recording, track collection and a
 * per-second timer that polls the track distance; ending service stops them, asks the server for
 * the fee and opens the fare card, which leads to QR or cash payment. Most handlers read
 * orderDetailsBean, which stays null until the first order response arrives.
 */
package com.belvinia.helios.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alertview.lib.AlertView;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.amap.api.track.query.model.DistanceRequest;
import com.amap.api.track.query.model.DistanceResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.zhouwei.library.CustomPopWindow;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.RxDataTool;
import com.tamsiree.rxkit.RxDeviceTool;
import com.tamsiree.rxkit.RxSPTool;
import com.tamsiree.rxkit.RxTextTool;
import com.tamsiree.rxkit.RxTimeTool;
import com.tamsiree.rxkit.RxTool;
import com.tamsiree.rxkit.interfaces.OnSimpleListener;
import com.tamsiree.rxkit.view.RxToast;
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;
import com.belvinia.helios.R;
import com.belvinia.helios.adapter.AddPayAdapter;
import com.belvinia.helios.base.BaseActivity;
import com.belvinia.helios.base.BaseApplication;
import com.belvinia.helios.bean.AddPayBean;
import com.belvinia.helios.bean.Constant;
import com.belvinia.helios.bean.OrderDetailsBean;
import com.belvinia.helios.bean.PayDetailsBean;
import com.belvinia.helios.databinding.ActivityWorkBinding;
import com.belvinia.helios.databinding.ItemAddPayBinding;
import com.belvinia.helios.databinding.ItemMoreOperateBinding;
import com.belvinia.helios.databinding.ItemPayDetailsBinding;
import com.belvinia.helios.databinding.ItemPayDialogBinding;
import com.belvinia.helios.databinding.ItemPaySuccessBinding;
import com.belvinia.helios.databinding.ItemRunningBinding;
import com.belvinia.helios.net.CallBackOption;
import com.belvinia.helios.net.HttpConfig;
import com.belvinia.helios.ui.presenter.WorkDetailsPresenter;
import com.belvinia.helios.utils.AMapUtil;
import com.belvinia.helios.utils.DateFormatUtil;
import com.belvinia.helios.utils.DialogUtils;
import com.belvinia.helios.utils.PhoneUtil;
import com.belvinia.helios.utils.im.entity.AllowableMsgEnum;
import com.belvinia.helios.utils.im.entity.resp.OrderStatusEntity;
import com.belvinia.helios.utils.im.listener.ImReceiverListener;
import com.belvinia.helios.utils.permission.PermissionInterceptor;
import com.belvinia.helios.utils.trace.SimpleOnTrackListener;
import com.belvinia.helios.utils.trace.TraceConstant;
import com.belvinia.helios.utils.trace.TrackManager;
import com.belvinia.helios.widget.DrivingRouteOverlay;
import com.belvinia.helios.widget.RideRouteOverlay;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.zlw.main.recorderlib.RecordManager;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * 服务中
 */
public class WorkActivity extends BaseActivity<WorkDetailsPresenter, ActivityWorkBinding> implements RouteSearch.OnRouteSearchListener, AMap.InfoWindowAdapter {
    /**
     * Taken once from mapView in onCreate; every route overlay, camera move and map clear in this
     * screen goes through this instance.
     */
    private AMap aMap;
    private MapView mapView;
    /**
     * Phase counter: 1 is heading to the pickup, 2 is arrived and waiting, 3 is serving.
     * getOrderInfo sets it from the server's order status, while driverArrive and startServe each
     * add one; onKeyDown compares it with 4.
     */
    private int state = 1;

    /**
     * Fixed starting values; updateState replaces both before it starts a route search, and
     * onActivityResult replaces the end point when the destination changes. The route searches and
     * the navigation button read these fields.
     */
    private LatLonPoint mStartPoint = new LatLonPoint(34.767469, 113.712633);
    private LatLonPoint mEndPoint = new LatLonPoint(34.788701, 113.661630);

    /**
     * Only startServe sets these to true; getOrderInfo checks them so that reloading an order
     * already in status 3 does not start the recorder or the trace a second time.
     */
    private boolean isRecording = false;
    private boolean isTracing = false;

    /**
     * Kept in step with the user's zoom by the camera-change-finish listener, so the
     * follow-my-location camera moves in initMap keep that zoom instead of resetting it.
     */
    private float zoomFloat = 18f;
    /**
     * Holds the last drive route result that had at least one path; it is replaced on each
     * successful drive search.
     */
    private DriveRouteResult mDriveRouteResult;

    private float mPosX = 0, mPosY = 0, mCurPosX = 0, mCurPosY = 0;
    /**
     * Seconds counted by waitTimerRunnable while the driver waits at the pickup; nothing shown
     * here resets it, so a second wait continues from the earlier count.
     */
    private int waitSeconds = 0;
    /**
     * Elapsed service time in seconds. startServe zeroes it, updateState rebuilds it from the
     * server start time for an order already in status 3, and both the serving window and the
     * marker info window display it.
     */
    private long useSecond = 0;
    /**
     * Distance driven in kilometres from the latest track query; set to 0 when a query fails.
     */
    private double distance = 0;
    /**
     * Ticks since the last distance query; getPlayDistance resets it to 0 and distanceRunnable
     * uses it to space out the queries.
     */
    private int secondsSinceDistanceQuery = 0;

    /**
     * Order id from the launching intent; the arrive and start requests use it, while the later
     * requests take the id from orderDetailsBean instead.
     */
    private int id;

    private Handler distanceHandler = new Handler();
    /**
     * Ticks once per second. Each tick adds one to useSecond and secondsSinceDistanceQuery, and
     * after more than 30 ticks it queries the driven distance. getPlayDistance resets
     * secondsSinceDistanceQuery to 0, so the query repeats about every 31 seconds. The loop keeps
     * posting itself until finishOrder or onDestroy removes it.
     */
    private Runnable distanceRunnable = new Runnable() {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    useSecond++;
                    secondsSinceDistanceQuery++;
                    DateFormatUtil.runTime(useSecond, mBinding.servingWindow.tvUseTime);
                }
            });
            // Both handlers are created while the activity is constructed on the main thread, so
            // these runnables run on the main looper. runOnUiThread then runs its block at once,
            // which means secondsSinceDistanceQuery has already been incremented when it is checked
            // here.
            if (secondsSinceDistanceQuery > 30) {
                getPlayDistance();
            }
            distanceHandler.postDelayed(this, 1000);
        }
    };

    private Handler waitTimerHandler = new Handler();
    /**
     * Adds one waiting second each tick and shows it on the pickup card. updateState posts it when
     * state becomes 2, and the start slider and onDestroy remove it.
     */
    private Runnable waitTimerRunnable = new Runnable() {
        @Override
        public void run() {
            runOnUiThread(() -> {
                waitSeconds++;
                mBinding.itemTo.tvTime.setText(AMapUtil.getFriendlyTimeDot(waitSeconds));
            });

            // Reposting after every tick keeps the one-second loop alive until removeCallbacks is
            // called.
            waitTimerHandler.postDelayed(this, 1000);
        }
    };

    @Override
    protected WorkDetailsPresenter getPresenter() {
        return new WorkDetailsPresenter();
    }

    /**
     * Stays null until getOrderInfo's response arrives; showServing, finishOrder, bindFare, the
     * payment dialogs and the more-operations buttons all dereference it, so they depend on that
     * response having been handled.
     */
    private OrderDetailsBean orderDetailsBean;//订单详情信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken before the map starts so the CPU keeps running through the order; onPause releases
        // it and onResume takes it again.
        acquireWakeLock();
        mapView = mBinding.map;
        // The MapView needs the saved state here, and this screen forwards onResume, onPause,
        // onSaveInstanceState and onDestroy to it as well.
        mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        aMap.addOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Only the finished camera position is recorded, so pinch zooms are remembered but
                // intermediate frames are ignored.
                zoomFloat = cameraPosition.zoom;
            }
        });
        // The intent must carry extras; Bundle.getInt returns 0 if "order_id" is absent.
        id = getIntent().getExtras().getInt("order_id");
        // The request is asynchronous, so the init calls below run before the order arrives and
        // must not read orderDetailsBean.
        getOrderInfo(id);
        initMap();
        initIm();
        initTrace();
        initRecord();
        initListener();
        showCancelOrder();
        // Fetches the recording upload address early so it is usually ready when the recorder
        // delivers its file.
        getUploadMp3();
        mBinding.imgSafe.setOnClickListener(view -> RxActivityTool.skipActivity(WorkActivity.this, SafeActivity.class));
        mBinding.tvSafe.setOnClickListener(view -> RxActivityTool.skipActivity(WorkActivity.this, SafeActivity.class));

        // Arrival needs storage and recording permissions; the request is checked on every tap,
        // and a partial grant returns without calling driverArrive.
        mBinding.spTodo.setOnClickListener(view -> {
            XXPermissions.with(WorkActivity.this)
                    .permission("android.permission.READ_EXTERNAL_STORAGE")
                    .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                    .permission("android.permission.RECORD_AUDIO")
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (!all) {
                                return;
                            }
                            driverArrive();

                        }
                    });

        });
        // Wires the serving card's buttons and the end-service slider once; the card itself stays
        // hidden until state 3.
        initServerData();
        mBinding.seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // A release at progress 80 or more counts as a completed swipe; anything lower
                // snaps back to 0 and shows the swipe hint.
                if (seekBar.getProgress() >= 80) {
                    // Stops the waiting count before the start request so the shown waiting time
                    // freezes at the moment of the swipe.
                    waitTimerHandler.removeCallbacks(waitTimerRunnable);
                    startServe();
                } else {
                    mBinding.seek.setProgress(0);
                    RxToast.info("右滑到最右边开始服务");
                }
            }
        });
    }

    /**
     * Lets the pickup card reveal or hide the cancel button, and sends a cancel request for the
     * loaded order after the driver confirms.
     */
    private void showCancelOrder() {
        mBinding.itemTo.root.setHideInterface(() -> {
            // Visibility is flipped first, so the animation below reads the new value: becoming
            // visible fades from 0 to 1, and becoming hidden fades from 1 to 0 over 100 ms.
            mBinding.itemTo.spCancel.setVisibility(mBinding.itemTo.spCancel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            AlphaAnimation alphaAnimation = new AlphaAnimation(mBinding.itemTo.spCancel.getVisibility() == View.VISIBLE ? 0.0f : 1.0f, mBinding.itemTo.spCancel.getVisibility() == View.VISIBLE ? 1.0f : 0.0f);
            alphaAnimation.setDuration(100);
            mBinding.itemTo.spCancel.startAnimation(alphaAnimation);
        });
        mBinding.itemTo.spCancel.setOnClickListener(view -> {
            DialogUtils.showSureAndCancel(this, "取消订单", "是否取消当前订单？", "取消", "我在想想", new DialogUtils.sureCancelInterface() {
                @Override
                public void sure(Dialog dialog) {
                    // Cancelling needs orderDetailsBean; on a successful response the dialog is
                    // dismissed and the screen is closed through RxActivityTool.finishActivity.
                    OkGo.<Object>put(HttpConfig.getBaseApi() + "/app-api/orders/cancel/" + orderDetailsBean.getOrderBase().getId()).execute(new CallBackOption<Object>() {
                    }.unLoadBind(WorkActivity.this).execute(object -> {
                        dialog.dismiss();
                        RxToast.info("订单取消成功");
                        RxActivityTool.finishActivity();
                    }));
                }
            });

        });
    }

    /**
     * Tells the server that service has begun, sending the order id, the saved location text and
     * the saved coordinates. The returned order base replaces the one held locally before the
     * serving layout is shown.
     */
    private void startServe() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("startLocation", RxSPTool.getString(this, "start_location"));
        // Coordinates are joined as "lat,lng"; for example, saved strings 34.76 and 113.71 give
        // "34.76,113.71".
        map.put("startLocationCoord", String.format("%s,%s", RxSPTool.getString(this, Constant.Location_Lat), RxSPTool.getString(this, Constant.Location_Lng)));
        OkGo.<OrderDetailsBean.OrderBaseBean>post(HttpConfig.getBaseApi() + "/app-api/orders/driver/start").upJson(new Gson().toJson(map)).execute(new CallBackOption<OrderDetailsBean.OrderBaseBean>() {
        }.unLoadBind(this).execute(bean -> {
            // A null response leaves the waiting layout in place, with the waiting timer already
            // stopped by the slider handler.
            if (bean == null) {
                return;
            }
            orderDetailsBean.setOrderBase(bean);
            showServing();
            // Moves from 2 (waiting) to 3 (serving); updateState is not called here because the
            // lines below set the serving layout directly.
            state = state + 1;
            mBinding.spTodo.setVisibility(View.GONE);
            mBinding.seek.setVisibility(View.GONE);

            mBinding.itemTo.getRoot().setVisibility(View.GONE);
            mBinding.itemSpeed.getRoot().setVisibility(View.GONE);
            mBinding.viewRun.setVisibility(View.GONE);
            mBinding.tvSafe.setVisibility(View.VISIBLE);
            mBinding.itemServering.getRoot().setVisibility(View.VISIBLE);
            // The flags are set so a later getOrderInfo for status 3 does not start the recorder
            // or the trace again.
            isRecording = true;
            isTracing = true;
            RecordManager.getInstance().start();
            trackManager.startTrace(orderDetailsBean.getOrderBase().getTid(), orderDetailsBean.getOrderBase().getTrackId());
            // Counters are cleared, one distance query runs at once, and then the per-second loop
            // starts and keeps querying about every 31 seconds.
            useSecond = 0;
            distance = 0;
            mBinding.servingWindow.getRoot().setVisibility(View.VISIBLE);
            getPlayDistance();
            distanceHandler.post(distanceRunnable);
        }));
    }

    /**
     * Writes the current distance with the kilometre unit into the serving window; a query result
     * of 3250 m appears as 3.25.
     */
    private void showDistance() {
        RxTextTool.getBuilder("").append("" + distance).append("公里").setProportion(0.5f).into(mBinding.servingWindow.tvState);
    }

    /**
     * Builds the marker's info window from item_driver_market. The marker snippet must hold an
     * integer, because it is parsed before render runs.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        View view = getLayoutInflater().inflate(R.layout.item_driver_market,
                null);
        render(view, Integer.parseInt(marker.getSnippet()));

        return view;
    }


    @Override
    public View getInfoContents(Marker marker) {
        View view = getLayoutInflater().inflate(R.layout.item_driver_market,
                null);
        render(view, Integer.parseInt(marker.getSnippet()));
        return view;
    }

    /**
     * Fills the info window with the elapsed service time and the distance in kilometres from this
     * screen's fields.
     */
    private void render(View view, int current) {
        TextView tvUseTime = view.findViewById(R.id.tv_useTime);
        TextView tvState = view.findViewById(R.id.tv_state);
        DateFormatUtil.setTime(tvUseTime, (int) useSecond);
        tvState.setText(distance + "公里");
    }

    /**
     * Loads the order and maps its status to state: 1 and 2 copy straight across, and 3 also
     * switches to the serving layout. Other statuses leave state as it was, and updateState then
     * rebuilds the screen for any status.
     */
    private void getOrderInfo(int id) {
        OkGo.<OrderDetailsBean>get(HttpConfig.ORDER_INFO(id)).execute(new CallBackOption<OrderDetailsBean>() {
        }.unLoadBind(this).execute(orderDetailsBean -> {
            if (orderDetailsBean == null) {
                return;
            }
            this.orderDetailsBean = orderDetailsBean;
            Log.d("yds", "orderInfo-------------->" + this.orderDetailsBean.toString());

            switch (orderDetailsBean.getOrderBase().getOrderStatus()) {
                case 1:
                    state = 1;
                    break;
                case 2:
                    state = 2;
                    break;
                case 3:
                    state = 3;
                    mBinding.spTodo.setVisibility(View.GONE);
                    mBinding.seek.setVisibility(View.GONE);

                    mBinding.itemTo.getRoot().setVisibility(View.GONE);
                    mBinding.itemSpeed.getRoot().setVisibility(View.GONE);
                    mBinding.viewRun.setVisibility(View.GONE);
                    mBinding.tvSafe.setVisibility(View.VISIBLE);
                    mBinding.itemServering.getRoot().setVisibility(View.VISIBLE);
                    showServing();
                    // Guards against a second start when startServe has already begun recording in
                    // this screen.
                    if (!isRecording) {
                        RecordManager.getInstance().start();
                    }
                    if (!isTracing) {
                        trackManager.startTrace(orderDetailsBean.getOrderBase().getTid(), orderDetailsBean.getOrderBase().getTrackId());
                    }
                    break;
            }
            // Runs after every successful load, so the route drawing and the status-3 timers
            // follow the server's status.
            updateState();
        }));
    }

    /**
     * Shows the customer phone's last four characters, the destination and the car model; the
     * mobile string must be at least four characters long for substring to succeed.
     */
    private void showServing() {
        mBinding.itemServering.spUserPhone.setText("手机尾号" + orderDetailsBean.getOrderBase().getMemberMobile().substring(orderDetailsBean.getOrderBase().getMemberMobile().length() - 4));
        mBinding.itemServering.tvEnd.setText(orderDetailsBean.getOrderBase().getEndLocation());
        mBinding.itemServering.sp2.setCenterString(orderDetailsBean.getMemberInfo().getCarModel());
    }

    /**
     * Kept as a field so its own buttons and its dismiss listener can close it.
     */
    private CustomPopWindow moreOperatePop;

    private void initServerData() {
        // Opens the place search; onActivityResult handles the returned destination under
        // REQUEST_ADD.
        mBinding.itemServering.viewClick2.setOnClickListener(view -> startActivityForResult(new Intent(WorkActivity.this, SearchMapActivity.class), REQUEST_ADD));
        mBinding.itemServering.viewClick1.setOnClickListener(view -> {
            Intent intent = new Intent(WorkActivity.this, NavActivity.class);
            intent.putExtra("carNo", orderDetailsBean.getMemberInfo().getCarModel());
            // The pickup coordinate string is "lat,lng", so index 0 is the latitude and index 1
            // the longitude.
            intent.putExtra("SLat", Double.parseDouble(orderDetailsBean.getOrderBase().getStartLocationCoord().split(",")[0]));
            intent.putExtra("SLng", Double.parseDouble(orderDetailsBean.getOrderBase().getStartLocationCoord().split(",")[1]));
            // The navigation target is the current mEndPoint, which a destination change in
            // onActivityResult may already have replaced.
            intent.putExtra("ELat", mEndPoint.getLatitude());
            intent.putExtra("ELng", mEndPoint.getLongitude());
            startActivity(intent);
        });
        mBinding.itemServering.viewClick3.setOnClickListener(view -> RxToast.info("暂未开放"));
        mBinding.itemServering.viewClick4.setOnClickListener(view -> RxToast.info("暂未开放"));
        // The serving card is hidden while the full-screen popup is shown; the dismiss listener
        // and the close icon bring it back.
        mBinding.itemServering.viewClick5.setOnClickListener(view -> {
            mBinding.itemServering.getRoot().setVisibility(View.GONE);
            ItemMoreOperateBinding moreOperateBinding = ItemMoreOperateBinding.inflate(getLayoutInflater());
            moreOperatePop = new CustomPopWindow.PopupWindowBuilder(WorkActivity.this)
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)//显示大小
                    .setView(moreOperateBinding.getRoot())//显示的布局
                    .enableBackgroundDark(true)
                    .create()//创建PopupWindow
                    .showAsDropDown(mBinding.getRoot());// 显示PopupWindow
            moreOperatePop.getPopupWindow().setOnDismissListener(() -> {
                moreOperatePop.dissmiss();
                mBinding.itemServering.getRoot().setVisibility(View.VISIBLE);
            });
            // Dials the police number directly through RxDeviceTool.
            moreOperateBinding.viewClick1.setOnClickListener(v -> RxDeviceTool.dial(WorkActivity.this, "110"));
            // Passes both the driver's and the customer's numbers to PhoneUtil.dial.
            moreOperateBinding.viewClick2.setOnClickListener(v -> PhoneUtil.dial(WorkActivity.this, orderDetailsBean.getOrderBase().getDriverMobile(), orderDetailsBean.getOrderBase().getMemberMobile()));
            moreOperateBinding.viewClick3.setOnClickListener(v -> {
                moreOperatePop.dissmiss();
                // The popup is closed first, then an alert asks for confirmation before the
                // accident report is sent for this order.
                new AlertView("事故上报", "是否上报当前事故？", "暂不上报", null, new String[]{"上报"}, WorkActivity.this, AlertView.Style.Alert, (dialog, which) -> {
                    // Index 0 is the only entry in the other-buttons array, the report button;
                    // other choices only restore the serving card.
                    if (which == 0) {
                        OkGo.<Object>put(HttpConfig.getBaseApi() + "/app-api/orders/driver/accident/" + orderDetailsBean.getOrderBase().getId()).execute(new CallBackOption<Object>() {
                        }.unLoadBind(WorkActivity.this).execute(object -> {
                            RxToast.info("事故成功上报");
                        }));
                    }
                    mBinding.itemServering.getRoot().setVisibility(View.VISIBLE);
                }).show();

            });
            moreOperateBinding.viewClick4.setOnClickListener(v -> RxToast.info("暂未开放"));
            moreOperateBinding.viewClick5.setOnClickListener(v -> RxActivityTool.skipActivity(WorkActivity.this, MyKfActivity.class));
            moreOperateBinding.imgDelete.setOnClickListener(v -> {
                moreOperatePop.dissmiss();
                mBinding.itemServering.getRoot().setVisibility(View.VISIBLE);
            });
        });
        mBinding.itemServering.seekServer.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // A release at 80 or more ends service: recording and tracking stop, the end time
                // is stored, and the fee request and payment card follow.
                if (seekBar.getProgress() >= 80) {
                    RecordManager.getInstance().stop();
                    trackManager.stop();
                    endTime = RxTimeTool.getCurTimeString();
                    mBinding.itemServering.getRoot().setVisibility(View.GONE);
                    finishOrder();
                    // initPay runs right away, before finishOrder's response, so the fare card is
                    // wired while the fee is still on its way.
                    initPay();
                    mBinding.seek.setVisibility(View.GONE);
                    mBinding.itemPay.getRoot().setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Subscribes to two IM message types on the application-wide courier; the UI work is moved
     * onto the main thread with runOnUiThread.
     */
    private void initIm() {
        BaseApplication.getImCourier().addReceiverListener(AllowableMsgEnum.ORDER_STATUS, new ImReceiverListener<OrderStatusEntity>() {
            @Override
            public void onMessage(OrderStatusEntity orderStatusEntity) {
                // Only ORDER_STATUS messages with status 5 or 7 open the user-cancel dialog; the
                // order id from the message is passed on.
                if (orderStatusEntity.getStatus() == 5 || orderStatusEntity.getStatus() == 7) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            DialogUtils.showUserCancel(WorkActivity.this, orderStatusEntity.getOrderId());
                        }
                    });
                }
            }
        });

        // Any ORDER_PAY_STATUS message closes an open QR dialog and runs paySuccess; its content
        // is not checked here.
        BaseApplication.getImCourier().addReceiverListener(AllowableMsgEnum.ORDER_PAY_STATUS, new ImReceiverListener<OrderStatusEntity>() {
            @Override
            public void onMessage(OrderStatusEntity orderStatusEntity) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (codePayDialog != null && codePayDialog.isShowing()) {
                            codePayDialog.dismiss();
                        }
                        paySuccess();
                    }
                });
            }
        });
    }

    /**
     * Shows a full-screen success dialog, then after 1500 ms opens BndCarActivity with this
     * order's id and closes this screen.
     */
    private void paySuccess() {
        Dialog dialog = new Dialog(WorkActivity.this, R.style.Dialog_FS);
        ItemPaySuccessBinding successBinding = ItemPaySuccessBinding.inflate(getLayoutInflater());
        dialog.setContentView(successBinding.getRoot());
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // nextInt(10) stores a value from 0 to 9 under HOME_SCORE.
        RxSPTool.putInt(WorkActivity.this, Constant.HOME_SCORE, new Random().nextInt(10));
        RxTool.delayToDo(1500, () -> {
            Bundle bundle = new Bundle();
            bundle.putInt("order_id", orderDetailsBean.getOrderBase().getId());
            RxActivityTool.skipActivityAndFinish(WorkActivity.this, BndCarActivity.class, bundle);
        });
    }


    /**
     * Points at the fare adapter's own list after each add or delete, so changes to it change the
     * adapter data directly.
     */
    private List<OtherFare> fareData = new ArrayList<>();

    /**
     * Confirms the fare with the server by sending the order id and the extra fares. The returned
     * details are kept for the rule popup, and the card switches from adding fares to choosing a
     * payment method.
     */
    private void bindFare() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", orderDetailsBean.getOrderBase().getId());
        // Gson serialises each OtherFare with its fare, fareName and note fields as strings.
        map.put("otherFares", otherFareAdapter.getData());
        OkGo.<PayDetailsBean>post(HttpConfig.getBaseApi() + "/app-api/orders/driver/confirm").upJson(new Gson().toJson(map)).execute(new CallBackOption<PayDetailsBean>() {
        }.unLoadBind(this).execute(payDetailsBean -> {
            if (payDetailsBean == null) {
                return;
            }
            this.payDetailsBean = payDetailsBean;

            // total already includes the added fares, because setTotalPrice updates it on every add
            // and delete.
            mBinding.itemPay.scanPrice.setText(total + "元");
            mBinding.itemPay.xjPrice.setText(total + "元");

            // The pay slider and add-fare group give way to the payment group, and the bottom
            // button becomes a tap-to-confirm button.
            mBinding.itemPay.seekPay.setVisibility(View.GONE);
            mBinding.itemPay.spTodoPay.setText("点击确认计费");
            mBinding.itemPay.groupPay.setVisibility(View.VISIBLE);
            mBinding.itemPay.groupAdd.setVisibility(View.GONE);
            // The two rows are mutually exclusive: tapping one highlights it, greys the other and
            // sets isScanPay, which defaults to scan payment.
            mBinding.itemPay.line1.setOnClickListener(view -> {
                mBinding.itemPay.line1.setBackgroundResource(R.drawable.drawable_pay_check);
                mBinding.itemPay.line2.setBackgroundResource(R.drawable.drawable_pay_default);
                isScanPay = true;
            });
            mBinding.itemPay.line2.setOnClickListener(view -> {
                mBinding.itemPay.line2.setBackgroundResource(R.drawable.drawable_pay_check);
                mBinding.itemPay.line1.setBackgroundResource(R.drawable.drawable_pay_default);
                isScanPay = false;
            });
            // isPay is set on the first tap, which changes the back-key warning text in onKeyDown.
            mBinding.itemPay.spTodoPay.setOnClickListener(view -> {
                isPay = true;
                if (isScanPay) {
                    showScanCode();
                } else {
                    // Cash payment asks the driver to confirm that cash was received; only the
                    // sure button calls bindXj.
                    RxDialogSureCancel rxDialogSureCancel = new RxDialogSureCancel(this);
                    rxDialogSureCancel.setContent("请确认您已收到客户现金付款，确定后订单将为已支付");
                    rxDialogSureCancel.setSure("确定");
                    rxDialogSureCancel.setCancel("取消");
                    rxDialogSureCancel.getSureView().setTextColor(Color.parseColor("#3CA8E0"));
                    rxDialogSureCancel.getCancelView().setTextColor(Color.parseColor("#3CA8E0"));
                    rxDialogSureCancel.getContentView().setTextColor(Color.parseColor("#333333"));
                    rxDialogSureCancel.setCancelListener(v -> rxDialogSureCancel.dismiss());
                    rxDialogSureCancel.setSureListener(v -> {
                        bindXj();
                        rxDialogSureCancel.dismiss();
                    });
                    rxDialogSureCancel.show();
                }
            });
        }));
    }

    /**
     * Fee in yuan. finishOrder sets it through setTotalPrice, and each added or deleted extra fare
     * moves it up or down.
     */
    private double total;

    /**
     * Reports the end of the trip with the saved location text, the saved coordinates and the
     * order id. The server returns the fee, which switches the card to the add-fare view and stops
     * the distance loop.
     */
    private void finishOrder() {
        Map<String, Object> map = new HashMap<>();
        map.put("endLocation", RxSPTool.getString(this, "start_location"));
        map.put("endLocationCoord", String.format("%s,%s", RxSPTool.getString(this, Constant.Location_Lat), RxSPTool.getString(this, Constant.Location_Lng)));
        map.put("id", orderDetailsBean.getOrderBase().getId());
        OkGo.<Double>post(HttpConfig.getBaseApi() + "/app-api/orders/driver/finish").upJson(new Gson().toJson(map)).execute(new CallBackOption<Double>() {
        }.unLoadBind(this).execute(fee -> {
            // A null fee keeps the distance loop running and leaves the fare card without a total.
            if (fee == null) {
                return;
            }
            total = fee;
            mBinding.itemPay.groupPay.setVisibility(View.GONE);
            mBinding.itemPay.groupAdd.setVisibility(View.VISIBLE);
            mBinding.itemPay.spTodoPay.setText("右滑 确认计费");
            mBinding.itemPay.seekPay.setVisibility(View.VISIBLE);
            // The fee goes through setTotalPrice, for example 56.5 shows as "共56.5元".
            setTotalPrice("" + total);
            mBinding.servingWindow.getRoot().setVisibility(View.GONE);
            // Once the fee is known the per-second loop is no longer needed; onDestroy removes it
            // as well.
            if (distanceHandler != null) {
                distanceHandler.removeCallbacks(distanceRunnable);
            }
        }));
    }

    /**
     * Kept as a field so the pay-status IM listener can dismiss it when payment arrives.
     */
    Dialog codePayDialog;

    /**
     * Shows a non-cancellable full-screen dialog with a 200 by 200 QR code for the order's payment
     * page, passing the app logo to CodeUtils with it.
     */
    private void showScanCode() {
        codePayDialog = new Dialog(WorkActivity.this, R.style.Dialog_FS);
        ItemPayDialogBinding payDialogBinding = ItemPayDialogBinding.inflate(getLayoutInflater());
        codePayDialog.setContentView(payDialogBinding.getRoot());
        // The tips area closes the screen through RxActivityTool.finishActivity rather than only
        // dismissing the dialog.
        payDialogBinding.viewTips.setOnClickListener(view -> RxActivityTool.finishActivity());
        Bitmap mBitmap = CodeUtils.createImage("https://h5.pay-portal.example/order/pay.html?id=" + orderDetailsBean.getOrderBase().getId(), 200, 200,
                BitmapFactory.decodeResource(this.getResources(), R.mipmap.icon_logo));
        payDialogBinding.imgCode.setImageBitmap(mBitmap);
        codePayDialog.setCanceledOnTouchOutside(false);
        payDialogBinding.imgClose.setOnClickListener(view -> codePayDialog.dismiss());
        codePayDialog.show();
    }

    /**
     * Marks the order as paid in cash with the server; on success it does what paySuccess does,
     * without the success dialog or the delay.
     */
    private void bindXj() {
        OkGo.<Object>post(HttpConfig.getBaseApi() + "/app-api/orders/driver/cash-agent/" + orderDetailsBean.getOrderBase().getId()).execute(new CallBackOption<Object>() {
        }.unLoadBind(this).execute(object -> {
            RxSPTool.putInt(WorkActivity.this, Constant.HOME_SCORE, new Random().nextInt(10));
            Bundle bundle = new Bundle();
            bundle.putInt("order_id", orderDetailsBean.getOrderBase().getId());
            RxActivityTool.skipActivityAndFinish(WorkActivity.this, BndCarActivity.class, bundle);
        }));
    }

    private String endTime;

    /**
     * Reports arrival at the pickup; on success state goes from 1 to 2, and updateState then shows
     * the start slider and starts the waiting timer.
     */
    private void driverArrive() {
        OkGo.<Object>post(HttpConfig.getBaseApi() + "/app-api/orders/driver/arrive/" + id).execute(new CallBackOption<Object>() {
        }.unLoadBind(this).execute(object -> {
            state = state + 1;
            updateState();
        }));
    }

    /**
     * Upload address for the recording; upload sends the file to it, and bindRecord reports it
     * without its query string.
     */
    String mp3Path;

    /**
     * Fetches a fresh upload address; initRecord calls it again when the address is still empty at
     * upload time.
     */
    private void getUploadMp3() {
        OkGo.<String>get(HttpConfig.getBaseApi() + "/app-api/orders/driver/tape-url").execute(new CallBackOption<String>() {
        }.unLoadBind(this).execute(mp3Path -> this.mp3Path = mp3Path));
    }

    /**
     * Asks the track service for the distance covered by this order's terminal and track over the
     * last 12 hours: 1000 * 60 * 60 * 12 = 43,200,000 ms before now. secondsSinceDistanceQuery is
     * reset first so the per-second loop waits another 30 ticks before asking again.
     */
    private void getPlayDistance() {
        long end = System.currentTimeMillis(); //结束时间
        secondsSinceDistanceQuery = 0;
        DistanceRequest request = new DistanceRequest(TraceConstant.SERVICE_ID, orderDetailsBean.getOrderBase().getTid(),
                end - 1000 * 60 * 60 * 12L, end, orderDetailsBean.getOrderBase().getTrackId());
        trackManager.getaMapTrackClient().queryDistance(request, new SimpleOnTrackListener() {
            @Override
            public void onDistanceCallback(DistanceResponse distanceResponse) {
                if (distanceResponse.isSuccess()) {
                    // The service reports metres, so 3250 becomes 3.25 km.
                    distance = distanceResponse.getDistance() * 1.0 / 1000;
                } else {
                    distance = 0;
                }
                showDistance();
            }
        });

    }

    /**
     * Rebuilds the screen from state. The seek slider shows only in state 2, spTodo is hidden from
     * state 3 on, and the pickup card is hidden and the safety button shown in state 3. Route
     * drawing and the order text need orderDetailsBean, so before the order info arrives only the
     * visibility is updated.
     */
    private void updateState() {
        mBinding.tvSafe.setVisibility(state == 3 ? View.VISIBLE : View.GONE);
        mBinding.seek.setVisibility(state == 2 ? View.VISIBLE : View.GONE);
        mBinding.spTodo.setVisibility(state > 2 ? View.GONE : View.VISIBLE);
        // Only state 1 shows the arrival text; state 2 shows the swipe-to-start text, and from
        // state 3 the button is hidden by the line above.
        mBinding.spTodo.setText(state == 1 ? "到达接驾地点" : "右滑，开始服务");
        mBinding.itemTo.getRoot().setVisibility(state == 3 ? View.GONE : View.VISIBLE);
        if (state == 2) {
            mBinding.itemTo.spStart.setRightString("");
            mBinding.itemTo.spDelay.setVisibility(View.VISIBLE);
            // Each call with state 2 posts the waiting timer; the start slider's removeCallbacks
            // stops it.
            waitTimerHandler.post(waitTimerRunnable);
            mBinding.itemTo.spDelay.setText("等待中");
        } else {
            mBinding.itemTo.spDelay.setVisibility(View.GONE);
        }
        if (orderDetailsBean != null) {
            mBinding.itemTo.spStart.setCenterString(orderDetailsBean.getOrderBase().getStartLocation());
            mBinding.itemTo.spEnd.setCenterString(orderDetailsBean.getOrderBase().getEndLocation());
            mBinding.itemTo.spName.setCenterString(RxDataTool.hideMobilePhone4(orderDetailsBean.getOrderBase().getMemberMobile()));
            mBinding.itemTo.spPhone.setOnClickListener(view -> PhoneUtil.dial(WorkActivity.this, orderDetailsBean.getOrderBase().getDriverMobile(), orderDetailsBean.getOrderBase().getMemberMobile()));
            // Before arrival the route runs from the device's saved location to the pickup
            // coordinate, drawn as a ride route.
            if (state == 1) {
                aMap.clear();
                // Location_Lat and Location_Lng are parsed as doubles, so they must already hold
                // numeric strings.
                mStartPoint = new LatLonPoint(Double.parseDouble(RxSPTool.getString(this, Constant.Location_Lat)), Double.parseDouble(RxSPTool.getString(this, Constant.Location_Lng)));
                mEndPoint = new LatLonPoint(Double.parseDouble(orderDetailsBean.getOrderBase().getStartLocationCoord().split(",")[0]), Double.parseDouble(orderDetailsBean.getOrderBase().getStartLocationCoord().split(",")[1]));
                searchRide();
            } else {
                // After arrival the route runs from the pickup to the destination and is drawn as
                // a drive route that passes the current location.
                mStartPoint = new LatLonPoint(Double.parseDouble(orderDetailsBean.getOrderBase().getStartLocationCoord().split(",")[0]), Double.parseDouble(orderDetailsBean.getOrderBase().getStartLocationCoord().split(",")[1]));
                mEndPoint = new LatLonPoint(Double.parseDouble(orderDetailsBean.getOrderBase().getEndLocationCoord().split(",")[0]), Double.parseDouble(orderDetailsBean.getOrderBase().getEndLocationCoord().split(",")[1]));
                mBinding.itemTo.spStart.setRightString("");
                mBinding.itemTo.imgIcon.setVisibility(View.VISIBLE);
                mBinding.itemTo.tvTime.setText("00:00");
                searchDriver();
            }
            // Reopening an order that is already serving restores the elapsed time, the distance
            // window and the distance loop that startServe would have started.
            if (orderDetailsBean.getOrderBase().getOrderStatus() == 3) {
                if (!RxDataTool.isEmpty(orderDetailsBean.getOrderBase().getStartTime())) {
                    SimpleDateFormat mFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    try {
                        long startMillis = mFormatter.parse(orderDetailsBean.getOrderBase().getStartTime()).getTime();
                        // Elapsed seconds since the server start time minus 30; a start 600 s ago
                        // gives 570. A parse failure leaves useSecond unchanged.
                        useSecond = (System.currentTimeMillis() - startMillis) / 1000 - 30;
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }
                mBinding.servingWindow.getRoot().setVisibility(View.VISIBLE);
                getPlayDistance();
                distanceHandler.post(distanceRunnable);
            }
        }
    }

    /**
     * Turns off zoom buttons, turns on compass, scale and gestures, and follows the device
     * location with a rotating locked icon.
     */
    private void initMap() {
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(zoomFloat));
        aMap.setMapTextZIndex(2);
        aMap.setInfoWindowAdapter(this);
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setCompassEnabled(true);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setScaleControlsEnabled(true);
        uiSettings.setRotateGesturesEnabled(true);
        uiSettings.setTiltGesturesEnabled(true);
        uiSettings.setMyLocationButtonEnabled(true);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // A location update is requested every 5000 ms, and each update recentres the camera
        // through the listener below.
        myLocationStyle.interval(5000);
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE);
        myLocationStyle.showMyLocation(true);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.navi_map_gps_locked));
        // ARGB colour for a translucent white accuracy circle.
        myLocationStyle.radiusFillColor(0x70FFFFFF);
        myLocationStyle.strokeColor(Color.WHITE);
        aMap.setMyLocationStyle(myLocationStyle);
        // Each fix recentres at the remembered zoom with tilt and bearing reset to 0, so the map
        // stays north-up.
        aMap.setOnMyLocationChangeListener(location -> {
            aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(location.getLatitude(), location.getLongitude()), zoomFloat, 0, 0)));
        });
        // Enabled after the style and listener are set, so the first fix already uses both.
        aMap.setMyLocationEnabled(true);
    }

    /**
     * Starts an asynchronous ride route search from mStartPoint to mEndPoint; the result arrives
     * in onRideRouteSearched, and an AMapException from the constructor is only printed.
     */
    private void searchRide() {
        try {
            RouteSearch mRouteSearch = new RouteSearch(this);
            mRouteSearch.setRouteSearchListener(this);
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
            // Mode 0 is passed as the ride route mode.
            RouteSearch.RideRouteQuery rideRouteQuery = new RouteSearch.RideRouteQuery(fromAndTo, 0);
            mRouteSearch.calculateRideRouteAsyn(rideRouteQuery);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts an asynchronous drive route search whose result arrives in onDriveRouteSearched.
     */
    private void searchDriver() {
        try {
            RouteSearch mRouteSearch = new RouteSearch(this);
            mRouteSearch.setRouteSearchListener(this);
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
            List<LatLonPoint> passedByPoints = new ArrayList<>();
            // The device's saved location is added as a waypoint, so the route from pickup to
            // destination passes the current position.
            passedByPoints.add(new LatLonPoint(Double.parseDouble(RxSPTool.getString(this, Constant.Location_Lat)), Double.parseDouble(RxSPTool.getString(this, Constant.Location_Lng))));
            // Mode 0 with no avoid areas and an empty avoid-road string.
            RouteSearch.DriveRouteQuery drivePlanQuery = new RouteSearch.DriveRouteQuery(fromAndTo, 0, passedByPoints, null, "");
            mRouteSearch.calculateDriveRouteAsyn(drivePlanQuery);
        } catch (AMapException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void initData() {

    }

    /**
     * Resumes the map and recorder, marks "is_netty" as true, reconnects the IM courier so order
     * messages keep arriving, and takes the wake lock again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        RecordManager.getInstance().resume();
        RxSPTool.putBoolean(this, "is_netty", true);
        BaseApplication.getImCourier().connectIm();
        // Does nothing until acquireWakeLock has created the lock in onCreate.
        acquireWakeLockResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        RecordManager.getInstance().pause();
        releaseWakeLock();
    }

    /**
     * Created once in acquireWakeLock and reused for every later acquire and release.
     */
    private PowerManager.WakeLock mWakeLock = null;

    private void acquireWakeLock() {
        if (mWakeLock == null) {
            PowerManager powerManager = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
            // A partial lock keeps the CPU running, ACQUIRE_CAUSES_WAKEUP also wakes the device,
            // and the class name serves as the lock tag.
            mWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK |
                    PowerManager.ACQUIRE_CAUSES_WAKEUP, getClass().getCanonicalName());
            // Not counted, so onCreate's and onResume's holds both end at one release.
            mWakeLock.setReferenceCounted(false);
            mWakeLock.acquire();
        }
    }

    /**
     * onResume follows onCreate, so the first resume acquires a lock that is already held; being
     * uncounted, it still needs only one release.
     */
    private void acquireWakeLockResume() {
        if (mWakeLock != null) {
            mWakeLock.acquire();
        }
    }

    private void releaseWakeLock() {
        if (mWakeLock != null) {
            mWakeLock.release();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // The waiting timer and the distance loop would go on posting for a closed screen.
        waitTimerHandler.removeCallbacks(waitTimerRunnable);
        distanceHandler.removeCallbacks(distanceRunnable);
    }


    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int errorCode) {
    }

    /**
     * Draws the first drive path and fills the speed card with arrival time, duration and length.
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {
        // Clears the map before the result is checked, so a failed search leaves the map without
        // overlays.
        aMap.clear();// 清理地图上的所有覆盖物
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
                if (driveRouteResult.getPaths().size() > 0) {
                    mDriveRouteResult = driveRouteResult;
                    final DrivePath drivePath = mDriveRouteResult.getPaths()
                            .get(0);
                    if (drivePath == null) {
                        return;
                    }
                    // The overlay is built without waypoint markers and with a traffic-coloured
                    // line, and the camera is then fitted to the route.
                    DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                            this, aMap, drivePath,
                            mDriveRouteResult.getStartPos(),
                            mDriveRouteResult.getTargetPos(), null);
                    drivingRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
                    drivingRouteOverlay.setIsColorfulline(true);//是否用颜色展示交通拥堵情况
                    drivingRouteOverlay.removeFromMap();
                    drivingRouteOverlay.addToMap();
                    drivingRouteOverlay.zoomToSpan();
                    // Length is in metres and duration in seconds, both truncated to int.
                    int length = (int) drivePath.getDistance();
                    int second = (int) drivePath.getDuration();


                    Calendar calendar = Calendar.getInstance();
                    // The seconds field is replaced by the duration, and the lenient Calendar
                    // carries the overflow; at 10:00:20 a 900 s trip gives 10:15:00, shown as
                    // "10:15".
                    calendar.set(Calendar.SECOND, second);
                    SimpleDateFormat format = new SimpleDateFormat("HH:mm");
                    RxTextTool.getBuilder("").append(format.format(calendar.getTime())).append(" 到达").into(mBinding.itemSpeed.tvTime);
                    RxTextTool.getBuilder("").append(AMapUtil.getFriendlyTime(second)).setBold().into(mBinding.itemSpeed.tvSencond);
                    RxTextTool.getBuilder("").append(AMapUtil.getFriendlyLength(length)).setBold().into(mBinding.itemSpeed.tvDistance);
                }
            }
        }
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int errorCode) {

    }

    /**
     * Draws the first ride path to the pickup; errorCode is not checked, only that the result and
     * its path list are present.
     */
    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int errorCode) {
        // Unlike the drive callback, the map is cleared only when a result was returned.
        if (rideRouteResult != null && rideRouteResult.getPaths() != null) {
            aMap.clear();// 清理地图上的所有覆盖物
            if (rideRouteResult.getPaths().size() > 0) {
                final RidePath ridePath = rideRouteResult.getPaths().get(0);
                if (ridePath == null) {
                    return;
                }
                RideRouteOverlay rideRouteOverlay = new RideRouteOverlay(this,
                        aMap, ridePath, rideRouteResult.getStartPos(),
                        rideRouteResult.getTargetPos());
                rideRouteOverlay.removeFromMap();
                rideRouteOverlay.addToMap();
                rideRouteOverlay.zoomToSpan();

                int length = (int) ridePath.getDistance();
                int second = (int) ridePath.getDuration();

                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.SECOND, second);
                SimpleDateFormat format = new SimpleDateFormat("HH:mm");
                RxTextTool.getBuilder("").append(format.format(calendar.getTime())).append(" 到达").into(mBinding.itemSpeed.tvTime);
                RxTextTool.getBuilder("").append(AMapUtil.getFriendlyTime(second)).setBold().into(mBinding.itemSpeed.tvSencond);
                RxTextTool.getBuilder("").append(AMapUtil.getFriendlyLength(length)).setBold().into(mBinding.itemSpeed.tvDistance);
                // The remaining distance is also written onto the pickup card, next to the pickup
                // address.
                mBinding.itemTo.spStart.setRightString("剩余距离：" + AMapUtil.getFriendlyLength(length));
            }
        }
    }


    /**
     * Set by initTrace inside onCreate; getOrderInfo's response handler and the serving code use
     * it to start and stop tracking.
     */
    private TrackManager trackManager;

    private void initTrace() {
        // The class passed to getInstance is this screen's class.
        trackManager = TrackManager.getInstance(this, WorkActivity.class);
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * When the recorder hands over its file, the file is uploaded to mp3Path, fetching the address
     * first if it is still empty.
     */
    private void initRecord() {
        RecordManager.getInstance().setRecordResultListener(new RecordResultListener() {
            @Override
            public void onResult(File result) {
                // When no address is known, a new one is requested and the upload waits 1000 ms,
                // then uses whatever mp3Path holds at that moment.
                if (RxDataTool.isEmpty(mp3Path)) {
                    getUploadMp3();
                    RxTool.delayToDo(1000, new OnSimpleListener() {
                        @Override
                        public void doSomething() {
                            upload(result);
                        }
                    });
                } else {
                    upload(result);
                }

            }
        });
    }

    /**
     * Sends the recording file to the upload address with PUT, and on success reports the address
     * for this order.
     */
    private void upload(File result) {
        OkGo.<Object>put(mp3Path).upFile(result).execute(new AbsCallback<Object>() {
            @Override
            public Object convertResponse(okhttp3.Response response) throws Throwable {
                return null;
            }

            @Override
            public void onSuccess(Response<Object> response) {
                bindRecord();
            }
        });
    }

    /**
     * Tells the server which address now holds this order's recording.
     */
    private void bindRecord() {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderDetailsBean.getOrderBase().getId());
        // Splits on a regex-escaped question mark to drop the query string; "path/file.mp3?x=y"
        // becomes "path/file.mp3".
        map.put("url", mp3Path.split("\\?")[0]);
        OkGo.<String>put(HttpConfig.getBaseApi() + "/app-api/orders/driver/tape-url").upJson(new Gson().toJson(map)).execute(new CallBackOption<String>() {
        }.unLoadBind(this).execute(url -> {

        }));
    }

    /**
     * Request code for the destination search; onActivityResult matches on it.
     */
    private final int REQUEST_ADD = 10000;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ADD) {
            // A search that returns no intent leaves the destination unchanged.
            if (data == null) {
                return;
            }
            String endLocation = data.getStringExtra("endLocation");
            String endLocationCoord = data.getStringExtra("endLocationCoord");
            Map<String, Object> addMap = new HashMap<>();
            addMap.put("orderId", orderDetailsBean.getOrderBase().getId());
            addMap.put("endLocation", endLocation);
            addMap.put("endLocationCoord", endLocationCoord);
            // The new destination is sent for this order; "endLocationCoord" must be a "lat,lng"
            // string for the parse below.
            OkGo.<Object>put(HttpConfig.getBaseApi() + "/app-api/orders/driver/end-location").upJson(new Gson().toJson(addMap)).execute(new CallBackOption<Object>() {
            }.unLoadBind(this).execute(object -> {
                RxToast.info("修改地点成功");
                // Only the end point changes; the start stays at the pickup, so the redrawn route
                // runs from the pickup to the new destination.
                mEndPoint = new LatLonPoint(Double.parseDouble(endLocationCoord.split(",")[0]), Double.parseDouble(endLocationCoord.split(",")[1]));
                mBinding.itemServering.tvEnd.setText(endLocation);
                searchDriver();

            }));
        }
    }

    /**
     * Chooses between the QR dialog and cash confirmation; scan payment is selected until the cash
     * row is tapped.
     */
    private boolean isScanPay = true;
    /**
     * Becomes true on the first payment tap and changes the back-key warning text.
     */
    private boolean isPay = false;

    /**
     * Both the stored total and the label come from the same string, so callers pass the new sum
     * as text; 56.5 plus a fare of 10 becomes "66.5", shown as "共66.5元".
     */
    private void setTotalPrice(String fare) {
        total = Double.parseDouble(fare);
        RxTextTool.getBuilder("").append("共").append(fare).setBold().setProportion(1.2f).append("元").into(mBinding.itemPay.tvPrice);
    }

    /**
     * Fills the fee details popup from payDetailsBean, using the night base fare when isNight is
     * set and the day base fare otherwise, and copies the extra fares into a read-only list.
     */
    private void updateRule(ItemPayDetailsBinding binding) {
        Log.d("yds", payDetailsBean.toString());
        binding.rule.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // The billing rule id is passed under the "order_id" key.
            bundle.putInt("order_id", orderDetailsBean.getOrderBase().getOrderBillingRuleId());
            RxActivityTool.skipActivity(WorkActivity.this, PayRuleActivity.class, bundle);
        });
        binding.t1.setText("起步价");
        // The base fare text comes from the billing rule and depends on the isNight flag.
        binding.p1.setText(payDetailsBean.getIsNight() ? payDetailsBean.getBillingRule().getNightBaseFare() + "元" : payDetailsBean.getBillingRule().getBaseFare() + "元");
        binding.p2.setText(payDetailsBean.getOverDistanceFare() + "元");
        binding.p3.setText(payDetailsBean.getOverTimeFare() + "元");
        binding.p4.setText(payDetailsBean.getOverWaitFare() + "元");

        binding.r5.setLayoutManager(new LinearLayoutManager(WorkActivity.this));
        OtherFareAdapter1 otherFareAdapter1 = new OtherFareAdapter1();
        // The copy shares the same OtherFare objects with the editable adapter.
        otherFareAdapter1.setList(otherFareAdapter.getData());
        binding.r5.setAdapter(otherFareAdapter1);
        RxTextTool.getBuilder("").append("共").append(total + "").setBold().setProportion(1.2f).append("元").into(binding.total);
    }

    private OtherFareAdapter otherFareAdapter;

    /**
     * Wires the fare card: the details row, the add-fare popup, the fare list and the pay slider
     * that sends the fare for confirmation.
     */
    private void initPay() {
        mBinding.itemPay.sp1.setOnSuperTextViewClickListener(view -> {
            // Details need the server's confirmation, so before bindFare succeeds only a hint is
            // shown.
            if (payDetailsBean == null) {
                RxToast.info("请先滑动确认计费");
                return;
            }
            ItemPayDetailsBinding binding = ItemPayDetailsBinding.inflate(getLayoutInflater());
            mBinding.itemPay.getRoot().setVisibility(View.GONE);
            updateRule(binding);

            CustomPopWindow rulePop = new CustomPopWindow.PopupWindowBuilder(WorkActivity.this)
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)//显示大小
                    .setView(binding.getRoot())//显示的布局
                    .enableBackgroundDark(false)
                    .create()//创建PopupWindow
                    .showAsDropDown(mBinding.getRoot());// 显示PopupWindow
            rulePop.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mBinding.itemPay.getRoot().setVisibility(View.VISIBLE);

                }
            });
            binding.back.setOnClickListener(v -> {
                mBinding.itemPay.getRoot().setVisibility(View.VISIBLE);
                rulePop.dissmiss();
            });
        });
        mBinding.itemPay.sp2.setOnSuperTextViewClickListener(view -> RxToast.info("暂无开放"));
        mBinding.itemPay.sp3.setOnSuperTextViewClickListener(view -> RxToast.info("暂未开放"));
        // A fresh, empty adapter is created on each call, so the extra fares list starts empty
        // when service ends.
        otherFareAdapter = new OtherFareAdapter();
        mBinding.itemPay.recyclePay.setLayoutManager(new LinearLayoutManager(WorkActivity.this));
        mBinding.itemPay.recyclePay.setAdapter(otherFareAdapter);
        // Opens a full-screen popup for one extra fare; the fare type comes from three radio
        // buttons, the amount and note from text fields.
        mBinding.itemPay.spAdd.setOnSuperTextViewClickListener(view -> {
            ItemAddPayBinding addPayBinding = ItemAddPayBinding.inflate(WorkActivity.this.getLayoutInflater());
            mBinding.itemPay.getRoot().setVisibility(View.GONE);
            List<AddPayBean> mAddPayList = new ArrayList<>();
            mAddPayList.add(new AddPayBean(1, 0.0, ""));
            // Each popup opens with "停车费" checked, so fareName starts there too.
            fareName = "停车费";
            new AddPayAdapter(mAddPayList);
            // Only the newly checked radio button updates fareName; the unchecked callback is
            // ignored.
            addPayBinding.recyclePrice.r1.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                if (isChecked) {
                    fareName = "停车费";
                }

            });
            addPayBinding.recyclePrice.r2.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                if (isChecked) {
                    fareName = "过路费";
                }
            });
            addPayBinding.recyclePrice.r3.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                if (isChecked) {
                    fareName = "其他";
                }

            });
            CustomPopWindow addPayPop = new CustomPopWindow.PopupWindowBuilder(WorkActivity.this)
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)//显示大小
                    .setView(addPayBinding.getRoot())//显示的布局
                    .enableBackgroundDark(false)
                    .create()
                    .showAsDropDown(mBinding.getRoot());// 显示PopupWindow
            addPayPop.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mBinding.itemPay.getRoot().setVisibility(View.VISIBLE);

                }
            });
            // An empty amount adds nothing but still closes the popup; otherwise the fare is
            // appended to the adapter's list and added to the total.
            addPayBinding.spEnsure.setOnClickListener(v -> {
                if (!RxDataTool.isEmpty(addPayBinding.recyclePrice.editPrice.getText().toString())) {
                    fareData = otherFareAdapter.getData();
                    fareData.add(new OtherFare(addPayBinding.recyclePrice.editPrice.getText().toString(), fareName, addPayBinding.recyclePrice.editRemark.getText().toString()));
                    otherFareAdapter.setList(fareData);
                    // The typed amount is parsed as an integer; a total of 56.5 plus 20 gives
                    // 76.5.
                    setTotalPrice("" + (total + Integer.parseInt(addPayBinding.recyclePrice.editPrice.getText().toString())));
                }
                addPayPop.dissmiss();
                mBinding.itemPay.getRoot().setVisibility(View.VISIBLE);
            });
        });
        mBinding.itemPay.seekPay.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // A release at 80 or more sends the fares for confirmation and changes the title;
                // lower positions are left as they are.
                if (seekBar.getProgress() >= 80) {
                    bindFare();
                    mBinding.tvTitle.setText("确认提交计费");
                }
            }
        });
    }

    /**
     * 加价
     */
    static class OtherFare {
        /**
         * One extra fare as typed: amount, fare type and note are all kept as strings, and Gson
         * sends them under these field names.
         */
        String fare;
        String fareName;
        String note;

        public OtherFare(String fare, String fareName, String note) {
            this.fare = fare;
            this.fareName = fareName;
            this.note = note;
        }
    }

    /**
     * Fare type for the next added fare; each add-fare popup resets it to the first option, and
     * the radio buttons change it.
     */
    String fareName = "停车费";
    /**
     * Null until bindFare gets its response; the details row refuses to open while it is null.
     */
    private PayDetailsBean payDetailsBean;

    /**
     * 添加其它费用适配器
     */
    class OtherFareAdapter extends BaseQuickAdapter<OtherFare, BaseViewHolder> {

        /**
         * Editable list of extra fares with a delete icon per row, backed by an initially empty
         * list.
         */
        public OtherFareAdapter() {
            super(R.layout.item_fare, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder helper, OtherFare item) {
            // Deleting removes this exact object from the shared list, refreshes the adapter and
            // takes its integer amount off the total.
            helper.getView(R.id.icon_delete).setOnClickListener(view -> {
                fareData = otherFareAdapter.getData();
                fareData.remove(item);
                otherFareAdapter.setList(fareData);
                // For a total of 76.5 and a removed fare of 20, the total becomes 56.5.
                setTotalPrice("" + (total - Integer.parseInt(item.fare)));
            });
            // An empty note is shown as "无".
            helper.setText(R.id.t1, item.fareName).setText(R.id.t2, item.fare + "元").setText(R.id.t3, "备注：" + (RxDataTool.isEmpty(item.note) ? "无" : item.note));
        }
    }

    /**
     * 费用明细中的其它费用适配器
     */
    class OtherFareAdapter1 extends BaseQuickAdapter<OtherFare, BaseViewHolder> {

        /**
         * Read-only copy used in the fee details popup; it has no delete button and does not
         * change the total.
         */
        public OtherFareAdapter1() {
            super(R.layout.item_fare1, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder helper, OtherFare item) {
            helper.setText(R.id.t1, item.fareName).setText(R.id.t2, item.fare + "元").setText(R.id.t3, "备注：" + (RxDataTool.isEmpty(item.note) ? "无" : item.note));
        }
    }


    private void initListener() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled; other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While state is below 4 a confirmation dialog is shown instead of leaving, and its
            // sure button closes the screen through RxActivityTool.
            if (state < 4) {
                Dialog dialog = new Dialog(this, R.style.Dialog_FS);
                ItemRunningBinding runningBinding = ItemRunningBinding.inflate(getLayoutInflater());
                dialog.setContentView(runningBinding.getRoot());
                runningBinding.cancel.setOnClickListener(view -> dialog.dismiss());
                runningBinding.sure.setOnClickListener(view -> RxActivityTool.finishActivity());
                // Once a payment method has been tapped, the warning asks the driver to make sure
                // the customer has paid.
                if (isPay) {
                    runningBinding.content.setText("当前服务已经进行结束，请确保客户已经支付费用，若确定已支付，将退出当前界面");
                }
                dialog.show();
            } else {
                RxActivityTool.finishActivity();
            }
            // Returning true consumes the back key, so the activity is not closed by the default
            // handling.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
