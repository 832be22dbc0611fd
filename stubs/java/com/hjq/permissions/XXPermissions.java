// Stand-in for XXPermissions: checks each permission, asks Android for the missing ones through a headless
// fragment of the activity, and hands the outcome to the interceptor; also opens the app's settings page.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {
    private final FragmentActivity activity;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor;

    private XXPermissions(FragmentActivity activity) { this.activity = activity; }

    public static XXPermissions with(FragmentActivity activity) { return new XXPermissions(activity); }

    public XXPermissions permission(String permission) {
        if (!permissions.contains(permission)) permissions.add(permission);
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    /** All granted: straight to the interceptor. Otherwise Android is asked for the missing ones first. */
    public void request(OnPermissionCallback callback) {
        List<String> denied = getDenied(activity, permissions);
        if (denied.isEmpty()) {
            report(denied, callback);
            return;
        }
        Helper.start(activity, denied.toArray(new String[0]), null, (asked, results) -> {
            for (int i = 0; i < results.length; i++) {
                if (results[i] == PackageManager.PERMISSION_GRANTED) denied.remove(asked[i]);
            }
            report(denied, callback);
        });
    }

    private void report(List<String> denied, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>(permissions);
        granted.removeAll(denied);
        if (!granted.isEmpty()) interceptor.grantedPermissions(activity, permissions, granted, denied.isEmpty(), callback);
        if (denied.isEmpty()) return;
        // Denied for good when Android no longer offers to explain the permission.
        boolean never = false;
        for (String p : denied) never |= !activity.shouldShowRequestPermissionRationale(p);
        interceptor.deniedPermissions(activity, permissions, denied, never, callback);
    }

    public static List<String> getDenied(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) denied.add(p);
        }
        return denied;
    }

    /** Opens the app's details page in the system settings; on return, tells whether all of the permissions are now granted. */
    public static void startPermissionActivity(Activity activity, List<String> permissions, OnPermissionPageCallback callback) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
        Helper.start((FragmentActivity) activity, null, intent, (asked, results) -> {
            if (getDenied(activity, permissions).isEmpty()) callback.onGranted();
            else callback.onDenied();
        });
    }

    interface Result {
        void done(String[] asked, int[] results);
    }

    /** Headless fragment that makes one permission request or starts one page, reports the result, then removes itself. */
    public static final class Helper extends Fragment {
        private String[] asked;
        private Intent page;
        private Result result;

        static void start(FragmentActivity activity, String[] asked, Intent page, Result result) {
            Helper helper = new Helper();
            helper.asked = asked;
            helper.page = page;
            helper.result = result;
            activity.getSupportFragmentManager().beginTransaction().add(helper, null).commitAllowingStateLoss();
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A helper restored after the activity was recreated has nobody to report to.
            if (result == null) remove();
            else if (asked != null) requestPermissions(asked, 1);
            else startActivityForResult(page, 2);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            finish(permissions, grantResults);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            finish(new String[0], new int[0]);
        }

        private void finish(String[] permissions, int[] grantResults) {
            Result r = result;
            result = null;
            remove();
            if (r != null) r.done(permissions, grantResults);
        }

        private void remove() {
            if (getFragmentManager() != null) getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
