/*
 * Runnable that sends a user name to the helper's requestUserInitCheck and reports the outcome
 * through a ResultCallback. A returned result goes out with code 256 and "yes". An ApiException
 * goes out as its code and message with a null result.
 */
package com.norrano.wangou.request;

import android.os.Handler;

import com.norrano.wangou.callback.ResultCallback;
import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ApiException;

class UserInitCheckTask implements Runnable {
    final RequestManager service;
    private final String userName;
    private final ResultCallback callback;
    private final Integer tag;
    private final Handler handler;

    UserInitCheckTask(RequestManager service, String userName, ResultCallback callback, Integer tag, Handler handler) {
        this.service = service;
        this.userName = userName;
        this.callback = callback;
        this.tag = tag;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            // The user name is passed as given. This task does no trimming or empty check before
            // the call.
            Object result = this.service.helper.requestUserInitCheck(Config.RequestUrls.s_userInitCheck, userName);
            this.callback.onResult(256, "yes", result, this.tag, this.handler);
        } catch (ApiException e) {
            e.printStackTrace();
            this.callback.onResult(e.errorCode, e.message, null, this.tag, this.handler);
        }
    }
}
