/*
 * Shows the empty state for collects: a centred TextView built in code with the collect_empty
 * string, so no layout file is inflated.
 */
package com.norrano.wangou.fragment.friends;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.BaseFragment;

public class FriendsCollectEmptyFragment extends BaseFragment {

	/**
	 * Takes no arguments, since the fragment has no state to pass.
	 */
	public static FriendsCollectEmptyFragment newInstance() {
		return new FriendsCollectEmptyFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		TextView empty = new TextView(getActivity());
		empty.setGravity(Gravity.CENTER);
		empty.setText(R.string.collect_empty);
		return empty;
	}
}
