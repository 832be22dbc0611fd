/*
 * Builds dialogs in the Dialog_FS style from view-binding layouts and sends their taps to the
 * callback interfaces declared below. Most methods show the dialog themselves, while the two
 * reserve-order builders return it unshown, so the caller must call show(). Several dialogs block
 * the back key with a toast and turn off outside-touch cancel, which leaves only their buttons to
 * close them. Some dialogs dismiss themselves after a callback and others hand the Dialog to the
 * callback to dismiss. showUserCancel ties a CountDownTimer to its dialog and posts the order id
 * on the LiveBus "order_id" channel when it closes.
 */
package com.belvinia.helios.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;

import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.RxDataTool;
import com.tamsiree.rxkit.RxTimeTool;
import com.tamsiree.rxkit.view.RxToast;
import com.tamsiree.rxui.view.dialog.RxDialogScaleView;
import com.belvinia.helios.R;
import com.belvinia.helios.bean.OrderDetailsBean;
import com.belvinia.helios.databinding.DialogReserveBinding;
import com.belvinia.helios.databinding.DialogReserveUserBinding;
import com.belvinia.helios.databinding.ItemDialogAuthBinding;
import com.belvinia.helios.databinding.ItemDialogUserCancelBinding;
import com.belvinia.helios.databinding.ItemPermissionBinding;
import com.belvinia.helios.databinding.ItemSureCancelBinding;
import com.belvinia.helios.utils.event.LiveBus;

import java.util.Date;

public class DialogUtils {

    /**
     * The dialog is made at once but shown only inside the ImageUtils callback, after the bitmap
     * arrives.
     */
    public static void showTotalImage(Context activity, String url) {
        RxDialogScaleView rxDialogScaleView = new RxDialogScaleView(activity);
        ImageUtils.bitmap(url, new ImageUtils.BitmapBack() {
            @Override
            public void back(Bitmap bitmap) {
                rxDialogScaleView.setImage(bitmap);
                rxDialogScaleView.show();
            }
        });
    }

