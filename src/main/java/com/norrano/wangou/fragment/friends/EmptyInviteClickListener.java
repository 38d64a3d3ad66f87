/*
 * Invite button on the empty friends screen that opens FriendsDetailActivity and waits for its
 * result.
 */
package com.norrano.wangou.fragment.friends;

import android.content.Intent;
import android.view.View;

import com.norrano.wangou.FriendsActivity;
import com.norrano.wangou.FriendsDetailActivity;

class EmptyInviteClickListener implements View.OnClickListener{
	
	final FriendsListEmptyFragment emptyFragment;
	
	EmptyInviteClickListener(FriendsListEmptyFragment emptyFragment){
		this.emptyFragment = emptyFragment;
	}

	@Override
	public void onClick(View view) {
        Intent intent = new Intent(emptyFragment.getActivity(), FriendsDetailActivity.class);
        // FriendsDetailActivity receives frg 2, and its result returns to this fragment under
        // request code FriendsActivity.INVITE_ACTIVITY.
        intent.putExtra("frg", 2);
        emptyFragment.startActivityForResult(intent, FriendsActivity.INVITE_ACTIVITY);
	}

}
