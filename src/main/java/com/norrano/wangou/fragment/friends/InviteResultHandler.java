/*
 * Reports the result of adding a friend. Success shows a toast and sets the host activity's
 * result, failure shows a toast, and a re-login code opens the login screen.
 */
package com.norrano.wangou.fragment.friends;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.norrano.wangou.LoginActivity;
import com.norrano.wangou.util.MyToast;

class InviteResultHandler implements Handler.Callback{
	final FriendsInviteFragment inviteFragment;
	
	InviteResultHandler(FriendsInviteFragment inviteFragment){
		this.inviteFragment = inviteFragment;
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch(msg.what) {
		// 添加好友成功
		case 1281 :
			MyToast.makeText(inviteFragment.getContext(), 
					"添加成功！", Toast.LENGTH_SHORT).show();
			// The activity that started this screen receives result code 258 once it finishes.
			inviteFragment.getActivity().setResult(258);
			break;
			// 添加好友失败
		case 1282 :
			MyToast.makeText(inviteFragment.getContext(), 
					"添加失败！", Toast.LENGTH_SHORT).show();
			break;
			// 重新登录
		case 1283 :
			Intent intent = new Intent(inviteFragment.getContext(), LoginActivity.class);
			inviteFragment.startActivity(intent);
			break;
		}

		// Returning false lets the Handler continue to its own handleMessage.
		return false;
	}

}
