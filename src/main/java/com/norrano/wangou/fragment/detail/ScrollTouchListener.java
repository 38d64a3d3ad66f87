/*
 * Queues a message with what 1 on IndexFragment's handler, delayed by 1000 ms, for each move event
 * it receives.
 */
package com.norrano.wangou.fragment.detail;

import android.os.Message;
import android.view.MotionEvent;
import android.view.View;

/**
 * 用户手指滑动监听
 */
class ScrollTouchListener implements View.OnTouchListener {
    final IndexFragment indexFragment;


    ScrollTouchListener(IndexFragment indexFragment) {
        this.indexFragment = indexFragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                Message message = new Message();
                message.what = 1;
                // 判断滚动是否结束
                indexFragment.handler.sendMessageDelayed(message, 1000L);
                break;
        }
        // Returning false leaves the touch event unconsumed, so the view's own touch handling
        // still runs.
        return false;
    }
}
