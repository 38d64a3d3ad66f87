/*
 * Runnable that passes an activity id to the helper's requestActivityInfo and relays the outcome
 * to a ResultCallback. A returned result goes out with code 256 and "yes". An ApiException goes
 * out as its own code and message with a null result.
 */
package com.norrano.wangou.request;

import android.os.Handler;

import com.norrano.wangou.callback.ResultCallback;
import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ApiException;

class ActivityInfoTask implements Runnable {
    final RequestManager service;
    /**
     * A primitive long, so unlike the String id tasks this argument can never be null.
     */
    private final long activityId;
    private final ResultCallback callback;
    private final int tag;
    private final Handler handler;

    ActivityInfoTask(RequestManager service, long activityId, ResultCallback callback, int tag, Handler handler) {
        this.service = service;
        this.activityId = activityId;
        this.callback = callback;
        this.tag = tag;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            Object result = this.service.helper.requestActivityInfo(Config.RequestUrls.s_activityInfo, activityId);
            this.callback.onResult(256, "yes", result, this.tag, this.handler);
        } catch (ApiException e) {
            e.printStackTrace();
            this.callback.onResult(e.errorCode, e.message, null, this.tag, this.handler);
        }
    }
}
