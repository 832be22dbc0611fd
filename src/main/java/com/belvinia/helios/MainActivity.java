/*
 * Runs the launch screen. On the first run it shows a consent dialog that cannot be dismissed by
 * back or an outside tap. Accepting the dialog stores the PROTOCOL flag and requests coarse and
 * fine location. When both permissions are granted, it waits 100 ms, then opens Home or Login
 * depending on the stored is_login flag. If only some are granted, it shows the spToHome button,
 * which runs the same request again.
 */
package com.belvinia.helios;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.RxSPTool;
import com.tamsiree.rxkit.RxTextTool;
import com.tamsiree.rxkit.RxTool;
import com.belvinia.helios.base.BaseActivity;
import com.belvinia.helios.base.BaseDefaultPresenter;
import com.belvinia.helios.databinding.ActivityMainBinding;
import com.belvinia.helios.databinding.ItemProtocolHomeBinding;
import com.belvinia.helios.ui.HomeActivity;
import com.belvinia.helios.ui.LoginActivity;
import com.belvinia.helios.ui.ProtocolActivity;
import com.belvinia.helios.utils.permission.PermissionInterceptor;

import java.util.List;

public class MainActivity extends BaseActivity<BaseDefaultPresenter, ActivityMainBinding> {

    @Override
    protected BaseDefaultPresenter getPresenter() {
        return new BaseDefaultPresenter();
    }

    @Override
    protected void initData() {
        // PROTOCOL is set only by the dialog's sure button, so once it is stored, later launches
        // skip the dialog and go straight to the permission request.
        if (RxSPTool.getBoolean(this, "PROTOCOL")) {
            getPermission();
        } else {
            initProtocol();
        }
        // spToHome becomes visible only after a partial grant, so in practice this retry is
        // reachable only from that state.
        mBinding.spToHome.setOnClickListener(v -> getPermission());
    }

    private void initProtocol() {
        Dialog dialog = new Dialog(this, R.style.Dialog_FS);
        ItemProtocolHomeBinding binding = ItemProtocolHomeBinding.inflate(getLayoutInflater());
        binding.cancel.setOnClickListener(view -> {
            dialog.dismiss();
            // Declining stores nothing, so the consent dialog appears again on the next launch.
            RxActivityTool.finishActivity();
        });
        // Without a movement method the ClickableSpan below receives no taps and the agreement
        // title would not open anything.
        binding.content.setMovementMethod(new LinkMovementMethod());
        // Only the agreement title gets the colour and the click span; the text before and after
        // it stays plain.
        RxTextTool.getBuilder("")
                .append("亲爱的用户，欢迎使用示例出行！\n").append("我们非常重视您的隐私和个人信息保护，为向您提供更好的服务和更优的客户体验，在您使用示例出行之前，请务必认真阅读")
                .append("《示例出行隐私协议》")
                .setForegroundColor(Color.parseColor("#FFD541"))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Bundle bundle = new Bundle();
                        // The dialog is not dismissed here, so it is still showing when the user
                        // returns from the agreement screen.
                        bundle.putInt("protocol_type", 2);
                        RxActivityTool.skipActivity(MainActivity.this, ProtocolActivity.class, bundle);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(false);
                        ds.setColor(Color.parseColor("#FFD541"));
                        super.updateDrawState(ds);
                    }
                }).append("全部条款，您同意并接受前述协议后可开始使用我们的服务。")
                .into(binding.content);
        binding.sure.setOnClickListener(view -> {
            // The flag is saved before the request runs, so a later denial does not bring the
            // dialog back on the next launch.
            RxSPTool.putBoolean(this, "PROTOCOL", true);
            getPermission();
            dialog.dismiss();
        });
        dialog.setContentView(binding.getRoot());
        // Only sure or cancel closes it; back or a tap outside would leave the launch screen stuck.
        dialog.setCancelable(false);
        dialog.show();
    }

    private void getPermission() {
        XXPermissions.with(this)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // This branch handles a partial grant: the retry button appears and the
                        // screen stays put.
                        if (!all) {
                            mBinding.spToHome.setVisibility(View.VISIBLE);
                            return;
                        }
                        // After 100 ms, is_netty is reset to false on every launch that gets both
                        // permissions. The screen then finishes, so back does not return to it.
                        RxTool.delayToDo(100, () -> {
                            RxSPTool.putBoolean(MainActivity.this, "is_netty", false);
                            RxActivityTool.skipActivityAndFinish(MainActivity.this, RxSPTool.getBoolean(MainActivity.this, "is_login") ? HomeActivity.class : LoginActivity.class);
                        });
                    }
                });
    }
}
