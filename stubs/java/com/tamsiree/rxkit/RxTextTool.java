// Stand-in for RxTool's RxTextTool: builds spanned text; each style call applies to the text appended just before it.
package com.tamsiree.rxkit;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

public final class RxTextTool {
    public static Builder getBuilder(CharSequence text) { return new Builder().append(text); }

    public static final class Builder {
        private final SpannableStringBuilder text = new SpannableStringBuilder();
        private int start;

        public Builder append(CharSequence part) {
            start = text.length();
            text.append(part);
            return this;
        }

        private Builder span(Object what) {
            if (start < text.length()) text.setSpan(what, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public Builder setForegroundColor(int color) { return span(new ForegroundColorSpan(color)); }

        public Builder setBold() { return span(new StyleSpan(Typeface.BOLD)); }

        public Builder setProportion(float proportion) { return span(new RelativeSizeSpan(proportion)); }

        public Builder setClickSpan(ClickableSpan clickSpan) { return span(clickSpan); }

        public void into(TextView view) { view.setText(text); }
    }
}
