/*
 * Opens DetailActivity on click with frg code 13 and, as productId, the id of the product in
 * IndexFragment's productHolder; it passes a product id, not an activity id like the other detail
 * links.
 */
package com.norrano.wangou.fragment.detail;

import android.content.Intent;
import android.view.View;

import com.norrano.wangou.DetailActivity;

class OpenProductDetailListener implements View.OnClickListener {
    final IndexFragment indexFragment;


    OpenProductDetailListener(IndexFragment indexFragment) {
        this.indexFragment = indexFragment;
    }

    @Override
    public void onClick(View v) {
        Intent it = new Intent(indexFragment.getContext(), DetailActivity.class);
        it.putExtra("frg", 13);
        it.putExtra("productId", indexFragment.productHolder.getActivityInfo().getProductVo().getId());
        indexFragment.startActivity(it);
    }
}
