// Stand-in for RxTool's RxSPTool: values in the app's SharedPreferences ("" / -1 / false when unset).
package com.tamsiree.rxkit;

import android.content.Context;
import android.content.SharedPreferences;

public final class RxSPTool {
    private static SharedPreferences sp(Context c) { return c.getSharedPreferences("rx_sp", Context.MODE_PRIVATE); }

    public static void putString(Context c, String key, String value) { sp(c).edit().putString(key, value).apply(); }

    public static String getString(Context c, String key) { return sp(c).getString(key, ""); }

    public static void putInt(Context c, String key, int value) { sp(c).edit().putInt(key, value).apply(); }

    public static int getInt(Context c, String key) { return sp(c).getInt(key, -1); }

    public static void putBoolean(Context c, String key, boolean value) { sp(c).edit().putBoolean(key, value).apply(); }

    public static boolean getBoolean(Context c, String key) { return sp(c).getBoolean(key, false); }
}
