package com.belvinia.helios;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.tamsiree.rxkit.RxSPTool;
import com.belvinia.helios.utils.event.LiveBus;
import com.belvinia.helios.utils.trace.TrackManager;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.Random;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: they run the app under Robolectric against the backend stand-in, which
 * the build starts in its own process. Helpers here play the user's device and the other parties.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final String API = "https://api.backend.example/app-api/";
    private static final String PARTY = "http://127.0.0.1:8089/";
    private static final Random RANDOM = new Random();

    @BeforeClass
    public static void backendUp() throws Exception {
        for (int i = 0; i < 200; i++) {
            try (Socket ignored = new Socket("127.0.0.1", 8089)) {
                return;
            } catch (Exception e) {
                Thread.sleep(100);
            }
        }
        fail("backend stand-in is not running");
    }

    @Before
    public void freshSingletons() throws Exception {
        // Robolectric gives each test a new application while the process's singletons live on:
        // the track manager would keep gathering on an earlier test's LocationManager, and the
        // event bus would hand earlier tests' values to their screens, which still observe it.
        Field f = TrackManager.class.getDeclaredField("trackManager");
        f.setAccessible(true);
        f.set(null, null);
        f = LiveBus.class.getDeclaredField("bus");
        f.setAccessible(true);
        ((Map<?, ?>) f.get(LiveBus.getInstance())).clear();
    }

    @After
    public void endSession() {
        // OkGo's common headers are static and outlive the test's application.
        OkGo.getInstance().getCommonHeaders().headersMap.remove("Authorization");
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until cond holds; answers arrive from other threads meanwhile. */
    protected static void waitFor(String what, BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Moves the main looper's clock on, running what falls due. */
    protected static void later(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(toast()));
    }

    /** The activity the app started last, built and resumed as Android would. */
    protected static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("no activity started, expected " + type.getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The intent of the activity the app starts next, checked but not built. */
    protected static Intent started(Class<? extends Activity> type) {
        waitFor(type.getSimpleName(), () -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The text of the first visible TextView under v that matches regex. */
    protected static String text(View v, String regex) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().matches(regex)) {
            return ((TextView) v).getText().toString();
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String t = text(((ViewGroup) v).getChildAt(i), regex);
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    /** A finger's tap at the middle of v, given to its window: whatever is drawn on top there takes it. */
    protected static void touch(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(View root, String text) {
        View v = find(root, text);
        assertNotNull("no view shows " + text, v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The visible view whose text is text, or the clickable view that holds it. */
    protected static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found.isClickable() || !view.isClickable() ? found : view;
                }
            }
        }
        return null;
    }

    protected static String newMobile() {
        return "13" + (100000000 + RANDOM.nextInt(899999999));
    }

    /** The other parties' calls of the backend stand-in (passenger, operator, SMS gateway). */
    protected static JsonElement party(String method, String path, String json) {
        return call(PARTY + path, method, null, json);
    }

    protected static String smsCode(String mobile, int scene) {
        return party("GET", "sms/last?mobile=" + mobile + "&scene=" + scene, null).getAsString();
    }

    /** A call of the app's API made outside the app, to set up a test's state. */
    protected static JsonElement api(String token, String method, String path, String json) {
        return call(API + path, method, token, json);
    }

    /** Logs in as the app does and keeps the session where the app keeps it. */
    protected static String login(String mobile) {
        api(null, "POST", "member/send-sms-code", "{\"mobile\":\"" + mobile + "\",\"scene\":1}");
        String token = api(null, "POST", "member/sms-login", "{\"mobile\":\"" + mobile + "\",\"code\":\""
                + smsCode(mobile, 1) + "\",\"loginIdentity\":\"2\"}").getAsJsonObject().get("token").getAsString();
        RxSPTool.putBoolean(app(), "is_login", true);
        RxSPTool.putString(app(), "token", "Bearer " + token);
        HttpHeaders headers = new HttpHeaders();
        headers.put("Authorization", "Bearer " + token);
        OkGo.getInstance().addCommonHeaders(headers);
        return token;
    }

    /** A logged-in driver whose verification the operator approved. */
    protected static String verifiedDriver(String mobile) {
        String token = submittedDriver(mobile);
        party("POST", "operator/verify/" + mobile + "?approve=true", null);
        return token;
    }

    /** A logged-in driver whose id and licence wait for the operator (verifyStatus 1). */
    protected static String submittedDriver(String mobile) {
        String token = login(mobile);
        JsonObject id = new JsonObject();
        id.addProperty("realName", "张师傅");
        id.addProperty("idCardNumber", "410102199001011234");
        id.addProperty("gender", "1");
        id.addProperty("urgentContact", "李女士");
        id.addProperty("urgentContactTel", "13900000000");
        id.addProperty("idCardNumberFrontImage", upload(token));
        id.addProperty("idCardNumberBackImage", upload(token));
        api(token, "POST", "driver/verify/id", id.toString());
        JsonObject license = new JsonObject();
        license.addProperty("driverLicenseNumber", "410102199001011234");
        license.addProperty("acceptVehicleType", "C1");
        license.addProperty("cityName", "郑州市");
        license.addProperty("licenseFirstGetDate", "2015-05-01");
        license.addProperty("licenseExpireAt", "2031-05-01");
        license.addProperty("licenseImage", upload(token));
        api(token, "POST", "driver/verify/license", license.toString());
        return token;
    }

    private static String upload(String token) {
        String url = api(token, "GET", "driver/verify/pre-upload-url?size=1", null).getAsJsonArray().get(0).getAsString();
        call(url, "PUT", null, "photo");
        return url;
    }

    /** A location fix from the device's GPS, as LocationManager hands it to the app. */
    protected static void fix(double lat, double lng) {
        later(5000);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sends one request and gives the envelope's data; a refusal fails the test. */
    private static JsonElement call(String url, String method, String token, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setRequestMethod(method);
            if (token != null) {
                c.setRequestProperty("Authorization", "Bearer " + token);
            }
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getInputStream()) {
                String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                if (url.contains("/files/")) {
                    return null;
                }
                JsonObject answer = JsonParser.parseString(body).getAsJsonObject();
                assertEquals(url + ": " + body, 0, answer.get("code").getAsInt());
                return answer.get("data");
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(method + " " + url, e);
        }
    }
}
