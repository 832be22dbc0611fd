// Stand-in for RxTool's RxTool: the application context, and delayed work on the main thread.
package com.tamsiree.rxkit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tamsiree.rxkit.interfaces.OnSimpleListener;

public final class RxTool {
    private static Context context;

    /** Keeps the application context and starts with an empty activity stack. */
    public static void init(Context c) {
        context = c.getApplicationContext() != null ? c.getApplicationContext() : c;
        RxActivityTool.STACK.clear();
    }

    public static Context getContext() { return context; }

    public static void delayToDo(long delayMillis, OnSimpleListener listener) {
        new Handler(Looper.getMainLooper()).postDelayed(listener::doSomething, delayMillis);
    }
}
