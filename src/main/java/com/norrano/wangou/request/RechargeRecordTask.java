/*
 * Runnable that fetches one page of a member's recharge records through the helper's
 * requestRechargeRecord. It derives from the paging fields whether more pages exist. The callback
 * receives only the record list, with "no" when records beyond this page remain and "yes" when the
 * page reaches the total. An ApiException is printed and delivered with its code and message and a
 * null result.
 */
package com.norrano.wangou.request;

import android.os.Handler;

import com.norrano.wangou.beando.RechargeVo;
import com.norrano.wangou.callback.ResultCallback;
import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ApiException;
import com.norrano.wangou.util.LogUtil;

//================ 充值记录
class RechargeRecordTask implements Runnable {
    final RequestManager service;
    private final int page;
    private final long memberId;
    private final String token;
    private final String sessionId;
    private final ResultCallback callback;
    private final Integer tag;
    private final Handler handler;

    RechargeRecordTask(RequestManager service, int page, long memberId, String token, String sessionId, ResultCallback callback, Integer tag, Handler handler) {
        this.service = service;
        this.page = page;
        this.memberId = memberId;
        this.token = token;
        this.sessionId = sessionId;
        this.callback = callback;
        this.tag = tag;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            // Token precedes session id in this call, matching the constructor. Both are Strings,
            // so a swap would not be caught by the compiler.
            RechargeVo rechargeVo = (RechargeVo) this.service.helper.requestRechargeRecord(Config.RequestUrls.s_RechargeRecord, page, memberId, token, sessionId);
            // This shadows the requested page. The response's reported page is used in the check.
            int page = rechargeVo.getPage();
            long total = rechargeVo.getTotalRecords();
            // For example, page 2, size 10 and 6 items with total 16 gives 10 + 6 = 16, which is
            // not below 16, so "yes". With total 30 it is 16 < 30, so "no".
            if (((page - 1) * rechargeVo.getPageSize() + rechargeVo.getRechargeVos().size()) < total) {
                LogUtil.log(getClass(), "===RechargeRecord==还有数据可以继续请求==");
                // The message is the only paging signal the callback gets, since the page and
                // total stay inside the RechargeVo.
                this.callback.onResult(256, "no", rechargeVo.getRechargeVos(), this.tag, this.handler);
            } else {
                LogUtil.log(getClass(), "===RechargeRecord==数据全部请求到了yes==");
                this.callback.onResult(256, "yes", rechargeVo.getRechargeVos(), this.tag, this.handler);
            }
        } catch (ApiException e) {
            e.printStackTrace();
            this.callback.onResult(e.errorCode, e.message, null, this.tag, this.handler);
        }
    }
}
