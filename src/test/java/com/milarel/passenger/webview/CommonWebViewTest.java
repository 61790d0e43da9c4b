package com.milarel.passenger.webview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.milarel.passenger.R;
import com.milarel.passenger.Screens;
import com.milarel.passenger.common.webview.CommonWebViewActivity;
import com.milarel.passenger.module.settings.SettingsActivity;
import com.milarel.standin.ApiServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** WV1: a promotion link opens the common H5 page over the current screen and loads it marked as opened in the app. */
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

    @Test
    public void loadsThePromotionPage() throws Exception {
        Activity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        String url = server.baseUrl().replace("/api/", "/h5/promotion.html?id=7");
        CommonWebViewActivity.start(url, "周末特惠", 0);
        Intent intent = Screens.nextStarted(screen, 3000);
        assertEquals(CommonWebViewActivity.class.getName(), intent.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(CommonWebViewActivity.class, intent).setup().get();
        Screens.settle(500);
        Screens.show(page, "wv1-promotion");
        WebView web = page.findViewById(R.id.webView);
        assertEquals(url + "&isApp=Y", shadowOf(web).getLastLoadedUrl());
    }
}
