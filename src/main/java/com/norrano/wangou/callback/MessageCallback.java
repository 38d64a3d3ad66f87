package com.norrano.wangou.callback;

import android.os.Handler;

/** Hands a result to the request's handler as a message: what = state code, obj = data. */
public class MessageCallback implements ResultCallback {
    public static final MessageCallback INSTANCE = new MessageCallback();

    @Override
    public void onResult(int stateCode, String message, Object data, Integer requestCode, Handler handler) {
        handler.obtainMessage(stateCode, data).sendToTarget();
    }
}
