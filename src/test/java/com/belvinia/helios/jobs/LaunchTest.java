package com.belvinia.helios.jobs;

import android.Manifest;
import android.app.Dialog;

import com.tamsiree.rxkit.RxSPTool;
import com.belvinia.helios.AppTest;
import com.belvinia.helios.MainActivity;
import com.belvinia.helios.ui.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J1: the agreement dialog on a first start, then location permissions, then login. */
public class LaunchTest extends AppTest {

    @Test
    public void firstStartAgreesAndGoesToLogin() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.getWindow().getDecorView(), "同意");
        assertTrue(RxSPTool.getBoolean(app(), "PROTOCOL"));
        later(100);
        next(LoginActivity.class);
    }
}
