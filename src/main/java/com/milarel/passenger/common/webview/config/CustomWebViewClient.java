package com.milarel.passenger.common.webview.config;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.milarel.passenger.common.webview.WebViewActivity;

/** Page loading of WebViewActivity: progress, click listeners once loaded, other schemes (tel:) to the system. */
public class CustomWebViewClient extends WebViewClient {

    private final WebViewListener listener;

    public CustomWebViewClient(WebViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        listener.startLoading();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        listener.showWebView();
        listener.injectClickListeners();
        if (listener instanceof WebViewActivity) {
            WebViewActivity activity = (WebViewActivity) listener;
            activity.finishRequested = true;
            if (activity.pageLoadReady) activity.animateProgressTo1000();
        } else {
            listener.hideProgressBar();
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) return false;
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            view.getContext().startActivity(intent);
        } catch (Exception e) {
            // no app handles this link
        }
        return true;
    }
}
