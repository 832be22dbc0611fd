/*
 * Exercises a listening driver's order feed. Orders the passenger party places appear as cards
 * once the looper clock moves on 30 seconds, showing destination, distance and appointment time. A
 * card can be deleted and comes back on a pull refresh. Accepting from a card opens the trip, or
 * is refused with a toast when the order has no end, is gone, or listening is off.
 */
package com.belvinia.helios.jobs;

import android.view.View;

import com.amap.api.services.core.Places;
import com.belvinia.helios.R;
import com.belvinia.helios.ui.WorkActivity;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tamsiree.rxkit.RxSPTool;

import org.junit.Test;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The order feed while listening, accepting an order from it. */
public class FeedTest extends OnDutyTest {

    @Test
    public void feedPollsDeletesAndRefreshes() {
        home();
        listen();
        int near = order("dispatch", false, "startLocation", "甲上车点", "endLocation", "甲目的地").get("orderId").getAsInt();
        // Formatted to the second so the card's text can be compared exactly; a time tomorrow
        // makes this an appointed order.
        String at = LocalDateTime.now().plusDays(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        order("appointTime", at, "startLocation", "乙上车点", "endLocation", "乙目的地");
        // Moving the main looper's clock 30 s lets the feed's timed request go out; its answer
        // arrives on another thread, hence the waitFor after it.
        later(30000);
        waitFor("cards", () -> card("甲上车点") != null && card("乙上车点") != null);
        View card = card("甲上车点");
        assertNotNull(find(card, "甲目的地"));
        JsonObject o = info(near);
        double[] s = coord(o.get("startLocationCoord").getAsString()), e = coord(o.get("endLocationCoord").getAsString());
        String km = text(card.findViewById(R.id.sp_distance), ".*Km");
        // Expected km is Places.distance between the order's start and end coordinates, divided by
        // 1000; the card's text loses its Km suffix before parsing, and 0.02 allows for its
        // rounding.
        assertEquals(Places.distance(s[0], s[1], e[0], e[1]) / 1000, Double.parseDouble(km.replace("Km", "")), 0.02);
        // Label and time sit in one TextView joined by a newline, so find must match the whole
        // two-line text.
        assertNotNull(find(card("乙上车点"), "预约时间\n" + at));

        tap(card.findViewById(R.id.img_delete_order));
        waitFor("card deleted", () -> card("甲上车点") == null);
        ((RefreshLayout) work.findViewById(R.id.refresh)).autoRefresh();
        later(2000);
        waitFor("card back", () -> card("甲上车点") != null);
    }

    @Test
    public void acceptOpensTheTrip() {
        home();
        listen();
        int id = order("dispatch", false, "startLocation", "丙上车点").get("orderId").getAsInt();
        later(30000);
        waitFor("card", () -> card("丙上车点") != null);
        tap(card("丙上车点").findViewById(R.id.sp_get));
        waitFor("trip", () -> shadowOf(app()).peekNextStartedActivity() != null);
        // The trip screen receives the order id as order_id, and the server now lists this driver
        // as the order's driver.
        assertEquals(id, started(WorkActivity.class).getIntExtra("order_id", 0));
        assertEquals(driverId, info(id).get("memberDriverId").getAsInt());
    }

    @Test
    public void acceptNeedsEndListeningAndAFreeOrder() {
        home();
        listen();
        // withEnd false places an order without an end point; accepting it gives a toast that is
        // checked at once, without waiting.
        order("dispatch", false, "withEnd", false, "startLocation", "丁上车点");
        int gone = order("dispatch", false, "startLocation", "戊上车点").get("orderId").getAsInt();
        later(30000);
        waitFor("cards", () -> card("丁上车点") != null && card("戊上车点") != null);
        tap(card("丁上车点").findViewById(R.id.sp_get));
        assertEquals("请先选择结束位置", toast());
        // After the passenger cancels, the card is still shown, and accepting it gets the server's
        // refusal toast.
        party("POST", "passenger/cancel/" + gone, null);
        tap(card("戊上车点").findViewById(R.id.sp_get));
        waitForToast("订单已被接走或已取消");
        // Listening is turned off and is_netty cleared; the same card is then refused with the
        // toast asking to turn listening on.
        tapWave();
        waitFor("listening off", () -> !RxSPTool.getBoolean(app(), "is_netty"));
        tap(card("戊上车点").findViewById(R.id.sp_get));
        assertEquals("请先开启听单", toast());
    }

    /**
     * Splits an "a,b" coordinate string into its two numbers in the order given; a string without
     * a comma throws.
     */
    private static double[] coord(String c) {
        String[] p = c.split(",");
        return new double[]{Double.parseDouble(p[0]), Double.parseDouble(p[1])};
    }
}
