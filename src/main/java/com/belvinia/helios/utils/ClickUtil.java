package com.belvinia.helios.utils;

import android.view.View;

import com.tamsiree.rxkit.RxSPTool;
import com.tamsiree.rxkit.RxTool;
import com.tamsiree.rxkit.view.RxToast;

public class ClickUtil {
    private static long lastClickTime = 0;
    private static final int FAST_CLICK_DELAY_TIME = 1000;

    public interface DoubleClickInterface {
        void todo();
    }

    /**
     * 设置点击事件，可要求实名审核通过后才执行
     * @param view
     * @param doubleClickInterface 要执行的事情
     * @param needAuth 是否需要实名审核通过
     */
    public static void doubleClick(View view, DoubleClickInterface doubleClickInterface, boolean needAuth) {
        view.setOnClickListener(v -> {
            // With needAuth set, the click only runs once the stored "is_auth_success" is true;
            // otherwise a notice is shown.
            if (needAuth && !RxSPTool.getBoolean(RxTool.getContext(), "is_auth_success")) {
                RxToast.info("您的实名正在审核中，请等待审核通过方可使用该功能");
                return;
            }
            doubleClickInterface.todo();
        });
    }
    /**
     * Same as above, without the identity check.
     */
    public static void doubleClick(View view, DoubleClickInterface doubleClickInterface) {
        doubleClick(view, doubleClickInterface, false);
    }
}
