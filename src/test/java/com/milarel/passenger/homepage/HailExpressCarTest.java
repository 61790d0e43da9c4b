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

/** H2/H4: 快车 and 代驾: end address → the ready-call popup with car type and estimate → 呼叫 → an order of that type. */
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
        List<String> popup = HailTaxiTest.popupTexts();
        Screens.show(home, "h2-express");
        assertTrue(popup.toString(), popup.contains("经济型"));
        HailTaxiTest.call();
        assertEquals(101, order().getSmallTypeId());
    }

    @Test
    public void booksADesignatedDriver() throws Exception {
        HailTaxiTest.pickEnd(server, "13800138104", "代驾", 2);
        HailTaxiTest.popupTexts();
        HailTaxiTest.call();
        assertEquals(21, order().getSmallTypeId());
    }

    private static QueryDetailOrderBean order() throws Exception {
        String orderId = Screens.await(DataRepositoryProvider.provide().findMemberIndexOrder()).getData().getOrder().getOrderId();
        return Screens.await(DataRepositoryProvider.provide().queryDetail(orderId)).getData().getOrder();
    }
}
