/*
 * Uploads a share post with a title and content on behalf of a user. The user is identified by
 * userId and the token, sign and timestamp supplied by the caller. The helper's result goes to the
 * callback with code 256 and "yes". On ApiException the callback gets the exception's errorCode
 * and message with null data.
 */
package com.norrano.wangou.request;

import android.os.Handler;

import com.norrano.wangou.callback.ResultCallback;
import com.norrano.wangou.exception.ApiException;
import com.norrano.wangou.config.Config.RequestUrls;

class ShareUploadTask implements Runnable {

	final RequestManager						service;

	private final long							userId;
	private final String						token;
	private final String						sign;
	private final long							timestamp;
	private final String						title;
	private final String						content;

	private final ResultCallback				callback;
	private final int							requestCode;
	private final android.os.Handler			handler;

	ShareUploadTask(RequestManager service, long userId, String token, String sign, long timestamp, String title, String content,
			ResultCallback callback, int requestCode, Handler handler) {
		super();
		this.service = service;
		this.userId = userId;
		this.token = token;
		this.sign = sign;
		this.timestamp = timestamp;
		this.title = title;
		this.content = content;
		this.callback = callback;
		this.requestCode = requestCode;
		this.handler = handler;
	}

	@Override public void run() {
		try {
			// All six values are forwarded in this order. This task computes none of them, so the
			// caller must produce a sign that matches the other fields.
			Object shareUpload = service.helper.requestShareUpload(RequestUrls.s_shareUpload, userId, token, sign, timestamp, title, content);
			callback.onResult(256, "yes", shareUpload, requestCode, handler);
		} catch (ApiException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}
}
