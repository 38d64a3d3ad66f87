package com.norrano.wangou.response;

import android.os.Handler;

import com.norrano.wangou.bean.GoodsVoBean;
import com.norrano.wangou.callback.ResultCallback;

import java.util.List;

/**
 * On success, hands a list result to onGoodsLoaded, then sends what=requestCode with the message
 * to the handler given with the request. Failures are dropped.
 */
public class BaseCallback implements ResultCallback {

    @SuppressWarnings("unchecked")
    @Override
    public void onResult(int stateCode, String message, Object data, Integer requestCode, Handler handler) {
        if (stateCode != 256) {
            return;
        }
        if (data instanceof List) {
            onGoodsLoaded((List<GoodsVoBean>) data);
        }
        if (handler != null && requestCode != null) {
            handler.obtainMessage(requestCode, message).sendToTarget();
        }
    }

    public void onGoodsLoaded(List<GoodsVoBean> updateList) {
    }
}
