/*
 * Wraps android.util.Log, tagging each line with the caller class's simple name; log and d are
 * aliases of debug, and i of info.
 */
package com.norrano.wangou.util;

import android.util.Log;

public class LogUtil {

    public static void debug(Class<?> cls, String msg) {
        // String.valueOf turns a null msg into "null", since Log rejects a null message; an
        // anonymous class has an empty simple name, giving an empty tag.
        Log.d(cls.getSimpleName(), String.valueOf(msg));
    }

    public static void info(Class<?> cls, String msg) {
        Log.i(cls.getSimpleName(), String.valueOf(msg));
    }

    public static void warn(Class<?> cls, String msg) {
        Log.w(cls.getSimpleName(), String.valueOf(msg));
    }

    public static void log(Class<?> cls, String msg) {
        debug(cls, msg);
    }

    public static void i(Class<?> cls, String msg) {
        info(cls, msg);
    }

    public static void d(Class<?> cls, String msg) {
        debug(cls, msg);
    }
}
