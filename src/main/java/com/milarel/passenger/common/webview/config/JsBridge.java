package com.milarel.passenger.common.webview.config;

import android.app.Activity;

/** "JavaScriptInterface" of the page in WebViewActivity, the page's way to its activity. */
public class JsBridge {

    private final Activity activity;

    public JsBridge(Activity activity) {
        this.activity = activity;
    }
}
