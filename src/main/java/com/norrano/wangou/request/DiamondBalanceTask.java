/*
 * Calls the helper with the s_diamond2Balance URL and a userId on a worker thread. The returned
 * object goes to the callback with code 256 and "yes". If the helper throws ApiException, the
 * callback gets that exception's errorCode and message with null data. requestCode and handler
 * travel with the reply in both cases.
 */
package com.norrano.wangou.request;

import android.os.Handler;

import com.norrano.wangou.callback.ResultCallback;
import com.norrano.wangou.exception.ApiException;
import com.norrano.wangou.config.Config.RequestUrls;

class DiamondBalanceTask implements Runnable {

	final RequestManager						service;

	private final long							userId;

	private final ResultCallback				callback;
	private final int							requestCode;
	private final android.os.Handler			handler;

	DiamondBalanceTask(RequestManager service, long userId, ResultCallback callback, int requestCode, Handler handler) {
		super();
		this.service = service;
		this.userId = userId;
		this.callback = callback;
		this.requestCode = requestCode;
		this.handler = handler;
	}

	@Override public void run() {
		try {
			Object diamondToBalance = service.helper.requestDiamondBalance(RequestUrls.s_diamond2Balance, userId);
			callback.onResult(256, "yes", diamondToBalance, requestCode, handler);
		} catch (ApiException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}
}
