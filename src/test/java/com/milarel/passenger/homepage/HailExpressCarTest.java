package com.milarel.passenger.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.milarel.passenger.R;
import com.milarel.passenger.Screens;
import com.milarel.passenger.ServerTest;
import com.milarel.passenger.app.DataRepositoryProvider;
import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.entity.QueryDetailOrderBean;
import com.milarel.passenger.module.journey.ChooseCouponsActivity;
import com.milarel.passenger.module.journey.CommonCostDetailActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** H2/H4: 快车: end address → the ready-call popup with car type and estimate; the ¥5 coupon chosen (J3) lowers it → 呼叫 → an
 * order of that type with the coupon; arrived, its fare lines (J5) and 确认支付 are less the coupon, which paying uses up;
 * 代驾: 呼叫代驾 on the home panel with no end address → a designated-driver order without an end. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HailExpressCarTest extends ServerTest {

    @Test
    public void callsAnExpressCar() throws Exception {
        Activity home = HailTaxiTest.pickEnd(server, "13800138102", "快车", 1);
        List<String> popup = HailTaxiTest.showPopup(home, "h2-express");
        assertTrue(popup.toString(), popup.contains("经济型") && popup.contains("呼叫"));
        DataRepository repository = DataRepositoryProvider.provide();
        Screens.await(repository.exchange("RIDE2026")); // the ¥5 coupon, as the coupons page exchanges it
        Screens.await(repository.recharge(2000, 16)); // topped up as the wallet does (WeChat's notice given by the test)
        server.wechatPaid();
        Screens.forgetStarted();
        latestPopup().findViewById(R.id.tv_choose_coupons).performClick();
        Activity coupons = Robolectric.buildActivity(ChooseCouponsActivity.class, Screens.nextStarted(home, 3000)).setup().get();
        Screens.settle(1500);
        Screens.click(coupons, "兑换出行券");
        Screens.settle(1500);
        List<String> withCoupon = HailTaxiTest.showPopup(home, "h2-express-coupon");
        assertEquals(price(popup) - 5, price(withCoupon), 0.001);
        HailTaxiTest.call();
        String orderId = server.moveOrder(61);
        Activity later = ResumeOrderTest.reopen("去支付");
        String confirm = PayRideTest.showPopup(later, "h2-pay-coupon").stream().filter(t -> t.startsWith("确认支付")).findFirst().get();
        Screens.forgetStarted();
        latestPopup().findViewById(R.id.tv_price).performClick();
        Activity cost = Robolectric.buildActivity(CommonCostDetailActivity.class, Screens.nextStarted(later, 3000)).setup().get();
        Screens.settle(1500);
        List<String> lines = Screens.show(cost, "j5-fare-coupon");
        assertTrue(lines.toString(), lines.contains("-5.00元") && lines.stream().anyMatch(t -> t.matches("（[0-9.]+公里）")));
        double wallet = Screens.await(repository.myWalletInfo()).getData().getAmount();
        PayRideTest.tapInPopup(confirm);
        latestPopup().findViewById(R.id.tv_pay).performClick();
        Screens.settle(2500);
        QueryDetailOrderBean order = Screens.await(repository.queryDetail(orderId)).getData().getOrder();
        assertEquals(101, order.getSmallTypeId());
        assertEquals(5, order.getCouponDiscountAmount(), 0.001);
        assertEquals(order.getActuralAmount() - 5, order.getTotalAmount(), 0.001);
        assertTrue(confirm, confirm.contains(String.format("%.2f", order.getTotalAmount())));
        assertEquals(wallet - order.getTotalAmount(), Screens.await(repository.myWalletInfo()).getData().getAmount(), 0.001);
        assertEquals(1, Screens.await(repository.myWalletInfo()).getData().getCouponNum()); // the ¥10 welcome coupon is left
    }

    private static double price(List<String> popupTexts) {
        return Double.parseDouble(popupTexts.stream().filter(t -> t.startsWith("¥")).findFirst().get().replaceAll("[^0-9.]", ""));
    }

    private static android.view.View latestPopup() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void booksADesignatedDriverWithoutAnEnd() throws Exception {
        Activity home = HailTaxiTest.openTab(server, "13800138104", "代驾");
        Screens.show(home, "h4-designated-driver");
        Screens.click(home, "呼叫代驾");
        Screens.settle(2000);
        QueryDetailOrderBean order = order();
        assertEquals(21, order.getSmallTypeId());
        assertEquals("", order.getEndAddress());
        HailTaxiTest.opened.pause().stop().destroy(); // the phone shows one home page at a time
    }

    private static QueryDetailOrderBean order() throws Exception {
        String orderId = Screens.await(DataRepositoryProvider.provide().findMemberIndexOrder()).getData().getOrder().getOrderId();
        return Screens.await(DataRepositoryProvider.provide().queryDetail(orderId)).getData().getOrder();
    }
}
