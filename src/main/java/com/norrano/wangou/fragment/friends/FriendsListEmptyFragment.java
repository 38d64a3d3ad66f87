/*
 * Shows the empty friends state with an invite button. When a result for
 * FriendsActivity.INVITE_ACTIVITY comes back with 258, it asks the host to show the list instead.
 */
package com.norrano.wangou.fragment.friends;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norrano.wangou.FriendsActivity;
import com.norrano.wangou.R;
import com.norrano.wangou.fragment.BaseFragment;

/** No friends yet: an invite button; a friend added there (result 258) brings back the list. */
public class FriendsListEmptyFragment extends BaseFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_friends_empty, container, false);
		view.findViewById(R.id.friends_invite_btn).setOnClickListener(new EmptyInviteClickListener(this));
		return view;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == FriendsActivity.INVITE_ACTIVITY && resultCode == 258) {
			((FriendsActivity) getActivity()).showFriends();
		}
	}
}
