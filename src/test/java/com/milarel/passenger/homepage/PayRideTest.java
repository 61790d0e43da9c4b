package com.milarel.passenger.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.PopupWindow;

import com.milarel.passenger.R;
import com.milarel.passenger.app.DataRepositoryProvider;
import com.milarel.passenger.data.entity.QueryDetailOrderBean;

import com.milarel.passenger.Screens;
import com.milarel.standin.ApiServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** H10: the taxi arrived (the test moves the order on the server): the unpaid ride
 * asks to pay; WeChat (stand-in) never confirms, so the ride stays unpaid. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PayRideTest {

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
    public void payingByWeChatLeavesTheRideUnpaidUntilWeChatConfirms() throws Exception {
        HailTaxiTest.callTaxi(server, "13800138110");
        String orderId = server.moveOrder(61);
        Activity later = ResumeOrderTest.reopen("去支付");
        Screens.show(later, "h10-pay");
        List<String> pay = HailTaxiTest.popupTexts();
        String confirm = pay.stream().filter(t -> t.startsWith("确认支付")).findFirst().get();
        assertTrue(confirm, !confirm.contains("0.00"));
        View button = Screens.withText(popup().getContentView(), confirm);
        while (!button.isClickable()) button = (View) button.getParent();
        button.performClick();
        Screens.settle(1500);
        assertTrue(HailTaxiTest.popupTexts().contains("微信支付")); // the balance is too low: WeChat is chosen
        popup().getContentView().findViewById(R.id.tv_pay).performClick();
        Screens.settle(2000);
        QueryDetailOrderBean order = Screens.await(DataRepositoryProvider.provide().queryDetail(orderId)).getData().getOrder();
        assertEquals(0, order.getPayStatus()); // WeChat never said paid: the ride stays unpaid
        assertEquals(61, order.getOrderStatus());
    }

    private static PopupWindow popup() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Saves the screen with the latest popup over it as target/screens/NAME.png; returns the popup's texts. */
    public static List<String> showPopup(Activity activity, String name) throws Exception {
        View screen = activity.getWindow().getDecorView(), over = popup().getContentView().getRootView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        screen.draw(canvas);
        over.draw(canvas);
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return HailTaxiTest.popupTexts();
    }

    /** Taps the latest popup's view that shows the text (or its nearest clickable parent). */
    public static void tapInPopup(String text) throws Exception {
        View view = Screens.withText(popup().getContentView(), text);
        assertTrue("no " + text + " in " + HailTaxiTest.popupTexts(), view != null);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        Screens.settle(1500);
    }
}
