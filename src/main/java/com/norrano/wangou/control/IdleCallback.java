/*
 * Keeps a CartManager reference and overrides nothing, so BaseCallback's behavior applies.
 */
package com.norrano.wangou.control;

import com.norrano.wangou.response.BaseCallback;

class IdleCallback extends BaseCallback {
    final CartManager control;

    IdleCallback(CartManager control) {
        this.control = control;
    }
}
