// Stand-in for the app's backend (the HTTPS API at api.backend.example, the IM server) and for
// the parties around it (passenger app, operator console, SMS gateway, pay channel). State lives
// in memory; every request and every SMS code "sent" is printed to stdout.
//
// HTTPS 127.0.0.1:443 (PKCS12 keystore -Dbackend.keystore, default target/backend/server.p12,
// password changeit, alias server); IM plain TCP 127.0.0.1:9100, one JSON object a line.
// Other parties: plain HTTP 127.0.0.1:8089, no auth, answers in the {code,msg,data} envelope:
//   GET  /sms/last?mobile=M&scene=S   last code sent (scene 1 login, 6 passenger's order,
//                                     7 account cancellation, 8 bank card)
//   POST /passenger/order             JSON {lat, lng (the start is 100-800 m from there), startLocation?,
//                                     endLocation?, withEnd? (default true: a destination 2-8 km on),
//                                     appointTime? "yyyy-MM-dd HH:mm:ss", driverId? (QR order:
//                                     assigned to that driver, pushed 203), mobile?, dispatch?
//                                     (default true: the nearest free listening driver on IM gets
//                                     it, pushed 201; false or an appointment: left for the nearby
//                                     lists)} → {orderId, driverId}
//   POST /passenger/pay/{orderId}     pays a finished order online; pushes 204
//   POST /passenger/cancel/{orderId}  status 5; pushes 201 {orderId, status 5}
//   POST /system/cancel/{orderId}     status 7; pushes 201 {orderId, status 7}
//   GET  /operator/order/{orderId}    the operator's record of an order: tape, accident, carModel, carAutomatic
//   POST /operator/verify/{mobile}?approve=true|false   verifyStatus 1 → 2 or 3
//   POST /operator/rule               JSON of billing rule fields over the default rule → its id
//   POST /channel/paid/{srcId}        the pay channel reports a top-up paid; credits the balance
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Function;

public class Main {
    static final Gson GSON = new Gson(), OUT = new GsonBuilder().serializeNulls().create();
    static final String HOST = "https://api.backend.example";

    public static void main(String[] args) throws Exception {
        char[] pass = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(System.getProperty("backend.keystore", "target/backend/server.p12"))) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        HttpsServer api = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 64);
        api.setHttpsConfigurator(new HttpsConfigurator(ssl));
        Map<String, Function<Req, Object>> appRoutes = Api.routes();
        api.createContext("/", ex -> serve(ex, appRoutes, true));
        api.setExecutor(Executors.newFixedThreadPool(8));

        HttpServer party = HttpServer.create(new InetSocketAddress("127.0.0.1", 8089), 16);
        Map<String, Function<Req, Object>> partyRoutes = Party.routes();
        party.createContext("/", ex -> serve(ex, partyRoutes, false));
        party.setExecutor(Executors.newFixedThreadPool(4));

        Im.start(9100);
        api.start();
        party.start();
        System.out.println("backend up: https 127.0.0.1:443, im 127.0.0.1:9100, parties http 127.0.0.1:8089");
    }

    /** A refusal: a non-zero code and the message the app shows. */
    static class Refuse extends RuntimeException {
        final int code;

        Refuse(int code, String msg) {
            super(msg);
            this.code = code;
        }

        Refuse(String msg) {
            this(1001, msg);
        }
    }

    /** One request: method, merged query/form/JSON params, the id path tail, the caller's driver. */
    static class Req {
        String method, id;
        JsonObject p = new JsonObject();
        byte[] body;
        String contentType;
        Store.Driver d;

        String s(String k) {
            JsonElement e = p.get(k);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
        }

        String need(String k, String msg) {
            String v = s(k);
            if (v == null || v.isEmpty()) throw new Refuse(msg);
            return v;
        }

        double num(String k, String msg) {
            try {
                return Double.parseDouble(need(k, msg));
            } catch (NumberFormatException e) {
                throw new Refuse(msg);
            }
        }

        int intId() {
            try {
                return Integer.parseInt(id);
            } catch (Exception e) {
                throw new Refuse("参数错误");
            }
        }
    }

    static void serve(HttpExchange ex, Map<String, Function<Req, Object>> routes, boolean app) {
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            r.body = ex.getRequestBody().readAllBytes();
            r.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            String query = ex.getRequestURI().getRawQuery();
            String text = new String(r.body, StandardCharsets.UTF_8);
            boolean file = app && path.startsWith("/files/");
            System.out.println((app ? "[api] " : "[party] ") + r.method + " " + path + (query == null ? "" : "?" + query)
                    + (file || text.isEmpty() ? "" : " " + (text.length() > 400 ? text.substring(0, 400) + "..." : text)));
            if (file) {
                Store.file(ex, r, path.substring(7));
                return;
            }
            form(r.p, query);
            String t = text.trim();
            if (t.startsWith("{")) {
                try {
                    JsonParser.parseString(t).getAsJsonObject().entrySet().forEach(e -> r.p.add(e.getKey(), e.getValue()));
                } catch (Exception e) {
                    reply(ex, env(1001, "请求格式错误", null));
                    return;
                }
            } else if (!t.isEmpty()) form(r.p, t);
            JsonObject out;
            try {
                if (app) {
                    if (!path.startsWith("/app-api/")) throw new Refuse(404, "接口不存在");
                    path = path.substring(9);
                }
                String key = r.method + " " + (path.startsWith("/") ? path.substring(1) : path);
                Function<Req, Object> h = routes.get(key);
                int cut = key.lastIndexOf('/');
                if (h == null && cut > 0) {
                    r.id = key.substring(cut + 1);
                    h = routes.get(key.substring(0, cut) + "/*");
                }
                if (h == null) throw new Refuse(404, "接口不存在");
                synchronized (Store.LOCK) {
                    if (app && !key.startsWith("POST member/")) {
                        String auth = ex.getRequestHeaders().getFirst("Authorization");
                        r.d = auth == null ? null : Store.BY_TOKEN.get(auth.replaceFirst("^Bearer\\s+", "").trim());
                        if (r.d == null) throw new Refuse(401, "登录已失效，请重新登录");
                    }
                    out = env(0, "", GSON.toJsonTree(h.apply(r)));
                }
            } catch (Refuse e) {
                out = env(e.code, e.getMessage(), null);
            } catch (RuntimeException e) {
                e.printStackTrace();
                out = env(500, "服务器错误", null);
            }
            reply(ex, out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ex.close();
        }
    }

    static JsonObject env(int code, String msg, JsonElement data) {
        return obj("code", code, "msg", msg, "data", data);
    }

    /** A JSON object from key, value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2)
            o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static void reply(HttpExchange ex, JsonObject o) throws java.io.IOException {
        String json = OUT.toJson(o);
        byte[] b = json.getBytes(StandardCharsets.UTF_8);
        if (o.get("code").getAsInt() != 0) System.out.println("  -> " + json);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(200, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }

    static void form(JsonObject into, String s) {
        if (s == null) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) into.addProperty(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }
}
