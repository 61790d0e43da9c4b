package com.milarel.passenger.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.milarel.passenger.R;
import com.milarel.passenger.Screens;
import com.milarel.passenger.ServerTest;
import com.milarel.passenger.common.webview.WebViewActivity;
import com.milarel.passenger.module.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** WV2: 设置 > 法律条款 opens the static H5 page, taken from the API server's host, under its title (the page's too). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WebViewTest extends ServerTest {

    @Test
    public void opensTheLegalTermsFromTheServersHost() throws Exception {
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Screens.settle(500);
        Screens.click(settings, "法律条款");
        Intent intent = Screens.nextStarted(settings, 3000);
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        Screens.settle(500);
        assertTrue(Screens.show(page, "wv2-legal").contains("法律条款"));
        WebView web = page.findViewById(R.id.webview_detail);
        assertEquals(server.baseUrl().replace("/api/", "/h5/legalProvision.html"), shadowOf(web).getLastLoadedUrl());
        assertTrue(new String(new java.net.URL(shadowOf(web).getLastLoadedUrl()).openStream().readAllBytes(), "UTF-8").contains("<title>法律条款</title>"));
    }
}
