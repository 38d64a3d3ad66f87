/*
 * Builds the friends screen: a ListView fed by FriendsAdapter, and a FriendsManager that reports
 * through FriendListHandler. onViewCreated creates the handler before the manager, which keeps it.
 * It sets the refresh, scroll and item-click listeners before the first refresh, so the reply to
 * that refresh finds its handler and views in place.
 */
package com.norrano.wangou.fragment.friends;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.BaseFragment;

/** The friends list: pull to refresh, scroll to its end for more, tap for a zone, delete a row. */
public class FriendsListFragment extends BaseFragment {
	ListView listView;
	SwipeRefreshLayout swipeRefreshLayout;
	FriendsAdapter adapter;
	boolean isAtBottom;
	FriendsManager friendsManager;
	Handler handler;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_friends_list, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.friends_refresh);
		listView = (ListView) view.findViewById(R.id.friends_list);
		adapter = new FriendsAdapter(getActivity(), new DeleteFriendClickListener(this));
		listView.setAdapter(adapter);
		handler = new FriendListHandler(this);
		friendsManager = new FriendsManager(getActivity(), handler);
		swipeRefreshLayout.setOnRefreshListener(new FriendsRefreshListener(this));
		listView.setOnScrollListener(new FriendListScrollListener(this));
		listView.setOnItemClickListener(new FriendItemClickListener(this));
		// The first load uses the refresh code, so an empty first page reaches the handler as
		// 65673 and not 65672.
		friendsManager.refresh();
	}
}
