/*
 * Lists integer identifiers for the app's custom view attributes, such as title text, colors,
 * sizes, borders and dialog spot settings, which styled-attribute lookups use to read values set
 * in layouts. All IDs share the 0x7f01 prefix and count up from zero in declaration order rather
 * than alphabetically.
 */
package com.norrano.wangou;

public final class R$attr {
        public static final int title = 0x7f010000;
        public static final int text = 0x7f010001;
        public static final int textColor = 0x7f010002;
        public static final int textSize = 0x7f010003;
        public static final int background = 0x7f010004;
        public static final int icon = 0x7f010005;
        public static final int back = 0x7f010006;
        public static final int text_right = 0x7f010007;
        public static final int icon_right = 0x7f010008;
        public static final int title_bg_color = 0x7f010009;
        public static final int borderRadius = 0x7f01000a;
        public static final int type = 0x7f01000b;
        public static final int src = 0x7f01000c;
        public static final int padding = 0x7f01000d;
        public static final int height = 0x7f01000e;
        public static final int fontsize1 = 0x7f01000f;
        public static final int fontsize2 = 0x7f010010;
        /**
         * These dialog attributes use capitalised names, unlike the rest, so code must refer to
         * them exactly as spelled here.
         */
        public static final int DialogTitleAppearance = 0x7f010011;
        public static final int DialogTitleText = 0x7f010012;
        public static final int DialogSpotColor = 0x7f010013;
        public static final int DialogSpotCount = 0x7f010014;
        public static final int border_width = 0x7f010015;
        public static final int border_color = 0x7f010016;
}
