package com.milarel.passenger.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.milarel.passenger.R;
import com.milarel.passenger.Screens;
import com.milarel.passenger.ServerTest;
import com.milarel.passenger.common.webview.CommonWebViewActivity;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.module.homepage.HomePageActivity;
import com.milarel.passenger.module.homepage.me.MyInfoActivity;
import com.milarel.passenger.module.login.inputphone.LoginInInputPhoneActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** H15: the 我的 tab asks for a login while logged out; after the login its header shows the member and opens 个人资料.
 * WV1: its ad card shows the ad's picture and opens the ad's page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MyTabTest extends ServerTest {

    /** Forgets what earlier tests left in static caches: the stored login (SPUtils) and the old Application. */
    @org.junit.Before
    public void freshPreferences() throws Exception {
        Screens.freshPreferences();
    }

    @Test
    public void menusAskForALoginThenTheHeaderShowsTheMember() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        Activity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        Screens.settle(1000);
        Screens.click(home, "我的");
        Screens.settle(1000);
        assertTrue(Screens.show(home, "h15-me-logged-out").contains("请登录"));
        Screens.forgetStarted();
        Screens.click(home, "钱包");
        assertEquals(LoginInInputPhoneActivity.class.getName(), Screens.nextStarted(home, 2000).getComponent().getClassName());

        Screens.login(server, "13800138000");
        EventBus.getDefault().post(new PassengerEvents.LoginSuccessEvent());
        Screens.settle(1500);
        List<String> texts = Screens.show(home, "h15-me-logged-in");
        assertTrue(texts.toString(), texts.contains("用户8000"));
        Screens.forgetStarted();
        Screens.click(home, "用户8000");
        assertEquals(MyInfoActivity.class.getName(), Screens.nextStarted(home, 2000).getComponent().getClassName());

        // WV1: opened again later (the city is known by then), 我的 shows the city's ad card, which opens the ad's page
        Activity later = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        Screens.settle(1500);
        Screens.click(later, "我的");
        Screens.settle(1500);
        Screens.show(later, "wv1-me-ad");
        assertTrue(Screens.showsPicture(later.findViewById(R.id.iv_ad), 0xFF4D82FF));
        Screens.forgetStarted();
        later.findViewById(R.id.sl_ad).performClick();
        Intent page = Screens.nextStarted(later, 2000);
        assertEquals(CommonWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").startsWith(server.baseUrl().replace("/api/", "/h5/")));
    }
}
