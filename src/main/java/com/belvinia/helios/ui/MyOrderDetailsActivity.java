/*
 * Shows a driver one past order: the order id from the launching intent drives a request for its
 * details, and the response fills in the status, addresses, distance, durations, payment channel
 * and total. The loaded order is kept in a field that the phone and fare-detail click handlers
 * check before acting. If the order has an end time, the AMap track service is asked for the
 * terminal's track over the day up to that time, and each returned track is drawn as a polyline
 * with start and end markers. A tap on the fare link opens a full-screen popup and fills it from a
 * second request. The embedded MapView is created in onCreate and follows every lifecycle
 * callback.
 */
package com.belvinia.helios.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.track.query.entity.Point;
import com.amap.api.track.query.entity.Track;
import com.amap.api.track.query.entity.TrackPoint;
import com.amap.api.track.query.model.QueryTrackRequest;
import com.amap.api.track.query.model.QueryTrackResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.zhouwei.library.CustomPopWindow;
import com.lzy.okgo.OkGo;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.RxDataTool;
import com.tamsiree.rxkit.RxTextTool;
import com.tamsiree.rxkit.view.RxToast;
import com.belvinia.helios.R;
import com.belvinia.helios.base.BaseActivity;
import com.belvinia.helios.base.BaseDefaultPresenter;
import com.belvinia.helios.bean.OrderDetailsBean;
import com.belvinia.helios.bean.PayDetailsBean;
import com.belvinia.helios.databinding.ActivityMyOrderDetailsBinding;
import com.belvinia.helios.databinding.DialogPayDetailsBinding;
import com.belvinia.helios.net.CallBackOption;
import com.belvinia.helios.net.HttpConfig;
import com.belvinia.helios.utils.AMapUtil;
import com.belvinia.helios.utils.ClickUtil;
import com.belvinia.helios.utils.DateFormatUtil;
import com.belvinia.helios.utils.PhoneUtil;
import com.belvinia.helios.utils.trace.SimpleOnTrackListener;
import com.belvinia.helios.utils.trace.TrackManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.LinkedList;
import java.util.List;

public class MyOrderDetailsActivity extends BaseActivity<BaseDefaultPresenter, ActivityMyOrderDetailsBinding> {

    // AMap track service id, the one the trip records under
    private static final long TRACK_SERVICE_ID = com.belvinia.helios.utils.trace.TraceConstant.SERVICE_ID;

    /**
     * Null until the first fare tap; a new popup is built on each tap, and onBackPressed checks
     * for null before using it.
     */
    private CustomPopWindow customPopWindow;

    /**
     * Replaced on every fare tap; getPriceDetails writes into whichever binding is current, so
     * showPriceWindow must run before the request is sent.
     */
    private DialogPayDetailsBinding payDetailsBinding;


    /**
     * Assigned in onCreate; every lifecycle override below passes its call on to this view.
     */
    MapView mapView;
    AMap aMap;

    /**
     * Kept so that clearTracksOnMap can remove earlier overlays before a new query draws again.
     */
    private List<Polyline> polylines = new LinkedList<Polyline>();
    /**
     * Holds both start and end markers for every drawn track, not only end markers.
     */
    private List<Marker> endMarkers = new LinkedList<>();


    @Override
    protected BaseDefaultPresenter getPresenter() {
        return new BaseDefaultPresenter();

    }

    @Override
    protected void initData() {
        // The request is asynchronous, so both click handlers below return early while
        // orderDetailsBean is still null.
        getOrderDetails();

        ClickUtil.doubleClick(mBinding.viewPhone, () -> {
            if (orderDetailsBean == null) {
                return;
            }
            // Both the driver's and the member's numbers are passed, and PhoneUtil decides how to
            // use them.
            PhoneUtil.dial(this, orderDetailsBean.getOrderBase().getDriverMobile(), orderDetailsBean.getOrderBase().getMemberMobile());
        });

        ClickUtil.doubleClick(mBinding.tvPayDetails, () -> {
            if (orderDetailsBean == null) {
                return;
            }
            // The details card stays hidden while the popup is open; the close icon and the
            // dismiss listener both make it visible again.
            mBinding.cardDetails.setVisibility(View.GONE);
            showPriceWindow();
            getPriceDetails();
        });
    }

