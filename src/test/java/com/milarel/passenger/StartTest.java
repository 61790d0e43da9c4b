package com.milarel.passenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.milarel.passenger.module.guide.GuideActivity;
import com.milarel.passenger.module.guide.LaunchActivity;
import com.milarel.passenger.module.homepage.HomePageActivity;
import com.milarel.passenger.module.login.inputphone.LoginInInputPhoneActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, as a phone runs it: the manifest's application, then the launcher with permissions granted
 * and the position reported; the guide on a first run, the home page with its four tabs afterwards.
 * Also the README's start command: it prints each screen and saves target/screens/*.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest extends ServerTest {

    private static Activity launch(String name) throws Exception {
        Screens.forgetStarted();
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        Activity launcher = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Screens.show(launcher, name);
        return launcher;
    }

    private static Activity open(Intent intent, Class<? extends Activity> expected, String name) throws Exception {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(expected, intent).setup().get();
        Screens.settle(1500);
        Screens.show(activity, name);
        return activity;
    }

    @Test
    public void guideOnFirstRunThenHomePageWithItsTabs() throws Exception {
        Activity launcher = launch("1-launch");
        Activity guide = open(Screens.nextStarted(launcher, 5000), GuideActivity.class, "2-guide");
        assertEquals("445100", server.areaId()); // member/updateAreaAndCompany: the located city reached the server
        assertTrue(launcher.isFinishing());
        Screens.click(guide, "跳过");
        Activity home = open(Screens.nextStarted(guide, 5000), HomePageActivity.class, "3-home");
        List<String> texts = Screens.show(home, "3-home");
        assertTrue(texts.toString(), texts.contains("揭阳市")); // the located city's home page
        for (String tab : new String[] {"首页", "订单", "客服", "我的"}) {
            assertTrue("tab " + tab + " in " + texts, texts.contains(tab));
        }
        Screens.click(home, "客服");
        Screens.settle(1000);
        Screens.show(home, "4-tab-service");
        Screens.click(home, "我的");
        Screens.settle(1000);
        assertTrue(Screens.show(home, "5-tab-me").contains("请登录"));
        Screens.forgetStarted();
        Screens.click(home, "订单");
        open(Screens.nextStarted(home, 5000), LoginInInputPhoneActivity.class, "6-orders-ask-login");

        Activity again = launch("7-launch-again");
        open(Screens.nextStarted(again, 5000), HomePageActivity.class, "8-home-later-run");
    }
}
