/*
 * Sends a refuse request for one collect entry, identified by collectId, to the s_refuseCollect
 * URL on a worker thread. The helper's result goes to the callback with code 256 and "yes". An
 * ApiException instead delivers its errorCode and message with null data.
 */
package com.norrano.wangou.request;

import android.os.Handler;

import com.norrano.wangou.callback.ResultCallback;
import com.norrano.wangou.exception.ApiException;
import com.norrano.wangou.config.Config.RequestUrls;

class RefuseCollectTask implements Runnable {

	final RequestManager						service;

	private final int							collectId;

	private final ResultCallback				callback;

	private final int							requestCode;
	private final android.os.Handler			handler;

	RefuseCollectTask(RequestManager service, int collectId,
			ResultCallback callback, int requestCode, Handler handler) {
		super();
		this.service = service;
		this.collectId = collectId;
		this.callback = callback;
		this.requestCode = requestCode;
		this.handler = handler;
	}

	@Override
	public void run() {
		try {
			Object refuseCollectObj = service.helper.requestRefuseCollect(RequestUrls.s_refuseCollect, collectId);
			// requestCode and handler are passed through untouched on both paths.
			callback.onResult(256, "yes", refuseCollectObj, requestCode, handler);
		} catch (ApiException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}
}
