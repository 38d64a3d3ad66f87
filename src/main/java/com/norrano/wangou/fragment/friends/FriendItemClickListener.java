/*
 * Opens the zone screen for the friend in the tapped row of the friends list.
 */
package com.norrano.wangou.fragment.friends;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.norrano.wangou.ZoneActivity;

class FriendItemClickListener implements AdapterView.OnItemClickListener{
	final FriendsListFragment friendsFragment;
	
	FriendItemClickListener(FriendsListFragment friendsFragment){
		this.friendsFragment = friendsFragment;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 跳转到该好友的空间
        Intent intent = new Intent(friendsFragment.getActivity(), ZoneActivity.class);
        intent.putExtra("frg", 11);
        // The list position indexes the adapter directly; frg 11 plus userId is the same pair that
        // SponsorClickListener sends to open a sponsor's zone.
        intent.putExtra("userId", friendsFragment.adapter.getItem(position).getId());
        friendsFragment.startActivity(intent);
	}

}
