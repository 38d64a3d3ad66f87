/*
 * Applies the result of loading collect data to the collect fragment by its what code. On success
 * or on an empty result it replaces the content area with a list or an empty-state fragment. When
 * the user is not logged in it opens the login screen, and on failure it only logs.
 */
package com.norrano.wangou.fragment.friends;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.FriendsActivity;
import com.norrano.wangou.LoginActivity;
import com.norrano.wangou.R;
import com.norrano.wangou.util.LogUtil;

class CollectResultHandler implements Handler.Callback{
	final FriendsCollectFragment fragment;
	
	CollectResultHandler(FriendsCollectFragment fragment){
		this.fragment= fragment;
	}
	
	@Override
	public boolean handleMessage(Message msg) {
		switch(msg.what) {
		// 获取凑单数据成功
		case 73857 :
			LogUtil.info(FriendsActivity.class, "获取凑单数据成功");

			// The list is built from fragment.collectData, so that field must already hold the
			// data before this success code arrives.
			FriendsCollectListFragment collectListFragment = FriendsCollectListFragment.newInstance(fragment.collectData);
			fragment.replaceFragment(R.id.collect_content_fl, collectListFragment);
			
			break;
		// 获取凑单数据失败
		case 73858 :
			LogUtil.info(FriendsActivity.class, "获取凑单数据失败");
			break;
		// 获取凑单数据为空
		case 73860 : 
			LogUtil.info(FriendsActivity.class, "获取凑单数据空");
			
			FriendsCollectEmptyFragment emptyFragment = FriendsCollectEmptyFragment.newInstance();
			fragment.replaceFragment(R.id.collect_content_fl, emptyFragment);
			
			break;
		// 未登录
		case 73859 :
			LogUtil.info(FriendsActivity.class, "未登录");
			Intent intent = new Intent(fragment.getContext(), LoginActivity.class);
			fragment.startActivity(intent);
			break;
		}
		// Returning false lets the Handler's own handleMessage run after this callback.
		return false;
	}

}
