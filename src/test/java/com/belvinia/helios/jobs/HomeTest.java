/*
 * Drives the home screen and what hangs off it. It covers IM before and after connecting, the
 * foreground service, and location readings kept in preferences and counted toward a trip's
 * distance. It also covers the message and mine-menu screens with logout, the press-back-twice
 * exit, and the map tab's camera following a reading. imOn connects IM as the app does, serving
 * puts an order in progress through the API, and popup picks the newest window.
 */
package com.belvinia.helios.jobs;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManagerGlobal;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.belvinia.helios.AppTest;
import com.belvinia.helios.R;
import com.belvinia.helios.base.BaseApplication;
import com.belvinia.helios.service.NotKillService;
import com.belvinia.helios.ui.HomeActivity;
import com.belvinia.helios.ui.LoginActivity;
import com.belvinia.helios.ui.MessageActivity;
import com.belvinia.helios.ui.MyAwardActivity;
import com.belvinia.helios.ui.MyKfActivity;
import com.belvinia.helios.ui.MyMoneyPackageActivity;
import com.belvinia.helios.ui.MyOrderActivity;
import com.belvinia.helios.ui.MySettingActivity;
import com.belvinia.helios.utils.im.NettyClient;
import com.belvinia.helios.utils.im.entity.BaseImEntity;
import com.belvinia.helios.utils.im.entity.ImAnswerCodeEnum;
import com.belvinia.helios.utils.im.entity.MsgCallbackEntity;
import com.google.android.material.tabs.TabLayout;
import com.tamsiree.rxkit.RxSPTool;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.security.Permission;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Home, the screens of the message icon and the mine menu, the map tab. */
public class HomeTest extends AppTest {

    @Test
    public void homeKeepsEachFixAndSendsItOnIm() {
        // A verified driver is needed because serving accepts and starts an order.
        String token = verifiedDriver(newMobile());
        // Before IM is up a message fails at once, and its listener hears of it.
        BaseImEntity probe = new BaseImEntity();
        probe.setType(102);
        MsgCallbackEntity[] failed = new MsgCallbackEntity[1];
        // The listener runs before sendMsg returns, since failed[0] is read right after without
        // any waiting.
        BaseApplication.getImCourier().sendMsg(probe, a -> failed[0] = a);
        assertEquals(ImAnswerCodeEnum.UNKNOWN, failed[0].getCode());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TabLayout tab = home.findViewById(R.id.tab);
        assertEquals("工作台", tab.getTabAt(0).getText());
        assertEquals("地图", tab.getTabAt(1).getText());
        // HomeActivity started the service; it is built from that intent and given onStartCommand,
        // and a foreground notification shows it went to the foreground.
        NotKillService service = Robolectric.buildService(NotKillService.class, shadowOf(app()).getNextStartedService()).create().startCommand(0, 1).get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        // Listening leaves IM connected and is_netty set; an order is in service meanwhile.
        imOn();
        // Set straight in preferences instead of through the listening button.
        RxSPTool.putBoolean(app(), "is_netty", true);
        int order = serving(token);
        // Each reading first moves the looper clock 5 s, then the GPS value reaches the app, which
        // stores the coordinates as strings together with a city and a place name for the point.
        fix(34.7546, 113.6396);
        assertEquals("34.7546", RxSPTool.getString(app(), "location_lat"));
        assertEquals("113.6396", RxSPTool.getString(app(), "location_lng"));
        assertEquals("郑州市", RxSPTool.getString(app(), "city"));
        assertEquals("碧沙岗公园", RxSPTool.getString(app(), "start_location"));
        // The stand-in answers in order, so after this answer it has handled the fix's 101.
        boolean[] answered = new boolean[1];
        BaseApplication.getImCourier().sendMsg(probe, a -> answered[0] = true);
        waitFor("IM answer", () -> answered[0]);
        // The trip's length runs through the IM positions the stand-in got while in service.
        api(token, "POST", "orders/driver/finish", "{\"id\":" + order + "}");
        // The finished order's distance is in metres; more than zero shows the readings sent while
        // in service were counted.
        int metres = api(token, "GET", "orders/driver/info/" + order, null).getAsJsonObject().getAsJsonObject("orderBase").get("distance").getAsInt();
        assertTrue("distance " + metres, metres > 0);
    }

