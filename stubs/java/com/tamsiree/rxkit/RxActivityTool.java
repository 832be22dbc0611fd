// Stand-in for RxTool's RxActivityTool: a stack of the live activities, and starting/finishing them.
package com.tamsiree.rxkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class RxActivityTool {
    static final List<Activity> STACK = new ArrayList<>();

    public static void addActivity(Activity activity) {
        if (!STACK.contains(activity)) STACK.add(activity);
    }

    public static void removeActivity(Activity activity) { STACK.remove(activity); }

    /** Finishes the most recently created activity still on the stack. */
    public static void finishActivity() {
        if (!STACK.isEmpty()) STACK.remove(STACK.size() - 1).finish();
    }

    public static void finishAllActivity() {
        for (Activity a : new ArrayList<>(STACK)) a.finish();
        STACK.clear();
    }

    public static void skipActivity(Context context, Class<?> goal) { skipActivity(context, goal, null); }

    public static void skipActivity(Context context, Class<?> goal, Bundle bundle) {
        Intent intent = new Intent(context, goal);
        if (bundle != null) intent.putExtras(bundle);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void skipActivityAndFinish(Context context, Class<?> goal) { skipActivityAndFinish(context, goal, null); }

    public static void skipActivityAndFinish(Context context, Class<?> goal, Bundle bundle) {
        skipActivity(context, goal, bundle);
        if (context instanceof Activity) {
            STACK.remove(context);
            ((Activity) context).finish();
        }
    }

    public static void skipActivityAndFinishAll(Context context, Class<?> goal) {
        skipActivity(context, goal);
        finishAllActivity();
    }
}
