/*
 * Turns each request into a task object that one shared manager hands to
 * RequestExecutor.executeWhenOnline. getInstance must run first with an Activity; the constructor
 * keeps its application context and builds helper from it, and every request method then shares
 * both. Each request method packs its arguments, the manager itself and usually a callback,
 * request code and handler into a task, then submits it with the stored context. If submission
 * throws ErrorCodeException, the code and message go straight to the callback with null data,
 * except in the three callback-less methods, which only print the stack trace.
 */
package com.norrano.wangou.request;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import com.norrano.wangou.exception.ErrorCodeException;
import com.norrano.wangou.callback.ResultCallback;

import java.lang.ref.WeakReference;

/**
 * None of the instance fields is reassigned in this class after the constructor runs, so the
 * request methods read them without any locking and all requests share the one manager.
 */
public class RequestManager {

	/**
	 * Passed as the first argument of every executeWhenOnline call; because it comes from
	 * getApplicationContext, it lives as long as the application rather than any one screen.
	 */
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
		// Runs after context is assigned, so the helper is built from the application context;
		// swapping these two lines would hand create a null context.
		helper = ActivityHelper.create(context);
	}

	/**
	 * 线程安全地获取单例
	 */
	public static RequestManager getInstance(Activity activity) {
		// Locking on the class object makes the null check and the construction one step, so two
		// threads racing through the first call still create a single manager.
		synchronized (RequestManager.class) {
			// Only the first caller's Activity is ever used; on later calls the argument is
			// ignored, and a null Activity on the very first call makes the constructor throw
			// NullPointerException at getApplicationContext.
			if (instance == null) {
				instance = new RequestManager(activity);
			}
		}
		return instance;
	}

	/**
	 * The int and the four strings reach the task in declared order; none of them is checked here,
	 * so null or empty strings pass straight through.
	 */
	public void requestIntFourStrings(ResultCallback callback, int arg1, String arg2, String arg3, String arg4, String arg5, Integer requestCode, Handler handler) {
		// Only ErrorCodeException is caught, here and in every method below; any other exception
		// from a task's constructor or from executeWhenOnline propagates to the caller.
		try {
			// The task receives the manager itself, through which code in this package can reach
			// helper, which is package-visible.
			RequestExecutor.getInstance().executeWhenOnline(context, new IntFourStringsTask(this, arg1, arg2, arg3, arg4, arg5, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			// The callback runs on the calling thread before this method returns, with the
			// exception's errorCode and message and null for the data; the handler is handed to
			// onResult rather than used here to post the call.
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	/**
	 * userId is a String here, while requestLoginOut and requestUserInfo take a long; each task
	 * gets the type its method declares, with no conversion in between.
	 */
	public void requestActivityCatRemain(ResultCallback callback, String userId, Integer requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new ActivityCatRemainTask(this, userId, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	/**
	 * activityIds travels as one String; it is neither split nor checked here, so an empty or null
	 * value reaches StringRefreshTask unchanged.
	 */
	public void requestCartGoods(ResultCallback callback, String activityIds, Integer requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new StringRefreshTask(this, activityIds, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	public void requestLatestProduct(ResultCallback callback, int page, Integer requestCode, Handler handler) {
		try {
			// page, of the latest activities, is the only data value. requestCode and
			// handler travel with the task for its result.
			RequestExecutor.getInstance().executeWhenOnline(context, new LatestProductTask(this, page, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	public void requestLatestProductRaw(ResultCallback callback, int page, String arg2, Integer requestCode, Handler handler) {
		try {
			// The task is built from page alone, with arg2 not passed on.
			RequestExecutor.getInstance().executeWhenOnline(context, new LatestProductRawTask(this, page, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	public void requestBinnerUrl(ResultCallback callback, Integer requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new BinnerUrlTask(this, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	public void requestSort(ResultCallback callback, Integer requestCode, Handler handler) {
		try {
			// Like requestBinnerUrl, the task receives no data beyond the callback, request code and
			// handler.
			RequestExecutor.getInstance().executeWhenOnline(context, new SortTask(this, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	/**
	 * No format check happens here; mobile reaches AlreadyUserMobileTask exactly as given.
	 */
	public void requestAlreadyUserMobile(ResultCallback callback, String mobile, Integer requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new AlreadyUserMobileTask(this, mobile, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	/**
	 * mobile and verifyCode keep their order into SendMobCheckTask; since both are Strings,
	 * swapping them at a call site still compiles and is not caught here.
	 */
	public void requestSendMobCheck(ResultCallback callback, String mobile, String verifyCode, Integer requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new SendMobCheckTask(this, mobile, verifyCode, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	public void requestSevenStrings(ResultCallback callback, String arg1, String arg2, String arg3, String arg4, String arg5, String arg6, String arg7, Integer requestCode, Handler handler) {
		try {
			// The task gets arg3 first, then arg1 and arg2, then arg4 to arg7; for a call with "a"
			// to "g" the task sees "c", "a", "b", "d", "e", "f", "g", so reordering either list
			// changes what the task reads.
			RequestExecutor.getInstance().executeWhenOnline(context, new SevenStringsTask(this, arg3, arg1, arg2, arg4, arg5, arg6, arg7, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	public void requestFiveStrings(ResultCallback callback, String arg1, String arg2, String arg3, String arg4, String arg5, Integer requestCode, Handler handler) {
		try {
			// Order into the task is arg1, arg2, arg5, arg3, arg4: a call with A, B, C, D, E hands
			// the task A, B, E, C, D.
			RequestExecutor.getInstance().executeWhenOnline(context, new FiveStringsTask(this, arg1, arg2, arg5, arg3, arg4, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	/**
	 * The Integer arg4 sits third in both lists and is passed as is, so a null reaches
	 * MixedStringsTask; every value goes through in its declared position even though the labels
	 * run arg1, arg2, arg4, arg3.
	 */
	public void requestTwoThenSixStrings(ResultCallback callback, String arg1, String arg2, Integer arg4, String arg3, String arg5, String arg6, String arg7, String arg8, String arg9, Integer requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new MixedStringsTask(this, arg1, arg2, arg4, arg3, arg5, arg6, arg7, arg8, arg9, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	public void refreshFiveStrings(ResultCallback callback, String arg1, String arg2, String arg3, String arg4, String arg5, Integer requestCode, Handler handler) {
		try {
			// Same shape as requestFiveStrings, but here the five strings go to the task in
			// declared order, so A, B, C, D, E stay A, B, C, D, E; the two methods are not
			// interchangeable.
			RequestExecutor.getInstance().executeWhenOnline(context, new FiveStringsRefreshTask(this, arg1, arg2, arg3, arg4, arg5, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	/**
	 * The two longs are primitives, so callers cannot pass null for them; the three strings may be
	 * null and are not checked.
	 */
	public void requestLongStringLong(ResultCallback callback, long arg1, String arg2, long arg3, String arg4, String arg5, Integer requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new LongStringLongTask(this, arg1, arg2, arg3, arg4, arg5, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	/**
	 * refreshIntString and reloadIntString take identical arguments and differ only in the task
	 * class built, IntStringRefreshTask here and IntStringReloadTask below.
	 */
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

	/**
	 * Same signature as reloadTwoLongsStrings; the method chosen decides whether
	 * TwoLongsStringsTask or TwoLongsStringsReloadTask receives the values.
	 */
	public void requestTwoLongsStrings(ResultCallback callback, long arg1, long arg2, String arg3, String arg4, Integer requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new TwoLongsStringsTask(this, arg1, arg2, arg3, arg4, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	/**
	 * requestCode and handler come before the three strings in this signature, yet the task
	 * receives the strings first, arg1, arg2, arg3, and the callback, request code and handler
	 * after them, as in the other methods.
	 */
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
			// Order into the task is arg1 to arg4, then arg7, then arg5 and arg6: values 1 to 7
			// reach SevenStringsRefreshTask as 1, 2, 3, 4, 7, 5, 6, unlike requestSevenStrings,
			// which moves arg3 to the front.
			RequestExecutor.getInstance().executeWhenOnline(context, new SevenStringsRefreshTask(this, arg1, arg2, arg3, arg4, arg7, arg5, arg6, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	/**
	 * requestTwoStringsLongTwo and refreshTwoStringsLong share one signature; both pass the values
	 * in declared order and differ only in the task class.
	 */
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

	/**
	 * requestAddAddress and requestUpdateAddress take the same String, long and two Strings in the
	 * same order; only the task class differs, so a call site picking the wrong one still
	 * compiles.
	 */
	public void requestAddAddress(ResultCallback callback, String arg1, long arg2, String arg3, String arg4, Integer requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new AddAddressTask(this, arg1, arg2, arg3, arg4, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	public void requestUpdateAddress(ResultCallback callback, String arg1, long arg2, String arg3, String arg4, Integer requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new UpdateAddressTask(this, arg1, arg2, arg3, arg4, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	/**
	 * Unlike add and update, delete starts with two longs, so its first two values are numbers
	 * rather than a String and a long.
	 */
	public void requestDeleteAddress(ResultCallback callback, long arg1, long arg2, String arg3, String arg4, Integer requestCode, Handler handler) {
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

	/**
	 * requestStringInt and refreshStringInt take a String then an int and differ only in the task
	 * built.
	 */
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

	/**
	 * activityId, page, userId and token go into OtherLuckyListTask in that order; activityId is a
	 * long and page an int, so only userId and token can be null.
	 */
	public void requestOtherLuckyList(ResultCallback callback, long activityId, int page, String userId, String token, Integer requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new OtherLuckyListTask(this, activityId, page, userId, token, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	/**
	 * requestUserInitCheck and requestUserUniqueCheck take the same single userName and differ
	 * only in task class.
	 */
	public void requestUserInitCheck(ResultCallback callback, String userName, Integer requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new UserInitCheckTask(this, userName, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	public void requestUserUniqueCheck(ResultCallback callback, String userName, Integer requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new UserUniqueCheckTask(this, userName, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	/**
	 * userId is a primitive long here, so token is the only value that can be null.
	 */
	public void requestLoginOut(ResultCallback callback, long userId, String token, Integer requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new LoginOutTask(this, userId, token, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	public void requestUserInfo(ResultCallback callback, long userId, Integer requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new UserInfoTask(this, userId, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	/**
	 * Here userId is a String paired with token, unlike the long userId of requestUserInfo just
	 * above.
	 */
	public void requestMemberInfo(ResultCallback callback, String userId, String token, Integer requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new MemberInfoTask(this, userId, token, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	public void requestLastBuyForOpen(ResultCallback callback, String userId, Integer requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new LastBuyForOpenTask(this, userId, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	/**
	 * orderId precedes itemId; both are long, so the compiler cannot catch the two being swapped
	 * at a call site.
	 */
	public void requestOrderItemDetail(ResultCallback callback, long orderId, long itemId, Integer requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new OrderItemDetailTask(this, orderId, itemId, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	/**
	 * sessionId comes before token here, whereas requestMemberBuyListCanBuy,
	 * requestMemberBuyListOpen and requestRechargeRecord take token before sessionId; each method
	 * passes its values in declared order.
	 */
	public void requestMemberBalance(ResultCallback callback, long userId, String sessionId, String token, Integer requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new MemberBalanceTask(this, userId, sessionId, token, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	/**
	 * page comes first and memberId second; requestMemberBuyListOpen and requestRechargeRecord
	 * share this exact page, memberId, token, sessionId shape.
	 */
	public void requestMemberBuyListCanBuy(ResultCallback callback, int page, long memberId, String token, String sessionId, Integer requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new MemberBuyListCanBuyTask(this, page, memberId, token, sessionId, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	public void requestMemberBuyListOpen(ResultCallback callback, int page, long memberId, String token, String sessionId, Integer requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new MemberBuyListOpenTask(this, page, memberId, token, sessionId, callback, requestCode, handler));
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

	public void requestRechargeRecord(ResultCallback callback, int page, long memberId, String token, String sessionId, Integer requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new RechargeRecordTask(this, page, memberId, token, sessionId, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	/**
	 * From here on most methods take requestCode as a primitive int, so it cannot be null, whereas
	 * the Integer requestCode of the earlier methods lets a null pass through to the task and to
	 * onResult.
	 */
	public void requestCheckTradeData(ResultCallback callback, String tradeId, long amount, String orderNo, String token, int requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new CheckTradeDataTask(this, tradeId, amount, orderNo, token, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	public void requestActivityInfo(ResultCallback callback, long activityId, int requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new ActivityInfoTask(this, activityId, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	public void requestUsableBonusList(ResultCallback callback, int page, long memberId, String token, String sessionId, int requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new UsableBonusListTask(this, page, memberId, token, sessionId, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	/**
	 * requestUnusableBonus takes a page index first, while requestUsableBonus below passes only
	 * userId, token and sign.
	 */
	public void requestUnusableBonus(ResultCallback callback, int pageIndex, long userId, String token, String sign, int requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new UnusableBonusTask(this, pageIndex, userId, token, sign, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	public void requestUsableBonus(ResultCallback callback, long userId, String token, String sign, int requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new UsableBonusTask(this, userId, token, sign, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	public void requestBonusCount(ResultCallback callback, long userId, String token, String sign, int requestCode) {
		try {
			// BonusCountTask is built without a handler; together with WinnerListTask it is one of
			// only two tasks here that take a callback but no handler.
			RequestExecutor.getInstance().executeWhenOnline(context, new BonusCountTask(this, userId, token, sign, callback, requestCode));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, null);
		}
	}

	/**
	 * The task itself gets no request data besides the callback.
	 */
	public void requestAdvertise(ResultCallback callback, int requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new AdvertiseTask(this, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	/**
	 * No callback is taken, so a failed submission shows only in the printed stack trace and the
	 * caller gets no signal either way.
	 */
	public void requestTestPay(String payload) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new TestPayTask(this, payload));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The six values before requestCode go to the task in the same order they are declared.
	 */
	public void requestShareUpload(ResultCallback callback, long userId, String token, String sign, long timestamp, String title, String content, int requestCode, Handler handler) {
		try {
			// timestamp comes from the caller; this method reads no clock, so the task gets
			// whatever value the call site supplied.
			RequestExecutor.getInstance().executeWhenOnline(context, new ShareUploadTask(this, userId, token, sign, timestamp, title, content, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	public void requestShareByActId(ResultCallback callback, long actId, int requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new ShareByActIdTask(this, actId, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	/**
	 * The only method after requestCheckTradeData that keeps an Integer requestCode; filter is not
	 * checked, so null passes to ShareListTask.
	 */
	public void requestShareList(ResultCallback callback, int pageIndex, String filter, Integer requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new ShareListTask(this, pageIndex, filter, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	public void requestDiamondBalance(ResultCallback callback, long userId, int requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new DiamondBalanceTask(this, userId, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	/**
	 * The task gets only the callback, the request code and the handler.
	 */
	public void requestSigned(ResultCallback callback, int requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new SignedTask(this, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	/**
	 * requestAddFriends and requestDeleteFriends take the same friendId String and differ only in
	 * task class.
	 */
	public void requestAddFriends(ResultCallback callback, String friendId, int requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new AddFriendsTask(this, friendId, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	public void requestDeleteFriends(ResultCallback callback, String friendId, int requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new DeleteFriendsTask(this, friendId, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	/**
	 * pageIndex is passed as given; no bound is checked here, so zero or a negative value reaches
	 * FriendsListTask.
	 */
	public void requestFriendsList(ResultCallback callback, int pageIndex, int requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new FriendsListTask(this, pageIndex, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	public void requestCollectList(ResultCallback callback, int pageIndex, int requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new CollectListTask(this, pageIndex, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	/**
	 * collectId is an int, unlike the long ids taken by the address, order and activity methods.
	 */
	public void requestRefuseCollect(ResultCallback callback, int collectId, int requestCode, Handler handler) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new RefuseCollectTask(this, collectId, callback, requestCode, handler));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, handler);
		}
	}

	/**
	 * As in requestTestPay, payload is the only input, and a failure is printed but never reported
	 * to the caller.
	 */
	public void requestTestCallback(String payload) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new TestCallbackTask(this, payload));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
		}
	}

	/**
	 * type and the five statistic strings go to AppStatTask in declared order; with no callback,
	 * nothing reports back to the caller, even on failure.
	 */
	public void requestAppStat(int type, String statParam1, String statParam2, String statParam3, String statParam4, String statParam5) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new AppStatTask(this, type, statParam1, statParam2, statParam3, statParam4, statParam5));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
		}
	}

	/**
	 * No Handler is taken, so a failure is reported with null in the handler position.
	 */
	public void requestWinnerList(ResultCallback callback, int requestCode) {
		try {
			RequestExecutor.getInstance().executeWhenOnline(context, new WinnerListTask(this, callback, requestCode));
		} catch (ErrorCodeException e) {
			e.printStackTrace();
			callback.onResult(e.errorCode, e.message, null, requestCode, null);
		}
	}

}
