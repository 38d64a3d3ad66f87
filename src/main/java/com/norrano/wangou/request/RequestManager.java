package com.norrano.wangou.request;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import com.norrano.wangou.exception.ErrorCodeException;
import com.norrano.wangou.callback.ResultCallback;

import java.lang.ref.WeakReference;

/**
 * Turns each request call into a task and hands it to
 * RequestExecutor.getInstance().executeWhenOnline with the stored context. Every task gets this
 * manager as its first argument, followed by the call's own arguments and, in most methods, the
 * callback, a request code and a Handler. If the executor throws ErrorCodeException, the stack
 * trace is printed and, where a callback exists, it gets the error code and message with null
 * data.
 */
public class RequestManager {

	private Context context;
	private WeakReference<Activity> activity;
	/**
	 * Created in the constructor from the application context, not from a caller's activity.
	 */
	ActivityHelper helper;
	/**
	 * Set once by getInstance and never reset, so the manager stays referenced for as long as this
	 * class stays loaded; it holds the first caller's Activity only weakly.
	 */
	private static RequestManager instance = null;

	/**
	 * 私有构造方法，防止外部直接用这个类的构造函数new对象
	 */
	private RequestManager(Activity activity) {
		// context is the application's, so a finished first caller's Activity can be collected.
		this.context = activity.getApplicationContext();
		this.activity = new WeakReference<>(activity);
		helper = ActivityHelper.create(context);
	}

	/**
	 * 线程安全地获取单例
	 */
	public static RequestManager getInstance(Activity activity) {
		synchronized (RequestManager.class) {
			if (instance == null) {
				// Creation happens under the class lock so two threads racing on the first call
				// cannot build two managers and lose one.
				instance = new RequestManager(activity);
			}
		}
		// Reading instance outside the lock relies on it being assigned only once, on the line
		// above, and never cleared afterwards.
		return instance;
	}

