/*
 * Opens OtherActivity on click to show a web page for the current product, using a URL built from
 * a configured prefix and a title taken from string resources.
 */
package com.norrano.wangou.fragment.detail;

import android.content.Intent;
import android.view.View;

import com.norrano.wangou.OtherActivity;
import com.norrano.wangou.R;
import com.norrano.wangou.config.Config;
import com.norrano.wangou.util.LogUtil;

class OpenWebDetailListener implements View.OnClickListener {
    final IndexFragment indexFragment;


    OpenWebDetailListener(IndexFragment indexFragment) {
        this.indexFragment = indexFragment;
    }

    @Override
    public void onClick(View v) {
        Intent it = new Intent(indexFragment.getContext(), OtherActivity.class);
        it.putExtra("frg", 15);
        // The product id is appended to the configured prefix with no separator, so prefix P and
        // id 42 yield P42.
        String url = new StringBuilder(Config.RequestUrls.s_productDetail)
                .append(indexFragment.productHolder.getActivityInfo().getProductVo().getId()).toString();
        it.putExtra("webUrl", url);
        it.putExtra("webTitle", indexFragment.getResources().getString(R.string.detail_web_title));
        // The activity is started through the fragment's Context rather than through the fragment
        // itself.
        indexFragment.getContext().startActivity(it);

        LogUtil.d(getClass(), "图文详情地址" + Config.RequestUrls.s_productDetail
                + indexFragment.productHolder.getActivityInfo().getProductVo().getId());
    }
}
