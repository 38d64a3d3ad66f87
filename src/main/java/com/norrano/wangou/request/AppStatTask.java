/*
 * Sends one app statistics event, with the type choosing which stat URL is called. The five string
 * parameters go to the helper unchanged. Unlike most tasks here it holds no callback and returns
 * nothing to the caller; it only logs that the event was sent.
 */
package com.norrano.wangou.request;

import com.norrano.wangou.config.Config.RequestUrls;
import com.norrano.wangou.util.LogUtil;

class AppStatTask implements Runnable {

	final RequestManager						service;

	private final int							type;
	private final String						statParam1;
	private final String						statParam2;
	private final String						statParam3;
	private final String						statParam4;
	private final String						statParam5;

	AppStatTask(RequestManager service, int type, String statParam1, String statParam2, String statParam3, String statParam4, String statParam5) {
		super();
		this.service = service;
		this.type = type;
		this.statParam1 = statParam1;
		this.statParam2 = statParam2;
		this.statParam3 = statParam3;
		this.statParam4 = statParam4;
		this.statParam5 = statParam5;
	}

	@Override public void run() {
		// 16502, 16503 and 16504 each select a different stat URL. Any other type sends nothing
		// and only logs an error message.
		switch (type) {
		case 16502:
			// Nothing is caught in this method, so an unchecked exception from requestAppStat ends
			// this worker thread before the log line.
			service.helper.requestAppStat(RequestUrls.s_app_startApp, statParam1, statParam2, statParam3, statParam4, statParam5);
			LogUtil.info(getClass(), "--app启动统计一次--");
			break;

		case 16503:
			service.helper.requestAppStat(RequestUrls.s_app_uninstallApp, statParam1, statParam2, statParam3, statParam4, statParam5);
			LogUtil.info(getClass(), "--app启动卸载一次--");
			break;

		case 16504:
			service.helper.requestAppStat(RequestUrls.s_app_addCart, statParam1, statParam2, statParam3, statParam4, statParam5);
			LogUtil.info(getClass(), "--app添加商品到购物车一次--");
			break;

		default:
			LogUtil.info(getClass(), "--采集数据操作，传入类型错误--");
			break;
		}
	}
}
