package com.milarel.passenger.journey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.milarel.passenger.Screens;
import com.milarel.passenger.ServerTest;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.module.journey.ChooseCouponsActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** J3: 可选优惠券 lists the coupons the order's amount reaches; tapping one hands it back and closes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChooseCouponsTest extends ServerTest {

    private final List<PassengerEvents.UpdateChooseCouponsEvent> chosen = new ArrayList<>();

    @Subscribe
    public void onChosen(PassengerEvents.UpdateChooseCouponsEvent event) {
        chosen.add(event);
    }

    @Test
    public void choosesACouponForAThirtyYuanOrder() throws Exception {
        Screens.login(server, "13800138042");
        EventBus.getDefault().register(this);
        Activity small = open(15);
        assertTrue(Screens.show(small, "j3-coupons-none").contains("当前没有可用优惠券噢～"));
        Activity activity = open(30);
        List<String> texts = Screens.show(activity, "j3-coupons");
        assertTrue(texts.toString(), texts.contains("新人出行券"));
        Screens.click(activity, "新人出行券");
        Screens.settle(300);
        EventBus.getDefault().unregister(this);
        assertEquals(1, chosen.size());
        assertEquals("新人出行券", chosen.get(0).getCoupon().getTitle());
        assertTrue(activity.isFinishing());
    }

    private static Activity open(double amount) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseCouponsActivity.class)
                .putExtras(ChooseCouponsActivity.newArguments(amount, 1, "", "", 0, ""));
        Activity activity = Robolectric.buildActivity(ChooseCouponsActivity.class, intent).setup().get();
        Screens.settle(1500);
        return activity;
    }
}
