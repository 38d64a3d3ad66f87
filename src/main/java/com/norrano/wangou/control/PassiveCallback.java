/*
 * Keeps a CartManager reference and overrides nothing, so BaseCallback's behavior applies.
 */
package com.norrano.wangou.control;

import com.norrano.wangou.response.BaseCallback;

class PassiveCallback extends BaseCallback {
    final CartManager control;

    PassiveCallback(CartManager control) {
        this.control = control;
    }

    
}
