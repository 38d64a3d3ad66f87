/*
 * Loads one activity and its join list and reports each step to the page's handler. load fetches
 * the activity and, once that succeeds, join list page 1; refresh fetches the activity again;
 * loadMore fetches the following page. All replies come back to onResult, which chooses by request
 * code, stores the result and sends the message. The fields activityInfo, joinList, page, hasMore
 * and loading carry state between these calls.
 */
package com.norrano.wangou.holder;

import android.app.Activity;
import android.os.Handler;

import com.norrano.wangou.beando.ActivityVo;
import com.norrano.wangou.beando.LuckyNumberWin;
import com.norrano.wangou.callback.ResultCallback;
import com.norrano.wangou.request.RequestManager;

import java.util.ArrayList;
import java.util.List;

/**
 * One activity and its join list, loaded page by page. It tells the page's handler: 5 loaded,
 * 3/4 refresh done/failed, 11 list (also after a further page), 12 list empty, 17 loading more,
 * 14 more done.
 */
public class ProductHolder implements ResultCallback {
    private final Activity activity;
    private final long actId;
    private final Handler handler;
    private volatile ActivityVo activityInfo;
    private final List<LuckyNumberWin.LuckyNumberWinListBean> joinList = new ArrayList<>();
    private volatile boolean hasMore;
    private volatile boolean loading;
    private int page;

    public ProductHolder(Activity activity, long actId, Handler handler) {
        this.activity = activity;
        this.actId = actId;
        this.handler = handler;
    }

    public void load() {
        RequestManager.getInstance(activity).requestActivityInfo(this, actId, 5, handler);
    }

    public void refresh() {
        RequestManager.getInstance(activity).requestActivityInfo(this, actId, 3, handler);
    }

    public void loadJoinList() {
        RequestManager.getInstance(activity).requestOtherLuckyList(this, actId, 1, "", "", 11, handler);
    }

    /** Asks for the next page, unless the list is whole or a page is on its way. */
    public void loadMore() {
        // While a page is on its way, a second call returns at once, so reaching the end again
        // before the reply does not request the same page again.
        if (!hasMore || loading) {
            return;
        }
        loading = true;
        handler.sendEmptyMessage(17);
        RequestManager.getInstance(activity).requestOtherLuckyList(this, actId, page + 1, "", "", 14, handler);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onResult(int stateCode, String message, Object data, Integer requestCode, Handler handler) {
        boolean ok = stateCode == 256;
        switch (requestCode) {
            case 5:
                if (ok) {
                    activityInfo = (ActivityVo) data;
                    handler.sendEmptyMessage(5);
                    // The join list is requested only after the activity arrives; a failed load
                    // sends nothing and loads no list.
                    loadJoinList();
                }
                break;
            case 3:
                if (ok) {
                    activityInfo = (ActivityVo) data;
                }
                // Unlike load, refresh reports failure too (4), and on failure it keeps the
                // previous activity info.
                handler.sendEmptyMessage(ok ? 3 : 4);
                break;
            case 11:
                if (ok) {
                    List<LuckyNumberWin.LuckyNumberWinListBean> list = (List<LuckyNumberWin.LuckyNumberWinListBean>) data;
                    synchronized (joinList) {
                        joinList.clear();
                        joinList.addAll(list);
                    }
                    // Page 1 restarts the count that loadMore adds one to.
                    page = 1;
                    hasMore = "no".equals(message);
                    handler.sendEmptyMessage(list.isEmpty() ? 12 : 11);
                }
                break;
            case 14:
                if (ok) {
                    synchronized (joinList) {
                        joinList.addAll((List<LuckyNumberWin.LuckyNumberWinListBean>) data);
                    }
                    page++;
                    hasMore = "no".equals(message);
                    handler.sendEmptyMessage(11);
                }
                // Cleared, and 14 sent, whatever the status, so a failed page releases the guard
                // in loadMore and the next call can retry the same page.
                loading = false;
                handler.sendEmptyMessage(14);
                break;
        }
    }

    public ActivityVo getActivityInfo() {
        return activityInfo;
    }

    public boolean hasMore() {
        return hasMore;
    }

    public List<LuckyNumberWin.LuckyNumberWinListBean> getJoinList() {
        // A copy taken under the lock, so a reader never sees the list while onResult is changing
        // it.
        synchronized (joinList) {
            return new ArrayList<>(joinList);
        }
    }
}
