/*
 * Covers what the launcher screen does on start. On a first start the agreement dialog ignores
 * back, stores PROTOCOL on agree and leads to login. The privacy link in its text opens the policy
 * page, and declining finishes the screen. When only coarse location is granted, fine location is
 * requested, a denial shows a retry button, and retrying once it is granted opens home.
 */
package com.belvinia.helios.jobs;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.tamsiree.rxkit.RxSPTool;
import com.belvinia.helios.AppTest;
import com.belvinia.helios.MainActivity;
import com.belvinia.helios.R;
import com.belvinia.helios.ui.HomeActivity;
import com.belvinia.helios.ui.LoginActivity;
import com.belvinia.helios.ui.ProtocolActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The agreement dialog on a first start, then location permissions, then login or home. */
public class LaunchTest extends AppTest {

    @Test
    public void firstStartAgreesAndGoesToLogin() {
        // Both location permissions are granted up front, so no permission request comes between
        // agreeing and the login screen.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Back leaves the agreement up: only its buttons answer it.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        // Agreeing stores PROTOCOL as true.
        click(dialog.getWindow().getDecorView(), "同意");
        assertTrue(RxSPTool.getBoolean(app(), "PROTOCOL"));
        // The login screen is started only once the looper clock moves on, hence the 100 ms.
        later(100);
        next(LoginActivity.class);
    }

    @Test
    public void privacyLinkOpensItsPageAndDeclineCloses() {
        // Each test has a new application with nothing stored, so PROTOCOL is unset and the
        // agreement dialog shows.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TextView content = dialog.findViewById(R.id.content);
        ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class)[0].onClick(content);
        Intent intent = shadowOf(app()).getNextStartedActivity();
        // Built from the started intent so it gets the extras the app passed; it is torn down
        // again before the dialog is used further.
        ActivityController<ProtocolActivity> page = Robolectric.buildActivity(ProtocolActivity.class, intent).setup();
        assertEquals("个人信息保护及隐私政策", ((TextView) page.get().findViewById(R.id.title)).getText().toString());
        page.pause().stop().destroy();
        // Declining finishes the launcher and leaves PROTOCOL unset.
        click(dialog, "不同意");
        assertTrue(main.isFinishing());
        assertFalse(RxSPTool.getBoolean(app(), "PROTOCOL"));
    }

    @Test
    public void oneGrantedOffersRetryThenHome() {
        // Agreement and login are marked done, so only the permission step is left.
        RxSPTool.putBoolean(app(), "PROTOCOL", true);
        RxSPTool.putBoolean(app(), "is_login", true);
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Only fine location is asked for, since coarse is already granted.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);
        // The denial is handed back with the request's own code, as Android would deliver it.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        later(100);
        View retry = main.findViewById(R.id.sp_to_home);
        assertEquals(View.VISIBLE, retry.getVisibility());
        assertFalse(main.isFinishing());
        // Clears activities started earlier, so the next one checked is the one the retry starts.
        shadowOf(app()).clearNextStartedActivities();
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        retry.performClick();
        later(100);
        // Home rather than login, because is_login was set true.
        assertEquals(HomeActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }
}
