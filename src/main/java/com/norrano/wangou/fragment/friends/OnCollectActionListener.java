package com.norrano.wangou.fragment.friends;

import android.view.View;

/** Tapping a collect row's refuse button. */
public interface OnCollectActionListener {
	void onItemAction(View view, int position);
}
