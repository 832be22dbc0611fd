// Stand-in for RxTool's RxTimeTool: dates as text, "yyyy-MM-dd HH:mm:ss" unless a format is given.
package com.tamsiree.rxkit;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class RxTimeTool {
    public static String getCurTimeString() { return date2String(new Date()); }

    public static String getCurTimeString(SimpleDateFormat format) { return date2String(new Date(), format); }

    public static String date2String(Date date) { return date2String(date, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())); }

    public static String date2String(Date date, SimpleDateFormat format) { return format.format(date); }
}
