/*
 * Pull-to-refresh callback that asks the friends manager to reload; while the manager is still
 * null the request is skipped.
 */
package com.norrano.wangou.fragment.friends;

import android.support.v4.widget.SwipeRefreshLayout;

class FriendsRefreshListener implements SwipeRefreshLayout.OnRefreshListener{
	final FriendsListFragment friendsFragment;
	
	FriendsRefreshListener(FriendsListFragment friendsFragment){
		this.friendsFragment = friendsFragment;
	}

	@Override
	public void onRefresh() {
		// 刷新好友数据
		if(friendsFragment.friendsManager != null){
			friendsFragment.friendsManager.refresh();
		}
	}

}
