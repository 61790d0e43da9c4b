package com.milarel.passenger.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import com.milarel.passenger.R;
import com.milarel.passenger.app.DataRepositoryProvider;
import com.milarel.passenger.data.entity.QueryDetailOrderBean;

import com.milarel.passenger.Screens;
import com.milarel.passenger.ServerTest;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** H6: a driver accepted the taxi (the test moves the order on the server): the trip popup shows the driver and car;
 * 打电话 → 呼叫 dials the driver. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RideInProgressTest extends ServerTest {

    @Test
    public void showsTheDriverOnTheWay() throws Exception {
        HailTaxiTest.callTaxi(server, "13800138106");
        server.moveOrder(11);
        Activity home = ResumeOrderTest.reopen("进入行程");
        List<String> journey = HailTaxiTest.showPopup(home, "h6-ride");
        assertTrue(journey.toString(), journey.contains("粤A·D1234"));
        Screens.click(popup().getContentView(), "打电话");
        Screens.settle(500);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Screens.forgetStarted();
        WaitForDriverTest.press(ShadowDialog.getLatestDialog(), "呼叫");
        assertEquals("tel:13700137000", String.valueOf(Screens.nextStarted(home, 2000).getData()));
    }

    /** H6, H8: in the trip (the test moves the order on the server) the popup shows the fare; 分享行程 opens the share sheet; 微信 answers (not installed). */
    @Test
    public void sharesTheTrip() throws Exception {
        HailTaxiTest.callTaxi(server, "13800138108");
        server.moveOrder(51);
        List<String> onBoard = HailTaxiTest.showPopup(ResumeOrderTest.reopen("进入行程"), "h6-on-board");
        assertTrue(onBoard.toString(), onBoard.stream().anyMatch(t -> t.matches("¥[1-9][0-9.]*xx"))); // the fare so far
        Screens.click(popup().getContentView(), "分享行程");
        Screens.settle(500);
        List<String> sheet = HailTaxiTest.popupTexts();
        assertTrue(sheet.toString(), sheet.containsAll(Arrays.asList("微信", "短信", "QQ")));
        Screens.click(popup().getContentView(), "微信");
        Screens.settle(300);
        assertEquals("请先安装微信", String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    private static PopupWindow popup() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
