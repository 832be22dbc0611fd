// Stand-in for PickerView's BasePickerView: a bottom dialog with cancel/submit over a row of NumberPickers.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.PickerOptions;

public abstract class BasePickerView {
    protected final PickerOptions o;
    protected final LinearLayout wheels;
    private Dialog dialog;

    protected BasePickerView(PickerOptions o) {
        this.o = o;
        wheels = new LinearLayout(o.context);
    }

    protected NumberPicker wheel() {
        NumberPicker p = new NumberPicker(o.context);
        p.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        p.setTextColor(o.textColorCenter);
        p.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, o.textSize,
                o.context.getResources().getDisplayMetrics()));
        wheels.addView(p, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return p;
    }

    /** Shows the labels on the wheel; an empty list shows one blank row at index 0. */
    protected static void fill(NumberPicker p, String[] labels) {
        if (labels.length == 0) labels = new String[]{""};
        p.setDisplayedValues(null);
        p.setMinValue(0);
        p.setMaxValue(labels.length - 1);
        p.setDisplayedValues(labels);
        p.setWrapSelectorWheel(false);
    }

    protected abstract void submit(View v);

    /**
     * Always shows a bottom Dialog, unlike PickerView, which without isDialog adds the picker to
     * the activity's decor view rather than opening a Dialog.
     */
    public void show() {
        if (dialog == null) {
            dialog = new Dialog(o.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LinearLayout root = new LinearLayout(o.context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(o.bgColor);
            LinearLayout bar = new LinearLayout(o.context);
            bar.setBackgroundColor(o.titleBgColor);
            TextView cancel = button(o.cancelText, o.cancelColor);
            cancel.setOnClickListener(v -> dismiss());
            TextView ok = button(o.submitText, o.submitColor);
            ok.setOnClickListener(v -> {
                dismiss();
                submit(v);
            });
            bar.addView(cancel);
            bar.addView(new View(o.context), new LinearLayout.LayoutParams(0, 1, 1));
            bar.addView(ok);
            root.addView(bar);
            root.addView(wheels);
            dialog.setContentView(root);
            Window w = dialog.getWindow();
            w.setGravity(Gravity.BOTTOM);
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private TextView button(String text, int color) {
        TextView t = new TextView(o.context);
        t.setText(text);
        t.setTextColor(color);
        t.setTextSize(16);
        int pad = (int) (12 * o.context.getResources().getDisplayMetrics().density);
        t.setPadding(pad * 2, pad, pad * 2, pad);
        return t;
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
