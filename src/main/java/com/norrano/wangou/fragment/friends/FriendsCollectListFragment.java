/*
 * Lists the collects it is given through newInstance in a ListView built in code. A
 * CollectAdapter's three listeners, each built with this fragment, handle refuse, sponsor and
 * activity taps. refreshView redraws after the adapter changes, such as after a removeItem.
 */
package com.norrano.wangou.fragment.friends;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.norrano.wangou.bean.FriendsCollectBean;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.holder.ActivityHolder;

import java.util.List;

/** The collects: refuse one, open its sponsor's zone or its activity. */
public class FriendsCollectListFragment extends BaseFragment {
	CollectAdapter adapter;
	final Handler handler = new FriendDeleteResultHandler(this);
	int selectedPosition;
	/**
	 * The process-wide ActivityHolder, so an activity set through it here is the one every other
	 * getInstance caller reads.
	 */
	final ActivityHolder activityHolder = ActivityHolder.getInstance();
	private List<FriendsCollectBean.TogetherItemVosBean> collects;

	public static FriendsCollectListFragment newInstance(List<FriendsCollectBean.TogetherItemVosBean> collects) {
		FriendsCollectListFragment fragment = new FriendsCollectListFragment();
		fragment.collects = collects;
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ListView listView = new ListView(getActivity());
		adapter = new CollectAdapter(getActivity(), collects, new CollectItemActionListener(this),
				new SponsorClickListener(this), new ActivityItemClickListener(this));
		listView.setAdapter(adapter);
		return listView;
	}

	void refreshView() {
		// Needed after removeItem, which changes the adapter's list without notifying.
		adapter.notifyDataSetChanged();
	}
}
