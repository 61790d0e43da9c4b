/*
 * Binds WebViewActivity's video container, title bar, WebView and progress bar by id in the
 * constructor, and clears those four fields in unbind.
 */
package com.milarel.passenger.common.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milarel.passenger.R;
import com.dortanor.titlebar.TitleBar;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if source has no view with its id.
    target.videoFullView = Utils.findRequiredViewAsType(source, R.id.video_fullView, "field 'videoFullView'", FrameLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.webviewDetail = Utils.findRequiredViewAsType(source, R.id.webview_detail, "field 'webviewDetail'", WebView.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // A null target means unbind already ran, so repeated calls return early; this binding sets no
    // listeners, so there are none to remove.
    if (target == null) {
      return;
    }
    this.target = null;

    target.videoFullView = null;
    target.titleBar = null;
    target.webviewDetail = null;
    target.pbProgress = null;
  }
}
