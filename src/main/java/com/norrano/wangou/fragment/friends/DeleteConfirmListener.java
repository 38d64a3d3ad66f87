/*
 * Confirm-button handler of the delete-friend dialog that asks the friends manager to delete the
 * friend at the stored row position.
 */
package com.norrano.wangou.fragment.friends;

import android.content.DialogInterface;

import com.norrano.wangou.util.LogUtil;

class DeleteConfirmListener implements DialogInterface.OnClickListener{
	final DeleteFriendClickListener listener;
	
	private final int position;
	
	DeleteConfirmListener(DeleteFriendClickListener listener, int position) {
		this.listener = listener;
		this.position = position;
	}
	
	/**
	 * The position indexes friendsManager.getFriends() when the button is pressed, and the id is
	 * turned into a string by concatenation before being sent.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// 删除该好友
		listener.friendsFragment.friendsManager.deleteFriend(listener.friendsFragment.handler, "" + listener.friendsFragment.friendsManager.getFriends().get(position).getId());
		// 记录要删除的好友
		LogUtil.debug(FriendsListFragment.class, "要删除的好友-->" + listener.friendsFragment.friendsManager.getFriends().get(position).getId());
	}
	
}
