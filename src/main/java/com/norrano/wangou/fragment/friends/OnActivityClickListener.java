package com.norrano.wangou.fragment.friends;

import android.view.View;

/** Tapping a collect row's activity. */
public interface OnActivityClickListener {
	void onActivityItemClick(View view, int position);
}
