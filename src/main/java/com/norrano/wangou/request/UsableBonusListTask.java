/*
 * Runnable that fetches one page of a member's usable bonuses through the helper's
 * requestUsableBonusList and decides whether more pages follow. Only the bonus list is handed to
 * the callback, with "no" while further records exist and "yes" once this page reaches the
 * reported total. An ApiException becomes a callback with its code and message and a null result.
 */
package com.norrano.wangou.request;

import android.os.Handler;

import com.norrano.wangou.beando.UserBonusVo;
import com.norrano.wangou.callback.ResultCallback;
import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ApiException;
import com.norrano.wangou.util.LogUtil;

class UsableBonusListTask implements Runnable {
    final RequestManager service;
    private final int page;
    private final long memberId;
    private final String token;
    private final String sessionId;
    private final ResultCallback callback;
    /**
     * A primitive int tag, unlike the Integer tag most sibling tasks hold, so it cannot be null.
     */
    private final int tag;
    private final Handler handler;

    UsableBonusListTask(RequestManager service, int page, long memberId, String token, String sessionId, ResultCallback callback, int tag, Handler handler) {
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
            // Only ApiException is caught. A non-UserBonusVo result or a null response escapes
            // run.
            UserBonusVo userBonusVo = (UserBonusVo) this.service.helper.requestUsableBonusList(Config.RequestUrls.s_usableBonusList, page, memberId, token, sessionId);
            int page = userBonusVo.getPage();
            long total = userBonusVo.getTotalRecords();
            // For example, page 1, size 10 and 10 items with total 12 gives 10 < 12, so "no". Page
            // 2 with 2 items gives 12, so "yes". The local page here is the response's own, not
            // the requested one.
            if (((page - 1) * userBonusVo.getPageSize() + userBonusVo.getUserBonus().size()) < total) {
                LogUtil.log(getClass(), "===RedEnvelopeAvailable==还有数据可以继续请求==");
                this.callback.onResult(256, "no", userBonusVo.getUserBonus(), this.tag, this.handler);
            } else {
                LogUtil.log(getClass(), "===RedEnvelopeAvailable==数据全部请求到了yes==");
                this.callback.onResult(256, "yes", userBonusVo.getUserBonus(), this.tag, this.handler);
            }
        } catch (ApiException e) {
            e.printStackTrace();
            this.callback.onResult(e.errorCode, e.message, null, this.tag, this.handler);
        }
    }
}
