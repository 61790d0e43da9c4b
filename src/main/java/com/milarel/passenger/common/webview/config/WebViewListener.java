package com.milarel.passenger.common.webview.config;

/** What the web clients ask of the page that shows the WebView (WebViewActivity). */
public interface WebViewListener {

    void hideProgressBar();

    void startLoading();

    void showWebView();

    void hideWebView();

    void showVideoView();

    void hideVideoView();

    void onProgressChanged(int newProgress);

    /** Lets the page's images and links call ClickJsInterface. */
    void injectClickListeners();
}
