/*
 * Shows one web page with a title bar and a progress bar, and lets the page's JavaScript call back
 * into the app. onCreate binds the views, reads url and title from the intent, and sets up the
 * WebView with custom chrome and web clients that report back through the WebViewListener methods
 * here. It then loads the url if one was given. The progress bar runs as a timed animation to 900
 * and then to 1000, and pageLoadReady and finishRequested decide when the second stage runs. Back
 * presses first leave video fullscreen, then go back in history, then close, and onDestroy
 * detaches and destroys the WebView.
 */
package com.milarel.passenger.common.webview;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milarel.passenger.R;
import com.milarel.passenger.common.webview.config.ClickJsInterface;
import com.milarel.passenger.common.webview.config.CustomWebChromeClient;
import com.milarel.passenger.common.webview.config.CustomWebViewClient;
import com.milarel.passenger.common.webview.config.FullscreenHolder;
import com.milarel.passenger.common.webview.config.JsBridge;
import com.milarel.passenger.common.webview.config.WebViewListener;
import com.dortanor.titlebar.TitleBar;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.ObjectUtils;

public class WebViewActivity extends AppCompatActivity implements WebViewListener {

    @BindView(R.id.video_fullView)
    FrameLayout videoFullView;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.webview_detail)
    WebView webviewDetail;
    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;

    private String title, url;

    private CustomWebChromeClient chromeClient;
    /**
     * Set when the 0-to-900 animation reaches 900; until then onProgressChanged ignores real
     * progress values.
     */
    public boolean pageLoadReady = false;
    /**
     * Read at the moment the animation reaches 900; if it is true then, the bar goes straight on
     * to 1000.
     */
    public boolean finishRequested = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);

        initIntentData();
        initTitleBar();
        initWebView();
        // A null or empty url leaves the WebView blank instead of loading anything.
        if (ObjectUtils.isNotEmpty(url)) {
            webviewDetail.loadUrl(url);
        }
    }

    private void initIntentData() {
        if (getIntent() != null) {
            title = getIntent().getStringExtra("title");
            url = getIntent().getStringExtra("url");
        }
    }

    private void initTitleBar() {
        titleBar.setTitle(title);
        titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
            }

        });
    }


    /**
     * Empty titles are ignored, so a page without a title keeps the title from the intent.
     */
    public void updateTitle(String title) {
        if (!TextUtils.isEmpty(title))
            titleBar.setTitle(title);
    }

    private void initWebView() {
        pbProgress.setVisibility(View.VISIBLE);
        WebSettings settings = webviewDetail.getSettings();
        settings.setLoadWithOverviewMode(false);
        settings.setSaveFormData(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true); // 显示放大缩小
        settings.setDisplayZoomControls(false); // 隐藏webview缩放按钮
        settings.setAppCacheEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setUseWideViewPort(true);
        webviewDetail.setInitialScale(1);// 设置默认放大倍数
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setDomStorageEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportMultipleWindows(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 只允许加载图片等被动混合内容，不加载不安全的脚本
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            // Page scripts can reach the JsBridge object as JavaScriptInterface only on API 21 and
            // above, while injectedObject below is added on every version.
            webviewDetail.addJavascriptInterface(new JsBridge(this), "JavaScriptInterface");
        }
        settings.setTextZoom(100);

        chromeClient = new CustomWebChromeClient(this);
        webviewDetail.setWebChromeClient(chromeClient);
        webviewDetail.addJavascriptInterface(new ClickJsInterface(this), "injectedObject");
        webviewDetail.setWebViewClient(new CustomWebViewClient(this));
    }

    @Override
    public void hideProgressBar() {
        pbProgress.setVisibility(View.GONE);
    }

    @Override
    public void startLoading() {
        animateProgressTo900();
    }

    @Override
    public void showWebView() {
        webviewDetail.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideWebView() {
        webviewDetail.setVisibility(View.INVISIBLE);
    }

    /**
     * Replaces the bound video container with a new FullscreenHolder attached to the window's
     * decor view. Later show, hide and onDestroy calls act on this new holder.
     */
    public void fullViewAddView(View view) {
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        videoFullView = new FullscreenHolder(WebViewActivity.this);
        videoFullView.addView(view);
        decor.addView(videoFullView);
    }

    @Override
    public void showVideoView() {
        videoFullView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideVideoView() {
        videoFullView.setVisibility(View.GONE);
    }

    /**
     * 判断是否加载前900
     *
     * @param newProgress 新进度
     */
    @Override
    public void onProgressChanged(int newProgress) {
        // Real progress runs from 0 to 100, is multiplied by 100, and is applied only above 900
        // and only once pageLoadReady is set. A value of 9 gives 900 and is ignored; 10 gives
        // 1000, which is applied and hides the bar.
        if (pageLoadReady) {
            newProgress *= 100;
            if (newProgress > 900) {
                pbProgress.setProgress(newProgress);
                if (newProgress == 1000) {
                    pbProgress.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void injectClickListeners() {
        // Runs a script in the current page that gives every img element a click handler passing
        // its src and has_link attributes to injectedObject.imageClick.
        String img = "javascript:(function(){var objs = document.getElementsByTagName(\"img\");"
                + "for(var i=0;i<objs.length;i++){objs[i].onclick=function(){"
                + "window.injectedObject.imageClick(this.getAttribute(\"src\"),this.getAttribute(\"has_link\")"
                + ");}}})()";
        webviewDetail.loadUrl(img);

        // Does the same for a elements, passing their type and item_pk attributes to
        // injectedObject.textClick. Because onclick is assigned directly, any earlier handler on
        // the element is replaced.
        String txt = "javascript:(function(){var objs =document.getElementsByTagName(\"a\");"
                + "for(var i=0;i<objs.length;i++){objs[i].onclick=function(){"
                + "window.injectedObject.textClick(this.getAttribute(\"type\"),this.getAttribute(\"item_pk\")"
                + ");}}})()";
        webviewDetail.loadUrl(txt);
    }

    /**
     * Posts 900 steps, with step i delayed by i*2 ms, so the bar reaches 900 about 1.8 seconds
     * after loading starts. At 900 it sets pageLoadReady and goes on to 1000 only if
     * finishRequested is already true.
     */
    public void animateProgressTo900() {
        for (int i = 1; i <= 900; i++) {
            final int newProgress = i;
            pbProgress.postDelayed(() -> {
                pbProgress.setProgress(newProgress);

                if (newProgress == 900) {
                    pageLoadReady = true;
                    if (finishRequested) {
                        animateProgressTo1000(); // Continue to 1000 if finish was requested
                    }
                }
            }, i * 2);
        }
    }

    public void animateProgressTo1000() {
        // The delays are counted from this call, not from the 900 mark, so the 101 steps land
        // between 1802 and 2002 ms after it; the step for 1000 hides the bar.
        for (int i = 901; i <= 1001; i++) {
            final int newProgress = i;
            pbProgress.postDelayed(() -> {
                pbProgress.setProgress(newProgress);

                if (newProgress == 1000) {
                    pbProgress.setVisibility(View.GONE);
                }
            }, i * 2);
        }
    }

    public FrameLayout getVideoFullView() {
        return videoFullView;
    }

    public void exitVideoFullscreen() {
        // Leaves the custom video view through the chrome client and sets the screen back to
        // portrait.
        chromeClient.onHideCustomView();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results for either file chooser request code go to the chrome client's matching handler,
        // and other request codes are not handled here.
        if (requestCode == CustomWebChromeClient.FILE_CHOOSER_REQUEST_CODE) {
            chromeClient.handleFileChooserResult(intent, resultCode);
        } else if (requestCode == CustomWebChromeClient.FILE_CHOOSER_REQUEST_CODE_LEGACY) {
            chromeClient.handleFileChooserResultLegacy(intent, resultCode);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first leaves video fullscreen, then steps back in WebView history. Only when
            // there is no history does it blank the page, finish the activity and return false.
            if (chromeClient.isVideoFullscreen()) {
                exitVideoFullscreen();
                return true;
            } else if (webviewDetail.canGoBack()) {
                webviewDetail.goBack();
                return true;
            } else {
                webviewDetail.loadUrl("about:blank");
                finish();
            }
        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        webviewDetail.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webviewDetail.onResume();
        webviewDetail.resumeTimers(); // 恢复 WebView 的 JavaScript 定时器
        // Each resume forces portrait unless landscape was requested, so a landscape request is
        // kept.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears whichever video container is current: the bound one, or the holder added by
        // fullViewAddView.
        videoFullView.removeAllViews();
        if (webviewDetail != null) {
            // The WebView is taken out of its parent and emptied before destroy, and the field is
            // then set to null so later code in this activity sees no WebView.
            ViewGroup parent = (ViewGroup) webviewDetail.getParent();
            if (parent != null) {
                parent.removeView(webviewDetail);
            }
            webviewDetail.removeAllViews();
            webviewDetail.loadUrl("about:blank"); // 停止所有活动并释放 WebView 资源
            webviewDetail.stopLoading();
            webviewDetail.setWebChromeClient(null);
            webviewDetail.setWebViewClient(null);
            webviewDetail.destroy();
            webviewDetail = null;
        }
    }

    /**
     * NEW_TASK lets a context that is not an activity, such as the application, start this screen.
     */
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
