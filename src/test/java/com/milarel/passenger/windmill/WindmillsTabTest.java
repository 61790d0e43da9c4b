package com.milarel.passenger.windmill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.milarel.passenger.Screens;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.app.DataRepositoryProvider;
import com.milarel.passenger.data.entity.app.ReleaseWindmillParamBean;
import com.milarel.passenger.module.windmill.WindmillsFragment;
import com.milarel.passenger.module.windmill.carowner.CarOwnerCertificationActivity;
import com.milarel.passenger.module.windmill.order.ReleaseWindmillJourneyActivity;
import com.milarel.standin.ApiServer;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** WM1: the carpool tab of the home page, as passenger and as (uncertified) car owner. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WindmillsTabTest {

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
    public void passengerPublishesToHistoryEndOwnerMustCertify() throws Exception {
        Screens.login(server, "13800000051");
        Screens.await(DataRepositoryProvider.provide().saveSearchAddress(22.609, 114.029, "深圳北站", "龙华区民治街道", "440300"));
        AppApplication.getInstance().setStartPoint("440300", "深圳市民中心", "福田区福中三路", 22.543, 114.057);
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity host = controller.get();
        WindmillsFragment tab = new WindmillsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        tab.refreshData();
        Screens.settle(1500);
        List<String> texts = Screens.show(host, "wm1-passenger");
        for (String t : new String[] {"乘客", "车主", "深圳市民中心", "深圳北站"}) assertTrue(t + " in " + texts, texts.contains(t));

        ((View) Screens.withText(host.getWindow().getDecorView(), "深圳北站").getParent()).performClick();
        Intent release = Screens.nextStarted(host, 3000);
        assertEquals(ReleaseWindmillJourneyActivity.class.getName(), release.getComponent().getClassName());
        ReleaseWindmillParamBean param = release.getExtras().getParcelable("PARM_RELEASE_WINMILL_PARM");
        assertEquals("深圳北站", param.getEndAddress());

        Screens.withText(host.getWindow().getDecorView(), "车主").performClick();
        Screens.settle(1500);
        texts = Screens.show(host, "wm1-owner-uncertified");
        assertTrue(texts.toString(), texts.contains("去认证"));
        Screens.withText(host.getWindow().getDecorView(), "去认证").performClick();
        assertEquals(CarOwnerCertificationActivity.class.getName(), Screens.nextStarted(host, 3000).getComponent().getClassName());
        controller.destroy();
    }
}
