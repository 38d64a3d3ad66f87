/*
 * Opens EvlauateShareActivity on click, passing as goodsId the product id taken from
 * IndexFragment's productHolder at the moment of the click.
 */
package com.norrano.wangou.fragment.detail;

import android.content.Intent;
import android.view.View;

import com.norrano.wangou.shaidan.EvlauateShareActivity;

class OpenEvaluateShareListener implements View.OnClickListener {
    final IndexFragment indexFragment;


    OpenEvaluateShareListener(IndexFragment indexFragment) {
        this.indexFragment = indexFragment;
    }

    @Override
    public void onClick(View v) {
        Intent it = new Intent(indexFragment.getContext(), EvlauateShareActivity.class);
        // Activity info and its product must already be loaded, since both are dereferenced
        // directly.
        it.putExtra("goodsId", indexFragment.productHolder.getActivityInfo().getProductVo().getId());
        indexFragment.startActivity(it);
    }
}
