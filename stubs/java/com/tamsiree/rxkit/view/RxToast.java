// Stand-in for RxTool's RxToast: a plain short Toast (on the main thread when the caller's thread has no Looper).
package com.tamsiree.rxkit.view;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.tamsiree.rxkit.RxTool;

public final class RxToast {
    public static void info(String text) { show(text); }

    public static void error(String text) { show(text); }

    private static void show(String text) {
        if (Looper.myLooper() == null) new Handler(Looper.getMainLooper()).post(() -> show(text));
        else Toast.makeText(RxTool.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
