/*
 * Reads and writes two keys in the private "wangou" preferences file; the member is stored as Gson
 * JSON and read back into MemberVoBean.
 */
package com.norrano.wangou.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.norrano.wangou.bean.MemberVoBean;

/** The app's saved ukey and signed-in member. */
public class SharedPrefUtil {
    private static final String UKEY = "ukey";
    private static final String MEMBER = "member";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("wangou", Context.MODE_PRIVATE);
    }

    public static void saveUkey(Context context, String ukey) {
        // apply writes to disk in the background, but a following getUkey in the same process
        // already sees the new value.
        prefs(context).edit().putString(UKEY, ukey).apply();
    }

    public static String getUkey(Context context) {
        return prefs(context).getString(UKEY, null);
    }

    public static void saveMember(Context context, MemberVoBean member) {
        // A null member is stored as a null string, which SharedPreferences treats as removing the
        // key, so getMember then returns null.
        prefs(context).edit().putString(MEMBER, member == null ? null : new Gson().toJson(member)).apply();
    }

    public static MemberVoBean getMember(Context context) {
        // With no saved member getString gives null, and Gson.fromJson returns null for a null
        // string.
        return new Gson().fromJson(prefs(context).getString(MEMBER, null), MemberVoBean.class);
    }
}
