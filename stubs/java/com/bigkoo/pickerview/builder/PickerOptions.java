// Stand-in for PickerView's shared builder options (colours, texts, sizes, time range).
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsListener;
    public OnTimeSelectListener timeListener;
    public int bgColor = Color.WHITE, titleBgColor = Color.WHITE, cancelColor = Color.GRAY,
            submitColor = Color.BLUE, textColorCenter = Color.BLACK, textSize = 18;
    public String cancelText = "Cancel", submitText = "OK";
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar start, end, date;
}
