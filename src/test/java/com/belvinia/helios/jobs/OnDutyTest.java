package com.belvinia.helios.jobs;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.helios.AppTest;
import com.belvinia.helios.R;
import com.belvinia.helios.base.BaseApplication;
import com.belvinia.helios.ui.HomeActivity;
import com.belvinia.helios.ui.SearchMapActivity;
import com.belvinia.helios.ui.fragment.WorkFragment;
import com.belvinia.helios.utils.im.entity.ImAnswerCodeEnum;
import com.belvinia.helios.utils.im.entity.req.ImStateEntity;
import com.belvinia.helios.widget.SpreadView;
import com.google.gson.JsonObject;
import com.tamsiree.rxkit.RxSPTool;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The work tab of a verified driver at a spot of its own, so that dispatched orders come to it; a
 * tall screen shows the whole order list.
 */
@Config(qualifiers = "h2000dp")
abstract class OnDutyTest extends AppTest {
    final List<DataSource> sounds = new ArrayList<>();
    String mobile, token;
    int driverId;
    double lat = 36 + new Random().nextDouble() * 3, lng = 105 + new Random().nextDouble() * 6;
    HomeActivity home;
    View work;

    @Before
    public void device() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            sounds.add(ds);
            return new ShadowMediaPlayer.MediaInfo();
        });
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    }

    /** Opens the home screen of a new verified driver with a fix cached. */
    void home() {
        mobile = newMobile();
        token = verifiedDriver(mobile);
        open();
        fix(lat, lng);
    }

    /** Opens the home screen of the logged-in driver and waits for its home/info. */
    void open() {
        driverId = api(token, "GET", "home/info", null).getAsJsonObject().get("id").getAsInt();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        work = home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof WorkFragment).findFirst().get().getView();
        waitFor("home/info", () -> String.valueOf(driverId).equals(RxSPTool.getString(app(), "user_id")));
    }

    SpreadView wave() {
        return work.findViewById(R.id.wave);
    }

    void tapWave() {
        SpreadView wave = wave();
        long t = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            wave.dispatchTouchEvent(MotionEvent.obtain(t, t, action, wave.getWidth() / 2f, wave.getHeight() / 2f, 0));
        }
    }

    /** Switches listening on and waits until the IM server has taken the driver's credentials. */
    void listen() {
        tapWave();
        waitFor("IM connected", () -> BaseApplication.getImCourier().getNettyClient().isConnective());
        ImStateEntity state = new ImStateEntity();
        state.setType(101);
        state.setLat(lat);
        state.setLng(lng);
        AtomicReference<ImAnswerCodeEnum> answer = new AtomicReference<>();
        BaseApplication.getImCourier().sendMsg(state, a -> answer.set(a.getCode()));
        waitFor("IM answer", () -> answer.get() != null);
        assertEquals(ImAnswerCodeEnum.SUCCESS, answer.get());
    }

    boolean played(int raw) {
        return sounds.contains(DataSource.toDataSource("android.resource://" + app().getPackageName() + "/" + raw));
    }

    /** A passenger's order near the driver; kv adds fields. */
    JsonObject order(Object... kv) {
        JsonObject o = new JsonObject();
        o.addProperty("lat", lat);
        o.addProperty("lng", lng);
        for (int i = 0; i < kv.length; i += 2) {
            o.addProperty((String) kv[i], String.valueOf(kv[i + 1]));
        }
        return party("POST", "passenger/order", o.toString()).getAsJsonObject();
    }

    JsonObject info(int id) {
        return api(token, "GET", "orders/driver/info/" + id, null).getAsJsonObject().getAsJsonObject("orderBase");
    }

    /** The row of the order list that shows text. */
    View card(String text) {
        RecyclerView rv = work.findViewById(R.id.recycle);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (find(rv.getChildAt(i), text) != null) {
                return rv.getChildAt(i);
            }
        }
        return null;
    }

    /** A tap on a list row or on one of its views. */
    static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Picks the first tip for keyword in the SearchMapActivity that the work tab started for a
     * result, and hands the result back to it.
     */
    void pick(String keyword) {
        Intent asked = started(SearchMapActivity.class);
        SearchMapActivity search = Robolectric.buildActivity(SearchMapActivity.class, asked).setup().get();
        ((EditText) search.findViewById(R.id.edite)).setText(keyword);
        RecyclerView tips = search.findViewById(R.id.recycle);
        waitFor("tips", () -> tips.getChildCount() > 0 && find(tips.getChildAt(0), keyword) != null);
        tap(tips.getChildAt(0));
        assertTrue(search.isFinishing());
        shadowOf(home).receiveResult(asked, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
    }

    static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d.getWindow().getDecorView() : null;
    }
}