    @Test
    public void mineMenuAndMessagesOpenTheirScreens() {
        login(newMobile());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.img_message).performClick();
        MessageActivity messages = next(MessageActivity.class);
        assertNotNull(find(messages.getWindow().getDecorView(), "消息"));
        messages.findViewById(R.id.icon_back).performClick();
        assertTrue(messages.isFinishing());
        // Entries and screens pair by index; entries 2 and 3 are built to check their title and
        // back arrow, the others only by the class of the started intent.
        String[] entries = {"我的订单", "我的钱包", "我的奖励", "联系客服", "设置"};
        Class<?>[] screens = {MyOrderActivity.class, MyMoneyPackageActivity.class, MyAwardActivity.class, MyKfActivity.class, MySettingActivity.class};
        for (int i = 0; i < entries.length; i++) {
            // The mine menu is opened anew for each entry.
            home.findViewById(R.id.img_mine).performClick();
            click(popup(), entries[i]);
            if (i == 2 || i == 3) {
                // Their titles, and back arrows that leave.
                Activity screen = next(screens[i].asSubclass(Activity.class));
                assertNotNull(find(screen.getWindow().getDecorView(), entries[i]));
                screen.findViewById(R.id.icon_back).performClick();
                assertTrue(screen.isFinishing());
            } else {
                // getNextStartedActivity consumes the intent, so each round checks only the screen
                // its own entry started.
                assertEquals(screens[i].getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
            }
        }
        home.findViewById(R.id.img_mine).performClick();
        // Logging out clears is_login, finishes home and starts the login screen.
        click(popup(), "退出登录");
        assertFalse(RxSPTool.getBoolean(app(), "is_login"));
        assertTrue(home.isFinishing());
        next(LoginActivity.class);
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        login(newMobile());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        NettyClient im = imOn();
        // The same event serves both presses; the first only shows a toast and leaves home open.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", toast());
        assertFalse(home.isFinishing());
        // System.exit is turned into an exception here, so that the test's JVM lives on.
        System.setSecurityManager(new SecurityManager() {
            // An empty check allows every other permission, so installing the manager changes
            // nothing but exit.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // The exit status goes into the message so the test can check it was 0.
                throw new SecurityException("exit " + status);
            }
        });
        try {
            home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
            fail("no exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Removed in finally so later code in the JVM can exit normally even if the assertion
            // failed.
            System.setSecurityManager(null);
        }
        assertTrue(home.isFinishing());
        // Exiting also closes the IM connection.
        assertFalse(im.isConnective());
    }

    @Test
    public void mapTabShowsMyLocation() {
        login(newMobile());
        ActivityController<HomeActivity> screen = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = screen.get();
        ((TabLayout) home.findViewById(R.id.tab)).getTabAt(1).select();
        fix(39.9055, 116.3976);
        // The camera target must match the reading to within 1e-6 degrees.
        LatLng at = ((MapView) home.findViewById(R.id.map)).getMap().getCameraPosition().target;
        assertEquals(39.9055, at.latitude, 1e-6);
        assertEquals(116.3976, at.longitude, 1e-6);
        // A closed home screen takes no more fixes.
        screen.pause().stop().destroy();
        fix(34.75, 113.62);
        // The stored latitude still holds the first reading, so the destroyed screen stopped
        // taking location updates.
        assertEquals("39.9055", RxSPTool.getString(app(), "location_lat"));
    }

    /** Connects IM as the app does after login or on listening. */
    static NettyClient imOn() {
        // The client is taken before connecting; waitFor idles the looper for up to 15 s until it
        // reports a connection.
        NettyClient im = BaseApplication.getImCourier().getNettyClient();
        BaseApplication.getImCourier().connectIm();
        waitFor("IM", im::isConnective);
        return im;
    }

    /** A passenger's order taken by the driver and started (the trip's side is TripTest's). */
    static int serving(String token) {
        // Accept, arrive and start are called in that order, leaving the order in service for the
        // driver.
        int order = party("POST", "passenger/order", "{\"lat\":34.75,\"lng\":113.63,\"dispatch\":false}").getAsJsonObject().get("orderId").getAsInt();
        api(token, "POST", "orders/driver/accept/" + order, null);
        api(token, "POST", "orders/driver/arrive/" + order, null);
        api(token, "POST", "orders/driver/start", "{\"id\":" + order + "}");
        return order;
    }

    private static View popup() {
        // The window views are listed in the order they were added, so the last is the menu that
        // was just opened; an empty list would throw.
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        return windows.get(windows.size() - 1);
    }
}
