// Stand-in for PickerView's OptionsPickerView: one to three linked option columns.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView extends BasePickerView {
    private List<?> l1, l2, l3;
    private NumberPicker p1, p2, p3;

    public OptionsPickerView(PickerOptions o) {
        super(o);
    }

    public void setPicker(List<?> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<?> options1, List<?> options2) {
        setPicker(options1, options2, null);
    }

    /** options2.get(i) lists the second column under item i; options3.get(i).get(j) the third. */
    public void setPicker(List<?> options1, List<?> options2, List<?> options3) {
        l1 = options1;
        l2 = options2;
        l3 = options3;
        wheels.removeAllViews();
        p1 = wheel();
        fill(p1, labels(l1));
        p2 = l2 == null ? null : wheel();
        p3 = l2 == null || l3 == null ? null : wheel();
        p1.setOnValueChangedListener((p, a, b) -> link(true));
        if (p2 != null) p2.setOnValueChangedListener((p, a, b) -> link(false));
        link(true);
    }

    private void link(boolean second) {
        if (p2 != null && second) fill(p2, labels(at(l2, p1.getValue())));
        if (p3 != null) fill(p3, labels(at(at(l3, p1.getValue()), p2.getValue())));
    }

    private static List<?> at(List<?> l, int i) {
        return l != null && i < l.size() && l.get(i) instanceof List ? (List<?>) l.get(i) : Collections.emptyList();
    }

    private static String[] labels(List<?> l) {
        String[] s = new String[l == null ? 0 : l.size()];
        for (int i = 0; i < s.length; i++) {
            Object x = l.get(i);
            s[i] = x instanceof IPickerViewData ? ((IPickerViewData) x).getPickerViewText() : String.valueOf(x);
        }
        return s;
    }

    @Override
    protected void submit(View v) {
        if (o.optionsListener != null && p1 != null) {
            o.optionsListener.onOptionsSelect(p1.getValue(), p2 == null ? 0 : p2.getValue(),
                    p3 == null ? 0 : p3.getValue(), v);
        }
    }
}
