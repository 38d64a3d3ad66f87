/*
 * Runs PayUtil.handlePayCancel on the pay activity of the listener's CartManager.
 * PayFinishListener posts it after code -3.
 */
package com.norrano.wangou.control;

import com.norrano.wangou.util.PayUtil;

class PayFailTask implements Runnable {
    PayFailTask(PayFinishListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        PayUtil.handlePayCancel(listener.control.payActivity);
    }

    final PayFinishListener listener;
}
