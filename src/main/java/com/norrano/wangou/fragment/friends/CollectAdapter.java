/*
 * Backs the collect ListView with its own copy of the collects. It binds each row's activity
 * title, sponsor name and refuse button, and passes every tap to one of three listeners together
 * with the row's position. The owning fragment removes rows with removeItem and then has to call
 * notifyDataSetChanged itself.
 */
package com.norrano.wangou.fragment.friends;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norrano.wangou.R;
import com.norrano.wangou.bean.FriendsCollectBean;
import com.norrano.wangou.beando.ActivityVo;

import java.util.ArrayList;
import java.util.List;

/** Rows of the collect list: the activity, its sponsor and a refuse button. */
class CollectAdapter extends BaseAdapter {
	private final Context context;
	private final List<FriendsCollectBean.TogetherItemVosBean> collects;
	private final OnCollectActionListener actionListener;
	private final OnSponsorClickListener sponsorListener;
	private final OnActivityClickListener activityListener;

	CollectAdapter(Context context, List<FriendsCollectBean.TogetherItemVosBean> collects, OnCollectActionListener actionListener,
			OnSponsorClickListener sponsorListener, OnActivityClickListener activityListener) {
		this.context = context;
		// This is a copy, so removeItem changes only this adapter's list and not the caller's.
		this.collects = new ArrayList<>(collects);
		this.actionListener = actionListener;
		this.sponsorListener = sponsorListener;
		this.activityListener = activityListener;
	}

	void removeItem(int position) {
		// Does not notify; the list on screen stays unchanged until notifyDataSetChanged runs.
		collects.remove(position);
	}

	@Override
	public int getCount() {
		return collects.size();
	}

	@Override
	public FriendsCollectBean.TogetherItemVosBean getItem(int position) {
		return collects.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position, so after a removal the rows below take new ids.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row gets all its text and listeners set again, so the position each lambda
		// captures is the row's current one.
		View row = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_collect, parent, false);
		ActivityVo activity = getItem(position).getActivityVo();
		TextView activityView = (TextView) row.findViewById(R.id.collect_activity_tv);
		activityView.setText(activity.getProductVo().getName() + "  第" + activity.getQishu() + "期");
		activityView.setOnClickListener(v -> activityListener.onActivityItemClick(v, position));
		TextView sponsorView = (TextView) row.findViewById(R.id.collect_sponsor_tv);
		sponsorView.setText(getItem(position).getSponsor().getName());
		sponsorView.setOnClickListener(v -> sponsorListener.onSponsorClick(v, position));
		row.findViewById(R.id.collect_refuse_btn).setOnClickListener(v -> actionListener.onItemAction(v, position));
		return row;
	}
}