    private void showPriceWindow() {
        payDetailsBinding = DialogPayDetailsBinding.inflate(getLayoutInflater());
        payDetailsBinding.spCostTitle.getRightTextView().setBackgroundResource(R.drawable.square_gray);
        payDetailsBinding.iconClose.setOnClickListener(view -> {
            mBinding.cardDetails.setVisibility(View.VISIBLE);
            customPopWindow.dissmiss();
        });

        ClickUtil.doubleClick(payDetailsBinding.spCostTitle.getRightTextView(), () -> {
            Bundle bundle = new Bundle();
            // The billing rule id, not the order id, is what goes under the "order_id" key for
            // PayRuleActivity.
            bundle.putInt("order_id", orderDetailsBean.getOrderBase().getOrderBillingRuleId());
            RxActivityTool.skipActivity(this, PayRuleActivity.class, bundle);
        });

        // Fills the whole screen below the back icon, with no background dimming.
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setView(payDetailsBinding.getRoot())
                .enableBackgroundDark(false)
                .create()
                .showAsDropDown(mBinding.iconBack);
        // Covers every way of dismissing, such as back presses, so the card never stays hidden
        // after the popup closes.
        customPopWindow.getPopupWindow().setOnDismissListener(() -> mBinding.cardDetails.setVisibility(View.VISIBLE));
    }

    private void getPriceDetails() {
        OkGo.<PayDetailsBean>get(HttpConfig.getBaseApi() + "/app-api/orders/fare/" + orderDetailsBean.getOrderBase().getId())
                .execute(new CallBackOption<PayDetailsBean>() {
                }.unLoadBind(this).execute(bean -> {
                    if (bean == null) {
                        return;
                    }
                    // The night flag picks which base fare from the billing rule is shown as the
                    // starting price.
                    payDetailsBinding.spStartPay.setRightString(bean.getIsNight() ? bean.getBillingRule().getNightBaseFare() + "元" : bean.getBillingRule().getBaseFare() + "元");
                    payDetailsBinding.spRemotePay.setRightString(bean.getOverDistanceFare() + "元");
                    payDetailsBinding.spDelayPay.setRightString(bean.getOverTimeFare() + "元");
                    payDetailsBinding.spWaitePay.setRightString(bean.getOverWaitFare() + "元");
                    // Sums the extra fares; an empty list leaves 0, so the total is then just the
                    // total fare.
                    double otherTotalPrice = 0;
                    for (PayDetailsBean.OtherFareDTO otherFareDTO : bean.getOtherFare()) {
                        otherTotalPrice += otherFareDTO.getFare();
                    }


                    // For example, extra fares of 5 and 3 on a total fare of 40 give 48.0, shown
                    // as "共48.0元", because the double is turned into a string as is.
                    double totalPrice = otherTotalPrice + bean.getTotalFare();

                    RxTextTool.getBuilder("")
                            .append("共").append(totalPrice + "")
                            .setBold().setProportion(1.2f)
                            .append("元").into(payDetailsBinding.tvTotalPrice);

                    payDetailsBinding.spOtherPay.setLayoutManager(new LinearLayoutManager(this));
                    payDetailsBinding.spOtherPay.setAdapter(new OtherFareAdapter1(bean.getOtherFare()));
                }));

    }

