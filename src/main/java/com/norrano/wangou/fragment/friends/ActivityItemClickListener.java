package com.norrano.wangou.fragment.friends;

import android.content.Intent;
import android.view.View;

import com.norrano.wangou.MainActivity;
import com.norrano.wangou.fragment.main.MainTabController;

class ActivityItemClickListener implements OnActivityClickListener{
	final FriendsCollectListFragment listFragment;
	
	ActivityItemClickListener(FriendsCollectListFragment listFragment){
		this.listFragment = listFragment;
	}
	
	/**
	 * The tab is chosen through the shared MainTabController before MainActivity is started. The
	 * tapped item's activity goes to activityHolder first.
	 */
	@Override
	public void onActivityItemClick(View view, int position) {
		// 设置所选的活动
		listFragment.activityHolder.setActivity(listFragment.adapter.getItem(position).getActivityVo());
		// 切换主页标签并跳转到主页
		MainTabController.getInstance().setCurrentTab(3);
		Intent intent = new Intent(listFragment.getContext(), MainActivity.class);
		listFragment.startActivity(intent);
	}

}
