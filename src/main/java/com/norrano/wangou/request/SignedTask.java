/*
 * Calls the s_signed URL with no parameters on a worker thread and forwards the helper's result to
 * the callback with code 256 and "yes". If the helper throws ApiException, the callback gets its
 * errorCode and message with null data. requestCode and handler accompany the reply in both cases.
 */
package com.norrano.wangou.request;

import android.os.Handler;

import com.norrano.wangou.callback.ResultCallback;
import com.norrano.wangou.exception.ApiException;
import com.norrano.wangou.config.Config.RequestUrls;

class SignedTask implements Runnable {

	final RequestManager						service;

	private final ResultCallback				callback;
	private final int							requestCode;
	private final android.os.Handler			handler;

	SignedTask(RequestManager service, ResultCallback callback, int requestCode, Handler handler) {
		super();
		this.service = service;
		this.callback = callback;
		this.requestCode = requestCode;
		this.handler = handler;
	}

	@Override public void run() {
		try {
			Object signedObj = service.helper.requestSigned(RequestUrls.s_signed);
			callback.onResult(256, "yes", signedObj, requestCode, handler);
		} catch (ApiException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

}
