/*
 * Runnable that loads one page of latest products through the helper and works out whether more
 * pages remain. It passes the whole Activities object to the callback. The message is "no" while
 * records remain beyond this page and "yes" once the last one is reached.
 */
package com.norrano.wangou.request;

import android.os.Handler;

import com.norrano.wangou.beando.Activities;
import com.norrano.wangou.callback.ResultCallback;
import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ApiException;
import com.norrano.wangou.util.LogUtil;

class LatestProductRawTask implements Runnable {
    final RequestManager service;
    private final int page;
    private final ResultCallback callback;
    private final Integer tag;
    private final Handler handler;

    LatestProductRawTask(RequestManager service, int page, ResultCallback callback, Integer tag, Handler handler) {
        this.service = service;
        this.page = page;
        this.callback = callback;
        this.tag = tag;
        this.handler = handler;
    }


    @Override
    public void run() {

        try {
            Object result = this.service.helper.requestLatestProducts(Config.RequestUrls.s_Latest_productUrl, page);
            // The cast assumes the helper returned an Activities. Any other type throws a
            // ClassCastException, which is not caught.
            Activities activities = (Activities) result;
            // This local shadows the page field, so the check uses the page the response reports,
            // narrowed to int, rather than the one requested.
            int page = (int) activities.getPage();
            long total = activities.getTotalRecords();
            // For example, page 3, page size 10, 4 items and total 24 give 20 + 4 = 24, which is
            // not below 24, so the message is "yes". With 10 items and total 35 it is 30 < 35, so
            // "no". An empty first page with total 0 also gives "yes".
            if (((page - 1) * activities.getPageSize() + activities.getActivities().size()) < total) {
                LogUtil.log(getClass(), "===LatestProduce==还有数据可以继续请求==");
                this.callback.onResult(256, "no", result, this.tag, this.handler);
            } else {
                LogUtil.log(getClass(), "===LatestProduce==数据全部请求到了yes==");
                this.callback.onResult(256, "yes", result, this.tag, this.handler);
            }
        } catch (ApiException e) {
            e.printStackTrace();
            this.callback.onResult(e.errorCode, e.message, null, this.tag, this.handler);
        }

    }
}
