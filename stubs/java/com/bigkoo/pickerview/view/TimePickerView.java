// Stand-in for PickerView's TimePickerView: year/month/day/hour/minute/second columns within a range.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] pickers = new NumberPicker[6];
    private final Calendar cur = Calendar.getInstance(), start, end;

    public TimePickerView(PickerOptions o) {
        super(o);
        start = o.start != null ? o.start : bound(1900, 0, 1, 0, 0, 0);
        end = o.end != null ? o.end : bound(2100, 11, 31, 23, 59, 59);
        if (o.date != null) cur.setTimeInMillis(o.date.getTimeInMillis());
        for (int k = 0; k < 6; k++) {
            if (k >= o.type.length || !o.type[k]) continue;
            final int i = k;
            pickers[k] = wheel();
            pickers[k].setOnValueChangedListener((p, a, b) -> change(i, b));
        }
        refresh();
    }

    private static Calendar bound(int... v) {
        Calendar c = Calendar.getInstance();
        c.set(v[0], v[1], v[2], v[3], v[4], v[5]);
        return c;
    }

    private void change(int k, int value) {
        int f = FIELDS[k], v = k == 1 ? value - 1 : value;
        if (k < 2) {
            // Keeps the day inside the new month, e.g. 31 March to February gives the 28th/29th.
            int d = cur.get(Calendar.DAY_OF_MONTH);
            cur.set(Calendar.DAY_OF_MONTH, 1);
            cur.set(f, v);
            cur.set(Calendar.DAY_OF_MONTH, Math.min(d, cur.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            cur.set(f, v);
        }
        refresh();
    }

    /** Clamps the date into the range and narrows each column's bounds to what the range allows. */
    private void refresh() {
        if (cur.before(start)) cur.setTimeInMillis(start.getTimeInMillis());
        if (cur.after(end)) cur.setTimeInMillis(end.getTimeInMillis());
        boolean atStart = true, atEnd = true;
        for (int k = 0; k < 6; k++) {
            int f = FIELDS[k], v = cur.get(f), off = k == 1 ? 1 : 0;
            int lo = atStart ? start.get(f) : cur.getActualMinimum(f);
            int hi = atEnd ? end.get(f) : cur.getActualMaximum(f);
            NumberPicker p = pickers[k];
            if (p != null) {
                p.setMinValue(0);
                p.setMaxValue(hi + off);
                p.setMinValue(lo + off);
                p.setValue(v + off);
                p.setWrapSelectorWheel(false);
            }
            atStart &= v == start.get(f);
            atEnd &= v == end.get(f);
        }
    }

    @Override
    protected void submit(View v) {
        if (o.timeListener != null) o.timeListener.onTimeSelect(cur.getTime(), v);
    }
}
