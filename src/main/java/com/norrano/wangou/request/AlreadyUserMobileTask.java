/*
 * Sends the given mobile number to the s_alreadyUserMobile URL through the RequestManager helper
 * and reports the outcome through ResultCallback. Success passes the result object with code 256
 * and "yes". An ApiException passes its code and message with null data.
 */
package com.norrano.wangou.request;

import android.os.Handler;

import com.norrano.wangou.callback.ResultCallback;
import com.norrano.wangou.exception.ApiException;
import com.norrano.wangou.config.Config.RequestUrls;

class AlreadyUserMobileTask implements Runnable {

	final RequestManager					service;

	private final String					mobile;
	private final ResultCallback			callback;
	/**
	 * This is a boxed Integer, so unlike the int field in most sibling tasks it can hold null.
	 */
	private final Integer					requestCode;
	private final android.os.Handler		handler;

	AlreadyUserMobileTask(RequestManager service, String mobile, ResultCallback callback, Integer requestCode, Handler handler) {
		super();
		this.service = service;
		this.mobile = mobile;
		this.callback = callback;
		this.requestCode = requestCode;
		this.handler = handler;
	}

	@Override public void run() {
		try {
			Object resultData = service.helper.requestAlreadyUserMobile(RequestUrls.s_alreadyUserMobile, mobile);
			callback.onResult(256, "yes", resultData, requestCode, handler);
		} catch (ApiException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}
}
