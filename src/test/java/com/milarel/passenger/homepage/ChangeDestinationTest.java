package com.milarel.passenger.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.milarel.passenger.R;
import com.milarel.passenger.Screens;
import com.milarel.passenger.ServerTest;
import com.milarel.passenger.app.DataRepositoryProvider;
import com.milarel.passenger.data.entity.QueryDetailOrderBean;
import com.milarel.passenger.module.settings.address.PickAddressActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** H7: on board, 修改终点 → search 揭阳万达广场 → 确认修改: the order's new end is the place picked. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChangeDestinationTest extends ServerTest {

    @Test
    public void storesTheNewEndAsPicked() throws Exception {
        HailTaxiTest.callTaxi(server, "13800138107");
        String orderId = server.moveOrder(41);
        Activity home = ResumeOrderTest.reopen("进入行程");
        assertTrue(PayRideTest.showPopup(home, "h7-1-on-board").stream().anyMatch(t -> t.matches("¥[1-9][0-9.]*xx"))); // the fare
        double fare = Screens.await(DataRepositoryProvider.provide().queryDetail(orderId)).getData().getOrder().getTotalAmount();
        Screens.forgetStarted();
        PayRideTest.tapInPopup("修改终点");
        Intent next = Screens.nextStarted(home, 3000);
        assertEquals(PickAddressActivity.class.getName(), next.getComponent().getClassName());
        Activity pick = Robolectric.buildActivity(PickAddressActivity.class, next).setup().get();
        Screens.settle(1000);
        ((EditText) pick.findViewById(R.id.xEditText)).setText("揭阳万达广场");
        Screens.settle(1500);
        Screens.show(pick, "h7-2-search");
        Screens.click(pick, "临江北路与榕华大道交汇处");
        Screens.settle(500);
        WaitForDriverTest.press(ShadowDialog.getLatestDialog(), "确认修改");
        Screens.settle(1500);
        QueryDetailOrderBean order = Screens.await(DataRepositoryProvider.provide().queryDetail(orderId)).getData().getOrder();
        assertEquals("揭阳万达广场", order.getEndAddress());
        assertEquals("临江北路与榕华大道交汇处", order.getEndAddressDetail());
        assertEquals(23.6634, order.getEndLatitude(), 1e-4);
        assertEquals(116.6158, order.getEndLongitude(), 1e-4);
        assertTrue(order.getTotalAmount() + " after " + fare, order.getTotalAmount() < fare); // 白云机场 → a place nearby: the fare drops
    }
}
