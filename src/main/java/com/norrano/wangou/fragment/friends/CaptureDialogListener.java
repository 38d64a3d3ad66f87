/*
 * Dialog button handler for the invite screen that ignores which button fired and opens the QR
 * capture screen, expecting a result back.
 */
package com.norrano.wangou.fragment.friends;

import android.content.DialogInterface;
import android.content.Intent;

import com.norrano.wangou.zxing.activity.CaptureActivity;

class CaptureDialogListener implements DialogInterface.OnClickListener{
	final FriendsInviteFragment inviteFragment;
	
	CaptureDialogListener(FriendsInviteFragment inviteFragment){
		this.inviteFragment = inviteFragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(inviteFragment.getContext(), CaptureActivity.class);
        // Starting from the fragment sends the scan result to this fragment's own onActivityResult
        // with request code 0.
        inviteFragment.startActivityForResult(intent, 0);
	}
	
}
