/*
 * Loads one string-keyed request: run calls requestStringLoad with the s_stringLoad URL and
 * reports to the callback, which receives the caller's tag and handler with each outcome.
 */
package com.norrano.wangou.request;

import android.os.Handler;

import com.norrano.wangou.callback.ResultCallback;
import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ApiException;

class StringLoadTask implements Runnable {
    final RequestManager service;
    private final String arg1;
    private final ResultCallback callback;
    private final Integer tag;
    private final Handler handler;

    StringLoadTask(RequestManager service, String arg1, ResultCallback callback, Integer tag, Handler handler) {
        this.service = service;
        this.arg1 = arg1;
        this.callback = callback;
        this.tag = tag;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            // run blocks the thread it runs on until the helper returns or throws.
            Object result = this.service.helper.requestStringLoad(Config.RequestUrls.s_stringLoad, arg1);
            this.callback.onResult(256, "yes", result, this.tag, this.handler);
        } catch (ApiException e) {
            e.printStackTrace();
            this.callback.onResult(e.errorCode, e.message, null, this.tag, this.handler);
        }
    }
}
