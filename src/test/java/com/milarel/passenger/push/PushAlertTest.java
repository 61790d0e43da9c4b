package com.milarel.passenger.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.milarel.passenger.R;
import com.milarel.passenger.Screens;
import com.milarel.passenger.ServerTest;
import com.milarel.passenger.common.dialog.GlobalDialogActivity;
import com.milarel.passenger.module.settings.SettingsActivity;
import com.milarel.passenger.module.windmill.order.WindmillJourneyActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** PU1: a carpool push (type 21) pops the global dialog over the current screen, once per uniquelyId, with the trip and
 * its buttons on screen; 查看详情 opens the carpool journey. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PushAlertTest extends ServerTest {

    private static final String MESSAGE = "{\"pushType\":21,\"uniquelyId\":101,\"title\":\"顺风车车主邀请您同行\",\"orderId\":\"O1\",\"startAddress\":\"万象城\","
            + "\"endAddress\":\"宝安机场\",\"departureTime\":1767225600000,\"isSpell\":\"N\",\"peopleNum\":1}";
    @Test
    public void popsTheDialogOncePerMessage() throws Exception {
        Activity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Screens.settle(3200);
        Screens.forgetStarted();
        JPushInterface.deliverMessage(screen, MESSAGE);
        Intent intent = Screens.nextStarted(screen, 3000);
        assertEquals(GlobalDialogActivity.class.getName(), intent.getComponent().getClassName());
        JPushInterface.deliverMessage(screen, MESSAGE);
        Screens.settle(500);
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
        Activity dialog = Robolectric.buildActivity(GlobalDialogActivity.class, intent).setup().get();
        Screens.settle(500);
        List<String> texts = Screens.show(dialog, "pu1-dialog");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("01月01日 · 1人", "万象城", "宝安机场", "查看详情")));
        for (int id : new int[]{R.id.iv_cancel, R.id.tv_time, R.id.tv_start_address, R.id.tv_end_address, R.id.tv_one_btn}) {
            View view = dialog.findViewById(id);
            int[] at = new int[2];
            view.getLocationInWindow(at);
            assertTrue(at[1] + view.getHeight() <= dialog.getWindow().getDecorView().getHeight());
        }
        Screens.click(dialog, "查看详情");
        assertEquals(WindmillJourneyActivity.class.getName(), Screens.nextStarted(dialog, 2000).getComponent().getClassName());
    }
}
