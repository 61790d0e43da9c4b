package com.milarel.passenger.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.milarel.passenger.R;
import com.milarel.passenger.Screens;
import com.milarel.passenger.ServerTest;
import com.milarel.passenger.app.DataRepositoryProvider;
import com.milarel.passenger.common.webview.WebViewActivity;
import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.module.journey.CancelOrderActivity;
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

/** H11: cancelled after the driver accepted, the ride owes the fee: the fee popup → 余额支付 → the cancel result, whose 查看详情 shows the fee;
 * later the 订单 tab opens the same result, whose 取消规则 opens its page and 查看详情 the trip's fee detail. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CancelFeeTest extends ServerTest {

    @Test
    public void paysTheFeeThenOpensTheRulesFromTheOrdersTab() throws Exception {
        HailTaxiTest.callTaxi(server, "13800138111");
        String orderId = server.moveOrder(11); // a driver accepted
        DataRepository repository = DataRepositoryProvider.provide();
        Screens.await(repository.recharge(50, 16)); // topped up as the wallet does (WeChat's notice given by the test)
        server.wechatPaid();
        Activity home = ResumeOrderTest.reopen("进入行程");
        Screens.forgetStarted();
        PayRideTest.tapInPopup("取消订单");
        Activity cancel = Robolectric.buildActivity(CancelOrderActivity.class, Screens.nextStarted(home, 3000)).setup().get();
        Screens.settle(1500);
        assertTrue(Screens.show(cancel, "h11-1-cancel").contains("取消并支付5.0元"));
        Screens.click(cancel, "司机迟迟不来");
        Screens.click(cancel, "取消并支付5.0元");
        Screens.settle(2500);

        String confirm = PayRideTest.showPopup(home, "h11-2-fee").stream().filter(t -> t.startsWith("确认支付")).findFirst().get();
        assertTrue(confirm, confirm.contains("5.0"));
        PayRideTest.tapInPopup(confirm);
        PayRideTest.showPopup(home, "h11-3-pay-fee");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_pay).performClick();
        Screens.settle(2500);
        assertEquals(1, Screens.await(repository.queryDetail(orderId)).getData().getOrder().getPayStatus());
        assertEquals(45.0, Screens.await(repository.myWalletInfo()).getData().getAmount(), 0.001);
        List<String> result = PayRideTest.showPopup(home, "h11-4-result");
        assertTrue(result.toString(), result.stream().anyMatch(t -> t.contains("已支付取消费")));
        Screens.forgetStarted();
        PayRideTest.tapInPopup("查看详情"); // the fee's detail
        Activity detail = Robolectric.buildActivity(CommonCostDetailActivity.class, Screens.nextStarted(home, 3000)).setup().get();
        Screens.settle(1500);
        List<String> fee = Screens.show(detail, "h11-4-fee-detail");
        assertTrue(fee.toString(), fee.contains("取消费") && fee.contains("5.00元") && !fee.contains("预估价"));

        // the same trip opened again from the 订单 tab: its result, whose 取消规则 opens the rules page
        Screens.click(home, "订单");
        Screens.settle(1500);
        Screens.show(home, "h11-5-orders");
        Screens.click(home, "白云机场");
        Screens.settle(2000);
        assertTrue(PayRideTest.showPopup(home, "h11-6-result-from-orders").contains("取消规则"));
        Screens.forgetStarted();
        PayRideTest.tapInPopup("取消规则");
        Intent rule = Screens.nextStarted(home, 2000);
        assertEquals(WebViewActivity.class.getName(), rule.getComponent().getClassName());
        assertTrue(rule.getExtras().toString(), rule.getExtras().toString().contains("cancelRule.html"));
        // and its 查看详情 opens the trip's fee detail
        PayRideTest.tapInPopup("查看详情");
        Intent fees = Screens.nextStarted(home, 2000);
        assertEquals(orderId, fees.getStringExtra("PARM_ORDER_ID"));
        Activity fromOrders = Robolectric.buildActivity(CommonCostDetailActivity.class, fees).setup().get();
        Screens.settle(1500);
        assertTrue(Screens.show(fromOrders, "h11-7-fees-from-orders").contains("取消费"));
    }
}
