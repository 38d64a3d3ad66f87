/*
 * Listens for the outcome of a WeChat sign-in through ShareSDK's PlatformActionListener. Only
 * completion does work: it hands the platform and the caller's handler to
 * CartManager.handleLoginResult.
 */
package com.norrano.wangou.control;

import android.os.Handler;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.norrano.wangou.util.LogUtil;

import java.util.HashMap;

class WechatLoginListener implements PlatformActionListener {

    WechatLoginListener(CartManager control, Handler handler) {
        this.control = control;
        this.handler = handler;
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        // Errors and cancels are only logged, so the caller's handler hears nothing for them.
        LogUtil.debug(CartManager.class, "===微信登录====onError========");
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> stringObjectHashMap) {
        // Login type 1 marks WeChat, beside 2 for Sina and 3 for QQ. Unlike the other two
        // listeners, this one logs only after handleLoginResult returns.
        CartManager.handleLoginResult(control, handler, platform, 1);
        LogUtil.debug(CartManager.class, "====微信登录===onComplete========");
    }

    @Override
    public void onCancel(Platform platform, int i) {
        LogUtil.debug(CartManager.class, "=====微信登录==onCancel========");
    }

    final CartManager control;
    private final Handler handler;
}
