/*
 * Fetches advertising data from the s_advertise URL with no parameters, on a worker thread. The
 * helper's result goes to the callback with code 256 and "yes". If the helper throws ApiException,
 * the callback gets its errorCode and message with null data. requestCode and handler are passed
 * through unchanged so the receiver can tell requests apart.
 */
package com.norrano.wangou.request;

import android.os.Handler;

import com.norrano.wangou.callback.ResultCallback;
import com.norrano.wangou.exception.ApiException;
import com.norrano.wangou.config.Config.RequestUrls;

class AdvertiseTask implements Runnable {

	final RequestManager					service;
	private final ResultCallback			callback;
	private final int						requestCode;
	private final Handler					handler;
	
	AdvertiseTask(RequestManager service, ResultCallback callback, int requestCode, Handler handler) {
		super();
		this.service = service;
		this.callback = callback;
		this.requestCode = requestCode;
		this.handler = handler;
	}

	@Override public void run() {
		try {
			Object resultData = service.helper.requestAdvertise(RequestUrls.s_advertise);
			callback.onResult(256, "yes", resultData, requestCode,handler);
		} catch (ApiException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode,handler);
		}
	}
}
