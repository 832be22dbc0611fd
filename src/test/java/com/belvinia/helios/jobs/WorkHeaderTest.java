/*
 * Checks the header HomeActivity fills in for a driver, and how the screen reacts to verification
 * state. The first test finishes one served order from HomeTest.serving, settles it with the
 * cash-agent call, reads today's income in cents from home/today and compares the header with it.
 * The second starts with an unverified driver, then a submitted one, and follows the dialogs and
 * started activities the home screen produces.
 */
package com.belvinia.helios.jobs;

import android.app.Dialog;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.belvinia.helios.AppTest;
import com.belvinia.helios.R;
import com.belvinia.helios.ui.AuthActivity;
import com.belvinia.helios.ui.AuthResultActivity;
import com.belvinia.helios.ui.HomeActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The workbench header from home/info and home/today, and where verifyStatus sends the driver. */
public class WorkHeaderTest extends AppTest {

    @Test
    public void headerShowsTheDriverAndToday() {
        String token = verifiedDriver(newMobile());
        int order = HomeTest.serving(token);
        api(token, "POST", "orders/driver/finish", "{\"id\":" + order + "}");
        api(token, "POST", "orders/driver/cash-agent/" + order, null);
        // The expected price comes from the same home/today figure the screen shows, so, for
        // example, 1250 becomes "12.5元".
        int cents = api(token, "GET", "home/today", null).getAsJsonObject().get("todayIncome").getAsInt();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The header loads asynchronously, so the name and the order count are polled together;
        // the count of 1 is the one finished order.
        waitFor("header", () -> "张师傅(普通司机)".equals(text(home, R.id.tv_name)) && "1单".equals(text(home, R.id.tv_count)));
        assertEquals(5f, ((RatingBar) home.findViewById(R.id.rating)).getRating(), 0);
        // Income comes in cents.
        assertEquals(cents / 100.0 + "元", text(home, R.id.tv_price));
        assertEquals("0分", text(home, R.id.tv_time));
        String[] rows = new String[4];
        // The right-hand values of the four rows are read in this order and joined, so the
        // expected string pins each row: only the second shows +1 after the order.
        int[] ids = {R.id.sp_yy, R.id.sp_jf, R.id.sp_reject, R.id.sp_xd};
        for (int i = 0; i < 4; i++) {
            rows[i] = ((SuperTextView) home.findViewById(ids[i])).getRightString();
        }
        assertEquals("0,+1,0,0", String.join(",", rows));
        // Verified: the driver stays, unprompted.
        assertFalse(home.isFinishing());
        // getLatestDialog is null when no dialog was shown in this test, so a verified driver gets
        // no prompt.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void verificationStatusRoutesTheDriver() throws Exception {
        login(newMobile());
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // An unverified login makes home show a prompt; its 立即认证 starts AuthActivity, which is
        // checked through the next started intent.
        click(prompt(null), "立即认证");
        assertEquals(AuthActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        // Back from verification unverified: asked again; closing the prompt brings the second dialog.
        Dialog first = ShadowDialog.getLatestDialog();
        // pause and resume stand for coming back from verification, and prompt(first) waits for a
        // dialog other than the first before closing it.
        home.pause().resume();
        prompt(first).findViewById(R.id.img_close).performClick();
        View second = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(second, "去认证");
        assertEquals(AuthActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        // 退出 on the second dialog finishes home.
        click(second, "退出");
        assertTrue(home.get().isFinishing());

        // In review: the result page replaces home.
        submittedDriver(newMobile());
        // For a driver whose verification is submitted, home finishes on its own and starts
        // AuthResultActivity.
        HomeActivity reviewed = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor("result page", reviewed::isFinishing);
        assertEquals(AuthResultActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    private static View prompt(Dialog before) {
        // Dialogs are compared by identity. before is the last one seen, or null when there was
        // none, so the wait ends as soon as any new dialog is shown.
        waitFor("verification prompt", () -> ShadowDialog.getLatestDialog() != before);
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static String text(HomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }
}
