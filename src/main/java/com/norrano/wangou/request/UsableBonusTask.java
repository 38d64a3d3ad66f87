/*
 * Fetches a user's usable bonus list in one request to s_usableBonusListAll, authenticated by
 * userId, token and sign. Because no page metadata is checked, success always reports "yes".
 */
package com.norrano.wangou.request;

import android.os.Handler;

import com.norrano.wangou.callback.ResultCallback;
import com.norrano.wangou.exception.ApiException;
import com.norrano.wangou.config.Config.RequestUrls;

/** 可使用红包 不带分页 */
class UsableBonusTask implements Runnable {

	final RequestManager						service;

	private final long							userId;
	private final String						token;
	private final String						sign;

	private final ResultCallback				callback;
	private final int							requestCode;
	private final android.os.Handler			handler;

	UsableBonusTask(RequestManager service, long userId, String token, String sign, ResultCallback callback, int requestCode,
			Handler handler) {
		super();
		this.service = service;
		this.userId = userId;
		this.token = token;
		this.sign = sign;
		this.callback = callback;
		this.requestCode = requestCode;
		this.handler = handler;
	}

	@Override public void run() {
		try {
			Object usableBonus = service.helper.requestUsableBonus(RequestUrls.s_usableBonusListAll, userId, token, sign);
			// The helper's result is passed through untouched. On failure the callback gets the
			// ApiException's code and message with null data.
			callback.onResult(256, "yes", usableBonus, requestCode, handler);
		} catch (ApiException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

}
