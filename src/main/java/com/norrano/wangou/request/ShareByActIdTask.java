/*
 * Fetches share data for one actId from the s_shareByActId URL on a worker thread. The returned
 * object goes to the callback with code 256 and "yes". If the helper throws ApiException, the
 * callback gets its errorCode and message with null data instead. requestCode and handler are
 * forwarded unchanged in both cases.
 */
package com.norrano.wangou.request;

import android.os.Handler;

import com.norrano.wangou.callback.ResultCallback;
import com.norrano.wangou.exception.ApiException;
import com.norrano.wangou.config.Config.RequestUrls;

class ShareByActIdTask implements Runnable {

	final RequestManager						service;

	private final long							actId;

	private final ResultCallback				callback;
	private final int							requestCode;
	private final android.os.Handler			handler;

	ShareByActIdTask(RequestManager service, long actId, ResultCallback callback, int requestCode, Handler handler) {
		super();
		this.service = service;
		this.actId = actId;
		this.callback = callback;
		this.requestCode = requestCode;
		this.handler = handler;
	}

	@Override public void run() {
		try {
			Object shareById = service.helper.requestShareByActId(RequestUrls.s_shareByActId, actId);
			callback.onResult(256, "yes", shareById, requestCode, handler);
		} catch (ApiException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}
}
