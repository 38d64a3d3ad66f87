/*
 * Fetches the winner list from the s_winner_list URL with no arguments and reports it to the
 * callback. This task holds no Handler, so null is passed in that slot.
 */
package com.norrano.wangou.request;

import com.norrano.wangou.callback.ResultCallback;
import com.norrano.wangou.exception.ApiException;
import com.norrano.wangou.config.Config.RequestUrls;

class WinnerListTask implements Runnable {

	final RequestManager	service;

	private final ResultCallback			callback;
	private final int									requestCode;

	WinnerListTask(RequestManager service, ResultCallback callback, int requestCode) {
		super();
		this.service = service;
		this.callback = callback;
		this.requestCode = requestCode;
	}

	@Override
	public void run() {
		try {
			Object winnerList = service.helper.requestWinnerList(RequestUrls.s_winner_list);
			// Success here uses the message "ok" rather than the "yes" the other tasks send, so a
			// receiver that compares against "yes" will not match this reply.
			callback.onResult(256, "ok", winnerList, requestCode, null);
		} catch (ApiException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, null);
		}
	}

}
