/*
 * Posts the payload string to the s_testPayCall URL on a worker thread. An ApiException is only
 * printed, and since no callback is held the caller is never told of success or failure.
 */
package com.norrano.wangou.request;

import com.norrano.wangou.exception.ApiException;
import com.norrano.wangou.config.Config.RequestUrls;

class TestPayTask implements Runnable {

	final RequestManager							service;

	private final String			payload;

	TestPayTask(RequestManager service, String payload) {
		super();
		this.service = service;
		this.payload = payload;
	}
	@Override
	public void run() {
		try {
			service.helper.requestTestPay(RequestUrls.s_testPayCall, payload);
		} catch (ApiException e) {
			e.printStackTrace();
		}
	}
}
