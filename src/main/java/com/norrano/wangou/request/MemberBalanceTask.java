/*
 * Runnable that passes user id, session id and token to the helper's requestMemberBalance and
 * relays the answer through a ResultCallback. On return the callback receives code 256, the fixed
 * Chinese success text and the result. On ApiException it receives the exception's code and
 * message and a null result.
 */
package com.norrano.wangou.request;

import android.os.Handler;

import com.norrano.wangou.callback.ResultCallback;
import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ApiException;

/**
 * 查询用户账户余额信息
 */
class MemberBalanceTask implements Runnable {
    final RequestManager service;
    private final long userId;
    private final String sessionId;
    private final String token;
    private final ResultCallback callback;
    private final Integer tag;
    private final Handler handler;

    MemberBalanceTask(RequestManager service, long userId, String sessionId, String token, ResultCallback callback, Integer tag, Handler handler) {
        this.service = service;
        this.userId = userId;
        this.sessionId = sessionId;
        this.token = token;
        this.callback = callback;
        this.tag = tag;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            // The order after the URL is userId, sessionId, token, which differs from the
            // token-before-session order used by the paged member tasks.
            Object result = this.service.helper.requestMemberBalance(Config.RequestUrls.s_memberBalance, userId, sessionId, token);
            this.callback.onResult(256, "查询成功！", result, this.tag, this.handler);
        } catch (ApiException e) {
            e.printStackTrace();
            this.callback.onResult(e.errorCode, e.message, null, this.tag, this.handler);
        }
    }
}
