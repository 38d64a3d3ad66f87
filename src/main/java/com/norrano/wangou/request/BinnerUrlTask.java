/*
 * Requests data from the s_binnerUrl endpoint with no arguments on a worker thread. The helper's
 * result goes to the callback with code 256 and "yes". On ApiException the callback gets the
 * exception's errorCode and message with null data. requestCode and handler are forwarded
 * unchanged in both cases.
 */
package com.norrano.wangou.request;

import android.os.Handler;

import com.norrano.wangou.callback.ResultCallback;
import com.norrano.wangou.exception.ApiException;
import com.norrano.wangou.config.Config.RequestUrls;

class BinnerUrlTask implements Runnable {

	final RequestManager						service;

	private final ResultCallback				callback;
	private final Integer						requestCode;
	private final android.os.Handler			handler;

	BinnerUrlTask(RequestManager service, ResultCallback callback, Integer requestCode, Handler handler) {
		super();
		this.service = service;
		this.callback = callback;
		this.requestCode = requestCode;
		this.handler = handler;
	}

	@Override public void run() {
		try {
			Object resultData = service.helper.requestBinnerUrl(RequestUrls.s_binnerUrl);
			callback.onResult(256, "yes", resultData, requestCode, handler);
		} catch (ApiException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}
}
