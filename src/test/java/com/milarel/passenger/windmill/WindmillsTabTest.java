package com.milarel.passenger.windmill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.milarel.passenger.Screens;
import com.milarel.passenger.ServerTest;
import com.milarel.passenger.app.DataRepositoryProvider;
import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.entity.app.ReleaseWindmillParamBean;
import com.milarel.passenger.module.homepage.HomePageActivity;
import com.milarel.passenger.module.windmill.carowner.CarOwnerCertificationActivity;
import com.milarel.passenger.module.windmill.order.CallingWindmillActivity;
import com.milarel.passenger.module.windmill.order.ReleaseWindmillJourneyActivity;
import com.milarel.passenger.parcel.SendParcelTest;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** WM1: the home page's 顺风车 tab: the ongoing order opens its calling page, a history end opens publishing, the owner must certify. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WindmillsTabTest extends ServerTest {

    /** Opens the home page on its 顺风车 tab at 广州塔 (广州 runs carpools), as the launcher opens it for a logged-in user. */
    static ActivityController<HomePageActivity> carpoolTab() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SendParcelTest.standAt(23.1064, 113.3245, "440105", "020", "广州市");
        ActivityController<HomePageActivity> controller = Robolectric.buildActivity(HomePageActivity.class).setup();
        Screens.settle(2500);
        Screens.click(controller.get(), "顺风车");
        Screens.settle(1500);
        Screens.forgetStarted();
        return controller;
    }

    /** What 发布行程 (WM2) posts: 天河城 → 深圳北站 in an hour. */
    static String publishTrip(DataRepository repository) throws Exception {
        return Screens.await(repository.releaseTrip(113.322, 23.132, 114.029, 22.609, "天河城", "深圳北站", "天河路208号", "龙华区民治街道",
                1, System.currentTimeMillis() + 3600000L, "", 1, 0, 51, "440100", "N", null, "440300")).getData().getOrderId();
    }

    @Test
    public void ongoingOrderHistoryEndAndOwnerMustCertify() throws Exception {
        DataRepository repository = DataRepositoryProvider.provide();
        Screens.login(server, "13800000051");
        Screens.await(repository.saveSearchAddress(22.609, 114.029, "深圳北站", "龙华区民治街道", "440300"));
        String orderId = publishTrip(repository);
        ActivityController<HomePageActivity> controller = carpoolTab();
        Activity home = controller.get();
        List<String> texts = Screens.show(home, "wm1-passenger");
        for (String t : new String[] {"乘客", "车主", "进行中的订单", "等待车主接单", "天河城", "深圳北站"}) assertTrue(t + " in " + texts, texts.contains(t));

        Screens.click(home, "等待车主接单");
        Intent calling = Screens.nextStarted(home, 3000);
        assertEquals(CallingWindmillActivity.class.getName(), calling.getComponent().getClassName());
        assertEquals(orderId, calling.getStringExtra("PARM_ORDER_ID"));

        ((View) Screens.withText(home.getWindow().getDecorView(), "深圳北站").getParent()).performClick();
        Intent release = Screens.nextStarted(home, 3000);
        assertEquals(ReleaseWindmillJourneyActivity.class.getName(), release.getComponent().getClassName());
        ReleaseWindmillParamBean param = release.getExtras().getParcelable("PARM_RELEASE_WINMILL_PARM");
        assertEquals("深圳北站", param.getEndAddress());

        Screens.click(home, "车主");
        Screens.settle(1500);
        texts = Screens.show(home, "wm1-owner-uncertified");
        assertTrue(texts.toString(), texts.contains("去认证"));
        Screens.click(home, "去认证");
        assertEquals(CarOwnerCertificationActivity.class.getName(), Screens.nextStarted(home, 3000).getComponent().getClassName());
        controller.pause().stop().destroy();
    }
}
