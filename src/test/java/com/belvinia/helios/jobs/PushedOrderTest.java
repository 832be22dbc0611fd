/*
 * Uses the on-duty driver to place passenger orders and follows them through the app. A pushed
 * order opens a dialog whose phone button dials the number middle-tel/axb returns, and whose
 * destination button goes through SearchMapActivity to WorkActivity. An order accepted before
 * HomeActivity starts brings its dialog back and sets is_netty. A passenger's cancel during a trip
 * closes WorkActivity and leaves a message card.
 */
package com.belvinia.helios.jobs;

import android.content.Intent;

import com.belvinia.helios.R;
import com.belvinia.helios.ui.HomeActivity;
import com.belvinia.helios.ui.WorkActivity;
import com.google.gson.JsonObject;
import com.tamsiree.rxkit.RxSPTool;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Orders pushed to a listening driver, a passenger's cancel during the trip. */
public class PushedOrderTest extends OnDutyTest {

    @Test
    public void pushedOrderCallsAndGetsItsDestination() {
        home();
        listen();
        JsonObject pushed = order("withEnd", false, "startLocation", "庚上车点");
        // The order is placed at the driver's own spot after listening began, so the server
        // assigns it to this driver.
        assertEquals(driverId, pushed.get("driverId").getAsInt());
        int id = pushed.get("orderId").getAsInt();
        waitFor("reserve dialog", () -> dialog() != null && find(dialog(), "庚上车点") != null);
        // The dialog's arrival is followed by the ordering sound, recorded by the media info
        // provider set up for the test.
        assertTrue(played(R.raw.ordering));

        dialog().findViewById(R.id.view_phone).performClick();
        waitFor("dialer", () -> shadowOf(app()).peekNextStartedActivity() != null);
        String member = info(id).get("memberMobile").getAsString();
        // The expected number is asked of middle-tel/axb with the driver's and the passenger's
        // mobiles.
        String virtual = api(token, "GET", "middle-tel/axb?telA=" + mobile + "&telB=" + member, null).getAsString();
        Intent dial = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + virtual, dial.getDataString());

        dialog().findViewById(R.id.sp_to).performClick();
        pick("郑州站");
        waitFor("trip", () -> shadowOf(app()).peekNextStartedActivity() != null);
        // Picking a destination starts WorkActivity for this order, and the server now holds the
        // picked place as its end.
        assertEquals(id, started(WorkActivity.class).getIntExtra("order_id", 0));
        assertEquals("郑州站", info(id).get("endLocation").getAsString());
    }

    @Test
    public void underwayOrderComesBackOnStart() {
        home();
        // With dispatch false the order is not pushed; the driver accepts it directly, without
        // listening.
        int id = order("dispatch", false, "startLocation", "辛上车点").get("orderId").getAsInt();
        api(token, "POST", "orders/driver/accept/" + id, null);
        Robolectric.buildActivity(HomeActivity.class).setup();
        waitFor("reserve dialog", () -> dialog() != null && find(dialog(), "辛上车点") != null);
        assertTrue(RxSPTool.getBoolean(app(), "is_netty"));
    }

    @Test
    public void passengerCancelLeavesAMessageCard() {
        home();
        listen();
        int id = order("startLocation", "壬上车点").get("orderId").getAsInt();
        waitFor("reserve dialog", () -> dialog() != null && find(dialog(), "壬上车点") != null);
        click(dialog(), "去服务");
        WorkActivity trip = next(WorkActivity.class);
        party("POST", "passenger/cancel/" + id, null);
        // The cancel dialog counts down from 2s; after later(3000) it has run out, and the trip
        // screen is finishing.
        waitFor("cancel dialog", () -> dialog() != null && find(dialog(), "知道了（2s）") != null);
        assertNotNull(find(dialog(), "乘客已取消订单"));
        later(3000);
        assertTrue(trip.isFinishing());
        waitFor("message card", () -> card("您有一条订单已被取消") != null);
        tap(card("您有一条订单已被取消"));
        JsonObject o = info(id);
        // The card's message joins the raw createTime number, the start location and the end
        // location from the order's info.
        assertNotNull(find(dialog(), o.get("createTime").getAsLong() + "从壬上车点到" + o.get("endLocation").getAsString() + "订单已被客户取消，请重新开始订单"));
    }
}
