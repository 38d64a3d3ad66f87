/*
 * Runnable that asks the helper's requestLastBuyForOpen for data about one user id and hands the
 * result to a ResultCallback. It follows the shared task shape, with code 256 on return and the
 * exception's code and message on ApiException.
 */
package com.norrano.wangou.request;

import android.os.Handler;

import com.norrano.wangou.callback.ResultCallback;
import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ApiException;

class LastBuyForOpenTask implements Runnable {
    final RequestManager service;
    private final String userId;
    private final ResultCallback callback;
    private final Integer tag;
    private final Handler handler;

    LastBuyForOpenTask(RequestManager service, String userId, ResultCallback callback, Integer tag, Handler handler) {
        this.service = service;
        this.userId = userId;
        this.callback = callback;
        this.tag = tag;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            Object result = this.service.helper.requestLastBuyForOpen(Config.RequestUrls.s_lastBuyForOpen, userId);
            // Unlike most tasks here, the success message is the fixed Chinese text rather than
            // "yes".
            this.callback.onResult(256, "查询成功！", result, this.tag, this.handler);
        } catch (ApiException e) {
            e.printStackTrace();
            this.callback.onResult(e.errorCode, e.message, null, this.tag, this.handler);
        }
    }
}
