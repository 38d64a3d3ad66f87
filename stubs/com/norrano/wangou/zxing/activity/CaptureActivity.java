/*
 * Camera stand-in for the QR code scanner. There is no camera here, so it finishes cancelled; a
 * scan result reaches FriendsInviteFragment.onActivityResult(0, RESULT_OK, data) with extra "result".
 */
package com.norrano.wangou.zxing.activity;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
