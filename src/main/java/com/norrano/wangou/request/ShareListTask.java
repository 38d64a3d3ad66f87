/*
 * Loads one page of a share list, narrowed by filter, and hands its ShareList to the callback. The
 * message says whether more pages remain, based on the page, pageSize and totalRecords in the
 * response.
 */
package com.norrano.wangou.request;

import android.os.Handler;

import com.norrano.wangou.beando.ShareListVo;
import com.norrano.wangou.callback.ResultCallback;
import com.norrano.wangou.exception.ApiException;
import com.norrano.wangou.config.Config.RequestUrls;
import com.norrano.wangou.util.LogUtil;

class ShareListTask implements Runnable {

	final RequestManager						service;

	private final int							pageIndex;
	private final String						filter;

	private final ResultCallback				callback;
	/**
	 * tag fills the slot that requestCode fills in the other tasks and is passed to onResult the
	 * same way.
	 */
	private final Integer						tag;
	private final android.os.Handler			handler;

	ShareListTask(RequestManager service, int pageIndex, String filter, ResultCallback callback, Integer tag, Handler handler) {
		super();
		this.service = service;
		this.pageIndex = pageIndex;
		this.filter = filter;
		this.callback = callback;
		this.tag = tag;
		this.handler = handler;
	}

	@Override public void run() {
		try {
			ShareListVo vo = (ShareListVo) service.helper.requestShareList(RequestUrls.s_sharelist, pageIndex, filter);

			int page = vo.getPage();
			long allCountNum = vo.getTotalRecords();

			// For example, page 3 with pageSize 10, 10 items and totalRecords 35 gives 30 < 35, so
			// it sends "no". Page 4 with 5 items reaches 35, so it sends "yes".
			if (((page - 1) * vo.getPageSize() + vo.getShareList().size()) < allCountNum) {
				LogUtil.debug(getClass(), "===AllProducts==还有数据可以继续请求==");
				callback.onResult(256, "no", vo.getShareList(), tag, handler);
			} else {
				LogUtil.debug(getClass(), "===AllProducts==数据全部请求到了yes==");
				callback.onResult(256, "yes", vo.getShareList(), tag, handler);
			}

		} catch (ApiException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, tag, handler);
		}
	}
}
