/*
 * Queries a bonus count for one user by passing userId, token and sign to the helper. The task
 * reports either the returned object or the ApiException's code and message to the callback.
 */
package com.norrano.wangou.request;

import com.norrano.wangou.callback.ResultCallback;
import com.norrano.wangou.exception.ApiException;
import com.norrano.wangou.config.Config.RequestUrls;

class BonusCountTask implements Runnable {

	final RequestManager					service;

	private final long						userId;
	private final String					token;
	private final String					sign;

	private final ResultCallback			callback;
	private final int						requestCode;

	BonusCountTask(RequestManager service, long userId, String token, String sign, ResultCallback callback,
				int requestCode) {
		super();
		this.service = service;
		this.userId = userId;
		this.token = token;
		this.sign = sign;
		this.callback = callback;
		this.requestCode = requestCode;
	}

	@Override public void run() {
		try {
			Object bonusCount = service.helper.requestBonusCount(RequestUrls.s_queryBonusCount, userId, token, sign);
			// This task holds no Handler, so the callback receives null in the handler slot on
			// both the success and failure paths.
			callback.onResult(256, "yes", bonusCount, requestCode, null);
		} catch (ApiException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, null);
		}
	}
}
