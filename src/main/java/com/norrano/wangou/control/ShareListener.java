/*
 * Receives the outcome of a ShareSDK share action and only logs it. Error, completion and cancel
 * each write a debug line, and the platform, action code, throwable and result map are left
 * unread.
 */
package com.norrano.wangou.control;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.norrano.wangou.util.LogUtil;

import java.util.HashMap;

class ShareListener implements PlatformActionListener {
    final CartManager control;

    ShareListener(CartManager control) {
        this.control = control;
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        LogUtil.debug(getClass(), "==share====onError=====");

    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> stringObjectHashMap) {
        LogUtil.debug(getClass(), "==share====onComplete=====");
    }

    @Override
    public void onCancel(Platform platform, int i) {
        LogUtil.debug(getClass(), "==share====onCancel=====");
    }
}
