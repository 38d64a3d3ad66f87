/*
 * Removes a friend by ID on a worker thread by calling the helper with the s_deleteFriends URL and
 * friendId. The result goes to the callback with code 256 and "yes". If the helper throws
 * ApiException, the callback gets that exception's errorCode and message with null data.
 */
package com.norrano.wangou.request;

import android.os.Handler;

import com.norrano.wangou.callback.ResultCallback;
import com.norrano.wangou.exception.ApiException;
import com.norrano.wangou.config.Config.RequestUrls;

class DeleteFriendsTask implements Runnable {

	final RequestManager						service;

	private final String						friendId;

	private final ResultCallback				callback;

	private final int							requestCode;
	private final android.os.Handler			handler;

	DeleteFriendsTask(RequestManager service, String friendId, ResultCallback callback,
			int requestCode, Handler handler) {
		super();
		this.service = service;
		this.friendId = friendId;
		this.callback = callback;
		this.requestCode = requestCode;
		this.handler = handler;
	}

	@Override public void run() {
		try {
			Object deleteFriendsObj = service.helper.requestDeleteFriends(RequestUrls.s_deleteFriends,friendId);
			// requestCode and handler are forwarded unchanged on both paths so the receiver can
			// match the reply to its request.
			callback.onResult(256, "yes",deleteFriendsObj,requestCode, handler);
		} catch (ApiException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}
}
