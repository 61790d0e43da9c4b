package com.milarel.passenger.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.milarel.passenger.R;
import com.milarel.passenger.Screens;
import com.milarel.passenger.app.DataRepositoryProvider;
import com.milarel.standin.ApiServer;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** H5: while calling, 取消 asks first; 继续等待 keeps the order, 取消订单 cancels it on the server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WaitForDriverTest {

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
    public void cancelsCallingOnlyWhenConfirmed() throws Exception {
        Activity home = HailTaxiTest.callTaxi(server, "13800138105");
        List<String> calling = HailTaxiTest.popupTexts();
        assertTrue(calling.toString(), calling.contains("正在为您呼叫附近司机"));
        String orderId = Screens.await(DataRepositoryProvider.provide().findMemberIndexOrder()).getData().getOrder().getOrderId();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_cancel).performClick();
        Screens.settle(500);
        press(ShadowDialog.getLatestDialog(), "继续等待");
        Screens.settle(500);
        assertEquals(1, status(orderId));
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_cancel).performClick();
        Screens.settle(500);
        press(ShadowDialog.getLatestDialog(), "取消订单");
        Screens.settle(1500);
        assertEquals(99, status(orderId));
    }

    static void press(Dialog dialog, String text) {
        android.view.View view = Screens.withText(dialog.getWindow().getDecorView(), text);
        assertTrue("no " + text, view != null);
        while (!view.isClickable() && view.getParent() instanceof android.view.View) view = (android.view.View) view.getParent();
        view.performClick();
    }

    private static int status(String orderId) throws Exception {
        return Screens.await(DataRepositoryProvider.provide().queryDetail(orderId)).getData().getOrder().getOrderStatus();
    }
}
