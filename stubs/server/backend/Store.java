// Stand-in backend: the in-memory state (drivers, orders, billing rules, SMS codes, uploaded
// files, top-ups, virtual numbers) and the small helpers around it.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class Store {
    static final Object LOCK = new Object();
    static final SecureRandom RND = new SecureRandom();
    static final DateTimeFormatter TIME_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final int IDENTIFY = 2;
    static final long SMS_TTL = 5 * 60_000;

    static final Map<String, Driver> BY_TOKEN = new HashMap<>();
    static final Map<String, Driver> BY_MOBILE = new HashMap<>();
    static final Map<Integer, Driver> DRIVERS = new HashMap<>();
    static final Map<Integer, Order> ORDERS = new LinkedHashMap<>();
    static final Map<Integer, Rule> RULES = new HashMap<>();
    static int ruleSeq;
    /** The billing rule every order is billed by. */
    static final Rule DEFAULT_RULE = rule(new Rule());
    static final Map<String, Sms> SMS = new HashMap<>();
    static final Map<String, byte[]> FILES = new HashMap<>();
    static final Map<String, String> FILE_TYPES = new HashMap<>();
    static final Map<Long, TopUp> TOPUPS = new HashMap<>();
    static final Map<String, String> AXB = new HashMap<>();
    static int driverSeq, orderSeq, cardSeq;
    static long topUpSeq = 880000;

    static class Driver {
        int id;
        String mobile, token, imToken, realName, faceOrderNo;
        int verifyStatus;
        JsonObject idInfo;
        /** Start of the running listening session, null when not listening. */
        Long onlineSince;
        double balance, frozen;
        final List<long[]> sessions = new ArrayList<>();
        final List<double[]> fixes = new ArrayList<>();
        final List<Flow> flows = new ArrayList<>();
        final List<Card> cards = new ArrayList<>();
        Card pending;
        Im.Conn conn;

        void fix(double lat, double lng) {
            fixes.add(new double[]{lat, lng, System.currentTimeMillis()});
        }

        double[] at() {
            return fixes.isEmpty() ? null : fixes.get(fixes.size() - 1);
        }

        void flow(int type, double amount, String memo) {
            Flow f = new Flow();
            f.tradeType = type;
            f.tradeAmount = r2(amount);
            f.memo = memo;
            f.createTime = System.currentTimeMillis();
            flows.add(f);
        }

        Order running() {
            for (Order o : ORDERS.values())
                if (o.memberDriverId != null && o.memberDriverId == id && o.orderStatus >= 1 && o.orderStatus <= 3) return o;
            return null;
        }

        /** Online minutes of today, the running session not counted. */
        long onlineMinutes() {
            long ms = 0;
            for (long[] s : sessions) ms += Math.max(0, s[1] - Math.max(s[0], startOfToday()));
            return ms / 60_000;
        }

        void listen(boolean on) {
            long now = System.currentTimeMillis();
            if (on && onlineSince == null) onlineSince = now;
            if (!on && onlineSince != null) {
                sessions.add(new long[]{onlineSince, now});
                onlineSince = null;
            }
        }
    }

    /** Serialized as the app's orderBase; transient fields stay on the server. */
    static class Order {
        Integer id, memberDriverId, trackId, tid, orderBillingRuleId;
        String orderCode, memberMobile, driverMobile, startLocation, startLocationCoord, endLocation, endLocationCoord;
        String endTime, driverArriveTime, startTime;
        // 0 until the trip ends: the app's order details read them for every status.
        Double totalFare = 0.0;
        Integer orderStatus = 0, orderPayStatus = 0, distance = 0;
        Long createTime;
        transient String carModel, channel, tape;
        transient boolean appoint, pushed, accident, carAutomatic, deleted;
        transient long arriveMs, startMs, endMs, cancelMs;
        transient double fare;
        transient JsonObject pay;
        transient JsonArray extras = new JsonArray();
    }

    /** A billing rule, with the app's RuleBean field names. Distances in metres, times in minutes. */
    static class Rule {
        Integer id, billingType = 1, baseInclude = 3000, nightBaseInclude = 3000, fenceBaseInclude = 0;
        Integer standardDistance = 1000, outsideFenceDistance = 0, timeoutTime = 1, freeWait = 5, waitTime = 1;
        String name = "代驾计费规则", nightBillingStart = "22:00", nightBillingEnd = "06:00";
        Double baseFare = 12.0, nightBaseFare = 18.0, fenceBaseFare = 0.0, standardFare = 2.5, outsideFenceFare = 0.0;
        Double timeoutFare = 0.5, waitFare = 1.0;
        Boolean enabledNight = true;
        List<String> fencePoint = new ArrayList<>();
    }

    static class Flow {
        int tradeType;
        double tradeAmount;
        String memo;
        long createTime;
    }

    static class Card {
        transient int id;
        String accountName, bankAccount, bankName;
        transient String mobile, number;
    }

    static class Sms {
        String code;
        long at;
        boolean used;
    }

    static class TopUp {
        long srcId;
        int driverId;
        double amount;
        boolean paid;
        String channel;
    }

    static Rule rule(Rule r) {
        r.id = ++ruleSeq;
        RULES.put(r.id, r);
        return r;
    }

    static void sendSms(String mobile, int scene) {
        if (mobile == null || !mobile.matches("1\\d{10}")) throw new Main.Refuse("手机号格式不正确");
        Sms s = new Sms();
        s.code = String.format("%04d", RND.nextInt(10000));
        s.at = System.currentTimeMillis();
        SMS.put(mobile + "|" + scene, s);
        System.out.println("[sms] to " + mobile + " scene " + scene + " code " + s.code);
    }

    static void checkSms(String mobile, int scene, String code) {
        Sms s = SMS.get(mobile + "|" + scene);
        if (s == null || s.used) throw new Main.Refuse("请先获取验证码");
        if (System.currentTimeMillis() - s.at > SMS_TTL) throw new Main.Refuse("验证码已过期，请重新获取");
        if (!s.code.equals(code)) throw new Main.Refuse("验证码错误");
        s.used = true;
    }

    /** Reserves an upload slot and gives its URL. */
    static String uploadUrl() {
        String id = Long.toHexString(RND.nextLong() & Long.MAX_VALUE);
        FILES.put(id, null);
        return Main.HOST + "/files/" + id;
    }

    /** True when url names an upload slot of this server that holds a file. */
    static boolean uploaded(String url) {
        if (url == null || !url.startsWith(Main.HOST + "/files/")) return false;
        return FILES.get(url.substring(Main.HOST.length() + 7).split("\\?")[0]) != null;
    }

    /** PUT stores a file in a reserved slot, GET serves it back. */
    static void file(HttpExchange ex, Main.Req r, String id) throws java.io.IOException {
        byte[] out = null;
        boolean ok = false;
        synchronized (LOCK) {
            if (FILES.containsKey(id) && r.method.equals("PUT")) {
                FILES.put(id, r.body);
                FILE_TYPES.put(id, r.contentType == null ? "application/octet-stream" : r.contentType);
                ok = true;
            } else if (r.method.equals("GET") && (out = FILES.get(id)) != null) {
                ex.getResponseHeaders().set("Content-Type", FILE_TYPES.get(id));
                ok = true;
            }
        }
        ex.sendResponseHeaders(ok ? 200 : 404, out == null ? -1 : out.length);
        if (out != null) ex.getResponseBody().write(out);
    }

    static String fmt(long ms) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(ms), ZoneId.systemDefault()).format(TIME_FORMAT);
    }

    static long parse(String s) {
        try {
            return LocalDateTime.parse(s.trim(), TIME_FORMAT).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        } catch (Exception e) {
            throw new Main.Refuse("时间格式错误");
        }
    }

    static long startOfToday() {
        return LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    static boolean today(long ms) {
        return ms >= startOfToday();
    }

    static double r2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** Great-circle distance in metres. */
    static double meters(double lat1, double lng1, double lat2, double lng2) {
        double a = Math.toRadians(lat1 - lat2), b = Math.toRadians(lng1 - lng2);
        double h = Math.pow(Math.sin(a / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(b / 2), 2);
        return 2 * 6378137 * Math.asin(Math.sqrt(h));
    }

    /** "lat,lng" to numbers, or null when it is not a coordinate pair. */
    static double[] coord(String s) {
        try {
            String[] p = s.split(",");
            double lat = Double.parseDouble(p[0].trim()), lng = Double.parseDouble(p[1].trim());
            return p.length == 2 && Math.abs(lat) <= 90 && Math.abs(lng) <= 180 ? new double[]{lat, lng} : null;
        } catch (Exception e) {
            return null;
        }
    }

    static String coord(double lat, double lng) {
        return String.format(Locale.ROOT, "%.6f,%.6f", lat, lng);
    }

    static String token() {
        return Long.toHexString(RND.nextLong() & Long.MAX_VALUE) + Long.toHexString(RND.nextLong() & Long.MAX_VALUE);
    }
}
