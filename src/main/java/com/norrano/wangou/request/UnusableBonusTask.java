/*
 * Loads one page of a user's bonus list from the s_unusableBonusLis URL, authenticated by userId,
 * token and sign. It hands the UserBonus list to the callback, with a message saying whether more
 * pages remain.
 */
package com.norrano.wangou.request;

import android.os.Handler;

import com.norrano.wangou.beando.UserBonusVo;
import com.norrano.wangou.callback.ResultCallback;
import com.norrano.wangou.exception.ApiException;
import com.norrano.wangou.config.Config.RequestUrls;
import com.norrano.wangou.util.LogUtil;

/** 失效红包列表 */
class UnusableBonusTask implements Runnable {

	final RequestManager						service;

	private final int							pageIndex;
	private final long							userId;
	private final String						token;
	private final String						sign;

	private final ResultCallback				callback;
	private final int							requestCode;
	private final android.os.Handler			handler;

	UnusableBonusTask(RequestManager service, int pageIndex, long userId, String token, String sign, ResultCallback callback, int requestCode,
			Handler handler) {
		super();
		this.service = service;
		this.pageIndex = pageIndex;
		this.userId = userId;
		this.token = token;
		this.sign = sign;
		this.callback = callback;
		this.requestCode = requestCode;
		this.handler = handler;
	}

	@Override public void run() {
		try {
			// The helper's Object result is cast to UserBonusVo, and its page fields drive the
			// check below.
			UserBonusVo vo = (UserBonusVo) service.helper.requestUnusableBonus(RequestUrls.s_unusableBonusLis, pageIndex, userId, token, sign);

			int page = vo.getPage();
			long allCountNum = vo.getTotalRecords();

			// For example, page 1 with pageSize 15, 15 items and totalRecords 40 gives 15 < 40, so
			// it sends "no". Page 3 with 10 items gives 30 + 10 = 40, so it sends "yes".
			if (((page - 1) * vo.getPageSize() + vo.getUserBonus().size()) < allCountNum) {
				LogUtil.debug(getClass(), "===RedEnvelopeAvailable==还有数据可以继续请求==");
				callback.onResult(256, "no", vo.getUserBonus(), requestCode, handler);
			} else {
				LogUtil.debug(getClass(), "===RedEnvelopeAvailable==数据全部请求到了yes==");
				callback.onResult(256, "yes", vo.getUserBonus(), requestCode, handler);
			}

		} catch (ApiException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}
}
