/*
 * Dispatches index-page messages by their what code to update IndexFragment's refresh layout, list
 * adapter and footer view from the state kept in its productHolder.
 */
package com.norrano.wangou.fragment.detail;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.norrano.wangou.util.MyToast;
import com.norrano.wangou.view.MoreView;

class IndexMessageCallback implements Handler.Callback {
    final IndexFragment indexFragment;


    IndexMessageCallback(IndexFragment indexFragment) {
        this.indexFragment = indexFragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Codes without a case are ignored here; the method always returns false, so the Handler's
        // own handleMessage still runs afterwards.
        switch (msg.what) {
            case 3:
                indexFragment.reload();
                indexFragment.refreshLayout.setRefreshing(false);
                indexFragment.productHolder.loadJoinList();
                break;
            case 4:
                indexFragment.refreshLayout.setRefreshing(false);
                break;
            case 5:
                indexFragment.reload();
                break;
            case 11:
                // The footer is attached only while productHolder reports more data, and the join
                // list is set on the adapter either way.
                if (indexFragment.productHolder.hasMore()) {
                    indexFragment.adapter.addFooterView(indexFragment.moreView);
                }
                indexFragment.adapter.setList(indexFragment.productHolder.getJoinList());
                break;
            case 12:
                MyToast.makeText(indexFragment.getContext(), "亲，还无人参加，等你哦！", Toast.LENGTH_SHORT).show();
                break;
            case 14:
                indexFragment.adapter.finishLoading();
                // After a page finishes loading, the footer is dropped once productHolder reports
                // that no more data remains.
                if (!indexFragment.productHolder.hasMore()) {
                    indexFragment.adapter.removeFooterView(indexFragment.moreView);
                }
                break;
            case 17:
                indexFragment.adapter.startLoading();
                // The footer is created lazily, only on the first pass with more data and no
                // existing moreView; later passes reuse that same view.
                if (indexFragment.productHolder.hasMore() && indexFragment.moreView == null) {
                    indexFragment.moreView = new MoreView(indexFragment.getContext());
                    indexFragment.adapter.addFooterView(indexFragment.moreView);
                }
                break;
        }
        return false;
    }
}