    /**
     * 用户未审核时的认证dialog
     */
    public static void showAuthDialog(FragmentActivity activity, final DialogUtils.OnPermission onPermission) {
        ItemDialogAuthBinding itemDialogAuthBinding = ItemDialogAuthBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = new Dialog(activity, R.style.Dialog_FS);
        // Back is consumed and a toast shows instead, so the user cannot leave the dialog with the
        // back key.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    RxToast.info("当前用户暂未审核通过，请先进行审核");
                    return true;
                }
                return false;
            }
        });
        // The close image does not dismiss the dialog; closing is left to onCancel, and with a
        // null callback the tap does nothing.
        itemDialogAuthBinding.imgClose.setOnClickListener((view) -> {
            if (onPermission != null) {
                onPermission.onCancel(dialog);
            }
        });
        dialog.setContentView(itemDialogAuthBinding.getRoot());
        dialog.show();
        // This is set after show() and still applies to the dialog already on screen.
        dialog.setCanceledOnTouchOutside(false);
        // As with the close image, the dialog is passed to onSure and is not dismissed here.
        itemDialogAuthBinding.spAuth.setOnClickListener((view) -> {
            if (onPermission != null) {
                onPermission.onSure(dialog);
            }
        });
    }

    /**
     * 设置定位授权的dialog
     */
    public static void showPermission(FragmentActivity context, final DialogUtils.OnPermission permission) {
        // Unlike showAuthDialog, permission is not null-checked, and both buttons dismiss the
        // dialog after calling back.
        ItemPermissionBinding permissionBinding = ItemPermissionBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = new Dialog(context, R.style.Dialog_FS);
        dialog.show();
        dialog.setContentView(permissionBinding.getRoot());
        permissionBinding.tvPermission.setText("为了保证司机以及乘客的安全，应用需要定位权限始终允许，以保证后台运行依旧可以获取当前行进位置，谢谢您的理解");
        permissionBinding.spEnsure.setOnClickListener((view) -> {
            // The callback runs first, so onSure receives a dialog that is still showing.
            permission.onSure(dialog);
            dialog.dismiss();
        });
        permissionBinding.spCancel.setOnClickListener((view) -> {
            permission.onCancel(dialog);
            dialog.dismiss();
        });
        // The close text dismisses the dialog without calling either callback.
        permissionBinding.tvClose.setOnClickListener(view -> dialog.dismiss());
    }

    /**
     * 设置权限授权的dialog
     */
    public static void toPermission(Context context, int type) {
        //type    2 = 定位权限，其它 = 存储及相机权限
        String title = type != 2 ? "您已经拒绝该权限，使用该功能必须先获取设备存储权限以及摄像头权限，是否前往设置页面进行设置" : "您已经拒绝该权限，使用该功能必须先获取设备位置权限，是否前往设置页面进行设置";
        // type 2 picks the location text, and any other value picks the storage-and-camera text.
        ItemPermissionBinding permissionBinding = ItemPermissionBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = new Dialog(context, R.style.Dialog_FS);
        dialog.setContentView(permissionBinding.getRoot());
        dialog.show();
        permissionBinding.tvPermission.setText(title);
        permissionBinding.spCancel.setOnClickListener(view -> {
            dialog.dismiss();
        });
        permissionBinding.spEnsure.setOnClickListener(view -> {
            // Hands the context to IntentUtil.toSetting, then closes the dialog.
            IntentUtil.toSetting(context);
            dialog.dismiss();
        });
        permissionBinding.tvClose.setOnClickListener(view -> dialog.dismiss());
    }

    /**
     * 设置司机预约单的dialog
     */
    public static Dialog showReserveDialog(FragmentActivity activity, OrderDetailsBean orderDetailsBean, DialogUtils.onReserveInterface onReserveInterface) {
        // The dialog is returned unshown, so the caller must call show(); showing and dismissing
        // stay with the caller and onReserveInterface.
        Dialog dialog = new Dialog(activity, R.style.Dialog_FS);
        DialogReserveBinding dialogReserveBinding = DialogReserveBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(dialogReserveBinding.getRoot());
        dialog.setCanceledOnTouchOutside(false);
        // getOrderBase() is read for each field, so a null order base throws a
        // NullPointerException here, before any dialog is returned.
        dialogReserveBinding.tvMobile.setText(RxDataTool.hideMobilePhone4(orderDetailsBean.getOrderBase().getMemberMobile()));
        // getCreateTime() is passed to new Date as milliseconds since the epoch.
        dialogReserveBinding.spTime.setRightString(RxTimeTool.date2String(new Date(orderDetailsBean.getOrderBase().getCreateTime())));
        dialogReserveBinding.spFrom.setRightString(orderDetailsBean.getOrderBase().getStartLocation());
        dialogReserveBinding.spTo.setRightString(orderDetailsBean.getOrderBase().getEndLocation());
        // Back is blocked while an order is in progress, and outside touch is off, so the dialog
        // closes only through the callbacks.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    RxToast.info("订单进行中，暂不可取消");
                    return true;
                }
                return false;
            }
        });
        //打电话
        ClickUtil.doubleClick(dialogReserveBinding.viewPhone, () -> onReserveInterface.phone(dialog, orderDetailsBean.getOrderBase().getDriverMobile(), orderDetailsBean.getOrderBase().getMemberMobile()));
        //去服务
        ClickUtil.doubleClick(dialogReserveBinding.spServe, () -> onReserveInterface.toServe(dialog, orderDetailsBean));
        //关闭
        ClickUtil.doubleClick(dialogReserveBinding.imgClose, () -> onReserveInterface.onCancel(dialog, orderDetailsBean));
        // Tapping the destination row passes the binding itself, which gives the callback access
        // to this dialog's views.
        dialogReserveBinding.spTo.setOnSuperTextViewClickListener(view -> {
            onReserveInterface.onSetEndAddress(dialog, orderDetailsBean, dialogReserveBinding);
        });
        return dialog;
    }

    /**
     * Same as showReserveDialog but with the user layout, toServeUser and onSetEndUserAddress. It
     * also returns the dialog unshown.
     */
    public static Dialog showUserReserveDialog(FragmentActivity activity, OrderDetailsBean orderDetailsBean, DialogUtils.onReserveInterface onReserveInterface) {
        Dialog dialog = new Dialog(activity, R.style.Dialog_FS);
        DialogReserveUserBinding dialogReserveUserBinding = DialogReserveUserBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(dialogReserveUserBinding.getRoot());
        dialog.setCanceledOnTouchOutside(false);
        dialogReserveUserBinding.tvMobile.setText(RxDataTool.hideMobilePhone4(orderDetailsBean.getOrderBase().getMemberMobile()));
        dialogReserveUserBinding.spTime.setRightString(RxTimeTool.date2String(new Date(orderDetailsBean.getOrderBase().getCreateTime())));
        dialogReserveUserBinding.spFrom.setRightString(orderDetailsBean.getOrderBase().getStartLocation());
        dialogReserveUserBinding.spTo.setRightString(orderDetailsBean.getOrderBase().getEndLocation());
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    RxToast.info("订单进行中，暂不可取消");
                    return true;
                }
                return false;
            }
        });
        //打电话
        ClickUtil.doubleClick(dialogReserveUserBinding.viewPhone, () -> onReserveInterface.phone(dialog, orderDetailsBean.getOrderBase().getDriverMobile(), orderDetailsBean.getOrderBase().getMemberMobile()));
        //去服务
        ClickUtil.doubleClick(dialogReserveUserBinding.spServe, () -> onReserveInterface.toServeUser(dialog, orderDetailsBean));
        //关闭
        ClickUtil.doubleClick(dialogReserveUserBinding.imgClose, () -> onReserveInterface.onCancel(dialog, orderDetailsBean));
        dialogReserveUserBinding.spTo.setOnSuperTextViewClickListener(view -> {
            // The user variant passes its own binding type, so it needs a separate callback
            // method.
            onReserveInterface.onSetEndUserAddress(dialog, orderDetailsBean, dialogReserveUserBinding);
        });
        return dialog;
    }

    public static void setChoose() {

    }

    /**
     * 直接下单的dialog
     */
    public static void showDirectOrderDialog(FragmentActivity activity) {
        new Dialog(activity, R.style.Dialog_FS);
    }

    /**
     * Counts down for 3 s in 1 s ticks. When the count ends, or on a tap, it closes the dialog,
     * finishes the activity and posts id on "order_id".
     */
    public static void showUserCancel(FragmentActivity activity, int id) {
        Dialog dialog = new Dialog(activity, R.style.Dialog_FS);
        ItemDialogUserCancelBinding itemDialogUserCancelBinding = ItemDialogUserCancelBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(itemDialogUserCancelBinding.getRoot());
        dialog.setCanceledOnTouchOutside(false);
        // Runs 3000 ms with a tick every 1000 ms; each tick shows the remaining milliseconds
        // divided by 1000 and truncated, e.g. 2400 ms shows 2.
        CountDownTimer timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                itemDialogUserCancelBinding.spTime.setText(String.format("知道了（%ss）", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // On finish it dismisses the dialog, finishes an activity through RxActivityTool
                // and posts the order id, in that order.
                dialog.dismiss();
                RxActivityTool.finishActivity();
                LiveBus.getInstance().with("order_id", Integer.class).postValue(id);
            }
        };
        // The timer starts before the dialog is shown, so the countdown and the dialog begin
        // together.
        timer.start();
        dialog.show();
        itemDialogUserCancelBinding.spTime.setOnClickListener(view -> {
            // The timer is cancelled first so that onFinish cannot run as well, which would
            // dismiss, finish and post a second time.
            timer.cancel();
            dialog.dismiss();
            RxActivityTool.finishActivity();
            LiveBus.getInstance().with("order_id", Integer.class).postValue(id);
        });
    }


    /**
     * 自定义的授权dialog
     */
    public interface OnPermission {
        /**
         * showAuthDialog leaves dismissal to the implementer, while showPermission dismisses after
         * this returns.
         */
        void onSure(Dialog dialog);

        void onCancel(Dialog dialog);
    }

    /**
     * 司机点击订单的回调
     */
    public interface onReserveInterface {
        /**
         * Receives the order base's driver mobile first and member mobile second.
         */
        void phone(Dialog dialog, String driver, String user);

        /**
         * Called only from the driver layout; the user layout calls toServeUser instead.
         */
        void toServe(Dialog dialog, OrderDetailsBean orderDetailsBean);

        /**
         * Neither reserve dialog dismisses itself on close, so closing depends on this callback.
         */
        void onCancel(Dialog dialog, OrderDetailsBean orderDetailsBean);

        /**
         * Receives the driver layout's binding so the implementer can reach that dialog's views.
         */
        void onSetEndAddress(Dialog dialog, OrderDetailsBean orderDetailsBean, DialogReserveBinding dialogReserveBinding);

        void onSetEndUserAddress(Dialog dialog, OrderDetailsBean orderDetailsBean, DialogReserveUserBinding dialogReserveUserBinding);

        void toServeUser(Dialog dialog, OrderDetailsBean orderDetailsBean);
    }

    /**
     * 二次确认的取消和点击事件
     */
    public interface sureCancelInterface {
        /**
         * Neither showSureAndCancel overload dismisses on confirm, so the implementer must dismiss
         * the dialog.
         */
        void sure(Dialog dialog);
    }

    /**
     * Cancel dismisses the dialog without any callback; only confirm reaches sureCancelInterface.
     */
    public static void showSureAndCancel(FragmentActivity fragmentActivity, DialogUtils.sureCancelInterface sureCancelInterface) {
        Dialog dialog = new Dialog(fragmentActivity, R.style.Dialog_FS);
        ItemSureCancelBinding binding = ItemSureCancelBinding.inflate(fragmentActivity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        binding.cancel.setOnClickListener(view -> dialog.dismiss());
        binding.sure.setOnClickListener(view -> {
            sureCancelInterface.sure(dialog);
        });
        dialog.show();
    }

    /**
     * Same as the overload above, but it first sets the title, body and both button labels from
     * the arguments.
     */
    public static void showSureAndCancel(FragmentActivity fragmentActivity,
                                         String title,
                                         String content,
                                         String sure,
                                         String cancel,
                                         DialogUtils.sureCancelInterface sureCancelInterface) {
        Dialog dialog = new Dialog(fragmentActivity, R.style.Dialog_FS);
        ItemSureCancelBinding binding = ItemSureCancelBinding.inflate(fragmentActivity.getLayoutInflater());
        binding.title.setText(title);
        binding.content.setText(content);
        binding.sure.setText(sure);
        binding.cancel.setText(cancel);
        dialog.setContentView(binding.getRoot());
        binding.cancel.setOnClickListener(view -> dialog.dismiss());
        binding.sure.setOnClickListener(view -> {
            sureCancelInterface.sure(dialog);
        });
        dialog.show();
    }
}
