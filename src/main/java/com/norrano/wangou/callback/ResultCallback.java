package com.norrano.wangou.callback;

import android.os.Handler;

/** Receives a request's outcome on the task's thread, with the request code and handler it was sent with. */
public interface ResultCallback {
    void onResult(int stateCode, String message, Object data, Integer requestCode, Handler handler);
}
