package com.norrano.wangou.request;

import android.os.Handler;

import com.norrano.wangou.beando.Activities;
import com.norrano.wangou.callback.ResultCallback;
import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ApiException;
import com.norrano.wangou.util.LogUtil;

/**
 * Runnable that fetches one page of latest products and delivers only the page's activity list to
 * the callback. The wrapping Activities object is not passed on. The callback message signals
 * paging: "no" means records beyond this page exist and "yes" means this page reaches the reported
 * total.
 */
class LatestProductTask implements Runnable {
    final RequestManager service;
    private final int page;
    private final ResultCallback callback;
    private final Integer tag;
    private final Handler handler;

    LatestProductTask(RequestManager service, int page, ResultCallback callback, Integer tag, Handler handler) {
        this.service = service;
        this.page = page;
        this.callback = callback;
        this.tag = tag;
        this.handler = handler;
    }


    @Override
    public void run() {

        try {
            // Only ApiException is caught. A wrong result type fails the cast, and a null result
            // fails on the next line, and both escape run.
            Activities activities = (Activities) this.service.helper.requestLatestProducts(Config.RequestUrls.s_Latest_productUrl, page);
            int page = (int) activities.getPage();
            long total = activities.getTotalRecords();
            // Records up to the end of this page are (page - 1) * pageSize + items on this page.
            // For example, page 2, size 10 and 10 items against total 25 gives 20 < 25, so more
            // remain.
            if (((page - 1) * activities.getPageSize() + activities.getActivities().size()) < total) {
                LogUtil.log(getClass(), "===LatestProduce==还有数据可以继续请求==");
                this.callback.onResult(256, "no", activities.getActivities(), this.tag, this.handler);
            } else {
                LogUtil.log(getClass(), "===LatestProduce==数据全部请求到了yes==");
                this.callback.onResult(256, "yes", activities.getActivities(), this.tag, this.handler);
            }
        } catch (ApiException e) {
            e.printStackTrace();
            this.callback.onResult(e.errorCode, e.message, null, this.tag, this.handler);
        }

    }
}
