/*
 * Hosts the main screen: a two-tab pager with the work and map fragments, a keep-alive service and
 * continuous location tracking. Each successful fix, requested about every 5 seconds, is saved to
 * shared preferences. While the is_netty flag is set, the fix is also sent as a state message over
 * the app's IM connection. The mine icon rebuilds and shows a popup menu whose entries open the
 * account screens or log out. A LiveBus observer returns to login when an auth failure is posted,
 * and the back key needs two presses within two seconds to end the process.
 */
package com.belvinia.helios.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.example.zhouwei.library.CustomPopWindow;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.RxSPTool;
import com.tamsiree.rxkit.view.RxToast;
import com.belvinia.helios.adapter.VpAdapter;
import com.belvinia.helios.base.BaseActivity;
import com.belvinia.helios.base.BaseApplication;
import com.belvinia.helios.bean.Constant;
import com.belvinia.helios.databinding.ActivityHomeBinding;
import com.belvinia.helios.databinding.MineWindowBinding;
import com.belvinia.helios.service.NotKillService;
import com.belvinia.helios.ui.fragment.MapFragment;
import com.belvinia.helios.ui.fragment.WorkFragment;
import com.belvinia.helios.ui.presenter.HomePresenter;
import com.belvinia.helios.utils.ClickUtil;
import com.belvinia.helios.utils.event.LiveBus;
import com.belvinia.helios.utils.im.entity.MsgCallbackEntity;
import com.belvinia.helios.utils.im.entity.req.ImStateEntity;
import com.belvinia.helios.utils.im.listener.ImSenderListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 首页
 */
public class HomeActivity extends BaseActivity<HomePresenter, ActivityHomeBinding> {

    /**
     * Created in initLocation and released in onDestroy. It stays null if creation failed.
     */
    private AMapLocationClient client;
    /**
     * Rebuilt on every tap of the mine icon and dismissed in onPause.
     */
    private CustomPopWindow customPopWindow;
    Dialog dialog;
    /**
     * Time of the last back press that only showed the hint. It is 0 at start, so the first press
     * always warns.
     */
    private long exitTime = 0;
    private long exitInterval = 2000;
    public boolean isShowAuth = false;

    @Override
    protected HomePresenter getPresenter() {
        return new HomePresenter();
    }

