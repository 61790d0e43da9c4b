package com.milarel.passenger.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.milarel.passenger.Screens;
import com.milarel.passenger.ServerTest;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.app.DataRepositoryProvider;
import com.milarel.passenger.common.webview.WebViewActivity;
import com.milarel.passenger.module.settings.SettingsActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** S1: 设置 shows the version, opens 法律条款, finds no newer version, and 退出登录 ends the session after a confirmation. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingsTest extends ServerTest {

    private static void tap(Activity page, String row) {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Screens.click(page, row);
    }

    /** Forgets what earlier tests left in static caches: the stored login (SPUtils) and the old Application. */
    @org.junit.Before
    public void freshPreferences() throws Exception {
        Screens.freshPreferences();
    }

    @Test
    public void legalUpdateCheckAndLogout() throws Exception {
        Screens.login(server, "13800138000");
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        List<String> texts = Screens.show(settings, "s1-settings");
        assertTrue(texts.toString(), texts.contains("v1.0") && texts.contains("退出登录"));

        Screens.forgetStarted();
        tap(settings, "法律条款");
        Intent legal = Screens.nextStarted(settings, 2000);
        assertEquals(WebViewActivity.class.getName(), legal.getComponent().getClassName());
        assertTrue(legal.getStringExtra("url").endsWith("h5/legalProvision.html"));

        tap(settings, "检查更新");
        Screens.settle(2000);
        assertEquals("当前已是最新版本！", String.valueOf(ShadowToast.getTextOfLatestToast()));

        tap(settings, "退出登录");
        Screens.settle(500);
        Screens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认").performClick();
        Screens.settle(1500);
        assertTrue(settings.isFinishing());
        assertFalse(AppApplication.getInstance().isLoggedIn());
        assertEquals(4001, Screens.await(DataRepositoryProvider.provide().isLogin()).getCode());
    }
}
