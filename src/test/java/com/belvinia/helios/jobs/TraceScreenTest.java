/*
 * Exercises TestTraceActivity's recording and track buttons. The first test logs in and waits, by
 * reflection, until the private mp3Path field holds an upload address. It then records and uploads
 * a clip and starts a track. Three location fixes 0.005° of latitude apart follow, and the test
 * checks the distance toast, the history overlays on the map, and that stopping the track freezes
 * the distance. The second test runs signed out and expects the recording to be reported as having
 * no upload address.
 */
package com.belvinia.helios.jobs;

import android.Manifest;
import android.view.View;

import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.belvinia.helios.AppTest;
import com.belvinia.helios.R;
import com.belvinia.helios.ui.TestTraceActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The trace test screen. */
public class TraceScreenTest extends AppTest {

    @Test
    public void recordsTracesAndQueriesTheTrack() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO);
        login(newMobile());
        TestTraceActivity screen = Robolectric.buildActivity(TestTraceActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        Field path = TestTraceActivity.class.getDeclaredField("mp3Path");
        path.setAccessible(true);
        waitFor("the upload address", () -> get(path, screen) != null);
        click(root, "开始录音");
        click(root, "结束录音");
        // Once uploaded, the recording is bound to order 1, which is not this driver's.
        waitForToast("订单不存在");

        // Clears the recording's toasts so the following wait sees only the distance query's
        // answer.
        ShadowToast.reset();
        click(root, "行驶里程");
        waitForToast("行驶里程查询失败，终端不存在");
        click(root, "开始轨迹");
        fix(34.75, 113.62);
        fix(34.755, 113.62);
        fix(34.76, 113.62);
        // Two steps of 0.005° latitude make 0.01°, about 1112 m at roughly 111.2 km per degree;
        // the delta of 1 allows for rounding.
        assertEquals(1112, metres(root), 1);
        click(root, "历史轨迹");
        // Three overlays are expected: the third a polyline through the three fixes, the second a
        // marker at the last fix.
        List<Object> map = OrderHistoryTest.overlays(root.findViewById(R.id.map));
        assertEquals(3, map.size());
        assertEquals(3, ((Polyline) map.get(2)).getPoints().size());
        assertEquals("lat/lng: (34.76,113.62)", ((Marker) map.get(1)).getPosition().toString());
        // No terminal of the track service bears the name the screen asks for.
        click(root, "轨迹点");
        waitForToast("Terminal不存在");

        click(root, "结束轨迹");
        fix(34.77, 113.62);
        // A fix after 结束轨迹 must add nothing, so the distance stays about 1112 m.
        assertEquals(1112, metres(root), 1);
    }

    @Test
    public void recordingWithoutAnUploadAddressIsReported() {
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Signed out, the upload address is refused.
        View root = Robolectric.buildActivity(TestTraceActivity.class).setup().get().getWindow().getDecorView();
        click(root, "开始录音");
        click(root, "结束录音");
        assertTrue(ShadowToast.showedToast("录音上传地址获取失败"));
    }

    private static double metres(View root) {
        // Static, with its own reset, so each query is judged only by the toast it produces.
        ShadowToast.reset();
        click(root, "行驶里程");
        waitFor("the distance", () -> toast() != null && toast().startsWith("行驶里程查询成功，共行驶: "));
        // Everything but digits and dots is stripped, e.g. "共行驶: 1112.5" parses to 1112.5, so the
        // toast must carry a single number.
        return Double.parseDouble(toast().replaceAll("[^\\d.]", ""));
    }

    private static Object get(Field f, Object o) {
        // Wraps the reflective read so the waitFor lambda need not declare a checked exception; an
        // access failure fails the test.
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }
}
