/*
 * Runnable that asks the helper's requestUserInfo for a numeric user id and relays the answer
 * through a ResultCallback. A returned result is delivered with code 256 and the Chinese success
 * text. An ApiException is printed and delivered as its code and message with a null result.
 */
package com.norrano.wangou.request;

import android.os.Handler;

import com.norrano.wangou.callback.ResultCallback;
import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ApiException;

//==========================  获取会员的详细信息数据  ==========================================
class UserInfoTask implements Runnable {
    final RequestManager service;
    private final long userId;
    private final ResultCallback callback;
    private final Integer tag;
    private final Handler handler;

    UserInfoTask(RequestManager service, long userId, ResultCallback callback, Integer tag, Handler handler) {
        this.service = service;
        this.userId = userId;
        this.callback = callback;
        this.tag = tag;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            // Unlike MemberInfoTask, this call sends no token, only the Config URL and the long
            // user id.
            Object result = this.service.helper.requestUserInfo(Config.RequestUrls.s_userInfo, userId);
            this.callback.onResult(256, "查询成功！", result, this.tag, this.handler);
        } catch (ApiException e) {
            e.printStackTrace();
            this.callback.onResult(e.errorCode, e.message, null, this.tag, this.handler);
        }
    }
}