	public void requestIntFourStrings(ResultCallback callback, int arg1, String arg2, String arg3, String arg4, String arg5, Integer requestCode, Handler handler) {
		try {
			// The catch calls the callback synchronously on the calling thread, before this method
			// returns. Callers must be ready to receive a failure result while still inside the
			// request call.
			RequestExecutor.getInstance().executeWhenOnline(context, new IntFourStringsTask(this, arg1, arg2, arg3, arg4, arg5, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			// requestCode and handler are handed back unchanged so the caller can tell which
			// request failed. A null requestCode is passed through as it is.
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	public void requestString(ResultCallback callback, String arg1, Integer requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new ActivityCatRemainTask(this, arg1, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	public void refreshString(ResultCallback callback, String arg1, Integer requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new StringRefreshTask(this, arg1, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	public void requestInt(ResultCallback callback, int arg1, Integer requestCode, Handler handler) {
		try {
			// The int arg1 is the page of latest activities, the only data value. requestCode and
			// handler travel with the task for its result.
			RequestExecutor.getInstance().executeWhenOnline(context, new LatestProductTask(this, arg1, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	public void requestIntString(ResultCallback callback, int arg1, String arg2, Integer requestCode, Handler handler) {
		try {
			// The task is built from arg1 alone, with arg2 not passed on.
			RequestExecutor.getInstance().executeWhenOnline(context, new LatestProductRawTask(this, arg1, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	public void requestPlain(ResultCallback callback, Integer requestCode, Handler handler) {
		try {
			// No request data is passed. The task gets only the callback, request code and
			// handler.
			RequestExecutor.getInstance().executeWhenOnline(context, new BinnerUrlTask(this, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	public void refreshPlain(ResultCallback callback, Integer requestCode, Handler handler) {
		try {
			// Like requestPlain, the task receives no data beyond the callback, request code and
			// handler.
			RequestExecutor.getInstance().executeWhenOnline(context, new SortTask(this, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	public void reloadString(ResultCallback callback, String arg11, Integer requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new AlreadyUserMobileTask(this, arg11, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	public void requestTwoStrings(ResultCallback callback, String arg1, String arg2, Integer requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new SendMobCheckTask(this, arg1, arg2, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	public void requestSevenStrings(ResultCallback callback, String arg1, String arg2, String arg3, String arg4, String arg5, String arg6, String arg7, Integer requestCode, Handler handler) {
		try {
			// The task takes arg3 first and only then arg1 and arg2, so this order differs from
			// the method's parameter list. Reordering here changes which value the task sees in
			// each slot.
			RequestExecutor.getInstance().executeWhenOnline(context, new SevenStringsTask(this, arg3, arg1, arg2, arg4, arg5, arg6, arg7, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	public void requestFiveStrings(ResultCallback callback, String arg1, String arg2, String arg3, String arg4, String arg5, Integer requestCode, Handler handler) {
		try {
			// arg5 goes third, ahead of arg3 and arg4, to match the task's constructor rather than
			// the parameter names. Keep this order when changing either signature.
			RequestExecutor.getInstance().executeWhenOnline(context, new FiveStringsTask(this, arg1, arg2, arg5, arg3, arg4, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	public void requestTwoThenSixStrings(ResultCallback callback, String arg1, String arg2, Integer arg4, String arg3, String arg5, String arg6, String arg7, String arg8, String arg9, Integer requestCode, Handler handler) {
		try {
			// The Integer arg4 is passed third, between arg2 and arg3, following the task's
			// constructor order, not the parameter order.
			RequestExecutor.getInstance().executeWhenOnline(context, new MixedStringsTask(this, arg1, arg2, arg4, arg3, arg5, arg6, arg7, arg8, arg9, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	public void refreshFiveStrings(ResultCallback callback, String arg1, String arg2, String arg3, String arg4, String arg5, Integer requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new FiveStringsRefreshTask(this, arg1, arg2, arg3, arg4, arg5, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	public void requestLongStringLong(ResultCallback callback, long arg1, String arg2, long arg3, String arg4, String arg5, Integer requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new LongStringLongTask(this, arg1, arg2, arg3, arg4, arg5, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	public void refreshIntString(ResultCallback callback, int arg1, String arg2, Integer requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new IntStringRefreshTask(this, arg1, arg2, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	public void requestIntLongTwoStrings(ResultCallback callback, int arg1, long arg2, String arg3, String arg4, Integer requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new IntLongStringsTask(this, arg1, arg2, arg3, arg4, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	public void reloadIntString(ResultCallback callback, int arg1, String arg2, Integer requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new IntStringReloadTask(this, arg1, arg2, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	public void requestTwoLongsStrings(ResultCallback callback, long arg1, long arg2, String arg3, String arg4, Integer requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new TwoLongsStringsTask(this, arg1, arg2, arg3, arg4, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	public void requestThreeStringsLate(ResultCallback callback, Integer requestCode, Handler handler, String arg1, String arg2, String arg3) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new ThreeStringsLateTask(this, arg1, arg2, arg3, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	public void requestLongThreeStrings(ResultCallback callback, long arg1, String arg2, String arg3, String arg4, Integer requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new LongThreeStringsTask(this, arg1, arg2, arg3, arg4, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	public void refreshSevenStrings(ResultCallback callback, String arg1, String arg2, String arg3, String arg4, String arg5, String arg6, String arg7, Integer requestCode, Handler handler) {
		try {
			// The task receives arg1 to arg4, then arg7, and only then arg5 and arg6. Unlike
			// requestSevenStrings, the first three stay in place.
			RequestExecutor.getInstance().executeWhenOnline(context, new SevenStringsRefreshTask(this, arg1, arg2, arg3, arg4, arg7, arg5, arg6, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	public void requestTwoStringsLongTwo(ResultCallback callback, String arg1, String arg2, long arg3, String arg4, String arg5, Integer requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new TwoStringsLongTask(this, arg1, arg2, arg3, arg4, arg5, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	public void refreshTwoStringsLong(ResultCallback callback, String arg1, String arg2, long arg3, String arg4, String arg5, Integer requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new TwoStringsLongRefreshTask(this, arg1, arg2, arg3, arg4, arg5, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	public void requestStringLongTwoStrings(ResultCallback callback, String arg1, long arg2, String arg3, String arg4, Integer requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new StringLongStringsTask(this, arg1, arg2, arg3, arg4, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	public void requestLongTwoStrings(ResultCallback callback, long arg1, String arg2, String arg3, Integer requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new LongTwoStringsTask(this, arg1, arg2, arg3, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	public void refreshStringLongStrings(ResultCallback callback, String arg1, long arg2, String arg3, String arg4, Integer requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new AddAddressTask(this, arg1, arg2, arg3, arg4, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	public void reloadStringLongStrings(ResultCallback callback, String arg1, long arg2, String arg3, String arg4, Integer requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new UpdateAddressTask(this, arg1, arg2, arg3, arg4, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	public void refreshTwoLongsStrings(ResultCallback callback, long arg1, long arg2, String arg3, String arg4, Integer requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new DeleteAddressTask(this, arg1, arg2, arg3, arg4, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	public void reloadTwoLongsStrings(ResultCallback callback, long arg1, long arg2, String arg3, String arg4, Integer requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new TwoLongsStringsReloadTask(this, arg1, arg2, arg3, arg4, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	public void requestThreeLongsStrings(ResultCallback callback, long arg1, long arg2, long arg3, String arg4, String arg5, Integer requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new ThreeLongsStringsTask(this, arg1, arg2, arg3, arg4, arg5, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	public void requestStringThreeLongsStrings(ResultCallback callback, String arg1, long arg2, long arg3, long arg4, String arg5, String arg6, Integer requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new StringThreeLongsTask(this, arg1, arg2, arg3, arg4, arg5, arg6, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	public void requestStringInt(ResultCallback callback, String arg1, int arg2, Integer requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new StringIntTask(this, arg1, arg2, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	public void refreshStringInt(ResultCallback callback, String arg1, int arg2, Integer requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new StringIntRefreshTask(this, arg1, arg2, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	public void requestLongIntTwoStrings(ResultCallback callback, long arg1, int arg2, String arg3, String arg4, Integer requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new OtherLuckyListTask(this, arg1, arg2, arg3, arg4, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	public void queryString(ResultCallback callback, String arg1, Integer requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new UserInitCheckTask(this, arg1, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	public void deleteString(ResultCallback callback, String arg1, Integer requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new UserUniqueCheckTask(this, arg1, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	public void requestLongString(ResultCallback callback, long arg1, String arg2, Integer requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new LoginOutTask(this, arg1, arg2, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	public void requestLong(ResultCallback callback, long arg, Integer requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new UserInfoTask(this, arg, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	public void refreshTwoStrings(ResultCallback callback, String arg1, String arg2, Integer requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new MemberInfoTask(this, arg1, arg2, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	public void cancelString(ResultCallback callback, String arg1, Integer requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new LastBuyForOpenTask(this, arg1, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	public void requestTwoLongs(ResultCallback callback, long arg1, long arg2, Integer requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new OrderItemDetailTask(this, arg1, arg2, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	public void refreshLongTwoStrings(ResultCallback callback, long arg1, String arg2, String arg3, Integer requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new MemberBalanceTask(this, arg1, arg2, arg3, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	public void refreshIntLongTwoStrings(ResultCallback callback, int arg1, long arg2, String arg3, String arg4, Integer requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new MemberBuyListCanBuyTask(this, arg1, arg2, arg3, arg4, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	public void reloadIntLongTwoStrings(ResultCallback callback, int arg1, long arg2, String arg3, String arg4, Integer requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new MemberBuyListOpenTask(this, arg1, arg2, arg3, arg4, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	public void loadString(ResultCallback callback, String arg1, Integer requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new StringLoadTask(this, arg1, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	public void queryIntLongTwoStrings(ResultCallback callback, int arg1, long arg2, String arg3, String arg4, Integer requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new RechargeRecordTask(this, arg1, arg2, arg3, arg4, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	/**
	 * There is no requestCode parameter. The int arg5 fills the request code slot, both for the
	 * task and in the failure callback.
	 */
	public void requestStringLongTwoStringsInt(ResultCallback callback, String arg1, long arg2, String arg3, String arg4, int arg5, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new CheckTradeDataTask(this, arg1, arg2, arg3, arg4, callback, arg5, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, arg5, handler);
		}
	}

	/**
	 * arg2 is the request code here. The task receives only arg1 as data.
	 */
	public void requestLongInt(ResultCallback callback, long arg1, int arg2, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new ActivityInfoTask(this, arg1, callback, arg2, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, arg2, handler);
		}
	}

	/**
	 * arg5 takes the request code position in both the task and the failure callback.
	 */
	public void requestIntLongTwoStringsInt(ResultCallback callback, int arg1, long arg2, String arg3, String arg4, int arg5, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new UsableBonusListTask(this, arg1, arg2, arg3, arg4, callback, arg5, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, arg5, handler);
		}
	}

	/**
	 * Same argument layout as requestIntLongTwoStringsInt. arg5 is the request code.
	 */
	public void refreshIntLongTwoStringsInt(ResultCallback callback, int arg1, long arg2, String arg3, String arg4, int arg5, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new UnusableBonusTask(this, arg1, arg2, arg3, arg4, callback, arg5, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, arg5, handler);
		}
	}

	/**
	 * arg4 is the request code passed to the task and to onResult on failure.
	 */
	public void requestLongTwoStringsInt(ResultCallback callback, long arg1, String arg2, String arg3, int arg4, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new UsableBonusTask(this, arg1, arg2, arg3, callback, arg4, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, arg4, handler);
		}
	}

	/**
	 * No Handler is taken. The task is built without one, and a failure is reported with null in
	 * the handler position.
	 */
	public void requestLongTwoStringsNoHandler(ResultCallback callback, long arg1, String arg2, String arg3, int arg4) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new BonusCountTask(this, arg1, arg2, arg3, callback, arg4));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, arg4, null);
		}
	}

	/**
	 * arg2 is the request code here. The task itself gets no request data besides the callback.
	 */
	public void requestIntPlain(ResultCallback callback, int arg2, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new AdvertiseTask(this, callback, arg2, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, arg2, handler);
		}
	}

	/**
	 * No callback is involved. If the executor throws, the failure is only printed and the caller
	 * gets no notice.
	 */
	public void submitString(String arg1) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new TestPayTask(this, arg1));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
		}
	}

	/**
	 * arg7 is the request code. The six values before it go to the task in the same order they are
	 * declared.
	 */
	public void requestLongTwoStringsLongTwoStringsInt(ResultCallback callback, long arg1, String arg2, String arg3, long arg4, String arg5, String arg6, int arg7, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new ShareUploadTask(this, arg1, arg2, arg3, arg4, arg5, arg6, callback, arg7, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, arg7, handler);
		}
	}

	/**
	 * arg2 is the request code. Only arg1 goes to the task as data.
	 */
	public void refreshLongInt(ResultCallback callback, long arg1, int arg2, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new ShareByActIdTask(this, arg1, callback, arg2, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, arg2, handler);
		}
	}

	public void queryIntString(ResultCallback callback, int arg1, String arg2, Integer requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new ShareListTask(this, arg1, arg2, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	/**
	 * arg2 is the request code. arg1 is the only data value.
	 */
	public void reloadLongInt(ResultCallback callback, long arg1, int arg2, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new DiamondBalanceTask(this, arg1, callback, arg2, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, arg2, handler);
		}
	}

	/**
	 * arg1 is the request code, not request data. The task gets only the callback, this code and
	 * the handler.
	 */
	public void refreshInt(ResultCallback callback, int arg1, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new SignedTask(this, callback, arg1, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, arg1, handler);
		}
	}

	/**
	 * arg2 is the request code. arg1 is the only data value passed to the task.
	 */
	public void requestStringIntHandler(ResultCallback callback, String arg1, int arg2, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new AddFriendsTask(this, arg1, callback, arg2, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, arg2, handler);
		}
	}

	/**
	 * Same argument layout as requestStringIntHandler. arg2 is the request code.
	 */
	public void refreshStringIntHandler(ResultCallback callback, String arg1, int arg2, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new DeleteFriendsTask(this, arg1, callback, arg2, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, arg2, handler);
		}
	}

	/**
	 * arg goes to the task as data, and arg2 is the request code.
	 */
	public void requestTwoInts(ResultCallback callback, int arg, int arg2, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new FriendsListTask(this, arg, callback, arg2, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, arg2, handler);
		}
	}

	/**
	 * Same layout as requestTwoInts. arg is data, and arg2 is the request code.
	 */
	public void refreshTwoInts(ResultCallback callback, int arg, int arg2, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new CollectListTask(this, arg, callback, arg2, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, arg2, handler);
		}
	}

	/**
	 * Same layout as requestTwoInts. arg is data, and arg2 is the request code.
	 */
	public void reloadTwoInts(ResultCallback callback, int arg, int arg2, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new RefuseCollectTask(this, arg, callback, arg2, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, arg2, handler);
		}
	}

	/**
	 * No callback is involved. If the executor throws, the failure is only printed.
	 */
	public void refreshStringOnly(String arg1) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new TestCallbackTask(this, arg1));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
		}
	}

	/**
	 * No callback or request code is taken. A refused task is only printed, and nothing reaches
	 * the caller.
	 */
	public void requestIntFiveStrings(int arg1, String arg2, String arg3, String arg4, String arg5, String arg6) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new AppStatTask(this, arg1, arg2, arg3, arg4, arg5, arg6));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
		}
	}

	/**
	 * arg1 is the request code. No Handler is taken, so a failure is reported with null in the
	 * handler position.
	 */
	public void requestIntOnly(ResultCallback callback, int arg1) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new WinnerListTask(this, callback, arg1));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, arg1, null);
		}
	}

}
