/*
 * Loads one page of a collect list and hands its TogetherItemVos to the callback. The page
 * metadata returned by the helper tells the caller whether more pages remain.
 */
package com.norrano.wangou.request;

import android.os.Handler;

import com.norrano.wangou.bean.FriendsCollectBean;
import com.norrano.wangou.callback.ResultCallback;
import com.norrano.wangou.exception.ApiException;
import com.norrano.wangou.config.Config.RequestUrls;
import com.norrano.wangou.util.LogUtil;

class CollectListTask implements Runnable {

	final RequestManager						service;

	private final int							pageIndex;

	private final ResultCallback				callback;

	private final int							requestCode;
	private final android.os.Handler			handler;

	CollectListTask(RequestManager service, int pageIndex, ResultCallback callback,
			int requestCode, Handler handler) {
		super();
		this.service = service;
		this.pageIndex = pageIndex;
		this.callback = callback;
		this.requestCode = requestCode;
		this.handler = handler;
	}

	@Override public void run() {
		try {
			// The helper's untyped result is cast to FriendsCollectBean, so this task depends on
			// requestCollectList returning that type for this URL.
			FriendsCollectBean friendsCollectBean = (FriendsCollectBean) service.helper.requestCollectList(RequestUrls.s_getCollectList, pageIndex);
			int page = friendsCollectBean.getPage();
			long allCountNum = friendsCollectBean.getTotalRecords();
			// Items seen so far are the full pages before this one plus this page's items. For
			// example, page 2 with pageSize 10 and 10 items gives 20. With totalRecords 25 that
			// sends "no", meaning more remain. Page 3 with 5 items gives 25, which is not below
			// 25, so it sends "yes".
			if (((page - 1) * friendsCollectBean.getPageSize() + friendsCollectBean.getTogetherItemVos().size()) < allCountNum) {
				LogUtil.debug(RequestManager.class, "===凑单列表--TogetherItemVos==还有数据可以继续请求->no");
				callback.onResult(256, "no", friendsCollectBean.getTogetherItemVos(), requestCode, handler);
			} else {
				LogUtil.debug(RequestManager.class, "===凑单列表--TogetherItemVos==数据全部请求到了->yes");
				callback.onResult(256, "yes", friendsCollectBean.getTogetherItemVos(), requestCode, handler);
			}
		} catch (ApiException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}
}
