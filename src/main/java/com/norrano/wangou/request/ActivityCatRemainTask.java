/*
 * Runnable that calls the helper's requestActivityCatRemain with its Config.RequestUrls constant
 * and a user id, then reports to the ResultCallback. When the call returns, the callback gets code
 * 256, the message "yes" and the raw result. When it throws an ApiException, the callback gets
 * that exception's code and message with a null result.
 */
package com.norrano.wangou.request;

import android.os.Handler;

import com.norrano.wangou.callback.ResultCallback;
import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ApiException;

class ActivityCatRemainTask implements Runnable {
    final RequestManager service;
    private final String userId;
    private final ResultCallback callback;
    private final Integer tag;
    private final Handler handler;

    ActivityCatRemainTask(RequestManager service, String userId, ResultCallback callback, Integer tag, Handler handler) {
        this.service = service;
        this.userId = userId;
        this.callback = callback;
        this.tag = tag;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            Object result = this.service.helper.requestActivityCatRemain(Config.RequestUrls.s_ActivityCatRemain, userId);
            this.callback.onResult(256, "yes", result, this.tag, this.handler);
        } catch (ApiException e) {
            // Only ApiException is caught here. The tag and handler are forwarded unchanged on
            // both paths, and the task never uses the handler itself.
            e.printStackTrace();
            this.callback.onResult(e.errorCode, e.message, null, this.tag, this.handler);
        }
    }
}
