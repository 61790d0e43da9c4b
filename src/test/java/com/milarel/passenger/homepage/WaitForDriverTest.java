package com.milarel.passenger.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.milarel.passenger.R;
import com.milarel.passenger.Screens;
import com.milarel.passenger.ServerTest;
import com.milarel.passenger.app.DataRepositoryProvider;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** H5: while calling, the wait counts up; at the order's dispatch time the app offers to call again, and 重新叫车
 * repushes the order and starts the wait over; 取消 asks first; 继续等待 keeps the order, 取消订单 cancels it on the server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WaitForDriverTest extends ServerTest {

    @AfterClass
    public static void resetRxJava() {
        RxJavaPlugins.reset();
    }

    @Test
    public void callsAgainOrCancelsOnlyWhenConfirmed() throws Exception {
        TestScheduler clock = new TestScheduler(); // the app's timers run on the computation scheduler: the test moves their clock
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        Activity home = HailTaxiTest.callTaxi(server, "13800138105");
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        Screens.settle(300);
        List<String> calling = HailTaxiTest.showPopup(home, "h5-calling");
        assertTrue(calling.toString(), calling.contains("正在为您呼叫附近司机") && calling.contains("取消") && calling.contains("加调度费"));
        assertTrue(calling.toString(), calling.stream().anyMatch(t -> t.matches("已等待00:0\\d")));
        String orderId = Screens.await(DataRepositoryProvider.provide().findMemberIndexOrder()).getData().getOrder().getOrderId();
        clock.advanceTimeBy(60, TimeUnit.SECONDS); // the order's dispatch time (60 s) passes without a driver
        Screens.settle(300);
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        Screens.settle(300);
        Dialog recall = ShadowDialog.getLatestDialog();
        assertTrue(recall.isShowing());
        HailTaxiTest.showOver(home, recall.getWindow().getDecorView(), false, "h5-recall");
        press(recall, "重新叫车(5s)");
        Screens.settle(1000);
        assertFalse(recall.isShowing()); // order/repush answered
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        Screens.settle(300);
        assertTrue(HailTaxiTest.popupTexts().toString(), HailTaxiTest.popupTexts().stream().anyMatch(t -> t.matches("已等待00:0\\d"))); // the wait started over
        assertEquals(1, status(orderId));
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
        Screens.click(dialog.getWindow().getDecorView(), text);
    }

    private static int status(String orderId) throws Exception {
        return Screens.await(DataRepositoryProvider.provide().queryDetail(orderId)).getData().getOrder().getOrderStatus();
    }
}
