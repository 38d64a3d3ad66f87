/*
 * Runnable that passes a user name to the helper's requestUserUniqueCheck and forwards the result
 * to a ResultCallback. On return the callback receives code 256, "yes" and the raw result. On
 * ApiException it receives the exception's code and message and no result.
 */
package com.norrano.wangou.request;

import android.os.Handler;

import com.norrano.wangou.callback.ResultCallback;
import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ApiException;

/**
 * 验证用户名的唯一性
 * */
class UserUniqueCheckTask implements Runnable {
    final RequestManager service;
    private final String userName;
    private final ResultCallback callback;
    private final Integer tag;
    private final Handler handler;

    UserUniqueCheckTask(RequestManager service, String userName, ResultCallback callback, Integer tag, Handler handler) {
        this.service = service;
        this.userName = userName;
        this.callback = callback;
        this.tag = tag;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            // The helper's Object result is passed along uncast. Interpreting it is left to the
            // callback.
            Object result = this.service.helper.requestUserUniqueCheck(Config.RequestUrls.s_userUniqueCheck, userName);
            this.callback.onResult(256, "yes", result, this.tag, this.handler);
        } catch (ApiException e) {
            e.printStackTrace();
            this.callback.onResult(e.errorCode, e.message, null, this.tag, this.handler);
        }
    }
}
