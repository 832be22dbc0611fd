// Stand-in for AlertView: a dialog (centred alert or bottom action sheet) with title, message and buttons.
package com.alertview.lib;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AlertView {
    public enum Style { ActionSheet, Alert }

    public interface OnItemClickListener {
        /** position: -1 for cancel, else the index over destructive then other buttons. */
        void onItemClick(Object o, int position);
    }

    private final Dialog dialog;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, OnItemClickListener listener) {
        // Unlike the AlertView library, which adds its view into the activity's decor view, this
        // stub shows an Android Dialog, so tests reach it through ShadowDialog.getLatestDialog.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        float dp = context.getResources().getDisplayMetrics().density;
        int pad = (int) (12 * dp);
        if (title != null) root.addView(text(context, title, 18, Color.BLACK, pad));
        if (msg != null) root.addView(text(context, msg, 15, Color.DKGRAY, pad));
        int pos = 0;
        for (String[] group : new String[][]{destructive, others}) {
            if (group == null) continue;
            for (String s : group) {
                TextView b = text(context, s, 17, group == destructive ? Color.RED : Color.parseColor("#007AFF"), pad);
                final int p = pos++;
                b.setOnClickListener(v -> click(listener, p));
                root.addView(b);
            }
        }
        if (cancel != null) {
            TextView b = text(context, cancel, 17, Color.GRAY, pad);
            b.setOnClickListener(v -> click(listener, -1));
            root.addView(b);
        }
        dialog.setContentView(root);
        Window w = dialog.getWindow();
        if (style == Style.ActionSheet) {
            w.setGravity(Gravity.BOTTOM);
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private static TextView text(Context c, String s, int sp, int color, int pad) {
        TextView t = new TextView(c);
        t.setText(s);
        t.setTextSize(sp);
        t.setTextColor(color);
        t.setGravity(Gravity.CENTER);
        t.setPadding(pad, pad, pad, pad);
        return t;
    }

    private void click(OnItemClickListener listener, int position) {
        dismiss();
        if (listener != null) listener.onItemClick(this, position);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
