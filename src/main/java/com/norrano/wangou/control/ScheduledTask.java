package com.norrano.wangou.control;

import android.os.Handler;

import com.norrano.wangou.request.RequestManager;

import java.util.TimerTask;

/**
 * Runs on the Timer's own thread. Each run repeats requestActivityInfo with the same delay, type and
 * handler.
 */
class ScheduledTask extends TimerTask {
    final CartManager control;

    ScheduledTask(CartManager control, long delay, int type, Handler handler) {
        this.control = control;
        this.delay = delay;
        this.type = type;
        this.handler = handler;
    }

    @Override
    public void run() {
        RequestManager.getInstance(control.activity).requestActivityInfo(control, delay, type, handler);
    }

    private final long delay;
    private final int type;
    private final Handler handler;
}
