package com.milarel.passenger.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.milarel.passenger.Screens;
import com.milarel.passenger.app.DataRepositoryProvider;
import com.milarel.passenger.data.entity.QueryDetailOrderBean;
import com.milarel.standin.ApiServer;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** H2/H4: 快车: end address → the ready-call popup with car type and estimate → 呼叫 → an order of that type;
 * 代驾: 呼叫代驾 on the home panel with no end address → a designated-driver order without an end. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HailExpressCarTest {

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
    public void callsAnExpressCar() throws Exception {
        Activity home = HailTaxiTest.pickEnd(server, "13800138102", "快车", 1);
        List<String> popup = HailTaxiTest.showPopup(home, "h2-express");
        assertTrue(popup.toString(), popup.contains("经济型") && popup.contains("呼叫"));
        HailTaxiTest.call();
        assertEquals(101, order().getSmallTypeId());
    }

    @Test
    public void booksADesignatedDriverWithoutAnEnd() throws Exception {
        Activity home = HailTaxiTest.openTab(server, "13800138104", "代驾");
        Screens.show(home, "h4-designated-driver");
        Screens.click(home, "呼叫代驾");
        Screens.settle(2000);
        QueryDetailOrderBean order = order();
        assertEquals(21, order.getSmallTypeId());
        assertEquals("", order.getEndAddress());
    }

    private static QueryDetailOrderBean order() throws Exception {
        String orderId = Screens.await(DataRepositoryProvider.provide().findMemberIndexOrder()).getData().getOrder().getOrderId();
        return Screens.await(DataRepositoryProvider.provide().queryDetail(orderId)).getData().getOrder();
    }
}
