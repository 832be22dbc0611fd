// Stand-in for XXPermissions' OnPermissionPageCallback: whether the permissions were granted on the settings page.
package com.hjq.permissions;

public interface OnPermissionPageCallback {
    void onGranted();

    void onDenied();
}
