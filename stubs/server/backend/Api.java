// Stand-in backend: the app's API under https://api.backend.example/app-api/, one handler per path
// the app calls. Answers carry the field names of the app's beans.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

import static backend.Main.obj;
import static backend.Main.Refuse;
import static backend.Main.Req;
import static backend.Store.*;

class Api {

    static Map<String, Function<Req, Object>> routes() {
        Map<String, Function<Req, Object>> m = new HashMap<>();
        // member
        m.put("POST member/send-sms-code", r -> {
            String scene = r.need("scene", "参数错误");
            if (!scene.equals("1") && !scene.equals("6")) throw new Refuse("不支持的短信场景");
            sendSms(r.s("mobile"), Integer.parseInt(scene));
            return true;
        });
        m.put("POST member/sms-login", r -> {
            String mobile = r.need("mobile", "请输入手机号");
            if (!String.valueOf(IDENTIFY).equals(r.s("loginIdentity"))) throw new Refuse("登录身份错误");
            checkSms(mobile, 1, r.need("code", "请输入验证码"));
            Driver d = BY_MOBILE.computeIfAbsent(mobile, k -> {
                Driver n = new Driver();
                n.id = ++driverSeq;
                n.mobile = k;
                n.imToken = token();
                DRIVERS.put(n.id, n);
                return n;
            });
            if (d.token != null) BY_TOKEN.remove(d.token);
            d.token = token();
            BY_TOKEN.put(d.token, d);
            return obj("token", d.token);
        });
        // home
        m.put("GET home/info", r -> {
            Driver d = r.d;
            return obj("id", d.id, "score", 5f, "realName", d.realName != null ? d.realName : "司机" + d.mobile.substring(7),
                    "level", "普通司机", "verifyStatus", d.verifyStatus);
        });
        m.put("GET home/today", r -> {
            Driver d = r.d;
            int done = 0, booked = 0, cancelled = 0, rejected = 0;
            for (Order o : ORDERS.values()) {
                if (o.memberDriverId == null || o.memberDriverId != d.id) continue;
                if (o.orderStatus == 4 && today(o.endMs)) done++;
                if (o.appoint && today(o.createTime)) booked++;
                if (o.orderStatus == 6 && today(o.cancelMs)) {
                    cancelled++;
                    if (o.pushed && o.arriveMs == 0) rejected++;
                }
            }
            double income = 0;
            for (Flow f : d.flows) if ((f.tradeType == 1 || f.tradeType == 4 || f.tradeType == 6) && today(f.createTime)) income += f.tradeAmount;
            return obj("onlineTime", d.onlineMinutes(), "latestOnlineTime", d.onlineSince == null ? null : Math.max(d.onlineSince, startOfToday()),
                    "todayIncome", Math.round(income * 100), "orderNumber", done, "bookedOrderNumber", booked, "integral", done,
                    "rejectOrderNumber", rejected, "cancelOrderNumber", cancelled);
        });
        m.put("GET home/im-auth", r -> obj("token", r.d.imToken, "userId", r.d.id, "identify", IDENTIFY));
        m.put("POST home/listen/start", r -> {
            if (r.d.verifyStatus != 2) throw new Refuse("实名认证通过后才可听单");
            double[] at = coord(r.s("lat") + "," + r.s("lng"));
            if (at == null) throw new Refuse("位置信息错误");
            r.d.fix(at[0], at[1]);
            r.d.listen(true);
            return true;
        });
        m.put("POST home/listen/stop", r -> {
            if (r.d.running() != null) throw new Refuse("您有进行中的订单，暂不能停止听单");
            r.d.listen(false);
            return true;
        });
        // driver verification
        m.put("GET driver/verify/pre-upload-url", r -> {
            int n = (int) r.num("size", "参数错误");
            if (n < 1 || n > 9) throw new Refuse("参数错误");
            List<String> urls = new ArrayList<>();
            for (int i = 0; i < n; i++) urls.add(uploadUrl());
            return urls;
        });
        m.put("POST driver/verify/id", r -> {
            Driver d = r.d;
            if (d.verifyStatus == 2) throw new Refuse("您已完成实名认证");
            String name = r.need("realName", "请输入姓名");
            if (!r.need("idCardNumber", "请输入证件号").matches("\\d{17}[\\dXx]")) throw new Refuse("身份证号格式不正确");
            if (!"1".equals(r.s("gender")) && !"2".equals(r.s("gender"))) throw new Refuse("请选择性别");
            r.need("urgentContact", "请输入紧急联系人");
            if (!r.need("urgentContactTel", "请输入紧急联系电话").matches("1\\d{10}")) throw new Refuse("紧急联系电话格式不正确");
            if (!uploaded(r.s("idCardNumberFrontImage")) || !uploaded(r.s("idCardNumberBackImage"))) throw new Refuse("请先上传身份证正反面照片");
            d.idInfo = r.p;
            d.realName = name;
            return "身份信息已提交";
        });
        m.put("POST driver/verify/license", r -> {
            Driver d = r.d;
            if (d.verifyStatus == 2) throw new Refuse("您已完成实名认证");
            if (d.idInfo == null) throw new Refuse("请先完成身份认证");
            r.need("driverLicenseNumber", "请输入驾驶证号码");
            r.need("acceptVehicleType", "请选择准驾车型");
            r.need("cityName", "请选择所在城市");
            long first = day(r.need("licenseFirstGetDate", "请选择初次领证日期")), expire = day(r.need("licenseExpireAt", "请选择驾驶证有效日期"));
            if (first > LocalDate.now().toEpochDay()) throw new Refuse("初次领证日期有误");
            if (expire < LocalDate.now().toEpochDay()) throw new Refuse("驾驶证已过期");
            if (!uploaded(r.s("licenseImage"))) throw new Refuse("请先上传驾驶证照片");
            d.verifyStatus = 1;
            return "驾驶证信息已提交";
        });
        m.put("GET driver/verify/face/token", r -> {
            Driver d = r.d;
            if (d.idInfo == null) throw new Refuse("请先完成身份认证");
            d.faceOrderNo = "F" + System.currentTimeMillis() + d.id;
            String nonce = token(), faceId = token();
            return obj("userId", "driver" + d.id, "orderNo", d.faceOrderNo, "nonce", nonce, "faceId", faceId,
                    "sign", UUID.nameUUIDFromBytes((d.id + d.faceOrderNo + nonce + faceId).getBytes()).toString().replace("-", ""));
        });
        m.put("GET driver/verify/result", r -> {
            Driver d = r.d;
            if (d.faceOrderNo == null) throw new Refuse("请先进行人脸核验");
            return String.valueOf(d.verifyStatus);
        });
        // orders
        m.put("GET orders/driver/nearby", r -> Orders.near(false, r.num("lat", "位置信息错误"), r.num("lng", "位置信息错误")));
        m.put("GET orders/driver/appoint/nearby", r -> Orders.near(true, r.num("lat", "位置信息错误"), r.num("lng", "位置信息错误")));
        m.put("POST orders/driver/accept/*", r -> {
            Order o = ORDERS.get(r.intId());
            if (o == null) throw new Refuse("订单不存在");
            if (r.d.verifyStatus != 2) throw new Refuse("实名认证通过后才可接单");
            if (o.orderStatus != 0) throw new Refuse("订单已被接走或已取消");
            if (r.d.running() != null) throw new Refuse("您有进行中的订单");
            Orders.assign(o, r.d);
            return Orders.view(o);
        });
        m.put("GET orders/driver/info/*", r -> {
            Order o = ORDERS.get(r.intId());
            if (o == null || o.orderStatus != 0 && !mine(o, r.d)) throw new Refuse("订单不存在");
            return Orders.view(o);
        });
        m.put("GET orders/driver/underway", r -> r.d.running());
        m.put("POST orders/driver/arrive/*", r -> {
            Order o = own(r, r.intId(), 1);
            o.orderStatus = 2;
            o.arriveMs = System.currentTimeMillis();
            o.driverArriveTime = fmt(o.arriveMs);
            return true;
        });
        m.put("POST orders/driver/start", r -> {
            Order o = own(r, (int) r.num("id", "参数错误"), 2);
            if (o.endLocationCoord == null) throw new Refuse("请先选择结束位置");
            double[] at = coord(r.s("startLocationCoord"));
            if (at != null) {
                o.startLocationCoord = coord(at[0], at[1]);
                if (!Orders.blank(r.s("startLocation"))) o.startLocation = r.s("startLocation");
            }
            o.orderStatus = 3;
            o.startMs = System.currentTimeMillis();
            o.startTime = fmt(o.startMs);
            o.tid = r.d.id;
            o.trackId = o.id;
            return o;
        });
        m.put("POST orders/driver/finish", r -> {
            Order o = own(r, (int) r.num("id", "参数错误"), 3);
            double[] end = coord(r.s("endLocationCoord"));
            o.endMs = System.currentTimeMillis();
            o.endTime = fmt(o.endMs);
            o.distance = Orders.tripMeters(o, r.d, coord(o.startLocationCoord), end);
            if (end != null) {
                o.endLocationCoord = coord(end[0], end[1]);
                if (!Orders.blank(r.s("endLocation"))) o.endLocation = r.s("endLocation");
            }
            o.orderStatus = 4;
            o.orderPayStatus = 1;
            Orders.fare(o);
            return o.fare;
        });
        m.put("POST orders/driver/confirm", r -> {
            Order o = own(r, (int) r.num("id", "参数错误"), 4);
            if (o.orderPayStatus != 1) throw new Refuse("订单已支付");
            JsonArray extras = new JsonArray();
            JsonElement in = r.p.get("otherFares");
            if (in != null && in.isJsonArray()) for (JsonElement e : in.getAsJsonArray()) {
                JsonObject f = e.getAsJsonObject();
                int fare;
                try {
                    fare = Integer.parseInt(f.get("fare").getAsString().trim());
                } catch (RuntimeException ex) {
                    fare = 0;
                }
                if (fare <= 0 || fare > 10000) throw new Refuse("附加费金额有误");
                extras.add(obj("fareName", f.get("fareName"), "fare", fare, "note", f.get("note")));
            }
            o.extras = extras;
            return Orders.fare(o);
        });
        m.put("POST orders/driver/cash-agent/*", r -> {
            Orders.paid(own(r, r.intId(), 4), "CASH_PAY");
            return true;
        });
        m.put("PUT orders/cancel/*", r -> {
            Orders.cancel(own(r, r.intId(), -1), 6);
            return true;
        });
        m.put("PUT orders/driver/accident/*", r -> {
            Order o = own(r, r.intId(), 3);
            o.accident = true;
            System.out.println("[accident] order " + o.id + " driver " + r.d.id + " at " + java.util.Arrays.toString(r.d.at()));
            return true;
        });
        m.put("PUT orders/driver/end-location", r -> {
            Order o = own(r, (int) r.num("orderId", "参数错误"), -1);
            if (o.orderStatus > 3) throw new Refuse("订单已结束");
            double[] end = coord(r.need("endLocationCoord", "请选择结束位置"));
            if (end == null) throw new Refuse("结束位置错误");
            o.endLocationCoord = coord(end[0], end[1]);
            o.endLocation = r.need("endLocation", "请选择结束位置");
            return true;
        });
        m.put("GET orders/driver/tape-url", r -> uploadUrl());
        m.put("PUT orders/driver/tape-url", r -> {
            Order o = own(r, (int) r.num("orderId", "参数错误"), -1);
            if (!uploaded(r.s("url"))) throw new Refuse("录音文件不存在");
            o.tape = r.s("url");
            return o.tape;
        });
        m.put("POST orders/driver/reported", r -> {
            Driver d = r.d;
            if (!String.valueOf(d.id).equals(r.s("driverId"))) throw new Refuse("司机信息有误");
            if (d.verifyStatus != 2) throw new Refuse("实名认证通过后才可报单");
            if (d.running() != null) throw new Refuse("您有进行中的订单");
            String mobile = r.need("memberMobile", "请输入正确的用户手机号");
            double[] s = coord(r.s("startLocationCoord")), e = coord(r.s("endLocationCoord"));
            if (s == null) throw new Refuse("请先等待位置信息获取成功");
            if (e == null) throw new Refuse("请选择订单终点");
            checkSms(mobile, 6, r.need("code", "请输入验证码"));
            Order o = Orders.create(s, r.s("startLocation"), e, r.s("endLocation"), true, mobile, null);
            Orders.assign(o, d);
            return Orders.view(o);
        });
        m.put("PUT orders/car/model", r -> {
            Order o = own(r, (int) r.num("orderId", "参数错误"), -1);
            o.carModel = r.need("carModel", "请先选择车型");
            o.carAutomatic = Boolean.parseBoolean(r.s("carAutomatic"));
            return true;
        });
        m.put("GET orders/fare/*", r -> {
            Order o = own(r, r.intId(), -1);
            if (o.pay == null) throw new Refuse("订单尚未计费");
            return o.pay;
        });
        m.put("GET orders/driver/page", r -> {
            List<JsonObject> all = new ArrayList<>();
            for (Order o : ORDERS.values()) {
                if (!mine(o, r.d) || o.deleted) continue;
                all.add(0, obj("id", o.id, "createTime", fmt(o.createTime), "startLocation", o.startLocation,
                        "endLocation", o.endLocation, "orderStatus", o.orderStatus, "orderPayStatus", o.orderPayStatus));
            }
            return page(r, all);
        });
        m.put("DELETE orders/*", r -> {
            Order o = own(r, r.intId(), -1);
            if (o.orderStatus < 4 || o.orderPayStatus == 1) throw new Refuse("未完成的订单不可删除");
            o.deleted = true;
            return true;
        });
        m.put("GET billing/rules/*", r -> {
            Rule rule = RULES.get(r.intId());
            if (rule == null) throw new Refuse("计费规则不存在");
            return rule;
        });
        m.put("GET middle-tel/axb", r -> {
            String a = r.need("telA", "主叫号码不能为空"), b = r.need("telB", "被叫号码不能为空");
            if (a.equals(b)) throw new Refuse(1002901, "主叫与被叫号码相同，无需绑定");
            String x = AXB.computeIfAbsent(a + "|" + b, k -> "171" + String.format("%08d", RND.nextInt(100_000_000)));
            System.out.println("[axb] " + a + " -> " + x + " -> " + b);
            return x;
        });
        // fund account
        m.put("GET fund-account/driver", r -> obj("availableBalance", r2(r.d.balance), "frozenAmount", r2(r.d.frozen)));
        m.put("GET fund-account/card/driver", r -> r.d.cards);
        m.put("POST fund-account/card", r -> {
            Card c = new Card();
            c.accountName = r.need("accountName", "请输入持卡人姓名");
            c.number = r.need("bankAccount", "请输入银行卡号").replace(" ", "");
            if (!c.number.matches("\\d{12,19}")) throw new Refuse("银行卡号格式不正确");
            c.mobile = r.need("mobile", "请输入银行预留手机号");
            c.bankName = Orders.blank(r.s("bankName")) ? "银行卡" : r.s("bankName");
            c.bankAccount = "**** **** **** " + c.number.substring(c.number.length() - 4);
            for (Card b : r.d.cards) if (b.number.equals(c.number)) throw new Refuse("该银行卡已绑定");
            sendSms(c.mobile, 8);
            c.id = ++cardSeq;
            r.d.pending = c;
            return c.id;
        });
        m.put("POST fund-account/card/sms", r -> {
            Card c = r.d.pending;
            if (c == null || r.s("id") != null && !String.valueOf(c.id).equals(r.s("id"))) throw new Refuse("请先填写银行卡信息");
            checkSms(c.mobile, 8, r.need("code", "请输入验证码"));
            r.d.cards.add(c);
            r.d.pending = null;
            return true;
        });
        m.put("GET fund-account/fund-flow", r -> {
            // The wallet's first page comes before it sets its range: no range means every row.
            String begin = r.s("beginCreateTime"), end = r.s("endCreateTime");
            long from = begin == null ? 0 : parse(begin), to = end == null ? Long.MAX_VALUE / 2 : parse(end);
            List<Flow> rows = new ArrayList<>();
            double in = 0;
            for (Flow f : r.d.flows) {
                if (f.createTime < from || f.createTime > to + 999) continue;
                rows.add(0, f);
                if (f.tradeType == 1 || f.tradeType == 4 || f.tradeType == 6) in += f.tradeAmount;
            }
            JsonObject o = page(r, rows);
            o.add("stat", obj("totalInMoney", r2(in)));
            return o;
        });
        m.put("POST fund-account/withdraw", r -> {
            double amount = r.num("tradeAmount", "请输入提现金额");
            if (amount < 2) throw new Refuse("提现金额必须大于等于两元");
            if (amount > r.d.balance) throw new Refuse("可提现余额不足");
            if (r.d.cards.isEmpty()) throw new Refuse("请先绑定银行卡");
            Card c = r.d.cards.get(0);
            r.d.balance = r2(r.d.balance - amount);
            r.d.frozen = r2(r.d.frozen + amount);
            r.d.flow(2, -amount, "提现至" + c.bankName + "(" + c.number.substring(c.number.length() - 4) + ")");
            return true;
        });
        // pay
        m.put("POST pay/top-up", r -> {
            double amount = r.num("amount", "请输入充值金额");
            if (amount < 0.01 || amount > 50000) throw new Refuse("充值金额有误");
            TopUp t = new TopUp();
            t.srcId = ++topUpSeq;
            t.driverId = r.d.id;
            t.amount = r2(amount);
            TOPUPS.put(t.srcId, t);
            return obj("payType", 2, "srcId", t.srcId);
        });
        m.put("POST pay/call", r -> {
            TopUp t = TOPUPS.get((long) r.num("srcId", "参数错误"));
            if (!"2".equals(r.s("payType")) || t == null || t.driverId != r.d.id) throw new Refuse("支付订单不存在");
            if (t.paid) throw new Refuse("订单已支付");
            String ch = r.need("channelCode", "请选择支付方式");
            if (!ch.equals("ALIPAY_APP")) throw new Refuse("不支持的支付方式");
            t.channel = ch;
            return obj("body", "out_trade_no=TU" + t.srcId + "&total_amount=" + t.amount + "&subject=余额充值&channel=" + ch);
        });
        // personal
        m.put("GET personal/cancellation/sms", r -> {
            sendSms(r.d.mobile, 7);
            return true;
        });
        m.put("POST personal/cancellation", r -> {
            Driver d = r.d;
            if (d.running() != null) throw new Refuse("您有进行中的订单，暂不能注销");
            checkSms(d.mobile, 7, r.need("smsCode", "请输入验证码"));
            BY_TOKEN.remove(d.token);
            BY_MOBILE.remove(d.mobile);
            d.listen(false);
            if (d.conn != null) d.conn.close();
            return true;
        });
        return m;
    }

    static boolean mine(Order o, Driver d) {
        return o.memberDriverId != null && o.memberDriverId == d.id;
    }

    /** The driver's own order, in the given status (any when status is -1). */
    static Order own(Req r, int id, int status) {
        Order o = ORDERS.get(id);
        if (o == null || !mine(o, r.d) || o.deleted) throw new Refuse("订单不存在");
        if (status >= 0 && o.orderStatus != status) throw new Refuse("订单状态已变更，请刷新");
        return o;
    }

    static JsonObject page(Req r, List<?> all) {
        int no = Math.max(1, (int) r.num("pageNo", "参数错误")), size = Math.max(1, Math.min(100, (int) r.num("pageSize", "参数错误")));
        return obj("list", all.subList(Math.min(all.size(), (no - 1) * size), Math.min(all.size(), no * size)));
    }

    static long day(String s) {
        try {
            return LocalDate.parse(s).toEpochDay();
        } catch (Exception e) {
            throw new Refuse("日期格式错误");
        }
    }
}
