/*
 * Draws the join list by hand into a LinearLayout, one TextView per entry, and keeps a single
 * optional footer view after the rows. The footer's text tracks loading when it is a MoreView.
 */
package com.norrano.wangou.fragment.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrano.wangou.beando.LuckyNumberWin;
import com.norrano.wangou.view.MoreView;

import java.util.List;

/** Draws the join list as rows of a LinearLayout inside the page's ScrollView, footer last. */
class JoinListAdapter {
    private final LinearLayout container;
    private View footer;

    JoinListAdapter(LinearLayout container) {
        this.container = container;
    }

    void setList(List<LuckyNumberWin.LuckyNumberWinListBean> list) {
        // removeAllViews also drops the footer, which is why the footer is added back after the
        // rows.
        container.removeAllViews();
        for (LuckyNumberWin.LuckyNumberWinListBean item : list) {
            TextView row = new TextView(container.getContext());
            row.setPadding(0, 12, 0, 12);
            row.setText(item.getName() + "  参与" + item.getJoinCount() + "人次");
            container.addView(row);
        }
        if (footer != null) {
            container.addView(footer);
        }
    }

    void addFooterView(View view) {
        // A second footer is ignored while one is held, so the container never shows two.
        if (view != null && footer == null) {
            footer = view;
            container.addView(view);
        }
    }

    void removeFooterView(View view) {
        container.removeView(view);
        footer = null;
    }

    void startLoading() {
        if (footer instanceof MoreView) {
            ((MoreView) footer).setText("正在加载...");
        }
    }

    void finishLoading() {
        if (footer instanceof MoreView) {
            ((MoreView) footer).setText("加载更多");
        }
    }

    int getFooterHeight() {
        // Returns 0 with no footer, and also before layout, while getHeight is still 0.
        return footer == null ? 0 : footer.getHeight();
    }
}
