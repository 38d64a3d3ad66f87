package com.norrano.wangou;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.beando.ActivityVo;
import com.norrano.wangou.callback.MessageCallback;
import com.norrano.wangou.fragment.detail.IndexFragment;
import com.norrano.wangou.request.RequestManager;

import java.util.List;

/** frg 14: the page of activity actId; frg 13: the newest activity of product productId. */
public class DetailActivity extends Activity implements Handler.Callback {
    private final Handler handler = new Handler(this);
    private long productId;
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame);
        if (getIntent().getIntExtra("frg", 14) == 13) {
            productId = getIntent().getLongExtra("productId", 0);
            RequestManager.getInstance(this).requestLatestProduct(MessageCallback.INSTANCE, 1, 13, handler);
        } else {
            show(getIntent().getLongExtra("actId", 0));
        }
    }

    private void show(long actId) {
        getFragmentManager().beginTransaction().replace(R.id.content_fl, IndexFragment.newInstance(actId)).commit();
    }

    /**
     * The latest activities come newest first: the first of the product is its newest. Pages
     * follow until it is found or a page comes back empty.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 256) {
            List<ActivityVo> activities = (List<ActivityVo>) msg.obj;
            for (ActivityVo activity : activities) {
                if (activity.getProductVo().getId() == productId) {
                    show(activity.getId());
                    return true;
                }
            }
            if (!activities.isEmpty()) {
                RequestManager.getInstance(this).requestLatestProduct(MessageCallback.INSTANCE, ++page, 13, handler);
            }
        }
        return true;
    }
}
