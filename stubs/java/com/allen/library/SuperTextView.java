// Stand-in for the SuperTextView library's SuperTextView: a row with left (top/middle/bottom), centre and right texts and left/right icons.
package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SuperTextView extends LinearLayout {
    // Left, left top, left bottom, centre, right.
    private final TextView[] texts = new TextView[5];
    private final ImageView leftIcon, rightIcon;

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(15);
        setPadding(pad, dp(8), pad, dp(8));
        setMinimumHeight(dp(48));
        leftIcon = icon();
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(VERTICAL);
        for (int i = 0; i < 5; i++) {
            TextView t = new TextView(context);
            boolean small = i == 1 || i == 2;
            t.setTextSize(small ? 12 : 15);
            t.setTextColor(Color.parseColor(small ? "#999999" : "#373737"));
            texts[i] = t;
        }
        column.addView(texts[1]);
        column.addView(texts[0]);
        column.addView(texts[2]);
        addView(leftIcon);
        addView(column);
        texts[3].setGravity(Gravity.CENTER);
        texts[3].setPadding(pad / 2, 0, pad / 2, 0);
        addView(texts[3], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        texts[4].setGravity(Gravity.END);
        addView(texts[4]);
        rightIcon = icon();
        addView(rightIcon);
        // The layouts give the row's label as android:text; it becomes the left text.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        // Here android:text fills the left text, while the library's SuperTextView takes its left
        // text from its own sLeftTextString attribute.
        setText(0, a.getString(0));
        a.recycle();
        for (int i = 1; i < 5; i++) {
            setText(i, null);
        }
        // app:sRightTextString gives the right text.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            // Of the library's own attributes only sRightTextString is read, matched by local name
            // in any namespace; the other s-prefixed attributes in a layout change nothing here,
            // unlike the library, which applies them.
            if ("sRightTextString".equals(attrs.getAttributeName(i))) setRightString(attrs.getAttributeValue(i));
        }
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    private ImageView icon() {
        ImageView v = new ImageView(getContext());
        v.setVisibility(GONE);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.setMargins(dp(4), 0, dp(4), 0);
        v.setLayoutParams(lp);
        return v;
    }

    private void setIcon(ImageView v, int res) {
        v.setImageResource(res);
        v.setVisibility(res == 0 ? GONE : VISIBLE);
    }

    private SuperTextView setText(int i, CharSequence s) {
        texts[i].setText(s);
        // The centre text stays as the stretching middle column even when empty.
        if (i != 3) texts[i].setVisibility(s == null || s.length() == 0 ? GONE : VISIBLE);
        return this;
    }

    public SuperTextView setLeftString(CharSequence s) {
        return setText(0, s);
    }

    public SuperTextView setLeftTopString(CharSequence s) {
        return setText(1, s);
    }

    public SuperTextView setLeftBottomString(CharSequence s) {
        return setText(2, s);
    }

    public SuperTextView setCenterString(CharSequence s) {
        return setText(3, s);
    }

    public SuperTextView setRightString(CharSequence s) {
        return setText(4, s);
    }

    public String getRightString() {
        return texts[4].getText().toString();
    }

    public TextView getRightTextView() {
        return texts[4];
    }

    public SuperTextView setLeftIcon(int res) {
        setIcon(leftIcon, res);
        return this;
    }

    public SuperTextView setOnSuperTextViewClickListener(OnSuperTextViewClickListener l) {
        setOnClickListener(l == null ? null : v -> l.onClickListener(this));
        return this;
    }

    public interface OnSuperTextViewClickListener {
        void onClickListener(SuperTextView superTextView);
    }
}
