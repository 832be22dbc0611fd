/*
 * Drives WorkActivity, the trip screen, against the server. open() makes a verified driver,
 * backgrounds a HomeActivity and reports a location. It has a passenger order placed at the same
 * point, with dispatch set to false. It then advances the order through accept, arrive and start
 * as far as status asks, builds the screen for that order and waits for the IM link. The tests
 * share the fields open() sets; order() and record() read the order back from the driver and
 * operator sides. Helpers drag sliders with synthetic touches, read dial intents and take the
 * latest popup.
 */
package com.belvinia.helios.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.model.AMapNaviPath;
import com.belvinia.helios.AppTest;
import com.belvinia.helios.R;
import com.belvinia.helios.base.BaseApplication;
import com.belvinia.helios.ui.BndCarActivity;
import com.belvinia.helios.ui.HomeActivity;
import com.belvinia.helios.ui.MyKfActivity;
import com.belvinia.helios.ui.NavActivity;
import com.belvinia.helios.ui.PayRuleActivity;
import com.belvinia.helios.ui.SearchMapActivity;
import com.belvinia.helios.ui.WorkActivity;
import com.belvinia.helios.utils.PhoneUtil;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Locale;

import static android.Manifest.permission.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The trip screen from an accepted order to payment, the driver's cancel, calling, navigation. */
public class TripTest extends AppTest {
    /**
     * The driver's fixed position; the passenger order is placed at the same point.
     */
    private static final double LAT = 34.7466, LNG = 113.6253;
    /**
     * A fresh driver mobile for each test instance, so orders never mix between tests.
     */
    private final String driver = newMobile();
    private String token;
    private int orderId;
    private ActivityController<WorkActivity> screen;
    private WorkActivity work;
    private View root;

