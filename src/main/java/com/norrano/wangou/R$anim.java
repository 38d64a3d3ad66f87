/*
 * Holds integer identifiers for the app's animation resources as compile-time constants, so code
 * can pass them to Android animation and transition calls instead of naming resource files. Every
 * value shares the 0x7f04 prefix, and the low part rises by one per entry in alphabetical order of
 * the names.
 */
package com.norrano.wangou;

/**
 * Declared final with only static constants, so it cannot be subclassed and is read only through
 * its fields.
 */
public final class R$anim {
        public static final int bonus_enter=0x7f040000;
        public static final int bonus_exit=0x7f040001;
        public static final int ebpay_slide_from_left=0x7f040002;
        public static final int ebpay_slide_from_right=0x7f040003;
        public static final int ebpay_slide_to_left=0x7f040004;
        public static final int ebpay_slide_to_right=0x7f040005;
        public static final int lite_toast_enter=0x7f040006;
        public static final int lite_toast_exit=0x7f040007;
        public static final int popup_down=0x7f040008;
        public static final int popup_enter=0x7f040009;
        public static final int popup_exit=0x7f04000a;
        public static final int popup_up=0x7f04000b;
        public static final int splash_btn_continue=0x7f04000c;
        public static final int splash_enter=0x7f04000d;
        public static final int splash_exit=0x7f04000e;
        public static final int splash_zoom_in=0x7f04000f;
        public static final int splash_zoom_out=0x7f040010;
        /** 动画 tran_in
         */
        public static final int tran_in = 0x7f040011;
        /** 动画 tran_out
         */
        public static final int tran_out = 0x7f040012;
        /**
         * Numbering resumes right after tran_out, which keeps the values dense; any new entry must
         * take an unused value so that no two animations share an ID.
         */
        public static final int wallet_base_dismiss_dialog_anim=0x7f040013;
        public static final int wallet_base_rotate_down=0x7f040014;
        public static final int wallet_base_rotate_up=0x7f040015;
        public static final int wallet_base_show_dialog_anim=0x7f040016;
        public static final int wallet_base_slide_from_left=0x7f040017;
        public static final int wallet_base_slide_from_right=0x7f040018;
        public static final int wallet_base_slide_to_left=0x7f040019;
        public static final int wallet_base_slide_to_right=0x7f04001a;
}
