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

/** H13/H14: the 订单 tab lists the rider's trips; the 客服 tab shows the FAQ. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeTabsTest {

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
    public void ordersAndServiceTabs() throws Exception {
        Activity home = HailTaxiTest.callTaxi(server, "13800138113");
        Screens.click(home, "订单");
        Screens.settle(1500);
        List<String> orders = Screens.show(home, "h13-orders");
        assertTrue(orders.toString(), orders.contains("白云机场"));
        Screens.click(home, "客服");
        Screens.settle(1500);
        List<String> service = Screens.show(home, "h14-service");
        assertTrue(service.toString(), service.contains("常见问题"));
        Screens.forgetStarted();
        Screens.click(home, "如何计算车费？");
        assertTrue(Screens.nextStarted(home, 2000).getComponent().getClassName().endsWith("ServiceQuestionDetailsActivity"));
    }
}
