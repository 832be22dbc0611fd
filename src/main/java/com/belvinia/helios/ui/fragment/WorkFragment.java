/*
 * Runs a driver's work screen. On each resume it loads the driver profile and today's figures, and
 * it polls nearby and appointment orders every 30 seconds into a list that also holds
 * system-message rows. Taps on the wave view open or close orders on the server and the IM
 * connection; the "is_netty" preference records that state and gates accepting and reporting
 * orders. IM messages and a pending underway order fetch order details, play a sound and show a
 * reserve dialog. That dialog calls back into the onReserveInterface methods here, which may
 * launch SearchMapActivity; onActivityResult then saves the picked destination and opens
 * WorkActivity. The fields orderDetailsBean, endLocation, endLocationCoord, the stored dialog
 * bindings and hasOrderRunning carry state between these asynchronous steps.
 */
package com.belvinia.helios.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.zhouwei.library.CustomPopWindow;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.RxDataTool;
import com.tamsiree.rxkit.RxSPTool;
import com.tamsiree.rxkit.RxTextTool;
import com.tamsiree.rxkit.view.RxToast;
import com.tamsiree.rxui.view.dialog.RxDialogSure;
import com.belvinia.helios.R;
import com.belvinia.helios.adapter.WorkAdapter;
import com.belvinia.helios.base.BaseApplication;
import com.belvinia.helios.base.BaseFragment;
import com.belvinia.helios.bean.AppointOrderDetailsBean;
import com.belvinia.helios.bean.Constant;
import com.belvinia.helios.bean.HomeInfo;
import com.belvinia.helios.bean.MessageOrderBean;
import com.belvinia.helios.bean.NearOrderDetailsBean;
import com.belvinia.helios.bean.OrderDetailsBean;
import com.belvinia.helios.bean.TodayInfo;
import com.belvinia.helios.databinding.DialogReserveBinding;
import com.belvinia.helios.databinding.DialogReserveUserBinding;
import com.belvinia.helios.databinding.FragmentWorkBinding;
import com.belvinia.helios.databinding.ItemAuthDialogBinding;
import com.belvinia.helios.databinding.ItemBindOrderByUserBinding;
import com.belvinia.helios.databinding.ItemDriverOrderBinding;
import com.belvinia.helios.net.CallBackOption;
import com.belvinia.helios.net.HttpConfig;
import com.belvinia.helios.net.HttpData;
import com.belvinia.helios.net.RequestBodyUtils;
import com.belvinia.helios.ui.AuthActivity;
import com.belvinia.helios.ui.AuthResultActivity;
import com.belvinia.helios.ui.HomeActivity;
import com.belvinia.helios.ui.SearchMapActivity;
import com.belvinia.helios.ui.WorkActivity;
import com.belvinia.helios.ui.presenter.WorkPresenter;
import com.belvinia.helios.utils.ClickUtil;
import com.belvinia.helios.utils.DateFormatUtil;
import com.belvinia.helios.utils.DialogUtils;
import com.belvinia.helios.utils.ImageUtils;
import com.belvinia.helios.utils.PhoneUtil;
import com.belvinia.helios.utils.event.LiveBus;
import com.belvinia.helios.utils.im.entity.AllowableMsgEnum;
import com.belvinia.helios.utils.im.entity.resp.OrderStatusEntity;
import com.belvinia.helios.utils.im.listener.ImReceiverListener;
import com.belvinia.helios.utils.permission.PermissionInterceptor;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements DialogUtils.onReserveInterface, so the reserve dialogs built in getOrderInfo and
 * getUserOrderInfo report their phone, serve, cancel and end-address taps back to this fragment.
 */
public class WorkFragment extends BaseFragment<WorkPresenter, FragmentWorkBinding> implements DialogUtils.onReserveInterface {

    /**
     * Set in initData by casting the host activity, so hosting this fragment in anything other
     * than HomeActivity throws ClassCastException there; it is the context for the full-screen
     * dialogs.
     */
    private HomeActivity activity;

    @Override
    protected WorkPresenter getPresenter() {
        return new WorkPresenter();
    }


    @Override
    protected void lazyLoadData() {

    }

