/*
 * Handles delayed scroll messages by comparing the ScrollView's scroll offset and height with its
 * content height; once the bottom of the viewport reaches the footer area, it asks productHolder
 * to load more.
 */
package com.norrano.wangou.fragment.detail;

import android.os.Handler;
import android.os.Message;

/**
 * 根据滑动状态 处理业务
 */
class ScrollStateHandler extends Handler {
    final IndexFragment indexFragment;


    ScrollStateHandler(IndexFragment indexFragment) {
        this.indexFragment = indexFragment;
    }

    @Override
    public void handleMessage(Message msg) {
        // Drops queued messages with the same code from the fragment's handler, so queued
        // duplicates do not run repeated checks.
        if (indexFragment.handler.hasMessages(msg.what)) {
            indexFragment.handler.removeMessages(msg.what);
        }
        // 获取ScrollView滑动距离
        int scrollY = indexFragment.scrollView.getScrollY();
        // 获取ScrollView控件的高度
        int height = indexFragment.scrollView.getHeight();
        int scrollViewMeasuredHeight = indexFragment.scrollView.getChildAt(0)
                .getMeasuredHeight();

        if (scrollY == 0) {
            System.out.println("滑动到了顶端 view.getScrollY()="
                    + scrollY);

        }

        if (scrollY + height == scrollViewMeasuredHeight ) {
            System.out.println("滑动到了底部 scrollY=" + scrollY);
            System.out.println("滑动到了底部 height=" + height);
            System.out.println("滑动到了底部 scrollViewMeasuredHeight="
                    + scrollViewMeasuredHeight);

        }

        // The trigger line sits one footer height above the end of the content: content 2000,
        // footer 100 and viewport 800 give h2 1900, so loading starts at scrollY 1100.
        int h2 = scrollViewMeasuredHeight - indexFragment.adapter.getFooterHeight();
        if (scrollY + height >= h2) {
            System.out.println("加载更多 scrollY=" + scrollY);
            System.out.println("加载更多 height=" + height);
            System.out.println("加载更多 h2=" + h2);
            indexFragment.productHolder.loadMore();
        }
    }
}
