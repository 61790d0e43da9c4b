package com.milarel.passenger.zx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.milarel.passenger.R;
import com.milarel.passenger.Screens;
import com.milarel.passenger.ServerTest;
import com.milarel.passenger.app.DataRepositoryProvider;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.entity.QueryDetailOrderBean;
import com.milarel.passenger.homepage.PayRideTest;
import com.milarel.passenger.module.homepage.HomePageActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Z4, J1: a booked, unpaid seat: the home page opens its 待支付 popup; paid from the balance, the booking shows as paid. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PayPendingBookingTest extends ServerTest {

    @After
    public void closeActivities() {
        FindLineTest.closeAll();
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (!view.isShown()) return texts;
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) texts.add(((TextView) view).getText().toString().trim());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    @Test
    public void theBookingPaidFromTheBalanceShowsAsPaid() throws Exception {
        Screens.login(server, "13800138000");
        DataRepository repository = DataRepositoryProvider.provide();
        long departure = System.currentTimeMillis() + 3 * 3600 * 1000L;
        // the booking as SpecialLineReadyCallActivityVM.submitReservation places it: 深圳北站 → 广州南站, 1 seat
        String orderId = Screens.await(repository.reservation("", "60101", "60102", "61", departure, "601", "", 1, "张三", "13800138000",
                "", "", "", "", 114.029, 22.6093, 113.2692, 22.9885, "深圳北站", "广州南站", "深圳市龙华区深圳北站西广场", "广州市番禺区广州南站"))
                .getData().getOrderId();
        Screens.await(repository.recharge(100, 16)); // topped up as the wallet does (WeChat's notice given by the test)
        server.wechatPaid();

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        FragmentActivity home = FindLineTest.open(HomePageActivity.class);
        Screens.settle(3000);
        // what the booking page posts once the seat is booked (SpecialLineReadyCallActivityVM.submitReservation)
        EventBus.getDefault().post(new PassengerEvents.EnterLineOfBusinessEvent(orderId));
        Screens.settle(2000);
        Screens.show(home, "z4-home-pending-booking");
        View wait = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        List<String> texts = texts(wait);
        System.out.println("[popup] z4 wait pay: " + texts);
        FindLineTest.showPopup(wait, "z4-wait-pay");
        assertTrue(texts.toString(), texts.contains("深圳北站"));
        assertTrue(texts.toString(), texts.contains("确认支付 60元") || texts.stream().anyMatch(t -> t.startsWith("确认支付 60")));

        wait.findViewById(R.id.tv_pay).performClick();
        Screens.settle(1500);
        View pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        System.out.println("[popup] z4 pay order: " + texts(pay));
        assertTrue(texts(pay).contains("(余额102.00元)"));
        pay.findViewById(R.id.tv_pay).performClick();
        Screens.settle(2500);
        QueryDetailOrderBean order = Screens.await(repository.queryDetail(orderId)).getData().getOrder();
        assertEquals(1, order.getPayStatus());
        assertEquals(1, order.getOrderStatus());
        assertEquals(42.0, Screens.await(repository.myWalletInfo()).getData().getAmount(), 0.001);
        // the home page follows the paid booking: the trip to come, not the pay popup
        List<String> paid = PayRideTest.showPopup(home, "z4-paid");
        assertTrue(paid.toString(), paid.contains(home.getString(R.string.the_platform_has_arranged_a_driver_for_you_please_start_at_the_agreed_time_to_avoid_delay)));
    }
}
