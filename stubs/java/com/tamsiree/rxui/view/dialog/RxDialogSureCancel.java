// Stand-in for RxTool's RxDialogSureCancel: RxDialogSure with a cancel button before the confirm one.
package com.tamsiree.rxui.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RxDialogSureCancel extends RxDialogSure {
    protected final TextView cancel;

    public RxDialogSureCancel(Context context) {
        super(context);
        cancel = text(context, 16);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        buttons.addView(cancel, 0, new LinearLayout.LayoutParams(0, -2, 1));
    }

    public void setCancel(CharSequence text) { cancel.setText(text); }

    public void setCancelListener(View.OnClickListener listener) { cancel.setOnClickListener(listener); }

    public TextView getCancelView() { return cancel; }
}
