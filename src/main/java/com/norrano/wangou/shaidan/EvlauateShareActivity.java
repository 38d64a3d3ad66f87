/*
 * Shows the shares posted for one goods item as a plain text list. onCreate puts an empty ListView
 * on screen and asks RequestManager for the share list. The reply arrives as a message on this
 * activity's handler, where handleMessage turns each share into a two-line row and sets the
 * adapter.
 */
package com.norrano.wangou.shaidan;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.norrano.wangou.beando.ShareListVo;
import com.norrano.wangou.callback.MessageCallback;
import com.norrano.wangou.request.RequestManager;

import java.util.ArrayList;
import java.util.List;

/** The shares that buyers wrote of goods goodsId. */
public class EvlauateShareActivity extends Activity implements Handler.Callback {
    /**
     * Handler(Callback) binds to the looper of the thread creating the activity, so handleMessage
     * runs on the main thread, where touching shareList is allowed.
     */
    private final Handler handler = new Handler(this);
    private ListView shareList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shareList = new ListView(this);
        setContentView(shareList);
        // A missing goodsId extra falls back to 0 and is sent as the string "0"; goodsId 42 is
        // sent as "42".
        RequestManager.getInstance(this).requestShareList(MessageCallback.INSTANCE, 1, String.valueOf(getIntent().getLongExtra("goodsId", 0)), 0, handler);
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean handleMessage(Message msg) {
        // Only what 256 fills the list; every other message is still reported as handled by
        // returning true.
        if (msg.what == 256) {
            List<String> rows = new ArrayList<>();
            // msg.obj is cast unchecked to a list of ShareListBean, so the reply must carry that
            // list type.
            for (ShareListVo.ShareListBean share : (List<ShareListVo.ShareListBean>) msg.obj) {
                rows.add(share.getTitle() + "\n" + share.getContent());
            }
            shareList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        }
        return true;
    }
}
