/*
 * Shows a full-screen WebView titled by the webTitle extra and loading the webUrl extra; nothing
 * else is set on the view.
 */
package com.norrano.wangou;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/** A web page (frg 15): webUrl under the title webTitle. */
public class OtherActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        setTitle(getIntent().getStringExtra("webTitle"));
        webView.loadUrl(getIntent().getStringExtra("webUrl"));
    }
}