    @Override
    protected void initData() {
        init();

        initLocation();

        Intent intent = new Intent(this, NotKillService.class);
        // From Android 8.0, a service started in the background must go through
        // startForegroundService and then call startForeground shortly after, or the system stops
        // the app. Older versions use startService.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }

        mBinding.imgMessage.setOnClickListener(view -> {
            RxActivityTool.skipActivity(this, MessageActivity.class);
        });

        // A 401 on any request ends the session, as NettyClient does; the value is cleared so that
        // the next login is not sent back. Home's other refused requests find it finishing.
        LiveBus.getInstance().with(Constant.AUTH_FAILED, String.class).observe(this, failed -> {
            // Also drops the null that this observer receives right after it clears the value
            // below.
            if (failed == null) return;
            LiveBus.getInstance().with(Constant.AUTH_FAILED, String.class).setValue(null);
            if (isFinishing()) return;
            RxSPTool.putBoolean(this, "is_login", false);
            RxActivityTool.skipActivityAndFinishAll(this, LoginActivity.class);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void init() {
        // Fragment order fixes the tab indices used below: 0 is the work tab and 1 is the map tab.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new WorkFragment());
        fragments.add(new MapFragment());

        mBinding.vp.setAdapter(new VpAdapter(getSupportFragmentManager(), fragments));
        mBinding.tab.setupWithViewPager(mBinding.vp);

        // setupWithViewPager creates one tab per page, so the texts must be set after it.
        // requireNonNull throws if the adapter yields fewer than two pages.
        Objects.requireNonNull(mBinding.tab.getTabAt(0)).setText("工作台");
        Objects.requireNonNull(mBinding.tab.getTabAt(1)).setText("地图");

        mBinding.imgMine.setOnClickListener(view -> {
            // The popup is built fresh before each show. If it is already showing, the tap does
            // nothing more.
            initMineWindow();
            if (customPopWindow != null && !customPopWindow.getPopupWindow().isShowing()) {
                customPopWindow.showAsDropDown(mBinding.imgMine);
            }
        });
    }

    private void initLocation() {
        // The privacy consent calls come before the client is built. If building or starting the
        // client throws, the error is only printed and no location updates arrive.
        AMapLocationClient.updatePrivacyAgree(this, true);
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Transport);
        // The interval is in milliseconds, so a fix is requested about every 5 seconds.
        option.setInterval(5000);
        try {
            client = new AMapLocationClient(this);
            client.setLocationListener(location -> {
                if (location != null) {
                    // Only fixes with error code 0 are used. Failed fixes are dropped without
                    // notice.
                    if (location.getErrorCode() == 0) {

                        // Coordinates are stored as strings through concatenation, so 30.25
                        // becomes "30.25".
                        RxSPTool.putString(this, Constant.Location_Lat, location.getLatitude() + "");
                        RxSPTool.putString(this, Constant.Location_Lng, location.getLongitude() + "");
                        RxSPTool.putString(this, "city", location.getCity());
                        RxSPTool.putString(this, "start_location", location.getPoiName());

                        // Logout sets is_netty to false, which stops these sends. The message
                        // carries the fix and the stored driver_state, and its answer is ignored.
                        if (RxSPTool.getBoolean(this, "is_netty")) {
                            ImStateEntity stateEntity = new ImStateEntity();
                            stateEntity.setType(101);
                            stateEntity.setLat(location.getLatitude());
                            stateEntity.setLng(location.getLongitude());
                            stateEntity.setStatus(RxSPTool.getInt(this, "driver_state"));
                            BaseApplication.getImCourier().sendMsg(stateEntity, new ImSenderListener() {
                                @Override
                                public void onAnswer(MsgCallbackEntity answerData) {
                                }

                            });
                        }
                    }
                }
            });
            client.setLocationOption(option);
            client.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initMineWindow() {
        // A fresh binding on each call means the click handlers below are attached anew for every
        // popup.
        MineWindowBinding screenBinding = MineWindowBinding.inflate(getLayoutInflater());

        ClickUtil.doubleClick(screenBinding.tvOrder, () -> {
            RxActivityTool.skipActivity(this, MyOrderActivity.class);
        });

        screenBinding.tvMoneyPackage.setOnClickListener(view -> RxActivityTool.skipActivity(this, MyMoneyPackageActivity.class));

        screenBinding.tvAward.setOnClickListener(view -> RxActivityTool.skipActivity(this, MyAwardActivity.class));

        screenBinding.tvKf.setOnClickListener(view -> RxActivityTool.skipActivity(this, MyKfActivity.class));

        screenBinding.tvSetting.setOnClickListener(view -> RxActivityTool.skipActivity(this, MySettingActivity.class));

        screenBinding.tvLogout.setOnClickListener(view -> {
            // Both flags are cleared before every activity is finished, so the location listener
            // sends no further state messages.
            RxSPTool.putBoolean(this, "is_login", false);
            RxSPTool.putBoolean(this, "is_netty", false);
            RxActivityTool.skipActivityAndFinishAll(this, LoginActivity.class);
        });

        customPopWindow = new CustomPopWindow
                .PopupWindowBuilder(this)
                .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setView(screenBinding.getRoot())
                .create();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismissed here so the popup does not stay attached to a screen that is going to the
        // background.
        if (customPopWindow != null && customPopWindow.getPopupWindow().isShowing()) {
            customPopWindow.dissmiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The location client would go on polling for a closed screen.
        if (client != null) {
            client.onDestroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Two presses within exitInterval close the IM connection, finish all activities and end
        // the process. For example, presses at 10000 and 11500 ms differ by 1500 and exit, while a
        // second press at 12500 differs by 2500 and only warns again. Returning true keeps the
        // default back handling from finishing the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - exitTime > exitInterval) {
                RxToast.info("再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                BaseApplication.getImCourier().closeIm();
                RxActivityTool.finishAllActivity();
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private PowerManager.WakeLock wakeLock = null;

    /**
     * Only the first call acquires the lock; once wakeLock is set, later calls return without
     * touching it. The partial lock keeps the CPU running for at most 30 * 60 * 1000 = 1,800,000
     * ms and is then released automatically. The L suffix keeps the product a long.
     */
    public void acquireWakeLock() {
        if (wakeLock == null) {
            PowerManager manager = (PowerManager) getApplicationContext().getSystemService(Context.POWER_SERVICE);
            wakeLock = manager.newWakeLock(PowerManager.ON_AFTER_RELEASE | PowerManager.PARTIAL_WAKE_LOCK, getClass().getCanonicalName());
            if (null != wakeLock) {
                Log.d("33333", "call acquireWakeLock");
                wakeLock.acquire(30 * 60 * 1000L);
            }
        }
    }

}
