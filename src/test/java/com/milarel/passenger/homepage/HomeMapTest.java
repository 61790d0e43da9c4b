package com.milarel.passenger.homepage;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.milarel.passenger.Screens;
import com.milarel.passenger.module.homepage.HomePageActivity;
import com.milarel.standin.ApiServer;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** H1: the home map shows the city's service lines from index/getServiceByArea; the city label opens the city picker. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeMapTest {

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
    public void showsServiceLines() throws Exception {
        Screens.login(server, "13800138101");
        Activity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        Screens.settle(2500);
        List<String> texts = Screens.show(home, "h1-home");
        assertTrue(texts.toString(), texts.contains("快车") && texts.contains("出租车") && texts.contains("代驾"));
        Screens.forgetStarted();
        Screens.click(home, "深圳市");
        assertTrue(Screens.nextStarted(home, 2000).getComponent().getClassName().endsWith("PickCityActivity"));
    }
}
