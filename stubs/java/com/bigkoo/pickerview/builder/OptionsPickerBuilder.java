// Stand-in for PickerView's OptionsPickerBuilder: builds a linked option list picker.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final PickerOptions o = new PickerOptions();

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        o.context = context;
        o.optionsListener = listener;
    }

    public OptionsPickerBuilder setBgColor(int c) { o.bgColor = c; return this; }
    public OptionsPickerBuilder setTitleBgColor(int c) { o.titleBgColor = c; return this; }
    public OptionsPickerBuilder setCancelColor(int c) { o.cancelColor = c; return this; }
    public OptionsPickerBuilder setSubmitColor(int c) { o.submitColor = c; return this; }
    public OptionsPickerBuilder setTextColorCenter(int c) { o.textColorCenter = c; return this; }
    public OptionsPickerBuilder setCancelText(String s) { o.cancelText = s; return this; }
    public OptionsPickerBuilder setSubmitText(String s) { o.submitText = s; return this; }
    public OptionsPickerBuilder setContentTextSize(int sp) { o.textSize = sp; return this; }
    // Wheel spacing and label/dialog styles have no counterpart in the plain picker.
    public OptionsPickerBuilder setLineSpacingMultiplier(float m) { return this; }
    public OptionsPickerBuilder isCenterLabel(boolean b) { return this; }
    public OptionsPickerBuilder isDialog(boolean b) { return this; }

    public OptionsPickerView build() {
        return new OptionsPickerView(o);
    }
}
