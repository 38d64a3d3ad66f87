/*
 * Applies friends-list load and refresh results to the friends fragment. A MesData of type 16512
 * in msg.obj first triggers a manager refresh, and msg.what is still handled afterwards. Load-more
 * success appends the manager's friends to the adapter, refresh success replaces them, and the
 * empty case hides the list.
 */
package com.norrano.wangou.fragment.friends;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.norrano.wangou.beando.MesData;
import com.norrano.wangou.util.LogUtil;
import com.norrano.wangou.util.MyToast;

class FriendListHandler extends Handler {
	final FriendsListFragment friendsFragment;
	
	FriendListHandler(FriendsListFragment friendsFragment){
		this.friendsFragment = friendsFragment;
	}

	@Override
	public void handleMessage(Message msg) {
		
		MesData mesData = (MesData) msg.obj;
		// A null obj skips this check, so messages carrying only a what code still reach the
		// switch.
		if(mesData != null){
			if(mesData.getType() == 16512){
				// 刷新好友数据
				friendsFragment.friendsManager.refresh();
				
			}
		}
		
		switch(msg.what) {
		// 获取好友成功，构建好友列表
		case 65669 :
			// 设置好友数据
			friendsFragment.adapter.appendFriends(friendsFragment.friendsManager.getFriends());
			LogUtil.info(FriendsListFragment.class, "获取好友加载数据成功");
			break;
		// 暂无可加载的好友
		case 65670 :
			MyToast.makeText(friendsFragment.getContext(), "暂无可加载好友", Toast.LENGTH_SHORT).show();
			break;
		// 获取好友失败
		case 65671 :
			LogUtil.info(FriendsListFragment.class, "获取好友加载数据失败");
			break;
			// 刷新好友失败，停止刷新
		case 65680 :
			// Each refresh outcome stops the spinner; the load-more cases leave it untouched.
			friendsFragment.swipeRefreshLayout.setRefreshing(false);
			LogUtil.info(FriendsListFragment.class, "获取刷新数据失败");
			break;
			// 获取好友为空，显示无数据
		case 65673 :
			friendsFragment.swipeRefreshLayout.setRefreshing(false);
			friendsFragment.listView.setVisibility(View.GONE);
			MyToast.makeText(friendsFragment.getContext(), "暂无好友数据", Toast.LENGTH_SHORT).show();
			break;
		case 65672 :
			// 刷新好友成功，显示列表
			if(friendsFragment.listView.getVisibility() == View.GONE){
				// The empty case hid the list, so a successful refresh has to show it again.
				friendsFragment.listView.setVisibility(View.VISIBLE);
			}
			// 设置好友数据
			friendsFragment.adapter.setFriends(friendsFragment.friendsManager.getFriends());
			
			friendsFragment.swipeRefreshLayout.setRefreshing(false);

			LogUtil.info(FriendsListFragment.class, "获取好友刷新数据成功");
			
			MyToast.makeText(friendsFragment.getContext(), "好友更新成功！", Toast.LENGTH_SHORT).show();
			break;
		}
	}

}
