/*
 * Gets the goods-loaded callback and appends each batch to the shared static CartVo.mCartList.
 */
package com.norrano.wangou.control;

import com.norrano.wangou.bean.GoodsVoBean;
import com.norrano.wangou.beando.CartVo;
import com.norrano.wangou.response.BaseCallback;

import java.util.List;

class CartListCallback extends BaseCallback {
    final CartManager control;

    CartListCallback(CartManager control) {
        this.control = control;
    }

    @Override
    public void onGoodsLoaded(List<GoodsVoBean> updateList) {
        // Appends rather than replaces, so repeated loads add to what the list already holds.
        CartVo.mCartList.addAll(updateList);
    }
}
