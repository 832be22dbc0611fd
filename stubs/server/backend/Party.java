// Stand-in backend: the parties around the app (SMS gateway, passenger app, operator console, pay
// channel) as plain HTTP calls for tests and runs; listed at the top of Main.java.
package backend;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import static backend.Main.Refuse;
import static backend.Main.Req;
import static backend.Main.obj;
import static backend.Store.*;

class Party {

    static Map<String, Function<Req, Object>> routes() {
        Map<String, Function<Req, Object>> m = new HashMap<>();
        m.put("GET sms/last", r -> {
            Sms s = SMS.get(r.need("mobile", "缺少mobile") + "|" + r.need("scene", "缺少scene"));
            if (s == null) throw new Refuse(404, "没有发送过验证码");
            return s.code;
        });
        m.put("POST passenger/order", r -> {
            double lat = r.num("lat", "缺少lat"), lng = r.num("lng", "缺少lng"), bearing = RND.nextDouble() * 360, away = 100 + RND.nextInt(700);
            Long appoint = r.s("appointTime") == null ? null : parse(r.s("appointTime"));
            Driver qr = null;
            if (r.s("driverId") != null) {
                qr = DRIVERS.get((int) r.num("driverId", "driverId错误"));
                if (qr == null || qr.verifyStatus != 2 || !BY_MOBILE.containsValue(qr)) throw new Refuse("司机不存在或未认证");
                if (qr.running() != null) throw new Refuse("司机正在服务中");
            }
            String mobile = r.s("mobile");
            if (mobile != null && !mobile.matches("1\\d{10}")) throw new Refuse("手机号格式不正确");
            String start = Orders.blank(r.s("startLocation")) ? Orders.place(bearing, away) + "上车点" : r.s("startLocation");
            Order o = Orders.create(Orders.offset(lat, lng, away, bearing), start, null, r.s("endLocation"), !"false".equals(r.s("withEnd")), mobile, appoint);
            Driver to = null;
            if (qr != null) {
                Orders.assign(o, qr);
                to = qr;
                o.pushed = Im.push(qr, 203, o);
            } else if (appoint == null && !"false".equals(r.s("dispatch"))) to = Orders.dispatch(o);
            return obj("orderId", o.id, "driverId", to == null ? null : to.id);
        });
        m.put("POST passenger/pay/*", r -> {
            Order o = order(r);
            Orders.paid(o, "ALIPAY_H5");
            Im.push(DRIVERS.get(o.memberDriverId), 204, o);
            return true;
        });
        m.put("POST passenger/cancel/*", r -> {
            Orders.cancel(order(r), 5);
            return true;
        });
        m.put("POST system/cancel/*", r -> {
            Orders.cancel(order(r), 7);
            return true;
        });
        m.put("GET operator/order/*", r -> {
            Order o = order(r);
            return obj("tape", o.tape, "accident", o.accident, "carModel", o.carModel, "carAutomatic", o.carAutomatic);
        });
        m.put("POST operator/verify/*", r -> {
            Driver d = BY_MOBILE.get(r.id);
            if (d == null) throw new Refuse(404, "司机不存在");
            if (d.verifyStatus != 1) throw new Refuse("该司机不在审核中");
            d.verifyStatus = "true".equals(r.need("approve", "缺少approve")) ? 2 : 3;
            return d.verifyStatus;
        });
        m.put("POST operator/rule", r -> {
            return rule(Main.GSON.fromJson(r.p, Rule.class)).id;
        });
        m.put("POST channel/paid/*", r -> {
            TopUp t = TOPUPS.get((long) r.intId());
            if (t == null) throw new Refuse(404, "充值订单不存在");
            if (t.paid) throw new Refuse("订单已支付");
            t.paid = true;
            Driver d = DRIVERS.get(t.driverId);
            d.balance = r2(d.balance + t.amount);
            d.flow(8, t.amount, "充值" + (t.channel == null ? "" : "(" + t.channel + ")"));
            return true;
        });
        return m;
    }

    static Order order(Req r) {
        Order o = ORDERS.get(r.intId());
        if (o == null) throw new Refuse(404, "订单不存在");
        return o;
    }
}
