/*
 * Runnable that queries member info for a String user id and token through the helper's
 * requestMemberInfo and hands the outcome to a ResultCallback. A returned result goes out with
 * code 256 and the Chinese success text. An ApiException is printed and forwarded as its code and
 * message with a null result.
 */
package com.norrano.wangou.request;

import android.os.Handler;

import com.norrano.wangou.callback.ResultCallback;
import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ApiException;

class MemberInfoTask implements Runnable {
    final RequestManager service;
    private final String userId;
    private final String token;
    private final ResultCallback callback;
    private final Integer tag;
    private final Handler handler;

    MemberInfoTask(RequestManager service, String userId, String token, ResultCallback callback, Integer tag, Handler handler) {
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
            // The result is passed on as the helper's plain Object, uncast.
            Object result = this.service.helper.requestMemberInfo(Config.RequestUrls.s_memberInfo, userId, token);
            this.callback.onResult(256, "查询成功！", result, this.tag, this.handler);
        } catch (ApiException e) {
            e.printStackTrace();
            this.callback.onResult(e.errorCode, e.message, null, this.tag, this.handler);
        }
    }
}
