package com.milarel.passenger.windmill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.milarel.passenger.Screens;
import com.milarel.passenger.ServerTest;
import com.milarel.passenger.app.DataRepositoryProvider;
import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.module.homepage.HomePageActivity;
import com.milarel.passenger.module.windmill.order.WindmillJourneyActivity;

import cn.jpush.im.android.api.JMessageClient;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** WM4: the passenger follows a carpool trip an owner took: 邀请车主出发, the owner sets off, 我已上车, 到达目的地. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WindmillJourneyTest extends ServerTest {

    @Test
    public void passengerFollowsTheTripToItsEnd() throws Exception {
        Screens.login(server, "13800000058");
        DataRepository repository = DataRepositoryProvider.provide();
        String orderId = WindmillsTabTest.publishTrip(repository);
        Screens.await(repository.inviteDriverGo(orderId, "T9101")); // 请他接我 on 陈师傅's trip (WM3)
        server.moveOrder(11); // 陈师傅 takes the order
        ActivityController<HomePageActivity> controller = WindmillsTabTest.carpoolTab();
        Activity home = controller.get();
        assertTrue(Screens.show(home, "wm1-taken").contains("待出发")); // the ongoing row
        Screens.click(home, "天河城");
        Intent intent = Screens.nextStarted(home, 3000);
        assertEquals(WindmillJourneyActivity.class.getName(), intent.getComponent().getClassName());
        Activity trip = Robolectric.buildActivity(WindmillJourneyActivity.class, intent).setup().get();
        Screens.settle(1500);
        List<String> texts = Screens.show(trip, "wm4-taken");
        assertTrue(texts.toString(), texts.contains("车主已接单，等待车主出发") && texts.contains("邀请车主出发"));
        Screens.click(trip, "邀请车主出发");
        Screens.settle(1000);
        assertEquals("已邀请司机", String.valueOf(ShadowToast.getTextOfLatestToast()));

        server.moveOrder(12); // the owner sets off, and his app tells the passenger's over IM
        JMessageClient.receiveCommand("13700137101", "", "{\"order\":{\"bigType\":5,\"status\":12,\"orderId\":\"" + orderId + "\"}}");
        Screens.settle(1500);
        texts = Screens.show(trip, "wm4-on-the-way");
        assertTrue(texts.toString(), texts.contains("车主已出发，正在赶来") && texts.contains("我已上车"));
        Screens.click(trip, "我已上车");
        Screens.settle(1000);
        assertTrue(Screens.show(trip, "wm4-on-board").contains("到达目的地"));
        Screens.click(trip, "到达目的地");
        Screens.settle(1000);
        assertTrue(Screens.show(trip, "wm4-arrived").contains("行程结束"));
        assertEquals(71, Screens.await(repository.orderInfo(orderId, "", "")).getData().getOrder().getOrderStatus());
        controller.pause().stop().destroy();
    }
}
