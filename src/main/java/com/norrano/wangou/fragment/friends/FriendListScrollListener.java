/*
 * Drives paging and pull-to-refresh from scroll events. onScroll records in isAtBottom whether the
 * last row is showing, and onScrollStateChanged loads more once scrolling stops at the bottom.
 */
package com.norrano.wangou.fragment.friends;

import android.view.View;
import android.widget.AbsListView;

class FriendListScrollListener implements AbsListView.OnScrollListener{
	final FriendsListFragment friendsFragment;
	
	FriendListScrollListener(FriendsListFragment friendsFragment){
		this.friendsFragment = friendsFragment;
	}

	/**
	 *滚动状态改变的时候调用
	 *
	 */
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		switch(scrollState){
		//空闲状态--停止Fling或者触摸
		case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
			if(friendsFragment.isAtBottom){
				// 滑动到最后时加载更多
				friendsFragment.friendsManager.loadMore();
			}
			break;
		}
	}

	/**
	 *滚动的时候调用
	 *	列表在顶部时才允许下拉刷新，并记录是否滑动到最后
	 */
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// When firstVisibleItem is 0 this is the first child, which is the row the top check
		// needs.
		View firstItemVisible = friendsFragment.listView.getChildAt(firstVisibleItem);
		
		// Refresh is enabled only at the very top: the first item is showing and its top is 0, or
		// no child exists yet.
		if(firstVisibleItem == 0 && 
				(firstItemVisible == null || firstItemVisible.getTop() == 0)){
			friendsFragment.swipeRefreshLayout.setEnabled(true);
		}else{
			friendsFragment.swipeRefreshLayout.setEnabled(false);
		}
		
		// Example: first 10, visible 6, total 16 gives 16 == 16, so the bottom is reached.
		friendsFragment.isAtBottom = ((firstVisibleItem + visibleItemCount) == totalItemCount);
	}
	
}
