/*
 * Front end for a payment plug-in. loadNativeLibrary writes each candidate library from so() to a
 * private file, loads it and sets loaded. pay, query and ForceFree go through invoke, which calls
 * the method at index code in the shared ms table by reflection. invoke refuses to call if the
 * library isn't loaded, the table doesn't hold five methods, or the plug-in version read through
 * ms[4] is below 6. For pay and query it reports that refusal to the listener.
 */
package c.b;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class BP {

	/**
	 * Indexed by invoke's code: 0 to 3 are calls, 4 returns the plug-in version.
	 */
	private static volatile Method[] ms;
	
	private static AtomicBoolean loaded = new AtomicBoolean(false);

	static final void loadNativeLibrary(Context context) {
		if (!loaded.get()) {
			try { 
				byte[][] sos = so();
				File unzip = null;
				for(byte[] so : sos) {
					try {
						// Every candidate goes to the same path, overwriting the previous attempt.
						unzip = new File(context.getDir("bop", Context.MODE_PRIVATE),"libbp.so");
						FileOutputStream fos = new FileOutputStream(unzip);
						fos.write(so);
						fos.close();
						System.load(unzip.getAbsolutePath());
						loaded.set(true);
					} catch(Throwable e) {
						// If the write or load fails, the file and its directory are removed and
						// the next candidate is tried; if all fail, loaded stays false.
						if (unzip != null && unzip.isFile()) {
							unzip.delete();
							unzip.getParentFile().delete();
						}
						continue;
					}
					if (unzip != null && unzip.isFile()) {
						unzip.delete();
						unzip.getParentFile().delete();
					}
					// The first successful load ends the loop.
					return;
				}
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * The plug-in's native libraries, one candidate per CPU. None is shipped with this app, so
	 * there is no candidate: loadNativeLibrary leaves loaded false and every pay and query fails
	 * through its listener with -2, the unpaid answer.
	 */
	static final byte[][] so() {
		return new byte[0][];
	}

	/**获取支付SDK的版本号**/
	public static final int getPaySdkVersion() {
		return 9;
	}
	
	/**获取支付插件的版本号**/
	public static final int getPluginVersion() {
		int ver = 0;
		try {
			// Any failure, including a null table, leaves ver at 0, which invoke reads as the
			// plug-in not installed.
			ver = (Integer)ms[4].invoke(null, (Object[]) null);
		} catch (Throwable e) {
		}
		return ver;
	}

	/**初始化开发者ID**/
	public static final void init(final Context context,final String appKey) {
		if (context == null) {
			throw new IllegalArgumentException("context cannot be null");
		}
		if (TextUtils.isEmpty(appKey)) {
			throw new IllegalArgumentException("AppKey cannot be null");
		}
		// Only the arguments are checked here; the task runs later on the main thread, so init
		// returns before it finishes.
		new Handler(Looper.getMainLooper()).post(new InitTask(context,appKey));
	}

	/**调用支付**/
	public static final void pay(final String orderId,final String name,final double money,final boolean onlyWeapp,final PListener callback) {
		// With a null callback the call is dropped without any check.
		if (callback != null) {
			// Only negative amounts are refused; 0 goes on to the plug-in.
			if (money < 0) {
				callback.fail(10003,"money cannot be less than 0");
			} else {
				invoke(1,orderId,name,money,onlyWeapp,callback);
			}
		}
	}

	/**查询订单是否已经支付完成**/
	public static final void query(final String orderId,final QListener callback) {
		if (callback != null) {
			if (TextUtils.isEmpty(orderId)) {
				callback.fail(5277, "order id cannot be null");
			} else {
				invoke(2,orderId,callback);
			}
		}
	}

	public static final void ForceFree() {
		invoke(3);
	}
	
	/**按序号反射调用插件方法,不可用时把错误回调给监听器**/
	static final void invoke(int code,Object... object) {
		String errorMessage = null;
		int errorCode = Integer.MIN_VALUE;
		// The first failing check sets both the message and the code used below.
		if (!loaded.get()) {
			errorMessage = new StringBuilder("load so library failed, please contact bmob developer")
							.append(".Cpu:").append(Build.CPU_ABI).append('&').append(Build.CPU_ABI2)
							.append(",Ver:").append(getPaySdkVersion()).toString();
			errorCode = -2;
		} else {
			if (ms == null || ms.length != 5) {
				errorMessage = new StringBuilder("请不要混淆\"c.b.BP\"类,当前被混淆成了\"").append(BP.class)
								.append("\",请在混淆规则内添加\n-keep class c.b.BP\n-keepclasseswithmembers class c.b.BP{ *; }\n-keep class c.b.PListener")
								.append("\n-keep class c.b.QListener\n-keepclasseswithmembers class * implements c.b.PListener")
								.append("{ *; }\n-keepclasseswithmembers class * implements c.b.QListener{ *; }").toString();
				errorCode = -2;
			} else {
				int pver = getPluginVersion();
				// For example, version 5 gives -3 with the out-of-date message, while 0 gives the
				// not-installed one.
				if (pver < 6) {
					if (code == 0) {
						try {
							ms[0].invoke(null,object);
						} catch (Throwable e) {
						}
					}
					if (pver == 0) {
						errorCode = -3;
						errorMessage = "bmob plugin isn't installed";
					} else {
						errorCode = -3;
						errorMessage = "bmob pay plugin version is out-of-date ,please update it";
					}
				}
			}
		}
		if (errorMessage != null) {
			// Only pay (1) and query (2) pass a listener, taken from the last argument; for
			// ForceFree's 3 the error is dropped.
			switch(code) {
			case 1:
				try {
					((PListener)object[object.length - 1]).fail(errorCode,errorMessage);
				} catch(Throwable e) {
					e.printStackTrace();
				}
				break;
			case 2:
				try {
					((QListener)object[object.length - 1]).fail(errorCode,errorMessage);
				} catch(Throwable e) {
					e.printStackTrace();
				}
				break;
			}
		} else {
			try {
				// The arguments are passed as the target's parameters, so their order must match
				// it.
				ms[code].invoke(null,object);
			} catch(Throwable e) {
				e.printStackTrace();
			}
		}
	}
	

}