    /** The driver, on the home screen at (LAT, LNG), has taken a passenger's order; its trip screen opens at status. */
    private void open(String passenger, int status) {
        // Granted before any screen is built, so their permission checks find location, audio and
        // storage granted.
        shadowOf(app()).grantPermissions(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION, RECORD_AUDIO, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        token = verifiedDriver(driver);
        // Home keeps the location and reports it on IM 101; it goes to the background before the order comes.
        Robolectric.buildActivity(HomeActivity.class).setup().pause().stop();
        fix(LAT, LNG);
        api(token, "POST", "home/listen/start?lat=" + LAT + "&lng=" + LNG, null);
        // A null passenger gets a fresh mobile; the returned orderId is kept for every later call
        // and for the screen's intent.
        orderId = party("POST", "passenger/order", "{\"lat\":" + LAT + ",\"lng\":" + LNG + ",\"dispatch\":false,\"mobile\":\""
                + (passenger == null ? newMobile() : passenger) + "\"}").getAsJsonObject().get("orderId").getAsInt();
        api(token, "POST", "orders/driver/accept/" + orderId, null);
        // status 1 leaves the order accepted, 2 adds arrive, and 3 adds start.
        if (status > 1) api(token, "POST", "orders/driver/arrive/" + orderId, null);
        if (status > 2) api(token, "POST", "orders/driver/start", "{\"id\":" + orderId + "}");
        // The controller is kept so a test can later take the screen through pause, stop and
        // destroy.
        screen = Robolectric.buildActivity(WorkActivity.class, new Intent(app(), WorkActivity.class).putExtra("order_id", orderId)).setup();
        work = screen.get();
        root = work.getWindow().getDecorView();
        waitFor("the IM link", () -> BaseApplication.getImCourier().getNettyClient().isConnective());
    }

    private JsonObject order() {
        return api(token, "GET", "orders/driver/info/" + orderId, null).getAsJsonObject().getAsJsonObject("orderBase");
    }

    /** A finger dragged across v from one fraction of its width to another and lifted. */
    static void drag(View v, float from, float to) {
        later(50);
        float y = v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from * v.getWidth(), y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (from + to) / 2 * v.getWidth(), y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, to * v.getWidth(), y, 0));
        later(50);
    }

    /**
     * Consumes the started intent, so the next call waits for a new one, and returns the
     * scheme-specific part of its data, e.g. tel:110 gives 110.
     */
    static String dialled() {
        waitFor("the dialler", () -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent i = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, i.getAction());
        return i.getData().getSchemeSpecificPart();
    }

    /**
     * Robolectric's most recently shown popup window, whichever screen opened it.
     */
    static View popup() {
        return shadowOf(app()).getLatestPopupWindow().getContentView();
    }

    /**
     * The back key must raise a dialog containing asked; 取消 dismisses it so the test goes on on
     * the same trip screen.
     */
    private void back(String asked) {
        work.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        View d = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(find(d, asked));
        click(d, "取消");
    }

    /** Adds a fare under name, or, for null, under the name the popup shows checked. */
    private void addFare(String name, String fare) {
        click(root, "添加附加费");
        View p = popup();
        if (name != null) click(p, name);
        ((EditText) p.findViewById(R.id.edit_price)).setText(fare);
        click(p, "确定");
        later(50);
    }

    @Test
    public void tripFromPickupToQrPayment() {
        open(null, 1);
        waitFor("the ride route to the pickup", () -> text(root, "剩余距离：\\d.*") != null);
        // At the pickup stage back only asks for confirmation.
        back("订单服务中，确定要退出当前页面吗？");
        click(root, "到达接驾地点");
        waitFor("the waiting clock", () -> find(root, "等待中") != null);
        later(3000);
        // Three seconds into waiting the clock must read between 00:03 and 00:09, so it started
        // near zero.
        assertNotNull(text(root, "00:0[3-9]"));
        View seek = work.findViewById(R.id.seek);
        // Half a drag is refused with a toast; only a drag to the right edge starts service.
        drag(seek, 0, 0.5f);
        assertEquals("右滑到最右边开始服务", toast());
        drag(seek, 0, 1);
        View serving = work.findViewById(R.id.item_servering);
        waitFor("the serving panel", () -> serving.getVisibility() == View.VISIBLE);
        // North and back: about 780 m driven, the last fix about 110 m from the start.
        for (int i = 1; i <= 7; i++) fix(LAT + 0.001 * (i <= 4 ? i : 8 - i), LNG);
        waitFor("the traced distance", () -> text(root, "0\\.[1-9]\\d*公里") != null);

        View end = work.findViewById(R.id.seek_server);
        // A 70% drag on the end slider must leave the serving panel up; only a full drag ends
        // service.
        drag(end, 0, 0.7f);
        assertEquals(View.VISIBLE, serving.getVisibility());
        drag(end, 0, 1);
        waitFor("the fee", () -> text(root, "共\\d+\\.\\d+元") != null);
        double fee = order().get("totalFare").getAsDouble();
        // The server's distance must be over 700 of the roughly 780 metres driven.
        assertTrue("the IM positions count", order().get("distance").getAsInt() > 700);
        assertEquals("共" + fee + "元", text(root, "共\\d+\\.\\d+元"));
        // The recording is uploaded, then bound to the order (the server binds uploaded files only).
        waitFor("the recording bound", () -> !record().get("tape").isJsonNull());
        addFare("过路费", "10");
        // With a null name the popup's checked name is used, which the next check shows to be 停车费.
        addFare(null, "5");
        assertNotNull(find(root, "停车费"));
        // An empty amount under 其他 must add nothing, since the expected total counts only 10 and
        // 5.
        addFare("其他", "");
        // The expected text uses Java's double-to-string, e.g. a fee of 20.0 gives 共35.0元, so the
        // screen has to format the total the same way.
        assertEquals("共" + (fee + 10 + 5) + "元", text(root, "共\\d+\\.\\d+元"));
        View row = (View) find(root, "过路费").getParent();
        // Deleting the 过路费 row takes its 10 off the shown total, e.g. 35.0 becomes 25.0.
        row.findViewById(R.id.icon_delete).performClick();
        later(50);
        assertEquals("共" + (fee + 10 + 5 - 10) + "元", text(root, "共\\d+\\.\\d+元"));
        drag(work.findViewById(R.id.seek_pay), 0, 1);
        waitFor("the pay choice", () -> find(root, "点击确认计费") != null);
        // The server receives only the fares listed when the pay slider is confirmed: the fee plus
        // 5 for 停车费, without the deleted 10.
        assertEquals(fee + 5, order().get("totalFare").getAsDouble(), 0.001);
        assertNotNull(find(root, (fee + 10 + 5 - 10) + "元"));

        click(root, "点击确认计费");
        Dialog qr = ShadowDialog.getLatestDialog();
        assertNotNull(find(qr.getWindow().getDecorView(), "请乘客扫码支付"));
        back("当前服务已经进行结束，请确保客户已经支付费用，若确定已支付，将退出当前界面");
        // The passenger pays through the party API; the screen has to learn of it by itself and
        // close the QR dialog.
        party("POST", "passenger/pay/" + orderId, null);
        waitFor("the pay push", () -> !qr.isShowing());
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "支付成功"));
        // 1.5 s after the success dialog, BndCarActivity must have been started for this order and
        // the trip screen must be finishing.
        later(1500);
        assertEquals(orderId, started(BndCarActivity.class).getIntExtra("order_id", 0));
        assertTrue(work.isFinishing());
    }

    @Test
    public void servingMenuNewDestinationFeeDetailsAndCash() {
        open(null, 3);
        waitFor("the serving panel", () -> text(root, "手机尾号\\d{4}") != null);
        // Reopened in service: no start slider to start it again.
        assertEquals(View.GONE, work.findViewById(R.id.seek).getVisibility());
        click(root, "更多");
        popup().findViewById(R.id.view_click1).performClick();
        assertEquals("110", dialled());
        popup().findViewById(R.id.view_click5).performClick();
        started(MyKfActivity.class);
        popup().findViewById(R.id.view_click3).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "上报");
        waitForToast("事故成功上报");
        assertTrue(record().get("accident").getAsBoolean());

        click(root, "改终点");
        // The new destination is fed back as SearchMapActivity's result, and the server must then
        // store its coordinate text unchanged.
        shadowOf(work).receiveResult(started(SearchMapActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("endLocation", "郑州东站").putExtra("endLocationCoord", "34.756500,113.773600"));
        waitForToast("修改地点成功");
        assertNotNull(find(root, "郑州东站"));
        assertEquals("34.756500,113.773600", order().get("endLocationCoord").getAsString());

        drag(work.findViewById(R.id.seek_server), 0, 1);
        waitFor("the fee", () -> text(root, "共\\d+\\.\\d+元") != null);
        click(root, "费用明细");
        // Fee details are refused until the pay slider has been dragged.
        assertEquals("请先滑动确认计费", toast());
        drag(work.findViewById(R.id.seek_pay), 0, 1);
        waitFor("the pay choice", () -> find(root, "点击确认计费") != null);
        JsonObject pay = api(token, "GET", "orders/fare/" + orderId, null).getAsJsonObject();
        click(root, "费用明细");
        View details = popup();
        // The base-fare row must show nightBaseFare when the fare says isNight, otherwise
        // baseFare, e.g. 8.0 shows 8.0元.
        assertEquals(pay.getAsJsonObject("billingRule").get(pay.get("isNight").getAsBoolean() ? "nightBaseFare" : "baseFare").getAsDouble() + "元",
                ((TextView) details.findViewById(R.id.p1)).getText().toString());
        assertNotNull(find(details, "共" + pay.get("totalFare").getAsDouble() + "元"));
        click(details, "计价规则");
        // The fare rule page receives the order's billing rule id under the order_id extra.
        assertEquals(order().get("orderBillingRuleId").getAsInt(), started(PayRuleActivity.class).getIntExtra("order_id", 0));
        details.findViewById(R.id.back).performClick();

        assertNotNull(find(root, "扫码支付"));
        click(root, "现金支付");
        click(root, "点击确认计费");
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals(orderId, started(BndCarActivity.class).getIntExtra("order_id", 0));
        assertEquals(2, order().get("orderPayStatus").getAsInt());
    }

    @Test
    public void closedTripScreenStopsItsClockAndWakeLock() throws Exception {
        open(null, 3);
        waitFor("the serving panel", () -> text(root, "手机尾号\\d{4}") != null);
        TextView clock = work.findViewById(R.id.serving_window).findViewById(R.id.tv_useTime);
        Field lock = WorkActivity.class.getDeclaredField("mWakeLock");
        lock.setAccessible(true);
        // After destroy, the wake lock read from the private mWakeLock field must be released, and
        // the clock text must not change over three more seconds.
        screen.pause().stop().destroy();
        assertFalse(((PowerManager.WakeLock) lock.get(work)).isHeld());
        String shown = clock.getText().toString();
        later(3000);
        assertEquals(shown, clock.getText().toString());
    }

    @Test
    public void driverCancelsFromThePickupCard() {
        open(null, 1);
        waitFor("the order", () -> text(root, "剩余距离：\\d.*") != null);
        // A swipe across the pickup card, from 10% to 60% of its width, comes before the 取消订单
        // click.
        drag(work.findViewById(R.id.item_to), 0.1f, 0.6f);
        click(root, "取消订单");
        // In this confirm dialog 取消 is what cancels the order, as the toast and the order status
        // that follow require.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");
        waitForToast("订单取消成功");
        assertTrue(work.isFinishing());
        assertEquals(6, order().get("orderStatus").getAsInt());
    }

    @Test
    public void callingThePassengerDialsAVirtualNumber() {
        String passenger = newMobile();
        open(passenger, 1);
        waitFor("the order", () -> text(root, "剩余距离：\\d.*") != null);
        click(root, "电话");
        String virtual = dialled();
        // The dialled number must equal what middle-tel/axb returns for this driver and passenger,
        // and must not be the passenger's own number.
        assertEquals(api(token, "GET", "middle-tel/axb?telA=" + driver + "&telB=" + passenger, null).getAsString(), virtual);
        assertTrue(!virtual.equals(passenger));
        // Code 1002901: the passenger's own number is dialled.
        PhoneUtil.dial(work, passenger, passenger);
        assertEquals(passenger, dialled());
    }

    @Test
    public void navigationDrivesFromStartToEnd() {
        open(null, 3);
        waitFor("the serving panel", () -> text(root, "手机尾号\\d{4}") != null);
        // The server stores start and end as coordinate text. The navigation path's endpoints are
        // formatted with six decimals in Locale.ROOT, so a comma-decimal locale cannot change
        // them.
        String want = order().get("startLocationCoord").getAsString() + ";" + order().get("endLocationCoord").getAsString();
        click(root, "导航");
        next(NavActivity.class);
        waitFor("the drive route", () -> {
            AMapNaviPath p = AMapNavi.getInstance(app()).getNaviPath();
            return p != null && want.equals(String.format(Locale.ROOT, "%.6f,%.6f;%.6f,%.6f", p.getStartPoint().getLatitude(),
                    p.getStartPoint().getLongitude(), p.getEndPoint().getLatitude(), p.getEndPoint().getLongitude()));
        });
    }

    /** What the operator's console keeps of the order. */
    static JsonObject record(int id) {
        return party("GET", "operator/order/" + id, null).getAsJsonObject();
    }

    private JsonObject record() {
        return record(orderId);
    }
}
