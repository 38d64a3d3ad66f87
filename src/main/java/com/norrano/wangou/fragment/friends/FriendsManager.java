/*
 * Keeps the member's friends across pages and reports to one handler by message code. refresh asks
 * for page 1. loadMore asks for the page after the last one loaded, or answers 65670 at once when
 * hasMore is false. onResult merges each page into the list under its lock and sends the code.
 * Readers take a copy through getFriends. Deletes also go through onResult and are told apart by
 * request code 16512.
 */
package com.norrano.wangou.fragment.friends;

import android.app.Activity;
import android.os.Handler;

import com.norrano.wangou.bean.FriendsUserBean;
import com.norrano.wangou.beando.MesData;
import com.norrano.wangou.callback.ResultCallback;
import com.norrano.wangou.request.RequestManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's friends, page by page. Tells its handler 65672 refreshed, 65673 none, 65680
 * refresh failed, 65669 more loaded, 65670 nothing more, 65671 loading more failed; a delete
 * answers what=200 with MesData type 16512.
 */
class FriendsManager implements ResultCallback {
	private static final int REFRESH = 65672;
	private static final int LOAD_MORE = 65669;

	private final Activity activity;
	private final Handler handler;
	private final List<FriendsUserBean.FriendsMemberVosBean> friends = new ArrayList<>();
	private volatile boolean hasMore;
	private int page;

	FriendsManager(Activity activity, Handler handler) {
		this.activity = activity;
		this.handler = handler;
	}

	void refresh() {
		RequestManager.getInstance(activity).requestFriendsList(this, 1, REFRESH, handler);
	}

	void loadMore() {
		// hasMore starts false, so a loadMore before any successful page answers 65670 without
		// sending a request.
		if (hasMore) {
			RequestManager.getInstance(activity).requestFriendsList(this, page + 1, LOAD_MORE, handler);
		} else {
			handler.sendEmptyMessage(65670);
		}
	}

	void deleteFriend(Handler handler, String friendId) {
		RequestManager.getInstance(activity).requestDeleteFriends(this, friendId, 16512, handler);
	}

	/** A copy, so that the list the handler reads does not change under it. */
	List<FriendsUserBean.FriendsMemberVosBean> getFriends() {
		synchronized (friends) {
			return new ArrayList<>(friends);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onResult(int stateCode, String message, Object data, Integer requestCode, Handler handler) {
		boolean ok = stateCode == 256;
		// Handled first and whatever the status, so a failed delete is also reported with its
		// state code and message.
		if (requestCode == 16512) {
			MesData mesData = new MesData();
			mesData.setType(16512);
			mesData.setStateCode(stateCode);
			mesData.setErrorMes(message);
			handler.obtainMessage(200, mesData).sendToTarget();
			return;
		}
		if (ok) {
			List<FriendsUserBean.FriendsMemberVosBean> list = (List<FriendsUserBean.FriendsMemberVosBean>) data;
			synchronized (friends) {
				if (requestCode == REFRESH) {
					friends.clear();
					// Reset to 0 so the increment below leaves page 1. A later loadMore from page
					// 1 asks for page 2 and, on success, page becomes 2.
					page = 0;
				}
				friends.addAll(list);
				page++;
			}
			hasMore = "no".equals(message);
			handler.sendEmptyMessage(requestCode == REFRESH && friends.isEmpty() ? 65673 : requestCode);
		} else {
			handler.sendEmptyMessage(requestCode == REFRESH ? 65680 : 65671);
		}
	}
}
