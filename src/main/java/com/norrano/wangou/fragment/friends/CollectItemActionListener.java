/*
 * Handles a collect row's action button by asking CartManager to refuse that collect, with the
 * reply posted to the list fragment's handler.
 */
package com.norrano.wangou.fragment.friends;

import android.view.View;

import com.norrano.wangou.control.CartManager;

class CollectItemActionListener implements OnCollectActionListener{
	final FriendsCollectListFragment listFragment;
	
	CollectItemActionListener(FriendsCollectListFragment listFragment){
		this.listFragment = listFragment;
	}
	
	/**
	 * The tapped position is stored first because the refusal result handler later removes the row
	 * at selectedPosition.
	 */
	@Override
	public void onItemAction(View view, int position) {
		// 记录位置
		listFragment.selectedPosition = position;
		// 获取该项的id
		int itemId = listFragment.adapter.getItem(position).getId();
		// 拒绝该凑单
		CartManager.getInstance().refuseCollect(listFragment.handler, itemId);
	}

}
