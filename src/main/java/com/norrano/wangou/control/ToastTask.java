/*
 * Shows a short toast with the given message on control.activity, as a Runnable for posting to the
 * UI thread.
 */
package com.norrano.wangou.control;

import android.widget.Toast;

import com.norrano.wangou.util.MyToast;

class ToastTask implements Runnable {
    final CartManager control;

    ToastTask(CartManager control, String message) {
        this.control = control;
        this.message = message;
    }

    @Override
    public void run() {
        // Appending an empty string turns a null message into the text "null" rather than passing
        // null.
        MyToast.makeText(control.activity, message + "", Toast.LENGTH_SHORT).show();
    }

    private final String message;
}
