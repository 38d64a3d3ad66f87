/*
 * Asks for the user named by the userId extra, or 0 when absent, under request code 11. On a
 * state-256 reply it writes his name and id into a padded text view that fills the screen.
 */
package com.norrano.wangou;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.norrano.wangou.bean.MemberVoBean;
import com.norrano.wangou.callback.MessageCallback;
import com.norrano.wangou.request.RequestManager;

/** A user's zone (frg 11): his name and id. */
public class ZoneActivity extends Activity implements Handler.Callback {
    private final Handler handler = new Handler(this);
    private TextView userView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userView = new TextView(this);
        userView.setPadding(24, 24, 24, 24);
        setContentView(userView);
        RequestManager.getInstance(this).requestUserInfo(MessageCallback.INSTANCE, getIntent().getLongExtra("userId", 0), 11, handler);
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 256) {
            // The cast relies on MessageCallback placing the request's data object directly in
            // obj, which for this request is a MemberVoBean.
            MemberVoBean member = (MemberVoBean) msg.obj;
            userView.setText(member.getName() + "\nID：" + member.getId());
        }
        return true;
    }
}
