/*
 * Routes the invite screen's clicks to the invite fragment. The scan text starts QR scanning, and
 * each invite button calls invite with its own mode number.
 */
package com.norrano.wangou.fragment.friends;

import android.view.View;

import com.norrano.wangou.R;

class InviteClickListener implements View.OnClickListener{
	final FriendsInviteFragment inviteFragment;
	
	InviteClickListener(FriendsInviteFragment inviteFragment){
		this.inviteFragment = inviteFragment;
	}

	@Override
	public void onClick(View v) {
    	
    	// Clicks from other ids are ignored, and 1, 2 and 5 are passed to invite unchanged.
    	switch(v.getId()){
    	//	扫描好友加好友
    	case R.id.scan_friend_text :
    		inviteFragment.scanQrCode();
    		break;
    	case R.id.single_invite_button :
    		inviteFragment.invite(1);
    		break;
    	case R.id.multi_invite_button :
    		inviteFragment.invite(2);
    		break;
    	case R.id.import_invite_button :
    		inviteFragment.invite(5);
    		break;
    	}
	}
	
}
