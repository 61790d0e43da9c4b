package com.milarel.passenger.common.webview.config;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.milarel.passenger.common.webview.WebViewActivity;

/** "injectedObject": clicks on the page's images and links (see WebViewListener.injectClickListeners). */
public class ClickJsInterface {

    private final Context context;

    public ClickJsInterface(Context context) {
        this.context = context;
    }

    /** A picture without a link of its own opens alone. */
    @JavascriptInterface
    public void imageClick(String src, String hasLink) {
        if (!TextUtils.isEmpty(src) && TextUtils.isEmpty(hasLink)) {
            WebViewActivity.start(context, src, "");
        }
    }

    @JavascriptInterface
    public void textClick(String type, String itemPk) {
        Log.d("ClickJsInterface", "textClick type=" + type + " item=" + itemPk);
    }
}
