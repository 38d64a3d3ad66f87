/*
 * Passes straight to Toast.makeText; the toast is not shown until the caller calls show().
 */
package com.norrano.wangou.util;

import android.content.Context;
import android.widget.Toast;

public class MyToast {

    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }
}
