/*
 * Runnable that fetches one page of a member's buy-order items from the helper's
 * requestMemberBuyListOpen and decides whether more pages remain. The order-item list alone goes
 * to the callback, tagged "no" when further records exist and "yes" when this page is the last. An
 * ApiException is printed and forwarded with its code and message and no result.
 */
package com.norrano.wangou.request;

import android.os.Handler;

import com.norrano.wangou.beando.UserBuyOrderItem;
import com.norrano.wangou.callback.ResultCallback;
import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ApiException;
import com.norrano.wangou.util.LogUtil;

class MemberBuyListOpenTask implements Runnable {
    final RequestManager service;
    private final int page;
    private final long memberId;
    private final String token;
    private final String sessionId;
    private final ResultCallback callback;
    private final Integer tag;
    private final Handler handler;

    MemberBuyListOpenTask(RequestManager service, int page, long memberId, String token, String sessionId, ResultCallback callback, Integer tag, Handler handler) {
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
            // The cast requires a UserBuyOrderItem. Only ApiException is caught, so a different
            // type or a null response propagates out of run.
            UserBuyOrderItem userBuyOrderList = (UserBuyOrderItem) this.service.helper.requestMemberBuyListOpen(Config.RequestUrls.s_memberBuyListOpen, page, memberId, token, sessionId);
            // This shadows the page field, so the server-reported page, not the requested one, is
            // used below.
            int page = userBuyOrderList.getPage();
            long total = userBuyOrderList.getTotalRecords();
            // For example, page 2, size 15 and 15 items with total 31 gives 30 < 31, so "no". Page
            // 3 with 1 item gives 31, so "yes".
            if (((page - 1) * userBuyOrderList.getPageSize() + userBuyOrderList.getOrderItems().size()) < total) {
                LogUtil.log(getClass(), "===memberBuyListCanBuy==还有数据可以继续请求==");
                this.callback.onResult(256, "no", userBuyOrderList.getOrderItems(), this.tag, this.handler);
            } else {
                LogUtil.log(getClass(), "===memberBuyListCanBuy==数据全部请求到了yes==");
                this.callback.onResult(256, "yes", userBuyOrderList.getOrderItems(), this.tag, this.handler);
            }
        } catch (ApiException e) {
            e.printStackTrace();
            this.callback.onResult(e.errorCode, e.message, null, this.tag, this.handler);
        }

    }
}
