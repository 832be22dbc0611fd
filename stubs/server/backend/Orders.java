// Stand-in backend: orders. Places generated around a point, the app's order views, the trip
// distance from the driver's IM positions, the fare from the order's billing rule, payment.
// Status: 0 waiting for a driver, 1 going to pickup, 2 waiting, 3 in service, 4 done,
// 5/6/7 cancelled by passenger/driver/system. Pay status: 0 not billed, 1 awaiting payment, 2 paid.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import static backend.Main.obj;
import static backend.Store.*;

class Orders {
    static final String[] DIRS = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};

    /** A passenger's order starting at s; end null makes a destination 2-8 km away. */
    static Order create(double[] s, String startName, double[] end, String endName, boolean withEnd, String mobile, Long appointMs) {
        Order o = new Order();
        o.id = ++orderSeq;
        o.createTime = System.currentTimeMillis();
        o.orderCode = "DJ" + DateTimeFormatter.ofPattern("yyyyMMddHHmmss").format(java.time.LocalDateTime.now()) + String.format("%04d", o.id);
        o.startLocationCoord = coord(s[0], s[1]);
        o.startLocation = startName;
        if (withEnd) {
            if (end == null) {
                double bearing = RND.nextDouble() * 360, metres = 2000 + RND.nextInt(6000);
                end = offset(s[0], s[1], metres, bearing);
                endName = blank(endName) ? place(bearing, metres) + "目的地" : endName;
            }
            o.endLocationCoord = coord(end[0], end[1]);
            o.endLocation = blank(endName) ? "乘客目的地" : endName;
        }
        if (mobile == null) mobile = "13" + String.format("%09d", RND.nextInt(1_000_000_000));
        o.memberMobile = mobile;
        if (appointMs != null) {
            o.appoint = true;
            o.startTime = fmt(appointMs);
        }
        o.orderBillingRuleId = DEFAULT_RULE.id;
        ORDERS.put(o.id, o);
        return o;
    }

    static boolean blank(String s) {
        return s == null || s.isEmpty();
    }

    static String place(double bearing, double m) {
        String dir = DIRS[(int) Math.round(bearing / 45) % 8];
        return dir + "方向" + (m < 1000 ? (int) m + "米" : String.format("%.1f公里", m / 1000)) + "处";
    }

    static double[] offset(double lat, double lng, double m, double bearing) {
        double b = Math.toRadians(bearing);
        return new double[]{lat + m * Math.cos(b) / 111320, lng + m * Math.sin(b) / (111320 * Math.cos(Math.toRadians(lat)))};
    }

    static void assign(Order o, Driver d) {
        o.memberDriverId = d.id;
        o.driverMobile = d.mobile;
        o.orderStatus = 1;
    }

    /** Assigns the order to the nearest free listening driver on IM and pushes 201. */
    static Driver dispatch(Order o) {
        double[] s = coord(o.startLocationCoord);
        Driver best = null;
        double bestM = Double.MAX_VALUE;
        for (Driver d : DRIVERS.values()) {
            double[] at = d.at();
            if (d.onlineSince == null || d.conn == null || d.verifyStatus != 2 || at == null || d.running() != null) continue;
            double m = meters(s[0], s[1], at[0], at[1]);
            if (m < bestM) {
                bestM = m;
                best = d;
            }
        }
        if (best != null) {
            assign(o, best);
            o.pushed = Im.push(best, 201, o);
        }
        return best;
    }

    /** The app's order detail: orderBase, memberInfo and, once paid, payInfo. */
    static JsonObject view(Order o) {
        JsonObject v = obj("orderBase", o, "memberInfo", obj("mobile", o.memberMobile, "carModel", o.carModel));
        if (o.orderPayStatus == 2) v.add("payInfo", obj("channelCode", o.channel, "amount", o.totalFare));
        return v;
    }

    /** Metres along the start point, the driver's IM positions during service, and the end point. */
    static int tripMeters(Order o, Driver d, double[] start, double[] end) {
        List<double[]> path = new ArrayList<>();
        if (start != null) path.add(start);
        for (double[] f : d.fixes) if (f[2] >= o.startMs && f[2] <= o.endMs) path.add(f);
        if (end != null) path.add(end);
        double m = 0;
        for (int i = 1; i < path.size(); i++)
            m += meters(path.get(i - 1)[0], path.get(i - 1)[1], path.get(i)[0], path.get(i)[1]);
        return (int) Math.round(m);
    }

    static boolean night(Rule r, long ms) {
        if (!Boolean.TRUE.equals(r.enabledNight)) return false;
        LocalTime time = LocalTime.parse(fmt(ms).substring(11)), start = LocalTime.parse(r.nightBillingStart), end = LocalTime.parse(r.nightBillingEnd);
        return start.isBefore(end) ? !time.isBefore(start) && time.isBefore(end) : !time.isBefore(start) || time.isBefore(end);
    }

    /**
     * The fare details (the app's PayDetailsBean) from the order's rule, as the app's rule screen
     * states it: night or day by the time the order was placed; a timed trip (type 2, or type 3 at
     * night) pays its base with include/1000 driving minutes and then per started timeoutTime, any
     * other pays its base with include metres and then per started standardDistance; waiting over
     * freeWait minutes per started waitTime; and the extra fares.
     */
    static JsonObject fare(Order o) {
        Rule r = RULES.get(o.orderBillingRuleId);
        boolean night = night(r, o.createTime), timed = r.billingType == 2 || r.billingType == 3 && night;
        double base = night ? r.nightBaseFare : r.baseFare;
        int include = night ? r.nightBaseInclude : r.baseInclude;
        double overM = timed ? 0 : Math.max(0, o.distance - include);
        double distFare = r.standardDistance > 0 ? Math.ceil(overM / r.standardDistance) * r.standardFare : 0;
        long overMin = timed ? Math.max(0, (long) Math.ceil((o.endMs - o.startMs) / 60000.0) - include / 1000) : 0;
        double timeFare = r.timeoutTime > 0 ? Math.ceil(overMin / (double) r.timeoutTime) * r.timeoutFare : 0;
        long wait = o.arriveMs > 0 ? (o.startMs - o.arriveMs) / 60000 : 0;
        int overWait = (int) Math.max(0, wait - r.freeWait);
        double waitFare = r.waitTime > 0 ? Math.ceil(overWait / (double) r.waitTime) * r.waitFare : 0;
        o.fare = r2(base + distFare + timeFare + waitFare);
        o.pay = obj("billingRule", r, "overDistanceFare", r2(distFare), "overTimeFare", r2(timeFare), "overWaitFare", r2(waitFare),
                "isNight", night, "totalFare", o.fare, "otherFare", o.extras);
        o.totalFare = r2(o.fare + extras(o));
        return o.pay;
    }

    static double extras(Order o) {
        double s = 0;
        for (JsonElement e : o.extras) s += e.getAsJsonObject().get("fare").getAsInt();
        return s;
    }

    /** Marks a billed order paid and books the money on the driver's account. */
    static void paid(Order o, String channel) {
        if (o.orderStatus != 4 || o.orderPayStatus != 1) throw new Main.Refuse("订单当前不可支付");
        Driver d = DRIVERS.get(o.memberDriverId);
        o.orderPayStatus = 2;
        o.channel = channel;
        if (channel.equals("CASH_PAY")) d.flow(4, o.totalFare, "订单" + o.orderCode + "现金收款");
        else {
            d.flow(1, o.fare, "订单" + o.orderCode);
            if (extras(o) > 0) d.flow(6, extras(o), "订单" + o.orderCode + "附加费");
            d.balance = r2(d.balance + o.totalFare);
        }
    }

    static void cancel(Order o, int status) {
        if (o.orderStatus > 2) throw new Main.Refuse(o.orderStatus == 3 ? "订单服务中，不可取消" : "订单已结束");
        o.orderStatus = status;
        o.cancelMs = System.currentTimeMillis();
        if (o.memberDriverId != null && status != 6) Im.push(DRIVERS.get(o.memberDriverId), 201, o);
    }

    static JsonArray near(boolean appoint, double lat, double lng) {
        JsonArray a = new JsonArray();
        ORDERS.values().stream().filter(o -> o.orderStatus == 0 && o.appoint == appoint)
                .sorted((x, y) -> Double.compare(away(x, lat, lng), away(y, lat, lng)))
                .filter(o -> away(o, lat, lng) <= 10_000).forEach(o -> {
                    JsonObject v = view(o);
                    v.addProperty("distance", String.valueOf(Math.round(away(o, lat, lng))));
                    a.add(v);
                });
        return a;
    }

    static double away(Order o, double lat, double lng) {
        double[] s = coord(o.startLocationCoord);
        return meters(s[0], s[1], lat, lng);
    }
}
