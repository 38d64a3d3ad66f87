/*
 * Implements the pay plug-in's outcome interface by logging each of its three outcomes together
 * with the trade id; no state changes.
 */
package com.norrano.wangou.callback;

import c.b.PListener;

import com.norrano.wangou.util.LogUtil;

/** Logs the pay outcomes of one trade. */
public class PayListener implements PListener {
    /**
     * Protected, so subclasses can read it in their own outcome handling.
     */
    protected final String tradeId;

    public PayListener(String tradeId) {
        this.tradeId = tradeId;
    }

    @Override
    public void succeed() {
        // getClass() makes a subclass's log lines carry the subclass's name.
        LogUtil.info(getClass(), "--支付成功--" + tradeId);
    }

    @Override
    public void fail(int code, String reason) {
        LogUtil.info(getClass(), "--支付失败--" + tradeId + " " + code + " " + reason);
    }

    @Override
    public void unknow() {
        LogUtil.info(getClass(), "--支付结果未知--" + tradeId);
    }
}
