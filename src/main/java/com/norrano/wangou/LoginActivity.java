/*
 * Builds a vertical column of three sign-in buttons in code, each passing its platform number to
 * CartManager.login together with this screen's handler. When a result message arrives whose
 * MesData carries state code 256, the screen finishes.
 */
package com.norrano.wangou;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;
import android.widget.LinearLayout;

import com.norrano.wangou.beando.MesData;
import com.norrano.wangou.control.CartManager;

/** Sign-in through WeChat (1), Sina Weibo (2) or QQ (3); a completed sign-in closes it. */
public class LoginActivity extends Activity implements Handler.Callback {
    private final Handler handler = new Handler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout buttons = new LinearLayout(this);
        buttons.setOrientation(LinearLayout.VERTICAL);
        int[] labels = {R.string.login_wechat, R.string.login_sina, R.string.login_qq};
        for (int i = 0; i < labels.length; i++) {
            // Copied into a fresh variable on each pass so each lambda keeps its own value: index
            // 0 gives 1 (WeChat), index 2 gives 3 (QQ).
            int type = i + 1;
            Button button = new Button(this);
            button.setText(labels[i]);
            button.setOnClickListener(v -> CartManager.getInstance().login(type, handler));
            buttons.addView(button);
        }
        setContentView(buttons);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Every message is read as MesData; CartManager.handleLoginResult sends one in a what=200
        // message with state 256.
        if (((MesData) msg.obj).getStateCode() == 256) {
            finish();
        }
        return true;
    }
}
