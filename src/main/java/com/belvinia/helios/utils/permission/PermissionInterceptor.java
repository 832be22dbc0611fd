/*
 * XXPermissions interceptor that decides what the user sees after a permission request. Grant and
 * deny results are first passed to the caller's callback. A permanent denial opens a dialog that
 * leads to the system permission page. A plain denial shows a toast, except when background
 * location is the only denied permission, which also gets the dialog. Returning from the settings
 * page with permissions still missing reopens the dialog, so it repeats until they are granted or
 * the user cancels.
 */
package com.belvinia.helios.utils.permission;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;

import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionPageCallback;
import com.hjq.permissions.XXPermissions;
import com.tamsiree.rxkit.RxTool;
import com.tamsiree.rxkit.view.RxToast;
import com.belvinia.helios.R;
import com.belvinia.helios.databinding.ItemPermissionBinding;

import java.util.List;

public final class PermissionInterceptor implements IPermissionInterceptor {

    @Override
    public void grantedPermissions(Activity activity, List<String> allPermissions, List<String> grantedPermissions, boolean all, OnPermissionCallback callback) {
        // A null callback means nobody is waiting, so nothing is forwarded.
        if (callback == null) {
            return;
        }
        callback.onGranted(grantedPermissions, all);
    }

    @Override
    public void deniedPermissions(Activity activity, List<String> allPermissions, List<String> deniedPermissions, boolean never, OnPermissionCallback callback) {
        // The callback hears about the denial before any toast or dialog appears.
        if (callback != null) {
            callback.onDenied(deniedPermissions, never);
        }

        if (never) {
            // 如果是被永久拒绝就跳转到应用权限系统设置页面
            if (deniedPermissions.size() == 1 && "android.permission.ACCESS_MEDIA_LOCATION".equals(deniedPermissions.get(0))) {
                show(R.string.common_permission_media_location_hint_fail);
            } else {
                showPermissionSettingDialog(activity, allPermissions, deniedPermissions, callback);
            }
        } else {
            // Background location on its own goes to the dialog rather than a toast. The denied
            // list is recomputed from allPermissions, so every permission still missing is named,
            // not just the one reported.
            if (deniedPermissions.size() == 1 && "android.permission.ACCESS_BACKGROUND_LOCATION".equals(deniedPermissions.get(0))) {
                showPermissionSettingDialog(activity, allPermissions, XXPermissions.getDenied(activity, allPermissions), callback);
            } else {
                show(R.string.common_permission_fail_hint);
            }
        }
    }

    /**
     * 显示授权对话框
     */
    private void showPermissionSettingDialog(final Activity activity, final List<String> allPermissions, final List<String> deniedPermissions, final OnPermissionCallback callback) {
        // A dialog cannot be attached to a finishing activity, so the method returns early.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // Activity.isDestroyed exists only from API 17, so the check is skipped on older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (activity.isDestroyed()) {
                return;
            }
        }

        final Dialog dialog = new Dialog(activity, R.style.Dialog_FS);

        ItemPermissionBinding binding = ItemPermissionBinding.inflate(LayoutInflater.from(activity));
        dialog.setContentView(binding.getRoot());

        binding.tvPermission.setText(getPermissionHint(activity, deniedPermissions));

        binding.tvClose.setOnClickListener(view -> dialog.dismiss());


        binding.spEnsure.setOnClickListener(view -> {
            dialog.dismiss();

            // Dismisses the dialog first, then opens the system permission page for the denied
            // list; the page callback decides what happens next.
            XXPermissions.startPermissionActivity(activity, deniedPermissions, new OnPermissionPageCallback() {

                @Override
                public void onGranted() {
                    if (callback == null) {
                        return;
                    }
                    // Reports success for the whole allPermissions list with all set to true, not
                    // only for the denied ones.
                    callback.onGranted(allPermissions, true);
                }

                @Override
                public void onDenied() {
                    // Recomputes what is still denied and shows the dialog again, so the loop
                    // continues until the permissions are granted or the user cancels.
                    showPermissionSettingDialog(activity, allPermissions, XXPermissions.getDenied(activity, allPermissions), callback);
                }
            });

        });

        binding.spCancel.setOnClickListener(view -> {
            dialog.dismiss();
            RxToast.info("位置权限未授权成功,请先前往系统设置中获取位置权限");
        });

        dialog.show();

    }

    /**
     * 获取权限提示
     */
    private String getPermissionHint(Context context, List<String> permissionList) {
        // An empty or null list gets the generic manual-grant hint.
        if (permissionList == null || permissionList.isEmpty()) {
            return context.getString(R.string.common_permission_manual_fail_hint);
        }

        List<String> nameList = PermissionNameConvert.permissionsToStrings(context, permissionList);
        // When none of the permissions maps to a display name (for example media location below
        // Q), the generic hint is returned; otherwise a fixed location message is returned,
        // whatever the list holds.
        if (nameList.isEmpty()) {
            return context.getString(R.string.common_permission_manual_fail_hint);
        } else {
            return "示例应用为了保持数据的安全与稳定，位置权限必须选择始终允许方可使用，请前往系统设置界面将定位权限设置为始终允许";
        }
    }

    /**
     * Resolves the resource through RxTool's context, so this needs no activity.
     */
    private void show(int resId) {
        RxToast.info(RxTool.getContext().getString(resId));
    }
}
