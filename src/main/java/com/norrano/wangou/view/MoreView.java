package com.norrano.wangou.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/** Footer of a list that has more to load. */
public class MoreView extends TextView {

    public MoreView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setPadding(0, 24, 0, 24);
        setText("加载更多");
    }
}
