package com.milarel.passenger.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.milarel.passenger.Screens;
import com.milarel.passenger.common.dialog.GlobalDialogActivity;
import com.milarel.passenger.module.settings.SettingsActivity;
import com.milarel.standin.ApiServer;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** PU1: a carpool push (type 21) pops the global dialog over the current screen, once per uniquelyId. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PushAlertTest {

    private static final String MESSAGE = "{\"pushType\":21,\"uniquelyId\":101,\"orderId\":\"O1\",\"startAddress\":\"万象城\","
            + "\"endAddress\":\"宝安机场\",\"departureTime\":1767225600000,\"isSpell\":\"N\",\"peopleNum\":1}";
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
        assertTrue(texts.toString(), texts.toString().contains("万象城") && texts.toString().contains("宝安机场"));
    }
}
