package com.milarel.passenger.itemslost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.milarel.passenger.R;

import com.milarel.passenger.Screens;
import com.milarel.passenger.ServerTest;
import com.milarel.passenger.app.DataRepositoryProvider;
import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.module.itemslost.ChooseOrderActivity;
import com.milarel.passenger.module.itemslost.ItemLostActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** IL1: 物品遗失 shows the latest trip and its driver, whom 联系司机 → 呼叫 dials; 选择遗失物品的订单 lists the trips, and the one picked replaces it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ItemLostTest extends ServerTest {

    private static String book(String from, String to) throws Exception {
        return Screens.await(DataRepositoryProvider.provide().createOrder("440300", 22.6, 114.02, 113.97, 22.54, from, to, "", "",
                12000, 35.0, 1800, 101, "", "", 0, "", "", "", "", "")).getData().getOrderId();
    }

    @Test
    public void anotherTripCanBePicked() throws Exception {
        Screens.login(server, "13800138011");
        DataRepository repository = DataRepositoryProvider.provide();
        Screens.await(repository.cancelOrder(book("深圳北站", "世界之窗"), "行程有变"));
        book("宝安机场", "福田口岸");
        server.moveOrder(61);

        Activity activity = Robolectric.buildActivity(ItemLostActivity.class).setup().get();
        Screens.settle(1500);
        List<String> texts = Screens.show(activity, "il1-item-lost");
        assertTrue(texts.toString(), texts.contains("宝安机场") && texts.contains("福田口岸"));
        assertTrue(texts.toString(), texts.contains("王师傅") && texts.contains("粤A·D1234") && texts.contains("128单"));
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        activity.findViewById(R.id.iv_call).performClick();
        Screens.settle(300);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(Screens.withText(dialog, "13700137000"));
        Screens.withText(dialog, "呼叫").performClick();
        Intent dial = Screens.nextStarted(activity, 2000);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700137000", dial.getDataString());

        Screens.click(activity, "选择遗失物品的订单");
        Intent next = Screens.nextStarted(activity, 3000);
        assertEquals(ChooseOrderActivity.class.getName(), next.getComponent().getClassName());
        Activity choose = Robolectric.buildActivity(ChooseOrderActivity.class, next).setup().get();
        Screens.settle(1500);
        texts = Screens.show(choose, "il1-choose-order");
        assertTrue(texts.toString(), texts.contains("宝安机场") && texts.contains("深圳北站"));
        Screens.click(choose, "深圳北站");
        Screens.settle(500);
        assertTrue(choose.isFinishing());
        texts = Screens.show(activity, "il1-item-lost-picked");
        assertTrue(texts.toString(), texts.contains("深圳北站") && texts.contains("世界之窗"));
        assertFalse(texts.toString(), texts.contains("宝安机场") || texts.contains("订单完成超过24小时，请联系客服处理"));
    }
}
