/*
 * Holds the friends shown in the ListView and draws each one as a name with a delete button whose
 * tap reports the row position. setFriends replaces the list. appendFriends takes the whole,
 * longer list and adds only its tail.
 */
package com.norrano.wangou.fragment.friends;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norrano.wangou.R;
import com.norrano.wangou.bean.FriendsUserBean;

import java.util.ArrayList;
import java.util.List;

/** Rows of the friends list, in the manager's order, each with a delete button. */
class FriendsAdapter extends BaseAdapter {
	private final Context context;
	private final OnFriendDeleteListener deleteListener;
	private final List<FriendsUserBean.FriendsMemberVosBean> friends = new ArrayList<>();

	FriendsAdapter(Context context, OnFriendDeleteListener deleteListener) {
		this.context = context;
		this.deleteListener = deleteListener;
	}

	void setFriends(List<FriendsUserBean.FriendsMemberVosBean> list) {
		friends.clear();
		friends.addAll(list);
		notifyDataSetChanged();
	}

	/** Adds the rows of list it does not show yet. */
	void appendFriends(List<FriendsUserBean.FriendsMemberVosBean> list) {
		// Assumes list starts with the rows already shown. With 20 shown and a list of 30,
		// subList(20, 30) adds items 20 to 29; a list of 10 gives subList(10, 10) and adds
		// nothing.
		friends.addAll(list.subList(Math.min(friends.size(), list.size()), list.size()));
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return friends.size();
	}

	@Override
	public FriendsUserBean.FriendsMemberVosBean getItem(int position) {
		return friends.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_friend, parent, false);
		((TextView) row.findViewById(R.id.friend_name_tv)).setText(getItem(position).getName());
		// Set on every bind, so a recycled row reports its new position.
		row.findViewById(R.id.friend_delete_btn).setOnClickListener(v -> deleteListener.onDeleteClick(v, position));
		return row;
	}
}
