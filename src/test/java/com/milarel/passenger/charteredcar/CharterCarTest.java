package com.milarel.passenger.charteredcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.milarel.passenger.R;
import com.milarel.passenger.Screens;
import com.milarel.passenger.app.DataRepositoryProvider;
import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.entity.QueryDetailOrderBean;
import com.milarel.passenger.module.charteredcar.CharteredCarReadyCallActivity;
import com.milarel.passenger.module.journey.CommonjourneyActivity;
import com.milarel.passenger.zx.BookSeatTest;
import com.milarel.passenger.zx.FindLineTest;
import com.milarel.standin.ApiServer;

import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** CC1: 包车 from a line's booking page (drop-off and shift known): the car models with prices, 确认用车 creates the charter order. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CharterCarTest {

    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.start();
    }

    @After
    public void closeActivities() {
        FindLineTest.closeAll();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void charterTheWholeCarFromTheLinesBookingPage() throws Exception {
        FragmentActivity home = FindLineTest.homeOnTab(server, "专线");
        Activity ready = BookSeatTest.openHotLine(home);
        BookSeatTest.pickDropOffAndShift(home, ready);

        ready.findViewById(R.id.cl_charteredcar).performClick();
        Intent intent = Screens.nextStarted(ready, 5000);
        assertEquals(CharteredCarReadyCallActivity.class.getName(), intent.getComponent().getClassName());
        Activity charter = FindLineTest.open(CharteredCarReadyCallActivity.class, intent);
        Screens.settle(2000);
        List<String> texts = Screens.show(charter, "cc1-1-car-models");
        assertTrue(texts.toString(), texts.contains("深圳北站"));

        View confirm = charter.findViewById(R.id.tv_confirmation_car);
        assertNotNull("确认用车 on the car model", confirm);
        confirm.performClick();
        Intent journey = Screens.nextStarted(charter, 5000);
        assertEquals(CommonjourneyActivity.class.getName(), journey.getComponent().getClassName());
        assertEquals(7, journey.getIntExtra("PARM_BIG_TYPE_ID", 0));
        DataRepository repository = DataRepositoryProvider.provide();
        QueryDetailOrderBean order = Screens.await(repository.queryDetail(journey.getStringExtra("PARM_ORDER_ID"))).getData().getOrder();
        assertEquals(7, order.getBigTypeId());
        assertEquals("广州南站", order.getEndAddress());
    }
}
