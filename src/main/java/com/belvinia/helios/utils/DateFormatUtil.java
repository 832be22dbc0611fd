/*
 * Turns a duration into Chinese time-unit text, either as styled spans written into a TextView or
 * as a plain string. setTime and runTime build spans in which each number is bold and each unit is
 * at half size. getDriverTime parses two "yyyy-MM-dd HH:mm:ss" timestamps, subtracts them down to
 * whole seconds and hands the result to getResultTime. getResultTime and runTime split seconds
 * into the same bands: under 60, under 3600 and under 86400, with a single fixed label for
 * anything longer.
 */
package com.belvinia.helios.utils;

import android.util.Log;
import android.widget.TextView;

import com.tamsiree.rxkit.RxDataTool;
import com.tamsiree.rxkit.RxTextTool;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * 格式化日期和时间
 */

public class DateFormatUtil {

    /**
     * time is in seconds, but only whole minutes are shown, because the division truncates; e.g.
     * 3725 s gives min = 62, which takes the hour branch.
     */
    public static void setTime(TextView textView, int time) {
        int min = time / 60;
        if (min < 60) {
            // Under an hour only the minute count is shown, so any input below 60 s renders as 0.
            RxTextTool.getBuilder("").append(min + "")
                    .setBold()
                    .append("分")
                    .setProportion(0.5f)
                    .into(textView);
        } else {
            // For min = 62 this shows 62 / 60 = 1 hour and 62 % 60 = 2 minutes.
            RxTextTool.getBuilder("")
                    .append((min / 60) + "")
                    .setBold()
                    .append("时")
                    .setProportion(0.5f)
                    .append((min % 60) + "")
                    .setBold()
                    .append("分")
                    .setProportion(0.5f)
                    .into(textView);
        }
    }

    /**
     * 获取服务时长
     */
    public static String getDriverTime(String beginTime, String endTime) {
        if (RxDataTool.isEmpty(beginTime)) return "0分钟";
        if (RxDataTool.isEmpty(endTime)) return "0分钟";
        // A new formatter is made on each call, since SimpleDateFormat keeps internal state and is
        // not thread-safe.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String resultTime = "";
        try {
            // parse throws ParseException when the text does not match the pattern, and the catch
            // below then returns the fixed zero-minutes text.
            long endMillis = format.parse(endTime).getTime();
            long beginMillis = format.parse(beginTime).getTime();
            // This is endTime minus beginTime. It is negative when endTime is earlier, which
            // prints as negative seconds, e.g. "-5秒".
            long between = (endMillis - beginMillis);//得到两者的毫秒数
            Log.d("yds", "------------->" + beginTime + "--------------" + endTime + "------------" + between);
            // Integer division truncates toward zero, so 1999 ms gives 1 s and -5000 ms gives -5
            // s.
            resultTime = getResultTime(between / 1000);
        } catch (ParseException e) {
            e.printStackTrace();
            return "0分钟";
        }
        return resultTime;
    }

    /**
     * Negative values fall into the first band. Example: 3725 gives h = 1, t = 125, then 125 / 60
     * = 2 minutes and 125 % 60 = 5 seconds.
     */
    private static String getResultTime(long s) {
        if (s < 60) {
            return s + "秒";
        } else if (s < 3600) {
            return String.format("%s分%s秒", s / 60, s % 60);
        } else if (s < 86400) {
            long h = s / 3600;
            long t = s % 3600;
            return String.format("%S小时%S分钟%S秒", h, t / 60, t % 60);
        } else {
            return "超过一天";
        }
    }

    /**
     * Uses the same bands as getResultTime but writes styled spans; e.g. s = 125 shows 2 minutes
     * and 5 seconds.
     */
    public static void runTime(long s, TextView textView) {
        if (s < 60) {
            RxTextTool.getBuilder("").append(s + "")
                    .setBold()
                    .append("秒")
                    .setProportion(0.5f)
                    .into(textView);
        } else if (s < 3600) {
            RxTextTool.getBuilder("")
                    .append((s / 60) + "")
                    .setBold()
                    .append("分钟")
                    .setProportion(0.5f)
                    .append((s % 60) + "")
                    .setBold()
                    .append("秒")
                    .setProportion(0.5f)
                    .into(textView);
        } else if (s < 86400) {
            long h = s / 3600;
            long t = s % 3600;
            RxTextTool.getBuilder("")
                    .append(h + "")
                    .setBold()
                    .append("小时")
                    .setProportion(0.5f)
                    .append((t / 60) + "")
                    .setBold()
                    .append("分钟")
                    .setProportion(0.5f)
                    .append((t % 60) + "")
                    .setBold()
                    .append("秒")
                    .setProportion(0.5f)
                    .into(textView);
        } else {
            // From 86400 s up, only the bold fixed label is set, with no half-size unit.
            RxTextTool.getBuilder("")
                    .append("超过一天")
                    .setBold()
                    .into(textView);
        }
    }
}
