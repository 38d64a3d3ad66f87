package com.norrano.wangou.fragment.friends;

import android.view.View;

/** Tapping a collect row's sponsor. */
public interface OnSponsorClickListener {
	void onSponsorClick(View view, int position);
}
