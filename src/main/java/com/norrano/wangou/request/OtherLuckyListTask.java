/*
 * Runnable that pages through lucky-number records for one activity via the helper's
 * requestLuckyInfo, sending user id and token along. It checks the response's paging fields to
 * decide whether more records remain. Only the record list is handed to the callback, with "no"
 * while more exist and "yes" when this page reaches the total. An ApiException is forwarded with
 * its own code and message and a null result.
 */
package com.norrano.wangou.request;

import android.os.Handler;

import com.norrano.wangou.beando.LuckyNumberWin;
import com.norrano.wangou.callback.ResultCallback;
import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ApiException;
import com.norrano.wangou.util.LogUtil;

class OtherLuckyListTask implements Runnable {
    final RequestManager service;
    private final long activityId;
    private final int page;
    private final String userId;
    private final String token;
    private final ResultCallback callback;
    private final Integer tag;
    private final Handler handler;

    OtherLuckyListTask(RequestManager service, long activityId, int page,
                       String userId, String token, ResultCallback callback,
                       Integer tag, Handler handler) {
        this.service = service;
        this.activityId = activityId;
        this.page = page;
        this.userId = userId;
        this.token = token;
        this.callback = callback;
        this.tag = tag;
        this.handler = handler;
    }

    @Override
    public void run() {

        try {
            // The cast expects a LuckyNumberWin. Exceptions other than ApiException, such as a
            // failed cast or a null response, are not caught.
            LuckyNumberWin luckyNumberWin = (LuckyNumberWin) this.service.helper.requestLuckyInfo(Config.RequestUrls.s_showLuckyInfo, activityId, page, userId, token);
            // This local hides the page field, so the response's page number drives the check.
            int page = luckyNumberWin.getPage();
            long total = luckyNumberWin.getTotalRecords();
            // For example, page 4, size 10 and 3 items against total 33 gives 30 + 3 = 33, which
            // is not below 33, so "yes". With total 40 it gives 33 < 40, so "no".
            if (((page - 1) * luckyNumberWin.getPageSize() + luckyNumberWin.getLuckyNumberWinList().size()) < total) {
                LogUtil.log(getClass(), "===OtherluckyList==还有数据可以继续请求==");
                this.callback.onResult(256, "no", luckyNumberWin.getLuckyNumberWinList(), this.tag, this.handler);
            } else {
                LogUtil.log(getClass(), "===OtherluckyList==数据全部请求到了yes==");
                this.callback.onResult(256, "yes", luckyNumberWin.getLuckyNumberWinList(), this.tag, this.handler);
            }
        } catch (ApiException e) {
            e.printStackTrace();
            this.callback.onResult(e.errorCode, e.message, null, this.tag, this.handler);
        }

    }
}
