package com.milarel.passenger.common.webview.view;

import android.net.Uri;

/** Events of an X5WebView. */
public interface WebViewListener {

    void onPageStarted(String url);

    void onTitleReceived(String title);

    /** Loading progress, 0 to 100. */
    void onProgressChanged(int progress);

    /** A link with a scheme of the app (company://hybrid?data=...) that asks the app to act. */
    void onJsCall(Uri url);
}
