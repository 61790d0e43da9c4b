package com.milarel.passenger.journey;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.milarel.passenger.Screens;
import com.milarel.passenger.ServerTest;
import com.milarel.passenger.app.DataRepositoryProvider;
import com.milarel.passenger.module.journey.CommonjourneyActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** J1: the detail of a charter order booked on the server shows its route, rider and fare. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CommonjourneyTest extends ServerTest {

    @Test
    public void showsABookedCharterOrder() throws Exception {
        Screens.login(server, "13800138043");
        String orderId = bookCharter();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonjourneyActivity.class)
                .putExtra("PARM_ORDER_ID", orderId).putExtra("PARM_BIG_TYPE_ID", 7);
        Activity activity = Robolectric.buildActivity(CommonjourneyActivity.class, intent).setup().get();
        Screens.settle(2000);
        List<String> texts = Screens.show(activity, "j1-order");
        assertTrue(texts.toString(), texts.containsAll(List.of("待支付", "白云机场", "13800138043 张三", "共计514.29元", "取消订单")));
        assertTrue(texts.toString(), texts.toString().matches(".*系统将在\\d\\d:\\d\\d自动取消订单.*"));
    }

    /** Books a charter (接送机/站, 大众朗逸) for tomorrow through the app's repository; returns the order id. */
    static String bookCharter() throws Exception {
        long tomorrow = System.currentTimeMillis() + 24 * 3600 * 1000L;
        return Screens.await(DataRepositoryProvider.provide().saveCharterCarOrder("440300", tomorrow, "", 113.30, 23.39,
                "白云机场", "白云机场T2", 113.55, 22.27, "珠海站", "珠海站北广场", 120.0, "701-11", "张三", "13800138043")).getData().getOrderId();
    }
}
