/*
 * Runnable that requests details for one item of one order through the helper's
 * requestOrderItemDetail and reports to a ResultCallback. On return the callback gets code 256,
 * "yes" and the result. On ApiException it gets that exception's code and message and a null
 * result.
 */
package com.norrano.wangou.request;

import android.os.Handler;

import com.norrano.wangou.callback.ResultCallback;
import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ApiException;

class OrderItemDetailTask implements Runnable {
    final RequestManager service;
    private final long orderId;
    private final long itemId;
    private final ResultCallback callback;
    private final Integer tag;
    private final Handler handler;

    OrderItemDetailTask(RequestManager service, long orderId, long itemId, ResultCallback callback, Integer tag, Handler handler) {
        this.service = service;
        this.orderId = orderId;
        this.itemId = itemId;
        this.callback = callback;
        this.tag = tag;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            // Both ids are longs passed in constructor order, orderId first then itemId. Reversing
            // them would still compile.
            Object result = this.service.helper.requestOrderItemDetail(Config.RequestUrls.s_orderItemDetail, orderId, itemId);
            this.callback.onResult(256, "yes", result, this.tag, this.handler);
        } catch (ApiException e) {
            e.printStackTrace();
            this.callback.onResult(e.errorCode, e.message, null, this.tag, this.handler);
        }
    }
}
