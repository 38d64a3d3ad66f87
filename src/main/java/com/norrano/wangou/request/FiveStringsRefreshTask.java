/*
 * Defers one five-string refresh request until run() is invoked, then forwards the stored strings
 * and the configured URL to the RequestManager's helper and hands the result, or the
 * ApiException's code and message, to the callback along with the tag and handler.
 */
package com.norrano.wangou.request;

import android.os.Handler;

import com.norrano.wangou.callback.ResultCallback;
import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ApiException;

class FiveStringsRefreshTask implements Runnable {
    final RequestManager service;
    private final String arg1;
    private final String arg2;
    private final String arg3;
    private final String arg4;
    private final String arg5;
    private final ResultCallback callback;
    private final Integer tag;
    /**
     * Never used by the task itself; it is only forwarded to onResult.
     */
    private final Handler handler;

    FiveStringsRefreshTask(RequestManager service, String arg1, String arg2, String arg3, String arg4, String arg5, ResultCallback callback, Integer tag, Handler handler) {
        this.service = service;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.callback = callback;
        this.tag = tag;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            Object result = this.service.helper.requestFiveStringsRefresh(Config.RequestUrls.s_fiveStringsRefresh, arg1, arg2, arg3, arg4, arg5);
            this.callback.onResult(256, "yes", result, this.tag, this.handler);
        } catch (ApiException e) {
            e.printStackTrace();
            this.callback.onResult(e.errorCode, e.message, null, this.tag, this.handler);
        }
    }
}
