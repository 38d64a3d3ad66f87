/*
 * Runnable that sends a trade id, amount, order number and token to the helper's
 * requestCheckTradeData and reports back through a ResultCallback. A returned result goes out with
 * code 256 and "yes". An ApiException is printed and then forwarded as its code and message with
 * no result.
 */
package com.norrano.wangou.request;

import android.os.Handler;

import com.norrano.wangou.callback.ResultCallback;
import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ApiException;

class CheckTradeDataTask implements Runnable {
    final RequestManager service;
    private final String tradeId;
    private final long amount;
    private final String orderNo;
    private final String token;
    private final ResultCallback callback;
    private final int tag;
    private final Handler handler;

    CheckTradeDataTask(RequestManager service, String tradeId, long amount, String orderNo, String token, ResultCallback callback, int tag, Handler handler) {
        this.service = service;
        this.tradeId = tradeId;
        this.amount = amount;
        this.orderNo = orderNo;
        this.token = token;
        this.callback = callback;
        this.tag = tag;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            // The four values reach the helper after the Config URL, in the same order the
            // constructor received them.
            Object result = this.service.helper.requestCheckTradeData(Config.RequestUrls.s_checkTradeData, tradeId, amount, orderNo, token);
            this.callback.onResult(256, "yes", result, this.tag, this.handler);
        } catch (ApiException e) {
            e.printStackTrace();
            this.callback.onResult(e.errorCode, e.message, null, this.tag, this.handler);
        }
    }
}
