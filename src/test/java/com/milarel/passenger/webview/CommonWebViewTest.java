package com.milarel.passenger.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.milarel.passenger.R;
import com.milarel.passenger.Screens;
import com.milarel.passenger.common.webview.CommonWebViewActivity;
import com.milarel.passenger.module.homepage.HomePageActivity;
import com.milarel.standin.ApiServer;

import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** WV1: the home page's advert opens its promotion page (on the stand-in server) in the common H5 page; the page's
 * button calls the app, which opens the pay popup for the page's card. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CommonWebViewTest {

    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The content of the dialog shown now. */
    private static View showing() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) return ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        }
        throw new AssertionError("no dialog shows");
    }

    @Test
    public void theAdvertOpensItsPageWhoseButtonOpensThePayPopup() throws Exception {
        Screens.login(server, "13800138201");
        Activity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        Screens.settle(2500);
        showing().performClick(); // the first run's highlight guide; the advert comes next
        Screens.settle(1500);
        Screens.forgetStarted();
        ((ViewGroup) ((ViewGroup) showing()).getChildAt(0)).getChildAt(0).performClick(); // the advert's image
        Intent intent = Screens.nextStarted(home, 3000);
        assertEquals(CommonWebViewActivity.class.getName(), intent.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(CommonWebViewActivity.class, intent).setup().get();
        Screens.settle(500);
        Screens.show(page, "wv1-promotion");
        WebView web = page.findViewById(R.id.webView);
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals(server.baseUrl().replace("/api/", "/h5/promotion.html?id=2&isApp=Y"), url);

        // the page's button runs location.href='company://hybrid?...'; the WebView hands that link to its client
        Matcher call = Pattern.compile("company://hybrid\\?[^']*").matcher(new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8));
        assertTrue(call.find());
        WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> "getUrl".equals(method.getName()) ? Uri.parse(call.group()) : null);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request);
        Screens.settle(1500);
        PopupWindow pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pay.isShowing());
        assertEquals("确认支付 9.90元", ((TextView) pay.getContentView().findViewById(R.id.tv_pay)).getText().toString());
    }
}
