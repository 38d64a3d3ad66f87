/*
 * Sends the payload string to the s_testCallback URL on a worker thread. It holds no callback and
 * catches nothing, so the caller receives no result.
 */
package com.norrano.wangou.request;

import com.norrano.wangou.config.Config.RequestUrls;

class TestCallbackTask implements Runnable {

	final RequestManager							service;

	private final String			payload;

	TestCallbackTask(RequestManager service, String payload) {
		super();
		this.service = service;
		this.payload = payload;
	}
	@Override public void run() {
		service.helper.requestTestCallback(RequestUrls.s_testCallback, payload);
	}
}
