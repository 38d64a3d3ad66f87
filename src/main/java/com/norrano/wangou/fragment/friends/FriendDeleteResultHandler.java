/*
 * Handles the reply to refusing a collect, reading a MesData from msg.obj. On success it removes
 * the row at selectedPosition and redraws the view. On failure it shows a toast, and on a re-login
 * code it clears the stored member and opens the login screen.
 */
package com.norrano.wangou.fragment.friends;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.norrano.wangou.LoginActivity;
import com.norrano.wangou.beando.MesData;
import com.norrano.wangou.manager.UserSessionManager;
import com.norrano.wangou.util.MyToast;

class FriendDeleteResultHandler extends Handler {
	final FriendsCollectListFragment listFragment;
	
	FriendDeleteResultHandler(FriendsCollectListFragment listFragment){
		this.listFragment = listFragment;
	}
	
	@Override
	public void handleMessage(Message msg) {
		
		// Only type 16501 is acted on; any other type or state code passes through without effect.
		MesData mesData = (MesData) msg.obj;
		
		switch(mesData.getType()) {
		case 16501 :
			
			switch(mesData.getStateCode()) {
			// 拒绝成功，移除该项
			case 256 :
				listFragment.adapter.removeItem(listFragment.selectedPosition);
				listFragment.refreshView();
				break;
			// 拒绝失败
			case 260 :
				MyToast.makeText(listFragment.getContext(), "拒绝失败！", Toast.LENGTH_SHORT).show();
				break;
			// 重新登录
			case 262 :
				// 清除用户数据
				UserSessionManager.getInstance().setMember(null);
				// The member is cleared before login opens, so the session holds no user while
				// logging in again.
				Intent intent = new Intent(listFragment.getContext(), LoginActivity.class);
				listFragment.startActivity(intent);
				break;
			}
			
			break;
		}
	}

}
