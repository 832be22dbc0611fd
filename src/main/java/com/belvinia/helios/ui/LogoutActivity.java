/*
 * Runs account cancellation by SMS code: confirming the spLogout dialog requests a code, a
 * successful request shows the logCode panel and starts a 60-second resend countdown, and the
 * fourth entered character sends the cancellation request. The codes list is the shared state: the
 * etCode watcher appends to it, the delete key pops from it, editCode mirrors it into four boxes
 * and getPhoneCode joins it for the request. The timer field is created by getSms and cancelled by
 * both back paths and onDestroy.
 */
package com.belvinia.helios.ui;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.RxKeyboardTool;
import com.tamsiree.rxkit.RxSPTool;
import com.tamsiree.rxkit.view.RxToast;
import com.belvinia.helios.base.BaseActivity;
import com.belvinia.helios.base.BaseApplication;
import com.belvinia.helios.base.BaseDefaultPresenter;
import com.belvinia.helios.databinding.ActivityLogoutBinding;
import com.belvinia.helios.net.CallBackOption;
import com.belvinia.helios.net.HttpConfig;
import com.belvinia.helios.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LogoutActivity extends BaseActivity<BaseDefaultPresenter, ActivityLogoutBinding> {

    /**
     * Holds at most four entries, one per accepted input event; its size decides both what the
     * four boxes show and when cancellation is sent.
     */
    private List<String> codes = new ArrayList<>();
    /**
     * Null until the first successful SMS request; each later request replaces it with a fresh
     * countdown.
     */
    private CountDownTimer timer;

    @Override
    protected BaseDefaultPresenter getPresenter() {
        return new BaseDefaultPresenter();
    }

    @Override
    protected void initData() {
        // The launching intent must carry extras with a mobile entry, used both as the account
        // label and in the sent-to text.
        mBinding.tvAccount.setText(getIntent().getExtras().getString("mobile"));
        mBinding.tvSendMobile.setText("验证码已发送至手机" + getIntent().getExtras().getString("mobile"));
        mBinding.spLogout.setOnClickListener(v -> {
            // Only the sure callback is handled here, so a code is requested only after the user
            // confirms.
            DialogUtils.showSureAndCancel(LogoutActivity.this, new DialogUtils.sureCancelInterface() {
                @Override
                public void sure(Dialog dialog) {
                    getSms();
                    dialog.dismiss();
                }
            });
        });
        initCode();

        mBinding.countTimer.setOnClickListener(v -> {
            // The countdown label doubles as the resend button: it reacts only once onFinish has
            // set this text, so taps while seconds are showing do nothing.
            if ("重新获取".equals(mBinding.countTimer.getText())) {
                getSms();
            }
        });
        mBinding.iconBack.setOnClickListener(v -> {
            // Back first closes the code panel and stops its countdown; a second back, with the
            // panel gone, finishes the activity. onKeyDown applies the same rule to the hardware
            // back key.
            if (mBinding.logCode.getVisibility() == View.VISIBLE) {
                mBinding.logCode.setVisibility(View.GONE);
                timer.cancel();
            } else {
                RxActivityTool.finishActivity();
            }
        });
    }

    private void getSms() {
        ((GetRequest) OkGo.get(HttpConfig.getBaseApi() + "/app-api/personal/cancellation/sms"))
                .execute(new CallBackOption<Object>() {}.unLoadBind(this).execute(data -> {
                    RxToast.info("验证码发送成功");
                    mBinding.logCode.setVisibility(View.VISIBLE);
                    mBinding.etCode.requestFocus();
                    // Counts 60000 ms in 1000 ms steps; onTick shows whole seconds left, so 59999
                    // ms remaining shows 59.
                    timer = new CountDownTimer(60000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            mBinding.countTimer.setText((millisUntilFinished / 1000) + "");
                        }

                        @Override
                        public void onFinish() {
                            mBinding.countTimer.setText("重新获取");
                        }
                    }.start();
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mBinding.logCode.getVisibility() == View.VISIBLE) {
                mBinding.logCode.setVisibility(View.GONE);
                timer.cancel();
            } else {
                RxActivityTool.finishActivity();
            }
            // Returning true in both branches keeps the default back handling from also running.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initCode() {
        mBinding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each input is moved out of the field at once; setText("") fires this watcher
                // again with empty text, which this check skips, so the field stays empty between
                // keystrokes.
                if (editable != null && editable.length() > 0) {
                    mBinding.etCode.setText("");
                    // The field is already cleared, so input after four entries is dropped; a
                    // multi-character input such as a paste is stored as one entry.
                    if (codes.size() < 4) {
                        codes.add(editable.toString());
                        editCode();
                    }
                }
            }
        });
        mBinding.etCode.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Acts on key-down only, so one press removes one entry; with nothing stored it
                // returns false and lets the field handle the key.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (codes.size() > 0) {
                        codes.remove(codes.size() - 1);
                        editCode();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    private void editCode() {
        String code1 = codes.size() >= 1 ? codes.get(0) : "";
        String code2 = codes.size() >= 2 ? codes.get(1) : "";
        String code3 = codes.size() >= 3 ? codes.get(2) : "";
        String code4 = codes.size() >= 4 ? codes.get(3) : "";

        mBinding.code1.setText(code1);
        mBinding.code2.setText(code2);
        mBinding.code3.setText(code3);
        mBinding.code4.setText(code4);

        // Reaching four entries hides the keyboard and sends the cancellation at once, with no
        // separate submit step.
        if (codes.size() == 4) {
            RxKeyboardTool.hideSoftInput(this);
            logout();
        }
    }

    private void logout() {
        Map<String, Object> params = new HashMap<>();
        params.put("smsCode", getPhoneCode());
        ((PostRequest) OkGo.post(HttpConfig.getBaseApi() + "/app-api/personal/cancellation")
                .upJson(new Gson().toJson(params)))
                .execute(new CallBackOption<Object>() {}.unLoadBind(this).execute(data -> {
                    RxToast.info("注销成功");
                    // On success the app opens LoginActivity and finishes all others, stores
                    // is_login as false and calls closeIm when BaseApplication holds a courier.
                    RxActivityTool.skipActivityAndFinishAll(this, LoginActivity.class);
                    RxSPTool.putBoolean(this, "is_login", false);
                    if (BaseApplication.getImCourier() != null) {
                        BaseApplication.getImCourier().closeIm();
                    }
                }));
    }

    public String getPhoneCode() {
        // Joins entries in the order typed, e.g. 1, 2, 3, 4 gives 1234.
        StringBuilder sms = new StringBuilder();
        for (String code : codes) {
            sms.append(code);
        }
        return sms.toString();
    }
}