    /**
     * Binds each extra fare to a row of item_fare1 with its name, its amount in yuan, and a note
     * line.
     */
    class OtherFareAdapter1 extends BaseQuickAdapter<PayDetailsBean.OtherFareDTO, BaseViewHolder> {
        public OtherFareAdapter1(List<PayDetailsBean.OtherFareDTO> data) {
            super(R.layout.item_fare1, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, PayDetailsBean.OtherFareDTO otherFareDTO) {
            baseViewHolder
                    .setText(R.id.t1, otherFareDTO.getFareName())
                    .setText(R.id.t2, otherFareDTO.getFare() + "元")
                    .setText(R.id.t3, "备注：" + (RxDataTool.isEmpty(otherFareDTO.getNote()) ? "无" : otherFareDTO.getNote()));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (customPopWindow != null) {
            if (customPopWindow.getPopupWindow().isShowing()) {
                customPopWindow.dissmiss();
            }
        }
    }

    OrderDetailsBean orderDetailsBean;

    /**
     * Reads the int extra "order_id" from the launching intent to build the request path.
     */
    public void getOrderDetails() {
        OkGo.<OrderDetailsBean>get(HttpConfig.getBaseApi() + "/app-api/orders/driver/info/" + getIntent().getExtras().getInt("order_id"))
                .execute(new CallBackOption<OrderDetailsBean>() {
                }.unLoadBind(this).execute(orderDetailsBean -> {
                    if (orderDetailsBean == null) {
                        return;
                    }
                    // Stored for the click handlers; the lambda parameter hides the field, hence
                    // the explicit this.
                    this.orderDetailsBean = orderDetailsBean;
                    // Status 4 shows the completed label and 5 to 7 the cancelled label; any other
                    // status leaves whatever text the layout sets.
                    switch (orderDetailsBean.getOrderBase().getOrderStatus()) {
                        case 4:
                            mBinding.tvStatus.setText("已完成");
                            break;
                        case 5:
                        case 6:
                        case 7:
                            mBinding.tvStatus.setText("已取消");
                            // A cancelled order hides the payment type row.
                            mBinding.spPayType.setVisibility(View.GONE);
                            break;
                    }
                    mBinding.tvStartAddress.setText(orderDetailsBean.getOrderBase().getStartLocation());
                    mBinding.tvEndAddress.setText(orderDetailsBean.getOrderBase().getEndLocation());
                    mBinding.tvOrder.setText("订单号：" + orderDetailsBean.getOrderBase().getOrderCode());

                    // getDistance() is an Integer, unboxed to int for formatting.
                    mBinding.spTotalMileage.setRightString(AMapUtil.getFriendlyLength(orderDetailsBean.getOrderBase().getDistance()));
                    mBinding.spTotalTime.setRightString(DateFormatUtil.getDriverTime(orderDetailsBean.getOrderBase().getStartTime(),
                            orderDetailsBean.getOrderBase().getEndTime()));
                    // Stays empty when there is no pay info, no channel code, or a channel not
                    // listed here.
                    String payName = "";
                    if (orderDetailsBean.getPayInfo() != null && orderDetailsBean.getPayInfo().getChannelCode() != null) {
                        switch (orderDetailsBean.getPayInfo().getChannelCode()) {
                            case "ALIPAY_H5":
                            case "ALIPAY_APP":
                                payName = "支付宝支付";
                                break;
                            case "FUYOU_UNIONPAY":
                                payName = "银联扫码支付";
                                break;
                            case "FUYOU_JSAPI":
                                payName = "微信公众号支付";
                                break;
                            case "FUYOU_LETPAY":
                                payName = "微信小程序支付";
                                break;
                            case "CASH_PAY":
                                payName = "现金支付";
                                break;
                        }
                    }
                    // Payment status 1 shows the awaiting-payment label instead of the channel
                    // name.
                    mBinding.spPayType.setText(orderDetailsBean.getOrderBase().getOrderPayStatus() == 1 ? "待支付" : payName);
                    // Waiting time runs from the driver's arrival to the trip start, while total
                    // time above runs from start to end.
                    mBinding.spWaiteTime.setRightString(DateFormatUtil.getDriverTime(orderDetailsBean.getOrderBase().getDriverArriveTime(),
                            orderDetailsBean.getOrderBase().getStartTime()));

                    // The paid amount from pay info is preferred; without pay info the order's
                    // total fare is shown.
                    RxTextTool.getBuilder("").append("共")
                            .append(orderDetailsBean.getPayInfo() == null ? orderDetailsBean.getOrderBase().getTotalFare() + "" : orderDetailsBean.getPayInfo().getAmount() + "").setProportion(1.7f).setBold()
                            .append("元").into(mBinding.tvTotalPrice);


                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    try {
                        // Without an end time there is no window for the track query, so the map
                        // is left empty.
                        if (RxDataTool.isEmpty(orderDetailsBean.getOrderBase().getEndTime())) {
                            return;
                        } else {
                            // SimpleDateFormat reads the end time in the device's default time
                            // zone to get epoch milliseconds; a parse failure is only printed and
                            // nothing is drawn.
                            showData(orderDetailsBean.getOrderBase().getTid(), orderDetailsBean.getOrderBase().getTrackId(), simpleDateFormat.parse(orderDetailsBean.getOrderBase().getEndTime()).getTime());
                        }


                    } catch (ParseException e) {
                        e.printStackTrace();
                    }


                }));


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapView = mBinding.mapContainer;
        //调用MapView中的onCreate方法
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
    }

    private void showData(long terminalId, long trackId, long toTime) {
        // Removes overlays from an earlier call so that repeated queries do not pile up lines and
        // markers.
        clearTracksOnMap();
        TrackManager trackManager = TrackManager.getInstance(getApplicationContext(), MyOrderDetailsActivity.class);
        //实例化查询轨迹请求类，查询结束时间前一天内的轨迹
        QueryTrackRequest queryTrackRequest = new QueryTrackRequest(TRACK_SERVICE_ID, terminalId, trackId, toTime - 86400000L, toTime,
                0,
                1,
                0,
                0,
                1,
                1000,
                1,
                1,
                200);
        //实例化查询轨迹监听类
        trackManager.getaMapTrackClient().queryTerminalTrack(queryTrackRequest, new SimpleOnTrackListener() {
            @Override
            public void onQueryTrackCallback(QueryTrackResponse queryTrackResponse) {
                // A failed query and a successful one with no tracks both show the same no-track
                // toast.
                if (queryTrackResponse.isSuccess()) {
                    List<Track> tracks = queryTrackResponse.getTracks();
                    if (tracks == null || tracks.isEmpty()) {
                        RxToast.info("暂无行驶轨迹");
                    } else {
                        for (Track track : tracks) {
                            List<Point> points = track.getPoints();
                            // Tracks with a null or empty point list are skipped, which also
                            // guarantees drawTrackOnMap a non-empty bounds builder.
                            if (points != null && points.size() > 0) {
                                drawTrackOnMap(points, track.getStartPoint(), track.getEndPoint());
                            }
                        }

                    }
                } else {
                    RxToast.info("暂无行驶轨迹");

                }
            }
        });
    }


    /**
     * Draws one track as its own polyline plus optional start and end markers, then moves the
     * camera to fit that track's points; when several tracks come back, the last one drawn sets
     * the final view.
     */
    private void drawTrackOnMap(List<Point> points, TrackPoint startPoint, TrackPoint endPoint) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        PolylineOptions polylineOptions = new PolylineOptions();
        // Green line, 20 pixels wide.
        polylineOptions.color(Color.parseColor("#3EA959")).width(20);


        if (startPoint != null && startPoint.getLocation() != null) {
            LatLng latLng = new LatLng(startPoint.getLocation().getLat(), startPoint.getLocation().getLng());
            MarkerOptions start = new MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_start));
            // Markers are added only when the track point and its location are present, and every
            // marker is recorded for later removal.
            endMarkers.add(mapView.getMap().addMarker(start));
        }

        if (endPoint != null && endPoint.getLocation() != null) {
            LatLng latLng = new LatLng(endPoint.getLocation().getLat(), endPoint.getLocation().getLng());
            MarkerOptions end = new MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_end));
            endMarkers.add(mapView.getMap().addMarker(end));
        }

        for (Point point : points) {
            LatLng latLng = new LatLng(point.getLat(), point.getLng());
            polylineOptions.add(latLng);
            // Only the polyline points feed the camera bounds; the marker positions are not
            // included.
            builder.include(latLng);
        }
        polylines.add(mapView.getMap().addPolyline(polylineOptions));

        // Animates to fit the bounds with 30 pixels of padding.
        mapView.getMap().animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 30));
    }


    /**
     * Removes every line and marker from the map, then empties both lists so that stale references
     * are not removed twice.
     */
    private void clearTracksOnMap() {
        for (Polyline polyline : polylines) {
            polyline.remove();
        }
        for (Marker marker : endMarkers) {
            marker.remove();
        }
        endMarkers.clear();
        polylines.clear();
    }


    @Override
    protected void onResume() {
        super.onResume();
        //重新绘制加载地图
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //暂停地图的绘制
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map view store its own state alongside the activity's.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁地图
        mapView.onDestroy();
    }
}
