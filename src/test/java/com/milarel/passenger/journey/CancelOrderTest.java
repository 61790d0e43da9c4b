package com.milarel.passenger.journey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.milarel.passenger.Screens;
import com.milarel.passenger.ServerTest;
import com.milarel.passenger.app.DataRepositoryProvider;
import com.milarel.passenger.common.webview.WebViewActivity;
import com.milarel.passenger.module.journey.CancelOrderActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** J2: 取消订单 needs a reason; with one ticked the order is cancelled on the server; 取消规则 opens its H5 page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CancelOrderTest extends ServerTest {

    @Test
    public void cancelsWithAReasonOnly() throws Exception {
        Screens.login(server, "13800138044");
        String orderId = CommonjourneyTest.bookCharter();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CancelOrderActivity.class)
                .putExtra("PARM_ORDER_ID", orderId).putExtra("PARM_BIG_TYPE_ID", 7);
        Activity activity = Robolectric.buildActivity(CancelOrderActivity.class, intent).setup().get();
        Screens.settle(1500);
        List<String> texts = Screens.show(activity, "j2-cancel");
        assertTrue(texts.toString(), texts.contains("行程有变，暂不需要用车") && texts.contains("当前取消不收取费用"));
        Screens.click(activity, "取消规则");
        Intent rule = Screens.nextStarted(activity, 2000);
        assertEquals(WebViewActivity.class.getName(), rule.getComponent().getClassName());
        assertTrue(rule.getExtras().toString(), rule.getExtras().toString().contains(System.getProperty("passenger.api.baseUrl").replace("api/", "h5/cancelRule.html")));
        assertTrue(new String(new java.net.URL(rule.getStringExtra("url")).openStream().readAllBytes(), "UTF-8").contains("<title>取消规则</title>"));
        Screens.click(activity, "取消行程");
        Screens.settle(1000);
        assertEquals("请选择取消原因", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertEquals(1, status(orderId));
        Screens.click(activity, "行程有变，暂不需要用车");
        Screens.click(activity, "取消行程");
        Screens.settle(1500);
        assertTrue(activity.isFinishing());
        assertEquals(99, status(orderId));
    }

    private static int status(String orderId) throws Exception {
        return Screens.await(DataRepositoryProvider.provide().queryDetail(orderId)).getData().getOrder().getOrderStatus();
    }
}
