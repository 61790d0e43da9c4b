package com.milarel.passenger.journey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.milarel.passenger.Screens;
import com.milarel.passenger.ServerTest;
import com.milarel.passenger.module.journey.AkeyAlarmActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** J6: 一键报警 shows where the user is, reports the order and place to the server and dials 110. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AkeyAlarmTest extends ServerTest {

    @Test
    public void alarmsWithThePlaceAndDials110() throws Exception {
        Screens.login(server, "13800138045");
        String orderId = CommonjourneyTest.bookCharter();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AkeyAlarmActivity.class)
                .putExtra("PARM_ORDER_ID", orderId).putExtra("PARM_BIG_TYPE_ID", 7);
        Activity activity = Robolectric.buildActivity(AkeyAlarmActivity.class, intent).setup().get();
        Screens.settle(1500);
        List<String> texts = Screens.show(activity, "j6-alarm");
        String place = texts.get(texts.indexOf("我的位置") + 1);
        assertTrue(texts.toString(), !place.equals("定位中…"));
        Screens.click(activity, "拨打110报警");
        Intent dial = Screens.nextStarted(activity, 3000);
        assertEquals("tel:110", String.valueOf(dial.getData()));
        Screens.settle(500);
        assertEquals(List.of(orderId + " " + place), server.alarms());
    }
}
