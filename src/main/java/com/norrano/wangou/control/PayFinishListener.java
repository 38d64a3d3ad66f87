/*
 * Turns the payment outcome for one trade id into a CartManager status report and user feedback,
 * after the PayListener base method runs.
 */
package com.norrano.wangou.control;

import com.norrano.wangou.callback.PayListener;

class PayFinishListener extends PayListener {

    PayFinishListener(CartManager control, String tradeId) {
        super(tradeId);
        this.control = control;
    }

    @Override
    public void succeed() {
        super.succeed();
        // Success reports 13955 first, then shows a toast, then calls verifyTrade with the trade
        // id from the base class.
        CartManager.reportStatus(control, 13955);
        control.showToast("支付成功！");
        CartManager.verifyTrade(control, tradeId);
    }

    @Override
    public void unknow() {
        super.unknow();
        CartManager.reportStatus(control, 13956);
        control.showToast("支付失败！");

    }

    @Override
    public void fail(int code, String msg) {
        super.fail(code, msg);
        // Code -3 counts as a cancel: it reports 13957 and runs PayFailTask on the activity's UI
        // thread instead of showing a toast.
        if (code == -3) {
            CartManager.reportStatus(control, 13957);
            control.activity.runOnUiThread(new PayFailTask(this));
        } else {
            CartManager.reportStatus(control, 13956);
            control.showToast("支付失败!");
        }
    }

    final CartManager control;
}
