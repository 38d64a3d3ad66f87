/*
 * Starts the pingplusplus PaymentActivity with a charge JSON, launched from the CartManager's pay
 * activity.
 */
package com.norrano.wangou.control;

import android.content.Intent;

import com.pingplusplus.android.PaymentActivity;
import com.norrano.wangou.util.LogUtil;

class PaymentStarter implements Runnable {
    final CartManager control;

    PaymentStarter(CartManager control, String chargeJson) {
        this.control = control;
        this.chargeJson = chargeJson;
    }

    @Override
    public void run() {
        // With a null payActivity the payment never starts, and only a log line records it; no
        // status is reported.
        if (control.payActivity != null) {
            LogUtil.info(getClass(), "---进行sdk支付-charge--" + chargeJson);
            Intent intent = new Intent(control.payActivity, PaymentActivity.class);
            intent.putExtra("com.pingplusplus.android.PaymentActivity.CHARGE", chargeJson);
            // The result is delivered to payActivity's onActivityResult with request code 13961,
            // so that code must match there.
            control.payActivity.startActivityForResult(intent, 13961);
        } else {
            LogUtil.info(CartManager.class, "--mPayActivity NULL---");
        }
    }

    private final String chargeJson;
}
