package com.norrano.wangou.control;

import android.os.Handler;

import com.norrano.wangou.request.RequestManager;

import java.util.TimerTask;

/**
 * Runs on the Timer's own thread. Each run repeats requestActivityInfo with the same activity id,
 * type and handler.
 */
class ScheduledTask extends TimerTask {
    final CartManager control;

    ScheduledTask(CartManager control, long actId, int type, Handler handler) {
        this.control = control;
        this.actId = actId;
        this.type = type;
        this.handler = handler;
    }

    @Override
    public void run() {
        RequestManager.getInstance(control.activity).requestActivityInfo(control, actId, type, handler);
    }

    private final long actId;
    private final int type;
    private final Handler handler;
}
