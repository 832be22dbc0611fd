/*
 * Builds orders through the driver and passenger endpoints, then checks what MyOrderActivity,
 * MyOrderDetailsActivity, its fare popup and PayRuleActivity show against the server's answers.
 * The first test takes one order through accept, arrive, start, three location updates, finish, a
 * confirm with an extra fare, and payment. The second fills more than a page of history to check
 * paging and status icons. The third creates fenced pay rules and checks how billingType 2 and 3
 * are shown. The helpers read rows, icons, visible texts and map overlays, the last through
 * reflection on AMap's layer field.
 */
package com.belvinia.helios.jobs;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperTextView;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.Polyline;
import com.belvinia.helios.AppTest;
import com.belvinia.helios.R;
import com.belvinia.helios.ui.MyOrderActivity;
import com.belvinia.helios.ui.MyOrderDetailsActivity;
import com.belvinia.helios.ui.PayRuleActivity;
import com.belvinia.helios.ui.WorkActivity;
import com.belvinia.helios.utils.trace.TrackManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Order history and details, pay rules. */
public class OrderHistoryTest extends AppTest {

    @Test
    public void paidTripShowsItsDetailsTrackFaresAndRules() {
        String token = verifiedDriver(newMobile());
        // accepted makes a non-dispatched order at 34.75,113.62 and has this driver accept it, so
        // it belongs to this driver without listening.
        int id = accepted(token);
        api(token, "POST", "orders/driver/arrive/" + id, null);
        JsonObject o = api(token, "POST", "orders/driver/start", "{\"id\":" + id + ",\"startLocationCoord\":\"34.75,113.62\",\"startLocation\":\"人民公园\"}").getAsJsonObject();
        // The trace starts with the tid and trackId that orders/driver/start returned, before the
        // three updates. The details map later holds a three-point polyline, one point per update.
        TrackManager.getInstance(app(), WorkActivity.class).startTrace(o.get("tid").getAsInt(), o.get("trackId").getAsInt());
        fix(34.75, 113.62);
        fix(34.755, 113.62);
        fix(34.76, 113.62);
        long last = System.currentTimeMillis();
        // The test waits until the wall clock enters a new second, so the trip lasts at least one
        // second; the total-time check expects one to nine seconds.
        waitFor("the next second", () -> System.currentTimeMillis() / 1000 > last / 1000);
        api(token, "POST", "orders/driver/finish", "{\"id\":" + id + ",\"endLocationCoord\":\"34.76,113.62\",\"endLocation\":\"火车站\"}");
        api(token, "POST", "orders/driver/confirm", "{\"id\":" + id + ",\"otherFares\":[{\"fareName\":\"停车费\",\"fare\":\"5\",\"note\":\"地库\"}]}");
        party("POST", "passenger/pay/" + id, null);
        JsonObject fare = api(token, "GET", "orders/fare/" + id, null).getAsJsonObject();
        // The expected total is the server's totalFare plus the 5 of parking added at confirm,
        // joined as a double. For example, totalFare 12.5 gives 共17.5元, and 12.0 gives 共17.0元.
        String total = "共" + (fare.get("totalFare").getAsDouble() + 5) + "元";

        MyOrderActivity list = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        View row = row(list, 0, "已完成");
        // icon reads the resource id the status drawable was created from, so the check is exact,
        // not visual.
        assertEquals(R.mipmap.icon_un_pay_order, icon(row));
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.recycle)).getAdapter();
        // What a tap runs: BRVAH's own tap handling needs RecyclerView 1.2.1 (getBindingAdapterPosition).
        rows.getOnItemClickListener().onItemClick(rows, row, 0);
        MyOrderDetailsActivity details = next(MyOrderDetailsActivity.class);
        View root = details.getWindow().getDecorView();
        waitFor("the details", () -> find(root, total) != null);
        // The start and end coordinates differ by 0.01 degree of latitude, about 1.11 km, which is
        // shown to one decimal as 1.1公里. The order code comes from the start answer.
        for (String s : new String[]{"已完成", "人民公园", "火车站", "订单号：" + o.get("orderCode").getAsString(), "1.1公里", "支付宝支付"}) {
            assertNotNull(s, find(root, s));
        }
        assertTrue(((SuperTextView) details.findViewById(R.id.sp_total_time)).getRightString().matches("[1-9]秒"));
        List<Object> map = overlays(details.findViewById(R.id.map_container));
        // The overlays are, in the order they were added, a start marker, an end marker and the
        // track polyline.
        assertEquals(3, map.size());
        assertEquals(3, ((Polyline) map.get(2)).getPoints().size());
        assertEquals("lat/lng: (34.75,113.62)", ((Marker) map.get(0)).getPosition().toString());
        assertEquals("lat/lng: (34.76,113.62)", ((Marker) map.get(1)).getPosition().toString());

        click(root, "费用明细");
        View pop = shadowOf(app()).getLatestPopupWindow().getContentView();
        waitFor("the fares", () -> find(pop, total) != null);
        // The start fare depends on the server's isNight flag: 18.0 at night, 12.0 by day,
        // matching the two time bands on the rule page.
        assertEquals((fare.get("isNight").getAsBoolean() ? 18.0 : 12.0) + "元", ((SuperTextView) pop.findViewById(R.id.sp_start_pay)).getRightString());
        assertNotNull(find(pop, "停车费"));
        assertNotNull(find(pop, "备注：地库"));
        click(pop, "计价规则");
        View rule = next(PayRuleActivity.class).getWindow().getDecorView();
        waitFor("the rule", () -> find(rule, "06:00-22:00") != null);
        // The rule page lists a day band and a night band with their start fares, an all-day band
        // for extra distance and a per-minute rate.
        assertTrue(texts(rule).containsAll(List.of("起步价", "12.0元含3公里", "22:00-06:00", "18.0元含3公里", "00:00 - 23:59", "2.5元含1公里", "1.0元/1.0分钟")));
        assertTrue(texts(rule).toString().contains("免费等待时长5分钟"));
        assertNull(find(rule, "超时长费"));
        // This order's rule draws no map; only the fenced rules of the third test do.
        assertEquals(View.GONE, rule.findViewById(R.id.frame_map).getVisibility());

        details.findViewById(R.id.view_phone).performClick();
        waitFor("the dialer", () -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent dial = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number must be tel: followed by 171 and eight more digits.
        assertTrue(dial.getDataString().matches("tel:171\\d{8}"));
    }

    @Test
    public void historyPagesByTwentyWithEachRowsState() {
        String token = verifiedDriver(newMobile());
        MyOrderActivity list = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.recycle)).getAdapter();
        // Before any order exists, the list shows its empty view.
        waitFor("the empty view", rows::hasEmptyView);
        for (int i = 0; i < 20; i++) {
            // Twenty orders are accepted and then cancelled by the passenger, so twenty cancelled
            // rows exist.
            party("POST", "passenger/cancel/" + accepted(token), null);
        }
        // The 21st order is finished but not paid. Being newest, it is row 0.
        int id = accepted(token);
        api(token, "POST", "orders/driver/arrive/" + id, null);
        api(token, "POST", "orders/driver/start", "{\"id\":" + id + "}");
        api(token, "POST", "orders/driver/finish", "{\"id\":" + id + "}");

        SmartRefreshLayout refresh = list.findViewById(R.id.refresh);
        assertTrue(refresh.autoRefresh());
        // Pages hold 20. With 21 orders, the first page holds the finished trip and the 19 newest
        // cancelled ones, and load-more adds the last to make 21.
        waitFor("the first page", () -> rows.getData().size() == 20);
        // The finished, unpaid trip shows icon_pay_order, unlike the paid trip in the first test.
        assertEquals(R.mipmap.icon_pay_order, icon(row(list, 0, "已完成")));
        assertEquals(R.mipmap.icon_order_cancel, icon(row(list, 1, "已取消")));
        rows.getOnItemClickListener().onItemClick(rows, row(list, 1, "已取消"), 1);
        View cancelled = next(MyOrderDetailsActivity.class).getWindow().getDecorView();
        // A cancelled order never moved, so its details show 0米, which marks them as loaded.
        waitFor("a cancelled order's details", () -> find(cancelled, "0米") != null);
        assertNotNull(find(cancelled, "已取消"));
        later(3000); // a pull is taken once the layout is at rest
        assertTrue(refresh.autoLoadMore());
        later(3000);
        waitFor("the second page", () -> rows.getData().size() == 21);
        // A 22nd order is accepted. The refresh then resets the list to a single first page of 20,
        // dropping the second page loaded before.
        accepted(token);
        later(3000);
        assertTrue(refresh.autoRefresh());
        later(3000);
        waitFor("the first page alone", () -> rows.getData().size() == 20);
        // The newest order, under way, takes the finished order's row and none of its icon.
        assertNull(((ImageView) row(list, 0, "进行中").findViewById(R.id.img_pay_status)).getDrawable());
        list.findViewById(R.id.icon_back).performClick();
        // The back icon finishes the list screen.
        assertTrue(list.isFinishing());
    }

    @Test
    public void payRulesShowTheFenceByBillingType() {
        login(newMobile());
        // The four fence corners are written longitude first. The first polygon point reads back
        // as latitude 34.74, longitude 113.6.
        String fence = "\"fencePoint\":[\"113.60,34.74\",\"113.64,34.74\",\"113.64,34.78\",\"113.60,34.78\"]";
        // billingType 2 is time based. baseInclude and nightBaseInclude of 30000 appear as 30分钟 on
        // both bands, which is the value divided by 1000.
        View timed = rule("{\"billingType\":2,\"baseInclude\":30000,\"nightBaseInclude\":30000," + fence + "}");
        assertTrue(texts(timed).containsAll(List.of("指定区域起步价", "12.0元含30分钟行驶时长不限里程", "18.0元含30分钟行驶时长不限里程",
                "0.5元1分钟,不足1分钟按1分钟计时")));
        // A time-based rule has no over-distance line.
        assertNull(find(timed, "超里程费"));
        MapView map = timed.findViewById(R.id.frame_map);
        assertEquals(View.VISIBLE, map.getVisibility());
        Polygon area = (Polygon) overlays(map).get(0);
        assertEquals("lat/lng: (34.74,113.6)", area.getPoints().get(0).toString());
        LatLng centre = map.getMap().getCameraPosition().target;
        assertEquals(34.76, centre.latitude, 1e-4);
        // The camera centres on the fence's middle: (34.74+34.78)/2 = 34.76 and (113.60+113.64)/2
        // = 113.62, within 1e-4.
        assertEquals(113.62, centre.longitude, 1e-4);

        View distance = rule("{\"billingType\":3," + fence + "}");
        // billingType 3 without base values shows ll1 as a time-based night band and ll2 as a
        // distance-based day band, in that order.
        assertEquals(List.of("22:00-06:00", "18.0元含3分钟行驶时长不限里程", "06:00-22:00", "12.0元含3公里"), texts(distance.findViewById(R.id.ll1), distance.findViewById(R.id.ll2)));
        assertTrue(texts(distance).containsAll(List.of("超里程费", "2.5元含1公里", "超时长费")));
        // The fence is still drawn as a single overlay, the polygon.
        assertEquals(1, overlays(distance.findViewById(R.id.frame_map)).size());
    }

    /** A passenger's order near the driver, accepted by the driver. */
    private static int accepted(String token) {
        int id = party("POST", "passenger/order", "{\"lat\":34.75,\"lng\":113.62,\"dispatch\":false}").getAsJsonObject().get("orderId").getAsInt();
        api(token, "POST", "orders/driver/accept/" + id, null);
        return id;
    }

    private static View rule(String json) {
        // operator/rule answers with a bare number, which PayRuleActivity receives as its
        // order_id.
        int id = party("POST", "operator/rule", json).getAsInt();
        Intent intent = new Intent(app(), PayRuleActivity.class).putExtra("order_id", id);
        View root = Robolectric.buildActivity(PayRuleActivity.class, intent).setup().get().getWindow().getDecorView();
        // The page loads its rule after setup, so the test waits until ll1 shows some text before
        // anyone reads it.
        waitFor("the rule", () -> !texts(root.findViewById(R.id.ll1)).isEmpty());
        return root;
    }

    private static View row(MyOrderActivity list, int position, String status) {
        RecyclerView rv = list.findViewById(R.id.recycle);
        // Rows are laid out after the data arrives, so the test waits for the view holder at that
        // position to exist.
        waitFor("row " + position, () -> rv.findViewHolderForAdapterPosition(position) != null);
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        TextView shown = row.findViewById(R.id.tv_order_running_status);
        assertEquals(status, shown.getText().toString());
        // The status must be on screen, not only set: getGlobalVisibleRect is false for a view
        // that is hidden or outside the visible area.
        assertTrue(status + " shown", shown.getGlobalVisibleRect(new Rect()));
        return row;
    }

    private static int icon(View row) {
        // getCreatedFromResId gives the resource the drawable was loaded from, the value compared
        // with the mipmap ids.
        return shadowOf(((ImageView) row.findViewById(R.id.img_pay_status)).getDrawable()).getCreatedFromResId();
    }

    /** The visible texts under the views, in layout order. */
    static List<String> texts(View... views) {
        List<String> out = new ArrayList<>();
        for (View v : views) {
            // A view that is not VISIBLE is skipped together with all its children, so GONE and
            // INVISIBLE subtrees add nothing.
            if (v.getVisibility() != View.VISIBLE) continue;
            // Empty TextViews are left out. A parent's text comes before its children's, giving
            // depth-first layout order.
            if (v instanceof android.widget.TextView && ((android.widget.TextView) v).length() > 0) out.add(((android.widget.TextView) v).getText().toString());
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) out.addAll(texts(((android.view.ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    /** The markers, lines and areas on a map view, in the order they were added. */
    @SuppressWarnings("unchecked")
    static List<Object> overlays(View map) {
        try {
            Field f = AMap.class.getDeclaredField("layer");
            f.setAccessible(true);
            // The layer list is read straight from the map object, so it reflects every marker,
            // line and polygon the screen added.
            return (List<Object>) f.get(((MapView) map).getMap());
        } catch (ReflectiveOperationException e) {
            // A missing field or a refused access becomes an AssertionError, so the test fails
            // instead of continuing.
            throw new AssertionError(e);
        }
    }
}
