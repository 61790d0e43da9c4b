package com.milarel.passenger.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.milarel.passenger.R;
import com.milarel.passenger.Screens;
import com.milarel.passenger.ServerTest;
import com.milarel.passenger.common.webview.WebViewActivity;
import com.milarel.passenger.module.homepage.me.EmergencyContactActivity;
import com.milarel.passenger.module.homepage.me.JourneysafetyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** H19: 行程安全 opens the emergency contacts, and the share and safety H5 pages (with their titles) in the app's web view. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class JourneySafetyTest extends ServerTest {

    private static Intent tap(Activity page, int rowTitle) throws Exception {
        Screens.forgetStarted();
        android.view.View row = page.findViewById(rowTitle);
        while (!row.isClickable()) row = (android.view.View) row.getParent();
        row.performClick();
        return Screens.nextStarted(page, 2000);
    }

    /** Forgets what earlier tests left in static caches: the stored login (SPUtils) and the old Application. */
    @org.junit.Before
    public void freshPreferences() throws Exception {
        Screens.freshPreferences();
    }

    @Test
    public void rowsOpenTheContactsAndTheH5Pages() throws Exception {
        Screens.login(server, "13800138000");
        Activity page = Robolectric.buildActivity(JourneysafetyActivity.class).setup().get();
        Screens.show(page, "h19-journey-safety");
        assertEquals(EmergencyContactActivity.class.getName(), tap(page, R.id.tv_title1).getComponent().getClassName());
        String safety = tap(page, R.id.tv_title3).getStringExtra("url");
        assertTrue(safety, safety.endsWith("h5/travelSafety.html") && new String(new java.net.URL(safety).openStream().readAllBytes(), "UTF-8").contains("<title>行程安全</title>"));

        Intent share = tap(page, R.id.tv_title2);
        assertEquals(WebViewActivity.class.getName(), share.getComponent().getClassName());
        Activity web = Robolectric.buildActivity(WebViewActivity.class, share).setup().get();
        Screens.settle(500);
        assertTrue(Screens.show(web, "h19-share-h5").contains("行程安全"));
        String loaded = Shadows.shadowOf((WebView) web.findViewById(R.id.webview_detail)).getLastLoadedUrl();
        assertEquals(share.getStringExtra("url"), loaded);
        assertTrue(loaded, loaded.startsWith(server.baseUrl().replace("api/", "h5/")) && new String(new java.net.URL(loaded).openStream().readAllBytes(), "UTF-8").contains("<title>行程分享</title>"));
    }
}
