/*
 * Wires the four invite views to one InviteClickListener and offers two paths. For scanning, a
 * confirmed scan whose result has request code 0 and RESULT_OK sends the scanned text to
 * requestAddFriends; onResult maps the reply to a message on the handler. For sharing,
 * CartManager.share is called with a platform chosen from the type and a fixed title and text.
 */
package com.norrano.wangou.fragment.friends;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norrano.wangou.R;
import com.norrano.wangou.callback.ResultCallback;
import com.norrano.wangou.control.CartManager;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.request.RequestManager;

/**
 * Inviting friends: scan a friend's code to add him (1281 added, 1282 failed, 1283 sign in
 * again), or share an invitation to WeChat (1), WeChat Moments (2) or a text message (5).
 */
public class FriendsInviteFragment extends BaseFragment implements ResultCallback {
	private final Handler handler = new Handler(new InviteResultHandler(this));

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_friends_invite, container, false);
		InviteClickListener listener = new InviteClickListener(this);
		for (int id : new int[] {R.id.scan_friend_text, R.id.single_invite_button, R.id.multi_invite_button, R.id.import_invite_button}) {
			view.findViewById(id).setOnClickListener(listener);
		}
		return view;
	}

	void scanQrCode() {
		new AlertDialog.Builder(getActivity())
				.setTitle("扫描好友的二维码？")
				.setPositiveButton("确定", new CaptureDialogListener(this))
				.setNegativeButton("取消", null)
				.show();
	}

	void invite(int type) {
		// Only types 1 and 2 are checked; every other type, 5 included, falls through to
		// ShortMessage.
		String platform = type == 1 ? "Wechat" : type == 2 ? "WechatMoments" : "ShortMessage";
		CartManager.getInstance().share(platform, "万购", "一起来万购夺宝吧！");
	}

	/** The scanned code is the friend's user id. */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
			// data is read only after RESULT_OK. Its "result" extra is sent as the friend id with
			// request code 0.
			RequestManager.getInstance(getActivity()).requestAddFriends(this, data.getStringExtra("result"), 0, handler);
		}
	}

	@Override
	public void onResult(int stateCode, String message, Object data, Integer requestCode, Handler handler) {
		// Only 256 counts as added and 262 asks for a new sign-in; any other status gives 1282.
		handler.sendEmptyMessage(stateCode == 256 ? 1281 : stateCode == 262 ? 1283 : 1282);
	}
}
