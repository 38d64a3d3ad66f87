/*
 * Runs requestStringIntRefresh on the helper with the s_stringIntRefresh URL, a string and an int.
 * The outcome, success code 256 or the ApiException's code, goes to the callback together with the
 * caller's tag and handler.
 */
package com.norrano.wangou.request;

import android.os.Handler;

import com.norrano.wangou.callback.ResultCallback;
import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ApiException;

class StringIntRefreshTask implements Runnable {
    final RequestManager service;
    private final String arg1;
    private final int arg2;
    private final ResultCallback callback;
    private final Integer tag;
    private final Handler handler;

    StringIntRefreshTask(RequestManager service, String arg1, int arg2, ResultCallback callback, Integer tag, Handler handler) {
        this.service = service;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.callback = callback;
        this.tag = tag;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            Object result = this.service.helper.requestStringIntRefresh(Config.RequestUrls.s_stringIntRefresh, arg1, arg2);
            // tag comes back unchanged as requestCode, so one handler can tell replies apart.
            this.callback.onResult(256, "yes", result, this.tag, this.handler);
        } catch (ApiException e) {
            e.printStackTrace();
            this.callback.onResult(e.errorCode, e.message, null, this.tag, this.handler);
        }
    }
}
