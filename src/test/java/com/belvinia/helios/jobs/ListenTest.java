/*
 * Switches a verified driver's listening on and off by tapping the work tab's wave view. Each
 * state is checked through the is_netty preference, the wave's running state, the IM connection,
 * the sound played and whether home/today reports a latest online time. The second test checks the
 * two refusals a tap gets: one when no location has been cached, and one when the driver is only
 * logged in and not verified.
 */
package com.belvinia.helios.jobs;

import com.belvinia.helios.R;
import com.belvinia.helios.base.BaseApplication;
import com.google.gson.JsonElement;
import com.tamsiree.rxkit.RxSPTool;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The wave's centre switches listening on (server, IM, sound) and off again. */
public class ListenTest extends OnDutyTest {

    @Test
    public void waveSwitchesListening() {
        home();
        listen();
        assertTrue(wave().isWaveRunning());
        assertTrue(RxSPTool.getBoolean(app(), "is_netty"));
        assertTrue(played(R.raw.shangb));
        assertTrue(online());

        tapWave();
        // Switching off completes after the tap returns, so the test polls is_netty first; the
        // checks that follow on the wave, the IM connection and driver_state would otherwise read
        // the old state.
        waitFor("listening off", () -> !RxSPTool.getBoolean(app(), "is_netty"));
        assertFalse(wave().isWaveRunning());
        assertFalse(BaseApplication.getImCourier().getNettyClient().isConnective());
        assertTrue(played(R.raw.xiab));
        assertEquals(1, RxSPTool.getInt(app(), "driver_state"));
        assertFalse(online());
    }

    @Test
    public void listeningNeedsAFixAndVerification() {
        token = verifiedDriver(newMobile());
        open();
        tapWave();
        assertEquals("请先等待位置信息成功获取在开启听单", toast());
        token = login(newMobile());
        open();
        fix(lat, lng);
        tapWave();
        assertEquals("实名认证中，认证成功才可以操作", toast());
        assertFalse(RxSPTool.getBoolean(app(), "is_netty"));
    }

    private boolean online() {
        JsonElement e = api(token, "GET", "home/today", null).getAsJsonObject().get("latestOnlineTime");
        // A missing latestOnlineTime key and a JSON null both count as offline; only a present,
        // non-null value counts as online.
        return e != null && !e.isJsonNull();
    }
}
