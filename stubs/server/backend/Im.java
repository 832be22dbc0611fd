// Stand-in backend: the IM server. Plain TCP, one JSON object a line. Type 100 {token, identify,
// userId} authenticates against home/im-auth; type 101 {lat, lng, status} records the driver's
// position. Types below 200 are answered {"type":<same>,"code":c} with the app's ImAnswerCodeEnum
// codes (0 success, 10 not authorized, 13 bad arguments). Pushes: 201 and 203 {orderId, status},
// 204 {orderId}.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import static backend.Store.*;

/**
 * Runs a line-based JSON server over TCP: an accept thread starts one reader thread per socket,
 * and handle answers each message below type 200 under Store.LOCK. A type 100 login binds the
 * connection and driver to each other, which type 101 position reports need. push writes order
 * events to the bound connection, and serve clears the binding when the socket ends.
 */
class Im {

    static class Conn {
        final Socket s;
        Driver d;

        Conn(Socket s) {
            this.s = s;
        }

        synchronized void send(JsonObject o) {
            String line = Main.GSON.toJson(o);
            System.out.println("[im] -> " + (d == null ? "?" : "driver " + d.id) + " " + line);
            try {
                OutputStream out = s.getOutputStream();
                out.write((line + "\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
            } catch (Exception e) {
                close();
            }
        }

        void close() {
            try {
                s.close();
            } catch (Exception ignored) {
            }
        }
    }

    static void start(int port) throws Exception {
        ServerSocket ss = new ServerSocket();
        ss.bind(new InetSocketAddress("127.0.0.1", port));
        new Thread(() -> {
            while (true) {
                try {
                    Socket s = ss.accept();
                    new Thread(() -> serve(new Conn(s))).start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "im-accept").start();
    }

    static void serve(Conn c) {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(c.s.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) if (!line.isBlank()) handle(c, line.trim());
        } catch (Exception ignored) {
        } finally {
            synchronized (LOCK) {
                if (c.d != null && c.d.conn == c) c.d.conn = null;
            }
            c.close();
        }
    }

    static void handle(Conn c, String line) {
        System.out.println("[im] <- " + (c.d == null ? "?" : "driver " + c.d.id) + " " + line);
        JsonObject m;
        int type;
        try {
            m = JsonParser.parseString(line).getAsJsonObject();
            type = m.get("type").getAsInt();
        } catch (Exception e) {
            return;
        }
        if (type >= 200) return;
        int code;
        synchronized (LOCK) {
            try {
                if (type == 100) {
                    Driver d = DRIVERS.get(m.get("userId").getAsInt());
                    boolean ok = d != null && BY_MOBILE.get(d.mobile) == d && d.imToken.equals(m.get("token").getAsString())
                            && m.get("identify").getAsInt() == IDENTIFY;
                    if (ok) {
                        c.d = d;
                        d.conn = c;
                    }
                    code = ok ? 0 : 10;
                } else if (c.d == null) code = 10;
                else if (type == 101) {
                    double lat = m.get("lat").getAsDouble(), lng = m.get("lng").getAsDouble();
                    if (Math.abs(lat) > 90 || Math.abs(lng) > 180) throw new IllegalArgumentException();
                    c.d.fix(lat, lng);
                    code = 0;
                } else code = 13;
            } catch (Exception e) {
                code = 13;
            }
        }
        c.send(Main.obj("type", type, "code", code));
    }

    /** Pushes an order event to the driver's IM connection; false when the driver is not on IM. */
    static boolean push(Driver d, int type, Order o) {
        if (d.conn == null) return false;
        JsonObject p = Main.obj("type", type, "orderId", o.id);
        if (type != 204) p.addProperty("status", o.orderStatus);
        d.conn.send(p);
        return true;
    }
}