    @Override
    protected void initData() {
        // Cast first, then init, which builds the adapter the near-order poll writes into.
        activity = (HomeActivity) requireActivity();
        init();

        // Starts the near-order loop on the next looper pass; nearRunnable reposts itself every 30
        // seconds until onDestroy removes it.
        nearOrderHandler.post(nearRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so verification status and today's figures refresh after returning
        // from screens such as AuthActivity or WorkActivity.
        getWorkerInfo();
        // Returns at once while hasOrderRunning is true, so an order already announced by IM is
        // not fetched a second time.
        getRunningOrder();
        // Adds the ORDER_STATUS and USER_ORDER receivers to the application-wide IM courier on
        // each resume.
        initIm();
        LiveBus.getInstance().with("netty_failed", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer value) {

            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both reserve dialogs are dismissed when the fragment leaves the screen; a later IM
        // message or underway-order check builds a fresh one.
        if (userOrderDialog != null && userOrderDialog.isShowing()) {
            userOrderDialog.dismiss();
        }
        if (orderDialog != null && orderDialog.isShowing()) {
            orderDialog.dismiss();
        }
    }

    /**
     * Two-stage prompt. The first dialog's confirm opens AuthActivity. Its cancel shows a second
     * full-screen dialog whose cancel calls RxActivityTool.finishActivity() and whose confirm
     * opens AuthActivity again.
     */
    private void showAuthDialog() {
        DialogUtils.showAuthDialog(requireActivity(), new DialogUtils.OnPermission() {
            @Override
            public void onSure(Dialog dialog) {
                RxActivityTool.skipActivity(requireContext(), AuthActivity.class);
                dialog.dismiss();
            }

            @Override
            public void onCancel(Dialog dialog) {
                dialog.dismiss();
                Dialog authDialog = new Dialog(activity, R.style.Dialog_FS);
                ItemAuthDialogBinding authDialogBinding = ItemAuthDialogBinding.inflate(activity.getLayoutInflater());
                authDialog.setContentView(authDialogBinding.getRoot());
                authDialogBinding.cancel.setOnClickListener(v -> RxActivityTool.finishActivity());
                authDialogBinding.sure.setOnClickListener(v -> {
                    RxActivityTool.skipActivity(requireContext(), AuthActivity.class);
                });
                authDialog.show();
            }
        });
    }

    /**
     * Sends two independent GET requests whose callbacks may arrive in either order. Each writes
     * only its own field and views, so neither depends on the other having finished.
     */
    private void getWorkerInfo() {
        CallBackOption<HomeInfo> homeInfoOption = new CallBackOption<HomeInfo>() {
        };
        OkGo.get(HttpConfig.HOME_INFO).execute(homeInfoOption.unLoadBind(requireActivity()).execute(homeInfo -> {
            if (homeInfo == null) {
                return;
            }
            this.homeInfo = homeInfo;
            // The id is stored as a string under "user_id"; concatenating with "" turns an id of
            // 42 into "42".
            RxSPTool.putString(requireContext(), "user_id", "" + homeInfo.getId());
            ImageUtils.setCircleImage(homeInfo.getAvatar(), mBinding.imgHead);
            mBinding.rating.setRating(homeInfo.getScore());
            mBinding.tvName.setText(String.format("%s(%s)", homeInfo.getRealName(), homeInfo.getLevel()));
            // Statuses 0 and 3 show the verification prompt and 2 leaves the screen as it is.
            // Because default sits above case 1 and falls into it, 1 and every unlisted value
            // replace this screen with AuthResultActivity.
            switch (homeInfo.getVerifyStatus()) {
                case 3:
                case 0:
                    showAuthDialog();
                    break;
                default:
                case 1:
                    RxActivityTool.skipActivityAndFinish(requireContext(), AuthResultActivity.class);
                    break;
                case 2:
                    break;
            }
        }));

        CallBackOption<TodayInfo> todayInfoOption = new CallBackOption<TodayInfo>() {
        };
        // The online-time, income and order-count widgets are filled only from this response.
        OkGo.get(HttpConfig.HOME_WORKER_INFO).execute(todayInfoOption.unLoadBind(requireActivity()).execute(todayInfo -> {
            if (todayInfo == null) {
                return;
            }
            this.todayInfo = todayInfo;
            // In minutes, like onlineTime. It is scaled by 60 below.
            int minutes;
            // With no latest timestamp, the stored total is used as is. Otherwise the whole
            // minutes elapsed since that millisecond timestamp are added. Example: onlineTime 90
            // and a timestamp 1,800,000 ms ago give 1800 s, so diffMins 30 and minutes 120, which
            // is passed on as 7200 seconds.
            if (RxDataTool.isEmpty(todayInfo.getLatestOnlineTime())) {
                minutes = todayInfo.getOnlineTime();
            } else {
                long now = System.currentTimeMillis() / 1000;
                long latest = todayInfo.getLatestOnlineTime() / 1000;
                long diffMins = (now - latest) / 60;
                minutes = (int) (todayInfo.getOnlineTime() + diffMins);
            }
            DateFormatUtil.setTime(mBinding.tvTime, minutes * 60);
            // The income is divided by 100, so 1234 is shown as 12.34.
            double price = todayInfo.getTodayIncome() / 100.0;
            // The number is drawn bold and the unit text that follows is drawn at half the size.
            RxTextTool.getBuilder("").append(price + "").setBold().append("元").setProportion(0.5f).into(mBinding.tvPrice);
            RxTextTool.getBuilder("").append(todayInfo.getOrderNumber() + "").setBold().append("单").setProportion(0.5f).into(mBinding.tvCount);
            // Booked, points (with a leading plus sign), rejected and cancelled counts go into the
            // right-hand text of four rows.
            mBinding.spYy.setRightString(todayInfo.getBookedOrderNumber() + "");
            mBinding.spJf.setRightString("+" + todayInfo.getIntegral());
            mBinding.spReject.setRightString(todayInfo.getRejectOrderNumber() + "");
            mBinding.spXd.setRightString(todayInfo.getCancelOrderNumber() + "");
        }));
    }

    /**
     * Two parallel requests each replace only their own slice of the adapter list. Whichever
     * finishes last, the list ends up ordered as type 1 messages, then type 2 nearby orders, then
     * type 3 appointments. Both requests send the coordinates they were given as lat and lng, even
     * when those are empty.
     */
    private void getNearOrder(String lat, String lng) {
        CallBackOption<List<NearOrderDetailsBean>> nearbyOption = new CallBackOption<List<NearOrderDetailsBean>>() {
        };
        OkGo.get(HttpConfig.getBaseApi() + "/app-api/orders/driver/nearby").params("lat", lat).params("lng", lng).execute(nearbyOption.unLoadBind(requireActivity()).execute(nearOrderDetailsBeans -> {
            // A null response leaves the list untouched, while an empty list clears the nearby
            // slice.
            if (nearOrderDetailsBeans == null) {
                return;
            }
            // Keeps the message and appointment rows from the current data and drops the old
            // nearby rows, which the fresh response replaces.
            List<MultiItemEntity> currentItems = workAdapter.getData();
            List<MultiItemEntity> messageItems = new ArrayList<>();
            List<MultiItemEntity> appointItems = new ArrayList<>();
            List<MultiItemEntity> newItems = new ArrayList<>();
            for (MultiItemEntity item : currentItems) {
                if (item.getItemType() == 1) {
                    messageItems.add(item);
                } else if (item.getItemType() == 3) {
                    appointItems.add(item);
                }
            }
            newItems.addAll(messageItems);
            newItems.addAll(nearOrderDetailsBeans);
            newItems.addAll(appointItems);
            workAdapter.setList(newItems);
        }));
        // The mirror of the nearby callback: it keeps the message and nearby rows and replaces
        // only the appointment rows.
        CallBackOption<List<AppointOrderDetailsBean>> appointOption = new CallBackOption<List<AppointOrderDetailsBean>>() {
        };
        OkGo.get(HttpConfig.getBaseApi() + "/app-api/orders/driver/appoint/nearby").params("lat", lat).params("lng", lng)
                .execute(appointOption.unLoadBind(requireActivity()).execute(appointBeans -> {
                    if (appointBeans == null) {
                        return;
                    }
                    List<MultiItemEntity> currentItems = workAdapter.getData();
                    List<MultiItemEntity> messageItems = new ArrayList<>();
                    List<MultiItemEntity> nearbyItems = new ArrayList<>();
                    List<MultiItemEntity> newItems = new ArrayList<>();
                    for (MultiItemEntity item : currentItems) {
                        if (item.getItemType() == 1) {
                            messageItems.add(item);
                        } else if (item.getItemType() == 2) {
                            nearbyItems.add(item);
                        }
                    }
                    newItems.addAll(messageItems);
                    newItems.addAll(nearbyItems);
                    newItems.addAll(appointBeans);
                    workAdapter.setList(newItems);
                }));
    }

    /**
     * Fails fast with a toast unless the "is_netty" preference is true. startIm, both IM receivers
     * and getRunningOrder set that preference, and closeIm clears it.
     */
    private void acceptOrder(int orderId) {
        if (!RxSPTool.getBoolean(requireContext(), "is_netty")) {
            RxToast.info("请先开启听单");
            return;
        }
        CallBackOption<OrderDetailsBean> callBackOption = new CallBackOption<OrderDetailsBean>() {
        };
        // The order id goes in the URL path. A null result counts as refusal, and on success
        // WorkActivity opens with the id taken from the returned order, not the id that was sent.
        OkGo.post(HttpConfig.getBaseApi() + "/app-api/orders/driver/accept/" + orderId).execute(callBackOption.unLoadBind(requireActivity()).execute(orderDetailsBean -> {
            if (orderDetailsBean == null) {
                RxToast.info("您不可开始当前订单");
                return;
            }
            Bundle arg = new Bundle();
            arg.putInt("order_id", orderDetailsBean.getOrderBase().getId());
            RxActivityTool.skipActivity(requireActivity(), WorkActivity.class, arg);
        }));
    }

    /**
     * Created in init. It holds the mixed list of message, nearby and appointment rows that
     * getNearOrder and the "order_id" observer rebuild.
     */
    private WorkAdapter workAdapter;

    /**
     * Wires the list, its click handlers, pull-to-refresh, the wave toggle, the add-order button
     * and the "order_id" event. initData calls it before the first near-order poll.
     */
    protected void init() {
        mBinding.recycle.setLayoutManager(new LinearLayoutManager(requireContext()));
        workAdapter = new WorkAdapter(new ArrayList<>());
        workAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // item type 1 is a system message, 2 a nearby order, 3 an appointment order
            if (workAdapter.getItemViewType(position) == 1) return;
            // The delete icon removes the row at the clicked position from the adapter's own list,
            // and setList then rebinds that list.
            if (view.getId() == R.id.img_delete_order) {
                List<MultiItemEntity> data = workAdapter.getData();
                data.remove(position);
                workAdapter.setList(data);
            } else {
                // Nearby and appointment rows can be accepted only when their order already has an
                // end location; otherwise a toast asks for one and nothing is sent.
                if (workAdapter.getItemViewType(position) == 2) {
                    NearOrderDetailsBean bean = (NearOrderDetailsBean) workAdapter.getData().get(position);
                    if (RxDataTool.isEmpty(bean.getOrderBase().getEndLocation())) {
                        RxToast.info("请先选择结束位置");
                        return;
                    }
                    acceptOrder(bean.getOrderBase().getId());
                } else if (workAdapter.getItemViewType(position) == 3) {
                    AppointOrderDetailsBean bean = (AppointOrderDetailsBean) workAdapter.getData().get(position);
                    if (RxDataTool.isEmpty(bean.getOrderBase().getEndLocation())) {
                        RxToast.info("请先选择结束位置");
                        return;
                    }
                    acceptOrder(bean.getOrderBase().getId());
                }
            }
        });
        workAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only message rows react to a row click. Statuses 5, 6 and 7 pick customer, driver or
            // system cancellation wording, and any other status leaves that part of the text
            // empty.
            if (adapter.getItemViewType(position) == 1) {
                MessageOrderBean bean = (MessageOrderBean) adapter.getData().get(position);
                RxDialogSure dialogSure = new RxDialogSure(requireContext());
                dialogSure.setTitle("系统通知");
                String text = "";
                if (bean.getOrderBase().getOrderStatus() == 5) {
                    text = "已被客户取消，请重新开始订单";
                } else if (bean.getOrderBase().getOrderStatus() == 6) {
                    text = "已由您取消，请重新开始订单";
                } else if (bean.getOrderBase().getOrderStatus() == 7) {
                    text = "已被系统自动取消，请重新开始订单";
                }
                // The text reads as creation time, from start location to end location, followed
                // by the cancellation wording.
                dialogSure.setContent(String.format("%s从%s到%s订单%s", bean.getOrderBase().getCreateTime(), bean.getOrderBase().getStartLocation(),
                        bean.getOrderBase().getEndLocation(), text));
                dialogSure.setSureListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogSure.dismiss();
                        // Confirming dismisses the notice and removes the row at the position
                        // captured when it was clicked.
                        List<MultiItemEntity> data = workAdapter.getData();
                        data.remove(position);
                        workAdapter.setList(data);
                    }
                });
                dialogSure.show();
            }
        });
        // The refresh spinner is closed before the request goes out, so the gesture never waits on
        // the network. Pull-up loading is turned off on the same builder chain.
        mBinding.refresh.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mBinding.refresh.finishRefresh();
                getNearOrder(RxSPTool.getString(requireContext(), Constant.Location_Lat), RxSPTool.getString(requireContext(), Constant.Location_Lng));
            }
        }).setEnableLoadMore(false);
        mBinding.recycle.setAdapter(workAdapter);
        // Shown by the adapter whenever the list holds no rows, for example before any poll has
        // returned.
        workAdapter.setEmptyView(R.layout.item_empty);
        // Does nothing until the profile has loaded, and only verification status 2 may toggle.
        // The wave's own running state decides whether the tap closes or opens orders.
        mBinding.wave.setOnCenterWaveClickListener(() -> {
            if (homeInfo == null) {
                return;
            }
            if (homeInfo.getVerifyStatus() != 2) {
                RxToast.info("实名认证中，认证成功才可以操作");
                return;
            }
            if (mBinding.wave.isWaveRunning()) {
                closeIm();
            } else {
                startIm();
            }
        });
        // Both setups run once per view creation, since init is called only from initData.
        initAddOrder();
        // Each id posted on the "order_id" bus is fetched as a message row and inserted at index
        // 0. The message slice stays at the top, and getNearOrder preserves it.
        LiveBus.getInstance().with("order_id", Integer.class).observe(this,
                orderId -> {
                    CallBackOption<MessageOrderBean> option = new CallBackOption<MessageOrderBean>() {
                    };
                    OkGo.get(HttpConfig.ORDER_INFO(orderId)).execute(option.unLoadBind(requireActivity()).execute(messageOrderBean -> {
                        if (messageOrderBean == null) {
                            return;
                        }
                        List<MultiItemEntity> data = workAdapter.getData();
                        data.add(0, messageOrderBean);
                        workAdapter.setList(data);
                    }));
                });
    }


    /**
     * The add-order button runs through three gates in turn: the profile is loaded, verification
     * status is 2, and "is_netty" is on. Only then does it show the QR-code dialog.
     */
    private void initAddOrder() {
        ClickUtil.doubleClick(mBinding.spAddOrder, () -> {
            if (homeInfo == null) {
                RxToast.info("报单系统维护中，暂时不可使用");
                return;
            }
            if (homeInfo.getVerifyStatus() != 2) {
                RxToast.info("实名认证审核中，请耐心等待审核结果");
                return;
            }
            if (!RxSPTool.getBoolean(requireContext(), "is_netty")) {
                RxToast.info("请先开启听单");
                return;
            }
            showOrderCode();
        });
    }

    /**
     * ORDER_STATUS messages lead to getOrderInfo and the reserve dialog, and USER_ORDER messages
     * lead to getUserOrderInfo and the user reserve dialog. A null entity is ignored in both
     * receivers.
     */
    private void initIm() {
        BaseApplication.getImCourier().addReceiverListener(AllowableMsgEnum.ORDER_STATUS, new ImReceiverListener<OrderStatusEntity>() {
            @Override
            public void onMessage(OrderStatusEntity orderStatusEntity) {
                if (orderStatusEntity != null) {
                    // Marks an order as active so getRunningOrder skips its request; updateAddress
                    // clears this flag again.
                    hasOrderRunning = true;
                    getOrderInfo(orderStatusEntity.getOrderId());
                    if (!mBinding.wave.isWaveRunning()) {
                        RxSPTool.putBoolean(requireContext(), "is_netty", true);
                        mBinding.wave.updateState();
                        mBinding.wave.invalidate();
                    }
                }
            }
        });
        // A USER_ORDER message also closes the QR-code dialog, because the order it announces
        // replaces the one the code was shown for.
        BaseApplication.getImCourier().addReceiverListener(AllowableMsgEnum.USER_ORDER, new ImReceiverListener<OrderStatusEntity>() {
            @Override
            public void onMessage(OrderStatusEntity orderStatusEntity) {
                if (orderStatusEntity != null) {
                    hasOrderRunning = true;
                    // The dialog and wave changes are posted with runOnUiThread; the order fetch
                    // below is started after posting them.
                    requireActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (orderCodeDialog != null && orderCodeDialog.isShowing()) {
                                orderCodeDialog.dismiss();
                            }
                            if (!mBinding.wave.isWaveRunning()) {
                                RxSPTool.putBoolean(requireContext(), "is_netty", true);
                                mBinding.wave.updateState();
                                mBinding.wave.invalidate();
                            }
                        }
                    });
                    // The order id from the message drives the fetch; the dialog appears only if
                    // the order status is below 4.
                    getUserOrderInfo(orderStatusEntity.getOrderId());
                }
            }
        });
    }

    /**
     * A single player shared by the three sound methods. Each method replaces it, and onDestroy
     * releases it and sets it to null.
     */
    private MediaPlayer mMediaPlayer;

    /**
     * Only one sound plays at a time. Any earlier player is stopped, reset and released before a
     * new one is created for this clip.
     */
    private void startOrderInCome() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.reset();
            mMediaPlayer.release();
        }
        mMediaPlayer = MediaPlayer.create(requireContext(), R.raw.ordering);
        mMediaPlayer.start();

    }

    /**
     * Played once the server has accepted the open-orders request in startIm.
     */
    private void startPlayerToWork() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.reset();
            mMediaPlayer.release();
        }
        mMediaPlayer = MediaPlayer.create(requireContext(), R.raw.shangb);
        mMediaPlayer.start();
    }

    /**
     * Played once the server has accepted the close-orders request in closeIm.
     */
    private void stopPlayerToWork() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.reset();
            mMediaPlayer.release();
        }
        mMediaPlayer = MediaPlayer.create(requireContext(), R.raw.xiab);
        mMediaPlayer.start();
    }

    /**
     * Builds a new full-screen dialog on every call and keeps it in orderCodeDialog, so the
     * USER_ORDER receiver can dismiss it. It reads homeInfo.getId() without a null check, and
     * initAddOrder makes sure homeInfo is set before calling it.
     */
    private void showOrderCode() {
        orderCodeDialog = new Dialog(activity, R.style.Dialog_FS);
        ItemBindOrderByUserBinding orderCodeBinding = ItemBindOrderByUserBinding.inflate(getLayoutInflater());
        orderCodeDialog.setContentView(orderCodeBinding.getRoot());
        // A 200 by 200 code image encoding a URL that ends in the driver id, with the app logo
        // passed in as its center bitmap.
        Bitmap bitmap = CodeUtils.createImage("https://h5.app.example/call/order?driverId=" + homeInfo.getId(), 200, 200,
                BitmapFactory.decodeResource(getResources(), R.mipmap.icon_logo));
        orderCodeBinding.imgCode.setImageBitmap(bitmap);
        orderCodeDialog.setCanceledOnTouchOutside(false);
        // The tips link swaps this dialog for the manual report form. The form's own tips link
        // swaps back, so the two views alternate.
        orderCodeBinding.viewTips.setOnClickListener(v -> {
            orderCodeDialog.dismiss();
            showDriverOrder();
        });
        orderCodeBinding.imgClose.setOnClickListener(v -> {
            orderCodeDialog.dismiss();
        });
        if (!orderCodeDialog.isShowing()) {
            orderCodeDialog.show();
        }
    }

    /**
     * Shows the manual report form as a full-screen popup. In step 1 the driver enters the user's
     * phone and picks a destination; serve then sends a code and reveals step 2. In step 2, serve
     * submits bindOrderByDriver. Whether tvStep2 is visible is what decides which of the two
     * actions serve takes.
     */
    private void showDriverOrder() {
        itemDriverOrderBinding = ItemDriverOrderBinding.inflate(getLayoutInflater());
        driverWindow = new CustomPopWindow.PopupWindowBuilder(requireContext())
                .setView(itemDriverOrderBinding.getRoot())
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)//显示大小
                .enableBackgroundDark(true)
                .create();
        // The `driverOrderBinding` field must point at this layout before initCode. getCode,
        // bindOrderByDriver and onActivityResult all write through `driverOrderBinding`.
        driverOrderBinding = itemDriverOrderBinding;
        initCode();
        // Each new form starts at step 1 with step 2 hidden, whatever state an earlier popup was
        // left in.
        itemDriverOrderBinding.tvStep1.setVisibility(View.VISIBLE);
        itemDriverOrderBinding.tvStep2.setVisibility(View.GONE);
        // Request code 1002 is the form's destination pick. onActivityResult writes the result
        // into spTo and into the endLocation fields.
        itemDriverOrderBinding.spTo.setOnClickListener(v -> {
            Intent intent = new Intent(requireContext(), SearchMapActivity.class);
            startActivityForResult(intent, 1002);
        });

        // Step 2 needs a non-empty code field. Step 1 needs a phone number and an endLocation.
        itemDriverOrderBinding.spServe.setOnClickListener(v -> {
            if (itemDriverOrderBinding.tvStep2.getVisibility() == View.VISIBLE) {
                if (RxDataTool.isEmpty(itemDriverOrderBinding.editCode.getText().toString())) {
                    RxToast.info("请输入验证码");
                    return;
                }
                bindOrderByDriver();
            } else {
                if (RxDataTool.isEmpty(itemDriverOrderBinding.editPhone.getText().toString())) {
                    RxToast.info("请输入正确的用户手机号");
                    return;
                }
                // endLocation is the field onActivityResult fills for any pick, and a successful
                // bindOrderByDriver clears it again.
                if (RxDataTool.isEmpty(endLocation)) {
                    RxToast.info("请选择订单终点");
                    return;
                }
                // Step 2 is revealed and the button relabelled right after the code request is
                // sent, without waiting for the server's answer.
                getCode(itemDriverOrderBinding.editPhone.getText().toString());
                driverOrderBinding.tvStep2.setVisibility(View.VISIBLE);
                itemDriverOrderBinding.spServe.setText("开始报单");
            }
        });
        itemDriverOrderBinding.viewTips.setOnClickListener(v -> {
            driverWindow.getPopupWindow().dismiss();
            showOrderCode();
        });

        // Closing cancels a running code countdown, if there is one, before dismissing the popup.
        itemDriverOrderBinding.imgClose.setOnClickListener(v -> {
            if (driverOrderBinding.tvStep1.getVisibility() == View.VISIBLE) {
                if (timer != null) {
                    timer.cancel();
                }
                driverWindow.getPopupWindow().dismiss();
            }
        });
        // Anchored under the avatar view. The popup is sized MATCH_PARENT both ways and dims the
        // background.
        if (!driverWindow.getPopupWindow().isShowing()) {
            driverWindow.showAsDropDown(mBinding.imgHead);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the current player and drops the reference so nothing else is started through
        // it after destruction.
        if (mMediaPlayer != null) {
            mMediaPlayer.pause();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        // Because nearRunnable reposts itself, removing its callbacks is what ends the 30-second
        // loop; the handler is then set to null.
        if (nearOrderHandler != null) {
            nearOrderHandler.removeCallbacks(nearRunnable);
            nearOrderHandler = null;
        }
    }

    /**
     * Reports an order the driver created for a user. It sends the driver id, the user phone, the
     * code, the start from stored preferences and the destination picked in the form, all as a
     * JSON body.
     */
    private void bindOrderByDriver() {
        Map<String, Object> param = new HashMap<>();
        param.put("driverId", homeInfo.getId());
        param.put("memberMobile", driverOrderBinding.editPhone.getText().toString());
        param.put("code", driverOrderBinding.editCode.getText().toString());
        // The start name comes from the "start_location" preference, not from the form.
        param.put("startLocation", RxSPTool.getString(requireContext(), "start_location"));
        // Joins the stored latitude and longitude with a comma, so "30.1" and "120.2" become
        // "30.1,120.2".
        param.put("startLocationCoord", String.format("%s,%s", RxSPTool.getString(requireContext(), Constant.Location_Lat), RxSPTool.getString(requireContext(), Constant.Location_Lng)));
        param.put("endLocation", endLocation);
        param.put("endLocationCoord", endLocationCoord);
        // Gson serialises the map into the JSON body; values such as the driver id keep their
        // number type.
        PostRequest request = OkGo.post(HttpConfig.getBaseApi() + "/app-api/orders/driver/reported").upJson(new Gson().toJson(param));
        CallBackOption<OrderDetailsBean> option = new CallBackOption<OrderDetailsBean>() {
        };
        request.execute(option.unLoadBind(this).execute(orderDetailsBean -> {
            if (orderDetailsBean == null) {
                return;
            }
            // Clearing endLocation makes the next manual report require a fresh destination pick.
            endLocation = "";
            driverWindow.getPopupWindow().dismiss();
            Bundle arg = new Bundle();
            arg.putInt("order_id", orderDetailsBean.getOrderBase().getId());
            RxActivityTool.skipActivity(requireActivity(), WorkActivity.class, arg);
        }));
    }

    private List<String> codes = new ArrayList<>();

    private String getPhoneCode() {
        StringBuilder builder = new StringBuilder();
        for (String code : codes) {
            builder.append(code);
        }
        return builder.toString();
    }

    /**
     * The countdown for resending the code. Each successful send creates a new one, and closing
     * the step-1 form cancels the latest.
     */
    private CountDownTimer timer;

    /**
     * Sends the phone number and the scene value "6" through RequestBodyUtils. The raw body is
     * parsed with Gson into HttpData, where code 0 counts as sent and any other code shows the
     * server's msg.
     */
    private void getCode(String phone) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("scene", "6");
        OkGo.<String>post(HttpConfig.GET_CODE).upRequestBody(RequestBodyUtils.create(params)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Unsuccessful HTTP responses fall through with no toast and no countdown.
                if (response.isSuccessful()) {
                    HttpData httpData = new Gson().fromJson(response.body(), HttpData.class);
                    if (httpData.getCode() == 0) {
                        RxToast.info("验证码发送成功，请注意查收");
                        // Runs for 60,000 ms and ticks every 1,000 ms, showing whole seconds left;
                        // for example, 42,300 ms left shows "42". onFinish sets the resend text
                        // that initCode's listener checks for.
                        timer = new CountDownTimer(60000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                driverOrderBinding.countTimer.setText(millisUntilFinished / 1000 + "");
                            }

                            @Override
                            public void onFinish() {
                                driverOrderBinding.countTimer.setText("重新获取");
                            }
                        };
                        timer.start();

                    } else {
                        RxToast.info(httpData.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Makes the countdown label work as a resend button. A tap sends a new code only when the
     * label holds exactly the text onFinish writes, so taps during the countdown do nothing.
     */
    private void initCode() {
        driverOrderBinding.countTimer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("重新获取".equals(driverOrderBinding.countTimer.getText())) {
                    getCode(driverOrderBinding.editPhone.getText().toString());
                }
            }
        });
    }

    /**
     * Asks the server for the driver's underway order, unless an IM message has already marked one
     * active. If one exists, its dialog is shown through getOrderInfo and the open state is
     * switched on.
     */
    private void getRunningOrder() {
        if (hasOrderRunning) {
            return;
        }
        CallBackOption<OrderDetailsBean.OrderBaseBean> option = new CallBackOption<OrderDetailsBean.OrderBaseBean>() {
        };
        // A null body means no underway order, and in that case nothing changes.
        OkGo.get(HttpConfig.getBaseApi() + "/app-api/orders/driver/underway").execute(option.unLoadBind(this).execute(orderBaseBean -> {
            if (orderBaseBean != null) {
                getOrderInfo(orderBaseBean.getId());
                // The wave is toggled only when it is not already running, so an open state is
                // never flipped off here.
                if (!mBinding.wave.isWaveRunning()) {
                    mBinding.wave.updateState();
                    mBinding.wave.invalidate();
                    RxSPTool.putBoolean(requireContext(), "is_netty", true);
                }
            }
        }));
    }

    /**
     * The order the dialogs and the destination pick act on. The order fetches, every dialog
     * callback and onSetEnd*Address all overwrite it, and updateAddress reads whichever write came
     * last.
     */
    private OrderDetailsBean orderDetailsBean;

    /**
     * Matches getOrderInfo except that it builds the user reserve dialog and stores it in
     * userOrderDialog.
     */
    private void getUserOrderInfo(int orderId) {
        CallBackOption<OrderDetailsBean> option = new CallBackOption<OrderDetailsBean>() {
        };
        OkGo.get(HttpConfig.ORDER_INFO(orderId)).execute(option.unLoadBind(requireActivity()).execute(orderDetailsBean -> {
            if (orderDetailsBean == null) {
                return;
            }
            this.orderDetailsBean = orderDetailsBean;
            // Statuses 4 and above only show a toast and return. The sound and dialog are reserved
            // for orders still open.
            if (this.orderDetailsBean.getOrderBase().getOrderStatus() >= 4) {
                // Status 4 reports completion, 6 a cancellation and 5 a customer cancellation. 7
                // and every higher value show the system-cancellation toast.
                switch (this.orderDetailsBean.getOrderBase().getOrderStatus()) {
                    case 4:
                        RxToast.info("当前订单已完成");
                        break;
                    case 6:
                        RxToast.info("订单取消");
                        break;
                    case 5:
                        RxToast.info("订单已被客户取消");
                        break;
                    default:
                        RxToast.info("订单已被系统取消");
                }
                return;
            }
            // The incoming-order sound starts before the dialog appears and stops any other clip
            // still playing.
            startOrderInCome();
            // Kept in a field so onPause can dismiss it. The dialog's taps come back through this
            // fragment as the interface argument.
            userOrderDialog = DialogUtils.showUserReserveDialog(requireActivity(), orderDetailsBean, this);
            if (!userOrderDialog.isShowing()) {
                userOrderDialog.show();
            }
        }));
    }

    /**
     * Fetches the order named by an ORDER_STATUS message or by the underway check. For statuses
     * below 4 it shows the driver reserve dialog; statuses 4 and above only toast, as in
     * getUserOrderInfo.
     */
    private void getOrderInfo(int orderId) {
        CallBackOption<OrderDetailsBean> option = new CallBackOption<OrderDetailsBean>() {
        };
        OkGo.get(HttpConfig.ORDER_INFO(orderId)).execute(option.unLoadBind(requireActivity()).execute(orderDetailsBean -> {
            if (orderDetailsBean == null) {
                return;
            }
            this.orderDetailsBean = orderDetailsBean;
            if (this.orderDetailsBean.getOrderBase().getOrderStatus() >= 4) {
                switch (this.orderDetailsBean.getOrderBase().getOrderStatus()) {
                    case 4:
                        RxToast.info("当前订单已完成");
                        break;
                    case 6:
                        RxToast.info("订单取消");
                        break;
                    case 5:
                        RxToast.info("订单已被客户取消");
                        break;
                    default:
                        RxToast.info("订单已被系统取消");
                }
                return;
            }
            startOrderInCome();
            // Kept in orderDialog so onPause can dismiss it.
            orderDialog = DialogUtils.showReserveDialog(requireActivity(), orderDetailsBean, this);
            if (!orderDialog.isShowing()) {
                orderDialog.show();
            }
        }));

    }

    /**
     * Null until the first profile response arrives; the wave toggle and the add-order button both
     * check it before acting.
     */
    private HomeInfo homeInfo;
    private TodayInfo todayInfo;

    /**
     * Opens orders only if every requested location permission is granted, since all must be true,
     * and if stored coordinates exist. OPEN_ORDER sends those coordinates as lat and lng.
     */
    private void startIm() {
        XXPermissions.with(requireActivity())
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .permission(Permission.ACCESS_BACKGROUND_LOCATION)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            return;
                        }
                        if (RxDataTool.isEmpty(RxSPTool.getString(requireContext(), Constant.Location_Lng)) || RxDataTool.isEmpty(RxSPTool.getString(requireContext(), Constant.Location_Lat))) {
                            RxToast.info("请先等待位置信息成功获取在开启听单");
                            return;
                        }
                        CallBackOption<Object> objectCallBackOption = new CallBackOption<Object>() {
                        };
                        // After the server accepts, the wave is toggled, the IM connection is
                        // opened, "is_netty" is set and the going-online clip plays.
                        OkGo.post(HttpConfig.OPEN_ORDER).params("lat", RxSPTool.getString(requireContext(), Constant.Location_Lat)).params("lng", RxSPTool.getString(requireContext(), Constant.Location_Lng)).execute(objectCallBackOption.unLoadBind(requireActivity()).execute(o -> {
                            mBinding.wave.updateState();
                            mBinding.wave.invalidate();
                            BaseApplication.getImCourier().connectIm();
                            RxSPTool.putBoolean(requireContext(), "is_netty", true);
                            startPlayerToWork();
                        }));

                    }
                });
    }

    /**
     * Asks the server to close orders. Only after success does it toggle the wave, clear
     * "is_netty", close IM, play the going-offline clip and store 1 under "driver_state".
     */
    private void closeIm() {
        CallBackOption<Object> objectCallBackOption = new CallBackOption<Object>() {
        };
        OkGo.post(HttpConfig.CLOSE_ORDER).execute(objectCallBackOption.unLoadBind(requireActivity()).execute(o -> {
            mBinding.wave.updateState();
            mBinding.wave.invalidate();
            // Cleared before closing, or the IM handler reconnects on the close.
            RxSPTool.putBoolean(requireContext(), "is_netty", false);
            // The courier is checked for null before closeIm is called on it.
            if (BaseApplication.getImCourier() != null) {
                BaseApplication.getImCourier().closeIm();
            }
            stopPlayerToWork();
            RxSPTool.putInt(requireContext(), "driver_state", 1);
        }));
    }

    private String endLocation;
    private String endLocationCoord;

    /**
     * Hands both numbers to PhoneUtil and leaves the dialog open.
     */
    @Override
    public void phone(Dialog dialog, String phone, String imPhone) {
        PhoneUtil.dial(requireActivity(), phone, imPhone);
    }

    /**
     * Stores the order before the permission request, so a later result for request code 1000
     * saves the destination on this order. The dialog is dismissed only inside onGranted, and only
     * when all permissions are granted.
     */
    @Override
    public void toServe(Dialog dialog, OrderDetailsBean orderDetailsBean) {
        this.orderDetailsBean = orderDetailsBean;
        XXPermissions.with(requireActivity())
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .permission(Permission.ACCESS_BACKGROUND_LOCATION)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            return;
                        }
                        // A missing end name or coordinate sends the driver to the picker, and the
                        // result is saved by updateAddress. Otherwise WorkActivity opens directly.
                        if (RxDataTool.isEmpty(orderDetailsBean.getOrderBase().getEndLocation()) || RxDataTool.isEmpty(orderDetailsBean.getOrderBase().getEndLocationCoord())) {
                            RxToast.info("请先选择结束位置");
                            Intent intent = new Intent(requireContext(), SearchMapActivity.class);
                            startActivityForResult(intent, 1000);
                        } else {
                            Bundle arg = new Bundle();
                            arg.putInt("order_id", orderDetailsBean.getOrderBase().getId());
                            RxActivityTool.skipActivity(requireActivity(), WorkActivity.class, arg);
                        }
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Only dismisses the dialog; the order itself is not changed.
     */
    @Override
    public void onCancel(Dialog dialog, OrderDetailsBean orderDetailsBean) {
        dialog.dismiss();
    }

    /**
     * Request code 1000 routes the picked destination back to this driver reserve dialog.
     */
    @Override
    public void onSetEndAddress(Dialog dialog, OrderDetailsBean orderDetailsBean, DialogReserveBinding binding) {
        Intent intent = new Intent(requireContext(), SearchMapActivity.class);
        startActivityForResult(intent, 1000);
        // Kept so the picked destination can be written back into this dialog, and saved on its
        // order, when the result arrives.
        dialogReserveBinding = binding;
        this.orderDetailsBean = orderDetailsBean;
    }

    /**
     * Same as onSetEndAddress, but with request code 1001 and the user reserve dialog's binding.
     */
    @Override
    public void onSetEndUserAddress(Dialog dialog, OrderDetailsBean orderDetailsBean, DialogReserveUserBinding binding) {
        Intent intent = new Intent(requireContext(), SearchMapActivity.class);
        startActivityForResult(intent, 1001);
        dialogReserveUserBinding = binding;
        this.orderDetailsBean = orderDetailsBean;
    }

    /**
     * The user-order counterpart of toServe. It uses request code 1001, so the result updates the
     * user reserve dialog's binding.
     */
    @Override
    public void toServeUser(Dialog dialog, OrderDetailsBean orderDetailsBean) {
        this.orderDetailsBean = orderDetailsBean;
        XXPermissions.with(requireActivity())
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .permission(Permission.ACCESS_BACKGROUND_LOCATION)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            return;
                        }
                        // Both the end name and its coordinate must be present before WorkActivity
                        // can open without a pick.
                        if (RxDataTool.isEmpty(orderDetailsBean.getOrderBase().getEndLocation()) || RxDataTool.isEmpty(orderDetailsBean.getOrderBase().getEndLocationCoord())) {
                            RxToast.info("请先选择结束位置");
                            Intent intent = new Intent(requireContext(), SearchMapActivity.class);
                            startActivityForResult(intent, 1001);
                        } else {
                            Bundle arg = new Bundle();
                            arg.putInt("order_id", orderDetailsBean.getOrderBase().getId());
                            RxActivityTool.skipActivity(requireActivity(), WorkActivity.class, arg);
                        }
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Points at the same binding as itemDriverOrderBinding once showDriverOrder assigns it.
     * getCode's countdown, initCode and onActivityResult use this field.
     */
    ItemDriverOrderBinding driverOrderBinding;
    private CustomPopWindow driverWindow;
    private ItemDriverOrderBinding itemDriverOrderBinding;
    /**
     * Both bindings are from the most recent end-address tap. onActivityResult writes the picked
     * name into whichever one is non-null for its request code.
     */
    DialogReserveBinding dialogReserveBinding;
    DialogReserveUserBinding dialogReserveUserBinding;

    /**
     * Routes a pick from SearchMapActivity by request code: 1002 fills the manual report form,
     * while 1000 and 1001 fill the reserve dialog and save the destination on the server.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Null data, as when the picker returns without a choice, leaves every field unchanged.
        if (data == null) {
            return;
        }
        // Overwritten for every request code, so a reserve-dialog pick also changes the
        // destination the manual report form would send.
        endLocation = data.getStringExtra("endLocation");
        endLocationCoord = data.getStringExtra("endLocationCoord");
        if (requestCode == 1002) {
            // Relies on `driverOrderBinding` having been set by showDriverOrder.
            driverOrderBinding.spTo.setLeftString(endLocation);
        } else if (requestCode == 1000) {
            if (dialogReserveBinding != null) {
                dialogReserveBinding.spTo.setRightString(endLocation);
            }
            // Saves the destination on orderDetailsBean's order and then opens WorkActivity.
            updateAddress(data);
        } else if (requestCode == 1001) {
            if (dialogReserveUserBinding != null) {
                dialogReserveUserBinding.spTo.setRightString(endLocation);
            }
            updateAddress(data);
        }
    }

    /**
     * Saves the picked destination on the current order, then opens WorkActivity for it. It
     * requires orderDetailsBean to be set, which toServe, toServeUser, the end address taps and the
     * order fetches do.
     */
    private void updateAddress(Intent data) {
        // Reads the extras again instead of the fields, and gets the same values onActivityResult
        // just stored.
        String endAddress = data.getStringExtra("endLocation");
        String endCoord = data.getStringExtra("endLocationCoord");
        Map<String, Object> param = new HashMap<>();
        // Throws if no order has been stored yet. Every path that launches the picker with codes
        // 1000 or 1001 stores one first.
        param.put("orderId", orderDetailsBean.getOrderBase().getId());
        param.put("endLocation", endAddress);
        param.put("endLocationCoord", endCoord);
        CallBackOption<Object> option = new CallBackOption<Object>() {
        };
        // Sent as an HTTP PUT with a JSON body holding the order id, the end name and the end
        // coordinate.
        OkGo.put(HttpConfig.getBaseApi() + "/app-api/orders/driver/end-location").upJson(new Gson().toJson(param))
                .execute(option.unLoadBind(this).execute(o -> {
                    // Clears the active-order flag, so the next onResume asks the server for an
                    // underway order again.
                    hasOrderRunning = false;
                    Bundle arg = new Bundle();
                    arg.putInt("order_id", orderDetailsBean.getOrderBase().getId());
                    RxActivityTool.skipActivity(requireActivity(), WorkActivity.class, arg);
                }));
    }

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the fragment.
     */
    private Handler nearOrderHandler = new Handler();
    /**
     * Polls nearby and appointment orders every 30 seconds. A pass while "is_netty" is off sends
     * nothing but still reschedules; for example, if the flag turns on 10 seconds after a skipped
     * pass, the next poll comes 20 seconds later.
     */
    private Runnable nearRunnable = new Runnable() {
        @Override
        public void run() {
            // Reads the stored coordinates at each pass, so it always uses the latest location
            // saved in preferences.
            if (RxSPTool.getBoolean(requireContext(), "is_netty")) {
                getNearOrder(RxSPTool.getString(requireContext(), Constant.Location_Lat)
                        , RxSPTool.getString(requireContext(), Constant.Location_Lng));
            }
            // Reschedules unconditionally; the loop stops only when onDestroy removes the
            // callback.
            nearOrderHandler.postDelayed(nearRunnable, 30000);
        }
    };

    private Handler onTimeHandler = new Handler();
    private Runnable onTimerRunnable = new Runnable() {
        @Override
        public void run() {
            onTimeHandler.postDelayed(onTimerRunnable, 60000);
        }
    };

    /**
     * Held in fields so onPause and the USER_ORDER receiver can dismiss them later, from outside
     * the methods that built them.
     */
    private Dialog orderCodeDialog;
    private Dialog userOrderDialog;
    private Dialog orderDialog;

    /**
     * Set by both IM receivers and cleared by updateAddress; while it is true, getRunningOrder
     * sends no request.
     */
    private boolean hasOrderRunning = false;
}
