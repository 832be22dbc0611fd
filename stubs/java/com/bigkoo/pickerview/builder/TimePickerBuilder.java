// Stand-in for PickerView's TimePickerBuilder: builds a date/time picker over a range.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    private final PickerOptions o = new PickerOptions();

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        o.context = context;
        o.timeListener = listener;
    }

    public TimePickerBuilder setBgColor(int c) { o.bgColor = c; return this; }
    public TimePickerBuilder setTitleBgColor(int c) { o.titleBgColor = c; return this; }
    public TimePickerBuilder setCancelColor(int c) { o.cancelColor = c; return this; }
    public TimePickerBuilder setSubmitColor(int c) { o.submitColor = c; return this; }
    public TimePickerBuilder setTextColorCenter(int c) { o.textColorCenter = c; return this; }
    public TimePickerBuilder setCancelText(String s) { o.cancelText = s; return this; }
    public TimePickerBuilder setSubmitText(String s) { o.submitText = s; return this; }
    public TimePickerBuilder setContentTextSize(int sp) { o.textSize = sp; return this; }
    /**
     * These three ignore their argument, unlike PickerView, where they set wheel line spacing,
     * label only the centre item and show the picker as a dialog.
     */
    public TimePickerBuilder setLineSpacingMultiplier(float m) { return this; }
    public TimePickerBuilder isCenterLabel(boolean b) { return this; }
    public TimePickerBuilder isDialog(boolean b) { return this; }

    /** year, month, day, hour, minute, second: which columns are shown. */
    public TimePickerBuilder setType(boolean[] type) { o.type = type; return this; }

    public TimePickerBuilder setRangDate(Calendar start, Calendar end) {
        o.start = start;
        o.end = end;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) { o.date = date; return this; }

    public TimePickerView build() {
        return new TimePickerView(o);
    }
}
