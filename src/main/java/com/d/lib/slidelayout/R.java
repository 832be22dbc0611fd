package com.d.lib.slidelayout;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int sl_duration = 2130969917;
        public static final int sl_enable = 2130969918;
        public static final int sl_slideSlop = 2130969919;

        private attr() {
        }
    }

    public static final class styleable {
        public static final int[] SlideLayout = {2130969917, 2130969918, 2130969919};
        public static final int SlideLayout_sl_duration = 0;
        public static final int SlideLayout_sl_enable = 1;
        public static final int SlideLayout_sl_slideSlop = 2;

        private styleable() {
        }
    }
}
