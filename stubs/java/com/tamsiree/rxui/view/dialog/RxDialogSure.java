// Stand-in for RxTool's RxDialogSure: a Dialog with a title, a message and a confirm button, built in code.
package com.tamsiree.rxui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RxDialogSure extends Dialog {
    protected final TextView title, content, sure;
    protected final LinearLayout buttons;

    public RxDialogSure(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        title = text(context, 18);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setVisibility(View.GONE);
        content = text(context, 15);
        buttons = new LinearLayout(context);
        sure = text(context, 16);
        sure.setText("确定");
        sure.setOnClickListener(v -> dismiss());
        buttons.addView(sure, new LinearLayout.LayoutParams(0, -2, 1));
        root.addView(title);
        root.addView(content);
        root.addView(buttons);
        setContentView(root);
    }

    protected static TextView text(Context context, int sp) {
        TextView view = new TextView(context);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        view.setTextSize(sp);
        view.setTextColor(Color.parseColor("#333333"));
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, pad, 0, pad);
        return view;
    }

    @Override
    public void setTitle(CharSequence text) {
        title.setText(text);
        title.setVisibility(View.VISIBLE);
    }

    public void setContent(CharSequence text) { content.setText(text); }

    public void setSure(CharSequence text) { sure.setText(text); }

    public void setSureListener(View.OnClickListener listener) { sure.setOnClickListener(listener); }

    public TextView getSureView() { return sure; }

    public TextView getContentView() { return content; }
}
