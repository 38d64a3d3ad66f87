/*
 * Runnable that sends a user id and token to the helper's requestLoginOut and reports the outcome
 * to a ResultCallback. A returned result is delivered with code 256 and "yes". An ApiException is
 * printed and delivered as its code and message with a null result.
 */
package com.norrano.wangou.request;

import android.os.Handler;

import com.norrano.wangou.callback.ResultCallback;
import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ApiException;

/**
 * 退出登录
 */
class LoginOutTask implements Runnable {
    final RequestManager service;
    private final long userId;
    private final String token;
    private final ResultCallback callback;
    private final Integer tag;
    private final Handler handler;

    LoginOutTask(RequestManager service, long userId, String token, ResultCallback callback, Integer tag, Handler handler) {
        this.service = service;
        this.userId = userId;
        this.token = token;
        this.callback = callback;
        this.tag = tag;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            // The user id is a primitive long here, while several sibling tasks take it as a
            // String.
            Object result = this.service.helper.requestLoginOut(Config.RequestUrls.s_loginOut, userId, token);
            this.callback.onResult(256, "yes", result, this.tag, this.handler);
        } catch (ApiException e) {
            e.printStackTrace();
            this.callback.onResult(e.errorCode, e.message, null, this.tag, this.handler);
        }
    }
}
