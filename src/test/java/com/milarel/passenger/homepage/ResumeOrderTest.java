package com.milarel.passenger.homepage;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.milarel.passenger.Screens;
import com.milarel.passenger.ServerTest;
import com.milarel.passenger.module.homepage.HomePageActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** H9: an order left waiting for a driver: opening the app again asks, and 进入行程 brings back the calling popup. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ResumeOrderTest extends ServerTest {

    @Test
    public void resumesTheWaitingOrder() throws Exception {
        HailTaxiTest.callTaxi(server, "13800138109");
        Screens.show(reopen("进入行程"), "h9-resume");
        assertTrue(HailTaxiTest.popupTexts().contains("正在为您呼叫附近司机"));
    }

    /** Opens the app again as the rider does; closes the start-up advert and answers the trip dialog with the given button. */
    static Activity reopen(String button) throws Exception {
        HailTaxiTest.opened.pause().stop().destroy();
        HailTaxiTest.opened = Robolectric.buildActivity(HomePageActivity.class).setup();
        Activity again = HailTaxiTest.opened.get();
        Screens.settle(2500);
        WaitForDriverTest.press(showing("×"), "×");
        Screens.settle(1500);
        WaitForDriverTest.press(showing(button), button);
        Screens.settle(2000);
        return again;
    }

    private static android.app.Dialog showing(String text) {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && Screens.withText(dialog.getWindow().getDecorView(), text) != null) return dialog;
        }
        throw new AssertionError("no dialog shows " + text);
    }
}
