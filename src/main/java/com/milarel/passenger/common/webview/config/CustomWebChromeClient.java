package com.milarel.passenger.common.webview.config;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.milarel.passenger.common.webview.WebViewActivity;

/** Progress, title, full-screen video and file choosing of the page in WebViewActivity. */
public class CustomWebChromeClient extends WebChromeClient {

    public static final int FILE_CHOOSER_REQUEST_CODE = 1;
    public static final int FILE_CHOOSER_REQUEST_CODE_LEGACY = 2;

    private final WebViewListener listener;
    private View customView;
    private CustomViewCallback customViewCallback;
    private ValueCallback<Uri[]> filePathCallback;
    private ValueCallback<Uri> legacyFileCallback;

    public CustomWebChromeClient(WebViewListener listener) {
        this.listener = listener;
    }

    private WebViewActivity activity() {
        return listener instanceof WebViewActivity ? (WebViewActivity) listener : null;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        listener.onProgressChanged(newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (activity() != null) activity().updateTitle(title);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        WebViewActivity activity = activity();
        if (activity == null || customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        listener.hideWebView();
        activity.fullViewAddView(view);
        customView = view;
        customViewCallback = callback;
        listener.showVideoView();
    }

    @Override
    public void onHideCustomView() {
        if (customView == null) return;
        WebViewActivity activity = activity();
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            if (activity.getVideoFullView() != null) activity.getVideoFullView().removeAllViews();
        }
        listener.hideVideoView();
        customView = null;
        if (customViewCallback != null) customViewCallback.onCustomViewHidden();
        customViewCallback = null;
        listener.showWebView();
    }

    public boolean isVideoFullscreen() {
        return customView != null;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams params) {
        if (!(listener instanceof Activity)) return false;
        if (filePathCallback != null) filePathCallback.onReceiveValue(null);
        filePathCallback = callback;
        try {
            ((Activity) listener).startActivityForResult(params.createIntent(), FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception e) {
            filePathCallback = null;
            return false;
        }
        return true;
    }

    /** File chooser of old WebViews (called by the WebView itself). */
    public void openFileChooser(ValueCallback<Uri> callback, String acceptType, String capture) {
        if (!(listener instanceof Activity)) return;
        legacyFileCallback = callback;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
        ((Activity) listener).startActivityForResult(Intent.createChooser(intent, null), FILE_CHOOSER_REQUEST_CODE_LEGACY);
    }

    public void handleFileChooserResult(Intent intent, int resultCode) {
        if (filePathCallback == null) return;
        filePathCallback.onReceiveValue(FileChooserParams.parseResult(resultCode, intent));
        filePathCallback = null;
    }

    public void handleFileChooserResultLegacy(Intent intent, int resultCode) {
        if (legacyFileCallback == null) return;
        legacyFileCallback.onReceiveValue(intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData());
        legacyFileCallback = null;
    }
}
