/*
 * Delete button handler for a friends row that shows a confirm dialog and leaves the deletion
 * itself to DeleteConfirmListener.
 */
package com.norrano.wangou.fragment.friends;

import android.app.AlertDialog;
import android.view.View;

class DeleteFriendClickListener implements OnFriendDeleteListener{
	final FriendsListFragment friendsFragment;
	
	DeleteFriendClickListener(FriendsListFragment friendsFragment){
		this.friendsFragment = friendsFragment;
	}
	
	@Override
	public void onDeleteClick(View v, int position) {
        // Dialog确认是否删除
        AlertDialog.Builder builder = new AlertDialog.Builder(friendsFragment.getActivity()); 
        builder.setTitle("删除该好友?"); 
        // The row position is captured in the confirm listener; the cancel button has no listener,
        // so it only dismisses the dialog.
        builder.setPositiveButton("确定", new DeleteConfirmListener(this, position)); 
        builder.setNegativeButton("取消", null); 
        builder.show();
	}

}
