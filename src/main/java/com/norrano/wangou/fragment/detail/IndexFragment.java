/*
 * Shows one activity's page, kept in step with a ProductHolder. onViewCreated finds the views,
 * builds the holder around a Handler wrapping IndexMessageCallback, wires pull-to-refresh, scroll
 * touches and the three buttons, and only then calls load. The holder's replies arrive on that
 * handler. reload reads the holder's ActivityVo to set the goods name and to pick the panel
 * fragment shown in the child container index_panel_fl.
 */
package com.norrano.wangou.fragment.detail;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.norrano.wangou.R;
import com.norrano.wangou.beando.ActivityVo;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.holder.ProductHolder;
import com.norrano.wangou.view.MoreView;

/**
 * The page of one activity: goods name, the drawn or countdown panel, links to the product, its
 * web page and its shares, and the join list, which loads its next page when scrolled to its end.
 */
public class IndexFragment extends BaseFragment {
    SwipeRefreshLayout refreshLayout;
    ScrollView scrollView;
    JoinListAdapter adapter;
    MoreView moreView;
    Handler handler;
    ProductHolder productHolder;
    private TextView goodsNameView;

    /**
     * Keeping the id in the arguments lets getArguments().getLong("actId") in onViewCreated read
     * it, also after the system recreates the fragment from its arguments.
     */
    public static IndexFragment newInstance(long actId) {
        IndexFragment fragment = new IndexFragment();
        Bundle args = new Bundle();
        args.putLong("actId", actId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_index, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.index_refresh);
        scrollView = (ScrollView) view.findViewById(R.id.index_scroll);
        goodsNameView = (TextView) view.findViewById(R.id.index_goods_name_tv);
        adapter = new JoinListAdapter((LinearLayout) view.findViewById(R.id.index_join_ll));
        handler = new ScrollStateHandler(this);
        // The holder must exist before the next line, because productHolder::refresh evaluates
        // productHolder at once and would throw NullPointerException if it were still null.
        productHolder = new ProductHolder(getActivity(), getArguments().getLong("actId"), new Handler(new IndexMessageCallback(this)));
        refreshLayout.setOnRefreshListener(productHolder::refresh);
        scrollView.setOnTouchListener(new ScrollTouchListener(this));
        view.findViewById(R.id.index_newest_btn).setOnClickListener(new OpenProductDetailListener(this));
        view.findViewById(R.id.index_web_btn).setOnClickListener(new OpenWebDetailListener(this));
        view.findViewById(R.id.index_share_btn).setOnClickListener(new OpenEvaluateShareListener(this));
        productHolder.load();
    }

    /** Redraws the goods name and the panel from the holder's activity. */
    void reload() {
        // getActivityInfo is null until the holder's first successful load or refresh reply, so
        // reload must only follow one of those.
        ActivityVo info = productHolder.getActivityInfo();
        goodsNameView.setText(info.getProductVo().getName() + " " + info.getProductVo().getTitle());
        // A drawn winner takes precedence over the countdown. With neither a winner nor seconds
        // left, the panel keeps whatever fragment it showed before.
        if (info.getLuckyUserInfo() != null) {
            replaceFragment(R.id.index_panel_fl, new ProgressState2Fragment(productHolder));
        } else if (info.getRemainSecond() > 0) {
            replaceFragment(R.id.index_panel_fl, new ProgressState3Fragment(productHolder));
        }
    }
}
