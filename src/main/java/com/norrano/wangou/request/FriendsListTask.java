/*
 * Loads one page of the friends list and hands its MemberVos to the callback. The message tells
 * the caller whether further pages remain, judged from the page metadata in the response.
 */
package com.norrano.wangou.request;

import android.os.Handler;

import com.norrano.wangou.bean.FriendsUserBean;
import com.norrano.wangou.callback.ResultCallback;
import com.norrano.wangou.exception.ApiException;
import com.norrano.wangou.config.Config.RequestUrls;
import com.norrano.wangou.util.LogUtil;

class FriendsListTask implements Runnable {

	final RequestManager						service;

	private final int							pageIndex;

	private final ResultCallback				callback;

	private final int							requestCode;
	private final android.os.Handler			handler;

	FriendsListTask(RequestManager service, int pageIndex, ResultCallback callback,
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
			// The helper returns Object, which is cast to FriendsUserBean here.
			FriendsUserBean friendsUserBean = (FriendsUserBean) service.helper.requestFriendsList(RequestUrls.s_getFriendsList, pageIndex);
			int page = friendsUserBean.getPage();
			long allCountNum = friendsUserBean.getTotalRecords();
			// The count loaded so far is (page - 1) * pageSize plus this page's size. For example,
			// page 1 with pageSize 20, 20 items and totalRecords 30 gives 20 < 30, so it sends
			// "no". Page 2 with 10 items gives 30, so it sends "yes".
			if (((page - 1) * friendsUserBean.getPageSize() + friendsUserBean.getMemberVos().size()) < allCountNum) {
				LogUtil.debug(RequestManager.class, "===亲友列表--MemberVos==还有数据可以继续请求->no");
				callback.onResult(256, "no", friendsUserBean.getMemberVos(), requestCode, handler);
			} else {
				LogUtil.debug(RequestManager.class, "===亲友列表--MemberVos==数据全部请求到了->yes");
				callback.onResult(256, "yes", friendsUserBean.getMemberVos(), requestCode, handler);
			}
		} catch (ApiException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}
}
