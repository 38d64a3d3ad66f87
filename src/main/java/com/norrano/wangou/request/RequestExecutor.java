/*
 * Runs request tasks, each on its own newly created thread, with no pool or queue.
 * executeWhenOnline checks connectivity first and refuses to start the task when offline, throwing
 * instead.
 */
package com.norrano.wangou.request;

import android.content.Context;

import com.norrano.wangou.exception.ErrorCodeException;
import com.norrano.wangou.util.LogUtil;
import com.norrano.wangou.util.NetworkUtils;

// 请求执行器，每个任务开一个新线程执行
public class RequestExecutor {

	public static RequestExecutor instance = null;

	private RequestExecutor() {
	}

	public static RequestExecutor getInstance() {
		// Checking and creating under the class lock means concurrent first calls still produce a
		// single instance.
		synchronized (RequestExecutor.class) {
			if (instance == null) {
				instance = new RequestExecutor();
			}
		}
		return instance;
	}

	// 不用判断网络
	public void execute(Runnable runnable) {
		new Thread(runnable).start();
	}

	// 依赖网络
	public void executeWhenOnline(Context context, Runnable runnable) throws ErrorCodeException {
		if (!NetworkUtils.isNetworkAvailable(context)) {
			LogUtil.debug(getClass(), "======手机没有网络了，本次请求任务取消=====");
			// No thread is started in this branch. The caller learns of the missing network only
			// through this exception, with code 257.
			throw new ErrorCodeException("亲，网络拥堵，夺宝君不能啊!", 257);
		} else {
			new Thread(runnable).start();
		}
	}

}
