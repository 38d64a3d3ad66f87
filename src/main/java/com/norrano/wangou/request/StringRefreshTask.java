/*
 * A Runnable that sends the activity ids string to requestCartGoods with the s_cartGoods URL. It
 * reports success as 256 with the result, or an ApiException's code and message with null data.
 */
package com.norrano.wangou.request;

import android.os.Handler;

import com.norrano.wangou.callback.ResultCallback;
import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ApiException;


/**
 * Fetches the goods of the cart's activities; BaseCallback hands the list to onGoodsLoaded.
 */
class StringRefreshTask implements Runnable {
    final RequestManager service;
    private final String activityIds;
    private final ResultCallback callback;
    private final Integer tag;
    private final Handler handler;

    StringRefreshTask(RequestManager service, String activityIds, ResultCallback callback, Integer tag, Handler handler) {
        this.service = service;
        this.activityIds = activityIds;
        this.callback = callback;
        this.tag = tag;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            Object result = this.service.helper.requestCartGoods(Config.RequestUrls.s_cartGoods, activityIds);
            // With BaseCallback the handler's message gets what equal to the tag and obj "yes",
            // not the list: for tag 3 that is what 3, obj "yes".
            this.callback.onResult(256, "yes", result, this.tag, this.handler);
        } catch (ApiException e) {
            e.printStackTrace();
            // With BaseCallback a failure returns early, before onGoodsLoaded or the handler is
            // reached.
            this.callback.onResult(e.errorCode, e.message, null, this.tag, this.handler);
        }
    }
}
