/*
 * Opens the zone screen of the sponsor of the tapped collect row.
 */
package com.norrano.wangou.fragment.friends;

import android.content.Intent;
import android.view.View;

import com.norrano.wangou.ZoneActivity;

class SponsorClickListener implements OnSponsorClickListener{
	final FriendsCollectListFragment listFragment;
	
	SponsorClickListener(FriendsCollectListFragment listFragment){
		this.listFragment = listFragment;
	}
	
	@Override
	public void onSponsorClick(View view, int position) {
		// The sponsor is looked up from the adapter item at the tapped position when the click
		// happens.
		Long sponsorId = listFragment.adapter.getItem(position).getSponsor().getId();
		// 跳转到空间
		Intent intent = new Intent(listFragment.getActivity(), ZoneActivity.class);
		// frg 11 with a userId is the same pair the friends list sends to open a friend's zone.
		intent.putExtra("frg", 11);
		intent.putExtra("userId", sponsorId);
		listFragment.startActivity(intent);
	}

}
