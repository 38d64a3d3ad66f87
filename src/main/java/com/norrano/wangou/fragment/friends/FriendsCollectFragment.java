/*
 * Loads page 1 of the member's collects when its view is created and turns the result into one of
 * four messages on its handler. It implements ResultCallback itself, so the reply comes to
 * onResult. onResult stores the list in collectData before sending 73857 or 73860, so the list is
 * in place when that message is handled.
 */
package com.norrano.wangou.fragment.friends;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norrano.wangou.R;
import com.norrano.wangou.bean.FriendsCollectBean;
import com.norrano.wangou.callback.ResultCallback;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.request.RequestManager;

import java.util.List;

/** The collects friends ask the member to join: 73857 list, 73860 none, 73858 failed, 73859 not signed in. */
public class FriendsCollectFragment extends BaseFragment implements ResultCallback {
	/**
	 * Marked volatile so the write in onResult is visible wherever the message is later handled.
	 */
	volatile List<FriendsCollectBean.TogetherItemVosBean> collectData;
	private final Handler handler = new Handler(new CollectResultHandler(this));

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_friends_collect, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		RequestManager.getInstance(getActivity()).requestCollectList(this, 1, 0, handler);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onResult(int stateCode, String message, Object data, Integer requestCode, Handler handler) {
		if (stateCode == 256) {
			collectData = (List<FriendsCollectBean.TogetherItemVosBean>) data;
			// An empty list gives 73860 rather than 73857; any failure other than 262 gives 73858.
			handler.sendEmptyMessage(collectData.isEmpty() ? 73860 : 73857);
		} else {
			handler.sendEmptyMessage(stateCode == 262 ? 73859 : 73858);
		}
	}
}
