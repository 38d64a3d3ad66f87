package com.norrano.wangou.fragment.friends;

import android.view.View;

/** Tapping a friend row's delete button. */
public interface OnFriendDeleteListener {
	void onDeleteClick(View v, int position);
}
