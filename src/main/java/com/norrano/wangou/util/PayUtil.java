package com.norrano.wangou.util;

import android.app.Activity;
import android.os.Handler;
import android.widget.Toast;

import c.b.BP;

public class PayUtil {

    /** Without the pay plug-in (version 0) the handler is told 13968 with the reason. */
    public static void requestService(Handler handler, String serviceId) {
        if (BP.getPluginVersion() == 0) {
            handler.obtainMessage(13968, "未安装支付插件：" + serviceId).sendToTarget();
        }
    }

    public static void handlePayCancel(Activity activity) {
        MyToast.makeText(activity, "支付已取消", Toast.LENGTH_SHORT).show();
    }
}
