package com.milarel.passenger.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.milarel.passenger.R;
import com.milarel.passenger.app.DataRepositoryProvider;
import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.entity.QueryDetailBean;
import com.milarel.passenger.data.entity.QueryDetailEvaluateBean;
import com.milarel.passenger.data.entity.QueryDetailOrderBean;

import com.milarel.passenger.Screens;
import com.milarel.passenger.ServerTest;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** H10, H12: the taxi arrived (the test moves the order on the server): the balance is too low, so WeChat is chosen and
 * (stand-in) never confirms; topped up, 余额支付 pays the ride, and the rider rates the driver with two tags. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PayRideTest extends ServerTest {

    @Test
    public void paysFromTheBalanceThenRatesTheDriverWithTwoTags() throws Exception {
        HailTaxiTest.callTaxi(server, "13800138110");
        String orderId = server.moveOrder(61);
        Activity later = ResumeOrderTest.reopen("去支付");
        PopupWindow finish = popup();
        String confirm = showPopup(later, "h10-1-finish").stream().filter(t -> t.startsWith("确认支付")).findFirst().get();
        assertTrue(confirm, !confirm.contains("0.00"));
        tapInPopup(confirm);
        assertTrue(showPopup(later, "h10-2-pay-low-balance").contains("(余额不足)")); // so WeChat is chosen
        popup().getContentView().findViewById(R.id.tv_pay).performClick();
        Screens.settle(2000);
        assertEquals(0, detail(orderId).getOrder().getPayStatus()); // WeChat never said paid: the ride stays unpaid

        // topped up as the wallet does (WeChat's notice given by the test); the pay popup again: the balance is chosen
        DataRepository repository = DataRepositoryProvider.provide();
        Screens.await(repository.recharge(1200, 16));
        server.wechatPaid();
        popup().getContentView().findViewById(R.id.iv_close).performClick();
        Screens.settle(1000);
        tapIn(finish, confirm);
        showPopup(later, "h10-3-pay-balance");
        PopupWindow pay = popup();
        pay.getContentView().findViewById(R.id.tv_pay).performClick();
        Screens.click(pay.getContentView(), "微信支付"); // WeChat tapped before the answer comes: still handled as balance
        Screens.settle(2500);
        assertTrue("the balance payment left the pay popup open", !pay.isShowing());
        QueryDetailOrderBean order = detail(orderId).getOrder();
        assertEquals(1, order.getPayStatus());
        assertEquals(71, order.getOrderStatus());
        assertEquals(1260 - order.getTotalAmount(), Screens.await(repository.myWalletInfo()).getData().getAmount(), 0.001);

        // the evaluation comes next: the fourth star opens the details with their tags
        PopupWindow evaluation = popup();
        showPopup(later, "h12-1-evaluation");
        View stars = evaluation.getContentView().findViewById(R.id.simpleRatingBar2);
        float x = stars.getWidth() * 0.7f, y = stars.getHeight() / 2f;
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        Screens.settle(2000);
        assertTrue(showPopup(later, "h12-2-tags").containsAll(List.of("车内整洁", "驾驶平稳", "准时到达", "服务热情")));
        tapInPopup("车内整洁");
        tapInPopup("准时到达");
        showPopup(later, "h12-3-tags-chosen");
        tapInPopup("提交");
        QueryDetailEvaluateBean evaluate = detail(orderId).getEvaluate();
        assertEquals(4, evaluate.getStarNum());
        assertEquals(List.of("车内整洁", "准时到达"), evaluate.getContentList());

        // the rating shows on the evaluation popup; its details open read-only with the tags
        tapIn(evaluation, "查看评价");
        List<String> readOnly = showPopup(later, "h12-4-read-only");
        assertTrue(readOnly.toString(), readOnly.containsAll(List.of("车内整洁", "准时到达")) && !readOnly.contains("提交"));
    }

    private static QueryDetailBean detail(String orderId) throws Exception {
        return Screens.await(DataRepositoryProvider.provide().queryDetail(orderId)).getData();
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
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) over.getLayoutParams(); // where the window sits
        canvas.translate(lp.x, (lp.gravity & Gravity.BOTTOM) == Gravity.BOTTOM ? screen.getHeight() - over.getHeight() - lp.y : lp.y);
        over.draw(canvas);
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return HailTaxiTest.popupTexts();
    }

    /** Taps the latest popup's view that shows the text (or its nearest clickable parent). */
    public static void tapInPopup(String text) throws Exception {
        tapIn(popup(), text);
    }

    /** Taps the popup's view that shows the text (or its nearest clickable parent). */
    public static void tapIn(PopupWindow window, String text) throws Exception {
        Screens.click(window.getContentView(), text);
        Screens.settle(1500);
    }
}
